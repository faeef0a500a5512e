package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.Fixture;

/**
 * @use An Activity plan-under-sales.fit.
 */
public class FalseActivityUnderOffer extends Fixture {

	private String activityName;
	
	private String planName;

	private Activity activity;
	
	public FalseActivityUnderOffer() {
		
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
	
	/**
	 * Fit calls this with the cell text. The value is only stored in a field.
	 */
	public void name(String n) {
		this.activityName = n;
		
	}

	public void plan(String n) {
		this.planName = n;
		
	}

}
