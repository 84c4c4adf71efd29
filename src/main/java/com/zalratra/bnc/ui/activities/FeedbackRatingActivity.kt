/*
 * Runs the feedback rating flow inside fragment_content. onCreate reads the feedback config from
 * the launch intent, installs the rating fragment on a fresh start, and obtains the view model.
 * The rating fragment calls back through onDismissRating, which records a dismissal and finishes,
 * or through onShowProvided, which swaps in the provided screen with a fade. Both fragments and
 * the view model receive the same config, so it has to be read before installInitialFragment runs.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.ui.fragments.FeedbackProvidedFragment
import com.zalratra.bnc.ui.fragments.FeedbackRatingFragment
import com.zalratra.bnc.viewmodel.FeedbackRatingViewModel

class FeedbackRatingActivity : BNCActivity(), FeedbackRatingFragment.OnFragmentInteractionListener {

    private lateinit var viewModel: FeedbackRatingViewModel

    private lateinit var feedbackConfig: FeedbackConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_feedback_rating)

        if (intent.hasExtra(EXTRA_FEEDBACK_CONFIG)) {
            feedbackConfig = ActivityObjectSerializer.deserializeFeedbackConfig(intent.getStringExtra(EXTRA_FEEDBACK_CONFIG))
        }

        // Only a fresh start installs a fragment, because after recreation the fragment manager
        // restores the earlier one and a second add would stack two.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment()
        }

        viewModel = ViewModelProvider(this).get(FeedbackRatingViewModel::class.java)
    }

    override fun onBackPressed() {
        // Leaving the rating screen with back counts as dismissing the feedback
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_content)
        // Back from the provided screen finishes without recording a dismissal.
        if (fragment is FeedbackRatingFragment) {
            viewModel.dismissFeedbackForConfig(feedbackConfig)
        }
        super.onBackPressed()
    }

    private fun installInitialFragment() {
        setFragment(FeedbackRatingFragment.newInstance(feedbackConfig))
    }

    /**
     * Replaces whatever the container holds and fades between the two screens.
     */
    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .run {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                replace(R.id.fragment_content, fragment)
                commit()
            }
    }

    /**
     * Adds without removing anything, so it suits only an empty container, as on first creation.
     */
    private fun setFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .run {
                add(R.id.fragment_content, fragment)
                commit()
            }
    }

    override fun onDismissRating() {
        viewModel.dismissFeedbackForConfig(feedbackConfig)
        finish()
    }

    override fun onShowProvided() {
        addFragment(FeedbackProvidedFragment.newInstance(feedbackConfig))
    }

    companion object {
        const val EXTRA_FEEDBACK_CONFIG = "EXTRA_FEEDBACK_CONFIG"
    }
}
