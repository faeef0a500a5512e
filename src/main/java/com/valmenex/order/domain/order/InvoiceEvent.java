/*
 * Payment event that also carries a despatch identifier string, held in a plain field with a
 * getter and a setter.
 */
package com.valmenex.order.domain.order;

public class InvoiceEvent extends PaymentEvent {

	private String despatchIdentifier;

	public String getDespatchIdentifier() {
		return this.despatchIdentifier;
	}

	public void setDespatchIdentifier(String theDespatchIdentifier) {
		this.despatchIdentifier = theDespatchIdentifier;
	}
} // end of class
