package com.valmenex.order.artifact;

import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.order.domain.order.InvalidOperationByOrderStatus;
import com.valmenex.order.domain.order.InvalidQuantityOrderedException;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderFactory;
import com.valmenex.order.domain.order.OrderIdentifier;
import com.valmenex.order.domain.order.OrderLine;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.order.domain.order.PurchaseOrder;
import com.valmenex.party.domain.Party;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericFactory;
import com.valmenex.product.domain.producttype.ProductIdentifier;

/**
 * Makes purchase orders with their data sheets, and the data sheets of their lines.
 */
public class PurchaseOrderDataSheetFactory extends GenericFactory<PurchaseOrderDataSheet> {

	private OrderFactory orderFactory = applicationContext.getEntityFactory(OrderFactory.class);

	/**
	 * A new purchase order of the purchaser from the vendor, on a new data sheet; null when either
	 * party is null. Neither is stored yet.
	 */
	public PurchaseOrderDataSheet create(Party<?> vendor, Party<?> purchaser) {
		PurchaseOrder order = orderFactory.createPurchaseOrder(vendor, purchaser);
		return order == null ? null : new PurchaseOrderDataSheet(order);
	}

	/**
	 * Adds a line to the stored order with the identifier and returns the line's data sheet; null
	 * when there is no such order or no such product type. The sheet is not stored yet.
	 */
	public OrderLineDataSheet addOrderLine(OrderIdentifier orderIdentifier, ProductIdentifier productIdentifier,
			Quantity numberOrdered) throws InvalidQuantityOrderedException, InvalidOperationByOrderStatus {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		Order order = applicationContext.getRepository(OrderRepository.class).findOrderByOrderIdentifier(work,
				orderIdentifier);
		work.finish();
		OrderLine orderLine = order == null ? null : orderFactory.createOrderLine(order, productIdentifier,
				numberOrdered);
		return orderLine == null ? null : new OrderLineDataSheet(order, orderLine);
	}
}
