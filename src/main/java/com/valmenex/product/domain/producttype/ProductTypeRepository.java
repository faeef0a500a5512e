/*
 * Stores product types and finds one by its product identifier through a query on the identifier
 * attribute.
 */
package com.valmenex.product.domain.producttype;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.DefaultQueryContext;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the product types.
 */
public class ProductTypeRepository extends GenericRepository<ProductType> {

	public ProductTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	/**
	 * Lookups go through findByQuery instead, as in findProductTypeByProductIdentifier.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}

	/**
	 * The stored product type with the identifier, or null.
	 */
	public ProductType findProductTypeByProductIdentifier(DefaultUnitOfWork work, ProductIdentifier productIdentifier) {
		// Builds the same query context as ProductType.getDefaultIdentity, so a type found here
		// has the identity the factory checks for collisions.
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("identifierValue", productIdentifier.getIdentifier());
		RepositoryResultSet<ProductType> results = findByQuery(work,
				new ProductTypeIdentity(context).asQuery(ProductType.class));
		// Only the first result is taken; an empty result gives null.
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}
}
