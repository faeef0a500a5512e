/*
 * Identity query that matches an order's orderidentifier attribute for equality against the
 * identifierValue variable. The caller supplies that variable's text in the DefaultQueryContext
 * given to the constructor.
 */
package com.valmenex.order.domain.order;

import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

public class OrderIdentity<T extends Order> extends DefaultIdentityExpression<T> {

	public OrderIdentity(DefaultQueryContext context) {
		super(context);
	}

	/**
	 * Adds one condition to the inherited condition. The variable name must equal the key the
	 * caller used when filling the context.
	 */
	@Override
	protected void buildQuery() {
		condition.addAttributeCondition(
				new TextAttributeCondition("orderidentifier", 
						   				   new QueryVariable("identifierValue"),
						                   ComparisonOperators.EQUAL_TO));
	}
}
