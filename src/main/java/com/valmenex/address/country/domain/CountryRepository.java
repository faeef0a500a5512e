/*
 * Repository for Country objects; addCountry hands the country to the inherited add within the
 * caller's unit of work.
 */
package com.valmenex.address.country.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the countries.
 */
public class CountryRepository extends GenericRepository<Country> {

	/**
	 * ValmeNexContext looks this (PersistenceStrategy, ValmeNexContext) constructor up by
	 * reflection, so removing it makes set-up fail.
	 */
	public CountryRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	public void addCountry(UnitOfWork work, Country country) {
		add(work, country);
	}
}
