package com.valmenex.workflow.activity.domain;

import com.valmenex.fundamental_types.domain.OpAssertion;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A plan of work. It is either divided into part plans, its sub-actions, or made of activities;
 * the names of its activities differ.
 *
 * @param <T> the type of its sub-actions
 */
public class Plan<T extends Action> extends Action {

	private ProcessPlanName type;
	private Plan<?> parentPlan;
	private Set<T> subActions = new LinkedHashSet<T>();
	private Set<Activity> subActivities = new LinkedHashSet<Activity>();

	protected Plan() {
	}

	public Plan(String name) {
		super(name);
	}

	public ProcessPlanName getType() {
		return type;
	}

	public void setType(SeparatePlan type) {
		this.type = type;
	}

	/**
	 * Makes this plan a part plan of the parent plan.
	 *
	 * @throws IllegalArgumentException when the parent is made of activities
	 */
	@SuppressWarnings("unchecked")
	public void setType(PartPlan type, Plan<T> parent) {
		OpAssertion.ppAssert(parent.subActivities.isEmpty(), "Plan " + parent.getName() + " is made of activities.");
		this.type = type;
		this.parentPlan = parent;
		parent.subActions.add((T) this);
	}

	public Plan<?> getParentPlan() {
		return parentPlan;
	}

	public Set<T> getSubActions() {
		return subActions;
	}

	public Set<Activity> getSubActivities() {
		return subActivities;
	}

	/**
	 * @throws IllegalArgumentException when the plan is divided into part plans, or already has
	 *             an activity of that name
	 */
	public void addSubActivity(Activity activity) {
		OpAssertion.ppAssert(subActions.isEmpty(), "Plan " + getName() + " is divided into part plans.");
		for (Activity subActivity : subActivities) {
			OpAssertion.ppAssert(!subActivity.getName().equals(activity.getName()),
					"Plan " + getName() + " has an activity " + activity.getName() + " already.");
		}
		subActivities.add(activity);
	}
}
