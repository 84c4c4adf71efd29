/*
 * Holds one rental item, including its due date kept both as text and as a parsed Date.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.helpers.DateHelper;

import java.util.Date;

public class RentalItem {

	private String name;
	private String buyOutUrl;
	private String reason;
	private String dueDate;
	private Date dueDateOfItem;
	private float buyoutprice;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBuyOutUrl() {
		return buyOutUrl;
	}

	public void setBuyOutUrl(String buyOutUrl) {
		this.buyOutUrl = buyOutUrl;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Date getDueDateOfItem() {
		return dueDateOfItem;
	}

	public String getDueDate() {
		return dueDate;
	}

	/**
	 * The input shape chooses the parser. Text of the form yyyy-MM-ddTHH:mm:ss keeps only the part
	 * before 'T' as dueDate, but the whole string goes to parseServerDate. Ten characters without
	 * a 'T' use parseDateOnly, and anything else uses parsePrettyDate. A null input stores null
	 * text and leaves dueDateOfItem unchanged.
	 */
	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;

		if (this.dueDate != null) {
			int subStringAtIndex = dueDate.indexOf('T');
			if (subStringAtIndex >= 0) {
				this.dueDate = dueDate.substring(0, subStringAtIndex);
				this.dueDateOfItem = DateHelper.parseServerDate(dueDate);
			} else if (dueDate.length() == 10) { // date only
				this.dueDate = dueDate;
				this.dueDateOfItem = DateHelper.parseDateOnly(dueDate);
			} else {
				this.dueDate = dueDate;
				this.dueDateOfItem = DateHelper.parsePrettyDate(dueDate);
			}
		}
	}

	public float getBuyoutPrice() {
		return buyoutprice;
	}

	public void setBuyoutPrice(float price) {
		this.buyoutprice = price;
	}
}
