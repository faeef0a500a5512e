package com.valmenex.order.artifact;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderFactory;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.PartySummary;
import com.valmenex.party.domain.PartySummaryFactory;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

/**
 * The data sheet that presents an order, named after the order's identifier. The parties are given
 * by the ids of the stored parties; the order keeps their summaries.
 *
 * @param <T> the data sheet's own type
 */
public abstract class OrderDataSheet<T> extends Artifact<T> {

	private Order order;

	protected OrderDataSheet() {
	}

	protected OrderDataSheet(Order order) {
		super(order.getOrderidentifier().getIdentifier(), null, null);
		this.order = order;
	}

	/**
	 * The order itself, the same instance on every call.
	 */
	public Order getOrder() {
		return order;
	}

	public void setOrderInitiator(String partyId) {
		order.setOrderInitiator(findPartySummary(partyId));
	}

	public void setContactPerson(String partyId) {
		order.setContactPerson(findPartySummary(partyId));
	}

	public void setPaymentReceiver(String partyId) {
		order.setPaymentReceiver(findPartySummary(partyId));
	}

	public void setSalesAgent(String partyId) {
		order.setSalesAgent(findPartySummary(partyId));
	}

	public void setOrderReceiver(String partyId, String deliveryInstruction) {
		order.setOrderReceiver(ValmeNexContext.getInstance().getEntityFactory(OrderFactory.class)
				.createDeliveryReceiver(findParty(partyId), deliveryInstruction));
	}

	public void setTermsAndConditions(String termsAndConditions) {
		order.setTermsAndConditions(termsAndConditions);
	}

	private PartySummary findPartySummary(String partyId) {
		return ValmeNexContext.getInstance().getEntityFactory(PartySummaryFactory.class)
				.createPartySummary(findParty(partyId));
	}

	/**
	 * The stored party with the id, or null.
	 */
	private Party<?> findParty(String partyId) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		Party<?> party = ValmeNexContext.getInstance().getRepository(PartyRepository.class)
				.findPartyById(work, Integer.valueOf(partyId));
		work.finish();
		return party;
	}
}
