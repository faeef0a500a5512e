package com.valmenex.sharedfixtures.domaincomponents;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.order.domain.order.Order;
import com.valmenex.order.domain.order.OrderFactory;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartySummaryFactory;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonFactory;
import com.valmenex.product.domain.pricetype.AlreadyExistingDefaultPriceTypeAtTimePoint;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.producttype.ProductType;

/**
 * Builds a purchase order of a purchaser company from Energometall, with a sales agent company,
 * an initiator person and a product type. The purchaser gets a purchaser role with the retail
 * price type first, so the order applies that price type once the purchaser is stored. Nothing is
 * stored here; a subclass stores what it needs.
 */
public class OrderFixture {

	protected ValmeNexContext valmeNexContext;
	protected PersistentProductTypeFixture productTypeFixture;
	protected ProductType productType;
	protected Company energometall;
	protected Company salesAgentCompany;
	protected Company purchaserCompany;
	protected Person orderInitiatorPerson;
	protected Order order;
	private PriceType appliedPriceType;

	public OrderFixture(ValmeNexContext valmeNexContext) {
		this.valmeNexContext = valmeNexContext;
	}

	public void setUp() throws AlreadyExistingDefaultPriceTypeAtTimePoint {
		buildProductTypes();
		PriceTypeFixture priceTypeFixture = new PriceTypeFixture(valmeNexContext);
		priceTypeFixture.setUp();
		appliedPriceType = priceTypeFixture.getPriceType();
		setPurchaserRoleToParty(getPurchaserCompany());
		order = valmeNexContext.getEntityFactory(OrderFactory.class).createPurchaseOrder(getEnergometallCompany(),
				getPurchaserCompany());
		PartySummaryFactory summaryFactory = valmeNexContext.getEntityFactory(PartySummaryFactory.class);
		order.setSalesAgent(summaryFactory.createPartySummary(getSalesAgentCompany()));
		order.setOrderInitiator(summaryFactory.createPartySummary(getOrderInitiatorPerson()));
	}

	protected void buildProductTypes() {
		productTypeFixture = new PersistentProductTypeFixture(valmeNexContext);
		productTypeFixture.setUp();
		productType = productTypeFixture.getProductType();
	}

	/**
	 * Adds a purchaser role with the retail price type to the party in memory.
	 */
	protected void setPurchaserRoleToParty(Party<?> party) {
		valmeNexContext.getEntityFactory(OrderFactory.class).addPurchaserRole(party, appliedPriceType);
	}

	public Company getEnergometallCompany() {
		return energometall != null ? energometall : (energometall = createCompany("Energometall Zrt."));
	}

	public Company getSalesAgentCompany() {
		return salesAgentCompany != null ? salesAgentCompany : (salesAgentCompany = createCompany("Ügynök Kft."));
	}

	public Company getPurchaserCompany() {
		return purchaserCompany != null ? purchaserCompany : (purchaserCompany = createCompany("Vevő Kft."));
	}

	public Person getOrderInitiatorPerson() {
		if (orderInitiatorPerson == null) {
			orderInitiatorPerson = valmeNexContext.getEntityFactory(PersonFactory.class).create("Minta", "Péter");
		}
		return orderInitiatorPerson;
	}

	/**
	 * Nothing of this fixture is stored, so there is nothing to remove.
	 */
	public void tearDown() {
	}

	private Company createCompany(String name) {
		return valmeNexContext.getEntityFactory(CompanyFactory.class).create(name);
	}
}
