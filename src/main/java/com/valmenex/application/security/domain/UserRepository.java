/*
 * Stores and finds User entities through the GenericRepository base, built from a persistence
 * strategy and the application context; DefaultArtifactRepository gets it from that context to
 * store an artifact's responsible user.
 */
package com.valmenex.application.security.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the users.
 */
public class UserRepository extends GenericRepository<User> {

	public UserRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
