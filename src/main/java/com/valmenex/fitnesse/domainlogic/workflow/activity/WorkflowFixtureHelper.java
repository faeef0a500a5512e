package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.workflow.activity.domain.Action;
import com.valmenex.workflow.activity.domain.Activity;
import com.valmenex.workflow.activity.domain.PartPlan;
import com.valmenex.workflow.activity.domain.Plan;
import com.valmenex.workflow.activity.domain.SeparatePlan;
import com.valmenex.workflow.activity.domain.WorkflowRepository;
import com.zalnerel.objectpuzzle.configuration.domaincomponents.OPConfigurationFixture;

import java.util.ArrayList;
import java.util.List;

/**
 * What the workflow fixtures do, each call on a freshly set up configuration like the other
 * fixtures of this package. New actions begin at MockClock's time.
 */
final class WorkflowFixtureHelper {

	private WorkflowFixtureHelper() {
	}

	private static WorkflowRepository repository() {
		OPConfigurationFixture.getInstance().setUp();
		return OPConfigurationFixture.getActionRepository();
	}

	/**
	 * Adds an activity to the named plan; a refused activity is not stored.
	 */
	static Activity addActivity(String planName, String activityName) {
		WorkflowRepository repository = repository();
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		Plan<?> plan = (Plan<?>) repository.findActionByName(uow, planName).iterator().next();
		Activity activity = new Activity(activityName);
		activity.setTimePeriod(new TimePeriod(MockClock.getInstance().getTime(), null));
		plan.addSubActivity(activity);
		repository.addAction(uow, activity);
		uow.finish();
		return activity;
	}

	/**
	 * Stores a "separate" plan, or a "part" plan of the parent plan; a refused plan is not stored.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static Plan<?> addPlan(String planName, String planType, String parentPlanName) {
		WorkflowRepository repository = repository();
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		Plan plan = new Plan(planName);
		plan.setTimePeriod(new TimePeriod(MockClock.getInstance().getTime(), null));
		if (!"separate".equals(planType) && !"part".equals(planType)) {
			throw new IllegalArgumentException("Invalid plan type: '" + planType + "'");
		}
		repository.addAction(uow, plan);
		try {
			if ("separate".equals(planType)) {
				plan.setType(new SeparatePlan());
			} else {
				plan.setType(new PartPlan(), (Plan) repository.findActionByName(uow, parentPlanName).iterator().next());
			}
		} catch (RuntimeException e) {
			uow.discard();
			throw e;
		}
		uow.finish();
		return plan;
	}

	/**
	 * The activities of the named plan.
	 */
	static Object[] activitiesOf(String planName) {
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		Plan<?> plan = (Plan<?>) repository().findActionByName(uow, planName).iterator().next();
		uow.finish();
		return plan.getSubActivities().toArray();
	}

	/**
	 * The stored plans, or only those that are part of no other plan.
	 */
	static List<Plan<?>> plans(boolean topLevelOnly) {
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		List<Plan<?>> plans = new ArrayList<Plan<?>>();
		for (Action action : repository().findAll(uow)) {
			Plan<?> plan = (Plan<?>) action;
			if (!topLevelOnly || plan.getParentPlan() == null) {
				plans.add(plan);
			}
		}
		uow.finish();
		return plans;
	}

	/**
	 * The activities of the stored plans, or of those that are part of no other plan.
	 */
	static Object[] activitiesOfPlans(boolean topLevelOnly) {
		List<Activity> activities = new ArrayList<Activity>();
		for (Plan<?> plan : plans(topLevelOnly)) {
			activities.addAll(plan.getSubActivities());
		}
		return activities.toArray();
	}
}
