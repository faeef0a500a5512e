/*
 * Exception for an operation that is refused because of an order's current state. Its message is
 * built by ExceptionHelper from the order identifier, the state name and the operation name, with
 * defaultMessagePattern passed along.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

public class InvalidOperationByOrderStatus extends ValmeNexException {

	private static final long serialVersionUID = 5605538440663907302L;

	/**
	 * Placeholders follow the array order in the constructor: {0} identifier, {1} state, {2}
	 * operation.
	 */
	protected static String defaultMessagePattern = "Operation ''{2}'' is denied on order ''{0}'' in state ''{1}''.";

	public InvalidOperationByOrderStatus(OrderIdentifier orderIdentifier, String orderStatusName, String operationName) {
		super(ExceptionHelper.defineMessage(InvalidOperationByOrderStatus.class, new Object[]{orderIdentifier.getIdentifier(), orderStatusName, operationName}, defaultMessagePattern));
	}

} // end of class
