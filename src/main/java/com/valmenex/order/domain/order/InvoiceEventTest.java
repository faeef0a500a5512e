/*
 * JUnit 4 test class in which each test starts with freshly initialized Mockito mocks and a
 * fixture obtained from FixtureFactory. The test method and the remaining hooks have empty bodies.
 */
package com.valmenex.order.domain.order;

import hu.itkodex.litest.fixture.FixtureFactory;
import hu.itkodex.litest.fixture.TransientFreshFixture;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.MockitoAnnotations;

/**
 * JUnit4 test for UT: 
 * Class InvoiceEventTest
 */
public class InvoiceEventTest {

	public InvoiceEventTest() {
	}

    @Mock
    private Object mockedObject;
    
	private TransientFreshFixture<Object> fixture = null;


	@BeforeClass
	public static void beforAllTests() {
	}

	
	@Before
	public void beforeEachTests() {
		// Without this call the @Mock field would stay null, because no Mockito runner is
		// declared.
		MockitoAnnotations.initMocks(this);
		// Only the class part of this cast is checked at runtime, not its type argument.
		fixture = (TransientFreshFixture<Object>)FixtureFactory.createInstance().createFixture(null);
	}


	@Test
	public void anOperation_Should() {
	}

	@After
	public void afterEachTests() {
	}

	@AfterClass
	public static void afterAllTests() {
	}
    
} // end of class
