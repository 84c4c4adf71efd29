/*
 * Fills a full-screen order detail view from a single TransactionsQuery.Result feed entry.
 * Construction inflates the layout binding into the view, and populate then runs the base populate
 * followed by the header, customer and delivery details, item rows, costs and a type-specific
 * note, in that order. Every section reads only the first entry of orderDetails. The FeedType
 * derived from the notification name chooses the header text, the status decoration and the note
 * content. Rental notes can carry a tappable buy-it link built from the first rental item's buyout
 * price and URL.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FeedOrderFullScreenBinding
import com.zalratra.bnc.extensions.addNewLineIfNotEmpty
import com.zalratra.bnc.model.Delivery
import com.zalratra.bnc.model.FeedType
import query.TransactionsQuery
import java.util.Locale

/**
 * FeedOrderFullScreenView
 * Implements the full screen view of a feed order
 */
class FeedOrderFullScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FeedOrderView(context, attrs, defStyle) {

    /**
     * Runs during construction, so binding is assigned before any caller can reach populate or the
     * viewBinding getter.
     */
    init {
        init(context)
    }

    /**
     * Getter with no backing field that casts the inherited binding on every access; it depends on
     * init having stored a FeedOrderFullScreenBinding, or the cast throws ClassCastException.
     */
    private val viewBinding: FeedOrderFullScreenBinding
        get() = binding as FeedOrderFullScreenBinding

    /**
     * Init view related data
     */
    private fun init(context: Context) {
        // Inflating with this as the root attaches the layout's views directly to this view and
        // stores the binding in the field that the parent class declares.
        this.binding =
            FeedOrderFullScreenBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * The base populate runs first and the sections follow; each section except
     * setOrderInformation's customer fields returns early or does nothing when orderDetails is
     * empty.
     */
    override fun populate(feed: TransactionsQuery.Result) {
        super.populate(feed)
        setOrderHeader(feed)
        setOrderInformation(feed)
        populateGMAndTbRentalItems(feed)
        setOrderCosts(feed)
        setOrderNote(feed)
    }

    private fun setOrderNote(feed: TransactionsQuery.Result) {
        // This check guards every note helper below: they call first() on orderDetails, which
        // would throw NoSuchElementException on an empty list. With no details, the note views are
        // left exactly as they were.
        if (feed.orderDetails().isNotEmpty()) {
            val orderDetail = feed.orderDetails().first()

            when (FeedType.getTypeFor(feed.notificationName())) {
                FeedType.BACK_ORDER_CONFIRMATION -> {
                    // When order is null, the back-order note is not set at all.
                    orderDetail.order()?.let {
                        viewBinding.orderNote.text = String.format(
                            Locale.US,
                            context.resources.getString(R.string.feed_backorder_confirmation_msg),
                            it.orderNumber()
                        )
                    }
                }
                FeedType.RENTAL_CHECKIN_NOTIFICATION -> {
                    viewBinding.orderNote.setText(R.string.feed_rental_checkin_subtitle)
                }
                FeedType.RENTAL_PURCHASE_REMINDER -> {
                    // Each rental helper reached from this when must find at least one rental
                    // item; several of them do not catch a missing or empty rentalItems list.
                    setRentalPurchaseReminder(feed)
                }
                FeedType.RENTAL_BUYOUT_CONFIRMATION -> {
                    viewBinding.orderNote.setText(R.string.note_processed_notification)
                }
                FeedType.EXPRESS_CHECK_IN -> {
                    setDueDate(feed)
                }
                FeedType.NON_SALEABLE_RENTAL_CHECK -> {
                    viewBinding.orderNote.text = getRentalItemsReasonString(orderDetail)
                }
                FeedType.RENTAL_OVERDUE -> {
                    setRentalOverdueNote(feed)
                }
                FeedType.RENTAL_REMINDER -> {
                    setRentalReminder(feed)
                }
                else -> {
                    viewBinding.orderNote.visibility = View.GONE
                    viewBinding.orderNoteBar.visibility = View.GONE
                }
            }
        }
    }

    private fun setRentalReminder(feed: TransactionsQuery.Result) {
        val orderDetail = feed.orderDetails().first()
        // The title lists the rental items through FeedDigitalRow.getRentalItemsString, and the
        // second line gives the due date of the first rental item, or "NA".
        val title = getRentalReminderTitle(feed)
        val rentalNote = context.getString(
            R.string.feed_express_due_by_format, getDueDateOfFirst(orderDetail)
        )
        // No exception is caught on this path, so a null or empty rentalItems list makes populate
        // throw from getRentalPurchaseReminderSpannableMessage.
        viewBinding.orderNote.text = getRentalPurchaseReminderSpannableMessage(
            orderDetail, addNewLineIfNotEmpty(
                title, rentalNote
            )
        )
    }

    private fun getRentalReminderTitle(feed: TransactionsQuery.Result): String {
        val titleTemplate = context.resources.getString(R.string.feed_rental_due_soon_formatter)
        return String.format(
            Locale.US, titleTemplate, FeedDigitalRow.getRentalItemsString(feed)
        )
    }

    /**
     * Same layout as setRentalReminder but with a fixed title text; both end in a spannable
     * message that holds the buyout offer.
     */
    private fun setRentalPurchaseReminder(feed: TransactionsQuery.Result) {
        val orderDetail = feed.orderDetails().first()

        val title = context.getString(R.string.feed_rental_purchase_reminder_text)
        val rentalNote = context.getString(
            R.string.feed_express_due_by_format, getDueDateOfFirst(orderDetail)
        )

        viewBinding.orderNote.text = getRentalPurchaseReminderSpannableMessage(
            orderDetail, addNewLineIfNotEmpty(
                title, rentalNote
            )
        )
    }

    private fun getRentalPurchaseReminderSpannableMessage(
        feed: TransactionsQuery.OrderDetail, title: String
    ): SpannableString {
        val note = context.resources.getString(R.string.feed_rental_offer_formatter)
        val buyIt = context.resources.getString(R.string.feed_rental_offer_buy_it)

        // Using !! and [0] means a null rentalItems throws NullPointerException and an empty one
        // throws IndexOutOfBoundsException; only the first rental item's price and URL are
        // offered.
        val rentalItem = feed.rentalItems()!![0]

        val rentalOffer = String.format(
            Locale.US, note, buyIt, rentalItem.buyoutPrice()
        )
        val rentalOfferWithNote = addNewLineIfNotEmpty(
            title, rentalOffer
        )
        // indexOf finds the first occurrence of the buy-it text anywhere in the combined string,
        // title included. For example, with buyIt "Buy it" and a combined text "Due soon\nBuy it
        // for 5", the span covers indices 9 to 15. If the text were missing, -1 would make setSpan
        // throw.
        val offerStartIndex = rentalOfferWithNote.indexOf(buyIt)

        val spannableString = SpannableString(rentalOfferWithNote)
        // Flags of 0 apply the default span behaviour. This method does not set a movement method
        // on the TextView, whereas setRentalOverdueNote sets one explicitly.
        spannableString.setSpan(
            AnalyticsUrlSpan(rentalItem.buyoutURL()), offerStartIndex, offerStartIndex + buyIt.length,
            0
        )
        return spannableString
    }

    /**
     * Set the due date for express order notes.
     */
    private fun setDueDate(rawData: TransactionsQuery.Result) {
        // "NA" stays as the fallback for any feed type other than EXPRESS_CHECK_IN, and for any
        // failure while reading the due date.
        var noteTitle = "NA"

        val currentFeedType = FeedType.getTypeFor(rawData.notificationName())
        try {
            when (currentFeedType) {
                FeedType.EXPRESS_CHECK_IN -> {
                    // Reads the first TB item of the first order detail. An empty orderDetails, a
                    // null tbItems or an empty tbItems throws, the catch below handles it, and the
                    // note then shows "NA".
                    noteTitle = rawData.orderDetails()[0].tbItems()!![0].dueDate()
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Exceptions are only printed and not rethrown, so the due-by note is always written
            // below.
            e.printStackTrace()
        }
        viewBinding.orderNote.text =
            context.getString(R.string.feed_express_due_by_format, noteTitle)
    }

    /**
     * Set the order costs details
     * @param feed the raw data from backend
     */
    private fun setOrderCosts(feed: TransactionsQuery.Result) {
        if (feed.orderDetails().isNotEmpty()) {
            val details = feed.orderDetails().first()
            details.order()?.let {
                // Each amount is inserted into "$ %s" as returned, with no number formatting; a
                // null value formats as the text "null", as Java's %s does.
                viewBinding.subtotal.text = String.format(Locale.US, "$ %s", it.subTotal())
                viewBinding.tax.text = String.format(Locale.US, "$ %s", it.tax())
                // Both null and empty shipping cost are shown as "$ 0", unlike the other amounts,
                // which are shown as given.
                if (!it.shipCost().isNullOrEmpty()) {
                    viewBinding.shipping.text =
                        String.format(Locale.US, "$ %s", it.shipCost())
                } else {
                    viewBinding.shipping.text = "$ 0"
                }
                viewBinding.discount.text =
                    String.format(Locale.US, "$ %s", it.totalDiscount())
                viewBinding.total.text =
                    String.format(Locale.US, "$ %s", it.totalPrice())
            }
        }
    }

    /**
     * Set shipment address related data: pickup date for TB, name, phone address
     * @param feed the raw data from backend
     */
    private fun setOrderInformation(feed: TransactionsQuery.Result) {
        viewBinding.apply {
            // Concatenating with + turns a null first or last name into the text "null".
            fullName.text = feed.customer().firstName() + " " + feed.customer().lastName()
            email.text = feed.customer().email()
            phone.text = feed.customer().phoneNumber()

            // Customer fields above are set even when there are no order details; the order and
            // delivery fields below are set only when there are.
            if (feed.orderDetails().isNotEmpty()) {
                val details = feed.orderDetails().first()

                details.order()?.let {
                    order.text = it.orderNumber()
                    box.text = it.boxNumber()
                    date.text = it.orderDate()
                    store.text = it.bncbStoreNbr()
                }

                // Inside apply, the lambda parameter delivery shadows the binding's view of the
                // same name, which is why the view is reached through this.delivery below.
                details.delivery()?.let { delivery ->
                    if (delivery.deliveryMethod() == Delivery.DeliveryMethod.PICK_UP.toString()) {
                        addressTitle.text =
                            context.getString(R.string.pick_up_information)
                        this.delivery.setText(R.string.feed_order_pickup)
                        addressLabel.setText(R.string.pick_up_address)
                        pickupStoreLabel.visibility = View.VISIBLE
                        pickupStore.visibility = View.VISIBLE
                        pickupStore.text = delivery.pickLocation()
                        address.text = addNewLineIfNotEmpty(
                            delivery.pickLocationAddr1(),
                            delivery.pickLocationAddr2()
                        )
                        city.text = delivery.pickLocationCity()
                        state.text = delivery.pickLocationState()
                        zip.text = delivery.pickLocationZip()

                        // Pickup hides the country and ship-phone rows. The shipping branch never
                        // makes them visible again, so it relies on their layout default.
                        country.visibility = View.GONE
                        countryLabel.visibility = View.GONE
                        shipPhoneLabel.visibility = View.GONE
                        shipPhone.visibility = View.GONE

                        val shippingNoteTemplate = resources.getString(R.string.feed_order_pickup_formatter)
                        shippingNote.text = String.format(
                            Locale.US,
                            shippingNoteTemplate,
                            details.delivery()!!.pickDate()
                        )
                    } else {
                        addressTitle.text = context.getString(R.string.shipping_information)
                        this.delivery.setText(R.string.feed_order_shipping)
                        address.text = addNewLineIfNotEmpty(
                            delivery.shipAddress1(),
                            delivery.shipAddress2()
                        )
                        city.text = delivery.shipCity()
                        state.text = delivery.shipState()
                        zip.text = delivery.shipZip()
                        country.text = delivery.shipCountry()
                        shipPhone.text = delivery.shipPhone()
                    }
                }
            }
        }
    }

    /**
     * Set the header of the feed view with order information
     * @param feed the raw data from backend
     */
    private fun setOrderHeader(feed: TransactionsQuery.Result) {
        // Feed types not listed below leave the header as "NA" and apply no icon or status colour.
        var header = "NA"
        when (FeedType.getTypeFor(feed.notificationName())) {
            FeedType.BACK_ORDER_CONFIRMATION -> {
                header = context.getString(R.string.feed_backorder_title)
                // The status helpers change the orderStatus drawable and background. The rental
                // icon is separate, so a type can set both, as RENTAL_PURCHASE_REMINDER does.
                setYellowStatus()
            }
            FeedType.RENTAL_CHECKIN_NOTIFICATION -> {
                header = context.getString(R.string.feed_rental_checkin_header_title)
                setRentalIcon()
            }
            FeedType.RENTAL_PURCHASE_REMINDER -> {
                header = context.getString(R.string.feed_rental_purchase_reminder)
                setRentalIcon()
                setYellowStatus()
            }
            FeedType.ORDER_CONFIRMATION -> {
                header = context.getString(R.string.feed_order_confirmation)
            }
            FeedType.STORE_PICK_UP -> {
                header = context.getString(R.string.feed_order_ready_title)
            }
            FeedType.EXCHANGE_ORDER_PICK_UP -> {
                header = context.getString(R.string.feed_order_ready_exchange_order_title)
            }
            FeedType.RENTAL_BUYOUT_CONFIRMATION -> {
                header = context.getString(R.string.feed_rental_buyout_confirmation_title)
                setRentalIcon()
            }
            FeedType.EXPRESS_CHECK_IN -> {
                header = context.getString(R.string.feed_express_check_in)
                setRentalIcon()
            }
            FeedType.NON_SALEABLE_RENTAL_CHECK -> {
                header = context.getString(R.string.feed_non_saleable_header_title)
                setRentalIcon()
                setYellowStatus()
            }
            FeedType.RENTAL_BUYOUT_PROCESSED -> {
                header = context.getString(R.string.feed_rental_buyout_processed_title)
                setRentalIcon()
            }
            FeedType.RENTAL_OVERDUE -> {
                header = context.getString(R.string.feed_rental_overdue)
                setRentalIcon()
                setRedStatus()
            }
            FeedType.RENTAL_REMINDER -> {
                header = context.getString(R.string.feed_rental_reminder)
                setRentalIcon()
                setYellowStatus()
            }
            else -> {}
        }
        viewBinding.orderStatus.text = header

        // The order number line is only written when the first detail has a non-null order;
        // otherwise it keeps whatever it showed before.
        if (feed.orderDetails().isNotEmpty()) {
            feed.orderDetails().first().order()?.let {
                viewBinding.orderNumber.text =
                    context.getString(R.string.order_number_format, it.orderNumber())
            }
        }
    }

    private fun setYellowStatus() {
        // Passing 0 for the top, right and bottom slots leaves those drawables empty, so only a
        // start-side alert icon is shown.
        viewBinding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_alert_yellow,
            0, 0, 0
        )
        viewBinding.orderStatus.setBackgroundResource(R.drawable.curbside_pickup_inprogress_background)
    }

    /**
     * No caller appears in this class.
     */
    private fun setGreenStatus() {
        viewBinding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_confirmation_green,
            0, 0, 0
        )
        viewBinding.orderStatus.setBackgroundResource(R.drawable.curbside_pickup_ready_background)
    }

    private fun setRedStatus() {
        viewBinding.orderStatus.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_cross,
            0, 0, 0
        )
        viewBinding.orderStatus.setBackgroundResource(R.drawable.expires_on_background)
    }

    private fun setRentalIcon() {
        viewBinding.icon.setImageResource(R.drawable.ic_rentals)
    }

    /**
    Populate order items, GM items first, then TB items,
    iterating each list in reverse order
     */
    private fun populateGMAndTbRentalItems(feed: TransactionsQuery.Result) {
        // Rows are appended to orderItems without removing existing children. Each row is attached
        // first and then populated.
        if (feed.orderDetails().isNotEmpty()) {
            val details = feed.orderDetails().first()

            details.gmItems()?.let {
                // Iterating indices in reverse adds the last item first. For example, GM items [a,
                // b, c] produce rows c, b, a, and the TB rows follow after all GM rows.
                for (i in it.indices.reversed()) {
                    val orderItemView = OrderItemView(context)
                    viewBinding.orderItems.addView(orderItemView)

                    orderItemView.populate(it[i])
                }
            }

            details.tbItems()?.let {
                for (i in it.indices.reversed()) {
                    val orderItemView = OrderItemView(context)
                    viewBinding.orderItems.addView(orderItemView)

                    orderItemView.populate(it[i])
                }
            }
        }
    }

    /**
     * Get rental items reason
     *@param feed the raw data from backend
     *@return A String with rental item reasons separated by comma(,). If no value available then returns NA
     */
    private fun getRentalItemsReasonString(
        feed: TransactionsQuery.OrderDetail
    ): String {
        // Only NullPointerException is caught, which covers a null rentalItems; an empty list also
        // falls through to "NA".
        try {
            val stringBuilder = StringBuilder()
            if (feed.rentalItems()!!.size > 0) {
                return getReasonForRentalItem(stringBuilder, feed.rentalItems()!!)
            }
        } catch (e: NullPointerException) {
        }
        return "NA"
    }

    /**
     * Get rental item reason with a comma separator
     *@param stringBuilder A string builder instance
     *@param rentalItems Rental items list
     *@return A String with rental item reasons separated by comma(,). If no value available then an empty String
     */
    private fun getReasonForRentalItem(
        stringBuilder: StringBuilder,
        rentalItems: List<TransactionsQuery.RentalItem>
    ): String {
        // A separator is written before every reason and the first one is dropped afterwards. For
        // example, reasons ["Damaged", "Worn"] build ", Damaged, Worn" and return "Damaged, Worn".
        for (item in rentalItems) {
            stringBuilder.append(", ")
            stringBuilder.append(item.reason())
        }
        // The check is on length and not on item count. A single item whose reason is empty leaves
        // exactly ", ", which is not longer than 2 and so is returned unchanged as ", ".
        return if (stringBuilder.length > 2) {
            stringBuilder.substring(2)
        } else {
            stringBuilder.toString()
        }
    }

    /**
     * Displays rental overdue note
     */
    private fun setRentalOverdueNote(feed: TransactionsQuery.Result) {
        // first() is safe here only because setOrderNote has already checked that orderDetails is
        // not empty.
        val orderDetail = feed.orderDetails().first()

        val note = context.resources.getString(R.string.feed_rental_overdue_msg_formatter)
        val itemDetails = String.format(
            Locale.US,
            note,
            FeedDigitalRow.getRentalItemsString(feed)
        )
        val noteDate = context.resources.getString(R.string.feed_rental_due_date_msg_formatter)
        val dueDate = String.format(
            Locale.US,
            noteDate,
            getDueDateOfFirst(orderDetail)
        )

        val rentalOfferFormat = context.resources.getString(R.string.feed_rental_offer_formatter)
        val buyIt = context.resources.getString(R.string.feed_rental_offer_buy_it)

        // Everything that depends on a rental item sits inside this try. Any exception, such as a
        // null or empty list or a failed setSpan, drops the offer and falls back to item details
        // plus due date.
        try {
            val rentalItem = orderDetail.rentalItems()!!.first()
            val rentalOffer = String.format(
                Locale.US, rentalOfferFormat, buyIt, rentalItem.buyoutPrice()
            )

            // The offer is the third line, after the overdue item list and the due date; the span
            // is placed on the first match of the buy-it text in the joined string.
            val rentalOfferWithNote = addNewLineIfNotEmpty(
                itemDetails, dueDate, rentalOffer
            )
            val offerStartIndex = rentalOfferWithNote.indexOf(buyIt)

            val spannableString = SpannableString(rentalOfferWithNote)
            spannableString.setSpan(
                AnalyticsUrlSpan(rentalItem.buyoutURL()),
                offerStartIndex, offerStartIndex + buyIt.length, 0
            )
            // LinkMovementMethod routes taps on the TextView to the clickable span, and SPANNABLE
            // keeps the span when the text is set.
            viewBinding.orderNote.movementMethod = LinkMovementMethod.getInstance()
            viewBinding.orderNote.setText(spannableString, TextView.BufferType.SPANNABLE)
        } catch (e: Exception) {
            val noteWithDueDate = addNewLineIfNotEmpty(itemDetails, dueDate)
            viewBinding.orderNote.text = noteWithDueDate
        }
    }

    /**
     * Get the due date of the first rental item
     *@param orderDetail the order detail
     *@return The due date of the first rental item. If no value available then returns NA
     */
    fun getDueDateOfFirst(orderDetail: TransactionsQuery.OrderDetail): String {
        // Public, but used here by the rental note helpers. Any exception while reading the first
        // rental item, such as a null or empty list, leaves the result as "NA".
        var rentalItemDueDate: String?
        var firstDate = "NA"

        try {
            rentalItemDueDate = orderDetail.rentalItems()!![0].dueDate()
            firstDate = rentalItemDueDate
        } catch (e: Exception) {

        }
        return firstDate
    }
}
