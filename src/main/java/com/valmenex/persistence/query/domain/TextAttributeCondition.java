package com.valmenex.persistence.query.domain;

import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

/**
 * Compares the text of an attribute with a text, given as it is or as a query variable. An
 * identifier attribute gives its identifier text, any other its string form.
 */
public class TextAttributeCondition extends AttributeCondition {

	private String value;
	private QueryVariable variable;

	public TextAttributeCondition(String attribute, String value, ComparisonOperators operator) {
		super(attribute, operator);
		this.value = value;
	}

	public TextAttributeCondition(String attribute, QueryVariable variable, ComparisonOperators operator) {
		super(attribute, operator);
		this.variable = variable;
	}

	@Override
	protected Object valueIn(DefaultQueryContext context) {
		return variable == null ? value : context.getTextValueFor(variable.getName());
	}

	@Override
	protected Object comparable(Object attributeValue) {
		if (attributeValue instanceof UniqueIdentifier) {
			return ((UniqueIdentifier) attributeValue).getIdentifier();
		}
		return attributeValue == null ? null : attributeValue.toString();
	}
}
