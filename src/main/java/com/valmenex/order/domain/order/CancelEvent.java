package com.valmenex.order.domain.order;

/**
 * Asks an open order to be cancelled, for the reason given. An open order that processes it
 * becomes CANCELLED.
 */
public class CancelEvent extends LifecycleEvent {

	private String reason;

	protected CancelEvent() {
	}

	/**
	 * Package-private, so cancel events are made through OrderEventFactory.
	 */
	CancelEvent(OrderIdentifier orderIdentifier) {
		super(orderIdentifier);
	}

	public String getReason() {
		return reason;
	}

	/**
	 * Stores the reason as given, an empty one included.
	 */
	public void setReason(String theReason) {
		this.reason = theReason;
	}

} // end of class
