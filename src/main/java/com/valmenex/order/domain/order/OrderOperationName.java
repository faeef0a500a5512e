package com.valmenex.order.domain.order;

/**
 * The operations that only some order statuses allow; named in InvalidOperationByOrderStatus.
 */
public enum OrderOperationName {
	DELETE_ORDER,
	ADD_ORDER_LINE,
	REMOVE_ORDER_LINE,
	UPDATE_ORDER_LINE
}
