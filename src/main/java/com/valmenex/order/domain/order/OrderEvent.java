package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

/**
 * An event received by the order aggregate root.
 * The event intention to change the state of an order and/or of an order line.
 *
 */
public abstract class OrderEvent extends GenericEntity<OrderEvent>
{

	/**orderIdentifier The order with which the event is connected.*/
	protected OrderIdentifier orderIdentifier;

	/**isProcessed Flag to indicate that the event has been used by the order.*/
	protected boolean isProcessed;

	/**authorization The signature from the party which has the right to initiate the event .*/
	protected PartySignature authorization;

	/**dateAuthorized The date of the signature of the event.*/
	protected TimePoint dateAuthorized;
	
	/**
	 * Constructor for persistence
	 */
	protected OrderEvent()
	{
		
	}

	/**
	 * Constructor. Connect the event with an order.
	 *
	 * @param theOrderIdentifier The identifier of the order to which the event belongs.
	 */
	OrderEvent(OrderIdentifier theOrderIdentifier)
	{
		// This constructor has package access, so outside code obtains events through
		// OrderEventFactory.
		orderIdentifier= theOrderIdentifier;
		// The authorization time is taken at construction, not when the signature is set.
		// setDateAuthorized can replace it later.
		dateAuthorized= new SystemTime();
		// A new event stays unprocessed until an order uses it and marks it through
		// setProcessed(true).
		isProcessed= false;
	}
	
	/**
	 * @return Returns the event's order identifier.
	 */
	public OrderIdentifier getOrderIdentifier()
	{
		return orderIdentifier;
	}
	
	/**
	 * Sets the event's order identifier 
	 *
	 * @param theOrderIdentifier The order identifier we wish to set.
	 */
	public void setOrderIdentifier(OrderIdentifier theOrderIdentifier)
	{
		orderIdentifier= theOrderIdentifier;
	}
	
	/**
	 * @return Returns the party signature that authorized the event. 
	 */
	public PartySignature getAuthorization()
	{
		return authorization;
	}
	
	/**
	 * Sets the party signature that authorizes the event
	 *
	 * @param theAuthorization The party signature.
	 */
	public void setAuthorization(PartySignature theAuthorization)
	{
		authorization= theAuthorization;
	}
	
	/**
	 * @return Returns the time point when the event has been authorized.
	 */
	public TimePoint getDateAuthorized()
	{
		return dateAuthorized;
	}
	
	/**
	 *  Sets the datetime when the event has been authorized.
	 * 
	 * @param theDateAuthorized The authorize time point.
	 */
	public void setDateAuthorized(TimePoint theDateAuthorized)
	{
		dateAuthorized= theDateAuthorized;
	}

	/**
	 * @return Return the processed attribute of an event.
	 * 	Value True indicates that the event has been already used by the order.
	 *  The false value indicates that the event isn't processed yet.
	 */
	public boolean isProcessed()
	{
		return isProcessed;
	}

	/**
	 * Sets the processed proeprty of the event.
	 *
	 * @param theIsProcessed The processed value we wish to set.
	 * 	The value true means: the event has been used by the order.
	 */
	public void setProcessed(boolean theIsProcessed)
	{
		// This is a plain setter with no check, so an event can be set back to unprocessed.
		isProcessed= theIsProcessed;
	}
	
	/**
	 * {@inheritDoc}<br>
	 * Returns the default identity expression of the entity.
	 * 
	 * @return the default identity expression of the entity.
	 */
	@Override
	public <I extends DefaultIdentityExpression<OrderEvent>> I getDefaultIdentity()
	{
		return null;
	}
	
	/**
	 * Defines the identity expressions of the entity; this entity defines none.
	 */
	protected void defineIdentityExpressions()
	{
		
	}

}
