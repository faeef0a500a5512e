/*
 * Runs the same query as PlanTypesList: the helper's plans(false) result, returned as an array of
 * rows whose columns are matched against Plan.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Plan;

import fit.RowFixture;

/**
 * @use Ez a fitnesse engine fixture-je.
 */
@SuppressWarnings("rawtypes")
public class WorkflowList extends RowFixture {

	public Object[] query() {
		return WorkflowFixtureHelper.plans(false).toArray();
	}

	public Class getTargetClass() {
		return Plan.class;
	}

}
