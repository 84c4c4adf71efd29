/*
 * Base class for feed rows. It holds the view binding, which each subclass must assign before
 * populate or its own binding casts run, and it records the feed passed to populate. It also has a
 * helper that asks the TransactionManager singleton to delete a transaction by id and logs whether
 * the deletion succeeded.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.controller.TransactionManager
import com.zalratra.bnc.controller.listener.DefaultTransactionManagerListener
import query.TransactionsQuery.Result
import timber.log.Timber

abstract class FeedRowView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context!!, attrs, defStyle) {

    /**
     * Reading binding before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewBinding
    private var feed: Result? = null

    open fun populate(feed: Result) {
        this.feed = feed
    }

    private fun hideTransaction(feed: Result?) {
        // A null feed throws before the request is made. Success and failure are only logged, and
        // the view is not changed.
        TransactionManager.getInstance().deleteTransaction(feed!!._id(),
            object : DefaultTransactionManagerListener() {
                override fun onDeleteTransactionSuccess() {
                    Timber.i("onDeleteTransactionSuccess")
                }

                override fun onDeleteTransactionFailure(error: RuntimeException) {
                    Timber.e(error, "Failed to delete transaction")
                }
            })
    }
}
