/*
 * Copies an activity's name and lower-cased status name into public fields, which a row table then
 * compares against its cells.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import com.valmenex.workflow.activity.domain.Activity;

/**
 * ActivityListElement segédosztály a FitNesse activity táblázatokhoz.
 */
public class ActivityListElement {
	
	public String activityName;
	public String state;
	
	public ActivityListElement(Activity a) {
		activityName = a.getName();
		state = a.getStatus().getName().toLowerCase();
	}

}
