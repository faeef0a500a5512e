/*
 * A party role that also records the price type applied to purchases made by the party holding it.
 */
package com.valmenex.order.domain.order;

import com.valmenex.party.domain.PartyRole;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.product.domain.pricetype.PriceType;

public class PurchaserRole extends PartyRole {
	
	/**
	 * Null until set; the no-arg constructor leaves it unset as well.
	 */
	private PriceType appliedPriceType;

	protected PurchaserRole() {
	}

	PurchaserRole(String name, PartyRoleType partyRoleType){
		super(name, partyRoleType);
	}

	public PriceType getAppliedPriceType() {
		return appliedPriceType;
	}

	public void setAppliedPriceType(PriceType appliedPriceType) {
		this.appliedPriceType = appliedPriceType;
	}
}
