package com.valmenex.workflow.activity.domain;

/**
 * The status of an action, known by its name.
 */
public class ActionStatus {

	/**
	 * The status every action starts in.
	 */
	public static final String PLANNED = "Planned";

	private String name;

	protected ActionStatus() {
	}

	public ActionStatus(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
