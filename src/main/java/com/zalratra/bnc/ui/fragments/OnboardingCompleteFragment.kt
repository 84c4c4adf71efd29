/*
 * Shows a spinning loading indicator while running a caller-supplied function once, after a fixed
 * delay. newInstance wraps the function in a LoadingScreenPayload and stores it in the arguments,
 * and onCreate reads it back into payload. Each onStart launches performLoading on the main-thread
 * coroutine scope; payloadStarted lets the work start only once, while the rotation restarts every
 * time. onDestroy clears the rotation. The indicator is tinted grey and black when isBrandedApp()
 * is true, and with the theme colors otherwise.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentOnboardingCompleteBinding
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setImageTintColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * Delegating CoroutineScope to MainScope() lets launch be called directly in this class, with
 * coroutines dispatched on the main thread.
 */
class OnboardingCompleteFragment : RegistrationFlowFragment(), CoroutineScope by MainScope() {

    override val screenName: String get() = "Onboarding Complete"

    private lateinit var binding: FragmentOnboardingCompleteBinding

    /**
     * Reading this before onCreate, or when the fragment has no arguments, throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    internal lateinit var payload: LoadingScreenPayload

    /**
     * It is set before the delayed job begins, so a second onStart within the 1000 ms delay does
     * not queue the payload again.
     */
    private var payloadStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.payload = it.getSerializable(PARAM_PAYLOAD) as LoadingScreenPayload
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingCompleteBinding.inflate(inflater, container, false)
        if (isBrandedApp()) {
            binding.loadingCircle.setImageTintColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey_4
                )
            )
            binding.loadingActive.setImageTintColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        } else {
            binding.loadingCircle.setImageTintColor(themeHelper.complementaryColor)
            binding.loadingActive.setImageTintColor(themeHelper.primaryColor)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen starts the animation again; the
        // payload runs only once.
        performLoading()
    }

    private fun performLoading() = launch {
        if (!payloadStarted) {
            payloadStarted = true
            // The inner launch is a separate child coroutine, so startAnimation below runs at once
            // instead of waiting for the delay and the payload.
            launch {
                delay(LOADING_BLOCK_DELAY)
                // load() runs on the main dispatcher, about LOADING_BLOCK_DELAY (1000 ms) after
                // the first onStart.
                payload.load()
            }
        }
        startAnimation()
    }

    fun startAnimation() {
        val anim =
            AnimationUtils.loadAnimation(requireContext(), R.anim.loading_indicator_rotation)
        // The rotation replaces any animation already running on loadingView, so repeated onStart
        // calls do not stack animations.
        anim?.let { binding.loadingView.startAnimation(anim) }
    }

    fun stopAnimation() {
        binding.loadingView.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAnimation()
    }

    companion object {
        private const val PARAM_PAYLOAD = "payload"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param schoolName Name of the selected school.
         * @param schoolColor Color of the selected school.
         * @param payload Work to run while the loading screen is shown.
         * @return A new instance of fragment OnboardingCompleteFragment.
         */
        @JvmStatic
        fun newInstance(schoolName: String?, schoolColor: String?, payload: () -> Unit) =
            OnboardingCompleteFragment().apply {
                arguments = Bundle().apply {
                    putString("school_name", schoolName)
                    putString("school_color", schoolColor)
                    // Wrapping the lambda in LoadingScreenPayload lets putSerializable store it;
                    // onCreate reads it back under the same PARAM_PAYLOAD key.
                    putSerializable(PARAM_PAYLOAD, LoadingScreenPayload(payload))
                }
            }
    }
}
