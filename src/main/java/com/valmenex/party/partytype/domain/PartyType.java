package com.valmenex.party.partytype.domain;

/**
 * A kind of party, such as a person or a company, known by its name.
 */
public class PartyType {

	private String name;

	protected PartyType() {
	}

	public PartyType(String name) {
		this.name = name;
	}
}
