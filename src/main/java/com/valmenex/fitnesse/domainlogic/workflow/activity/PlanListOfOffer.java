/*
 * Lists the sub-actions of the action stored under id "2" as PlanListElement rows. The constructor
 * prepares the shared configuration and repository. query looks the plan up inside a unit of work,
 * wraps each sub-action and finishes the unit of work before returning the rows.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.zalnerel.objectpuzzle.configuration.domaincomponents.OPConfigurationFixture;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.workflow.activity.domain.Plan;
import com.valmenex.workflow.activity.domain.WorkflowRepository;

import fit.RowFixture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @use Az Offer planhez rendelt tervek lekérdezésére szolgál az offer.fit-ben.
 */
public class PlanListOfOffer extends RowFixture {
    
    private WorkflowRepository repository;
    private OPConfigurationFixture config = (OPConfigurationFixture)OPConfigurationFixture.getInstance();
    
    public PlanListOfOffer() {
        config.setUp();
        repository = OPConfigurationFixture.getActionRepository();
        if(repository == null) System.out.println("repository null");
    }
    public Object[] query() {
        DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
        List<PlanListElement> plans = new ArrayList<PlanListElement>();
        Plan<?> plan = (Plan<?>) repository.findActionById(uow, "2");

        // Unlike the activity list, this reads getSubActions, and each element is cast to Plan, so
        // a sub-action that is not a Plan throws a ClassCastException.
        Set<?> s = plan.getSubActions();

        Iterator<?> i = s.iterator();

        while(i.hasNext()) {
            Plan<?> p = (Plan<?>)i.next();
            plans.add(new PlanListElement(p));
        }
        uow.finish();
        return plans.toArray();
    }

    public Class<PlanListElement> getTargetClass() {
        return PlanListElement.class;
    }
}
