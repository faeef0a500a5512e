/*
 * An artifact for the data sheet of a test entity whose XML comes from the shared
 * Artifact.getAsXml: an element named TestEntityDataSheet with a name attribute and, when a type
 * is set, a type attribute.
 */
package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * The data sheet of a test entity.
 */
public class TestEntityDataSheet extends Artifact<TestEntityDataSheet> {

	public String getAsXml() {
		return getAsXml(TestEntityDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<TestEntityDataSheet> getDefaultIdentity() {
		return null;
	}
}
