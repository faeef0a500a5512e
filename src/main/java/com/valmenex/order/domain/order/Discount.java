package com.valmenex.order.domain.order;

import com.valmenex.product.domain.producttype.Price;

/**
 * A discount that can be applied to a price.
 */
public abstract class Discount {

	public abstract Price calculateDiscountedPrice(Price price);
}
