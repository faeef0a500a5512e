package com.valmenex.fundamental_types.possiblevalue.domain;

/**
 * The values a product feature may take.
 */
public abstract class PossibleValueDefinition {

	/**
	 * Makes the value one of the accepted values.
	 */
	public abstract void addPossibleValue(Object value);

	/**
	 * True when the value is one of the accepted values.
	 */
	public abstract boolean checkValue(Object value);
}
