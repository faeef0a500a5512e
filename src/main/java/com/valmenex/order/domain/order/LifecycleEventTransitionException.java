/*
 * Exception for an event that an order in its current state cannot accept. The order identifier,
 * the state name and the event type name become message arguments 0, 1 and 2, in that order, for
 * ExceptionHelper.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

public class LifecycleEventTransitionException extends ValmeNexException {

	private static final long serialVersionUID = 930552471622093654L;

	protected static String defaultMessagePattern = "Order ''{0}'' is in state ''{1}'' can not accept event ''{2}''.";

	public LifecycleEventTransitionException(OrderIdentifier orderIdentifier, String orderStatusName, String orderEventTypeName) {
		super(ExceptionHelper.defineMessage(LifecycleEventTransitionException.class, new Object[]{orderIdentifier.getIdentifier(), orderStatusName, orderEventTypeName}, defaultMessagePattern));
	}

} // end of class
