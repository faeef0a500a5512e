/*
 * Exception for an ordered quantity that is not allowed. The quantity object is given to
 * ExceptionHelper as the only message argument, together with defaultMessagePattern.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;
import com.valmenex.fundamental_types.quantity.domain.Quantity;

public class InvalidQuantityOrderedException extends ValmeNexException {

	private static final long serialVersionUID = -5205006685002020179L;

	/**
	 * This default text has no placeholder, so the quantity argument does not appear in it.
	 */
	protected static String defaultMessagePattern = "Invalid quantity ordered. Quantity can not be 0.";

	public InvalidQuantityOrderedException(Quantity quantity) {
		super(ExceptionHelper.defineMessage(InvalidQuantityOrderedException.class, new Object[]{quantity}, defaultMessagePattern));
	}

} // end of class
