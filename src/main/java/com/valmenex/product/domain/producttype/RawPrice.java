package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.product.domain.pricetype.PriceType;

/**
 * A price given as it is, not derived from another price.
 */
public class RawPrice extends Price {

	protected RawPrice() {
	}

	RawPrice(PriceType priceType, Money amount) {
		super(priceType, amount);
	}
}
