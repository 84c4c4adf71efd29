/*
 * A bottom sheet that collects an ISBN and passes it to the callback given in the constructor. The
 * confirm button is enabled only while the text passes the ISBN-10 or ISBN-13 check. onCreateView
 * makes the sheet open fully expanded, and onViewCreated wires the input listeners and starts
 * observing guest status, which shows or hides a reused loading dialog. Confirming logs an
 * analytics tap, hides the keyboard, calls the callback and dismisses the sheet.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentEnterIsbnBinding
import com.zalratra.bnc.ui.hideKeyboard
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.validateIsbn10
import com.zalratra.bnc.util.validateIsbn13
import com.zalratra.bnc.viewmodel.GuestViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * callbackISBN defaults to a no-op, so an instance built with no argument still dismisses on
 * confirm but delivers the ISBN nowhere.
 */
class EnterISBNBottomSheetFragment(private val callbackISBN: (isbn: String) -> Unit = {}) : BottomSheetDialogFragment() {
  private lateinit var binding: FragmentEnterIsbnBinding
  // Created on the first Loading status and reused after that; while it is still null, hiding does
  // nothing.
  private var loadingDialog: LoadingDialog? = null
  private val themeHelper: ThemeHelper by inject()
  private val guestViewModel: GuestViewModel by lazy {
    ViewModelProvider(this).get(
        GuestViewModel::class.java
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // skipCollapsed together with STATE_EXPANDED opens the sheet at full height, and dragging it
    // down dismisses it instead of stopping at the peek height; dialog!! requires the fragment to
    // be shown as a dialog.
    dialog!!.setOnShowListener { dialog ->
      dialog as BottomSheetDialog
      // The !! throws if the Material bottom sheet container is not found in the dialog.
      val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
      val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
      sheetBehavior.skipCollapsed = true
      sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    binding = FragmentEnterIsbnBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }

  private fun setupView() {
    initViewModel()
    binding.apply {
      buttonConfirm.setTextColor(themeHelper.primaryColor)
      // Starts disabled because the field starts empty; the text watcher below enables it.
      buttonConfirm.isEnabled = false
      buttonConfirm.setOnClickListener {
        startOrder()
      }
      buttonBack.setOnClickListener {
        dismiss()
      }

      isbnInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          // An empty field clears the error but keeps the button disabled, so blank input never
          // shows an error; a valid 10- or 13-digit ISBN enables it, and something like "123" sets
          // the error and disables it.
          when {
            s.toString().isEmpty() -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = false
            }
            validateIsbn10(s.toString()) -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = true
            }
            validateIsbn13(s.toString()) -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = true
            }
            else -> {
              isbnInput.setError(true)
              buttonConfirm.isEnabled = false
            }
          }
        }
        override fun beforeTextChanged(
          s: CharSequence,
          start: Int,
          count: Int,
          after: Int
        ) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
      })

      isbnInput.editText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
          val value = isbnInput.text
          when {
            value.isEmpty() -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = false
            }
            validateIsbn10(value) -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = true
            }
            validateIsbn13(value) -> {
              isbnInput.setError(false)
              buttonConfirm.isEnabled = true
            }
            else -> {
              isbnInput.setError(true)
              buttonConfirm.isEnabled = false
            }
          }
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        false
      })

    }
  }

  fun initViewModel() {
    // Observes with the fragment itself as lifecycle owner; any status other than these two leaves
    // the loading dialog unchanged.
    guestViewModel.guestStatus().observe(this, Observer(fun(status: GuestViewModel.GuestViewStatus) {
      when (status) {
        is GuestViewModel.GuestViewStatus.SuccessUserGuest -> {
          hideLoadingDialog()
        }
        is GuestViewModel.GuestViewStatus.Loading -> {
          showLoadingDialog()
        }
      }
    }))

    guestViewModel.getCachedGuestUser()
  }

  private fun showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(requireActivity())
    }
    loadingDialog!!.show()
  }

  private fun hideLoadingDialog() {
    loadingDialog?.dismiss()
  }

  override fun onPause() {
    super.onPause()
    // Hides the keyboard whenever the sheet pauses, including when it is dismissed or the app
    // leaves the foreground.
    hideKeyboard(binding.isbnInput.editText as TextView)
  }

  private fun startOrder() {
    BNCAnalytics.instance.trackEvent(
      AnalyticsEvent.Tap, hashMapOf(
        AnalyticsParams.Label to "Click Order Now ",
        AnalyticsParams.Category to AnalyticsCategory.LIS.displayValue
      )
    )
    hideKeyboard(binding.isbnInput.editText as TextView)
    // The button is enabled only after validation passes, so this is normally a valid ISBN at the
    // moment of the tap.
    val isbn = binding.isbnInput.text
    callbackISBN(isbn)
    // Dismisses after the callback, so the callback runs while the fragment is still attached.
    this.dismiss()
  }
}
