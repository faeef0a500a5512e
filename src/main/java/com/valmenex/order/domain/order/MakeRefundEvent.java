package com.valmenex.order.domain.order;

/**
 * Adds nothing to PaymentEvent; only its type sets it apart.
 */
public class MakeRefundEvent extends PaymentEvent {
} // end of class
