/*
 * Base type for order states: each subclass decides, in processLifecycleEvent, which state an
 * order moves to when it handles its pending events. States compare and print through an int
 * holding an OrderStatusName ordinal, so two states are interchangeable whenever that int matches.
 */
package com.valmenex.order.domain.order;

public abstract class OrderStatus {
	
	/**
	 * Holds an OrderStatusName ordinal that subclasses set; equality and the printed name depend
	 * only on this value.
	 */
	protected int orderStatusName;
	
	public abstract OrderStatus processLifecycleEvent( Order order ) throws LifecycleEventProcessingException;
	
	@Override
	public boolean equals(final Object object)
	{
		// A null argument always yields false, because this is never null inside an instance
		// method.
		if (object == null)
		{
			return this == null;
		}
		if (object instanceof OrderStatus)
		{			
			OrderStatus objectOrderStatus = (OrderStatus)object;
			
			// Any two OrderStatus subclasses with the same ordinal count as equal, whatever their
			// concrete class.
			if (objectOrderStatus.orderStatusName == this.orderStatusName) {
				return true;
			}			
		}
		return false;
	}
	
	public int getOrderStatusName() {
		return orderStatusName;
	}
	
	public String getOrderStatusNameString() {
		// A value outside the four known ordinals matches no branch and returns this initial
		// string unchanged.
		String orderStatusNameStr = "";
		
		if (orderStatusName == OrderStatusName.INITIALIZING.ordinal()) {
			orderStatusNameStr = OrderStatusName.INITIALIZING.toString(); 
		}else if (orderStatusName == OrderStatusName.OPEN.ordinal()) {
			orderStatusNameStr = OrderStatusName.OPEN.toString();
		}else if (orderStatusName == OrderStatusName.CLOSED.ordinal()) {
			orderStatusNameStr = OrderStatusName.CLOSED.toString();
		}else if (orderStatusName == OrderStatusName.CANCELLED.ordinal()) {
			orderStatusNameStr = OrderStatusName.CANCELLED.toString();
		}	
		
		return orderStatusNameStr;		
	}
}
