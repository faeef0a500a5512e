package com.valmenex.fundamental_types.domain;

/**
 * Base of the checked exceptions of the domain.
 */
public class ValmeNexException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValmeNexException(String message) {
		super(message);
	}
}
