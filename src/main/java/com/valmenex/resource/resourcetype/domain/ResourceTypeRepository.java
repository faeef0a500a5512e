/*
 * Stores resource types through the shared generic repository, with a lookup by identity text that
 * always finds nothing.
 */
package com.valmenex.resource.resourcetype.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the resource types.
 */
public class ResourceTypeRepository extends GenericRepository<ResourceType> {

	/**
	 * The persistence strategy and the application context go unchanged to the generic repository.
	 */
	public ResourceTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Whatever text is given, this returns null, so no resource type is ever found by an identity
	 * string.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
