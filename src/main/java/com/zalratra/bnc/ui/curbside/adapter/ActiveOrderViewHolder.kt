/*
 * Fills one curbside order row from an OrderDetail. It parses the order's UTC timestamp into a
 * readable date, sets number, date and box text, and styles the status label by order state. The
 * adapter passes the total item count so the row can size its width. Icon tints are applied once
 * at construction.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowCurbsideActiveOrderBinding
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.setImageTintColor
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import type.OrderState

class ActiveOrderViewHolder(themeHelper: ThemeHelper, val binding: RowCurbsideActiveOrderBinding) : ActiveOrdersAdapter.BaseViewHolder<OrderDetail>(binding.root) {

    private val orderedDateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
    /**
     * Parses timestamps with milliseconds and a literal 'Z'. The parser's zone is set to UTC so
     * that the literal Z is read as UTC. orderedDateFormat uses the device default zone, so the
     * shown day can differ from the UTC day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Theme colors do not depend on the item, so the tint is set once per holder rather than on
     * every bind.
     */
    init {
        binding.apply {
            icon.setImageTintColor(themeHelper.schoolColor)
            iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        }
    }

    override fun bind(item: OrderDetail, itemCount:Int) {
        // item.date must be non-null and match dateFormat's pattern; otherwise the !! or parse
        // throws.
        val date = dateFormat.parse(item.date!!)
        val stringDate = orderedDateFormat.format(date!!)

        // With two or more orders, each row wraps its content; with exactly one order, the row
        // fills the parent's width.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = if (itemCount > 1) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.orderId.text = binding.root.context.getString(R.string.curbside_order_number, item.number)
        binding.orderDate.text = stringDate
        binding.orderBox.text = item.boxNumber

        // READY shows green "ready", DELIVERED shows grey "picked up", and ARRIVED, ONROUTE and
        // every other state show yellow "in progress".
        when (item.state) {
            OrderState.READY -> setOrderReady(binding)
            OrderState.ARRIVED,
            OrderState.ONROUTE -> {
                setOrderInProgress(binding)
            }
            OrderState.DELIVERED -> setOrderPickedUp(binding)
            else -> {
                setOrderInProgress(binding)
            }
        }
    }

    /**
     * Each status helper sets color, background, text and icon together, so a recycled row keeps
     * none of the previous order's styling.
     */
    private fun setOrderReady(binding: RowCurbsideActiveOrderBinding) {
        with(binding){
            orderStatus.setTextColor(ContextCompat.getColor(root.context, R.color.green))
            orderStatus.setBackgroundResource(R.drawable.curbside_pickup_ready_background)
            orderStatus.setText(R.string.ready_for_pickup)
            orderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_confirmation_green, 0, 0, 0)
        }
    }

    private fun setOrderInProgress(binding: RowCurbsideActiveOrderBinding) {
        with(binding){
            orderStatus.setTextColor(ContextCompat.getColor(root.context, R.color.yellow))
            orderStatus.setBackgroundResource(R.drawable.curbside_pickup_inprogress_background)
            orderStatus.setText(R.string.pickup_in_progress)
            orderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_alert_yellow, 0, 0, 0)
        }
    }

    private fun setOrderPickedUp(binding: RowCurbsideActiveOrderBinding) {
        with(binding) {
            orderStatus.setTextColor(ContextCompat.getColor(root.context, R.color.black))
            orderStatus.setBackgroundResource(R.drawable.curbside_picked_up_background)
            orderStatus.setText(R.string.order_picked_up)
            orderStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_confirmation_grey, 0, 0, 0)
        }
    }
}
