package com.valmenex.order.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.order.domain.order.OrderRepository;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the purchase order data sheets; a sheet is stored together with its order.
 */
public class PurchaseOrderDataSheetRepository extends GenericRepository<PurchaseOrderDataSheet> {

	public PurchaseOrderDataSheetRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * Stores the data sheet and its order.
	 */
	public void addOrder(UnitOfWork work, PurchaseOrderDataSheet dataSheet) {
		applicationContext.getRepository(OrderRepository.class).add(work, dataSheet.getOrder());
		add(work, dataSheet);
	}

	/**
	 * Keeps the present state of the data sheet and of its order.
	 */
	@Override
	public void update(UnitOfWork work, PurchaseOrderDataSheet dataSheet) {
		super.update(work, dataSheet);
		applicationContext.getRepository(OrderRepository.class).update(work, dataSheet.getOrder());
	}
}
