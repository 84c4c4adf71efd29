/*
 * Shows a feedback question dialog built from a FeedbackConfig passed in the fragment arguments,
 * and routes its yes, no and close buttons to the config's actions. Each button can open the Play
 * Store listing, open FeedbackRatingActivity, report a dismissal through
 * FeedbackQuestionViewModel, or simply close the dialog. Create it only with newInstance, because
 * onViewCreated reads the config from the arguments before setting any text or listeners. The
 * dialog closes in two ways: the store and rating actions close it directly, while a dismissal
 * reported to the view model closes it through the observer that initViewModel registers.
 */
package com.zalratra.bnc.ui.dialog

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.feedback.FeedbackConfigQuestionContent
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.activities.FeedbackRatingActivity
import com.zalratra.bnc.viewmodel.FeedbackQuestionViewModel
import com.zalratra.bnc.webservice.Services
import type.FeedbackConfigAction

class FeedbackDialogFragment : CurbsideDialog() {

    private lateinit var binding: FragmentConfirmDialogBinding
    private lateinit var feedbackConfig: FeedbackConfig
    /**
     * The view model is scoped to this fragment, so it lasts only as long as this dialog.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FeedbackQuestionViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentConfirmDialogBinding.inflate(inflater, container, false)
            .apply {
                // Keeps the binding so onViewCreated and the click listeners can reach the views.
                // The next lines force the icon, its background and the cancel button visible in
                // the confirm layout.
                binding = this
                iconBackground.visibility = View.VISIBLE
                icon.visibility = View.VISIBLE
                cancelButton.visibility = View.VISIBLE
            }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was built without newInstance, and the cast
        // fails if CONFIG holds anything other than a FeedbackConfig.
        feedbackConfig = requireArguments().getSerializable(CONFIG) as FeedbackConfig

        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        with(binding.icon) {
            setImageTintColor(themeHelper.schoolColor)
        }
        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)

        if (isBrandedApp()) {
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        }

        // Without question content the dialog keeps the layout's default texts, and the cancel and
        // confirm buttons get no click listeners.
        feedbackConfig.questionContent?.let {
            setQuestionContent(it)
        }

        binding.closeButton.setOnClickListener {
            dismissWithFeedback()
        }

        initViewModel()
    }

    fun initViewModel() {
        // Every state the view model emits, whether success or anything else, closes the dialog.
        viewModel.feedbackStatus().observe(this) { state ->
            when (state) {
                FeedbackQuestionViewModel.FeedbackState.FeedbackSuccess -> {
                    dismiss()
                }

                else -> dismiss()
            }
        }
    }

    private fun setQuestionContent(questionContent: FeedbackConfigQuestionContent) {
        binding.icon.setImageResource(R.drawable.ic_feedback)

        // The title is set only when a school is cached and the question is non-null. For example,
        // "Rate %SCHOOL_NAME%?" with storeName "Central" becomes "Rate Central?".
        Services.schoolsRepository.getCachedSchool()?.let { schoolConfig ->
            val schoolName = schoolConfig.storeName
            questionContent.question?.let { question ->
                binding.confirmTitle.text = question.replace("%SCHOOL_NAME%", schoolName)
            }
        }
        binding.confirmMessage.text = questionContent.subtitle
        binding.cancelButton.text = questionContent.noText
        binding.confirmButton.text = questionContent.yesText

        // The listeners read the action from feedbackConfig when clicked. It is the same object
        // that was passed to this method.
        binding.cancelButton.setOnClickListener {
            performButtonAction(feedbackConfig.questionContent?.noAction)
        }
        binding.confirmButton.setOnClickListener {
            performButtonAction(feedbackConfig.questionContent?.yesAction)
        }
    }

    /**
     * A null action or any value without its own branch only closes the dialog, without telling
     * the view model.
     */
    private fun performButtonAction(action: FeedbackConfigAction?) {
        action?.let {
            when (it) {
                FeedbackConfigAction.APPSTORE -> appStore()
                FeedbackConfigAction.FEEDBACK -> feedback()
                FeedbackConfigAction.DISMISS -> dismissWithFeedback()
                else -> dismiss()
            }
        } ?: run { dismiss() }
    }

    /**
     * Does not close the dialog itself. The dialog closes only if feedbackStatus then emits,
     * through the observer in initViewModel.
     */
    fun dismissWithFeedback() {
        viewModel.dismissFeedbackForConfig(feedbackConfig)
    }

    private fun appStore() {
        openAppRating()
        // dismissAllowingStateLoss lets the dismissal go ahead even if the fragment's state was
        // already saved after another activity was launched.
        dismissAllowingStateLoss()
    }

    private fun feedback() {
        onShowRating()
        dismissAllowingStateLoss()
    }

    private fun openAppRating() {
        val packageName = requireContext().packageName
        // Building url to open the application on Google Play Store.
        val uri = Uri.parse("market://details?id=$packageName")
        val goToPlayStore = Intent(Intent.ACTION_VIEW, uri)
        val packageManager: PackageManager = requireContext().packageManager
        // Lists every activity that can handle the market URI. Only the one belonging to the Play
        // Store package is used, and it is launched explicitly through its component.
        val resolveInfoList: List<ResolveInfo> = packageManager.queryIntentActivities(goToPlayStore, 0)
        var found = false
        for (info in resolveInfoList) {
            // Checking if the application has a package com.android.vending(Google Play Store)
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                val activityInfo: ActivityInfo = info.activityInfo
                // Get ComponentName
                val googlePlayStore = ComponentName(
                    activityInfo.applicationInfo.packageName,
                    activityInfo.name
                )
                goToPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                goToPlayStore.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                goToPlayStore.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                goToPlayStore.component = googlePlayStore
                startActivity(goToPlayStore)
                found = true
                break
            }
        }
        // Reached when no resolved activity belongs to the Play Store package, including when the
        // list is empty.
        if (!found) {
            // if google play store is not installed open url in browser
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    private fun onShowRating() {
        val intent = Intent(requireContext(), FeedbackRatingActivity::class.java).apply {
            // FeedbackRatingActivity has to read the config under this same extra key.
            putExtra("EXTRA_FEEDBACK_CONFIG", ActivityObjectSerializer.serializeFeedbackConfig(feedbackConfig))
        }
        startActivity(intent)
    }

    companion object {
        private const val CONFIG = "config"

        /**
         * Puts the config under CONFIG, which is the key onViewCreated reads back.
         */
        fun newInstance(feedbackConfig: FeedbackConfig): FeedbackDialogFragment {
            val args = Bundle().apply {
                putSerializable(CONFIG, feedbackConfig)
            }
            return FeedbackDialogFragment().apply {
                arguments = args
            }
        }
    }

}
