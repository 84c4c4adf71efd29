/*
 * Immutable pair of a timestamp and an integer distance, both fixed at construction.
 */
package com.zalratra.bnc.model;

import java.util.Date;

public class TrackedDistance {
	
	private final Date timestamp;
	
	private final int distance;
	
	public TrackedDistance(Date timestamp, int distance) {
		super();
		this.timestamp = timestamp;
		this.distance = distance;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public int getDistance() {
		return distance;
	}
}
