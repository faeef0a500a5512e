package com.valmenex.inventory.domain.inventory;

import com.valmenex.party.domain.PartySummary;

import java.util.Set;

/**
 * Reservation request send by a requester to receivers
 *
 */
public class ReservationRequest {
	
	/**
	 * Identifier of reservation
	 */
	private ReservationIdentifier reservationidentifier;
	
	/**
	 * Requester in reservation request
	 */
	private PartySummary requester;
	
	/**
	 * Set of receivers for reservation
	 */
	private Set<PartySummary> receivers;

	
	/**
	 * All fields start null; receivers stays null, not an empty set, until setReceivers is called.
	 */
	public ReservationRequest(){
		
	}
	
	/**
	 * Returns the reservation identifier
	 * @return the reservation identifier
	 */
	public ReservationIdentifier getReservationidentifier(){
		return this.reservationidentifier;
	}
	
	/**
	 * Returns the requester in reservation request
	 * @return the requester in reservation request
	 */
	public PartySummary getRequester(){
		return this.requester;
	}
	
	/**
	 * Returns the set of receiver for reservation
	 * @return the set of receiver for reservation
	 */
	public Set<PartySummary> getReceivers(){
		return this.receivers;
	}
	
	/**
	 * @param theReceivers the set of receivers to set
	 */
	public void setReceivers(final Set<PartySummary>theReceivers){
		// Stores the given set without copying, so adding receivers to it afterwards also changes
		// this request.
		this.receivers=theReceivers;
	}
	
	/**
	 * @param theReservationidentifier the reservation identifier to set
	 */
	public void setReservationidentifier(final ReservationIdentifier theReservationidentifier){
		// Whatever the caller passes is kept as is, including null; nothing here checks or derives
		// the identifier.
		this.reservationidentifier=theReservationidentifier;
	}
	
	/**
	 * @param theRequester the requester to set
	 */
	public void setRequester(final PartySummary theRequester){
		this.requester=theRequester;
	}	
}
