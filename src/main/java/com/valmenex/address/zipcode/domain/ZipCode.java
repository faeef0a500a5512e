package com.valmenex.address.zipcode.domain;

/**
 * A postal zip code, known by its number.
 */
public class ZipCode {

	private Integer number;

	protected ZipCode() {
	}

	public Integer getNumber() {
		return number;
	}
}
