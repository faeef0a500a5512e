/*
 * JUnit scaffold for the inventory entry. Its single test is ignored and has no statements, while
 * the per-test setup still prepares mocks and a fixture.
 */
package com.valmenex.inventory.domain.inventory;

import hu.itkodex.litest.fixture.FixtureFactory;
import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

public class InventoryEntryTest {
    @Mock
    private Object mockedObject;
    private TransientFreshFixture<Object> fixture = null;
    
    @BeforeClass
    public static void beforAllTests(){
    }
    
    @Before
    public void beforeEachTests(){
        MockitoAnnotations.initMocks(this);        
        // Recreated before every test with a null argument, so no fixture reference carries over
        // between tests.
        fixture = (TransientFreshFixture<Object>)FixtureFactory.createInstance().createFixture(null);
    }
    
    @Ignore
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
