/*
 * JUnit 4 test class for the service instance type; its lifecycle hooks and one test method all
 * have empty bodies.
 */
package com.valmenex.product.domain.productinstance;

import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mock;

public class ServiceInstanceTest {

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
     * Runs before each test method on a new instance of this class.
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
     * Static and run once, after all of the class's test methods.
     */
    @AfterClass
    public static void afterAllTests() {
    }
}
