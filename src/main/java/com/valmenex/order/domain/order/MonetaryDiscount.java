/*
 * Subclass of Discount that gives its own override of the price calculation.
 */
package com.valmenex.order.domain.order;

import com.valmenex.product.domain.producttype.Price;

public class MonetaryDiscount extends Discount {

	@Override
	public Price calculateDiscountedPrice(Price price) {
		return null;
	}
} // end of class
