/*
 * Repository for ProductRelationship entities built on GenericRepository, with the persistence
 * strategy and application context passed straight to the superclass. Lookup by identity
 * expression returns null for every input.
 */
package com.valmenex.product.domain.productrelationship;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of Product Relationship.
 */
public class ProductRelationshipRepository extends GenericRepository<ProductRelationship> {

    public ProductRelationshipRepository(PersistenceStrategy strategy,
            ValmeNexContext applicationContext) {
        super(strategy, applicationContext);

    }

    @Override
    protected Entity findByIdentityExpression(String identityExpression) {

        return null;
    }

    /**
     * Delegates to the inherited add, so the relationship is registered within the unit of work
     * the caller supplies.
     */
    public void addProductType(DefaultUnitOfWork work,
            ProductRelationship productRelationship) {
        add(work, productRelationship);
    }

}
