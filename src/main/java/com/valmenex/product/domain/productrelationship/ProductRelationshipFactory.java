/*
 * Factory for product relationships whose static createProductRelationship method returns null.
 */
package com.valmenex.product.domain.productrelationship;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Factory of Product Relationship.
 */
public class ProductRelationshipFactory extends GenericFactory {
	
	public static ProductRelationship createProductRelationship(){
		return null;
	}

}
