/*
 * Repository for sales tax policy data sheets, built from a persistence strategy and the
 * application context. Storage work is left to GenericRepository; a lookup by identity expression
 * string returns null for every input.
 */
package com.valmenex.order.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the sales tax policy data sheets.
 */
public class SalesTaxPolicyDataSheetRepository extends GenericRepository<SalesTaxPolicyDataSheet> {

	public SalesTaxPolicyDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
