/*
 * Abstract aggregate-root entity for product relationships. It defines no identity expressions,
 * and its default identity is null, so subclasses inherit both unless they override them.
 */
package com.valmenex.product.domain.productrelationship;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.AggregateRoot;

public abstract class ProductRelationship extends
		GenericEntity<ProductRelationship> implements AggregateRoot {

	@Override
	protected void defineIdentityExpressions() {
	}

	@Override
	public <I extends DefaultIdentityExpression<ProductRelationship>> I getDefaultIdentity() {
		return null;
	}

}
