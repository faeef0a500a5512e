/*
 * Matches objects whose attribute equals a fixed boolean.
 */
package com.valmenex.persistence.query.domain;

/**
 * Compares a boolean attribute with a boolean value.
 */
public class BooleanAttributeCondition extends AttributeCondition {

	private boolean value;

	public BooleanAttributeCondition(String attribute, boolean value, ComparisonOperators operator) {
		super(attribute, operator);
		this.value = value;
	}

	@Override
	protected Object valueIn(DefaultQueryContext context) {
		return Boolean.valueOf(value);
	}

	@Override
	protected Object comparable(Object attributeValue) {
		// The value is passed on unchanged, so an attribute only matches when it reads as a
		// Boolean equal to the boxed value.
		return attributeValue;
	}
}
