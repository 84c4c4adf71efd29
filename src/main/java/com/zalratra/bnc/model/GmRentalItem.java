/*
 * Extends RentalItem with a float price, which reads 0 until it is set.
 */
package com.zalratra.bnc.model;

/**
 * General merchandise rental item: a rental item with its price.
 */
public class GmRentalItem extends RentalItem {

	private float price;

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}
}
