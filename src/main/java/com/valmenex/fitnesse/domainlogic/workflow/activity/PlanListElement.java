/*
 * Copies a plan's name, its lower-cased status and type names, its numeric id and its parent's
 * name into public fields that the plan tables compare.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Plan;

/**
 * PlanListElement segédosztály a FitNesse PlanList táblázathoz.
 */
public class PlanListElement {
	
	public String name;
	
	public String state;
	
	public String planTypes;
	
	public int id;
	
	public String motherPlanName;
	
	public PlanListElement(Plan<?> p) {
		name = p.getName();
		state = p.getStatus().getName().toLowerCase();
		planTypes = p.getType().getName().toLowerCase();
		id = p.getId();
		// Stays null for a plan without a parent.
		if(p.getParentPlan() != null) motherPlanName = p.getParentPlan().getName();
	}

}
