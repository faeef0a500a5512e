/*
 * Adds and updates companies through the generic repository. Finding by an identity-expression
 * string is not supported.
 */
package com.valmenex.party.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the companies.
 */
public class CompanyRepository extends GenericRepository<Company> {

	public CompanyRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// Any identity string gives null.
		return null;
	}

	/**
	 * @throws com.valmenex.persistence.domain.EntityIdentityCollitionException when a company with
	 * the same name is stored
	 */
	public void addCompany(UnitOfWork work, Company company) {
		// The identity checked comes from Party.getDefaultIdentity, built on getName and a null
		// birthday. A company with a short name is therefore matched by its short name, not its
		// long one.
		add(work, company);
	}

	public void updateCompany(UnitOfWork work, Company company) {
		update(work, company);
	}
}
