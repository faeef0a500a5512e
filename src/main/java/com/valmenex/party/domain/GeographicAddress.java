/*
 * Holds a postal address exactly as given, with no checks. AddressFactory.createGeographicAddress
 * makes it, because the constructor is package-private.
 */
package com.valmenex.party.domain;

import com.valmenex.address.settlement.domain.Settlement;
import com.valmenex.address.zipcode.domain.ZipCode;

/**
 * A postal address: street, building number, zip code and settlement.
 */
public class GeographicAddress extends Address {

	/**
	 * Street and building number are free text; the zip code and settlement are separate objects.
	 */
	private String street;
	private String buildingNumber;
	private ZipCode zipCode;
	private Settlement settlement;

	protected GeographicAddress() {
	}

	GeographicAddress(String street, String buildingNumber, ZipCode zipCode, Settlement settlement) {
		this.street = street;
		this.buildingNumber = buildingNumber;
		this.zipCode = zipCode;
		this.settlement = settlement;
	}
}
