/*
 * Identity query that matches an order line's orderlineidentifier attribute for equality against
 * the identifierValue variable, read from the DefaultQueryContext passed in.
 */
package com.valmenex.order.domain.order;

import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

public class OrderLineIdentity extends DefaultIdentityExpression<OrderLine>{

	public OrderLineIdentity(DefaultQueryContext context) {
		super(context);
	}
	
	/**
	 * Adds one condition to the inherited condition. OrderLine.getDefaultIdentity fills
	 * identifierValue with the line's identifier text to match it.
	 */
	@Override
	protected void buildQuery() {
		condition.addAttributeCondition(
				new TextAttributeCondition("orderlineidentifier", 
						   				   new QueryVariable("identifierValue"),
						                   ComparisonOperators.EQUAL_TO));
	}

}
