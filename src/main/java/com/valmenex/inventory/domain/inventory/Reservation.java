package com.valmenex.inventory.domain.inventory;

/**
 * Reservation accepted by Inventory
 *
 */
public class Reservation {

	/**
	 * Request for reservation
	 */
	private ReservationRequest reservationrequest;
	
	/**
	 * The request stays null until setReservationrequest is called, and getReservationrequest
	 * returns null before then.
	 */
	public Reservation(){
		
	}
	
	/**
	 * Returns the reservation request
	 * @return the reservation request
	 */
	public ReservationRequest getReservationrequest(){
		return this.reservationrequest;
	}
	
	/**
	 * @param theReservationrequest the reservation request to set
	 */
	public void setReservationrequest(final ReservationRequest theReservationrequest){
		this.reservationrequest=theReservationrequest;
	}	
}
