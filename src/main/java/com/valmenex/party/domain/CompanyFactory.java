/*
 * Gives code outside the package its companies, since Company's constructor is package-private.
 */
package com.valmenex.party.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes companies.
 */
public class CompanyFactory extends GenericFactory<Company> {

	public Company create(String longName) {
		// No short name is set, so getName gives the long name.
		return new Company(longName);
	}
}
