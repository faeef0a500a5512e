package com.valmenex.order.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet that presents a line of an order, named after the line's identifier.
 */
public class OrderLineDataSheet extends Artifact<OrderLineDataSheet> {

	private Order order;
	private OrderLine orderLine;

	protected OrderLineDataSheet() {
	}

	/**
	 * Package-private; PurchaseOrderDataSheetFactory makes it.
	 */
	OrderLineDataSheet(Order order, OrderLine orderLine) {
		super(orderLine.getOrderlineidentifier().getIdentifier(), null, null);
		this.order = order;
		this.orderLine = orderLine;
	}

	/**
	 * The order that holds the line.
	 */
	public Order getOrder() {
		return order;
	}

	public String getAsXml() {
		return getAsXml(OrderLineDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<OrderLineDataSheet> getDefaultIdentity() {
		return null;
	}
}
