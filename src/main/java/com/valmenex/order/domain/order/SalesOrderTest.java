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
 * Each test gets a freshly created fixture, so no state carries from one test method to the next.
 */
public class SalesOrderTest
{
	private TransientFreshFixture<Object>	fixture			= null;
	@Mock
	private Object mockedObject;

	@BeforeClass
	public static void beforAllTests()
	{
		// runs before all test methods
	}

	@Before
	public void beforeEachTests()
	{
		// JUnit makes a new instance for every test, so the @Mock fields must be initialised again
		// each time.
		MockitoAnnotations.initMocks(this);
		// runs before each test method, used to initialize fixture
		fixture = FixtureFactory.createInstance().createFixture(null);
	}

	/** 
	 * How to write a method name from now on:
	 * 1. use it as a sentence
	 * 2. write Should after that
	 * 3. note what do expect in Should clause 
	 * */
	@Test
	public void anOperation_Should()
	{
	}

	@After
	public void afterEachTests()
	{
		// runs after each test method
	}

	@AfterClass
	public static void afterAllTests()
	{
		// runs after all test methods.
	}
}
