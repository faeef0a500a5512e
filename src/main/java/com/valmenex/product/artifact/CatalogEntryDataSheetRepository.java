/*
 * Stores catalog entry data sheets with the inherited GenericRepository behaviour.
 */
package com.valmenex.product.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the catalog entry data sheets.
 */
public class CatalogEntryDataSheetRepository extends GenericRepository<CatalogEntryDataSheet> {

	/**
	 * The type argument CatalogEntryDataSheet is what findById(work, id) resolves through
	 * entityClass when it asks the store for an id.
	 */
	public CatalogEntryDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
