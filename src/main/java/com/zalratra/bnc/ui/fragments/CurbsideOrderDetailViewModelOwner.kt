/*
 * Builds a Koin ViewModelOwner from the fragment's host activity, which serves as both store owner
 * and state registry owner. View models resolved through it are therefore scoped to the activity,
 * and the call throws when the fragment is not attached.
 */
package com.zalratra.bnc.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

private class CurbsideOrderDetailViewModelOwner(
	private val fragment: Fragment
) : (() -> ViewModelOwner) {
	override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
