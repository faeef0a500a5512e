/*
 * Runs TimeSheetRepositoryTest as a JUnit 4 suite; it is the only class the suite lists.
 */
package com.zalnerel.objectpuzzle.resource_management.timasheet.domain;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith( Suite.class )
@Suite.SuiteClasses( TimeSheetRepositoryTest.class )
public class ProjectControlTestSuite {

}
