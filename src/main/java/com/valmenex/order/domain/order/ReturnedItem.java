/*
 * A type with no fields or methods; only its name is defined.
 */
package com.valmenex.order.domain.order;

public class ReturnedItem {
}
