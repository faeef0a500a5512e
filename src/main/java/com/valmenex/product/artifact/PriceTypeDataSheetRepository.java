/*
 * Stores price type data sheets through the inherited GenericRepository methods.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the price type data sheets.
 */
public class PriceTypeDataSheetRepository extends GenericRepository<PriceTypeDataSheet> {

	/**
	 * findById(work, id) uses the type argument PriceTypeDataSheet, found by entityClass walking
	 * the superclasses.
	 */
	public PriceTypeDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
