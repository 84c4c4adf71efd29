/*
 * Shows a feedback screen with a star rating, up to eight selectable options, a comment box and a
 * submit button, all driven by a FeedbackConfig passed in as a serialized string argument. The two
 * values the user can change, the truncated star count in rated and the option keys in
 * selectedOptions, feed the refresh methods that decide what is visible and whether submitting is
 * allowed. Submitting builds a Feedback and hands it to the view model, whose status LiveData
 * shows or hides a loading dialog and then tells the host activity to close or move on. onCreate
 * must read the arguments before anything touches feedbackConfig, and onCreateView must fill the
 * three per-slot view lists before onViewCreated and onActivityCreated index into them.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentFeedbackRatingBinding
import com.zalratra.bnc.feedback.Feedback
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setInactivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setTintCompat
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.FeedbackRatingViewModel
import org.koin.android.ext.android.inject
import type.FeedbackConfigType

/**
 * The host activity must implement OnFragmentInteractionListener, or onAttach throws; build
 * instances with newInstance so the config argument is present.
 */
class FeedbackRatingFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentFeedbackRatingBinding
    /**
     * Set only in onCreate, and only when arguments exist, so a fragment made without newInstance
     * fails on the first read of this field.
     */
    private lateinit var feedbackConfig: FeedbackConfig
    /**
     * Created on first show and reused for later shows.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Held only between onAttach and onDetach; the status observer dereferences it with !!.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Needs an attached activity, because requireActivity throws otherwise.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog!!.show()
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Star count from the rating bar, truncated by toInt (3.5 becomes 3); 0 means no rating has
     * been given yet, which the submit and options checks treat as unrated.
     */
    private var rated = 0
    private val themeHelper: ThemeHelper by inject()
    /**
     * textViewOptions, imageViewOptions and buttonOptions are parallel: index i in each is the
     * label, checkbox and tap target of option i.
     */
    private val textViewOptions = ArrayList<TextView>()
    private val imageViewOptions = ArrayList<ImageView>()
    private val buttonOptions = ArrayList<Button>()
    /**
     * Keys of the chosen options; saved in onSaveInstanceState and restored in onActivityCreated.
     */
    private var selectedOptions: ArrayList<String>? = ArrayList()
    /**
     * Scoped to this fragment and first built when onCreate calls initViewModel.
     */
    private val viewModel: FeedbackRatingViewModel by lazy {
        ViewModelProvider(this).get(FeedbackRatingViewModel::class.java)
    }

    /**
     * Stores the keys so the selection survives recreation; the same key string is read back in
     * onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("selectedOptions", selectedOptions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the stored string does not deserialize to a config.
            feedbackConfig = ActivityObjectSerializer.deserializeFeedbackConfig(it.getString(PARAM_FEEDBACK_CONFIG))!!
        }
        initViewModel()
    }

    /**
     * Observes with the fragment as lifecycle owner. Success goes to onShowProvided when the
     * config has feedbackProvidedContent and to onDismissRating otherwise. Error always dismisses.
     * Both hide the dialog first.
     */
    fun initViewModel() {
        viewModel.feedbackStatus().observe(this) {
            when (it) {
                is FeedbackRatingViewModel.FeedbackRatingViewStatus.FeedbackSuccess -> {
                    hideLoadingDialog()
                    if (feedbackConfig.feedbackProvidedContent != null) {
                        listener!!.onShowProvided()
                    } else {
                        listener!!.onDismissRating()
                    }
                }
                is FeedbackRatingViewModel.FeedbackRatingViewStatus.Loading -> showLoadingDialog()
                is FeedbackRatingViewModel.FeedbackRatingViewStatus.Error -> {
                    hideLoadingDialog()
                    listener!!.onDismissRating()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedbackRatingBinding.inflate(inflater, container, false)
        // onCreateView can run again on the same instance, so clearing keeps each list at eight
        // entries that point to the current binding's views.
        textViewOptions.clear()
        imageViewOptions.clear()
        buttonOptions.clear()

        textViewOptions.add(binding.textViewOption1)
        textViewOptions.add(binding.textViewOption2)
        textViewOptions.add(binding.textViewOption3)
        textViewOptions.add(binding.textViewOption4)
        textViewOptions.add(binding.textViewOption5)
        textViewOptions.add(binding.textViewOption6)
        textViewOptions.add(binding.textViewOption7)
        textViewOptions.add(binding.textViewOption8)
        imageViewOptions.add(binding.imageViewOption1)
        imageViewOptions.add(binding.imageViewOption2)
        imageViewOptions.add(binding.imageViewOption3)
        imageViewOptions.add(binding.imageViewOption4)
        imageViewOptions.add(binding.imageViewOption5)
        imageViewOptions.add(binding.imageViewOption6)
        imageViewOptions.add(binding.imageViewOption7)
        imageViewOptions.add(binding.imageViewOption8)
        buttonOptions.add(binding.buttonOption1)
        buttonOptions.add(binding.buttonOption2)
        buttonOptions.add(binding.buttonOption3)
        buttonOptions.add(binding.buttonOption4)
        buttonOptions.add(binding.buttonOption5)
        buttonOptions.add(binding.buttonOption6)
        buttonOptions.add(binding.buttonOption7)
        buttonOptions.add(binding.buttonOption8)
        return binding.root
    }

    /**
     * For each restored key, the first option whose key matches ignoring case gets its checkbox
     * image at the same index.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            selectedOptions = savedInstanceState.getSerializable("selectedOptions") as ArrayList<String>?
        }
        if (selectedOptions != null) {
            for (s in selectedOptions!!) {
                feedbackConfig.ratingContent?.options?.let {
                    for (i in it.indices) {
                        if (it[i].key.equals(s, ignoreCase = true)) {
                            imageViewOptions[i].setImageResource(R.drawable.checkbox_selected_transparent)
                            break
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFeedbackAppearance()
        feedbackConfig.ratingContent?.apply {
            // On each rating change, the comment hint, the options visibility and the submit state
            // are recomputed in that order, since all three depend on rated.
            binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                rated = rating.toInt()
                refreshCommentPromptHint()
                refreshOptionsDisplay()
                refreshSubmitButtonState()
            }
            // Both submit buttons get the same text and action; setFeedbackAppearance decides
            // which one the user actually sees.
            binding.buttonSubmit.text = submitText
            binding.submitButton.text = submitText
            binding.buttonSubmit.setOnClickListener { submitFeedback() }
            binding.submitButton.setOnClickListener { submitFeedback() }
            binding.textTitle.text = ratingTitle
            binding.textOptionsTitle.text = optionsTitle
            refreshRatingDisplay()
            refreshOptionsDisplay()
            refreshSubmitButtonState()
            // Option rows come in pairs and are removed from the bottom. With 4 options, sizes
            // under 7 and 5 remove rows 5 to 8 while rows 1 to 4 stay. With 5 options only rows 7
            // and 8 go, and slot 6 is blanked by the loop below.
            options?.apply {
                if (size < 7) {
                    binding.option8.visibility = View.GONE
                    binding.option7.visibility = View.GONE
                }
                if (size < 5) {
                    binding.option6.visibility = View.GONE
                    binding.option5.visibility = View.GONE
                }
                if (size < 3) {
                    binding.option4.visibility = View.GONE
                    binding.option3.visibility = View.GONE
                }
                // Labels are filled only for the eight available slots; any further options are
                // ignored.
                for (i in indices) {
                    if (i >= buttonOptions.size) {
                        break
                    }
                    val option = get(i)
                    textViewOptions[i].text = option.text
                }
                // Slots past the option count are made INVISIBLE rather than GONE, so a half-used
                // pair keeps its layout space.
                for (button in buttonOptions) {
                    val indexOfButton = buttonOptions.indexOf(button)
                    val checkBox = imageViewOptions[indexOfButton]
                    val text = textViewOptions[indexOfButton]
                    if (indexOfButton >= size) {
                        checkBox.visibility = View.INVISIBLE
                        text.visibility = View.INVISIBLE
                        button.visibility = View.INVISIBLE
                    } else {
                        val feedbackRatingOption = get(indexOfButton)
                        // In single-choice mode every box and the list are cleared first.
                        // Re-tapping the chosen option therefore re-adds it, and it stays
                        // selected.
                        button.setOnClickListener {
                            if (multipleChoice == false) {
                                for (box in imageViewOptions) {
                                    box.setImageResource(R.drawable.ic_checkbox_inactive)
                                }
                                selectedOptions!!.clear()
                            }
                            // Toggles this option's key and checkbox, then re-checks whether
                            // submit is allowed.
                            if (!selectedOptions!!.contains(feedbackRatingOption.key)) {
                                selectedOptions!!.add(feedbackRatingOption.key!!)
                                checkBox.setImageResource(R.drawable.ic_checkbox_active)
                            } else {
                                selectedOptions!!.remove(feedbackRatingOption.key)
                                checkBox.setImageResource(R.drawable.ic_checkbox_inactive)
                            }
                            refreshSubmitButtonState()
                        }
                    }
                }
            }
            // Each keystroke re-checks submit, because a minimum comment length can gate it.
            binding.editComments.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    refreshSubmitButtonState()
                }
            })
            // Logs the abandon event, then leaves through the activity's back handling.
            binding.closeButton.setOnClickListener {
                trackFeedbackClosed()
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Only curbside feedback sends the abandon event.
     */
    private fun trackFeedbackClosed() {
        if (feedbackConfig.type == FeedbackConfigType.CURBSIDE) {
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_NOT_LEAVE_FEEDBACK,
                    hashMapOf(
                            AnalyticsParams.Label to "Abandon feedback",
                            AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue)
            )
        }
    }

    private fun setFeedbackAppearance() {
        // Assumes the rating bar's progress drawable is a LayerDrawable with at least three
        // layers. Layers 0 and 1 take the complementary color, and layer 2 (the filled stars) is
        // themed below.
        val layerDrawable = binding.ratingBar.progressDrawable as LayerDrawable
        layerDrawable.getDrawable(0).setTintCompat(themeHelper.complementaryColor)
        layerDrawable.getDrawable(1).setTintCompat(themeHelper.complementaryColor)
        // Curbside uses the themed card with buttonSubmit. Every other type uses a white card,
        // hides buttonSubmit and the comment title, and shows buttonContainer instead.
        if (feedbackConfig.type == FeedbackConfigType.CURBSIDE) {
            binding.viewRating.setCardBackgroundColor(themeHelper.primaryColor)
            layerDrawable.getDrawable(2).setTintCompat(themeHelper.textColor)
            binding.textTitle.setTextColor(themeHelper.textColor)
        } else {
            binding.viewRating.setCardBackgroundColor(Color.WHITE)
            binding.textTitle.setTextAppearance(R.style.Title1)
            layerDrawable.getDrawable(2).setTintCompat(themeHelper.primaryColor)
            binding.buttonSubmit.visibility = View.GONE
            binding.buttonContainer.visibility = View.VISIBLE
            binding.commentTitle.visibility = View.GONE
        }
    }

    /**
     * Fails fast if the host cannot receive the dismiss and provided callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Screen name is the config title followed by " Rating Screen".
        BNCAnalytics.instance.trackScreenWithName(requireActivity(), feedbackConfig.title + " Rating Screen")
    }

    /**
     * False when there is no rating content or the options list is null or empty. True whenever
     * showOptions is true. Otherwise, with an optionsThreshold of 3, rated 0 gives false, 2 gives
     * true and 4 gives false. With no threshold it is false.
     */
    private val shouldDisplayOptions: Boolean
        get() {
            feedbackConfig.ratingContent?.options?.let {
                if (it.isEmpty()) return false
                if (feedbackConfig.ratingContent!!.showOptions == true) return true
                feedbackConfig.ratingContent!!.optionsThreshold?.let { ot ->
                    return rated > 0 && rated <= ot
                }
            }
            return false
        }

    /**
     * The rating card is shown only when showRating is exactly true; null content or a null flag
     * hides it.
     */
    private fun refreshRatingDisplay() {
        feedbackConfig.ratingContent?.apply {
            if (showRating == true) {
                binding.viewRating.visibility = View.VISIBLE
            } else {
                binding.viewRating.visibility = View.GONE
            }
        } ?: run {
            binding.viewRating.visibility = View.GONE
        }
    }

    private fun refreshOptionsDisplay() {
        if (shouldDisplayOptions) {
            binding.viewOptions.visibility = View.VISIBLE
        } else {
            binding.viewOptions.visibility = View.GONE
        }
    }

    private fun submitFeedback() {
        // The score is sent only when the rating is shown; otherwise it is null even if rated is
        // non-zero.
        val score = feedbackConfig.ratingContent?.let { if (it.showRating == true) rated else null }
        // Selections are dropped when the options panel is hidden, for example after the rating
        // rises above the threshold.
        val options = if (shouldDisplayOptions) selectedOptions else null
        val comment = binding.editComments.text.toString()
        // The comment is always sent, possibly as an empty string.
        val feedback = Feedback(true, score, options, comment, feedbackConfig)
        viewModel.sendFeedback(feedback)
    }

    /**
     * All applicable conditions must pass: a rating if one is shown, at least one option if
     * options are displayed, and a minimum comment length at or below the comment threshold. With
     * threshold 2 and minimum 10, rated 2 and a 5-character comment disables submit. Because rated
     * 0 is also at or below the threshold, the comment is required before any rating.
     */
    private fun refreshSubmitButtonState() {
        var isReadyToSubmit = true
        feedbackConfig.ratingContent?.apply {
            if (showRating == true && rated == 0) {
                isReadyToSubmit = false
            }
            if (shouldDisplayOptions) {
                if (selectedOptions!!.size == 0) {
                    isReadyToSubmit = false
                }
            }
            if (requiredCommentThreshold != null && rated <= requiredCommentThreshold!! && minimumCommentLength != null) {
                if (binding.editComments.text.toString().length < minimumCommentLength!!) {
                    isReadyToSubmit = false
                }
            }
        }
        binding.buttonSubmit.isEnabled = isReadyToSubmit
        binding.submitButton.isEnabled = isReadyToSubmit
        // Both buttons take their enabled or disabled styling together, whichever one is visible.
        if (binding.buttonSubmit.isEnabled) {
            binding.buttonSubmit.setButtonTint(themeHelper.textColor)
            if (isBrandedApp()) {
                binding.buttonSubmit.setTextColor(themeHelper.alternateTextColor)
            } else {
                binding.buttonSubmit.setTextColor(themeHelper.primaryColor)
            }
            setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.submitButton)
        } else {
            setInactivePrimaryButtonForCustomBackground(requireContext(), themeHelper, binding.buttonSubmit)
            setInactivePrimaryButtonForLightBackground(requireContext(), binding.submitButton)
        }
    }

    private fun refreshCommentPromptHint() {
        feedbackConfig.ratingContent?.apply {
            // Uses the same condition as the comment check in refreshSubmitButtonState, so the
            // note appears exactly when a comment length is enforced.
            if (requiredCommentThreshold != null && rated <= requiredCommentThreshold!! && minimumCommentLength != null) {
                binding.commentMandatoryNote.visibility = View.VISIBLE
            } else {
                binding.commentMandatoryNote.visibility = View.GONE
            }
        } ?: run {
            binding.commentMandatoryNote.visibility = View.GONE
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    interface OnFragmentInteractionListener {
        /**
         * Called after an error, or after success when there is no provided content to show.
         */
        fun onDismissRating()
        /**
         * Called after a successful send when the config has feedbackProvidedContent.
         */
        fun onShowProvided()
    }

    companion object {
        /**
         * Argument key written by newInstance and read in onCreate.
         */
        private const val PARAM_FEEDBACK_CONFIG = "feedbackConfig"

        /**
         * Creates a new instance of this fragment for the given feedback configuration.
         *
         * @param feedbackConfig the configuration to show.
         * @return A new instance of fragment FeedbackRatingFragment.
         */
        @JvmStatic
        fun newInstance(feedbackConfig: FeedbackConfig): FeedbackRatingFragment {
            val fragment = FeedbackRatingFragment()
            val args = Bundle()
            // The config travels as a serialized string, and onCreate deserializes it back.
            args.putString(PARAM_FEEDBACK_CONFIG, ActivityObjectSerializer.serializeFeedbackConfig(feedbackConfig))
            fragment.arguments = args
            return fragment
        }
    }
}
