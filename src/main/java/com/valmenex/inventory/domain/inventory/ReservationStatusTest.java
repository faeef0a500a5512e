/*
 * JUnit scaffold for the reservation status. Its per-test setup initialises the @Mock field and
 * builds a fresh fixture before an empty test method.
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

public class ReservationStatusTest {
    @Mock
    private Object mockedObject;
    private TransientFreshFixture<Object> fixture = null;
    
    @BeforeClass
    public static void beforAllTests(){
    }
    
    @Before
    public void beforeEachTests(){
        MockitoAnnotations.initMocks(this);        
        fixture = (TransientFreshFixture<Object>)FixtureFactory.createInstance().createFixture(null);
    }
    
    @Test
    public void anOperation_Should(){
    }
    
    /**
     * The class-level hooks and this per-test teardown have no statements, so nothing is released
     * after the tests.
     */
    @After
    public void afterEachTests(){
    }
    
    @AfterClass
    public static void afterAllTests(){
    }
}
