/*
 * Price type subclass that passes its name and validity period to PriceType and reports a fixed
 * type code.
 */
package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.TimePeriod;

/**
 * The retail price type entity class.
 */
public class RetailPriceType extends PriceType {
	
	protected RetailPriceType() { }

	RetailPriceType(String name) {
		super(name);
	}

	RetailPriceType(String name, TimePeriod valid) {
		super(name, valid);
	}

	/**
	 * Fixed code 0; WholePriceType returns 1.
	 */
	@Override
	protected int getPredefinedType() {
		return 0;
	}

}
