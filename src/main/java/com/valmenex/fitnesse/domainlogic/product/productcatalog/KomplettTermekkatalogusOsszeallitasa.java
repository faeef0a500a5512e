/*
 * Drives a FitLibrary DoFixture script that builds a product catalog step by step: the catalog,
 * its root category, composite categories, product groups and catalog entries. The constructor
 * makes sure the shared application fixture is configured and makes it the system under test. Each
 * step opens its own DefaultUnitOfWork, hands creation and persistence to ProductCatalogHelper,
 * finishes the work and reports success as a non-null result. The catalog made by the first step
 * is kept in a field, and the category and group steps use its name, so the catalog step must run
 * first.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntry;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.productcatalog.RootCategory;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import fitlibrary.DoFixture;

public class KomplettTermekkatalogusOsszeallitasa extends DoFixture
{

	private FitNesseApplicationFixture applicationFixture = FitNesseApplicationFixture.getInstance ("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
	/**
	 * Set by katalogusLetrehozasaLeirassalStatusszal; the later steps read its name, so they throw
	 * a NullPointerException if that step has not run on this fixture instance.
	 */
	private ProductCatalog catalog;

	
	/*
	 * Konstruktor
	 */		
	public KomplettTermekkatalogusOsszeallitasa()
	{		
	    // setUp runs only when the application is not yet configured, so building this fixture
	    // again does not repeat the setup.
	    if(applicationFixture.isApplicationConfigured() == false)
		{
	        applicationFixture.setUp();
		}

		// Table actions that match no method of this class are passed on to the application
		// fixture.
		setSystemUnderTest (applicationFixture);
		
    }

	/*
	 * Katalógus létrehozása megnevezéssel, leírással, és státusszal 
	 */	
	public boolean katalogusLetrehozasaLeirassalStatusszal(String catalogName, final String description, String status)
	{

		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper(); 
		// The name and status are trimmed so spacing in the table cells does not become part of
		// them, and the helper turns the status text into a boolean.
		catalog = catalogHelper.createAndPersistNewCatalog( work, catalogName.trim(), description, catalogHelper.convertStatuszToBoolean(status.trim()) );
		catalogName = catalog.getName();
		
		work.finish();
		
		return (catalog != null) ? true : false;
	}
	
	/*
	 * Gyökér kategória létrehozása megnevezéssel, leírással 
	 */	
	public boolean gyokerKategoriaLetrehozasaLeirassal(String rootCategoryName, final String description) 
	{
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper(); 
		RootCategory rootCategory = catalogHelper.createAndPersistNewRootCategory( work, catalog.getName(), rootCategoryName, description );

		work.finish();		

		return (rootCategory != null) ? true : false;
	}
	
	/*
	 * Összetett kategória létrehozása szülőcsomóponthoz megnevezéssel, leírással
	 */	
	public boolean osszetettKategoriaLetrehozasaCsomoponthozLeirassal(String categoryName, String parentCategoryPath, final String description) throws AlreadyExistingCategoryNameAtNodeException
	{
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper(); 
		// parentCategoryPath names the node the new category goes under;
		// AlreadyExistingCategoryNameAtNodeException is not caught here, so it reaches the table
		// as an error.
		CompositeCategory compositeCategory = catalogHelper.createAndPersistNewCompositeCategory( work, catalog.getName(), parentCategoryPath, categoryName, description );

		work.finish();		

		return (compositeCategory != null) ? true : false;
	}

	/*
	 * Termékcsoport létrehozása szülőcsomóponthoz megnevezéssel, leírással 
	 */	
	public boolean termekCsoportLetrehozasaCsomoponthozLeirassalHosszuLeirassal(String productGroupName, String parentCategoryPath, final String description, final String longDescription) throws AlreadyExistingCategoryNameAtNodeException
	{
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper(); 
		ProductGroup productGroup = catalogHelper.createAndPersistNewProductGroup( work, catalog.getName(), parentCategoryPath, productGroupName, description, longDescription  );

		work.finish();		

		return (productGroup != null) ? true : false;
	}
	
	/*
	 * Katalógus bejegyzés létrehozása termék típus alapján
	 */	
	public boolean katalogusBejegyzesLetrehozasaTermekTipusAlapjan(String productIdentifier) throws AlreadyExistingCatalogEntry
	{
		
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper(); 
		CatalogEntry catalogEntry = null;
	
		try {
			
			// An InvalidUniqueIdentifier thrown while building the identifier or the entry is
			// caught below.
			catalogEntry = catalogHelper.createAndPersistNewCatalogEntry( work, new ProductIdentifier(productIdentifier)  );
			
		} catch (InvalidUniqueIdentifier e) {
			
			// The work is discarded instead of finished, and the row reports false rather than an
			// error.
			work.discard();
			return false;
		}

		work.finish();		

		return catalogEntry != null;
	}
	

}
