package com.zalratra.bnc.model;

/**
 * Extends the rental item with an access code and two prices.
 */
public class TbRentalItem extends RentalItem {

	private String accessCode;
	private float price;
	private float totalPrice;

	public TbRentalItem() {
		super();
	}

	/**
	 * Only a String value is parsed. Any other type, including a boxed number, and any unparseable
	 * text set the price to 0.
	 */
	@SuppressWarnings("unused")
	public void setPrice(Object value) {
		if (value instanceof String) {
			try {
				this.price = Float.parseFloat((String) value);
			} catch (NumberFormatException e) {
				this.price = 0;
			}
		} else {
			this.price = 0;
		}

	}

	public String getAccessCode() {
		// A missing or empty code is replaced with "NA" and stored, so every later call returns
		// "NA" until it is set again.
		if (this.accessCode == null || this.accessCode.isEmpty()) {
			this.accessCode = "NA";
		}
		return this.accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public float getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}
}
