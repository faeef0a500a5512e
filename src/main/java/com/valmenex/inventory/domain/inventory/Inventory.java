package com.valmenex.inventory.domain.inventory;

import java.util.Set;

/**
 * Container object for the set of InventoryEntry
 *
 */
public class Inventory {

	/**
	 * Set of inventory entries
	 */
	private Set<InventoryEntry> inventoryentry; 
	
	/**
	 * Set of Reservation
	 */
	private Set<Reservation> reservation; 
	
	/**
	 * Reservation requests on the waiting list
	 */
	private Set<ReservationRequest> waitinglist;
	
	/**
	 * Leaves all three sets null; each getter returns null until its setter has been called.
	 */
	public Inventory(){
		
	}
	
	/**
	 * Returns the set of inventory entries
	 * @return inventory entries
	 */
	public Set<InventoryEntry> getInventoryentry(){
		return this.inventoryentry;
	}
	
	/**
	 * Returns the set of reservations
	 * @return the reservations to get
	 */
	public Set<Reservation> getReservation(){
		return this.reservation;
	}
	
	/**
	 * Returns the waiting list
	 * @return the waiting list to get
	 */
	public Set<ReservationRequest> getWaitinglist(){
		return this.waitinglist;
	}
	
	/**
	 * @param theInventoryentry the inventory entry to set
	 */
	public void setInventoryentry(final Set<InventoryEntry> theInventoryentry){
		// Stores the caller's set as given, not a copy, so later changes to that set show up here.
		// The same holds for the other two setters.
		this.inventoryentry=theInventoryentry;
	}
	
	/**
	 * @param theReservation the reservation entry to set
	 */
	public void setReservation(final Set<Reservation> theReservation){
		this.reservation=theReservation;
	}
	
	/**
	 * @param theWaitinglist the waiting list to set
	 */
	public void setWaitinglist(final Set<ReservationRequest> theWaitinglist){
		this.waitinglist=theWaitinglist;
	}
}
