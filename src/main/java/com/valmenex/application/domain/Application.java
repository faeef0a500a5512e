package com.valmenex.application.domain;

import com.valmenex.application.configuration.domain.ConfigurationSetUpException;
import com.valmenex.application.configuration.domain.ValmeNexContext;

/**
 * The application: it owns the context built from its configuration descriptor.
 */
public class Application {

	public enum Action {
		start
	}

	public enum ExecutionStatus {
		stopped, running
	}

	private final String descriptorPath;
	private ValmeNexContext context;
	private ExecutionStatus executionStatus = ExecutionStatus.stopped;

	public Application(String descriptorPath) {
		this.descriptorPath = descriptorPath;
	}

	/**
	 * Builds the context from the descriptor and sets it up; the application then runs.
	 */
	public void start() throws ConfigurationSetUpException {
		context = new ValmeNexContext(this, descriptorPath);
		context.setUp(Action.start);
		executionStatus = ExecutionStatus.running;
	}

	public void stop() {
		executionStatus = ExecutionStatus.stopped;
	}

	public ValmeNexContext getContext() {
		return context;
	}

	public ExecutionStatus getExecutionStatus() {
		return executionStatus;
	}

	/**
	 * Starts the application from the descriptor path given as the argument, data loaders
	 * included, and reports its status.
	 */
	public static void main(String[] args) throws ConfigurationSetUpException {
		Application application = new Application(args[0]);
		application.start();
		System.out.println("Application started from " + args[0] + ": " + application.getExecutionStatus());
	}
}
