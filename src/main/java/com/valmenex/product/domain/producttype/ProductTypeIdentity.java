package com.valmenex.product.domain.producttype;

import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

/**
 * Query expression matching a product type whose identifier equals the identifierValue variable
 * in the given context.
 */
public class ProductTypeIdentity extends DefaultIdentityExpression<ProductType> {

	public ProductTypeIdentity(DefaultQueryContext context) {
		super(context);
	}

	@Override
	protected void buildQuery() {
		condition.addAttributeCondition(
				new TextAttributeCondition("identifier", new QueryVariable("identifierValue"),
						ComparisonOperators.EQUAL_TO));
	}
}
