/*
 * Gives code outside the package its relationship types, since that constructor is
 * package-private.
 */
package com.valmenex.party.partyrelationshiptype.domain;

/**
 * Makes party relationship types.
 */
public class PartyRelationshipTypeFactory {

	public static PartyRelationshipType create(String name, PartyRoleType firstRoleType, PartyRoleType secondRoleType) {
		// The argument order decides which role type is first; neither is checked.
		return new PartyRelationshipType(name, firstRoleType, secondRoleType);
	}
}
