package com.valmenex.workflow.activity.domain;

/**
 * The kind of a plan that stands alone.
 */
public class SeparatePlan extends ProcessPlanName {

	public String getName() {
		return "Separate";
	}
}
