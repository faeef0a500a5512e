package com.valmenex.artifact.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePoint;

/**
 * A version of an artifact: its name, type and responsible user at the time the version was made.
 */
public class ArtifactVersion {

	private Integer id;
	private String name;
	private ArtifactType type;
	private User responsible;
	private TimePoint created;

	protected ArtifactVersion() {
	}

	public ArtifactVersion(String name, ArtifactType type, User responsible) {
		this.name = name;
		this.type = type;
		this.responsible = responsible;
		this.created = new SystemTime();
	}
}
