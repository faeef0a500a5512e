package com.valmenex.fitnesse.domainlogic.workflow.activity;

import fit.Fixture;

/**
 * @use A fitnesse sales.fit-jének fixture-je.
 */
public class NewPartPlanUnderOffer extends Fixture {

	private String activityName;
	
	private String planName;
	
	public NewPartPlanUnderOffer() {
		
	}

	/**
	 * Fit invokes this action after the name and plan cells have been set.
	 */
	public void create() {
	}

	public String identyfier() {
		return null;
	}
	
	public String state() {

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
