/*
 * The test methods share the stored workflow data, and NAME_ASCENDING makes a_ to d_ run in
 * sequence. Each method builds on what the earlier ones stored, so one method run alone fails its
 * counts. The plan helper fills a NormallyManagedPlan row. The expected identifiers show that
 * plans and activities are numbered in one series: plans 1 to 4, then activities 5 and 6.
 */
package com.valmenex.fitnesse.domainlogic.workflow.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.Callable;

import com.valmenex.application.configuration.domain.ValmeNexContext;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Runs the workflow fixtures as the tables of one suite would, in order: plans, activities, lists
 * and sums, then the refused cases.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkflowFixturesTest {

	/**
	 * Returns the identifier and state of the created plan joined by a space, e.g. "1 planned".
	 */
	private static String plan(String name, String type, String parent) throws Exception {
		NormallyManagedPlan fixture = new NormallyManagedPlan();
		fixture.name(name);
		fixture.planTypes(type);
		fixture.plan(parent);
		// Identifier and state are read only after create.
		fixture.create();
		return fixture.identifier() + " " + fixture.state();
	}

	@Test
	public void a_plansAndPartPlans() throws Exception {
		// Sets the time before any plan exists.
		new SetTime().timeIsNow("2008/01/10 10:00");
		assertEquals("1 planned", plan("Marketing", "separate", null));
		// After the first plan has been created, the application is expected to be available from
		// the context.
		assertNotNull(ValmeNexContext.getInstance().getApplication());
		assertEquals("2 planned", plan("Offer", "separate", null));
		// The type " part " carries spaces, and is still expected to give a part plan of Offer
		// with identifier 3.
		assertEquals("3 planned", plan("Sales", " part ", "Offer"));
		NewPartPlanUnderOffer part = new NewPartPlanUnderOffer();
		part.name("Offer letter");
		part.plan("Offer");
		part.create();
		assertEquals("4", part.identyfier());
	}

	@Test
	public void b_activities() {
		NewActivityOfMarketing marketing = new NewActivityOfMarketing();
		marketing.name("Market research");
		marketing.plan("Marketing");
		marketing.create();
		assertEquals("planned", marketing.state());
		NewActivityOfSales sales = new NewActivityOfSales();
		sales.name("Call customers");
		sales.plan("Sales");
		sales.create();
		// Market research took 5, so this second activity is expected to get 6.
		assertEquals("6", sales.identyfier());
	}

	@Test
	public void c_listsAndSums() {
		Object[] plans = new PlanList().query();
		assertEquals(4, plans.length);
		// Of the four plans, only Sales and Offer letter have Offer as mother plan.
		assertEquals("Offer", ((PlanListElement) plans[2]).motherPlanName);
		// Sales and Offer letter.
		assertEquals(2, new PlanListOfOffer().query().length);
		// Offer holds no activity of its own; the one under Sales is not counted here.
		assertEquals(0, new ActivityListOfOffer().query().length);
		assertEquals(1, new ActivityListOfMarketing().query().length);
		assertEquals(1, new ActivityListOfSales().query().length);
		assertEquals(2, new SumActivityList().query().length);
		assertEquals(1, new SumPlanList().query().length);
		assertEquals(4, new WorkflowList().query().length);
	}

	@Test
	public void d_refusedCasesStoreNothing() throws Exception {
		FalsePlanForNameMarketing samePlanName = new FalsePlanForNameMarketing();
		samePlanName.name("Marketing");
		samePlanName.planTypes("separate");
		FalseActivityForNameUnderMarketing1 sameActivityName = new FalseActivityForNameUnderMarketing1();
		sameActivityName.name("Market research");
		sameActivityName.plan("Marketing");
		FalseActivityUnderOffer dividedPlan = new FalseActivityUnderOffer();
		dividedPlan.name("Price list");
		dividedPlan.plan("Offer");
		// Six calls are expected to be refused. They are an unknown plan type, a repeated Sales, a
		// part plan under Marketing, a second Marketing plan, a second Market research activity,
		// and an activity directly under Offer.
		for (Callable<?> refused : Arrays.<Callable<?>>asList(() -> plan("Unknown", "other", null),
				() -> plan("Sales", "part", "Offer"), () -> plan("Research", "part", "Marketing"),
				() -> { samePlanName.create(); return null; }, () -> { sameActivityName.create(); return null; },
				() -> { dividedPlan.create(); return null; })) {
			try {
				refused.call();
				// fail throws an AssertionError, which is not an Exception, so the catch below
				// does not swallow it.
				fail("not refused");
			} catch (Exception e) {
				// refused as it should be
			}
		}
		// The counts match those of c_, so none of the refused calls stored anything.
		assertEquals(4, new WorkflowList().query().length);
		assertEquals(2, new SumActivityList().query().length);
		assertEquals(2, new PlanListOfOffer().query().length);
	}
}
