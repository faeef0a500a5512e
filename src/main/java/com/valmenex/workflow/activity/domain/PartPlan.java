package com.valmenex.workflow.activity.domain;

/**
 * The kind of a plan that is part of another plan.
 */
public class PartPlan extends ProcessPlanName {

	public String getName() {
		return "Part";
	}
}
