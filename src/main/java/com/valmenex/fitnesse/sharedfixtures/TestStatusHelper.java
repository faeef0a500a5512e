package com.valmenex.fitnesse.sharedfixtures;

import fit.Fixture;

public class TestStatusHelper extends Fixture{

	/**
	 * Tells the fixture that the test product catalog is already configured
	 */
	public void productCatalogIsConfigured(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// The configured flags are set back to false only by tearDownTestSuite.
		testSUT.setCatalogConfigured(true);
	}
	
	
	/**
	 * Queries test product catalog configuration status
	 * @return true if the catalog is configured, otherwise false
	 */
	public boolean productCatalogConfigurationStatus(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		return testSUT.isCatalogConfigured();
	}
	
	
	/**
	 * Tells the fixture to tear down the test application
	 */
	public void tearDownApplication(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// Tears down the application itself, while tearDownTestSuite below tears down the common
		// suite fixture instead.
		testSUT.tearDown();
	}
	
	
	/**
	 * Tells the fixture that ProductType test fixture is already configured
	 */
	public void productTypeIsConfigured(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		testSUT.setProductTypeConfigured(true);
	}
	
	
	/**
	 * Tells the fixture that PriceType test fixture is already configured
	 */
	public void priceTypeIsConfigured(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		testSUT.setPriceTypeConfigured(true);
	}
	
	
	/**
	 * Tells the fixture that Order test fixture is already configured
	 */
	public void orderIsConfigured(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		testSUT.setOrderConfigured(true);
	}
	
	/**
	 * Tells the fixture to set up common test fixture
	 */
	public void setUpTestSuite(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// Sets up the common suite fixture, which is separate from the per-flag calls above that
		// only record that a part is already configured.
		testSUT.setUpTestSuite();
	}
	
	/**
	 * Tells the fixture to tear down common test fixture
	 */
	public void tearDownTestSuite(){
		FitNesseApplicationFixture testSUT=FitNesseApplicationFixture.getInstance(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		testSUT.tearDownTestSuite();
	}	

}
