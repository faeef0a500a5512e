/*
 * Order state for an open order. It looks up the order's unprocessed close and cancel events. If
 * exactly one of them is waiting, it marks that event processed with the current system time as
 * its authorization date and returns a new closed or cancelled status. With neither event waiting,
 * the order's current status object is returned, and conflicting or duplicate events raise
 * LifecycleEventProcessingException.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.SystemTime;

import java.util.Set;

public class OpenOrderStatus extends OrderStatus {

	public OpenOrderStatus() {
		this.orderStatusName = OrderStatusName.OPEN.ordinal();
	}

	@Override
	public OrderStatus processLifecycleEvent(Order order) throws LifecycleEventProcessingException {
		CloseEvent closeEvent = this.getCloseEvent(order);
		// Both lookups run before any decision. So if two close events are waiting, the close
		// lookup throws before a pending cancel event is even considered.
		CancelEvent cancelEvent = this.getCancelEvent(order);
		
		if (closeEvent == null && cancelEvent == null) {
			return order.getStatusObject();
		}
		// A close and a cancel event waiting together are treated as a conflict, and neither is
		// marked processed.
		if (closeEvent != null && cancelEvent != null) {
			throw new LifecycleEventProcessingException(order.getOrderidentifier());
		}
		if (closeEvent != null) {
			return this.processCloseEvent(closeEvent);
		}
		// This line is only reached with cancelEvent non-null, because the both-null case and the
		// close case have already returned.
		return this.processCancelEvent(cancelEvent);
	}


	private CloseEvent getCloseEvent(Order order) throws LifecycleEventProcessingException {
		Set<OrderEvent> closeEvents = order.getUnprocessedEventsByType(OrderEventType.CLOSE_EVENT.ordinal());
		int closeEventCount = closeEvents.size();
		if (closeEventCount == 0) {
			return null; //no close event is waiting
		}
		if (closeEventCount == 1) {
			return (CloseEvent) closeEvents.iterator().next();
		}
		throw new LifecycleEventProcessingException(order.getOrderidentifier());
	}


	private ClosedOrderStatus processCloseEvent(CloseEvent closeEvent) {
		closeEvent.setProcessed(true);
		closeEvent.setDateAuthorized(new SystemTime());
		
		return new ClosedOrderStatus();
	}


	private CancelEvent getCancelEvent(Order order) throws LifecycleEventProcessingException {
		Set<OrderEvent> cancelEvents = order.getUnprocessedEventsByType(OrderEventType.CANCEL_EVENT.ordinal());
		
		int cancelEventCount = cancelEvents.size();
		if (cancelEventCount == 0) {
			return null; //no cancel event is waiting
		}
		if (cancelEventCount == 1) {
			return (CancelEvent) cancelEvents.iterator().next();
		}
		throw new LifecycleEventProcessingException(order.getOrderidentifier());
	}


	private CancelledOrderStatus processCancelEvent(CancelEvent cancelEvent) {
		cancelEvent.setProcessed(true);
		cancelEvent.setDateAuthorized(new SystemTime());
		
		return new CancelledOrderStatus();
	}

} //end of class
