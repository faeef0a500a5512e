/*
 * Exception thrown by order status objects when a single lifecycle event cannot be picked, for
 * example when two open events wait on one order. Only the order identifier is passed, as message
 * argument {0}.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

public class LifecycleEventProcessingException extends ValmeNexException {

	private static final long serialVersionUID = 8781650632098565069L;

	protected static String defaultMessagePattern = "Exception raised during processing lifecycle event of order ''{0}''. It may caused that more than one event is waiting";

	public LifecycleEventProcessingException(OrderIdentifier orderIdentifier) {
		super(ExceptionHelper.defineMessage(LifecycleEventProcessingException.class, new Object[]{orderIdentifier.getIdentifier()}, defaultMessagePattern));
	}

} // end of class
