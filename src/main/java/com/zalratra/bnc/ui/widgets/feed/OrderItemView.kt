/*
 * Shows one order row, a price then a title, for either of two transaction query item types; each
 * populate overload fills the same two bound views.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalratra.bnc.databinding.FeedOrderItemBinding
import java.util.Locale
import query.TransactionsQuery

class OrderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this layout during construction, so populate can run right after
     * the view is created.
     */
    var binding: FeedOrderItemBinding = FeedOrderItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
    }

    fun populate(item: TransactionsQuery.TbItem) {
        // If price() gives 12.50, the text reads "$ 12.50", with a space after the sign.
        binding.orderPrice.text = String.format(Locale.US, "$ %s", item.price())
        binding.orderTitle.text = item.name()
    }

    fun populate(item: TransactionsQuery.GmItem) {
        binding.orderPrice.text = String.format(Locale.US, "$ %s", item.price())
        binding.orderTitle.text = item.name()
    }
}
