/*
 * Creates a plan of type "part" under the parent plan named through plan, using the workflow
 * helper, and reports its id and lower-cased status.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Plan;

import fit.Fixture;

/**
 * @use A fitnesse sales.fit-jének fixture-je.
 */
public class NewPartPlanUnderOffer extends Fixture {

	private String partPlanName;
	
	private String planName;

	private Plan<?> plan;
	
	public NewPartPlanUnderOffer() {
		
	}

	public void create() {
		// The type is fixed to "part" here; only the child name and the parent name come from the
		// table.
		plan = WorkflowFixtureHelper.addPlan(partPlanName, "part", planName);
	}

	public String identyfier() {
		return plan.getId().toString();
	}
	
	public String state() {
		return plan.getStatus().getName().toLowerCase();
	}
	
	public void name(String n) {
		this.partPlanName = n;
		
	}

	public void plan(String n) {
		this.planName = n;
		
	}

}
