package com.valmenex.party.partyrelationshiptype.domain;

import com.valmenex.party.partytype.domain.PartyType;

/**
 * Makes party role types.
 */
public class PartyRoleTypeFactory {

	public static PartyRoleType create(String name) {
		return new PartyRoleType(name);
	}

	/**
	 * The same as create(name) followed by addPlayerPartyType(player). The description is not kept.
	 */
	public static PartyRoleType create(String name, String description, PartyType player) {
		PartyRoleType roleType = create(name);
		roleType.addPlayerPartyType(player);
		return roleType;
	}
}
