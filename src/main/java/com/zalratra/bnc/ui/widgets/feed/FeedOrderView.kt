/*
 * Fills the order summary widgets of a feed row from a transaction result. The caller supplies the
 * text views. Every field comes from the first order detail, except the customer name. The address
 * block is optional, and its header is chosen by comparing the delivery method with the pick-up
 * method.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zalratra.bnc.R
import com.zalratra.bnc.extensions.addNewLineIfNotEmpty
import com.zalratra.bnc.model.Delivery
import query.TransactionsQuery
import query.TransactionsQuery.Result
import java.util.Locale

open class FeedOrderView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : FeedRowView(context, attrs, defStyle) {

    /**
     * Both address views must be non-null for the address to be written. Passing null for either
     * one skips the address.
     */
    fun setOrderInfo(
        feed: Result,
        addressHeader: TextView?,
        address: TextView?,
        userName: TextView,
        orderNumber: TextView,
        boxNumber: TextView,
        orderTotal: TextView,
        orderTime: TextView,
        orderTitle: TextView
    ) {
        if (addressHeader != null && address != null) {
            putPickupOrShippingAddress(feed, addressHeader, address)
        }

        userName.text = feed.customer().firstName() + " " + feed.customer().lastName()

        // The count covers tb and gm items only. Rental items are not counted. For example, 2 tb
        // and 1 gm give "Purchase of 3 items". With no order details, the title reads "Purchase of
        // 0 items".
        var itemCounter = 0
        if (feed.orderDetails().isNotEmpty()) {
            val orderDetail = feed.orderDetails().first()
            itemCounter = orderDetail.tbItems()?.size ?: 0
            orderDetail.gmItems()?.let { itemCounter += it.size }

            val order = orderDetail.order()
            order?.let {
                orderNumber.text = it.orderNumber()
                boxNumber.text = it.boxNumber()
                // Locale.US with the escaped dollar sign prefixes the price string, so "12.50"
                // becomes "$12.50".
                orderTotal.text = String.format(Locale.US, "\$%s", it.totalPrice())
                orderTime.text = it.orderDate()
            }
        }

        orderTitle.text = String.format(Locale.getDefault(), "Purchase of %d items", itemCounter)
    }

    private fun putPickupOrShippingAddress(feed: Result, addressHeader: TextView, address: TextView) {
        if (feed.orderDetails().isNotEmpty()) {
            val orderDetail = feed.orderDetails().first()
            val delivery = orderDetail.delivery()

            delivery?.let {
                // The method string is compared with the enum's toString. Any other value,
                // including an unknown one, is treated as shipping.
                if (it.deliveryMethod() == Delivery.DeliveryMethod.PICK_UP.toString()) {
                    addressHeader.setText(R.string.pick_up_information)
                } else {
                    addressHeader.setText(R.string.shipping_information)
                }

                // This runs only inside the non-null delivery block, so the non-null assertion in
                // getCompleteAddress cannot fail on this path.
                address.text = getCompleteAddress(orderDetail.delivery())
            }
        }
    }

    companion object {
        @JvmStatic
        fun getCompleteAddress(delivery: TransactionsQuery.Delivery?): String {
            val address: String
            // A null delivery throws here. Pick-up addresses use the location fields, and
            // shipments use the ship fields plus the phone.
            if (delivery!!.deliveryMethod() == Delivery.DeliveryMethod.PICK_UP.toString()) {
                address = addNewLineIfNotEmpty(
                    delivery.pickLocation(), delivery.pickLocationAddr1(), delivery.pickLocationAddr2()
                ) + addSpaceIfNotEmpty(delivery.pickLocationCity(), delivery.pickLocationState(), delivery.pickLocationZip())
            } else {
                address = addNewLineIfNotEmpty(
                    delivery.shipAddress1(), delivery.shipAddress2(), delivery.shipCity()
                ) + addSpaceIfNotEmpty(
                    delivery.shipState(), delivery.shipZip()
                ) + addNewLineIfNotEmpty(delivery.shipPhone())
            }
            return address
        }

        /**
         * Null and empty values are skipped, and every kept value is followed by a space. For
         * example, ("NY", null, "10001") gives "NY 10001 " with a trailing space, and all-empty
         * input gives "".
         */
        private fun addSpaceIfNotEmpty(vararg params: String?): String {
            val sb = StringBuilder()
            for (s in params) {
                if (!s.isNullOrEmpty()) {
                    sb.append(s).append(" ")
                }
            }
            return sb.toString()
        }
    }
}
