/*
 * Holds an order's box and order numbers, its money amounts and its barcode URL as plain settable
 * fields for a feed entry, with no logic of their own.
 */
package com.zalratra.bnc.model;

/**
 * Order attached to a feed entry: numbers, amounts and the barcode URL.
 */
public class Order {

	private String boxNumber;
	private String orderNumber;
	/**
	 * The four amounts are separate floats and are never derived from each other here, so
	 * totalPrice must be set from its source like the rest, and each reads 0 until then.
	 */
	private float shipCost;
	private float subTotal;
	private float tax;
	private float totalPrice;
	/**
	 * The barcode is kept as a URL string, not as an image or code value.
	 */
	private String barCodeUrl;

	public String getBoxNumber() {
		return boxNumber;
	}

	public void setBoxNumber(String boxNumber) {
		this.boxNumber = boxNumber;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public float getShipCost() {
		return shipCost;
	}

	public void setShipCost(float shipCost) {
		this.shipCost = shipCost;
	}

	public float getSubTotal() {
		return subTotal;
	}

	public void setSubTotal(float subTotal) {
		this.subTotal = subTotal;
	}

	public float getTax() {
		return tax;
	}

	public void setTax(float tax) {
		this.tax = tax;
	}

	public float getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(float totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getBarCodeUrl() {
		return barCodeUrl;
	}

	public void setBarCodeUrl(String barCodeUrl) {
		this.barCodeUrl = barCodeUrl;
	}
}
