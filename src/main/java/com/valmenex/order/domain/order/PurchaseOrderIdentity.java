/*
 * Identity of a PurchaseOrder, built from a query context that goes straight to OrderIdentity.
 */
package com.valmenex.order.domain.order;

import com.valmenex.persistence.query.domain.DefaultQueryContext;

public class PurchaseOrderIdentity extends OrderIdentity<PurchaseOrder>{

	public PurchaseOrderIdentity(DefaultQueryContext queryContext) {
		super(queryContext);
	}
}
