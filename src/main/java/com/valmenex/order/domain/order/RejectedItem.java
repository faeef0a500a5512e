/*
 * Holds the reason an item in a receipt line was rejected.
 */
package com.valmenex.order.domain.order;

public class RejectedItem {
	
	private String reason;

	public String getReason() {
		return reason;
	}

	public void setReason(String theReason) {
		this.reason = theReason;
	}
}
