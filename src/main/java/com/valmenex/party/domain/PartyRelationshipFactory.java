package com.valmenex.party.domain;

import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partytype.domain.PartyType;

/**
 * Makes the roles that parties play in their relationships.
 */
public class PartyRelationshipFactory {

	/**
	 * A role of the role type, for a party of the party type.
	 */
	public static PartyRole createPartyRole(String name, PartyType partyType, PartyRoleType roleType) {
		return new PartyRole(name, roleType);
	}
}
