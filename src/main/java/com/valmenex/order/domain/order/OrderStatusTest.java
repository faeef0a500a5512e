/*
 * Checks that order statuses compare by their status ordinal: two separately created
 * InitializingOrderStatus objects are equal, while an InitializingOrderStatus and an
 * OpenOrderStatus are not. The application fixture is loaded once for the class from the shared
 * classpath configuration and torn down after all tests.
 */
package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;

import hu.itkodex.litest.template.ConfigurableApplicationFixture;
import hu.itkodex.litest.template.DefaultApplicationFixture;

import org.hamcrest.core.Is;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrderStatusTest {

	/**
	 * These are static, so the fixture and its context are built once and shared by every test in
	 * the class.
	 */
	protected static DefaultApplicationFixture applicationFixture;
	protected static Application application;
	protected static ValmeNexContext applicationContext;
	protected static String configurationDescriptorPath;
	
	@BeforeClass
	public static void beforAllTests() {
		configurationDescriptorPath = "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml";
		applicationFixture = new ConfigurableApplicationFixture(configurationDescriptorPath);
		applicationFixture.setUp();
		application = (Application) applicationFixture.getSUT();			
		applicationContext = application.getContext();
	}
	
	@Before
	public void beforeEachTests() {
		
	}
	
	@Test
	public void anOperation_Should() {
		
	}
	
	@Test
	public void equals_ForSuccess() {
		InitializingOrderStatus testInitializingOrderStatus1 = new InitializingOrderStatus();
		InitializingOrderStatus testInitializingOrderStatus2 = new InitializingOrderStatus();
		
		// Distinct instances are equal because equals compares orderStatusName values, not
		// references.
		Assert.assertThat(testInitializingOrderStatus1.equals(testInitializingOrderStatus2), Is.is(true));
	}
	
	@Test
	public void equals_ForFail() {
		InitializingOrderStatus testInitializingOrderStatus1 = new InitializingOrderStatus();
		OpenOrderStatus testOpenOrderStatus2 = new OpenOrderStatus();
		
		// Different ordinals make equals return false even though both objects are OrderStatus
		// subclasses.
		Assert.assertThat(testInitializingOrderStatus1.equals(testOpenOrderStatus2), Is.is(false));
	}
	
	@After
	public void afterEachTests() {
		
	}
	
	@AfterClass
	public static void afterAllTests() {
		// Releases the fixture set up in beforAllTests once every test has run.
		applicationFixture.tearDown();
	}
	
}
