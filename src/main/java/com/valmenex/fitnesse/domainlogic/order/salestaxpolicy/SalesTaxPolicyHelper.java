/*
 * Gives FitNesse fixtures access to stored sales tax policies. The constructor gets the shared
 * application fixture for one configuration descriptor, sets it up if it is not yet configured,
 * and takes the repository and factory from its context. Each find or create call then runs in its
 * own unit of work, which is finished before the call returns. tearDownApplication tears down that
 * same shared application.
 */
package com.valmenex.fitnesse.domainlogic.order.salestaxpolicy;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicy;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicyFactory;
import com.valmenex.order.domain.salestaxpolicy.SalesTaxPolicyRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

/**
 * Adókulcstörzs manipuló, tesztelést segítő osztály. Különféle módon manipulálható
 * az adókulcs-törzs.
 * 
 */
public class SalesTaxPolicyHelper {

  /**
   * Static, so every helper instance shares it; each constructor reassigns it to the instance
   * returned for the same descriptor.
   */
  private static FitNesseApplicationFixture testApplication = null;

  private SalesTaxPolicyRepository repository = null;
  private SalesTaxPolicyFactory salesTaxPolicyFactory;

  public SalesTaxPolicyHelper() {

    //teszthez
    testApplication = FitNesseApplicationFixture
      .getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");

    // Setting up only when unconfigured lets several fixtures build helpers without configuring
    // the application twice.
    if (!testApplication.isApplicationConfigured()) {
      testApplication.setUp();
    }

    ValmeNexContext applicationContext = testApplication.getConfiguration();

    this.repository = applicationContext
        .getRepository(SalesTaxPolicyRepository.class);
    this.salesTaxPolicyFactory = applicationContext
        .getEntityFactory(SalesTaxPolicyFactory.class);
  }
  
 
	public void tearDownApplication()
	{
	  testApplication =  FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
	   if(testApplication.isApplicationConfigured())
	   {
	     testApplication.tearDown();
	   }
	}
    
   
  /**
   * Adókulcs keresése adókulcs típusa alapján.
   * 
   * @param taxationType
   *          az adókulcs típusa
   * @return az adókulcs
   */
  public SalesTaxPolicy findTaxPolicyByType(String taxationType) {

    SalesTaxPolicy taxPolicy = null;

    DefaultUnitOfWork work = new DefaultUnitOfWork(true);
    taxPolicy = repository.findByType(work, taxationType);
    work.finish();

    return taxPolicy;
  }

  /**
   * Adókulcs létrehozásának elvégzése. A létrejött adókulcsot el is előírt repositoryba
   * (adatbázisba) tölti.
   * 
   * @param taxationType
   *          az adókulcs típusa
   * @param taxationRate
   *          az adókulcs értéke
   * @return az adókulcs
   */
  public SalesTaxPolicy createTaxPolicy(String taxationType, Double taxationRate) {

    DefaultUnitOfWork work = new DefaultUnitOfWork(true);

    // An exception from the factory or repository propagates; AdokulcsokLetrehozasa catches it and
    // reports a failed creation, also when a "-" cell was passed here as a null type.
    SalesTaxPolicy taxPolicy = this.salesTaxPolicyFactory.createSalesTaxPolicy(taxationType,
      taxationRate);
    // The add is made in this unit of work, which is finished on the next line before the policy
    // is returned.
    repository.add(work, taxPolicy);
    work.finish();

    return taxPolicy;
  }
}
