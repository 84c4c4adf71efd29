/*
 * Builds the notifications shown for Airship push messages. It assigns each message the fixed
 * channel and an id, and drops messages with no alert text. A "coupon" or "stamp" value under the
 * tags action selects a custom layout. Any other message gets a standard title and text, plus a
 * tap intent that opens HomeActivity with either a cart URL or deep-link extras.
 */
package com.zalratra.bnc.application

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.getDeepLinkScreenType
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationProvider
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.util.NotificationIdGenerator

class CustomNotificationFactory : NotificationProvider {
  override fun onCreateNotificationArguments(
    context: Context,
    message: PushMessage
  ): NotificationArguments {
    // The notification id is built from the message's notification tag together with a freshly
    // generated number.
    return NotificationArguments.newBuilder(message)
        .setNotificationChannelId(CHANNEL_ID)
        .setNotificationId(message.notificationTag, NotificationIdGenerator.nextID())
        .build()
  }

  override fun onCreateNotification(
    context: Context,
    arguments: NotificationArguments
  ): NotificationResult {
    val message = arguments.message
    if (TextUtils.isEmpty(message.alert)) { // Do not create empty notification
      return NotificationResult.cancel()
    }
    val stampTagSet = arguments.message.actions[TAGS_KEY]
    val tag = stampTagSet?.string
    // Only the exact values "coupon" and "stamp" are kept. Any other tag, or a missing one, gives
    // null and leads to the regular view.
    val onlyTagToUse = if (COUPON_TAG == tag || STAMP_TAG == tag) tag else null
    val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setAutoCancel(true)
    if (onlyTagToUse != null) { // use custom view for stamp/coupon
      val remoteViews = if (COUPON_TAG == onlyTagToUse) {
        RemoteViews(UAirship.getPackageName(), R.layout.view_coupon_notification)
      } else {
        RemoteViews(UAirship.getPackageName(), R.layout.view_stamp_notification)
      }
      // The same RemoteViews object is used for both the collapsed and the expanded layout. Only
      // the regular branch attaches a content intent through setPendingIntent.
      remoteViews.setTextViewText(R.id.notification_message, message.alert)
      builder.setCustomContentView(remoteViews)
          .setCustomBigContentView(remoteViews)
    } else { // use regular view otherwise
      builder.setContentTitle(context.getString(R.string.app_name))
          .setContentText(message.alert)
      setPendingIntent(context, builder, message)
    }
    return NotificationResult.notification(builder.build())
  }

  override fun onNotificationCreated(
    context: Context,
    notification: Notification,
    arguments: NotificationArguments
  ) {
  }

  /**
   * A non-empty cartUrl wins over deeplinkScreen. Example: a message with both carries only
   * navigation_url and eventName. With neither, HomeActivity opens with no extras.
   */
  private fun setPendingIntent(
    context: Context, builder: NotificationCompat.Builder, message: PushMessage
  ) {
    // cart URL
    val cartUrl = message.getExtra(CART_URL)
    // deeplink screen with path
    val deeplinkScreen = message.getExtra("deeplinkScreen")
    // map cart URL or deeplink
    val intent = Intent(context, HomeActivity::class.java)
    // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK makes
    // HomeActivity the root of a fresh task.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    if (!TextUtils.isEmpty(cartUrl)) {
      intent.putExtra("navigation_url", cartUrl)
      intent.putExtra(EVENT_NAME, message.getExtra(EVENT_NAME))
    } else if (!deeplinkScreen.isNullOrEmpty()) {
      intent.putExtra("deeplinkScreen", deeplinkScreen.getDeepLinkScreenType())
      intent.putExtra("deeplinkStoreSection", message.getExtra("deeplinkStoreSection"))
      intent.putExtra("deeplinkAnalytics", message.getExtra("deeplinkAnalytics"))
    }
    // FLAG_IMMUTABLE is only added on API 23 and above, where the constant exists.
    val pendingIntentFlag =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    // The random request code from 0 to 99 keeps most notifications' PendingIntents apart. Under
    // FLAG_UPDATE_CURRENT, a matching code and intent would overwrite the earlier extras.
    val pendingIntent = PendingIntent.getActivity(
      context, (Math.random() * 100).toInt(), intent, pendingIntentFlag
    )
    builder.setContentIntent(pendingIntent)
  }

  companion object {
    const val CHANNEL_ID = "channel_01"
    const val CART_URL = "cartUrl"
    const val EVENT_NAME = "eventName"
    const val ABANDONED_FIRST_NOT = "FirstAbandonedCartEmail"
    const val ABANDONED_REMINDER_NOT = "ReminderAbandonedCartEmail"
    private const val COUPON_TAG = "coupon"
    private const val STAMP_TAG = "stamp"
    private const val TAGS_KEY = "^+t"
  }
}
