/*
 * Checked exception that PriceTypeFactory raises when a new default price type's period clashes
 * with a stored default. {0} gets the stored type's name and {1} the clashing time point.
 */
package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.domain.ValmeNexException;

public class AlreadyExistingDefaultPriceTypeAtTimePoint extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The price type {0} is already the default price type at {1}.";

	public AlreadyExistingDefaultPriceTypeAtTimePoint(PriceType defaultPriceType, TimePoint timePoint) {
		// The name is read here, so a null price type fails with a NullPointerException.
		super(ExceptionHelper.defineMessage(AlreadyExistingDefaultPriceTypeAtTimePoint.class,
				new Object[]{defaultPriceType.getName(), timePoint}, defaultMessagePattern));
	}
}
