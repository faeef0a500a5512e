package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.party.domain.Party;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.Entity;

/**
 * The party an order or an order line is delivered to, with the instructions of the delivery.
 */
public class DeliveryReceiver extends GenericEntity<DeliveryReceiver> implements Entity {

	private Party<?> party;
	private String deliveryInstructions;

	protected DeliveryReceiver() {
	}

	/**
	 * Package-private; OrderFactory makes it. Either argument may be null.
	 */
	DeliveryReceiver(Party<?> party, String deliveryInstructions) {
		this.party = party;
		this.deliveryInstructions = deliveryInstructions;
	}

	/**
	 * A delivery receiver has no identity of its own beyond its order.
	 */
	public DefaultIdentityExpression<DeliveryReceiver> getDefaultIdentity() {
		return null;
	}

	protected void defineIdentityExpressions() {
	}
}
