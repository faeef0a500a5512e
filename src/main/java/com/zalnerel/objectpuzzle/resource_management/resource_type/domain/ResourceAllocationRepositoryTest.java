/*
 * Starts the shared ValmeNexContext before each test. The class's only test method is marked
 * @Ignore and has an empty body.
 */
package com.zalnerel.objectpuzzle.resource_management.resource_type.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class ResourceAllocationRepositoryTest {

	@Before
	public void setUp() throws Exception {
		// The shared context is fetched and started with the start action. Any start-up exception
		// propagates through the declared throws clause.
		ValmeNexContext config = ValmeNexContext.getInstance();
		config.setUp(Application.Action.start);
	}

	@After
	public void tearDown() throws Exception {
	}

	@Ignore
	@Test
	public void testAddGeneralResourceAllocationLikeNullObject() {
	}

}
