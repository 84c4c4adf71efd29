/*
 * Shows a fixed list of loyalty transactions in a RecyclerView, each one as the same kind of row.
 * onCreateViewHolder always inflates one row binding. onBindViewHolder fills that row with scan
 * text or redemption text, depending on the transaction's activityType. The list is kept as it was
 * passed in, and nothing in this adapter changes it or calls a notify method.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.RowPurchaseScanBinding
import com.zalratra.bnc.helpers.DateHelper
import com.zalratra.bnc.loyalty.LoyaltyTransaction
import com.zalratra.bnc.loyalty.LoyaltyTransactionType

class LoyaltyTransactionsListAdapter(private val transactions: List<LoyaltyTransaction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_CONTENT = 0
    }

    // region ViewHolder
    inner class PurchaseScanViewHolder(val binding: RowPurchaseScanBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindScan(scan: LoyaltyTransaction) {
            // A null purchaseCount or a count of exactly 1 takes the singular string with no
            // number. For example, a count of 3 gives the plural string formatted with 3.
            if (scan.purchaseCount != null && scan.purchaseCount != 1) {
                binding.textSummary.text = binding.root.context.getString(R.string.loyalty_drinks_purchased, scan.purchaseCount)
            } else {
                binding.textSummary.text = binding.root.context.getString(R.string.loyalty_drink_purchased)
            }
            binding.textTimestamp.text = DateHelper.getPurchaseHistoryDate(scan.createdAt)
        }

        fun bindRedemption(scan: LoyaltyTransaction) {
            binding.textSummary.setText(R.string.loyalty_drink_redeemed)
            binding.textTimestamp.text = DateHelper.getPurchaseHistoryDate(scan.createdAt)
        }
    }
    // endregion

    // region RecyclerView.Adapter Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowPurchaseScanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurchaseScanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates a PurchaseScanViewHolder.
        holder as PurchaseScanViewHolder
        val scan = transactions[position]
        // Any activityType other than scan is shown with the redemption text.
        if (scan.activityType == LoyaltyTransactionType.scan) {
            holder.bindScan(scan)
        } else {
            holder.bindRedemption(scan)
        }
    }

    /**
     * There is a single view type, so onCreateViewHolder ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_CONTENT
    }
    // endregion
}
