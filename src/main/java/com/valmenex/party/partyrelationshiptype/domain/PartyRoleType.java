package com.valmenex.party.partyrelationshiptype.domain;

import com.valmenex.party.partytype.domain.PartyType;

import java.util.HashSet;
import java.util.Set;

/**
 * A kind of role, known by its name, with the party types allowed to play it.
 */
public class PartyRoleType {

	private String name;
	private Set<PartyType> playerPartyTypes = new HashSet<PartyType>();

	protected PartyRoleType() {
	}

	PartyRoleType(String name) {
		this.name = name;
	}

	public void addPlayerPartyType(PartyType partyType) {
		playerPartyTypes.add(partyType);
	}
}
