/*
 * Models an order as an aggregate root that holds its parties, order and charge lines, and an
 * event-driven lifecycle. The lifecycle status is kept as an int ordinal of OrderStatusName, and
 * getStatusObject turns that int into a fresh status object on each call. Changes go in two steps.
 * First, acceptEvent checks the event against the current status and only queues it in
 * orderEvents. Then processLifecycleEvent lets the current status object compute the next status
 * from this order, and changeStatusTo stores it. getUnprocessedEventsByType gives status logic the
 * queued events of one kind that are not yet marked processed.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.rule.domain.RuleContext;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.HashSet;
import java.util.Set;

public abstract class Order extends GenericEntity<Order> implements AggregateRoot {

	private PartySummary vendor;
	private PartySummary paymentReceiver;
	private PartySummary salesAgent;
	private PartySummary orderInitiator;
	private PartySummary purchaser;
	private PartySummary contactPerson;
	
	private DeliveryReceiver orderReceiver;
	
	protected OrderIdentifier orderidentifier;
	
	private Set<ChargeLine> chargelines = new HashSet<ChargeLine>();
	private Set<OrderLine> orderlines = new HashSet<OrderLine>();
	private TimePoint dateCreated;
	
	private String salesChannel;
	private String termsAndConditions;
	
	private RuleContext discountContext;
	

    private Set<OrderEvent> orderEvents = new HashSet<OrderEvent>();
    /**
     * Holds an OrderStatusName ordinal rather than the enum itself, so every comparison in this
     * class goes through ordinal(). Reordering the enum constants would change which status a
     * stored number means.
     */
    private int status;
    
    private PriceType appliedPriceType;

	protected Order() {

	}

	/**
	 * A new order pays the vendor and is initiated by the purchaser until the setters say
	 * otherwise. It is stamped with the current system time and starts in INITIALIZING, where only
	 * an OpenEvent is accepted.
	 */
	Order(PartySummary vendor, PartySummary purchaser) {
		this.vendor = vendor;
		this.purchaser = purchaser;

		this.paymentReceiver = vendor;
		this.orderInitiator = purchaser;

		dateCreated = new SystemTime();

		status = OrderStatusName.INITIALIZING.ordinal();
	}

	public PartySummary getVendor() {
		return vendor;
	}

	public void setVendor(PartySummary theVendor) {
		this.vendor = theVendor;
	}
	
	public PartySummary getSalesAgent() {
		return salesAgent;
	}

	public void setSalesAgent(PartySummary theSalesAgent) {
		this.salesAgent = theSalesAgent;
	}

	public PartySummary getPaymentReceiver() {
		return paymentReceiver;
	}

	public void setPaymentReceiver(PartySummary thePaymentReceiver) {
		this.paymentReceiver = thePaymentReceiver;
	}

	public PartySummary getOrderInitiator() {
		return orderInitiator;
	}

	public void setOrderInitiator(PartySummary theOrderInitiator) {
		this.orderInitiator = theOrderInitiator;
	}

	public PartySummary getPurchaser() {
		return purchaser;
	}

	public void setPurchaser(PartySummary thePurchaser) {
		this.purchaser = thePurchaser;
	}

	public PartySummary getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(PartySummary theContactPerson) {
		this.contactPerson = theContactPerson;
	}

	public DeliveryReceiver getOrderReceiver() {
		return orderReceiver;
	}

	public void setOrderReceiver(DeliveryReceiver theOrderReceiver) {
		this.orderReceiver = theOrderReceiver;
	}

	public OrderIdentifier getOrderidentifier() {
		return orderidentifier;
	}

	public void setOrderidentifier(OrderIdentifier theOrderidentifier) {
		this.orderidentifier = theOrderidentifier;
	}

	public Set<ChargeLine> getChargelines() {
		return chargelines;
	}

	/**
	 * Replaces the set reference itself, so later addChargeLine and removeChargeLine calls change
	 * the caller's set.
	 */
	public void setChargelines(Set<ChargeLine> theChargeline) {
		this.chargelines = theChargeline;
	}

	public void addChargeLine(ChargeLine theChargeline) {
		this.chargelines.add(theChargeline);
	}

	public void removeChargeLine(ChargeLine theChargeline) {
		this.chargelines.remove(theChargeline);
	}

	public Set<OrderLine> getOrderlines() {
		return orderlines;
	}

	public TimePoint getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(TimePoint theDateCreated) {
		this.dateCreated = theDateCreated;
	}

	public String getSalesChannel() {
		return salesChannel;
	}

	public void setSalesChannel(String theSalesChannel) {
		this.salesChannel = theSalesChannel;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public void setTermsAndConditions(String theTermsAndConditions) {
		this.termsAndConditions = theTermsAndConditions;
	}

	public RuleContext getDiscountContext() {
		return discountContext;
	}

	public void setDiscountContext(RuleContext theDiscountContext) {
		this.discountContext = theDiscountContext;
	}
	
	public Set<OrderEvent> getOrderEvents() {
		return orderEvents;
	}
	
    /**
     * Should be used together with acceptEvent()
     */
    private void addOrderEvent(OrderEvent orderEvent) {
		this.orderEvents.add(orderEvent);
	}
    
    public void removeOrderEvent(OrderEvent orderEvent) {
		this.orderEvents.remove(orderEvent);
	}

	@Override
	public OrderIdentity<? extends Order> getDefaultIdentity() {
		DefaultQueryContext context = new DefaultQueryContext();
		// The identity query has a single text value, the identifier under the key
		// "identifierValue". Calling this before orderidentifier is set, as after the protected
		// no-arg constructor, throws NullPointerException here.
		context.addTextValueFor("identifierValue", orderidentifier.getIdentifier());
		return new OrderIdentity<Order>(context);
	}

	/**
	 * Package-private, so only code in this package can add order lines, while removal is public.
	 */
	void addOrderLine(OrderLine line) {
		orderlines.add(line);
	}

	public void removeOrderLine(OrderLine line) {
		orderlines.remove(line);

	}

	protected void defineIdentityExpressions() {

	}

	public PriceType getAppliedPriceType() {
		return appliedPriceType;
	}

	public void setAppliedPriceType(PriceType appliedPriceType) {
		this.appliedPriceType = appliedPriceType;
	}
	
	/**
	 * Builds a new status object from the stored ordinal on each call. It returns null when the
	 * stored value matches none of the four status names.
	 */
	public OrderStatus getStatusObject() {
		OrderStatus statusObject = null;
		if (this.status == OrderStatusName.INITIALIZING.ordinal() ) {
			statusObject = new InitializingOrderStatus();
		}
		else if (this.status == OrderStatusName.OPEN.ordinal()) {
			statusObject = new OpenOrderStatus();
		}
		else if (this.status == OrderStatusName.CLOSED.ordinal()) {
			statusObject = new ClosedOrderStatus();
		}
		else if (this.status == OrderStatusName.CANCELLED.ordinal()) {
			statusObject = new CancelledOrderStatus();
		}
		
		return statusObject;
	}
	
	public void changeStatusTo(OrderStatus statusObject) {
		// Copies whatever int the status object reports, with no check that the move is allowed;
		// the event checks live in acceptEvent.
		this.status = statusObject.getOrderStatusName();
	}
	
	/**
	 * Adds the event to processing queue
	 * @throws LifecycleEventTransitionException if the current status does not accept the event
	 */
	public void acceptEvent(OrderEvent event) throws LifecycleEventTransitionException {
		// A null event is ignored without error or change.
		if (event != null) {
			
			OrderStatus status = this.getStatusObject();
			int orderStatusName = status.getOrderStatusName();
			
			// Allowed moves are as follows. INITIALIZING takes only OpenEvent, and OPEN takes
			// CloseEvent or CancelEvent. CLOSED and CANCELLED reject every event. For example, a
			// CancelEvent while INITIALIZING throws, naming the order, "INITIALIZING"-style status
			// text and the cancel type. An accepted event is only queued, and the status stays put
			// until processLifecycleEvent runs.
			if (orderStatusName == OrderStatusName.INITIALIZING.ordinal()) {
				if (event instanceof OpenEvent) {
					addOrderEvent(event);
				}
				else {
					throw new LifecycleEventTransitionException(getOrderidentifier(),status.getOrderStatusNameString() ,getEventTypeName(event));	
				}
			}
			else if (orderStatusName == OrderStatusName.OPEN.ordinal()) {
				if (event instanceof CloseEvent || 
					event instanceof CancelEvent) {
					addOrderEvent(event);
				}
				else {
					throw new LifecycleEventTransitionException(getOrderidentifier(),status.getOrderStatusNameString() ,getEventTypeName(event));
				}
			}
			else if (orderStatusName == OrderStatusName.CLOSED.ordinal()) {
				throw new LifecycleEventTransitionException(getOrderidentifier(),status.getOrderStatusNameString() ,getEventTypeName(event));
			}
			else if (orderStatusName == OrderStatusName.CANCELLED.ordinal()) {
				throw new LifecycleEventTransitionException(getOrderidentifier(),status.getOrderStatusNameString() ,getEventTypeName(event));
			}
		}
	}
		
	private String getEventTypeName(OrderEvent event) {
		// An OrderEvent of any other subtype yields the empty string, which then appears as the
		// event type in the exception.
		String eventTypeName = "";
		if (event instanceof OpenEvent) {
			eventTypeName = OrderEventType.OPEN_EVENT.toString();
		}
		else if (event instanceof CloseEvent) {
			eventTypeName = OrderEventType.CLOSE_EVENT.toString();
		}
		else if (event instanceof CancelEvent) {
			eventTypeName = OrderEventType.CANCEL_EVENT.toString();
		}
		return eventTypeName;
	}

	/**
	 * Lets the current status process the pending events and switches to the status it returns.
	 * @throws LifecycleEventProcessingException
	 */
	public void processLifecycleEvent() throws LifecycleEventProcessingException {
		OrderStatus statusObjectBeforeProcess = getStatusObject();
		// The current status object decides the next status, passing this order so it can read the
		// queued events.
		OrderStatus statusObjectAfterProcess = statusObjectBeforeProcess.processLifecycleEvent(this);
		// Relies on OrderStatus.equals. When the result equals the old status, nothing is printed
		// and the stored status is left as it was.
		if (!statusObjectBeforeProcess.equals(statusObjectAfterProcess)) {
			System.out.println("Order status has changed because of processing event from " + statusObjectBeforeProcess.getOrderStatusNameString() + " to " + statusObjectAfterProcess.getOrderStatusNameString());
			this.changeStatusTo(statusObjectAfterProcess);
		}		
	}
	
	/**
	 * The argument is compared with OrderEventType ordinals. For example,
	 * OrderEventType.CLOSE_EVENT.ordinal() returns only unprocessed CloseEvent instances, and an
	 * int matching no ordinal returns an empty set. The result is a new set, so removing from it
	 * leaves orderEvents unchanged.
	 */
	public Set<OrderEvent> getUnprocessedEventsByType(int orderEventType) {
		Set<OrderEvent> orderEventsByType = new HashSet<OrderEvent>();
		
		for(OrderEvent event : this.getOrderEvents()) {
			if (!event.isProcessed()) {
				if (orderEventType == OrderEventType.OPEN_EVENT.ordinal() && event instanceof OpenEvent) {
					orderEventsByType.add(event);
				}
				else if (orderEventType == OrderEventType.CLOSE_EVENT.ordinal() && event instanceof CloseEvent) {
					orderEventsByType.add(event);
				}
				else if (orderEventType == OrderEventType.CANCEL_EVENT.ordinal() && event instanceof CancelEvent) {
					orderEventsByType.add(event);
				}
			}
		}
		return orderEventsByType;
	}


}
