/*
 * Identity of a SalesOrder, handing its query context to OrderIdentity.
 */
package com.valmenex.order.domain.order;

import com.valmenex.persistence.query.domain.DefaultQueryContext;

public class SalesOrderIdentity extends OrderIdentity<SalesOrder> {

	public SalesOrderIdentity(DefaultQueryContext queryContext) {
		super(queryContext);
	}

}
