package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.artifact.domain.ModificationTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * 
 * The test suite for the <code>com.zalnerel.objectpuzzle.util.domain</code> package.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({GeneralServiceTest.class, ModificationTest.class })
public class UtilTestSuite {
    // the test encapsulation class
}
