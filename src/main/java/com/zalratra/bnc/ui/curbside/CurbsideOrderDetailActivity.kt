/*
 * Hosts CurbsideOrderDetailFragment in a single container. It passes the fragment the order list
 * and feedback config read from the launching intent under ORDERS and FEEDBACK_CONFIG. It has no
 * view model and leaves theme coloring empty.
 */
package com.zalratra.bnc.ui.curbside

import android.os.Bundle
import com.zalratra.bnc.R
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivityCurbsideBinding
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.ui.fragments.CurbsideOrderDetailFragment

class CurbsideOrderDetailActivity : BNCKtActivity() {

    override fun getViewModel(): BaseViewModel? = null

    private lateinit var fragment: CurbsideOrderDetailFragment

    private lateinit var binding: ActivityCurbsideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCurbsideBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        // Both stay null when the intent carries no extras, and newInstance receives the nulls as
        // they are.
        var orders: ArrayList<OrderDetail>? = null
        var feedbackConfig: FeedbackConfig? = null
        if (extras != null) {
            // Generics are erased, so the element type of the list is not checked by this cast.
            @Suppress("UNCHECKED_CAST")
            orders = extras.getSerializable(ORDERS) as ArrayList<OrderDetail>?
            feedbackConfig = extras.getSerializable(FEEDBACK_CONFIG) as FeedbackConfig?
        }

        fragment = (supportFragmentManager.findFragmentById(R.id.fragment_container) as? CurbsideOrderDetailFragment)
                ?: CurbsideOrderDetailFragment.newInstance(orders, feedbackConfig)
        // On recreation the fragment restored by the manager is reused; a new one is added
        // only when none exists.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit()
        }
    }

    override fun setThemeColors() {
    }

    companion object {
        /**
         * Extra keys that a launching intent must use for its values to reach the fragment.
         */
        const val ORDERS = "orders"
        const val FEEDBACK_CONFIG = "feedback_config"
    }
}
