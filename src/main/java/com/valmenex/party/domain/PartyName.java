package com.valmenex.party.domain;

/**
 * The name of a party.
 */
public class PartyName {

	private String name;

	protected PartyName() {
	}

	public PartyName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
