package com.valmenex.product.domain.pricetype;

import hu.itkodex.commons.persistence.ValueObject;

/**
 * A relationship from a source price type to a target price type.
 */
public class PriceTypeRelationship implements ValueObject {

	private Integer id;
	protected int version = 0;
	private PriceType source;
	private PriceType target;

	protected PriceTypeRelationship() {
	}

	protected PriceTypeRelationship(PriceType source, PriceType target) {
		this.source = source;
		this.target = target;
	}
}
