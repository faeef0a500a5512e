/*
 * Pairs a product feature type with the value an instance has for it; the value stays null until
 * setValue is called.
 */
package com.valmenex.product.domain.productinstance;

import com.valmenex.product.domain.producttype.ProductFeatureType;

import hu.itkodex.commons.persistence.ValueObject;

/**
 * The value a product instance has for a product feature type.
 */
public class ProductFeatureInstance implements ValueObject {

	private Integer id;
	protected int version = 0;
	private ProductFeatureType featureType;
	private Object value;

	protected ProductFeatureInstance() {
	}

	public ProductFeatureInstance(ProductFeatureType featureType) {
		this.featureType = featureType;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
