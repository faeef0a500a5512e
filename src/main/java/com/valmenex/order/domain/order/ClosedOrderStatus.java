package com.valmenex.order.domain.order;

/**
 * Final status of a fulfilled order. The order accepts no more events, so nothing is ever waiting
 * here.
 */
public class ClosedOrderStatus extends OrderStatus {

	public ClosedOrderStatus() {
		this.orderStatusName = OrderStatusName.CLOSED.ordinal();
	}

	/**
	 * Keeps the status: a closed order has no way out.
	 */
	@Override
	public OrderStatus processLifecycleEvent(Order order) {
		return this;
	}

} //end of class
