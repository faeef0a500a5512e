package com.valmenex.fundamental_types.uniqueidentifier.domain;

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
 * Keeps the last number given to the identifiers of each identifier class.
 */
public class LastIdNumberRepository extends GenericRepository<LastIdNumber> {

	public LastIdNumberRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * Sets the last number of the identifier class, so the next identifier gets the number after
	 * it. The counter is created when it does not exist yet.
	 */
	public void initializeLastIdNumber(String identifierClassName, int lastNumber) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		LastIdNumber counter = findCounter(work, identifierClassName);
		counter.setLastNumber(lastNumber);
		update(work, counter);
		work.finish();
	}

	/**
	 * Counts one up for the identifier class and returns the new last number.
	 */
	public synchronized int takeNextIdNumber(String identifierClassName) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		LastIdNumber counter = findCounter(work, identifierClassName);
		counter.setLastNumber(counter.getLastNumber() + 1);
		update(work, counter);
		work.finish();
		return counter.getLastNumber();
	}

	private LastIdNumber findCounter(DefaultUnitOfWork work, String identifierClassName) {
		DefaultQuery query = new DefaultQuery(LastIdNumber.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("identifierClassName", identifierClassName, ComparisonOperators.EQUAL_TO));
		RepositoryResultSet<LastIdNumber> results = findByQuery(work, query);
		if (results.size() > 0) {
			return results.getEntityAt(0);
		}
		LastIdNumber counter = new LastIdNumber(identifierClassName, 0);
		add(work, counter);
		return counter;
	}
}
