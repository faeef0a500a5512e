/*
 * Tests OrderFactory against an application started once from the shared configuration descriptor.
 * Three rules are covered: a purchase order takes the price type of its stored purchaser's role;
 * order lines change only before the order is opened and never to zero; and a processed cancel
 * event keeps its reason, ends an open order and makes the order refuse a later close event.
 */
package com.valmenex.order.domain.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.party.domain.PartySignature;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.sharedfixtures.domaincomponents.PriceTypeFixture;

import hu.itkodex.litest.template.ConfigurableApplicationFixture;

import org.junit.BeforeClass;
import org.junit.Test;

public class OrderFactoryTest {

	private static ValmeNexContext context;
	private static OrderFactory orderFactory;
	private static OrderEventFactory eventFactory;
	private final Unit piece = new Unit("piece", "db");

	/**
	 * Runs once per class, so every test shares the static context and both factories and builds
	 * its own orders.
	 */
	@BeforeClass
	public static void startApplication() {
		ConfigurableApplicationFixture fixture = new ConfigurableApplicationFixture(
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		fixture.setUp();
		context = ((Application) fixture.getSUT()).getContext();
		orderFactory = context.getEntityFactory(OrderFactory.class);
		eventFactory = context.getEntityFactory(OrderEventFactory.class);
	}

	@Test
	public void anOrderAppliesThePriceTypeOfTheStoredPurchasersRole() throws Exception {
		PriceTypeFixture priceTypes = new PriceTypeFixture(context);
		priceTypes.setUp();
		Company purchaser = context.getEntityFactory(CompanyFactory.class).create("Vevő Kft.");
		orderFactory.addPurchaserRole(purchaser, priceTypes.getPriceType());
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// The purchaser and its role are added, and the work is finished, before the order is
		// created, which gives the stored purchaser the test is about.
		context.getRepository(CompanyRepository.class).add(work, purchaser);
		work.finish();
		Order order = orderFactory.createPurchaseOrder(newCompany(), purchaser);
		assertSame(priceTypes.getPriceType(), order.getAppliedPriceType());
	}

	@Test
	public void linesChangeOnlyWhileTheOrderIsInitializingAndNeverToZero() throws Exception {
		Order order = orderFactory.createPurchaseOrder(newCompany(), newCompany());
		OrderLine line = new OrderLine(new ProductIdentifier("P1"), new Quantity(2, piece));
		order.addOrderLine(line);
		Quantity zero = new Quantity(0, piece);
		// A zero amount is refused both when a line is built and when an existing line's amount is
		// updated; the check after confirms that the refused update left the amount at 2.
		assertThrows(InvalidQuantityOrderedException.class, () -> new OrderLine(new ProductIdentifier("P1"), zero));
		assertThrows(InvalidQuantityOrderedException.class, () -> orderFactory.updateOrderLineNumberOrdered(order, line, zero));
		assertEquals(Double.valueOf(2), line.getNumberOrdered().getAmount());

		// Accepting the open event and then processing it moves the order out of initializing,
		// after which each of the three line changes below must fail.
		order.acceptEvent(eventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature()));
		order.processLifecycleEvent();
		Quantity three = new Quantity(3, piece);
		assertThrows(InvalidOperationByOrderStatus.class, () -> orderFactory.updateOrderLineNumberOrdered(order, line, three));
		assertThrows(InvalidOperationByOrderStatus.class, () -> orderFactory.removeOrderLine(order, line));
		assertThrows(InvalidOperationByOrderStatus.class, () -> orderFactory.createOrderLine(order, new ProductIdentifier("P1"), three));
		// The refused operations leave the single line that was added before opening.
		assertEquals(1, order.getOrderlines().size());
	}

	@Test
	public void aCancelEventKeepsItsReasonAndEndsAnOpenOrder() throws Exception {
		Order order = orderFactory.createPurchaseOrder(newCompany(), newCompany());
		order.acceptEvent(eventFactory.createOpenEvent(order.getOrderidentifier(), new PartySignature()));
		order.processLifecycleEvent();
		CancelEvent cancel = eventFactory.createCancelEvent(order.getOrderidentifier(), new PartySignature(), "késik");
		order.acceptEvent(cancel);
		order.processLifecycleEvent();
		assertEquals("késik", cancel.getReason());
		assertTrue(cancel.isProcessed());
		// After processing, the order's status equals a new CancelledOrderStatus, and a close
		// event is then refused when it is accepted.
		assertEquals(new CancelledOrderStatus(), order.getStatusObject());
		assertThrows(LifecycleEventTransitionException.class,
				() -> order.acceptEvent(eventFactory.createCloseEvent(order.getOrderidentifier(), new PartySignature())));
	}

	/**
	 * Each call creates a new company named "Cég" without adding it to a repository.
	 */
	private Company newCompany() {
		return context.getEntityFactory(CompanyFactory.class).create("Cég");
	}
}
