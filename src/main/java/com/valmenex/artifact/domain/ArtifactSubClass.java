package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * An artifact of a kind that has a repository of its own.
 */
public class ArtifactSubClass extends Artifact<ArtifactSubClass> {

	protected ArtifactSubClass() {
	}

	public String getAsXml() {
		return getAsXml(ArtifactSubClass.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ArtifactSubClass> getDefaultIdentity() {
		return null;
	}
}
