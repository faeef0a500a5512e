/*
 * Checks that fetching the fixture instance and running its setUp leaves a non-null workflow
 * repository in the fixture's action repository field.
 */
package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import com.valmenex.workflow.activity.domain.WorkflowRepository;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class OPConfigurationFixtureTest {

	private OPConfigurationFixture config;
	private WorkflowRepository repository;
	
	@Before
	public void setUp() throws Exception {
		// The cast holds because getInstance only creates this subclass. setUp runs again before
		// each test and rebuilds the context each time.
		config = (OPConfigurationFixture) OPConfigurationFixture.getInstance();
		config.setUp();
		
		repository = OPConfigurationFixture.getActionRepository();
	}

	@After
	public void tearDown() throws Exception {
	}

	@Test
	public void testOPConfigurationFixture_forSetUp() {
		Assert.assertNotNull("Repository created",repository);
		
	}

}
