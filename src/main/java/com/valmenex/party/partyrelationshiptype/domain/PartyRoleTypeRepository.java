/*
 * Stores party role types and finds one by name. findByName opens its own unit of work, queries
 * for the name with equality, finishes the work and only then reads the result set.
 */
package com.valmenex.party.partyrelationshiptype.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the party role types.
 */
public class PartyRoleTypeRepository extends GenericRepository<PartyRoleType> {

	public PartyRoleTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * Adds the role type in the caller's unit of work, with its player party types as they are at
	 * this point.
	 */
	public void addPartyRoleType(UnitOfWork work, PartyRoleType partyRoleType) {
		add(work, partyRoleType);
	}

	/**
	 * The first stored role type with the name, or null; it works in a unit of work of its own.
	 */
	public PartyRoleType findByName(String name) {
		// The unit of work is opened per call, so a caller's own unit of work plays no part in
		// this lookup.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		DefaultQuery query = new DefaultQuery(PartyRoleType.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		RepositoryResultSet<PartyRoleType> results = findByQuery(work, query);
		// The unit of work is finished before the result set is read; its size and first entity
		// are taken afterwards.
		work.finish();
		// No match gives null. When several role types share the name, the first one findByQuery
		// returns is taken.
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
