/*
 * Repository of TestEntity that adds nothing to GenericRepository beyond its type argument.
 */
package com.valmenex.persistence.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the test entities.
 */
public class TestEntityRepository extends GenericRepository<TestEntity> {

	public TestEntityRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Returns null, the same result the base method gives.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
