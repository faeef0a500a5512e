/*
 * Adds a named activity to a named plan through the workflow helper, then reports the id and
 * lower-cased status of the activity it created.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.Fixture;

/**
 * @use Sales plan-hoz adja az egyes activityket
 */
public class NewActivityOfSales extends Fixture {

	private String activityName;
	
	private String planName;

	private Activity activity;
	
	public NewActivityOfSales() {
		
	}

	public void create() {
		activity = WorkflowFixtureHelper.addActivity(planName, activityName);
	}

	public String identyfier() {
		// Valid only after a create that returned normally; before that, activity is null and this
		// throws a NullPointerException.
		return activity.getId().toString();
	}
	
	public String state() {
		return activity.getStatus().getName().toLowerCase();
	}
	
	public void name(String n) {
		this.activityName = n;
		
	}

	public void plan(String n) {
		this.planName = n;
		
	}

}
