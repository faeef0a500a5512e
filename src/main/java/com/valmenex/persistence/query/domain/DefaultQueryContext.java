/*
 * Maps query variable names to text values for TextAttributeCondition to read while matching.
 */
package com.valmenex.persistence.query.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of the query variables.
 */
public class DefaultQueryContext {

	private Map<String, String> textValues = new HashMap<String, String>();

	public DefaultQueryContext() {
	}

	public void addTextValueFor(String variableName, String value) {
		// Adding a name again replaces its earlier value.
		textValues.put(variableName, value);
	}

	public String getTextValueFor(String variableName) {
		// An unknown name gives null, which matches only a null attribute.
		return textValues.get(variableName);
	}
}
