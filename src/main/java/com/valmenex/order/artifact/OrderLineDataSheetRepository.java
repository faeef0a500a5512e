package com.valmenex.order.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;

/**
 * Repository of the order line data sheets.
 */
public class OrderLineDataSheetRepository extends GenericRepository<OrderLineDataSheet> {

	public OrderLineDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * Stores the data sheet and keeps the order with its new line.
	 */
	public void addOrderLine(DefaultUnitOfWork work, OrderLineDataSheet dataSheet) {
		add(work, dataSheet);
		applicationContext.getRepository(OrderRepository.class).update(work, dataSheet.getOrder());
	}
}
