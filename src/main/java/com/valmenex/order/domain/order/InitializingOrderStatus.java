/*
 * Order state for an order that is still being set up. When asked to process lifecycle events, it
 * looks for one unprocessed open event on the order, marks it processed with the current system
 * time as its authorization date, and returns a new OpenOrderStatus. If no open event is waiting,
 * the order's current status object is returned.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.SystemTime;

import java.util.Set;

public class InitializingOrderStatus extends OrderStatus {

	public InitializingOrderStatus() {
		this.orderStatusName = OrderStatusName.INITIALIZING.ordinal();
	}

	@Override
	public OrderStatus processLifecycleEvent(Order order) throws LifecycleEventProcessingException {
		OpenEvent openEvent = this.getOpenEvent(order);
		if (openEvent != null) {
			return this.processOpenEvent(openEvent);
		}
		
		return order.getStatusObject();
	}


	private OpenEvent getOpenEvent(Order order) throws LifecycleEventProcessingException {
		Set<OrderEvent> openEvents = order.getUnprocessedEventsByType(OrderEventType.OPEN_EVENT.ordinal());
		int openEventCount = openEvents.size();
		if (openEventCount == 0) {
			return null; //no open event is waiting yet
		}
		if (openEventCount == 1) {
			return (OpenEvent) openEvents.iterator().next();
		}
		// Two or more waiting open events cannot be told apart, so none is processed and the order
		// identifier is put into the exception.
		throw new LifecycleEventProcessingException(order.getOrderidentifier());
	}


	private OpenOrderStatus processOpenEvent(OpenEvent openEvent) {
		openEvent.setProcessed(true);
		openEvent.setDateAuthorized(new SystemTime());
		
		return new OpenOrderStatus();
	}

} //end of class
