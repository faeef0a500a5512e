package com.valmenex.artifact.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.security.domain.UserRepository;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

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

	/**
	 * Stores the artifact together with the user responsible for it, when that user is not stored
	 * yet.
	 */
	@Override
	public Integer add(UnitOfWork work, Class<?> entityClass, Artifact<?> artifact) {
		if (artifact.getResponsible() != null) {
			applicationContext.getRepository(UserRepository.class).add(work, artifact.getResponsible());
		}
		return super.add(work, entityClass, artifact);
	}
}
