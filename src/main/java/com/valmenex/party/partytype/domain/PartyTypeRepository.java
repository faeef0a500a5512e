/*
 * Finds party types by name, each lookup in a unit of work that it opens and finishes itself.
 */
package com.valmenex.party.partytype.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the party types.
 */
public class PartyTypeRepository extends GenericRepository<PartyType> {

	public PartyTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// Finding by an identity-expression string is not supported: any string gives null.
		return null;
	}

	/**
	 * The first stored party type with the name, or null; it works in a unit of work of its own.
	 */
	public PartyType findByName(String name) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		DefaultQuery query = new DefaultQuery(PartyType.class);
		// The name is put into the condition as a literal value, not bound through a query
		// variable as in PartyIdentity.
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		RepositoryResultSet<PartyType> results = findByQuery(work, query);
		// The unit of work is finished before the results are read, so the size and first entity
		// are taken after it ends.
		work.finish();
		// No stored type with the name gives null. Two or more give the first one the query
		// returns.
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
