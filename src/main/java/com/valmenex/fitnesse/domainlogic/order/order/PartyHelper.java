/*
 * Builds and stores person and company test data for acceptance fixtures through the domain
 * repositories and factories. The constructor boots the shared application fixture if it is not
 * yet configured, then takes repositories and entity factories from its context, so the create and
 * find methods rely on construction having happened first. Each create method builds a party
 * through its factory, attaches geographic, email and telecom addresses, adds the party to its
 * repository in a new unit of work and finishes that work. tearDownApplication shuts the shared
 * application down, and findFirstPartyByPartyName searches in a unit of work the caller supplies.
 */
package com.valmenex.fitnesse.domainlogic.order.order;

import com.valmenex.address.settlement.domain.Settlement;
import com.valmenex.address.settlement.domain.SettlementRepository;
import com.valmenex.address.zipcode.domain.ZipCode;
import com.valmenex.address.zipcode.domain.ZipCodeFactory;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.party.domain.AddressFactory;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.party.domain.EmailAddress;
import com.valmenex.party.domain.GeographicAddress;
import com.valmenex.party.domain.Party;
import com.valmenex.party.domain.PartyRepository;
import com.valmenex.party.domain.Person;
import com.valmenex.party.domain.PersonFactory;
import com.valmenex.party.domain.PersonRepository;
import com.valmenex.party.domain.TelecomAddress;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import java.util.List;

public class PartyHelper {

  /**
   * Static, so all helper instances share one reference; the constructor and tearDownApplication
   * each reassign it from FitNesseApplicationFixture.getInstance with the same descriptor path.
   */
  private static FitNesseApplicationFixture testApplication;
  
  private PartyRepository partyRepository;
  private PersonRepository personRepository;
  private CompanyRepository companyRepository;
  private SettlementRepository settlementRepository;
  private ValmeNexContext applicationContext;
  private AddressFactory addressFactory;
  private PersonFactory personFactory;
  private CompanyFactory companyFactory;
  private ZipCodeFactory zipCodeFactory;

	public PartyHelper() 
	{		
		testApplication= FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// Setup runs only when the fixture reports it is not configured, so constructing many
		// helpers (one per fixture) does not repeat the setup.
		if (!testApplication.isApplicationConfigured()) 
		{
			testApplication.setUp();			
		}
		// Repositories and factories are read from the context once here and kept in fields, so
		// every later call uses the configuration that was active when this helper was built.
		applicationContext= testApplication.getConfiguration();
		partyRepository= applicationContext.getRepository(PartyRepository.class);
		personRepository= applicationContext.getRepository(PersonRepository.class);
		companyRepository= applicationContext.getRepository(CompanyRepository.class);
		settlementRepository= applicationContext.getRepository(SettlementRepository.class);
		addressFactory=applicationContext.getEntityFactory(AddressFactory.class);
		personFactory=applicationContext.getEntityFactory(PersonFactory.class);
		companyFactory=applicationContext.getEntityFactory(CompanyFactory.class);
		zipCodeFactory=applicationContext.getEntityFactory(ZipCodeFactory.class);
    }
	
    public void tearDownApplication() 
    {
      // Fetches the fixture again by the same descriptor path instead of using the static field,
      // and tears it down only when it reports being configured.
      testApplication= FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
      if (testApplication.isApplicationConfigured()) {
        testApplication.tearDown();
      }
    }	
	
	public Person createAndPersistPerson( String familyName, String givenName, TimePoint birthDay, String land, String zipCodeStr, String settlementName,
			                              String street, String buildingNumber, String theCountryCode, String theAreaCode, String theNumber, String emailAddress) 
	{		
		// If the factory yields null, none of the steps below run, nothing is saved and null is
		// returned, which the fixtures read as failure.
		Person person= personFactory.create(familyName, givenName, birthDay);
		
		if (person!=null) 
		{  
		  // add new address
		  DefaultUnitOfWork work= new DefaultUnitOfWork(true);
		  // A non-numeric zipCodeStr, such as "21a", makes this constructor throw
		  // NumberFormatException, which leaves the method before the person is added to any
		  // repository.
		  Integer zipCodeInteger= new Integer(zipCodeStr);
		  // The settlement is matched on name and postal code together; if nothing matches, no
		  // geographic address is attached, but the email and telecom addresses are still added
		  // and the person is still saved.
		  Settlement settlement= settlementRepository.findSettlementByNameAndZipcode(work, settlementName, zipCodeInteger);
		  if (settlement!=null) {
			System.out.println("Settlement found: " + settlement.getName());
			// Takes the settlement's own ZipCode object for that number, so the address and the
			// settlement refer to the same code.
			ZipCode zipCode= settlement.zipCodeByNumber(zipCodeInteger);
			GeographicAddress address= addressFactory.createGeographicAddress(street, buildingNumber, zipCode, settlement);
			person.addAddress(address);
		  }
		  
		  // add new emailAddress
		  EmailAddress email= addressFactory.createEmailAddress(emailAddress);
		  person.addAddress(email);
	
		  // add new TelecomAddress address
		  TelecomAddress telephon= addressFactory.createTelecomAddress(theCountryCode, theAreaCode, theNumber);
		  person.addAddress(telephon);
		  
		  // add person to repository
		  savePerson(work, person);
			
		  // finish is called only after the person and all its addresses have been added through
		  // this same unit of work.
		  work.finish();
			
		  System.out.println("Person letrehozasa sikeres: " + familyName + " " + givenName);
		}
		
		return person;
	}

	public Company createCompany( String shortName, String longName, String zipCodeStr, String settlementName,
			                      String street, String buildingNumber, String theCountryCode, String theAreaCode, String theNumber, String emailAddress) 
	{		
		// The company is created from the long name and the short name is set afterwards; a null
		// result skips all steps and is returned unchanged.
		Company company= companyFactory.create(longName);
		
		if (company!=null)
		{
		  company.setShortName(shortName);
		  
		  // add new address
		  DefaultUnitOfWork work= new DefaultUnitOfWork(true);
		  // Same postal-code parsing and settlement lookup as for persons: a non-numeric code
		  // throws NumberFormatException, and an unmatched settlement leaves the company without a
		  // geographic address.
		  Integer zipCodeInteger= new Integer(zipCodeStr);
		  Settlement settlement= settlementRepository.findSettlementByNameAndZipcode(work, settlementName, zipCodeInteger);
		  if (settlement!=null) {
			System.out.println("Settlement found: " + settlement.getName());
			ZipCode zipCode= settlement.zipCodeByNumber(zipCodeInteger);
			GeographicAddress address= addressFactory.createGeographicAddress(street, buildingNumber, zipCode, settlement);
			company.addAddress(address);
		  }
		  
		  // add new emailAddress
		  EmailAddress email= addressFactory.createEmailAddress(emailAddress);
		  company.addAddress(email);
	
		  // add new TelecomAddress address
		  TelecomAddress telephon= addressFactory.createTelecomAddress(theCountryCode, theAreaCode, theNumber);
		  company.addAddress(telephon);

		  // add company to repository
		  saveCompany(work, company);
			
		  work.finish();
			
		  System.out.println("Company letrehozasa sikeres: " + shortName);
		}
		
		return company;
   }
	
	/**
	 * Returns the first match in the repository's list order, or null when the repository returns
	 * null or an empty list; the caller owns the unit of work, and this method does not finish it.
	 */
	public Party<?> findFirstPartyByPartyName(DefaultUnitOfWork work, String name)
	{
		List<Party> parties= partyRepository.findPartiesByPartyName(work, name);
		
		if (parties != null && parties.size() > 0) {
			System.out.println("Party found: " + name);
			return parties.get(0);
		} else {
			System.out.println("Party NOT found!!!!!: " + name);
			return null;
		}				
	}
	
	/**
	 * Adds within the caller's unit of work and leaves finishing to that caller, createCompany
	 * here and createAndPersistPerson for savePerson below.
	 */
	private void saveCompany(DefaultUnitOfWork uow, Company company) 
	{
	  companyRepository.add(uow, company);		
	}

	private void savePerson(DefaultUnitOfWork uow, Person person) 
	{
	  personRepository.add(uow, person);		
	}
	
	/**
	 * @return the applicationContext
	 */
	public ValmeNexContext getApplicationContext() {
		return applicationContext;
	}
}
