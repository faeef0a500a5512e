package com.valmenex.fitnesse.sharedfixtures;

import com.valmenex.application.configuration.domain.ConfigurationSetUpException;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The application that the FitNesse pages test, one per configuration descriptor. It also records
 * which parts of the test data the pages have already configured.
 */
public class FitNesseApplicationFixture {

	private static final Map<String, FitNesseApplicationFixture> INSTANCES = new HashMap<String, FitNesseApplicationFixture>();

	private final String descriptorPath;
	private Application application;
	private boolean catalogConfigured;
	private boolean productTypeConfigured;
	private boolean priceTypeConfigured;
	private boolean orderConfigured;

	private FitNesseApplicationFixture(String descriptorPath) {
		this.descriptorPath = descriptorPath;
	}

	public static synchronized FitNesseApplicationFixture getInstance(String descriptorPath) {
		FitNesseApplicationFixture fixture = INSTANCES.get(descriptorPath);
		if (fixture == null) {
			fixture = new FitNesseApplicationFixture(descriptorPath);
			INSTANCES.put(descriptorPath, fixture);
		}
		return fixture;
	}

	/**
	 * Starts the application from the descriptor.
	 *
	 * @throws IllegalStateException when the application can't be set up
	 */
	public void setUp() {
		Application newApplication = new Application(descriptorPath);
		try {
			newApplication.start();
		} catch (ConfigurationSetUpException e) {
			throw new IllegalStateException(e.getMessage(), e);
		}
		application = newApplication;
	}

	/**
	 * Stops the application; the stored data stays.
	 */
	public void tearDown() {
		if (application != null) {
			application.stop();
			application = null;
		}
	}

	public boolean isApplicationConfigured() {
		return application != null;
	}

	public Application getApplication() {
		return application;
	}

	public ValmeNexContext getConfiguration() {
		return application == null ? null : application.getContext();
	}

	/**
	 * Starts the application for a suite unless it runs already.
	 */
	public void setUpTestSuite() {
		if (!isApplicationConfigured()) {
			setUp();
		}
	}

	/**
	 * Forgets what the suite configured and stops the application.
	 */
	public void tearDownTestSuite() {
		catalogConfigured = false;
		productTypeConfigured = false;
		priceTypeConfigured = false;
		orderConfigured = false;
		tearDown();
	}

	public boolean isCatalogConfigured() {
		return catalogConfigured;
	}

	public void setCatalogConfigured(boolean catalogConfigured) {
		this.catalogConfigured = catalogConfigured;
	}

	public void setProductTypeConfigured(boolean productTypeConfigured) {
		this.productTypeConfigured = productTypeConfigured;
	}

	public void setPriceTypeConfigured(boolean priceTypeConfigured) {
		this.priceTypeConfigured = priceTypeConfigured;
	}

	public void setOrderConfigured(boolean orderConfigured) {
		this.orderConfigured = orderConfigured;
	}
}
