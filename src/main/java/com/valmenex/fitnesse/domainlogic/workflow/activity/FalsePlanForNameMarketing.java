package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Plan;

import fit.Fixture;

/**
 * A Plan osztály tesztelésére szolgál ld: exception.fit, plan.html testet.
 */
public class FalsePlanForNameMarketing extends Fixture {

	private String planName;

	private String planType;

	private Plan<?> plan;
	
	public FalsePlanForNameMarketing() {
		
	}

	/**
	 * The plan is refused, so create throws and identyfier has nothing to give.
	 */
	public void create() {
		plan = WorkflowFixtureHelper.addPlan(planName, planType, null);
	}

	public String identyfier() {
		return plan.getId().toString();
	}

	public String state() {
		return plan.getStatus().getName().toLowerCase();
	}
	
	public void name(String n) {
		this.planName = n;
		
	}

	/**
	 * Stores the raw plan type text. Unlike NormallyManagedPlan.planTypes, it is not trimmed.
	 */
	public void planTypes(String n) {
		this.planType = n;
		
	}
}
