package com.valmenex.order.domain.order;

/**
 * Final status of a cancelled order. The order accepts no more events, so nothing is ever waiting
 * here.
 */
public class CancelledOrderStatus extends OrderStatus {

	public CancelledOrderStatus() {
		this.orderStatusName = OrderStatusName.CANCELLED.ordinal();
	}

	/**
	 * Keeps the status: a cancelled order has no way out.
	 */
	@Override
	public OrderStatus processLifecycleEvent(Order order) {
		return this;
	}

} //end of class
