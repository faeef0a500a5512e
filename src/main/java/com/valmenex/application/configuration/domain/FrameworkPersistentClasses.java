package com.valmenex.application.configuration.domain;

import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumber;
import com.valmenex.util.domain.AutoIdentifier;
import com.valmenex.workflow.activity.domain.Action;
import com.valmenex.workflow.protocol.domain.Protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * The persistent classes of the framework, sorted into aggregate roots, entities and value
 * objects. A subclass appends the classes of the domain.
 */
public class FrameworkPersistentClasses {

	protected List<Class<?>> aggregateRoots = new ArrayList<Class<?>>();
	protected List<Class<?>> entities = new ArrayList<Class<?>>();
	protected List<Class<?>> valueObjects = new ArrayList<Class<?>>();

	public FrameworkPersistentClasses() {
		defineAggregateRoots();
		defineEntities();
		defineValueObjects();
	}

	protected void defineAggregateRoots() {
		aggregateRoots.add(ArtifactType.class);
		aggregateRoots.add(AutoIdentifier.class);
		aggregateRoots.add(Document.class);
		aggregateRoots.add(ImageFile.class);
		aggregateRoots.add(LastIdNumber.class);
		aggregateRoots.add(Action.class);
		aggregateRoots.add(Protocol.class);
	}

	protected void defineEntities() {
	}

	protected void defineValueObjects() {
	}

	public List<Class<?>> getAggregateRoots() {
		return aggregateRoots;
	}

	public List<Class<?>> getEntities() {
		return entities;
	}

	public List<Class<?>> getValueObjects() {
		return valueObjects;
	}
}
