package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.RowFixture;

/**
 * @use Marketing plan-hoz rendelt összes activity lekérdezését valósítja meg a 
 * marketing.fit.
 */
public class ActivityListOfMarketing extends RowFixture {
	
	public Object[] query() {
		return WorkflowFixtureHelper.activitiesOf("Marketing");
	}

	/**
	 * RowFixture binds the table's column headers to members of the class returned here.
	 */
	@SuppressWarnings("unchecked")
	public Class<Activity> getTargetClass() {
		return Activity.class;
	}

}
