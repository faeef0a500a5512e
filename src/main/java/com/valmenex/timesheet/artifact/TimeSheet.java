/*
 * An abstract time sheet artifact whose XML form, version creation and default identity are fixed
 * at this level for every subclass.
 */
package com.valmenex.timesheet.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * A time sheet: the artifact in which the working time is recorded.
 */
public abstract class TimeSheet extends Artifact<TimeSheet> {

	protected TimeSheet() {
	}

	protected TimeSheet(String name, ArtifactType type, User responsible) {
		super(name, type, responsible);
	}

	public String getAsXml() {
		// Passes TimeSheet.class, not the runtime subclass, together with this sheet to the
		// inherited method.
		return getAsXml(TimeSheet.class, this);
	}

	/**
	 * Creates nothing, whatever arguments it is given.
	 */
	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<TimeSheet> getDefaultIdentity() {
		// Every time sheet has null as its default identity.
		return null;
	}
}
