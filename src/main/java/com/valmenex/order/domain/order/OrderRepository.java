package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.DefaultQueryContext;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

/**
 * Repository of the orders. An order is stored with its lines and events.
 */
public class OrderRepository extends GenericRepository<Order> {

	public OrderRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}

	/**
	 * The stored order with the identifier, or null.
	 */
	public Order findOrderByOrderIdentifier(DefaultUnitOfWork work, OrderIdentifier orderIdentifier) {
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("identifierValue", orderIdentifier.getIdentifier());
		RepositoryResultSet<Order> results = findByQuery(work,
				new OrderIdentity<Order>(context).asQuery(Order.class));
		return results.size() > 0 ? results.getEntityAt(0) : null;
	}

	/**
	 * Keeps the order's present state, its new events and status included; a null order is
	 * ignored.
	 */
	public void updateOrder(DefaultUnitOfWork work, Order order) {
		if (order != null) {
			update(work, order);
		}
	}
}
