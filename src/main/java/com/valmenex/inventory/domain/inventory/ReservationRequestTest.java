/*
 * JUnit scaffold for the reservation request. Its empty test runs after a per-test setup that
 * prepares Mockito mocks and a fixture, and before teardown hooks that do nothing.
 */
package com.valmenex.inventory.domain.inventory;

import hu.itkodex.litest.fixture.FixtureFactory;
import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class ReservationRequestTest {
    @Mock
    private Object mockedObject;
    private TransientFreshFixture<Object> fixture = null;
    
    @BeforeClass
    public static void beforAllTests(){
    }
    
    @Before
    public void beforeEachTests(){
        MockitoAnnotations.initMocks(this);        
        // The result is cast to TransientFreshFixture, so any other returned type fails here with
        // ClassCastException before the test body runs.
        fixture = (TransientFreshFixture<Object>)FixtureFactory.createInstance().createFixture(null);
    }
    
    @Test
    public void anOperation_Should(){
    }
    
    @After
    public void afterEachTests(){
    }
    
    @AfterClass
    public static void afterAllTests(){
    }
}
