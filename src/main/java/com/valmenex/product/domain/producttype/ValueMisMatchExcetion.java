package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.domain.ExceptionHelper;
import com.valmenex.fundamental_types.domain.ValmeNexException;

/**
 * A value is not one of the possible values of its product feature type.
 */
public class ValueMisMatchExcetion extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	protected static String defaultMessagePattern = "The value {1} is not a possible value of the product feature type {0}.";

	public ValueMisMatchExcetion(String featureTypeName, Object value) {
		super(ExceptionHelper.defineMessage(ValueMisMatchExcetion.class, new Object[]{featureTypeName, value}, defaultMessagePattern));
	}
}
