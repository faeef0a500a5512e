package com.valmenex.persistence.domain;

/**
 * Thrown when a new entity has the identity of an entity already stored.
 */
public class EntityIdentityCollitionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public EntityIdentityCollitionException(String message) {
		super(message);
	}
}
