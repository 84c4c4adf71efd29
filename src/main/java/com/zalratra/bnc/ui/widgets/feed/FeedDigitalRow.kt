/*
 * Fills a digital-access-code feed row from a transaction result. populate records the feed in the
 * base class, then writes the header and the customer and order fields into the
 * FeedDigitalFullScreenBinding that a subclass must have inflated, and wires the access-code and
 * link click handlers. Only the first order detail is ever read. The companion builds a
 * comma-separated list of item names, taking names from one item list only, for use without a
 * view.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FeedDigitalFullScreenBinding
import com.zalratra.bnc.model.FeedType
import com.zalratra.bnc.ui.activities.WebViewActivity
import query.TransactionsQuery.GmItem
import query.TransactionsQuery.RentalItem
import query.TransactionsQuery.Result
import query.TransactionsQuery.TbItem

open class FeedDigitalRow @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : FeedRowView(context, attrs, defStyle) {

    /**
     * The base call must run first so the stored feed matches what is displayed. The header and
     * information steps can run in either order because they write separate fields.
     */
    override fun populate(feed: Result) {
        super.populate(feed)

        setOrderHeader(feed)
        setOrderInformation(feed)
    }

    private fun setOrderHeader(feed: Result) {
        val binding = this.binding as FeedDigitalFullScreenBinding

        // The status shows the access-code label only for the DIGITAL_ACCESS_CODE notification
        // type. Any other type shows "NA".
        val statusString = if (FeedType.getTypeFor(feed.notificationName()) == FeedType.DIGITAL_ACCESS_CODE) {
            context.getString(R.string.feed_digital_access_code)
        } else {
            "NA"
        }

        binding.orderStatus.text = statusString
        // With no order details, or a null order, the order-number field keeps whatever text it
        // already had.
        if (feed.orderDetails().isNotEmpty()) {
            val order = feed.orderDetails().first().order()
            order?.let {
                binding.orderNumber.text = context.getString(R.string.order_number_format, it.orderNumber())
            }
        }
    }

    private fun setOrderInformation(feed: Result) {
        val binding = this.binding as FeedDigitalFullScreenBinding

        // Name, email and phone come from the customer and are set even when there are no order
        // details.
        binding.fullName.text = feed.customer().firstName() + " " + feed.customer().lastName()
        binding.email.text = feed.customer().email()
        binding.phone.text = feed.customer().phoneNumber()

        if (feed.orderDetails().isNotEmpty()) {
            val orderDetail = feed.orderDetails().first()
            val order = orderDetail.order()
            order?.let {
                binding.order.text = it.orderNumber()
                binding.box.text = it.boxNumber()
                binding.date.text = it.orderDate()
                binding.store.text = it.bncbStoreNbr()

                // Only the first item is used. An empty or null list leaves the access code and
                // link null.
                val tbItem = orderDetail.tbItems()?.firstOrNull()
                binding.accessCode.text = tbItem?.accessCode()
                binding.yuzuLink.text = tbItem?.downloadLink()
                binding.yuzuLink.setOnClickListener {
                    // Falls back to the default landing page when the item has no download link
                    binding.root.context.startActivity(
                        WebViewActivity.IntentForURL(
                            binding.root.context, tbItem?.downloadLink() ?: "http://www.yuzu.com/college"
                        )
                    )
                }
                // The click listener reads the shown text when it fires rather than capturing the
                // item, so it copies whatever the field holds at that moment.
                binding.accessCode.setOnClickListener {
                    onAccessCodeClicked()
                }
            }
        }
    }

    private fun onAccessCodeClicked() {
        // When no item supplied a code, the text view holds an empty string, so an empty clip is
        // copied.
        val accessCodeStr = (binding as FeedDigitalFullScreenBinding).accessCode.text.toString()
        // A null clipboard service only skips the copy. The "copied" toast is still shown.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("ACCESS_CODE", accessCodeStr)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, R.string.access_code_copied, Toast.LENGTH_LONG).show()
    }

    companion object {
        @JvmStatic
        fun getRentalItemsString(feed: Result): String {
            val sb = StringBuilder()

            // An empty list yields null, which the check below turns into an empty string.
            val orderDetail = feed.orderDetails().getOrNull(0)

            if (orderDetail == null) {
                return ""
            }

            if (orderDetail.rentalItems() != null && orderDetail.rentalItems()!!.size > 0) {
                return getStringForRentalItem(sb, orderDetail.rentalItems())
            }
            if (orderDetail.tbItems() != null && orderDetail.tbItems()!!.size > 0) {
                return getStringForTbItem(sb, orderDetail.tbItems())
            }
            if (orderDetail.gmItems() != null && orderDetail.gmItems()!!.size > 0) {
                return getStringForGmItem(sb, orderDetail.gmItems())
            }

            return ""
        }
        @JvmStatic
        fun getStringForRentalItem(sb: StringBuilder, items: List<RentalItem>?): String {
            // Each name is preceded by ", ", so names A and B build ", A, B". items!! throws on
            // null, but the caller passes only non-empty lists.
            for (rItem: RentalItem in items!!) {
                sb.append(", ")
                sb.append(rItem.name())
            }

            // Dropping the first two characters removes the leading separator: ", A, B" becomes
            // "A, B". Any text already in sb is kept ahead of the names.
            return if (sb.length > 2) sb.substring(2) else sb.toString()
        }
        @JvmStatic
        fun getStringForTbItem(sb: StringBuilder, items: List<TbItem>?): String {
            for (rItem: TbItem in items!!) {
                sb.append(", ")
                sb.append(rItem.name())
            }

            return if (sb.length > 2) sb.substring(2) else sb.toString()
        }
        @JvmStatic
        fun getStringForGmItem(sb: StringBuilder, items: List<GmItem>?): String {
            for (rItem: GmItem in items!!) {
                sb.append(", ")
                sb.append(rItem.name())
            }

            return if (sb.length > 2) sb.substring(2) else sb.toString()
        }
    }
}
