package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.RowFixture;

/**
 * @use A plan minden activity-je a task-okkal együtt csatornáként a sum.fit-
 * ban.
 */
public class SumActivityList extends RowFixture {
	
	public Object[] query() {
		return WorkflowFixtureHelper.activitiesOfPlans(false);
	}

	/**
	 * RowFixture binds the table's column headers to members of the class returned here.
	 */
	@SuppressWarnings("unchecked")
	public Class<Activity> getTargetClass() {
		return Activity.class;
	}

}
