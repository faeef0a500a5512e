package com.valmenex.party.domain;

import hu.itkodex.commons.persistence.ValueObject;

/**
 * What an order or a reservation keeps of a party: its name.
 */
public class PartySummary implements ValueObject {

	private String name;

	protected PartySummary() {
	}

	PartySummary(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
