/*
 * Stores protocols through the generic repository, with a lookup by identity text that always
 * finds nothing.
 */
package com.valmenex.workflow.protocol.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the protocols.
 */
public class ProtocolRepository extends GenericRepository<Protocol> {

	/**
	 * The strategy and the context go unchanged to the generic repository.
	 */
	public ProtocolRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Returns null for any text, so no protocol is ever found by an identity string.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
