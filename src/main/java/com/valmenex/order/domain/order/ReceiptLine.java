/*
 * One line of a receipt, tying an order line identifier to the count received, to whether the line
 * was assessed and to the items rejected.
 */
package com.valmenex.order.domain.order;

import java.util.Set;

public class ReceiptLine  {

	private OrderLineIdentifier orderLineIdentifier;

	private Set<RejectedItem> rejecteditem;

	/**
	 * These are boxed types, so the count and the assessed flag are null until set rather than
	 * zero or false.
	 */
	private Integer numberReceived;

	private Boolean isAssessed;
	
	public void rejectItems(RejectedItem rejects) {
		
	}

	public OrderLineIdentifier getOrderLineIdentifier() {
		return orderLineIdentifier;
	}

	public void setOrderLineIdentifier(OrderLineIdentifier theOrderLineIdentifier) {
		this.orderLineIdentifier = theOrderLineIdentifier;
	}

	public Integer getNumberReceived() {
		return numberReceived;
	}

	public void setNumberReceived(Integer theNumberReceived) {
		this.numberReceived = theNumberReceived;
	}

	public Boolean getIsAssessed() {
		return isAssessed;
	}

	public void setIsAssessed(Boolean theIsAssessed) {
		this.isAssessed = theIsAssessed;
	}

	/**
	 * Returns the stored set, not a copy; it is null until setRejecteditem is called.
	 */
	public Set<RejectedItem> getRejecteditem() {
		return rejecteditem;
	}

	public void setRejecteditem(Set<RejectedItem> theRejecteditem) {
		this.rejecteditem = theRejecteditem;
	}

	public RejectedItem getRejectedItems() {
		return null;
	}

	public Integer getNumberRejected() {
		return null;
	}

	public Integer getNumberAccepted() {
		return null;
	}
}
