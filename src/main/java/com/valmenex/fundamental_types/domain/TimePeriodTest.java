/*
 * Checks TimePoint's date constructor and TimePeriod.isIn.
 */
package com.valmenex.fundamental_types.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class TimePeriodTest {

	@Test
	public void timePointMonthIsOneBasedAtMidnight() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new TimePoint(2008, 12, 31).getValue());
		assertEquals(2008, calendar.get(Calendar.YEAR));
		// Month 12 maps to Calendar.DECEMBER because the constructor subtracts 1 from the month.
		assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
		// The constructor's calendar.clear() leaves the hour at 0.
		assertEquals(0, calendar.get(Calendar.HOUR_OF_DAY));
		// Two separate objects with the same instant are equal.
		assertEquals(new TimePoint(2008, 6, 10), new TimePoint(2008, 6, 10));
	}

	@Test
	public void isInIncludesBothEndsAndAnOpenEndNeverCloses() {
		TimePeriod closed = new TimePeriod(new TimePoint(2009, 1, 1), new TimePoint(2009, 1, 31));
		// Both ends count: isIn rejects only points before the begin or after the end.
		assertTrue(closed.isIn(new TimePoint(2009, 1, 1)));
		assertTrue(closed.isIn(new TimePoint(2009, 1, 31)));
		assertFalse(closed.isIn(new TimePoint(2009, 2, 1)));
		assertFalse(closed.isIn(new TimePoint(2008, 12, 31)));
		TimePeriod open = new TimePeriod(new TimePoint(2009, 1, 1), null);
		// With a null end, no later point is excluded.
		assertTrue(open.isIn(new TimePoint(2100, 1, 1)));
		assertFalse(open.isIn(new TimePoint(2008, 12, 31)));
	}
}
