package com.valmenex.resource.resourcetype.domain;

/**
 * Makes resource types.
 */
public class ResourceTypeFactory {

	/**
	 * A resource type with the name as it is given, empty or null too.
	 */
	public static ResourceType createResourceType(String name) {
		return new ResourceType(name);
	}
}
