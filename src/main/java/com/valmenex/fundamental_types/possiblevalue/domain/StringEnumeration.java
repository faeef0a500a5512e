/*
 * Keeps the accepted texts in the order they were added, with no duplicates; checkValue tests
 * membership by equals and stringValue joins the texts with semicolons.
 */
package com.valmenex.fundamental_types.possiblevalue.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * An enumeration of the texts accepted.
 */
public class StringEnumeration extends PossibleValueDefinition {

	private List<String> possibleValues = new ArrayList<String>();

	public StringEnumeration() {
	}

	@Override
	public void addPossibleValue(Object value) {
		// A text already present is skipped, so adding "a" twice keeps one entry; a non-String
		// value not yet present fails at the cast.
		if (!checkValue(value)) {
			possibleValues.add((String) value);
		}
	}

	@Override
	public boolean checkValue(Object value) {
		return possibleValues.contains(value);
	}

	/**
	 * The accepted texts separated by semicolons.
	 */
	public String stringValue() {
		return String.join(";", possibleValues);
	}
}
