/*
 * Creates a plan in the workflow repository from a table row, then reads back its id, status, name
 * and start time. name, planTypes and plan fill the fields that create reads. create stamps the
 * plan with the mock clock's time and stores it inside one unit of work. That unit of work is
 * finished on success and discarded on each refused path.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.zalnerel.objectpuzzle.configuration.domaincomponents.OPConfigurationFixture;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.workflow.activity.domain.PartPlan;
import com.valmenex.workflow.activity.domain.Plan;
import com.valmenex.workflow.activity.domain.SeparatePlan;
import com.valmenex.workflow.activity.domain.WorkflowRepository;

import fit.Fixture;

import java.text.SimpleDateFormat;

/**
 * @use A fitnesse basic.fit-jének a fixture-je.
 */
public class NormallyManagedPlan extends Fixture {

    private String planName;
    private String planType;
    private String parentPlanName;

    private  WorkflowRepository repository;

    private OPConfigurationFixture config = (OPConfigurationFixture)OPConfigurationFixture.getInstance();

    private Plan<?> plan;

    public NormallyManagedPlan() {
        config.setUp();
        repository = OPConfigurationFixture.getActionRepository();
        if(repository == null) System.out.println("repository null");
    }

    public void create() throws Exception {
        DefaultUnitOfWork uow = new DefaultUnitOfWork(true);

        plan = new Plan(planName);
        // The period begins at the mock clock's time and has no end, so a time set earlier through
        // SetTime becomes the plan's start.
        plan.setTimePeriod(new TimePeriod(MockClock.getInstance().getTime(), null));

        // planTypes trims the type, but the type is null if it was never set, and then this call
        // throws.
        if(planType.equals("separate")) {
            plan.setType(new SeparatePlan());
            repository.addAction(uow, plan);
            uow.finish();
            return;
        }
        else if(planType.equals("part") && (repository.findActionByName(uow, parentPlanName).iterator().hasNext())) { 
            System.out.println("jovanjovan");
            // Stored first, so a refused plan leaves its parent as it was.
            repository.addAction(uow, plan);
            try {
                plan.setType(new PartPlan(), ((Plan) (repository.findActionByName(uow, parentPlanName).iterator().next())));
            } catch (RuntimeException e) {
                uow.discard();
                throw e;
            }
            uow.finish();
            return;
        }
        else{
            // Reached for any type other than "separate" or "part", and also for "part" when the
            // parent name finds nothing.
            System.err.println("Invalid Plan Type: '" + planType + "'");
            uow.discard();
            throw new Exception("Nem lehet beilleszteni a Plant a Repoba!");
        }      
    }

    /**
     * Valid only after create(), because plan is null before that.
     */
    public String identifier() {
        return plan.getId().toString();
    }

    public String state() {
        return plan.getStatus().getName().toLowerCase();
    }
    
    public String name() {
        return plan.getName();
    }

    public void name(String n) {
        this.planName = n;
    }
    
    public void planTypes(String n) {
        System.out.println("Setting type: '" + n + "'");
        this.planType = n.trim();
    }

    public void plan(String n) {
        this.parentPlanName = n;
    }

    public String createTimepoint() {
        // The day comes first, and the minutes are followed by milliseconds; a time parsed by
        // SetTime carries no seconds or milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat ("dd/MM/yyyy HH:mm.SSS");
        return sdf.format(plan.getTimePeriod().getBegin().getValue());
    }

}
