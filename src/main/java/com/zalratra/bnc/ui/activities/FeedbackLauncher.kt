/*
 * Takes a feedback config and opens either a question dialog or the rating screen for it. The
 * config is marked as prompted before either one is shown.
 */
package com.zalratra.bnc.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.zalratra.bnc.controller.FeedbackManager
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.model.ActivityObjectSerializer.serializeFeedbackConfig
import com.zalratra.bnc.ui.dialog.FeedbackDialogFragment

object FeedbackLauncher {

    fun launchFeedback(context: Context, feedbackConfig: FeedbackConfig?,
                       fragmentManager: FragmentManager) {
        if (feedbackConfig == null) {
            return
        }

        FeedbackManager.getInstance().prompted(feedbackConfig)

        val feedbackQuestion = feedbackConfig.questionContent
        // Evaluates to true only when the question content exists and its question text is
        // non-null and non-empty. Anything else goes to FeedbackRatingActivity.
        val hasFeedbackQuestion = feedbackQuestion != null && feedbackQuestion.question?.isNotEmpty() == true
        if (hasFeedbackQuestion) {
            FeedbackDialogFragment.newInstance(feedbackConfig).show(fragmentManager, "FeedbackDialogFragment")
        } else {
            val intent = Intent(context, FeedbackRatingActivity::class.java)
            intent.putExtra(
                "EXTRA_FEEDBACK_CONFIG",
                serializeFeedbackConfig(feedbackConfig)
            )
            context.startActivity(intent)
        }
    }
}
