/*
 * Keeps a list of dismissible prompt cards. setSubscriber or setGuest rebuilds the list from
 * subscriber data, the notification state and per-card dismissed flags stored in the private
 * "bncsharedprefs" preferences. Each row shows the title, message and action text for its card.
 * Tapping dismiss or the action removes the row, writes that card's dismissed flag so later
 * rebuilds skip it, and calls the CardsListener's onCardsModified. An action tap also opens the
 * related screen, and both kinds of tap log an analytics event.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams.Category
import com.zalratra.bnc.analytics.AnalyticsParams.Label
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.ItemProfileCardBinding
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.activities.ProfilePromotionPreferencesActivity
import com.zalratra.bnc.ui.editprofile.EditProfileActivity
import com.zalratra.bnc.util.areNotificationsEnabled
import com.zalratra.bnc.util.getNotificationSettingsIntent

class ProfileCardsAdapter(val context: Context, private val dismissListener: CardsListener) :
    RecyclerView.Adapter<ProfileCardsAdapter.ViewHolder>() {

    companion object {
        /**
         * Request code for startActivityForResult when notification settings are opened, so the
         * hosting activity gets the result under this code in onActivityResult.
         */
        private const val NOTIFICATIONS_REQ_CODE = 12
    }

    //region Cards
    sealed class Card {
        object Notifications : Card()
        object Birthday : Card()
        object Preferences : Card()
        object PhoneNumber : Card()
    }
    //endregion

    // region Inner Classes
    interface CardsListener {
        fun onCardsModified()
    }
    // endregion

    // region Properties
    private var guest: Guest? = null
    private var subscriber: Subscriber? = null
    /**
     * The order of this list is the display order, and its indices are the adapter positions.
     * Removals go through removeFromList so the RecyclerView stays in step with it.
     */
    private val cards = ArrayList<Card>()
    /**
     * The getters below read this store each time they are used, so a flag written by
     * markCardAsDismissed is seen on the next rebuild, including after a restart.
     */
    private val preferences =
        context.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
    /**
     * A missing key reads as false, so every card starts out not dismissed.
     */
    private val notificationsCardDismissed: Boolean
        get() = preferences.getBoolean("NotificationsCardDismissed", false)
    private val birthdayCardDismissed: Boolean
        get() = preferences.getBoolean("BirthdayCardDismissed", false)
    private val preferencesCardDismissed: Boolean
        get() = preferences.getBoolean("PreferencesCardDismissed", false)
    private val phoneNumberCardDismissed: Boolean
        get() = preferences.getBoolean("PhoneNumberCardDismissed", false)
    //endregion

    //region Cards Actions
    private fun removeFromList(position: Int) {
        // Removing and then notifying with the same position animates just that row out, and later
        // rows move up one place.
        cards.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Only logs analytics and changes neither the list nor the flags. All four dismiss events use
     * the Settings category.
     */
    fun sendDismissEvent(card: Card) {
        if (card is Card.Notifications) {
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.NOTIFICATIONS_DISMISS,
                hashMapOf(
                    Label to "Dismiss Notification CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.Birthday) {
            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.BIRTHDAY_DISMISS,
                stringParams = hashMapOf(
                    Label to "Dismiss Birthday CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.Preferences) {
            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.PREFERENCES_DISMISS,
                stringParams = hashMapOf(
                    Label to "Dismiss Preferences CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.PhoneNumber) {
            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.PHONE_NUMBER_DISMISS,
                stringParams = hashMapOf(
                    Label to "Dismiss Phone Number CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        }
    }

    /**
     * The caller must already have removed the row. Both click handlers call removeFromList before
     * this method.
     */
    fun markAsDismissed(card: Card) {
        markCardAsDismissed(card)
        dismissListener.onCardsModified()
    }

    private fun markCardAsDismissed(card: Card) {
        val editor = preferences.edit()
        if (card is Card.Notifications) {
            editor.putBoolean("NotificationsCardDismissed", true)
        } else if (card is Card.Birthday) {
            editor.putBoolean("BirthdayCardDismissed", true)
        } else if (card is Card.Preferences) {
            editor.putBoolean("PreferencesCardDismissed", true)
        } else if (card is Card.PhoneNumber) {
            editor.putBoolean("PhoneNumberCardDismissed", true)
        }
        // apply updates the in-memory values at once and writes to disk later, so the getters read
        // true straight away.
        editor.apply()
    }

    fun performCardAction(card: Card) {
        if (card is Card.Notifications) {
            // The context must be an AppCompatActivity here, or the cast below throws
            // ClassCastException.
            val intent = getNotificationSettingsIntent(context)
            (context as AppCompatActivity).startActivityForResult(intent, NOTIFICATIONS_REQ_CODE)

            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.NOTIFICATIONS_CTA,
                stringParams = hashMapOf(
                    Label to "Click Notification CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.Birthday) {
            // The birthday card and the phone number card both open the same edit profile screen.
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)

            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.BIRTHDAY_CTA,
                stringParams = hashMapOf(
                    Label to "Click Birthday CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.Preferences) {
            context.startActivity(Intent(context, ProfilePromotionPreferencesActivity::class.java))

            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.PREFERENCES_CTA,
                stringParams = hashMapOf(
                    Label to "Click Preferences CTA",
                    Category to AnalyticsCategory.Settings.displayValue
                )
            )
        } else if (card is Card.PhoneNumber) {
            val intent = Intent(context, EditProfileActivity::class.java)
            context.startActivity(intent)

            // This is the only event here that is logged under the SMS category and not Settings.
            BNCAnalytics.instance.trackEvent(
                name = AnalyticsEvent.PHONE_NUMBER_CTA,
                stringParams = hashMapOf(
                    Label to "Click Phone Number CTA",
                    Category to AnalyticsCategory.SMS.displayValue
                )
            )
        }
    }
    // endregion

    // region ViewHolder
    inner class ViewHolder(val binding: ItemProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The colors and listeners are set once per holder. The listeners read adapterPosition
         * when the click happens, so a recycled holder acts on the card it currently shows.
         */
        init {
            binding.dismissButton.setColorFilter(ThemeHelper.getInstance().primaryColor)
            binding.actionButton.setTextColor(ThemeHelper.getInstance().primaryColor)

            binding.dismissButton.setOnClickListener {
                onDismissClicked()
            }

            binding.actionButton.setOnClickListener {
                onActionClicked()
            }
        }

        fun onDismissClicked() {
            val pos = adapterPosition
            // NO_POSITION is returned while the row is being removed or before it is laid out.
            // Returning here avoids indexing cards with -1.
            if (pos == RecyclerView.NO_POSITION) return
            // The card is read before removal, because removeAt shifts the later cards down.
            val card = cards[pos]
            removeFromList(pos)
            markAsDismissed(card)
            sendDismissEvent(card)
        }

        fun onActionClicked() {
            val pos = adapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            val card = cards[pos]
            removeFromList(pos)
            // The screen opens first, and then the card is marked dismissed so it does not come
            // back after the user acts on it.
            performCardAction(card)
            markAsDismissed(card)
        }
    }
    // endregion

    // region RecyclerView.Adapter Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        if (card is Card.Notifications) {
            holder.binding.cardTitle.setText(R.string.profile_cards_push_notifications_title)
            holder.binding.cardMessage.setText(R.string.profile_cards_push_notifications_message)
            holder.binding.actionButton.setText(R.string.profile_cards_push_notifications_action)
        } else if (card is Card.Birthday) {
            holder.binding.cardTitle.setText(R.string.profile_cards_birthday_title)
            holder.binding.cardMessage.setText(R.string.profile_cards_birthday_message)
            holder.binding.actionButton.setText(R.string.profile_cards_birthday_action)
        } else if (card is Card.Preferences) {
            holder.binding.cardTitle.setText(R.string.profile_cards_preferences_title)
            holder.binding.cardMessage.setText(R.string.profile_cards_preferences_message)
            holder.binding.actionButton.setText(R.string.profile_cards_preferences_action)
        } else if (card is Card.PhoneNumber) {
            holder.binding.cardTitle.setText(R.string.profile_cards_phone_number_title)
            holder.binding.cardMessage.setText(R.string.profile_cards_phone_numer_message)
            holder.binding.actionButton.setText(R.string.profile_cards_phone_number_action)
        }
    }
    // endregion

    fun setSubscriber(subscriber: Subscriber) {
        this.subscriber = subscriber
        cards.clear()
        checkSubscriberCards()
    }

    /**
     * subscriber must already be set, or the `!!` operators throw; setSubscriber assigns it first.
     * Cards are added in this order: phone number, notifications, birthday, preferences. For
     * example, an SMS-enabled school, no phone number, notifications on, an empty birthdate and
     * one brand preference give [PhoneNumber, Birthday].
     */
    private fun checkSubscriberCards() {
        // Add phone number card if needed
        if (!phoneNumberCardDismissed && subscriber!!.school.smsEnabled && subscriber!!.phoneNumber.isNullOrEmpty()) {
            cards.add(Card.PhoneNumber)
        }

        // Add notifications card if needed
        if (!notificationsCardDismissed && !areNotificationsEnabled(context)) {
            cards.add(Card.Notifications)
        }

        // Add birthdate card if needed
        if (!birthdayCardDismissed && subscriber!!.birthdate.isNullOrEmpty()) {
            cards.add(Card.Birthday)
        }

        // Add preferences card if needed
        if (!preferencesCardDismissed && subscriber!!.preferences.brands.isEmpty() && subscriber!!.preferences.categories.isEmpty() && subscriber!!.preferences.sports.isEmpty()) {
            cards.add(Card.Preferences)
        }

        // A full refresh is needed because the list was cleared and rebuilt. The listener is told
        // even when no card was added.
        notifyDataSetChanged()
        dismissListener.onCardsModified()
    }

    /**
     * Guests can only get the notifications card. The listener is called only when that card is
     * added, and setGuest has already refreshed the emptied list.
     */
    private fun checkGuestCards() {
        // Add push notification card if needed
        if (!notificationsCardDismissed && !areNotificationsEnabled(context)) {
            cards.add(Card.Notifications)

            notifyDataSetChanged()
            dismissListener.onCardsModified()
        }
    }

    fun setGuest(user: Guest) {
        this.guest = user
        // The cards are cleared and the adapter is notified at once, so existing rows do not stay
        // on screen.
        cards.clear()
        notifyDataSetChanged()
        checkGuestCards()
    }
}
