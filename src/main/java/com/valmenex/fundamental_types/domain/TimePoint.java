package com.valmenex.fundamental_types.domain;

import java.util.Calendar;
import java.util.Date;

/**
 * A point in time, equal to another point holding the same instant.
 */
public class TimePoint {

	private Date value;

	protected TimePoint() {
	}

	/**
	 * The month is 1-based, and the time of day is midnight.
	 */
	public TimePoint(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month - 1, day);
		this.value = calendar.getTime();
	}

	public TimePoint(Date value) {
		this.value = new Date(value.getTime());
	}

	public Date getValue() {
		return value;
	}

	public boolean isBefore(TimePoint other) {
		return value.before(other.value);
	}

	public boolean isAfter(TimePoint other) {
		return value.after(other.value);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TimePoint)) {
			return false;
		}
		Date otherValue = ((TimePoint) object).value;
		return value == null ? otherValue == null : otherValue != null && value.getTime() == otherValue.getTime();
	}

	@Override
	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
