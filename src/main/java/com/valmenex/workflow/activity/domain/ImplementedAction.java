package com.valmenex.workflow.activity.domain;

/**
 * An action that has been performed, such as the work a time sheet row tells of.
 */
public class ImplementedAction extends Action {

	public ImplementedAction() {
	}
}
