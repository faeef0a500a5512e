/*
 * Stores business objects through the generic repository, with a lookup by identity text that
 * always finds nothing.
 */
package com.valmenex.util.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the business objects.
 */
public class BusinessObjectRepository extends GenericRepository<BusinessObject> {

	/**
	 * The strategy and the context go unchanged to the generic repository.
	 */
	public BusinessObjectRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Returns null for any text, so no business object is ever found by an identity string.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
