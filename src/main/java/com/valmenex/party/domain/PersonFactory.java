/*
 * Makes persons. Each overload ends in the one that takes a PersonName.
 */
package com.valmenex.party.domain;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes persons.
 */
public class PersonFactory extends GenericFactory<Person> {

	public Person create(String familyName, String givenName, TimePoint birthDay) {
		// The name becomes the family name, a space, then the given name.
		return create(new PersonName(familyName, givenName), birthDay);
	}

	/**
	 * A person whose birthday is not known.
	 */
	public Person create(String familyName, String givenName) {
		// With a null birthday, Person.getDefaultIdentity returns null for this person.
		return create(familyName, givenName, null);
	}

	public Person create(PersonName name, TimePoint birthDay) {
		// The new person also gets a new system user named after the person's name.
		return new Person(name, birthDay);
	}
}
