package com.valmenex.party.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.partytype.domain.PartyType;

/**
 * A person, identified by the name and the birthday, with the user the person works with in the
 * system.
 */
public class Person extends Party<Person> {

	private TimePoint birthDay;
	private User systemUser;

	protected Person() {
	}

	/**
	 * @param birthDay may be null
	 */
	public Person(PersonName name, TimePoint birthDay) {
		super(name, new PartyType("Person"));
		this.birthDay = birthDay;
		this.systemUser = new User(getName());
	}

	public User getSystemUser() {
		return systemUser;
	}

	/**
	 * Finds the stored person with the same name and birthday; a person whose birthday is not
	 * known has no identity beyond itself.
	 */
	@Override
	public PartyIdentity<Person> getDefaultIdentity() {
		return birthDay == null ? null : new PartyIdentity<Person>(getName(), birthDay);
	}
}
