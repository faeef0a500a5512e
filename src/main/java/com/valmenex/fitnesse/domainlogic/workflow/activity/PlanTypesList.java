/*
 * Returns the helper's plans(false) result as rows, with Plan as the class whose members the table
 * columns are matched against.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Plan;

import fit.RowFixture;

@SuppressWarnings("rawtypes")
public class PlanTypesList extends RowFixture {
    public Object[] query() {
        return WorkflowFixtureHelper.plans(false).toArray();
    }
    public Class getTargetClass() {
        return Plan.class;
    }
}
