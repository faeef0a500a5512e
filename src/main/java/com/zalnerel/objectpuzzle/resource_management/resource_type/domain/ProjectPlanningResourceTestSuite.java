/*
 * Groups the resource type factory tests and the resource allocation repository tests into one
 * JUnit 4 suite, run in the listed order.
 */
package com.zalnerel.objectpuzzle.resource_management.resource_type.domain;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(value = Suite.class)
@Suite.SuiteClasses(value = { ResourceTypeFactoryTest.class, ResourceAllocationRepositoryTest.class })
public class ProjectPlanningResourceTestSuite {

}
