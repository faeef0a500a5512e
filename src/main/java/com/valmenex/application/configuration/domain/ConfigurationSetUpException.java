package com.valmenex.application.configuration.domain;

/**
 * Thrown when the application context cannot be set up from its descriptor.
 */
public class ConfigurationSetUpException extends Exception {

	private static final long serialVersionUID = 1L;

	public ConfigurationSetUpException(String message, Throwable cause) {
		super(message, cause);
	}
}
