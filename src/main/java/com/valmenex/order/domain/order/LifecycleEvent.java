/*
 * Abstract base for order events that status objects consume, such as OpenEvent.
 */
package com.valmenex.order.domain.order;

public abstract class LifecycleEvent extends OrderEvent {

	protected LifecycleEvent() {
	}

	LifecycleEvent(OrderIdentifier orderIdentifier) {
		super(orderIdentifier);
	}

} // end of class
