/*
 * Sets the already formatted day string as the text of a notifications-list header row.
 */
package com.zalratra.bnc.ui.activity

import com.zalratra.bnc.databinding.RowFeedDateSeparatorBinding

/**
 * Shows one day header of the notifications list; the adapter gives it the already formatted day.
 */
class DateSeparatorViewHolder(val binding: RowFeedDateSeparatorBinding)
    : NotificationsAdapter.BaseViewHolder<String>(binding.root) {

    override fun bind(item: String, itemCount: Int) {
        binding.root.text = item
    }
}
