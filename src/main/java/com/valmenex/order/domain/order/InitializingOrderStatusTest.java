/*
 * Integration test that boots an application from an XML configuration descriptor once for the
 * whole class and takes the company, order and order-event factories from its context. Before each
 * test it builds a fresh purchase order between two companies. The test checks that an order
 * starting in the initializing state yields an open status once an open event is accepted and
 * lifecycle events are processed. The application fixture is torn down after all tests.
 */
package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.PartySignature;

import hu.itkodex.litest.template.ConfigurableApplicationFixture;
import hu.itkodex.litest.template.DefaultApplicationFixture;

import org.hamcrest.core.Is;
import org.hamcrest.core.IsInstanceOf;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * JUnit4 test for UT: 
 * Class InitializingOrderStatusTest
 */
public class InitializingOrderStatusTest {
	
	/**
	 * These static fields are shared by every test and are set once in beforAllTests, so they are
	 * ready before any instance setup runs.
	 */
	protected static DefaultApplicationFixture applicationFixture = null;	
	protected static Application application = null;
	protected static ValmeNexContext applicationContext = null;
	
	protected static String configurationDescriptorPath;

	protected static CompanyFactory companyFactory = null;
	protected static OrderFactory orderFactory = null;
	protected static OrderEventFactory orderEventFactory = null;

	private Order order;

	public InitializingOrderStatusTest() {
	}

	@BeforeClass
	public static void beforAllTests() {
		configurationDescriptorPath = "classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml";
		applicationFixture = new ConfigurableApplicationFixture(configurationDescriptorPath);
		applicationFixture.setUp();
		// The system under test is cast to Application, so the descriptor has to configure one.
		application = ((Application) applicationFixture.getSUT());
		applicationContext = application.getContext();	
		companyFactory = applicationContext.getEntityFactory(CompanyFactory.class);
		orderFactory = applicationContext.getEntityFactory(OrderFactory.class);
		orderEventFactory = applicationContext.getEntityFactory(OrderEventFactory.class);

	}

	@Before
	public void beforeEachTests() throws InvalidUniqueIdentifier {
		// A new order per test keeps events accepted in one test out of the next.
		order = createTestOrder();
	}	

	private Order createTestOrder() {
		return orderFactory.createPurchaseOrder(companyFactory.create("Sample Buyer Ltd"), companyFactory.create("Sample Supplier Ltd"));
	}


	@Test
	public void processLifecycleEvent() throws LifecycleEventProcessingException, LifecycleEventTransitionException {
		OrderStatus statusObject = order.getStatusObject();
		// These are assumptions rather than assertions: if a new order does not start in the
		// initializing state, the test is skipped instead of failed.
		Assume.assumeThat(statusObject, IsInstanceOf. <OrderStatus> instanceOf(InitializingOrderStatus.class));
		int originalStatus = statusObject.getOrderStatusName();
		Assume.assumeThat(originalStatus, Is.is(OrderStatusName.INITIALIZING.ordinal()));
		
		OpenEvent openEvent = orderEventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature());
		order.acceptEvent(openEvent);
		
		// processLifecycleEvent is called directly on the status object captured before the event,
		// so the test checks its return value, not the order's stored status.
		OrderStatus newStatus = ((InitializingOrderStatus) statusObject).processLifecycleEvent(order);
		Assert.assertThat(newStatus, IsInstanceOf.<OrderStatus> instanceOf(OpenOrderStatus.class));
	}

	@After
	public void afterEachTests() {
		// empty
	}

	@AfterClass
	public static void afterAllTests() {
		applicationFixture.tearDown();
	}

	
} // end of class
