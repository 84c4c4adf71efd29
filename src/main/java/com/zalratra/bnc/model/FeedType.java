/*
 * Lists the feed categories and maps server notification names onto them; Feed.setNotificationName
 * calls getTypeFor to fill its feedType. Several names share one category, for example the three
 * order confirmation variants all give ORDER_CONFIRMATION. Callers must handle a null result.
 */
package com.zalratra.bnc.model;

import java.util.HashMap;

import timber.log.Timber;

public enum FeedType {
	ORDER_CONFIRMATION,
	RENTAL_BUYOUT_CONFIRMATION,
	RENTAL_BUYOUT_PROCESSED,
	STORE_PICK_UP,
	EXCHANGE_ORDER_PICK_UP,
	RENTAL_OVERDUE,
	RENTAL_REMINDER,
	RENTAL_PURCHASE_REMINDER,
	DIGITAL_ACCESS_CODE,
	EXPRESS_CHECK_IN,
	SHIPPING_NOTIFICATION,
	PAYMENT_FAILURE,
	REFUND_CONFIRMATION,
	BACK_ORDER_CONFIRMATION,
	ORDER_CANCEL_NOTIFICATION,
	NON_SALEABLE_RENTAL_CHECK,
	RENTAL_CHARGE_COLLECTED,
	RENTAL_CHARGE_NOTIFICATION,
	RENTAL_CHECKIN_NOTIFICATION,
	RENTAL_CHARGE_FIRST_RETRY,
	RENTAL_CHARGE_SECOND_RETRY,
	RENTAL_CHARGE_THIRD_RETRY,
	RENTAL_CHARGE_FOURTH_RETRY;

	/**
	 * Names are matched one by one, and the first match wins. Some branches use equalsIgnoreCase
	 * and others use equals, so for the latter a difference in letter case falls through to the
	 * unhandled branch. A null name throws NullPointerException at the first comparison.
	 * AbandonedCartNotification and PriceMatchPaymentConfirmationEmail return null without
	 * logging. Any other unknown name is logged through Timber as an error, with the method, the
	 * name and a message, and also returns null.
	 */
	public static FeedType getTypeFor(String notificationName) {
		if (notificationName.equalsIgnoreCase("OrderConfirmationNotification")) {
			return ORDER_CONFIRMATION;
		} else if (notificationName.equalsIgnoreCase("OrderConfirmationGMOnlyNotification")) {
			return ORDER_CONFIRMATION;
		} else if (notificationName.equalsIgnoreCase("OrderConfirmationTBOnlyNotification")) {
			return ORDER_CONFIRMATION;
		} else if (notificationName.equalsIgnoreCase("RentalBuyoutConfirmationNotification")) {
			return RENTAL_BUYOUT_CONFIRMATION;
		} else if (notificationName.equalsIgnoreCase("RentalBuyoutProcessedNotification")) {
			return RENTAL_BUYOUT_PROCESSED;
		} else if (notificationName.equalsIgnoreCase("RentalDueDateFirstReminderNotification")) {
			return RENTAL_REMINDER;
		} else if (notificationName.equalsIgnoreCase("RentalDueDateSecondReminderNotification")) {
			return RENTAL_REMINDER;
		} else if (notificationName.equalsIgnoreCase("RentalBookOverDueNotification")) {
			return RENTAL_OVERDUE;
		} else if (notificationName.equalsIgnoreCase("DigitalBookNotification")) {
			return DIGITAL_ACCESS_CODE;
		} else if (notificationName.equals("DigitalBookInsertToLockerNotification")) {
			return DIGITAL_ACCESS_CODE;
		} else if (notificationName.equalsIgnoreCase("ExpressCheckInConfirmationNotification")) {
			return EXPRESS_CHECK_IN;
		} else if (notificationName.equalsIgnoreCase("StorePickupMessageNotification") || notificationName.equalsIgnoreCase("StorePickUpMessageEmail")) {
			return STORE_PICK_UP;
		} else if (notificationName.equalsIgnoreCase("ExchangeOrderStorePickupNotification")) {
			return EXCHANGE_ORDER_PICK_UP;
		} else if (notificationName.equalsIgnoreCase("OrderShippingMessageNotification")) {
			return SHIPPING_NOTIFICATION;
		} else if (notificationName.equalsIgnoreCase("ExchangeOrderShippingNotification")) {
			return SHIPPING_NOTIFICATION;
		} else if (notificationName.equals("PaymentFailureNotification")) {
			return PAYMENT_FAILURE;
		} else if (notificationName.equals("RefundConfirmationNotification")) {
			return REFUND_CONFIRMATION;
		} else if (notificationName.equals("BackOrderConfirmationNotification")) {
			return BACK_ORDER_CONFIRMATION;
		} else if (notificationName.equals("OrderCancelNotification")) {
			return ORDER_CANCEL_NOTIFICATION;
		} else if (notificationName.equals("NonSaleableRentalCheckinNotification")) {
			return NON_SALEABLE_RENTAL_CHECK;
		} else if (notificationName.equals("RentalChargeCollectedNotification")) {
			return RENTAL_CHARGE_COLLECTED;
		} else if (notificationName.equals("RentalChargeNotification")) {
			return RENTAL_CHARGE_NOTIFICATION;
		} else if (notificationName.equals("RentalCheckinNotification")) {
			return RENTAL_CHECKIN_NOTIFICATION;
		} else if (notificationName.equals("RentalChargeFirstRetryNotification")) {
			return RENTAL_CHARGE_FIRST_RETRY;
		} else if (notificationName.equals("RentalChargeSecondRetryNotification")) {
			return RENTAL_CHARGE_SECOND_RETRY;
		} else if (notificationName.equals("RentalChargeThirdRetryNotification")) {
			return RENTAL_CHARGE_THIRD_RETRY;
		} else if (notificationName.equals("RentalChargeFourthRetryNotification")) {
			return RENTAL_CHARGE_FOURTH_RETRY;
		} else if (notificationName.equals("RentalPurchaseReminderNotification")) {
			return RENTAL_PURCHASE_REMINDER;
		} else if (notificationName.equals("AbandonedCartNotification")) {
			return null;
		} else if (notificationName.equals("PriceMatchPaymentConfirmationEmail")) {
			return null;
		} else {
			// The map bundles the context for the error log entry: the method, the unmatched name
			// and a message.
			HashMap<String, String> meta = new HashMap<>();
			meta.put("METHOD", "FeedType.getTypeFor()");
			meta.put("PARAMS", notificationName);
			meta.put("MESSAGE", "Unhandled notification type");
			Timber.e("APP_ERROR", meta);
			return null;
		}
	}
}
