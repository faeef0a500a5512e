package com.valmenex.fitnesse.domainlogic.workflow.activity;

import fit.Fixture;

/**
 * @use An Activity plan-under-sales.fit.
 */
public class FalseActivityUnderOffer extends Fixture {

	private String activityName;
	
	private String planName;
	
	public FalseActivityUnderOffer() {
		
	}

	public void create() {
	}

	public String identyfier() {
		return null;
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
