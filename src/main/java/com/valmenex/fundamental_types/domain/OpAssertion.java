package com.valmenex.fundamental_types.domain;

/**
 * Checks preconditions of domain operations.
 */
public class OpAssertion {

	private OpAssertion() {
	}

	/**
	 * Throws an IllegalArgumentException with the message when the condition is false.
	 */
	public static void ppAssert(boolean condition, String message) {
		if (!condition) {
			throw new IllegalArgumentException(message);
		}
	}
}
