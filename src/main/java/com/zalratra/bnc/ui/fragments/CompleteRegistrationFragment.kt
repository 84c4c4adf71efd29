/*
 * Shows the closing registration screen in school colours, with the school logo and two choices:
 * sign up or just browse. Inflating the binding also applies the theme, and onViewCreated then
 * wires each button to a private handler. Each handler forwards to the optional
 * RegistrationListener. newInstance packs the school values, plus toolbar and colour flags, into
 * arguments.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentCompleteRegistrationBinding
import com.zalratra.bnc.ui.getParsedColor
import com.zalratra.bnc.ui.setAppCompatButtonTint

class CompleteRegistrationFragment : RegistrationFlowFragment() {


  private lateinit var binding: FragmentCompleteRegistrationBinding
  /**
   * Optional. If nothing assigns a listener, both buttons do nothing beyond what their handlers do
   * locally.
   */
  var listener: RegistrationListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentCompleteRegistrationBinding.inflate(inflater, container, false)

    // This must run after inflate, because it reaches into binding views.
    applyTheme()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.buttonJustBrowse.setOnClickListener { registerDevice() }
    binding.buttonSignUp.setOnClickListener { signUp() }
  }

  override val screenName: String get() = "Complete Registration Screen"

  private fun applyTheme() {
    // Button tints are skipped while the fragment has no context. The background filter and the
    // logo load below still run.
    if (context != null) {
      binding.buttonSignUp.setAppCompatButtonTint(ContextCompat.getColor(context!!, R.color.primary))
      binding.buttonJustBrowse.setAppCompatButtonTint(ContextCompat.getColor(context!!, R.color.white))
    }
    binding.imageViewBackground.setColorFilter(getParsedColor(schoolColor))

    Glide.with(this)
        .load(arguments?.getString("school_logor"))
        .into(binding.imageViewLogoBackground)
  }

  private fun registerDevice() {
    listener?.onJustBrowseClicked()
  }

  private fun signUp() {
    // Only sign-up is tracked. The browse path just notifies the listener.
    BNCAnalytics.instance.trackEventWithCategory("Onboarding", "Click", "Sign Up")

    listener?.onSignUpClicked()
  }

  companion object {
    @JvmStatic
    fun newInstance(
        schoolName: String?, schoolColor: String?, schoolLogo: String?
    ): CompleteRegistrationFragment {
      val fragment = CompleteRegistrationFragment()
      val args = Bundle()
      with(args) {
        putString("school_name", schoolName)
        putString("school_color", schoolColor)
        // This key is the one applyTheme reads the logo from.
        putString("school_logor", schoolLogo)

        // These three flags are stored next to the school values. Nothing in this class reads
        // them.
        putBoolean("showBottomToolbar", false)
        putBoolean("setSchoolColors", true)
        putBoolean("showBottomToolbarButtons", false)
      }
      fragment.arguments = args
      return fragment
    }
  }

  interface RegistrationListener {

    fun onJustBrowseClicked()

    fun onSignUpClicked()
  }
}
