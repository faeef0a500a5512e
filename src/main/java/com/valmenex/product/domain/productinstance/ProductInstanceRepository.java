package com.valmenex.product.domain.productinstance;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the product instances.
 */
public class ProductInstanceRepository extends GenericRepository<ProductInstance> {

	public ProductInstanceRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}
}
