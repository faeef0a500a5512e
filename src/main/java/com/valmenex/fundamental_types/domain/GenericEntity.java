package com.valmenex.fundamental_types.domain;

import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * Base of the domain entities. The persistence store gives the id when the entity is first added.
 * Equality stays the identity of the object, so two unsaved entities never merge in a set.
 *
 * @param <T> the entity's own type
 */
public abstract class GenericEntity<T> {

	private Integer id;
	protected int version = 0;

	protected GenericEntity() {
	}

	public Integer getId() {
		return id;
	}

	/**
	 * The expression that finds the stored entity with the same identity, or null when the entity
	 * has none.
	 */
	public abstract <I extends DefaultIdentityExpression<T>> I getDefaultIdentity();

	/**
	 * Defines the identity expressions of the entity.
	 */
	protected abstract void defineIdentityExpressions();
}
