/*
 * An order event recording a delivery: its identifier, its date and a set of receipt lines, each
 * held as given through plain accessors.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.TimePoint;

import java.util.Set;

public class ReceiptEvent extends OrderEvent {

	private String deliveryIdentifier;

	private TimePoint date;

	private Set<ReceiptLine> receiptline;

	public void rejectProductInstances(
			OrderLineIdentifier orderLineIdentifier, RejectedItem rejects) {

	}

	public String getDeliveryIdentifier() {
		return deliveryIdentifier;
	}

	public void setDeliveryIdentifier(String theDeliveryIdentifier) {
		this.deliveryIdentifier = theDeliveryIdentifier;
	}

	public void setDate(TimePoint theDate) {
		this.date = theDate;
	}

	/**
	 * Returns the stored set itself, so changes made through it show in this event; it is null
	 * until setReceiptline is called.
	 */
	public Set<ReceiptLine> getReceiptline() {
		return receiptline;
	}

	public void setReceiptline(Set<ReceiptLine> theReceiptline) {
		this.receiptline = theReceiptline;
	}

	public ReceiptLine getReceiptLines() {
		return null;
	}

	public TimePoint getDate() {
		return date;
	}
}
