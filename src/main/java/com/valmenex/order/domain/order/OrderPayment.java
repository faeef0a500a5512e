package com.valmenex.order.domain.order;

/**
 * A payment made on an order, carried by a PaymentEvent.
 */
public class OrderPayment {
}
