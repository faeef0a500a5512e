package com.valmenex.party.partyrelationshiptype.domain;

/**
 * A kind of relationship, known by its name, between a party of the first role type and a party
 * of the second one.
 */
public class PartyRelationshipType {

	private String name;
	private PartyRoleType firstRoleType;
	private PartyRoleType secondRoleType;

	protected PartyRelationshipType() {
	}

	PartyRelationshipType(String name, PartyRoleType firstRoleType, PartyRoleType secondRoleType) {
		this.name = name;
		this.firstRoleType = firstRoleType;
		this.secondRoleType = secondRoleType;
	}
}
