package com.valmenex.party.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.party.domain.Person;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet of a person, named after the person. The person's own system user is
 * responsible for it.
 */
public class PersonDataSheet extends Artifact<PersonDataSheet> {

	private Person person;

	protected PersonDataSheet() {
	}

	public PersonDataSheet(Person person) {
		super(person.getName(), null, person.getSystemUser());
		this.person = person;
	}

	public Person getPerson() {
		return person;
	}

	public String getAsXml() {
		return getAsXml(PersonDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<PersonDataSheet> getDefaultIdentity() {
		return null;
	}
}
