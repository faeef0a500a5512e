/*
 * A time sheet that belongs to one person and one period.
 */
package com.valmenex.timesheet.artifact;

import com.valmenex.artifact_type.domain.DocumentType;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.party.domain.Person;

/**
 * The detailed time sheet of a person for a period.
 */
public class DetailTimeSheet extends TimeSheet {

	private Person person;
	private TimePeriod period;

	/**
	 * The no-argument constructor leaves both the person and the period null.
	 */
	protected DetailTimeSheet() {
	}

	public DetailTimeSheet(String name, DocumentType type, Person person, TimePeriod period) {
		// No responsible user is passed to the parent, and the document type acts as the artifact
		// type.
		super(name, type, null);
		this.person = person;
		this.period = period;
	}
}
