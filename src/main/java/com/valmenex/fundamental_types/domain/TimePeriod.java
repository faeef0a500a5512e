package com.valmenex.fundamental_types.domain;

/**
 * A period between two time points, both included. A null end leaves the period open.
 */
public class TimePeriod {

	private TimePoint begin;
	private TimePoint end;

	protected TimePeriod() {
	}

	public TimePeriod(TimePoint begin, TimePoint end) {
		this.begin = begin;
		this.end = end;
	}

	public TimePoint getBegin() {
		return begin;
	}

	public TimePoint getEnd() {
		return end;
	}

	/**
	 * True when the time point falls between the begin and the end of the period.
	 */
	public boolean isIn(TimePoint timePoint) {
		if (timePoint == null || (begin != null && timePoint.isBefore(begin))) {
			return false;
		}
		return end == null || !timePoint.isAfter(end);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof TimePeriod)) {
			return false;
		}
		TimePeriod other = (TimePeriod) object;
		return same(begin, other.begin) && same(end, other.end);
	}

	private static boolean same(TimePoint one, TimePoint other) {
		return one == null ? other == null : one.equals(other);
	}

	@Override
	public int hashCode() {
		return (begin == null ? 0 : begin.hashCode()) * 31 + (end == null ? 0 : end.hashCode());
	}
}
