package com.valmenex.fitnesse.domainlogic.product.pricetype;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fitnesse.sharedfixtures.GenericSutHelper;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.pricetype.AlreadyExistingDefaultPriceTypeAtTimePoint;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeFactory;
import com.valmenex.product.domain.pricetype.PriceTypeRepository;

public class PriceTypeHelper extends GenericSutHelper{

	/**
	 * Static and shared by all helpers; every constructor reassigns it.
	 */
	private static FitNesseApplicationFixture testApplication = null;

	private PriceTypeRepository repository = null;
	private PriceTypeFactory priceTypeFactory;
	
	public PriceTypeHelper() 
	{
		// teszthez szükséges beállítás
		testApplication = FitNesseApplicationFixture
				.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");

		// Only the first helper sets the application up; later ones reuse its configuration.
		if (!testApplication.isApplicationConfigured()) {
		     testApplication.setUp();
		}

		 ValmeNexContext configuration = testApplication.getConfiguration();
		 // The factory and repository come from the same context, so created price types land in
		 // that context's repository.
		 this.priceTypeFactory = configuration.getEntityFactory(PriceTypeFactory.class);
		 this.repository  = configuration.getRepository(PriceTypeRepository.class);
		
	}
	
	 /**
	  * Fetches the fixture again by descriptor and tears down only when it is configured.
	  */
	 public void tearDownApplication()
	 {
	     testApplication =  FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
	      if(testApplication.isApplicationConfigured())
	      {
	        testApplication.tearDown();
	      }
	 }	
	 
	 /**Elvégzi az árlista létrehozását.
	 * @param priceTypeName az árlista azonosító neve
	 * @param priceTypeDescription az árlista leírása
	 * @param validPeriod az árlista érvényessége
	 * @param predefinedType TMP!!! metaadat az árlistáról, annak típusát fogja definiálni
	 * @param isDefault  igennel válaszol, amennyiben az árlista alapértelmezett
	 * @return a létrejött árlista
	 * @throws AlreadyExistingDefaultPriceTypeAtTimePoint az ilyen művelet során jönne létre ütközés, azaz több olyan lista lenne aminek azonu értelmezési tartomány lenne.
	 */
	public PriceType createPriceType(String priceTypeName,
			String priceTypeDescription, TimePeriod validPeriod,
			int predefinedType, boolean isDefault) throws AlreadyExistingDefaultPriceTypeAtTimePoint{
		// The factory runs before the unit of work opens. If the declared exception is thrown,
		// nothing is stored or logged.
		PriceType priceType = priceTypeFactory.createPriceType(priceTypeName, validPeriod, predefinedType,
				isDefault);
		// Set before saving, so the description is stored together with the price type.
		priceType.setDescription(priceTypeDescription);
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		repository.addPriceType(work, priceType);
		
		work.finish();
		
		// Printed only after the unit of work has finished.
		System.out.println("PriceType is saved: " + priceType.getName());
		
		return priceType;
	}
	
	/** Lekérdezi, hogy valid-e az árlista az idő könzhatások szempontjából.
	 * @param priceTypeName árlista neve
	 * @return true, amennyiben él az árlista.
	 */
	public boolean isValidPriceType(String priceTypeName) {		
		boolean isValid = false;
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// Null when the name is unknown, which reports false.
		PriceType priceType = repository.findPriceTypeByName(work, priceTypeName);
		if(priceType != null)
			isValid = priceType.isValid();		
		
		// Validity is read while the unit of work is still open.
		work.finish();

		return isValid;
	}
	/** 
	 * @param priceTypeName az árlista neve
	 * @return az árlista, amennyiben létezik ilyen a neve alapján.
	 */
	public PriceType findPriceTypeByName(String priceTypeName) { 		
		PriceType priceType = null;
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// Null when not found; ervenyes in ArlistaErvenyessegenekModositasa relies on this.
		priceType = repository.findPriceTypeByName(work, priceTypeName);		
		work.finish();

		return priceType;
	}	
	
	/** Érvényteleníti a paraméterben kapóttat. Ezt teszi a repositoryban is.
	 * @param priceType az érvényteleníteni kívánt árlista
	 */
	public void closePriceType(PriceType priceType) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);

		// The period is closed on the object first, so the update carries the closed period.
		// priceType must not be null.
		priceType.closeValidPeriod();
		repository.updatePriceType(work, priceType);		
		work.finish();

		
	}

}
