package com.valmenex.workflow.activity.domain;

/**
 * A piece of work of a plan.
 */
public class Activity extends Action {

	protected Activity() {
	}

	public Activity(String name) {
		super(name);
	}
}
