/*
 * Lifecycle event that InitializingOrderStatus turns into a new OpenOrderStatus once it is
 * processed.
 */
package com.valmenex.order.domain.order;

public class OpenEvent extends LifecycleEvent {

	protected OpenEvent() {
	}

	OpenEvent(OrderIdentifier orderIdentifier) {
		super(orderIdentifier);
	}

} // end of class
