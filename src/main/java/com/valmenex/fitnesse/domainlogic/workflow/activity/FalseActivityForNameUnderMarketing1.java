package com.valmenex.fitnesse.domainlogic.workflow.activity;

import fit.Fixture;

/**
 * @use A fitnesse exception.fit fixture-je
 */
public class FalseActivityForNameUnderMarketing1 extends Fixture {
	private String activityName;
	private String planName;

	public FalseActivityForNameUnderMarketing1() {
	}

	public void create() {
	}

	public String identyfier() {
		return null;
	}

	public String state() {
		return null;
	}

	/**
	 * Fit calls this with the cell text. The value is only stored in a field.
	 */
	public void name(String n) {
		this.activityName = n;
	}

	/**
	 * Like name, this only keeps the text and performs no lookup.
	 */
	public void plan(String n) {
		this.planName = n;
	}
}
