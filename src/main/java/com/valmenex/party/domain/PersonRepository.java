package com.valmenex.party.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the persons.
 */
public class PersonRepository extends GenericRepository<Person> {

	public PersonRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * @throws com.valmenex.persistence.domain.EntityIdentityCollitionException when a person with
	 * the same name and birthday is stored
	 */
	public void addPerson(UnitOfWork work, Person person) {
		add(work, person);
	}
}
