package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.Entity;

/**
 * An extra charge on an order or on one of its lines.
 */
public class ChargeLine extends GenericEntity<ChargeLine> implements Entity {

	protected ChargeLine() {
	}

	/**
	 * A charge line has no identity of its own beyond its order.
	 */
	public DefaultIdentityExpression<ChargeLine> getDefaultIdentity() {
		return null;
	}

	protected void defineIdentityExpressions() {
	}
}
