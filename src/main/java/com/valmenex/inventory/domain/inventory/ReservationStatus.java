package com.valmenex.inventory.domain.inventory;

/**
 * Status of reservation request
 *
 */
public class ReservationStatus {
}
