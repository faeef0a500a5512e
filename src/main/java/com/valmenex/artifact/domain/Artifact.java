package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.fundamental_types.domain.GenericEntity;

import hu.itkodex.commons.persistence.AggregateRoot;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * A named work product of a given artifact type, such as a data sheet, a document or an image,
 * with the user responsible for it.
 *
 * @param <T> the artifact's own type
 */
public abstract class Artifact<T> extends GenericEntity<T> implements AggregateRoot {

	private String name;
	private ArtifactType type;
	private User responsible;

	protected Artifact() {
	}

	/**
	 * Makes the artifact and its first version.
	 */
	public Artifact(String name, ArtifactType type, User responsible) {
		this.name = name;
		this.type = type;
		this.responsible = responsible;
		instantiateVersion(name, type, responsible);
	}

	public String getName() {
		return name;
	}

	public ArtifactType getType() {
		return type;
	}

	public User getResponsible() {
		return responsible;
	}

	/**
	 * The artifact written as XML.
	 */
	public abstract String getAsXml();

	/**
	 * Writes the artifact as an element named after its class, with its name and type.
	 */
	protected String getAsXml(Class<T> artifactClass, T artifact) {
		Element element = DocumentHelper.createElement(artifactClass.getSimpleName());
		Artifact<?> written = (Artifact<?>) artifact;
		element.addAttribute("name", written.getName());
		if (written.getType() != null) {
			element.addAttribute("type", written.getType().getName());
		}
		return element.asXML();
	}

	/**
	 * Makes a version of the artifact.
	 */
	protected abstract void instantiateVersion(String name, ArtifactType type, User responsible);

	protected void defineIdentityExpressions() {
	}

	@Override
	public String toString() {
		return name;
	}
}
