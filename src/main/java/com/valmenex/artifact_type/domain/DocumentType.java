package com.valmenex.artifact_type.domain;

/**
 * The artifact type of documents.
 */
public class DocumentType extends ArtifactType {

	protected DocumentType() {
	}

	public DocumentType(String name) {
		super(name);
	}
}
