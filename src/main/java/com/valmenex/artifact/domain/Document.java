package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * A document, such as a description or a manual.
 */
public class Document extends Artifact<Document> {

	/**
	 * The name of the artifact type of documents.
	 */
	public static final String ARTIFACT_TYPE_NAME = "Document";

	protected Document() {
	}

	public Document(String name, ArtifactType type, User responsible) {
		super(name, type, responsible);
	}

	public String getAsXml() {
		return getAsXml(Document.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * A document has no identity beyond itself.
	 */
	public DefaultIdentityExpression<Document> getDefaultIdentity() {
		return null;
	}
}
