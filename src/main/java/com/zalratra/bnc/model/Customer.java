/*
 * Holds a feed entry customer's first and last name and joins them into one display name.
 */
package com.zalratra.bnc.model;

/**
 * Customer named on a feed entry.
 */
public class Customer {

	private String firstName;
	private String lastName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * First and last name separated by a space, leaving out a missing part.
	 */
	public String getFullName() {
		// Example: null and "B" gives "B", "A" and null gives "A", and both null gives null
		// through this first branch.
		if (firstName == null) {
			return lastName;
		}
		if (lastName == null) {
			return firstName;
		}
		return firstName + " " + lastName;
	}
}
