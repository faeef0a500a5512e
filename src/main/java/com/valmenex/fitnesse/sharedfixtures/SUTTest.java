/*
 * Runs JUnit checks against one FitNesseApplicationFixture held in a static field. It is obtained,
 * and set up if not yet configured, once before all tests, then torn down after them.
 */
package com.valmenex.fitnesse.sharedfixtures;

import org.hamcrest.core.Is;
import org.hamcrest.core.IsNull;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

public class SUTTest {

	private static FitNesseApplicationFixture mySUT=null;
	
	@BeforeClass
	public static void beforeAllTests(){
		mySUT=FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// Guarding on the configured flag avoids calling setUp again on a fixture that is already
		// configured.
		if(!mySUT.isApplicationConfigured())
			mySUT.setUp();
	}
	
	
	@Test
	public void setUp(){
		Assert.assertThat(mySUT.isApplicationConfigured(),Is.is(true));
	}
	
	@Test
	public void getConfiguration(){
		Assert.assertThat(mySUT.getConfiguration(),IsNull.notNullValue());
	}
	
	@AfterClass
	public static void afterAllTests(){
		mySUT.tearDown();
	}
	
}
