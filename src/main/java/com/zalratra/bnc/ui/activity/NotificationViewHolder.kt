/*
 * Fills one recycled notification row from a query result. bind first writes the shared texts,
 * makes the title visible and clears the button listener. It then branches on the notification
 * type to a layout helper that sets the icon and the visibility of every optional view. After
 * that, the branch puts in fallback strings and wires a constructor callback. Each branch runs its
 * helper before changing any visibility itself, so later per-item checks, such as hiding an empty
 * description, override the helper's defaults.
 */
package com.zalratra.bnc.ui.activity

import android.view.View.GONE
import android.view.View.VISIBLE
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowNotificationBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import query.NotificationsQuery
import type.NotificationType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Each callback that takes a String receives the first promotion or order id of the item; the
 * loyalty callback takes no argument.
 */
class NotificationViewHolder(
    val clickPromotionCallback: (String) -> Unit,
    val clickExpiringPromotionCallback: (String) -> Unit,
    val clickOrderCallback: (String) -> Unit,
    val clickLoyaltyCallback: () -> Unit,
    val themeHelper: ThemeHelper,
    val binding: RowNotificationBinding)
    : NotificationsAdapter.BaseViewHolder<NotificationsQuery.Result>(binding.root) {

    /**
     * Parses timestamps with milliseconds and a literal trailing Z; the init block gives it UTC so
     * that the Z is honoured.
     */
    private var dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    /**
     * No time zone is set here, so the parsed instant is shown as weekday, month and day in the
     * device's default zone.
     */
    private val dateFormatter = SimpleDateFormat("EEE, MMM d", Locale.US)

    init {
        // Without UTC, the quoted Z is only matched as text and the time would be read in the
        // device zone, which can shift the shown day.
        dateParser.timeZone = TimeZone.getTimeZone("UTC")
        // bind overwrites both tints with primaryColor and complementaryColor, so these school
        // colours apply only until the first bind.
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
    }

    override fun bind(item: NotificationsQuery.Result, itemCount: Int) {
        binding.apply {
            iconBackground.setImageTintColor(themeHelper.complementaryColor)
            icon.setImageTintColor(themeHelper.primaryColor)
            setActivePrimaryButtonForLightBackground(root.context, themeHelper, button)
            title.text = item.title()
            title.visibility = VISIBLE
            subtitle.text = item.subtitle()
            description.text = item.description()
            // Clearing here means branches that attach no listener leave the button inert rather
            // than firing a previous item's callback.
            button.setOnClickListener(null)

            when (item.type()) {
                // A null type changes nothing except the texts and title visibility above, so other
                // visibility and icon stay as the recycled row left them.
                null -> {}
                NotificationType.WELCOME -> {
                    binding.setWelcome()
                    // The fallbacks use isNullOrBlank, so a title of only spaces is replaced by
                    // the welcome string.
                    title.text = if (item.title().isNullOrBlank()) root.context.getString(R.string.welcome_to_bnc) else item.title()
                    description.text = if (item.description().isNullOrBlank()) root.context.getString(R.string.thanks_for_downloading) else item.description()
                }
                NotificationType.PROMOTION,
                NotificationType.PROMOTION_PUSH_NOTIFICATION -> {
                    binding.setPromotion()
                    title.text = if (item.title().isNullOrBlank()) root.context.getString(R.string.promotions_notification_title) else item.title()
                    subtitle.text = if (item.subtitle().isNullOrBlank()) root.context.getString(R.string.enjoy_this_new_promotion) else item.subtitle()
                    // This runs after setPromotion made the description visible. It uses
                    // isNullOrEmpty, so a whitespace-only description stays shown.
                    description.visibility = if (item.description().isNullOrEmpty()) GONE else VISIBLE
                    button.text = if (item.button().isNullOrEmpty()) root.context.getString(R.string.see_details) else item.button()
                    if (!item.promotions().isNullOrEmpty()) {
                        // promotions() is read again when clicked, and only the first id is passed
                        // on.
                        button.setOnClickListener { clickPromotionCallback(item.promotions()!!.first()) }
                    }
                }
                NotificationType.PROMOTION_EXPIRING -> {
                    binding.setExpiringPromotion()
                    title.text = if (item.title().isNullOrBlank()) root.context.getString(R.string.promotions_notification_title) else item.title()
                    subtitle.text = if (item.subtitle().isNullOrBlank()) root.context.getString(R.string.this_promotion_is_expiring_soon) else item.subtitle()
                    description.visibility = if (item.description().isNullOrEmpty()) GONE else VISIBLE
                    button.text = if (item.button().isNullOrEmpty()) root.context.getString(R.string.see_details) else item.button()
                    if (!item.promotions().isNullOrEmpty()) {
                        button.setOnClickListener { clickExpiringPromotionCallback(item.promotions()!!.first()) }
                    }
                    // There are three outcomes: no date gives the generic expires-soon text, a
                    // parsed date gives the formatted day, and an unparsable date gives no text.
                    expiringSoon.text = if(!item.promoExpirationDate().isNullOrEmpty()) {
                        // Text that does not match the pattern gives a null result, and a null
                        // result leaves the expiry line empty.
                        val expirationDate = try { dateParser.parse(item.promoExpirationDate()!!) } catch (e: ParseException) { null }
                        // The short formatted day is passed as the argument of expires_on_date.
                        if (expirationDate == null) null else root.context.getString(R.string.expires_on_date, dateFormatter.format(expirationDate))
                    } else {
                        root.context.getString(R.string.expires_soon)
                    }
                }
                NotificationType.CURBSIDE_PICK_UP -> {
                    binding.setCurbsidePickup()
                    // With no orders the button is hidden, because there is no id to hand to
                    // clickOrderCallback.
                    if (item.orders().isNullOrEmpty()) {
                        button.visibility = GONE
                    } else {
                        val orderNumber = item.orders()!!.first()
                        // this.orderNumber is the binding's view; the local val of the same name
                        // shadows it.
                        this.orderNumber.text = root.context.getString(R.string.order_number_format, orderNumber)
                        button.setOnClickListener { clickOrderCallback(orderNumber) }
                    }
                }
                NotificationType.LOYALTY_FREE_BEVERAGE -> {
                    binding.setLoyalty()
                    button.text = if (item.button().isNullOrEmpty()) root.context.getString(R.string.see_details) else item.button()
                    button.setOnClickListener { clickLoyaltyCallback() }
                }
                else -> binding.setDynamic(item)
            }
        }
    }

    /**
     * Each layout helper sets the visibility of button, subtitle, description, orderStatus,
     * expiringSoon and orderNumber, so no view state from a row's previous type survives the
     * rebind.
     */
    private fun RowNotificationBinding.setWelcome() {
        icon.setImageResource(R.drawable.ic_graduation)
        button.visibility = GONE
        subtitle.visibility = GONE
        description.visibility = VISIBLE
        orderStatus.visibility = GONE
        expiringSoon.visibility = GONE
        orderNumber.visibility = GONE
    }

    private fun RowNotificationBinding.setLoyalty() {
        icon.setImageResource(R.drawable.ic_loyalty)
        button.visibility = VISIBLE
        subtitle.visibility = GONE
        description.visibility = VISIBLE
        orderStatus.visibility = GONE
        expiringSoon.visibility = GONE
        orderNumber.visibility = GONE
    }

    /**
     * This matches the expiring layout except that expiringSoon is hidden.
     */
    private fun RowNotificationBinding.setPromotion() {
        icon.setImageResource(R.drawable.ic_promo_codes)
        button.visibility = VISIBLE
        subtitle.visibility = VISIBLE
        description.visibility = VISIBLE
        orderStatus.visibility = GONE
        expiringSoon.visibility = GONE
        orderNumber.visibility = GONE
    }

    private fun RowNotificationBinding.setExpiringPromotion() {
        icon.setImageResource(R.drawable.ic_promo_codes)
        button.visibility = VISIBLE
        subtitle.visibility = VISIBLE
        description.visibility = VISIBLE
        orderStatus.visibility = GONE
        expiringSoon.visibility = VISIBLE
        orderNumber.visibility = GONE
    }

    private fun RowNotificationBinding.setCurbsidePickup() {
        // This replaces the item title that bind already wrote, so curbside rows always show the
        // fixed order label.
        title.setText(R.string.order)
        icon.setImageResource(R.drawable.ic_shop)
        button.visibility = VISIBLE
        subtitle.visibility = GONE
        description.visibility = VISIBLE
        orderStatus.visibility = VISIBLE
        expiringSoon.visibility = GONE
        orderNumber.visibility = VISIBLE
    }

    /**
     * This is used for unlisted types. It sets each text view's visibility from its own content,
     * hides every action view and attaches no callbacks.
     */
    private fun RowNotificationBinding.setDynamic(item: NotificationsQuery.Result) {
        icon.setImageResource(R.drawable.ic_graduation)
        // Unlike the fixed types, the dynamic layout hides the title as well when it is blank.
        // bind makes the title visible before each type branch, so a recycled row does not keep
        // what this set.
        title.visibility = if (item.title().isNullOrBlank()) GONE else VISIBLE
        title.text = item.title()
        subtitle.visibility = if (item.subtitle().isNullOrBlank()) GONE else VISIBLE
        subtitle.text = item.subtitle()
        description.visibility = if (item.description().isNullOrBlank()) GONE else VISIBLE
        description.text = item.description()
        // The button is hidden, so the listener that bind cleared is never reachable here.
        button.visibility = GONE
        orderStatus.visibility = GONE
        expiringSoon.visibility = GONE
        orderNumber.visibility = GONE
    }
}
