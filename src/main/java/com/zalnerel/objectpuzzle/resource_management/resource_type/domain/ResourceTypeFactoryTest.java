/*
 * Checks that the static createResourceType factory keeps the name it is given, for a plain name,
 * an empty string and null. Each of the three tests is marked @Ignore, so JUnit skips them.
 */
package com.zalnerel.objectpuzzle.resource_management.resource_type.domain;

import com.valmenex.resource.resourcetype.domain.ResourceType;
import com.valmenex.resource.resourcetype.domain.ResourceTypeFactory;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class ResourceTypeFactoryTest {

	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	@Ignore
	@Test
	public void testCreateResourceTypeWithName() {
		// A plain name is expected back unchanged from getName.
		ResourceType resourceType = ResourceTypeFactory
										.createResourceType("resourceTypeName"); 
		Assert.assertEquals("The resourcetype was created and this name is "+
								"resourceTypeName.",
							"resourceTypeName", 
							resourceType.getName());
	}
	@Ignore
	@Test
	public void testCreateResourceTypeWithEmptyString() {
		// An empty name is expected to be stored as given, not rejected or replaced.
		ResourceType resourceType = ResourceTypeFactory
										.createResourceType("");
		Assert.assertEquals("The resourcetype was created and this name is "+
								"''.",
							"", resourceType.getName());
	}
	@Ignore
	@Test
	public void testCreateResourceTypeWithNull() {
		// Null is expected to pass through: creation must not throw, and getName must return null.
		ResourceType resourceType = ResourceTypeFactory
										.createResourceType(null);
		Assert.assertEquals("The resourcetype was created and this name is "+
								"null.",
							null, resourceType.getName());
	}

}
