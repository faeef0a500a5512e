/*
 * Creates Country objects from a name, for callers that use the generic factory base.
 */
package com.valmenex.address.country.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes countries.
 */
public class CountryFactory extends GenericFactory<Country> {

	public Country createCountry(String name) {
		return new Country(name);
	}
}
