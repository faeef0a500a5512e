/*
 * Holds one e-mail address as the text given, unchecked.
 */
package com.valmenex.party.domain;

/**
 * An e-mail address.
 */
public class EmailAddress extends Address {

	private String address;

	protected EmailAddress() {
	}

	/**
	 * Package-private; AddressFactory.createEmailAddress calls it.
	 */
	EmailAddress(String address) {
		this.address = address;
	}
}
