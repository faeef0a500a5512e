package com.valmenex.party.domain;

/**
 * The name of a person: the family name followed by the given name.
 */
public class PersonName extends PartyName {

	protected PersonName() {
	}

	public PersonName(String familyName, String givenName) {
		super(familyName + " " + givenName);
	}
}
