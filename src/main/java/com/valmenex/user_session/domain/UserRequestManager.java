/*
 * Holds one shared instance that carries a single application context for user requests.
 */
package com.valmenex.user_session.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;

/**
 * Knows the application context that serves the user requests.
 */
public class UserRequestManager {

	/**
	 * Created once, when the class loads.
	 */
	private static final UserRequestManager INSTANCE = new UserRequestManager();

	private ValmeNexContext applicationContext;

	public static UserRequestManager getInstance() {
		return INSTANCE;
	}

	public ValmeNexContext getApplicationContext() {
		// Returns null until setApplicationContext is first called.
		return applicationContext;
	}

	/**
	 * Every holder of the shared instance sees this replacement.
	 */
	public void setApplicationContext(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}
}
