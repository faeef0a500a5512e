/*
 * Gives a JUnit 3 style suite() entry point that returns a named TestSuite carrying no added test
 * classes.
 */
package com.zalnerel.objectpuzzle.resource_management.resource_type.domain;

import junit.framework.Test;
import junit.framework.TestSuite;

public class ProjectPlanningResourceTypeTestSuite {

	public static Test suite() {
		TestSuite suite = new TestSuite(
				"Test for com.itkodex.objectpuzzle.project_planning.domain.resource_type");
		return suite;
	}

}
