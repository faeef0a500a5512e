package com.valmenex.address.country.domain;

/**
 * A country, known by its name.
 */
public class Country {

	private String name;

	protected Country() {
	}

	public Country(String name) {
		this.name = name;
	}
}
