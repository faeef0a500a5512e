package com.valmenex.product.domain.producttype;

/**
 * A price derived from another price.
 */
public class DerivedPrice extends Price {

	protected DerivedPrice() {
	}
}
