/*
 * JUnit 4 test class for product relationships; its lifecycle hooks and one test method have empty
 * bodies.
 */
package com.valmenex.product.domain.productrelationship;

import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mock;

public class ProductRelationshipTest {

    @Mock
    private Object mockedObject;

    private TransientFreshFixture<Object> fixture = null;

    /*
     * Test class life cycle methods ------------------------------------------------
     */

    @BeforeClass
    public static void beforAllTests() {
    }

    /**
     * Runs before each test method on the new instance JUnit builds for that test.
     */
    @Before
    public void beforeEachTests() {
    }

    @Test
    public void anOperation_Should() {
    }

    /*
     * Test instance life cycle methods ----------------------------------------------
     */
    @After
    public void afterEachTests() {
    }

    /**
     * Static and run once, after all tests in the class have finished.
     */
    @AfterClass
    public static void afterAllTests() {
    }
}
