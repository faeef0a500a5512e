/*
 * Keeps accepted quantities in the order they were added. Membership goes through List.contains
 * and so through Quantity.equals.
 */
package com.valmenex.fundamental_types.possiblevalue.domain;

import com.valmenex.fundamental_types.quantity.domain.Quantity;

import java.util.ArrayList;
import java.util.List;

/**
 * An enumeration of the quantities accepted.
 */
public class QuantityEnumeration extends PossibleValueDefinition {

	private List<Quantity> possibleValues = new ArrayList<Quantity>();

	public QuantityEnumeration() {
	}

	@Override
	public void addPossibleValue(Object value) {
		// Checked first, so a quantity equal to one already held is not added twice.
		if (!checkValue(value)) {
			possibleValues.add((Quantity) value);
		}
	}

	@Override
	public boolean checkValue(Object value) {
		return possibleValues.contains(value);
	}

	/**
	 * The accepted quantities separated by semicolons.
	 */
	public String stringValue() {
		StringBuilder text = new StringBuilder();
		for (Quantity quantity : possibleValues) {
			// A semicolon goes before every quantity but the first, e.g. two quantities give
			// "a;b".
			text.append(text.length() == 0 ? "" : ";").append(quantity);
		}
		return text.toString();
	}
}
