/*
 * Exercises the order lifecycle on a PurchaseOrder built with factories from the shared
 * application fixture. acceptEvent puts events into an unprocessed-event buffer and refuses
 * transitions not allowed from the current status. processLifecycleEvent then consumes the
 * buffered events and replaces the status object. The helper builders chain from a fresh
 * INITIALIZING order to OPEN and then CLOSED. Each step is guarded by an assumption, so a broken
 * earlier transition skips the tests that depend on it instead of failing them.
 */
package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.party.domain.PartySummaryFactory;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import hu.itkodex.litest.template.ConfigurableApplicationFixture;
import hu.itkodex.litest.template.DefaultApplicationFixture;

import org.hamcrest.core.Is;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrderTest {

	private TimePoint dateCreated;
	private OrderIdentifier identifier = null;
	/**
	 * This is an instance field, and JUnit 4 creates a new test instance for each test method, so
	 * every test starts with a fresh OrderLine.
	 */
	private OrderLine orderLine = new OrderLine();
	/**
	 * Static fields are shared by every test in the class and assigned once in beforAllTests.
	 */
	private static DefaultApplicationFixture applicationFixture;
	private static Application application;
	private static ValmeNexContext applicationContext;
	private static String configurationDescriptorPath;
	private static CompanyFactory companyFactory;
	private static OrderFactory orderFactory;
	private static OrderEventFactory orderEventFactory;
	private static PartySummaryFactory partySummaryFactory;
	
	@BeforeClass
	public static void beforAllTests() {
		// The fixture reads its configuration descriptor from the classpath and must be set up
		// before getSUT hands back the application whose context supplies the factories.
		configurationDescriptorPath = "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml";
		applicationFixture = new ConfigurableApplicationFixture(configurationDescriptorPath);
		applicationFixture.setUp();		
		application = (Application) applicationFixture.getSUT();			
		applicationContext = application.getContext();
		// Each factory is looked up by its class in the application context and kept for all
		// tests.
		companyFactory = applicationContext.getEntityFactory(CompanyFactory.class);
		orderFactory = applicationContext.getEntityFactory(OrderFactory.class);
		orderEventFactory =  applicationContext.getEntityFactory(OrderEventFactory.class); 
		partySummaryFactory = applicationContext.getEntityFactory(PartySummaryFactory.class);
	}
	
	@Before
	public void beforeEachTests() throws InvalidUniqueIdentifier {
		dateCreated = new TimePoint(2008,6,10);    	
		identifier = new OrderIdentifier("Ord0001");
		orderLine.setProductTypeIdentifier(new ProductIdentifier("Prod0001"));
		orderLine.setProductTypeIdentifier(new ProductIdentifier("Prod0002"));
		orderLine.setProductTypeIdentifier(new ProductIdentifier("Prod0003"));
	}
	
	@Test
	public void valuesOrder() {
		// This test only checks the values assigned in beforeEachTests; no order is built.
		Assert.assertThat(dateCreated.equals(new TimePoint(2008,6,10)), Is.is(true));
		Assert.assertThat(this.identifier.getIdentifier(), Is.is("Ord0001"));
	}
	
	@Test
	public void acceptEvent_fromINITtoOPEN_Success() throws InvalidUniqueIdentifier, LifecycleEventTransitionException {
		Order order = createTestOrder();
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.INITIALIZING.ordinal(), Is.is(true));//test preconditions
		Assume.assumeThat(order.getUnprocessedEventsByType(OrderEventType.OPEN_EVENT.ordinal()).size(), Is.is(0));
		OpenEvent openEvent = this.orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		
		// Accepting buffers the event as unprocessed, so the open-event count goes from 0 to 1.
		order.acceptEvent(openEvent);
		
		Assert.assertThat(order.getUnprocessedEventsByType(OrderEventType.OPEN_EVENT.ordinal()).size(), Is.is(1));
	}
	
	@Test
	public void acceptEvent_fromOPENtoCANCELLED_Success() throws InvalidUniqueIdentifier, LifecycleEventTransitionException, LifecycleEventProcessingException {
		Order order = createTestOrderInOpenState();
		
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.OPEN.ordinal(), Is.is(true));//test preconditions
		Assume.assumeThat(order.getUnprocessedEventsByType(OrderEventType.CANCEL_EVENT.ordinal()).size(), Is.is(0));//test preconditions
		CancelEvent cancelEvent = this.orderEventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "dont need");
		
		// While the order is OPEN, a cancel event passes acceptEvent's transition check and is
		// added to the buffer.
		order.acceptEvent(cancelEvent);
		
		Assert.assertThat(order.getUnprocessedEventsByType(OrderEventType.CANCEL_EVENT.ordinal()).size(), Is.is(1));
	}
	
	@Test
	public void acceptEvent_fromOPENtoCLOSED_Success() throws InvalidUniqueIdentifier, LifecycleEventTransitionException, LifecycleEventProcessingException {
		Order order = createTestOrderInOpenState();
		
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.OPEN.ordinal(), Is.is(true));//test preconditions
		Assume.assumeThat(order.getUnprocessedEventsByType(OrderEventType.CLOSE_EVENT.ordinal()).size(), Is.is(0));//test preconditions
		CloseEvent closeEvent = orderEventFactory.createCloseEvent(order.getOrderidentifier(), new PartySignature());
		
		order.acceptEvent(closeEvent);
		
		Assert.assertThat(order.getUnprocessedEventsByType(OrderEventType.CLOSE_EVENT.ordinal()).size(), Is.is(1));		
	}
	
	/**
	 * This test expects acceptEvent itself to throw, because cancelling is not an allowed
	 * transition from INITIALIZING, so the check happens at acceptance, before any processing.
	 */
	@Test(expected = LifecycleEventTransitionException.class)
	public void acceptEvent_fromINITtoCANCELLED_Failed() throws InvalidUniqueIdentifier, LifecycleEventTransitionException {
		
		Order order = createTestOrder();
		
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.INITIALIZING.ordinal(), Is.is(true));//test preconditions
		
		CancelEvent cancelEvent = this.orderEventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "I want to cancel this oreder");
		
		order.acceptEvent(cancelEvent);
		
	}
	
	@Test(expected = LifecycleEventTransitionException.class)
	public void acceptEvent_fromCLOSEDtoCANCELLED_Failed() throws InvalidUniqueIdentifier, LifecycleEventTransitionException, LifecycleEventProcessingException {
		
		// The CLOSED order is reached through OPEN; from CLOSED a cancel event is likewise refused
		// at acceptance.
		Order order = createTestOrderInClosedState();
		
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.CLOSED.ordinal(), Is.is(true));//test preconditions
		CancelEvent cancelEvent = this.orderEventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "I want to cancel this oreder");
		
		order.acceptEvent(cancelEvent);
		
	}
	
	@Test	
	public void getUnprocessedEventsByType() throws InvalidUniqueIdentifier, LifecycleEventTransitionException, LifecycleEventProcessingException {
		Order order = createTestOrderInOpenState();
		
		//preparation
		Assume.assumeThat(order.getStatusObject().getOrderStatusName() == OrderStatusName.OPEN.ordinal(), Is.is(true));//test preconditions
		
		CancelEvent cancelEvent = this.orderEventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "mégsem");
		
		// Cancel and close events are both accepted while the order is OPEN; a pending event does
		// not stop another one from being accepted.
		order.acceptEvent(cancelEvent);
		
		CloseEvent closeEvent = orderEventFactory.createCloseEvent(order.getOrderidentifier(), new PartySignature());
		
		order.acceptEvent(closeEvent);
		
		//test how many Open cancel close events are in the event buffer
		
		int openEventsCount = order.getUnprocessedEventsByType(OrderEventType.OPEN_EVENT.ordinal()).size();
		int cancelEventsCount = order.getUnprocessedEventsByType(OrderEventType.CANCEL_EVENT.ordinal()).size();
		int closeEventsCount = order.getUnprocessedEventsByType(OrderEventType.CLOSE_EVENT.ordinal()).size();
		
		Assert.assertThat(openEventsCount, Is.is(0));
		Assert.assertThat(cancelEventsCount, Is.is(1));
		Assert.assertThat(closeEventsCount, Is.is(1));
		
	}
	
	
	@Test
	public void processLifecycleEvent_OpenEvent_ForSuccess() throws LifecycleEventProcessingException, LifecycleEventTransitionException {
		
		Order order = createTestOrder();
		
		int originalStatus = order.getStatusObject().getOrderStatusName();
		
		Assume.assumeThat(originalStatus, Is.is(OrderStatusName.INITIALIZING.ordinal()));
		
		OpenEvent openEvent = orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(openEvent);
		
		// Processing consumes the buffered open event and replaces the status object, moving the
		// ordinal from INITIALIZING to OPEN.
		order.processLifecycleEvent();
		
		int newStatus = order.getStatusObject().getOrderStatusName();
		
		Assert.assertThat(newStatus, Is.is(OrderStatusName.OPEN.ordinal()));
		
	}
	
	@Test
	public void processLifecycleEvent_CloseEvent_ForSuccess() throws LifecycleEventProcessingException, LifecycleEventTransitionException {
		
		Order order = createTestOrderInOpenState();
		
		int statusBeforeProcess = order.getStatusObject().getOrderStatusName();		
		Assume.assumeThat(statusBeforeProcess, Is.is(OrderStatusName.OPEN.ordinal()));
		
		CloseEvent closeEvent = orderEventFactory.createCloseEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(closeEvent);
		
		// With one pending close event in OPEN, processing moves the status to CLOSED.
		order.processLifecycleEvent();
		
		int newStatus = order.getStatusObject().getOrderStatusName();
		
		Assert.assertThat(newStatus, Is.is(OrderStatusName.CLOSED.ordinal()));
		
	}
	
	@Test
	public void processLifecycleEvent_CancelEvent_ForSuccess() throws LifecycleEventProcessingException, LifecycleEventTransitionException {
		Order order = createTestOrderInOpenState();
		
		int statusBeforeProcess = order.getStatusObject().getOrderStatusName();		
		Assume.assumeThat(statusBeforeProcess, Is.is(OrderStatusName.OPEN.ordinal()));
		
		CancelEvent cancelEvent = orderEventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "mégsem akarok rendelni");
		order.acceptEvent(cancelEvent);
		
		// With one pending cancel event in OPEN, processing moves the status to CANCELLED.
		order.processLifecycleEvent();
		
		int newStatus = order.getStatusObject().getOrderStatusName();
		
		Assert.assertThat(newStatus, Is.is(OrderStatusName.CANCELLED.ordinal()));
	}
	
	// two pending open events can not be processed
	@Test(expected = LifecycleEventProcessingException.class)
	public void processLifecycleEvent_ForFail() throws LifecycleEventProcessingException, LifecycleEventTransitionException {
		
		Order order = createTestOrder();
		
		int originalStatus = order.getStatusObject().getOrderStatusName();
		
		Assume.assumeThat(originalStatus, Is.is(OrderStatusName.INITIALIZING.ordinal()));
		
		OpenEvent openEvent = orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(openEvent);
		
		openEvent = orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		// acceptEvent does not refuse the second open event; the conflict only shows up when
		// processLifecycleEvent finds both pending and throws LifecycleEventProcessingException.
		order.acceptEvent(openEvent);
		
		order.processLifecycleEvent();
				
	}
	
	@Test
	public void processLifecycleEvent_NoEvent_ForSuccess() throws LifecycleEventProcessingException {
		
		Order order = createTestOrder();
		
		int originalStatus = order.getStatusObject().getOrderStatusName();
		
		Assume.assumeThat(originalStatus, Is.is(OrderStatusName.INITIALIZING.ordinal()));
				
		// With an empty buffer, processing throws nothing and leaves the status as it was.
		order.processLifecycleEvent();
		
		int newStatus = order.getStatusObject().getOrderStatusName();
		
		Assert.assertThat(newStatus, Is.is(originalStatus));
		
	}
	
	/**
	 * Builds a PurchaseOrder directly from vendor and purchaser party summaries, each made from a
	 * company, and gives it the identifier "111".
	 */
	private Order createTestOrder() {
		try {
			PartySummary vendor  = partySummaryFactory.createPartySummary(companyFactory.create("Northwind Foundry"));
			PartySummary purchaser = partySummaryFactory.createPartySummary(companyFactory.create("Bluepeak Software"));
			PurchaseOrder order = new PurchaseOrder(vendor, purchaser);
			
			order.setOrderidentifier(new OrderIdentifier("111"));
			
			return order;
		}
		catch (InvalidUniqueIdentifier e) {
			return null;
		}
	}
	
	/**
	 * The open event is left pending and unprocessed, so callers decide when to process it.
	 */
	private Order createTestOrderWithOpenEvent() throws LifecycleEventTransitionException {
		
		Order order = createTestOrder();
		
		int originalStatus = order.getStatusObject().getOrderStatusName();
		
		Assume.assumeThat(originalStatus, Is.is(OrderStatusName.INITIALIZING.ordinal()));
		
		OpenEvent openEvent = orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(openEvent);
		
		return order;
	}
	
	private Order createTestOrderInOpenState() throws LifecycleEventTransitionException, LifecycleEventProcessingException {
		Order order = createTestOrderWithOpenEvent();
		// Processing the single pending open event should move the order to OPEN; the assumption
		// that follows skips the calling test if it does not.
		order.processLifecycleEvent();
		int status = order.getStatusObject().getOrderStatusName();
		Assume.assumeThat(status, Is.is(OrderStatusName.OPEN.ordinal()));
		return order;
	}
	
	private Order createTestOrderInClosedState() throws LifecycleEventTransitionException, LifecycleEventProcessingException {
		
		Order order = createTestOrderInOpenState();
		int status = order.getStatusObject().getOrderStatusName();
		Assume.assumeThat(status, Is.is(OrderStatusName.OPEN.ordinal()));
		
		// The order reaches CLOSED by accepting and then processing a close event; the final
		// assumption skips the calling test if that transition did not happen.
		CloseEvent closeEvent = this.orderEventFactory.createCloseEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(closeEvent);
		
		order.processLifecycleEvent();
		
		status = order.getStatusObject().getOrderStatusName();
		Assume.assumeThat(status, Is.is(OrderStatusName.CLOSED.ordinal()));
		
		return order;
	}
	
	@After
	public void afterEachTests() {
		
	}
	
	@AfterClass
	public static void afterAllTests() {
		// Tears down the fixture set up in beforAllTests, once after every test in the class has
		// run.
		applicationFixture.tearDown();
	}
	
}
