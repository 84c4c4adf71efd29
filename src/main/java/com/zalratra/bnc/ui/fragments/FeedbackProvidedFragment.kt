/*
 * Shows the confirmation screen that appears once feedback has been submitted, driven by a
 * FeedbackConfig passed in as a serialized string argument. newInstance writes the config into the
 * arguments, and onCreate reads it back before any view exists. onViewCreated then overrides the
 * layout's texts with non-blank content values, wires both buttons to close the host activity and
 * tints the icon from the theme. Each onResume reports a screen name built from the config's
 * title.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentFeedbackProvidedBinding
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.ui.setImageTintColor
import org.koin.android.ext.android.inject

class FeedbackProvidedFragment : Fragment() {

    companion object {
        private const val PARAM_FEEDBACK_CONFIG = "feedbackConfig"

        /**
         * The config travels as a string in the fragment arguments, which the framework keeps when
         * it recreates the fragment.
         */
        fun newInstance(feedbackConfig: FeedbackConfig): FeedbackProvidedFragment {
            val fragment = FeedbackProvidedFragment()
            val bundle =
                Bundle().apply {
                    putString(PARAM_FEEDBACK_CONFIG, ActivityObjectSerializer.serializeFeedbackConfig(feedbackConfig))
                }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val themeHelper: ThemeHelper by inject()

    private lateinit var binding: FragmentFeedbackProvidedBinding
    private var feedbackConfig: FeedbackConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If no arguments are set, feedbackConfig stays null and onViewCreated leaves the
            // layout texts untouched.
            feedbackConfig = ActivityObjectSerializer.deserializeFeedbackConfig(it.getString(PARAM_FEEDBACK_CONFIG))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentFeedbackProvidedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume; a config titled "Survey" is reported as "Survey Provided Screen".
        // It depends on onCreate having set feedbackConfig.
        BNCAnalytics.instance
            .trackScreenWithName(requireActivity(), "${feedbackConfig!!.title} Provided Screen")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A null or blank value keeps the layout's default text. The content's message fills the
        // title view and its title fills the subtitle view.
        feedbackConfig?.feedbackProvidedContent?.let { content ->
            if (!content.message.isNullOrBlank()) {
                binding.textTitle.text = content.message
            }

            if (!content.title.isNullOrBlank()) {
                binding.textSubTitle.text = content.title
            }
        }

        // Both buttons end the whole host activity rather than popping this fragment.
        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
        binding.backButton.setOnClickListener {
            requireActivity().finish()
        }

        // The background takes the complementary color and the icon the primary color, so both
        // follow the current theme.
        binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.icon.setImageTintColor(themeHelper.primaryColor)
    }
}
