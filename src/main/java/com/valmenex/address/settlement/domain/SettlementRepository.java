/*
 * Repository for Settlement objects that finds a settlement by name and zip code in two steps: a
 * stored query matches the name exactly, and then the zip codes of each match are checked in
 * memory through Settlement.zipCodeByNumber.
 */
package com.valmenex.address.settlement.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the settlements.
 */
public class SettlementRepository extends GenericRepository<Settlement> {

	public SettlementRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * The first stored settlement with the name that owns the zip code, or null.
	 */
	public Settlement findSettlementByNameAndZipcode(UnitOfWork work, String name, Integer zipCode) {
		DefaultQuery query = new DefaultQuery(Settlement.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		// Settlements are scanned in the order findByQuery returns them, and the first that holds
		// a zip code with an equal number wins, so for two same-named settlements sharing a zip
		// code only the first is returned.
		for (Settlement settlement : findByQuery(work, query)) {
			if (settlement.zipCodeByNumber(zipCode) != null) {
				return settlement;
			}
		}
		// Reached when no settlement has the name or none of them owns the zip code.
		return null;
	}
}
