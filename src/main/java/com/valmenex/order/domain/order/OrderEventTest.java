/*
 * JUnit test class whose per-test setup initialises Mockito mocks and builds a fresh fixture from
 * a default fixture factory.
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

public class OrderEventTest {
	
	/**
	 * Filled in by MockitoAnnotations.initMocks during the per-test setup, not at construction.
	 */
	@Mock
	private Object mockedObject;
	
	/**
	 * Stays null until the per-test setup assigns it.
	 */
	private TransientFreshFixture<Object> fixture = null;
	
	@BeforeClass
	public static void beforAllTests() {
		
	}

	/**
	 * Mocks are initialised first, then the fixture field is replaced on every run.
	 */
	@Before
	public void beforeEachTests() {
		// Kell a mockoláshoz.
		MockitoAnnotations.initMocks(this);
		// Fixture factory az alapértelmezett beállításokkal.
		FixtureFactory fixtureFactory = FixtureFactory.createInstance();
		// Példányosítjuk a tesztelendő osztályunk fixtuéjét.
		fixture = (TransientFreshFixture) (Object) fixtureFactory.createFixture(null);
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
