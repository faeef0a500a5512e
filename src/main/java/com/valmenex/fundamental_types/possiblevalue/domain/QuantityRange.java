/*
 * A range held as a minimum and a maximum quantity. Adding a value widens the bounds by amount. A
 * value is accepted only when both bounds exist, its unit equals the minimum's unit, and its
 * amount lies between the bounds.
 */
package com.valmenex.fundamental_types.possiblevalue.domain;

import com.valmenex.fundamental_types.quantity.domain.Quantity;

/**
 * The quantities from a minimum to a maximum in the same unit, both included.
 */
public class QuantityRange extends PossibleValueDefinition {

	private Quantity minValue;
	private Quantity maxValue;

	protected QuantityRange() {
	}

	public QuantityRange(Quantity minValue, Quantity maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	public Quantity getMinValue() {
		return minValue;
	}

	public Quantity getMaxValue() {
		return maxValue;
	}

	/**
	 * Widens the range so that it holds the value.
	 */
	@Override
	public void addPossibleValue(Object value) {
		Quantity quantity = (Quantity) value;
		// A null bound means the range is empty, so the first value becomes both bounds. Adding 5,
		// then 2, then 9 gives min 2 and max 9.
		if (minValue == null || quantity.getAmount() < minValue.getAmount()) {
			minValue = quantity;
		}
		if (maxValue == null || quantity.getAmount() > maxValue.getAmount()) {
			maxValue = quantity;
		}
	}

	@Override
	public boolean checkValue(Object value) {
		// An empty range accepts nothing.
		if (!(value instanceof Quantity) || minValue == null || maxValue == null) {
			return false;
		}
		Quantity quantity = (Quantity) value;
		// With a range of 2 to 9, 9 is accepted and 10 is not; a quantity in another unit is
		// refused whatever its amount.
		return quantity.getUnit().equals(minValue.getUnit())
				&& quantity.getAmount() >= minValue.getAmount()
				&& quantity.getAmount() <= maxValue.getAmount();
	}
}
