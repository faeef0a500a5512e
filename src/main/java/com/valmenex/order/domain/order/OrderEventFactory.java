package com.valmenex.order.domain.order;

import com.valmenex.party.domain.PartySignature;
import com.valmenex.persistence.domain.GenericFactory;

/**
 * Factory class of the order events. Connect the new event with the specified order.
 *
 */
public class OrderEventFactory extends GenericFactory<OrderEvent>
{

	/**
	 * Factory method for an open event.
	 *
	 * @param theOrderIdentifier The order to which the event belongs.
	 * @param theAuthorization The party signature of the event.
	 * @return A new open event.
	 */
	public OpenEvent createOpenEvent(OrderIdentifier theOrderIdentifier,
			PartySignature theAuthorization)
	{
		// Returns null instead of throwing when the identifier is null. The authorization is
		// stored as given, including null.
		OpenEvent openEvent = null;
		if (theOrderIdentifier != null)
		{
			openEvent = new OpenEvent(theOrderIdentifier);
			openEvent.setAuthorization(theAuthorization);
		}
		return openEvent;
	}

	/**
	 * Factory method for a close event.
	 *
	 * @param theOrderIdentifier The order to which the event belongs.
	 * @param theAuthorization The party signature of the event.
	 * @return The close event.
	 */
	public CloseEvent createCloseEvent(OrderIdentifier theOrderIdentifier,
			PartySignature theAuthorization)
	{
		// Returns null instead of throwing when the identifier is null. The authorization is
		// stored as given.
		CloseEvent closeEvent = null;
		if (theOrderIdentifier != null)
		{
			closeEvent = new CloseEvent(theOrderIdentifier);
			closeEvent.setAuthorization(theAuthorization);
		}
		return closeEvent;
	}

	/**
	 * Factory method for a cancel event.
	 *
	 * @param theOrderIdentifier The order to which the event belongs.
	 * @param theAuthorization The party signature of the event.
	 * @param theReason The reason for cancellation.
	 * @return The cancel event.
	 */
	public CancelEvent createCancelEvent(OrderIdentifier theOrderIdentifier,
			PartySignature theAuthorization, String theReason)
	{
		// Returns null instead of throwing when the identifier is null.
		CancelEvent cancelEvent = null;
		if (theOrderIdentifier != null)
		{
			cancelEvent = new CancelEvent(theOrderIdentifier);
			cancelEvent.setAuthorization(theAuthorization);
			// The reason is stored as given; OrderDataLoader passes an empty string.
			cancelEvent.setReason(theReason);
		}
		return cancelEvent;
	}

}
