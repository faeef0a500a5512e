package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * An image file, such as a product photo.
 */
public class ImageFile extends Artifact<ImageFile> {

	/**
	 * The name of the artifact type of image files.
	 */
	public static final String ARTIFACT_TYPE_NAME = "ImageFile";

	protected ImageFile() {
	}

	public ImageFile(String name, ArtifactType type, User responsible) {
		super(name, type, responsible);
	}

	public String getAsXml() {
		return getAsXml(ImageFile.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	/**
	 * An image file has no identity beyond itself.
	 */
	public DefaultIdentityExpression<ImageFile> getDefaultIdentity() {
		return null;
	}
}
