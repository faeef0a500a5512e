/*
 * An order placed with a vendor, adding the date it was sent and an identity lookup keyed on the
 * order identifier.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.persistence.query.domain.DefaultQueryContext;

public class PurchaseOrder extends Order {

	private TimePoint dateSent;

	protected PurchaseOrder() {
	}

	PurchaseOrder(PartySummary vendor, PartySummary purchaser){
		super(vendor, purchaser);
		
	}
	
	
	/**
	 * Puts the identifier string from orderidentifier into a new query context as the text value
	 * "identifierValue", so orderidentifier must be set before this is called.
	 */
	@Override
	public OrderIdentity getDefaultIdentity() {
		DefaultQueryContext queryContext = new DefaultQueryContext();
		queryContext.addTextValueFor("identifierValue", orderidentifier.getIdentifier());
		return new PurchaseOrderIdentity(queryContext);
	}


	public void processReceiptEvent() {
		
	}

	
	
	public void processInvoiceEvent() {
		
	}

	
	
	public void processMakePaymentEvent() {
		
	}

	
	
	public void processAcceptRefundEvent() {
		
	}

	public TimePoint getDateSent() {
		return dateSent;
	}

	public void setDateSent(TimePoint theDateSent) {
		this.dateSent = theDateSent;
	}

}
