package com.valmenex.workflow.activity.domain;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.AggregateRoot;

/**
 * Something to be done in a workflow: a plan, an activity of a plan, or an action performed. It
 * starts in the planned status.
 */
public abstract class Action extends GenericEntity<Action> implements AggregateRoot {

	private String name;
	private ActionStatus status = new ActionStatus(ActionStatus.PLANNED);
	private TimePeriod timePeriod;

	protected Action() {
	}

	protected Action(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ActionStatus getStatus() {
		return status;
	}

	public TimePeriod getTimePeriod() {
		return timePeriod;
	}

	public void setTimePeriod(TimePeriod timePeriod) {
		this.timePeriod = timePeriod;
	}

	/**
	 * An action has no identity beyond itself; the repository keeps plan names unique.
	 */
	public DefaultIdentityExpression<Action> getDefaultIdentity() {
		return null;
	}

	protected void defineIdentityExpressions() {
	}
}
