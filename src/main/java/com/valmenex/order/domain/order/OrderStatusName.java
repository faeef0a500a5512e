/*
 * Names the four order states; OrderStatus stores and compares their ordinals, so reordering
 * constants changes those values.
 */
package com.valmenex.order.domain.order;

public enum OrderStatusName {
	INITIALIZING,
	OPEN,
	CLOSED,
	CANCELLED
}
