package com.valmenex.workflow.activity.domain;

/**
 * The kind of a plan, known by its name: a separate plan stands alone, a part plan is part of
 * another plan.
 */
public abstract class ProcessPlanName {

	public abstract String getName();
}
