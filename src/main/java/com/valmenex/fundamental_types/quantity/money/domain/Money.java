package com.valmenex.fundamental_types.quantity.money.domain;

import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;

/**
 * An amount of money; its unit is the currency.
 */
public class Money extends Quantity {

	protected Money() {
	}

	public Money(double amount, Unit currency) {
		super(amount, currency);
	}
}
