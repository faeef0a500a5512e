package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.Fixture;

/**
 * @use A fitnesse exception.fit fixture-je
 */
public class FalseActivityForNameUnderMarketing1 extends Fixture {
	private String activityName;
	private String planName;

	private Activity activity;

	public FalseActivityForNameUnderMarketing1() {
	}

	/**
	 * The plan refuses the activity, so create throws and identyfier has nothing to give.
	 */
	public void create() {
		activity = WorkflowFixtureHelper.addActivity(planName, activityName);
	}

	public String identyfier() {
		return activity.getId().toString();
	}

	public String state() {
		return activity.getStatus().getName().toLowerCase();
	}

	/**
	 * Fit calls this with the cell text. The value is only stored in a field.
	 */
	public void name(String n) {
		this.activityName = n;
	}

	/**
	 * Like name, this only keeps the text and performs no lookup.
	 */
	public void plan(String n) {
		this.planName = n;
	}
}
