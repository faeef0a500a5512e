package com.valmenex.party.domain;

/**
 * A telephone number: country code, area code and number.
 */
public class TelecomAddress extends Address {

	private String countryCode;
	private String areaCode;
	private String number;

	protected TelecomAddress() {
	}

	TelecomAddress(String countryCode, String areaCode, String number) {
		this.countryCode = countryCode;
		this.areaCode = areaCode;
		this.number = number;
	}
}
