/*
 * Repository for ArtifactSubClass entities on top of GenericRepository; it takes the persistence
 * strategy and the application context when built and passes both straight on to the base class.
 */
package com.valmenex.artifact.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the artifact subclass.
 */
public class ArtifactSubClassRepository extends GenericRepository<ArtifactSubClass> {

	public ArtifactSubClassRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
