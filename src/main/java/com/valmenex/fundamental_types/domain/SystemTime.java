package com.valmenex.fundamental_types.domain;

import java.util.Date;

/**
 * The current instant, taken when the object is built.
 */
public class SystemTime extends TimePoint {

	public SystemTime() {
		super(new Date());
	}
}
