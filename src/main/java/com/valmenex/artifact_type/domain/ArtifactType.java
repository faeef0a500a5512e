package com.valmenex.artifact_type.domain;

/**
 * A kind of artifact, known by its name.
 */
public class ArtifactType {

	private Integer id;
	private String name;

	protected ArtifactType() {
	}

	public ArtifactType(String name) {
		this.name = name;
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
