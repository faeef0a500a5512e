package com.valmenex.order.domain.order;

/**
 * Asks an open order to close. An open order that processes it becomes CLOSED.
 */
public class CloseEvent extends LifecycleEvent {

	protected CloseEvent() {
	}

	/**
	 * Package-private, so close events are made through OrderEventFactory.
	 */
	CloseEvent(OrderIdentifier orderIdentifier) {
		super(orderIdentifier);
	}

} // end of class
