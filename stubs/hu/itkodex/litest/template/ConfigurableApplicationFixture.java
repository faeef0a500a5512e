/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

import com.valmenex.application.configuration.domain.ConfigurationSetUpException;
import com.valmenex.application.domain.Application;

/**
 * Starts the application from a configuration descriptor; the application is the system under
 * test.
 */
public class ConfigurableApplicationFixture implements DefaultApplicationFixture {

	private final String configurationDescriptorPath;
	private Application application;

	public ConfigurableApplicationFixture(String configurationDescriptorPath) {
		this.configurationDescriptorPath = configurationDescriptorPath;
	}

	public void setUp() {
		application = new Application(configurationDescriptorPath);
		try {
			application.start();
		} catch (ConfigurationSetUpException e) {
			throw new IllegalStateException(e);
		}
	}

	public Object getSUT() {
		return application;
	}

	public void tearDown() {
		application.stop();
	}
}
