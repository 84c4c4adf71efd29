/*
 * Base fragment that gives subclasses a ThemeHelper resolved lazily from Koin.
 */
package com.zalratra.bnc.ui.fragments

import androidx.fragment.app.Fragment

import com.zalratra.bnc.common.ThemeHelper

import org.koin.android.ext.android.inject

open class BaseFragment : Fragment() {

    protected val themeHelper: ThemeHelper by inject()

}
