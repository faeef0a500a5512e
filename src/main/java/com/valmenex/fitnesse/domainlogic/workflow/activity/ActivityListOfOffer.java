/*
 * Builds the expected rows for an activity table from the sub-activities of the action stored
 * under id "2". The constructor sets up the shared configuration and takes its repository. query
 * opens a unit of work and looks the plan up. It then wraps each sub-activity in an
 * ActivityListElement and finishes the unit of work before returning the array.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.zalnerel.objectpuzzle.configuration.domaincomponents.OPConfigurationFixture;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.workflow.activity.domain.Activity;
import com.valmenex.workflow.activity.domain.Plan;
import com.valmenex.workflow.activity.domain.WorkflowRepository;

import fit.RowFixture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * @use az Offer plan-hoz rendelt összes activityk lekérdezését valósítja meg az 
 * offer.fit.
 */
public class ActivityListOfOffer extends RowFixture {

    private WorkflowRepository repository;
    private OPConfigurationFixture config = (OPConfigurationFixture)OPConfigurationFixture.getInstance();
    
    public ActivityListOfOffer() {
        config.setUp();
        repository = OPConfigurationFixture.getActionRepository();
        // A missing repository is only printed here, and query then stops with a
        // NullPointerException at its first repository call.
        if(repository == null) System.out.println("repository null");
    }
    
    public Object[] query() {
        DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
        List<ActivityListElement> activities = new ArrayList<ActivityListElement>();
        Plan<?> plan = (Plan<?>) repository.findActionById(uow, "2");
        
        Set<Activity> s = plan.getSubActivities();
        
        Iterator<Activity> i = s.iterator();
        
        while(i.hasNext()) {
            Activity activity = i.next();
            activities.add(new ActivityListElement(activity));
        }
        // This line runs only if every step above returned normally; an exception leaves the unit
        // of work unfinished.
        uow.finish();
        
        return activities.toArray();
    }

    public Class<ActivityListElement> getTargetClass() {
        return ActivityListElement.class;
    }
}
