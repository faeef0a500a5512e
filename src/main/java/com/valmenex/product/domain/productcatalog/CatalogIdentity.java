package com.valmenex.product.domain.productcatalog;

import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

/**
 * Query expression matching a product catalog whose name equals the nameValue variable in the
 * given context.
 */
public class CatalogIdentity extends DefaultIdentityExpression<ProductCatalog> {

	public CatalogIdentity(DefaultQueryContext context) {
		super(context);
	}

	@Override
	protected void buildQuery() {
		condition.addAttributeCondition(
				new TextAttributeCondition("name", new QueryVariable("nameValue"), ComparisonOperators.EQUAL_TO));
	}
}
