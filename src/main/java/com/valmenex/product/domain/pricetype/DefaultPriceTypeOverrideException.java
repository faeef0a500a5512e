/*
 * Checked exception that the DefaultOverride constructor throws when its target is not a default
 * price type. The message fills {0} with that target's name.
 */
package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

public class DefaultPriceTypeOverrideException extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The price type {0} is not a default price type, so it can't be overridden.";

	public DefaultPriceTypeOverrideException(PriceType target) {
		super(ExceptionHelper.defineMessage(DefaultPriceTypeOverrideException.class, new Object[]{target.getName()}, defaultMessagePattern));
	}
}
