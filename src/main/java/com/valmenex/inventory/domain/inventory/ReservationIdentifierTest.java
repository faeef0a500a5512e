/*
 * JUnit scaffold for the reservation identifier, with the same per-test mock and fixture setup as
 * the other inventory tests. Its only test has no statements.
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

public class ReservationIdentifierTest {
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
    
    @After
    public void afterEachTests(){
    }
    
    @AfterClass
    public static void afterAllTests(){
    }
}
