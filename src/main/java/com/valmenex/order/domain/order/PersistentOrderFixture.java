/*
 * Extends OrderFixture so that the companies, person, role type and product type it builds are
 * written through repositories taken from the ValmeNexContext. The constructor fetches the
 * repositories and then looks up the company and person party types by name. Each party getter
 * takes the object from the superclass and adds it in its own DefaultUnitOfWork only when the
 * object has no id yet. The product type is saved through a PersistentProductTypeFixture. tearDown
 * deletes whatever the shared fields hold at that point, in one unit of work.
 */
package com.valmenex.order.domain.order;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRelationshipFactory;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonRepository;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleType;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeFactory;
import com.valmenex.party.partyrelationshiptype.domain.PartyRoleTypeRepository;
import com.valmenex.party.partytype.domain.PartyType;
import com.valmenex.party.partytype.domain.PartyTypeRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.producttype.Price;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.sharedfixtures.domaincomponents.OrderFixture;
import com.valmenex.sharedfixtures.domaincomponents.PersistentProductTypeFixture;

public class PersistentOrderFixture extends OrderFixture {

    /**
     * The repositories are fetched once in the constructor and reused by the getters and by
     * tearDown.
     */
    private PartyRepository partyRepository = null;
    private CompanyRepository companyRepository = null;
    private PersonRepository personRepository = null;
    private PartyRoleTypeRepository roleTypeRepository = null;
    private PartyTypeRepository partyTypeRepository;
    private ProductTypeRepository productTypeRepository = null;

    /**
     * Created only inside getOrderInitiatorPerson when the person is first saved; tearDown passes
     * it to the delete as it stands.
     */
    private PartyRoleType testRoleType = null;
	/**
	 * Found by name in the constructor; personType is the player type attached to testRoleType and
	 * to the initiator's role.
	 */
	private PartyType personType = null;
	private PartyType companyType = null;

    public PersistentOrderFixture(ValmeNexContext valmeNexContext) {
        super(valmeNexContext);
        companyRepository = valmeNexContext.getRepository(CompanyRepository.class);
        personRepository = valmeNexContext.getRepository(PersonRepository.class);
        partyRepository = valmeNexContext.getRepository(PartyRepository.class);
        roleTypeRepository=valmeNexContext.getRepository( PartyRoleTypeRepository.class);
        partyTypeRepository=valmeNexContext.getRepository(PartyTypeRepository.class);
        productTypeRepository = valmeNexContext.getRepository(ProductTypeRepository.class);
        // Must come after the repository lookups, because it queries partyTypeRepository.
        findOrCreatePartyTypes();
    }

    private void findOrCreatePartyTypes() {
        this.companyType = findOrCreateCompanyType();
        this.personType = findOrCreatePersonType();
    }
    
    
    /**
     * Stores the result of findByName("CompanyType") in companyType and returns it;
     * findOrCreatePartyTypes then assigns the same value again.
     */
    private PartyType findOrCreateCompanyType() {
        companyType = partyTypeRepository.findByName("CompanyType");
        return companyType ;
    }

    
    /**
     * Same lookup as for the company type, for the name "PersonType".
     */
    private PartyType findOrCreatePersonType() {
        personType = partyTypeRepository.findByName("PersonType");
        return personType;
    }

	/**
	 * After the superclass build, replaces productTypeFixture with a persistent one, sets it up
	 * and saves its product type. It then takes productType from it, so getAppliedPrice,
	 * getDefaultPrice and tearDown use the saved instance.
	 */
	@Override
	protected void buildProductTypes() {
		super.buildProductTypes();
		productTypeFixture = new PersistentProductTypeFixture(valmeNexContext);
		productTypeFixture.setUp();
		((PersistentProductTypeFixture) productTypeFixture).saveProductType();
		productType = productTypeFixture.getProductType();
	}
    
    /**
     * Lets the superclass attach the purchaser role, then writes the changed party back with
     * update in a separate unit of work that is finished at once.
     */
    @Override
    protected void setPurchaserRoleToParty(Party<?> party) {
        super.setPurchaserRoleToParty(party);
        DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
        this.partyRepository.update(unitOfWork, party);
        unitOfWork.finish();
}

    /**
     * The add runs only when getId() returns null; an object that already has an id is returned
     * without another write. The sales agent and purchaser getters follow the same pattern.
     */
    @Override
    public Company getEnergometallCompany() {
        energometall = super.getEnergometallCompany();
        if (energometall.getId() == null) {
            DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
            companyRepository.add(unitOfWork, energometall);
            unitOfWork.finish();
        }
        return energometall;
    }
    @Override
    public Company getSalesAgentCompany() {
        salesAgentCompany = super.getSalesAgentCompany();
        if(salesAgentCompany.getId() == null){
            DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
            companyRepository.add(unitOfWork, salesAgentCompany);
            unitOfWork.finish();
        }
        return salesAgentCompany;
    }
    
    @Override
    public Company getPurchaserCompany() {
        purchaserCompany = super.getPurchaserCompany();
        if(purchaserCompany.getId() == null){
            DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
            companyRepository.add(unitOfWork, purchaserCompany);
            unitOfWork.finish();
        }
        return purchaserCompany;
    }

   
    /**
     * On first save, also creates testRoleType with personType as its player type and gives the
     * person a role of that type and a fixed validity period. The role type and the person are
     * added in one unit of work, so both are written when it finishes.
     */
    @Override
    public Person getOrderInitiatorPerson() {
        orderInitiatorPerson = super.getOrderInitiatorPerson();
        if (orderInitiatorPerson.getId() == null) {
                DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
                this.testRoleType = PartyRoleTypeFactory.create("testRoleType");
                this.testRoleType.addPlayerPartyType(personType);
                // The role type is added before the person whose role refers to it.
                roleTypeRepository.add(unitOfWork, testRoleType);
                
                orderInitiatorPerson.addPartyRole(PartyRelationshipFactory.createPartyRole("testRole", personType, testRoleType));
                orderInitiatorPerson.setValid(new TimePeriod(new TimePoint(2008, 1, 1), new TimePoint(2008, 12, 31)));
                
                personRepository.add(unitOfWork, orderInitiatorPerson);
                
                
                unitOfWork.finish();
        }

        return orderInitiatorPerson;
    }

    public OrderIdentifier getOrderIdentifier() {
    	 return order.getOrderidentifier();
    }

	public PriceType getOrderAppliedPriceType() {
		 return order.getAppliedPriceType();
	}

	/**
	 * Reads the price type applied to the order and asks productType for its current price of that
	 * type, so both order and productType must be set.
	 */
	public Price getAppliedPrice() {
		 PriceType appliedPriceType = order.getAppliedPriceType();
		return productType.getCurrentPriceFor(appliedPriceType);
	}

	public Price getDefaultPrice() {
		return productType.getDefaultPrice();
	}

	/**
	 * Runs the superclass teardown first, then deletes the three companies, the initiator person
	 * and testRoleType in one unit of work.
	 */
	@Override
	public void tearDown() {
		super.tearDown();
	    DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
	    companyRepository.delete(unitOfWork, energometall);
	    companyRepository.delete(unitOfWork, purchaserCompany);
	    companyRepository.delete(unitOfWork, salesAgentCompany);
	    personRepository.delete(unitOfWork, orderInitiatorPerson);
	    roleTypeRepository.delete(unitOfWork, testRoleType);
	    // Both product type steps are skipped when productType is null.
	    if (productType != null){
	        productTypeRepository.delete(unitOfWork, productType);
	    }
	    unitOfWork.finish();
	    // The product type fixture's own teardown runs only after the unit of work has finished.
	    if (productType != null){
	    	productTypeFixture.tearDown();
	    }
	}
}
