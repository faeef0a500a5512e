/*
 * An order received from a customer. It records when the customer's purchase order arrived and the
 * customer's own reference for it, with an identity lookup keyed on the order identifier.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.persistence.query.domain.DefaultQueryContext;

public class SalesOrder extends Order {

	private TimePoint datePurchaseOrderReceived;

	/**
	 * The customer's reference is free text, kept exactly as given.
	 */
	private String customerPurchaseOrderReference;
	
	protected SalesOrder() {
	}

	SalesOrder(PartySummary vendor, PartySummary purchaser){
		super(vendor, purchaser);
	}
	

	/**
	 * Same lookup as in PurchaseOrder but returns a SalesOrderIdentity. The identifier string goes
	 * in as the text value "identifierValue", so orderidentifier must not be null.
	 */
	@Override
	public OrderIdentity<SalesOrder> getDefaultIdentity() {
		DefaultQueryContext queryContext = new DefaultQueryContext();
		queryContext.addTextValueFor("identifierValue", orderidentifier.getIdentifier());
		return new SalesOrderIdentity(queryContext);
	}

	public TimePoint getDatePurchaseOrderReceived() {
		return datePurchaseOrderReceived;
	}

	public void processDespatchEvent() {
		
	}

	public void processInvoiceEvent() {
		
	}

	public void processAcceptPaymentEvent() {
		
	}

	public void processMakeRefundEvent() {
		
	}

	public void setDatePurchaseOrderReceived(TimePoint theDatePurchaseOrderReceived) {
		this.datePurchaseOrderReceived = theDatePurchaseOrderReceived;
	}

	public String getCustomerPurchaseOrderReference() {
		return customerPurchaseOrderReference;
	}

	public void setCustomerPurchaseOrderReference(
			String theCustomerPurchaseOrderReference) {
		this.customerPurchaseOrderReference = theCustomerPurchaseOrderReference;
	}
}
