package com.valmenex.resource.resourcetype.domain;

/**
 * A kind of resource, known by its name.
 */
public class ResourceType {

	private String name;

	protected ResourceType() {
	}

	ResourceType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
