/*
 * Repository for ArtifactTypeGroup entities on top of GenericRepository; it is built from a
 * persistence strategy and the application context, and hands both unchanged to the base class.
 */
package com.valmenex.artifact_type_group.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the artifact type groups.
 */
public class ArtifactTypeGroupRepository extends GenericRepository<ArtifactTypeGroup> {

	public ArtifactTypeGroupRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
