package com.valmenex.fundamental_types.uniqueidentifier.domain;

import com.valmenex.fundamental_types.domain.ValmeNexException;

/**
 * Thrown when a value cannot be an identifier.
 */
public class InvalidUniqueIdentifier extends ValmeNexException {

	private static final long serialVersionUID = 1L;

	public InvalidUniqueIdentifier(String message) {
		super(message);
	}
}
