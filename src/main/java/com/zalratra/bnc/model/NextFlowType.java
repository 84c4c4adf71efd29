/*
 * Converts the next-flow type between its numeric id, its name and an outgoing label.
 * typeFromValue and typeFromString map anything unrecognised to Invalid.
 */
package com.zalratra.bnc.model;

public class NextFlowType {

	public enum Type {
		Invalid(-1),
		Feed(0),
		Onboarding(1),
		EmailVerificationSent(2);

		private final int id;

		Type(int id) {
			this.id = id;
		}

		public int getValue() {
			return id;
		}
	}

	public static Type typeFromValue(int value) {
		switch (value) {
			case 0:
				return Type.Feed;
			case 1:
				return Type.Onboarding;
			case 2:
				return Type.EmailVerificationSent;
			default:
				return Type.Invalid;
		}
	}

	/**
	 * Matching ignores letter case, and null gives Invalid.
	 */
	public static Type typeFromString(String value) {
		if (value == null) {
			return Type.Invalid;
		}

		if (value.equalsIgnoreCase("Feed")) {
			return Type.Feed;
		} else if (value.equalsIgnoreCase("Onboarding")) {
			return Type.Onboarding;
		} else if (value.equalsIgnoreCase("EmailVerificationSent")) {
			return Type.EmailVerificationSent;
		} else {
			return Type.Invalid;
		}
	}

	/**
	 * The labels are not accepted back by typeFromString, so "barista" gives Invalid. Passing null
	 * throws NullPointerException when the switch runs.
	 */
	public static String stringFromType(Type type) {
		switch (type) {
			case Feed:
				return "barista";
			case Onboarding:
			case EmailVerificationSent:
				return "selfServed";
			default:
				return "";
		}
	}
}
