/*
 * Builds each kind of address from its parts. The address constructors are package-private, so
 * code outside this package gets its addresses here.
 */
package com.valmenex.party.domain;

import com.valmenex.address.settlement.domain.Settlement;
import com.valmenex.address.zipcode.domain.ZipCode;
import com.valmenex.persistence.domain.GenericFactory;

/**
 * Makes the addresses of the parties.
 */
public class AddressFactory extends GenericFactory<Address> {

	public GeographicAddress createGeographicAddress(String street, String buildingNumber, ZipCode zipCode, Settlement settlement) {
		// The parts are passed on as given, unchecked; null parts are kept as null.
		return new GeographicAddress(street, buildingNumber, zipCode, settlement);
	}

	public EmailAddress createEmailAddress(String address) {
		return new EmailAddress(address);
	}

	public TelecomAddress createTelecomAddress(String countryCode, String areaCode, String number) {
		// The three parts stay separate texts and are not joined into one number.
		return new TelecomAddress(countryCode, areaCode, number);
	}
}
