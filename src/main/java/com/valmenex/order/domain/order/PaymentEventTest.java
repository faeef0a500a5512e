/*
 * JUnit 4 test class whose before-each hook initializes the Mockito-annotated field and builds a
 * new transient fixture through the fixture factory. Its single test and its remaining hooks have
 * empty bodies.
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

public class PaymentEventTest {

	@Mock
	private Object mockedObject;
	private TransientFreshFixture<Object> fixture = null;
	
	@BeforeClass
	public static void beforAllTests() {
		
	}
	
	@Before
	public void beforeEachTests() {
		// Runs before every test so that the @Mock field gets a new mock.
		MockitoAnnotations.initMocks(this);
		
		fixture = FixtureFactory.createInstance().createFixture(null);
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
	
}
