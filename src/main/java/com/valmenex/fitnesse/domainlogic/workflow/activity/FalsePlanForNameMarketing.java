package com.valmenex.fitnesse.domainlogic.workflow.activity;

import fit.Fixture;

/**
 * A Plan osztály tesztelésére szolgál ld: exception.fit, plan.html testet.
 */
public class FalsePlanForNameMarketing extends Fixture {

	private String planName;

	private String planType;
	
	public FalsePlanForNameMarketing() {
		
	}

	public void create() {
	}

	public String identyfier() {
		return null;
	}

	public String state() {

		return null;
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
