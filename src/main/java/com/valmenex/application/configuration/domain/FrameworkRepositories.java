package com.valmenex.application.configuration.domain;

import com.valmenex.artifact.domain.DefaultArtifactRepository;
import com.valmenex.artifact_type.domain.ArtifactTypeRepository;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumberRepository;
import com.valmenex.util.domain.AutoIdentifierRepository;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.valmenex.workflow.protocol.domain.ProtocolRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The repository classes of the framework. The context creates one instance of each listed class;
 * a subclass appends the repositories of the domain.
 */
public class FrameworkRepositories {

	protected List<Class<?>> repositories = new ArrayList<Class<?>>();

	public FrameworkRepositories() {
		defineRepositories();
	}

	protected void defineRepositories() {
		repositories.add(ArtifactTypeRepository.class);
		repositories.add(AutoIdentifierRepository.class);
		repositories.add(DefaultArtifactRepository.class);
		repositories.add(LastIdNumberRepository.class);
		repositories.add(ProtocolRepository.class);
		repositories.add(WorkflowRepository.class);
	}

	public List<Class<?>> getRepositories() {
		return repositories;
	}
}
