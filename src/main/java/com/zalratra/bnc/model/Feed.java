/*
 * Holds one notification feed entry and turns its nested customer, order, delivery and item data
 * into display strings. Two setters also fill derived fields: setNotificationName sets feedType
 * through FeedType.getTypeFor, and setCreatedAt parses creationTime, which getFeedTime then
 * formats. Items are kept in three separate lists (plain, TB and GM). The summary and reason
 * methods read the first non-empty list in that order, while the bullet list and the item count
 * use only the TB and GM lists. The getters that reach into customer, order or delivery catch the
 * failure and return NA instead of throwing.
 */
package com.zalratra.bnc.model;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import com.zalratra.bnc.helpers.DateHelper;
import com.zalratra.bnc.util.UtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Feed {

	/**
	 * Placeholder text returned whenever a value cannot be derived.
	 */
	public static final String NA = "NA";

	private String objectId;
	private long notificationId;
	private FeedType feedType;
	private String notificationName;
	private Customer customer;
	/**
	 * The lists start empty so the size checks below work on a fresh Feed. The setters replace
	 * them as given, and a null list makes those size checks throw; only getTotalRentalItemsString
	 * and getRentalItemsReasonString catch that.
	 */
	private List<RentalItem> rentalItems = new ArrayList<>();
	private List<TbRentalItem> tbRentalitems = new ArrayList<>();
	private List<GmRentalItem> gmRentalItems = new ArrayList<>();
	private Delivery delivery;
	private Order order;
	private String createdAt;
	private Date creationTime;

	public Feed() {
		super();
	}

	public long getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	public String getNotificationName() {
		return notificationName;
	}

	public void setNotificationName(String notificationName) {
		this.notificationName = notificationName;
		// getTypeFor dereferences the name, so a null name throws NullPointerException here. An
		// unrecognised name leaves feedType null. A later setFeedType call overrides the derived
		// value.
		this.feedType = FeedType.getTypeFor(notificationName);
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public List<RentalItem> getRentalItems() {
		return rentalItems;
	}

	public void setRentalItems(List<RentalItem> rentalItems) {
		this.rentalItems = rentalItems;
	}

	public List<TbRentalItem> getTbRentalitems() {
		return tbRentalitems;
	}

	public void setTbRentalitems(List<TbRentalItem> tbRentalitems) {
		this.tbRentalitems = tbRentalitems;
	}

	public List<GmRentalItem> getGmRentalItems() {
		return gmRentalItems;
	}

	public void setGmRentalItems(List<GmRentalItem> gmRentalItems) {
		this.gmRentalItems = gmRentalItems;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public FeedType getFeedType() {
		return feedType;
	}

	public void setFeedType(FeedType feedType) {
		this.feedType = feedType;
	}

	public Delivery getDelivery() {
		return delivery;
	}

	public void setDelivery(Delivery delivery) {
		this.delivery = delivery;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public String getFeedTime() {
		try {
			// Any exception raised while formatting, for example when creationTime was never set,
			// yields NA.
			return DateHelper.getLongFormatStringWithAt(creationTime);
		} catch (Exception e) {
			return NA;
		}
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
		// Keeps creationTime in step with the raw server string. A later setCreationTime call
		// replaces only the Date, not createdAt.
		this.creationTime = DateHelper.parseServerDate(createdAt);
	}

	/**
	 * Only the first non-empty list is used. For example, with the plain list empty and TB items A
	 * and B, the result is "A, B". If all three lists are empty, the result is "".
	 */
	public String getRentalItemsString() {
		StringBuilder items = new StringBuilder();
		if (rentalItems.size() > 0) {
			return getStringForRentalItem(items, rentalItems);
		}
		if (tbRentalitems.size() > 0) {
			return getStringForRentalItem(items, tbRentalitems);
		}
		if (gmRentalItems.size() > 0) {
			return getStringForRentalItem(items, gmRentalItems);
		}
		return "";
	}

	/**
	 * Merges the TB and GM items, in that order, and ignores the plain list. A maxCount of zero or
	 * less means no limit. The result is returned through toString as plain text.
	 */
	public String getRentalItemsBulletList(int maxCount) {
		SpannableStringBuilder items = new SpannableStringBuilder();
		List<RentalItem> tempRentalItems = new ArrayList<>();
		tempRentalItems.addAll(tbRentalitems);
		tempRentalItems.addAll(gmRentalItems);

		if(tempRentalItems.size() > 0){
			getBulletListForRentalItems(items, tempRentalItems, maxCount);
		}
		return items.toString();
	}

	public String getTotalRentalItemsString() {
		try {
			StringBuilder rentalItemNames = new StringBuilder();
			if (rentalItems.size() > 0) {
				getStringForRentalItem(rentalItemNames,rentalItems);
			}
			if (tbRentalitems.size() > 0) {
				getStringForRentalItem(rentalItemNames,tbRentalitems);
			}
			if (gmRentalItems.size() > 0) {
				getStringForRentalItem(rentalItemNames,gmRentalItems);
			}

			String rentalItemNamesString = rentalItemNames.toString();
			// All three lists share one builder, which carries a single leading ", " that is
			// stripped once here. For example, plain [A] and TB [B] build ", A, B", which becomes
			// "A, B".
			return rentalItemNamesString.length() > 2 ? rentalItemNamesString.substring(2) : rentalItemNamesString;
		} catch (Exception e) {
			return NA;
		}
	}

	/**
	 * Appends ", name" for each item to the caller's builder. It returns the builder's text minus
	 * its first two characters, while the builder itself keeps the separator.
	 */
	private String getStringForRentalItem(StringBuilder items, List<? extends RentalItem> rentalItems) {
		for (RentalItem item : rentalItems) {
			items.append(", ");
			items.append(item.getName());
		}
		String rentalItemsString = items.toString();
		return rentalItemsString.length() > 2 ? rentalItemsString.substring(2) : rentalItemsString;
	}

	private void getBulletListForRentalItems(SpannableStringBuilder items, List<? extends RentalItem> rentalItems, int maxCount) {
		int itemCount = 0;
		for (RentalItem item : rentalItems) {
			// Puts a newline before every item except the first, which relies on the builder
			// starting empty.
			if (items.length()> 0) items.append("\n");
			items.append(UtilsKt.fromHtml("&#8226;"));
			items.append(" ");
			SpannableString s = new SpannableString(item.getName());
			items.append(s);
			s.setSpan(new BulletSpan(15), 0, item.getName().length(), 0);
			itemCount++;
			// For example, a maxCount of 2 with three items stops after the second line.
			if(maxCount > 0){
				if (itemCount >= maxCount)
					break;
			}
		}
	}

	/**
	 * Returns NA when every list is empty or when a NullPointerException is raised. Otherwise it
	 * returns the comma-joined reasons of the first non-empty list.
	 */
	public String getRentalItemsReasonString() {
		String rentalItemsReason = NA;
		try {

			StringBuilder items = new StringBuilder();
			if (rentalItems.size() > 0) {
				return getReasonForRentalItem(items, rentalItems);
			}
			if (tbRentalitems.size() > 0) {
				return getReasonForRentalItem(items, tbRentalitems);
			}
			if (gmRentalItems.size() > 0) {
				return getReasonForRentalItem(items, gmRentalItems);
			}

		} catch (NullPointerException e) {
			//ignore
		}

		return rentalItemsReason;
	}

	private String getReasonForRentalItem(StringBuilder items, List<? extends RentalItem> rentalItems) {
		for (RentalItem item : rentalItems) {
			items.append(", ");
			items.append(item.getReason());
		}
		String rentalItemsString = items.toString();
		return rentalItemsString.length() > 2 ? rentalItemsString.substring(2) : rentalItemsString;
	}

	public String getDueDateOfFirst() {
		try {
			// Reads only the plain list. When that list is empty, get(0) throws, and the catch
			// turns this into NA.
			return DateHelper.getShortFormatOneLineString(rentalItems.get(0).getDueDateOfItem());
		} catch (Exception e) {
			return NA;
		}
	}

	/**
	 * Counts only the TB and GM lists. Items in the plain rentalItems list are not included.
	 */
	public int getTotalItemCount(){
		int items = 0;

		if(getTbRentalitems() != null){
			items += getTbRentalitems().size();
		}

		if(getGmRentalItems() != null){
			items += getGmRentalItems().size();
		}

		return items;
	}

	public String getCustomerName(){
		String name;
		try {
			name = getCustomer().getFullName();
		} catch (NullPointerException e) {
			name = NA;
			e.printStackTrace();
		}
		return name;
	}

	public String getOrderNumber(){
		String number;
		try {
			number = getOrder().getOrderNumber();
		} catch (NullPointerException e) {
			number = NA;
			e.printStackTrace();
		}
		return number;
	}

	public String getOrderBoxNumber(){
		String number;
		try {
			number = getOrder().getBoxNumber();
		} catch (Exception e) {
			number = NA;
			e.printStackTrace();
		}

		// A box number that is missing or empty is also shown as NA.
		if(number == null || number.isEmpty())
			number = NA;

		return number;
	}

	public String getTotalPrice(){
		String price;
		try {
			// Locale.US fixes the decimal point, so for example 12.5 becomes "$12.50".
			price = String.format(Locale.US, "$%.2f", getOrder().getTotalPrice());
		} catch (NullPointerException e) {
			price = NA;
			e.printStackTrace();
		}
		return price;
	}

	public String getDeliveryAddress(){
		String address = NA;
		try {
			address = getDelivery().getAddress();
		} catch (Exception e) {
			//ignore
		}
		return address;
	}

	public String getOrderSubTotal(){
		String price = NA;
		try {
			price = String.format(Locale.US, "$%.2f", getOrder().getSubTotal());
		} catch (NullPointerException e) {
			//ignore
		}
		return price;
	}

	public String getOrderTax(){
		String price = NA;
		try {
			price = String.format(Locale.US, "$%.2f", getOrder().getTax());
		} catch (NullPointerException e) {
			//ignore
		}
		return price;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
}
