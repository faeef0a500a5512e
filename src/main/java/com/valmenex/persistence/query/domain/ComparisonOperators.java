package com.valmenex.persistence.query.domain;

/**
 * How an attribute condition compares the attribute with its value.
 */
public enum ComparisonOperators {
	EQUAL_TO
}
