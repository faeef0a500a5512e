/*
 * Holds one product instance: its product type and a set of feature instances seeded from the
 * mandatory ones passed in.
 */
package com.valmenex.product.domain.productinstance;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.producttype.ProductType;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.HashSet;
import java.util.Set;

/**
 * One thing of a product type, with the values of its features.
 */
public class ProductInstance extends GenericEntity<ProductInstance> implements AggregateRoot {

	private ProductType productType;
	private Set<ProductFeatureInstance> features = new HashSet<ProductFeatureInstance>();

	protected ProductInstance() {
	}

	public ProductInstance(ProductType productType, Set<ProductFeatureInstance> mandatoryFeatureInstances) {
		this.productType = productType;
		// The given elements are added to the instance's own set, so later changes to the caller's
		// set do not reach it.
		this.features.addAll(mandatoryFeatureInstances);
	}

	public Set<ProductFeatureInstance> getFeatures() {
		return features;
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	@Override
	public <I extends DefaultIdentityExpression<ProductInstance>> I getDefaultIdentity() {
		// Null, so an instance has no default identity query.
		return null;
	}
}
