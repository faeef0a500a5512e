/*
 * Holds the classpath locations of the full and the lightweight configuration descriptors in this
 * package, each built by joining the package path and the file name.
 */
package com.zalnerel.objectpuzzle.configuration.domaincomponents;

public class ConfigurationConstants {
	public static final String CONFIGURATION_DESCRIPTOR_FILE = 
		"classpath:com/zalnerel/objectpuzzle/configuration/domaincomponents/"+
		"configuration_descriptor.xml";
	
	public static final String LIGHTWEIGHT_CONFIGURATION_DESCRIPTOR_FILE = 
		"classpath:com/zalnerel/objectpuzzle/configuration/domaincomponents/"+
		"lightweight_configuration_descriptor.xml";
}
