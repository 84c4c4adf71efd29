/*
 * Base activity that drives a reusable loading dialog from a screen's view model. In onCreate it
 * observes the view model's loading and error streams, showing the dialog on Loading and
 * dismissing it on OnIdle. Subclasses supply the view model, where null skips all observation, and
 * apply their theme colors. ThemeHelper is resolved lazily from Koin.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.ErrorState
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.ui.widgets.LoadingDialog
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

abstract class BNCKtActivity : AppCompatActivity() {
    val themeHelper: ThemeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    protected var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel is called from inside super.onCreate, so a subclass must be able to return
        // its view model before the rest of its own onCreate runs.
        getViewModel()?.loadingState?.observe(
            this
        ) { loadingState ->
            when (loadingState) {
                is LoadingState.OnIdle ->
                    hideLoadingDialog()
                is LoadingState.Loading ->
                    showLoadingDialog()
            }
        }
        getViewModel()?.errorState?.observe(
            this
        ) { errorState ->
            when (errorState) {
                is ErrorState.OnError ->
                    showDefaultError()
                is ErrorState.OnHttpError -> {
                }
            }
        }
    }

    /**
     * Called twice in onCreate, once per stream, so it should return the same instance each time.
     */
    protected abstract fun getViewModel(): BaseViewModel?

    /**
     * Shows a loading indicator on the screen.
     */
    private fun showLoadingDialog() {
        // One dialog is created on the first Loading state and reused, so repeated Loading states
        // show the same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    /**
     * Hides loading indicator from the screen.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun showDefaultError() {

    }

    abstract fun setThemeColors()
}
