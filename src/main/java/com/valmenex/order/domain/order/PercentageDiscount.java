/*
 * Extends Discount by overriding calculateDiscountedPrice, which takes a Price and returns a
 * Price.
 */
package com.valmenex.order.domain.order;

import com.valmenex.product.domain.producttype.Price;

public class PercentageDiscount extends Discount {
	
	@Override
	public Price calculateDiscountedPrice(final Price price) {
		// TODO : implement
		return null;
	}
}
