package com.valmenex.order.domain.order;

/**
 * An order event that carries a payment, the order line it applies to and an invoice identifier
 * held as a plain string. The setters store whatever they are given, null included, without
 * checks.
 */
public class PaymentEvent extends OrderEvent 
{
	private OrderLineIdentifier orderLineIdentifier;
	private OrderPayment orderpayment;
	private String invoiceIdentifier; 
	
	/**
	 * @return the orderLineIdentifier
	 */
	public OrderLineIdentifier getOrderLineIdentifier() {
		return orderLineIdentifier;
	}
	/**
	 * @param theOrderLineIdentifier the orderLineIdentifier to set
	 */
	public void setOrderLineIdentifier(OrderLineIdentifier theOrderLineIdentifier) {
		this.orderLineIdentifier = theOrderLineIdentifier;
	}
	/**
	 * @return the invoiceIdentifier
	 */
	public String getInvoiceIdentifier() {
		return invoiceIdentifier;
	}
	/**
	 * @param theInvoiceIdentifier the invoiceIdentifier to set
	 */
	public void setInvoiceIdentifier(String theInvoiceIdentifier) {
		this.invoiceIdentifier = theInvoiceIdentifier;
	}
	/**
	 * @return the orderpayment
	 */
	public OrderPayment getOrderpayment() {
		return orderpayment;
	}
	/**
	 * @param theOrderpayment the orderpayment to set
	 */
	public void setOrderpayment(OrderPayment theOrderpayment) {
		this.orderpayment = theOrderpayment;
	}	
}
