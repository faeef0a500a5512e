package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

import fit.RowFixture;

/**
 * @use Sales plan-hoz rendelt összes activity lekérdezését valósítja meg a 
 * sales.fit.
 */
public class ActivityListOfSales extends RowFixture {
	
	public Object[] query() {
		return WorkflowFixtureHelper.activitiesOf("Sales");
	}

	/**
	 * RowFixture binds the table's column headers to members of the class returned here.
	 */
	@SuppressWarnings("unchecked")
	public Class<Activity> getTargetClass() {
		return Activity.class;
	}

}
