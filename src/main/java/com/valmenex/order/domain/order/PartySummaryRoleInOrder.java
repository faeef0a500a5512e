/*
 * Enumerates eight roles a party summary can hold in an order.
 */
package com.valmenex.order.domain.order;

public enum PartySummaryRoleInOrder {
	VENDOR, SALESAGENT, PAYMENTRECEIVER, ORDERINITIATOR, PURCHASER, ORDERRECEIVER, ORDERLINERECEIVER, CONTACTPERSON 
}
