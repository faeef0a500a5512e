/*
 * JUnit 4 test class for the delivery status enum; all of its lifecycle hooks and its single test
 * method have empty bodies.
 */
package com.valmenex.product.domain.productinstance;

import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mock;

public class ServiceDeliveryStatusTest {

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
     * Static and run once, after every test method in the class has finished.
     */
    @AfterClass
    public static void afterAllTests() {
    }
}
