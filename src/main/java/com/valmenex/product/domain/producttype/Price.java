/*
 * Keeps an amount of money together with the price type it is charged under; subclasses supply the
 * kinds of price.
 */
package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.product.domain.pricetype.PriceType;

import hu.itkodex.commons.persistence.ValueObject;

/**
 * An amount of money a product type costs under a price type.
 */
public abstract class Price implements ValueObject {

	private Integer id;
	protected int version = 0;
	private PriceType priceType;
	private Money amount;

	protected Price() {
	}

	Price(PriceType priceType, Money amount) {
		this.priceType = priceType;
		this.amount = amount;
	}

	public Money getAmount() {
		return amount;
	}

	/**
	 * Package-private; ProductType matches its prices by this price type.
	 */
	PriceType getPriceType() {
		return priceType;
	}
}
