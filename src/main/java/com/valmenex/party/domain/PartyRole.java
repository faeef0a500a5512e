package com.valmenex.party.domain;

import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;

/**
 * A role a party plays, of a given role type.
 */
public class PartyRole {

	private String name;
	private PartyRoleType type;

	protected PartyRole() {
	}

	public PartyRole(String name, PartyRoleType type) {
		this.name = name;
		this.type = type;
	}
}
