package com.valmenex.party.domain;

import com.valmenex.party.partytype.domain.PartyType;

/**
 * A company, named by its long name and known by its short name once it has one.
 */
public class Company extends Party<Company> {

	private String shortName;

	protected Company() {
	}

	Company(String longName) {
		super(new PartyName(longName), new PartyType("Company"));
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	/**
	 * The short name, or the long name while the company has no short name.
	 */
	@Override
	public String getName() {
		return shortName != null ? shortName : super.getName();
	}
}
