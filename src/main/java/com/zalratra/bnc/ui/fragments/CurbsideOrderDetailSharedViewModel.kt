/*
 * Wraps Koin's getStateViewModel in a function object, so each invoke resolves a
 * CurbsideOrderDetailViewModel for the given fragment. The qualifier, the saved-state bundle
 * lambda, the owner lambda and the optional parameters lambda are handed to Koin unchanged.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class CurbsideOrderDetailSharedViewModel(
	private val fragment: Fragment,
	private val qualifier: Qualifier?,
	private val state: () -> Bundle,
	private val owner: () -> ViewModelOwner,
	private val parameters: (() -> ParametersHolder)?
) : (() -> ViewModel) {
	override fun invoke(): ViewModel {
		return fragment.getStateViewModel(
			qualifier,
			CurbsideOrderDetailViewModel::class,
			state,
			owner,
			parameters
		)
	}
}
