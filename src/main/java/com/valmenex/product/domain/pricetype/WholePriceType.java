/*
 * Price type subclass that forwards its name and validity period to PriceType and reports its own
 * fixed type code.
 */
package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.TimePeriod;

/**
 * The whole sales price type entity class.
 */
public class WholePriceType extends PriceType {
	
	protected WholePriceType() {
	}
	
	WholePriceType(String name) {
		super(name);
	}

	WholePriceType(String name, TimePeriod valid) {
		super(name, valid);
	}

	/**
	 * Fixed code 1; RetailPriceType returns 0.
	 */
	@Override
	protected int getPredefinedType() {
		return 1;
	}
	
}
