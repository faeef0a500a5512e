package com.valmenex.party.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository of the parties, persons and companies alike.
 */
public class PartyRepository extends GenericRepository<Party<?>> {

	public PartyRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * The stored parties known by the name (a company by its short name), in the order they were
	 * stored.
	 */
	@SuppressWarnings("rawtypes")
	public List<Party> findPartiesByPartyName(UnitOfWork work, String name) {
		DefaultQuery query = new DefaultQuery(Party.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		List<Party> parties = new ArrayList<Party>();
		for (Party<?> party : findByQuery(work, query)) {
			parties.add(party);
		}
		return parties;
	}

	/**
	 * The stored party with the id; null for a null id or an unknown one.
	 */
	public Party<?> findPartyById(UnitOfWork work, Integer id) {
		return findById(work, id);
	}
}
