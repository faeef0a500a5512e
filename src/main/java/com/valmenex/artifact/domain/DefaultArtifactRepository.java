package com.valmenex.artifact.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the artifacts that have no repository of their own.
 */
public class DefaultArtifactRepository extends GenericRepository<Artifact<?>> {

	public DefaultArtifactRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
