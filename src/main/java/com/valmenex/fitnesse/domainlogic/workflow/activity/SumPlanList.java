package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.RowFixture;

/**
 * @use A legmagasabb rendezési szintű plan activity-eit csatornázza a sum.fit-
 * ban.
 */
public class SumPlanList extends RowFixture {
	
	public Object[] query() {
		return WorkflowFixtureHelper.activitiesOfPlans(true);
	}

	/**
	 * RowFixture binds the table's column headers to members of the class returned here.
	 */
	@SuppressWarnings("unchecked")
	public Class<Activity> getTargetClass() {
		return Activity.class;
	}

}
