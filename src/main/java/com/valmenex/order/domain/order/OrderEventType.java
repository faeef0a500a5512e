package com.valmenex.order.domain.order;

/**
 * This enum contains the order event types that this domain recognizes.
 *
 */
public enum OrderEventType
{
	/** OPEN_EVENT The type of the open event. */
	OPEN_EVENT,
	
	/** CLOSE_EVENT The type of the close event. */
	CLOSE_EVENT,
	
	/** CANCEL_EVENT The type of the cancel event. */
	CANCEL_EVENT;
}
