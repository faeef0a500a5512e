/*
 * Lists the four delivery states of a service; declaration order fixes their ordinals as 0 to 3.
 */
package com.valmenex.product.domain.productinstance;

public enum ServiceDeliveryStatus {

	  SCHEDULED,
	  EXECUTING,
	  CANCELLED,
	  COMPLETED
}
