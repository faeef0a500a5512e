/*
 * Stores time sheets through the generic repository, with a lookup by identity text that always
 * finds nothing.
 */
package com.valmenex.timesheet.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the time sheets.
 */
public class TimeSheetRepository extends GenericRepository<TimeSheet> {

	/**
	 * The strategy and the context go unchanged to the generic repository.
	 */
	public TimeSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Returns null for any text, so no time sheet is ever found by an identity string.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
