/*
 * Lists every plan in the workflow repository as PlanListElement rows for a plan table. The
 * constructor sets up the shared configuration and takes its repository. query reads all plans
 * inside one unit of work and copies each into a row object. It then finishes the unit of work and
 * returns the rows as an array.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.zalnerel.objectpuzzle.configuration.domaincomponents.OPConfigurationFixture;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.workflow.activity.domain.Plan;
import com.valmenex.workflow.activity.domain.WorkflowRepository;

import fit.RowFixture;

import hu.itkodex.commons.persistence.RepositoryResultSet;
import hu.itkodex.commons.persistence.UnitOfWork;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @use A tervek lekérdezésére szolgáló Plan táblázat FitNesse fixture-je.
 */
public class PlanList extends RowFixture {
 
    private WorkflowRepository repository;
    private OPConfigurationFixture config = (OPConfigurationFixture)OPConfigurationFixture.getInstance();

    public PlanList() {
        config.setUp();
        repository = OPConfigurationFixture.getActionRepository();
        if(repository == null) System.out.println("repository null");
    }

    public Object[] query() {
        UnitOfWork uow = new DefaultUnitOfWork(true);
        List<PlanListElement> plans = new ArrayList<PlanListElement>();
        RepositoryResultSet<Plan> c = repository.findAll(uow);
        Iterator<?> i = c.iterator();
        while(i.hasNext()) {
            // Each result is cast to Plan and copied while the unit of work is still open, before
            // finish is called.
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
