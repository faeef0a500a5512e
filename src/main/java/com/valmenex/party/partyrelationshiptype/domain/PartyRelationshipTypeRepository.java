/*
 * Repository of relationship types that adds no finder of its own. It supplies only the
 * constructor and the identity-expression hook.
 */
package com.valmenex.party.partyrelationshiptype.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the party relationship types.
 */
public class PartyRelationshipTypeRepository extends GenericRepository<PartyRelationshipType> {

	public PartyRelationshipTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// Finding by an identity-expression string is not supported: any string gives null.
		return null;
	}
}
