package com.zalnerel.objectpuzzle.util.domain;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * 
 * The test suite for the <code>com.zalnerel.objectpuzzle.util.domain</code> package.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({GeneralServiceTest.class })
public class UtilTestSuite {
    // the test encapsulation class
}
