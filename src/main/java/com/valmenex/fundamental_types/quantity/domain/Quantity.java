package com.valmenex.fundamental_types.quantity.domain;

import com.valmenex.internalization.domain.ValmeNexLocale;

import java.text.NumberFormat;
import java.text.ParsePosition;

/**
 * An amount in a unit.
 */
public class Quantity {

	private Double amount;
	private Unit unit;

	protected Quantity() {
	}

	public Quantity(double amount, Unit unit) {
		this.amount = amount;
		this.unit = unit;
	}

	public Double getAmount() {
		return amount;
	}

	public Unit getUnit() {
		return unit;
	}

	/**
	 * The amount written with the locale's number format, followed by the unit symbol.
	 */
	public String asText(ValmeNexLocale locale) {
		return NumberFormat.getNumberInstance(locale.getLocale()).format(amount) + " " + unit.getSymbol();
	}

	/**
	 * Reads a quantity written as "amount symbol", the amount in the locale's number format. The
	 * unit is known by its symbol alone. Returns null when the text is not of that form.
	 */
	public static Quantity parse(String text, ValmeNexLocale locale) {
		String trimmed = text.trim();
		int space = trimmed.lastIndexOf(' ');
		if (space < 0) {
			return null;
		}
		String amountText = trimmed.substring(0, space).trim();
		ParsePosition position = new ParsePosition(0);
		Number number = NumberFormat.getNumberInstance(locale.getLocale()).parse(amountText, position);
		if (number == null || position.getIndex() != amountText.length()) {
			return null;
		}
		String symbol = trimmed.substring(space + 1);
		return new Quantity(number.doubleValue(), new Unit(symbol, symbol));
	}

	@Override
	public boolean equals(Object object) {
		if (object == null || object.getClass() != getClass()) {
			return false;
		}
		Quantity other = (Quantity) object;
		return String.valueOf(amount).equals(String.valueOf(other.amount))
				&& String.valueOf(unit).equals(String.valueOf(other.unit));
	}

	@Override
	public int hashCode() {
		return String.valueOf(amount).hashCode() * 31 + String.valueOf(unit).hashCode();
	}

	@Override
	public String toString() {
		return amount + " " + unit;
	}
}
