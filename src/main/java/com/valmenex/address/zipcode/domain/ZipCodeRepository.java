/*
 * Repository for ZipCode objects; it adds only the two-argument constructor that ValmeNexContext
 * calls by reflection for each class in its repository list.
 */
package com.valmenex.address.zipcode.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the zip codes.
 */
public class ZipCodeRepository extends GenericRepository<ZipCode> {

	public ZipCodeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}
}
