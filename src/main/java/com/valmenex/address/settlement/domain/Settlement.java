package com.valmenex.address.settlement.domain;

import com.valmenex.address.zipcode.domain.ZipCode;

import java.util.ArrayList;
import java.util.List;

/**
 * A settlement with its name and the zip codes it owns.
 */
public class Settlement {

	private String name;
	private List<ZipCode> zipCodes = new ArrayList<ZipCode>();

	protected Settlement() {
	}

	public String getName() {
		return name;
	}

	/**
	 * The zip code of the settlement with the number, or null.
	 */
	public ZipCode zipCodeByNumber(Integer number) {
		for (ZipCode zipCode : zipCodes) {
			if (zipCode.getNumber().equals(number)) {
				return zipCode;
			}
		}
		return null;
	}
}
