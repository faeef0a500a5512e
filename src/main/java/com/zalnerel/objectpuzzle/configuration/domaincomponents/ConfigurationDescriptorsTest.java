/*
 * Starts the application twice, once from the lightweight configuration descriptor and once from
 * the full one, and checks what data each start leaves in the repositories. The lightweight start
 * must expose no active catalogue and no order ORD0001. The full start must expose a catalogue
 * with its category tree and entries, plus two orders with their lines, statuses and events.
 */
package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.order.domain.order.OrderStatusName;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;
import com.valmenex.product.domain.productcatalog.ProductGroup;

import org.junit.Test;

public class ConfigurationDescriptorsTest {

	/**
	 * Looks the order up through the context's OrderRepository in a fresh unit of work; the
	 * lightweight checks rely on this giving null for an order that was not loaded.
	 */
	private static Order order(ValmeNexContext context, String identifier) throws Exception {
		return context.getRepository(OrderRepository.class).findOrderByOrderIdentifier(new DefaultUnitOfWork(true),
				new OrderIdentifier(identifier));
	}

	/**
	 * The lightweight start loads no data file; the full one then reads the catalogue and the
	 * orders for the test data's product types and companies.
	 */
	@Test
	public void theFullDescriptorLoadsTheCatalogueAndTheOrders() throws Exception {
		Application light = new Application(ConfigurationConstants.LIGHTWEIGHT_CONFIGURATION_DESCRIPTOR_FILE);
		light.start();
		assertEquals(Application.ExecutionStatus.running, light.getExecutionStatus());
		// These checks run before the full start because the in-memory store lives for the whole
		// JVM, so data the full start loads could later show through here.
		assertNull(light.getContext().getRepository(ProductCatalogRepository.class).findActiveCatalog());
		assertNull(order(light.getContext(), "ORD0001"));

		Application full = new Application(ConfigurationConstants.CONFIGURATION_DESCRIPTOR_FILE);
		full.start();
		ValmeNexContext context = full.getContext();
		ProductCatalog catalog = context.getRepository(ProductCatalogRepository.class).findActiveCatalog();
		assertEquals("Acme Katalógus", catalog.getName());
		assertEquals(3, catalog.getCatalogEntries().size());
		// The path segments are separated by '|'; the result is cast to ProductGroup so its own
		// entries can be read.
		ProductGroup drills = (ProductGroup) catalog.findCategoryByPath("Szerszámok|Gépek|Fúrók|Fúrógépek");
		assertEquals("FR-300", drills.getCatalogEntries().get(0).getCatalogIdentifier());
		assertEquals(2, catalog.getCatalogEntriesUnderCategory("Szerszámok|Kéziszerszámok").size());

		Order open = order(context, "ORD0001");
		assertEquals(2, open.getOrderlines().size());
		// The status object holds the status name as an int, so it is compared with the enum
		// ordinal.
		assertEquals(OrderStatusName.OPEN.ordinal(), open.getStatusObject().getOrderStatusName());
		assertNotNull(open.getOrderReceiver());
		Order closed = order(context, "ORD0002");
		assertEquals(1, closed.getOrderlines().size());
		assertEquals(OrderStatusName.CLOSED.ordinal(), closed.getStatusObject().getOrderStatusName());
		assertEquals(2, closed.getOrderEvents().size());
	}
}
