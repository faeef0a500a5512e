/*
 * JUnit test that builds a product catalog tree through ProductCatalogHelper. Before any test
 * runs, it creates one catalog and then two root categories in it. The test then adds the
 * composite category "UNIOR" under "Gyártók", followed by "Kulcsok" under that new category. Each
 * persistence step runs in its own DefaultUnitOfWork, which is finished before the next step
 * begins. The helper and the catalog live in static fields shared by all of these methods. After
 * every test has run, a fresh helper tears the application down.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.ProductCatalog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CreateCompositeCategoryTest {

	/**
	 * Set in beforeAllTests; createCatalog and createRootCategory rely on it being non-null.
	 */
	private static ProductCatalogHelper catalogHelper = null;
	/**
	 * Assigned by createCatalog; createRootCategory reads its name, so the catalog must be created
	 * first.
	 */
	private static ProductCatalog catalog = null;
	
	@BeforeClass
	public static void beforeAllTests(){
		catalogHelper = new ProductCatalogHelper();
		// Must come before the createRootCategory calls, which dereference the catalog field.
		createCatalog("Peldaker Termékkatalógus 2008/1", "", true);
		createRootCategory("Gyártók");
		createRootCategory("Szakmák");
	}
	
	@Test
	public void createCompositeCategory(){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		String catalogName = "Peldaker Termékkatalógus 2008/1";
		String parentCategoryPath = "Gyártók";
		String categoryName = "UNIOR";
		String description = "Szlovén cég";
		try{
			// A duplicate name is caught below and only printed, so a rerun against existing data
			// does not fail the test.
			CompositeCategory compositeCategory = catalogHelper.createAndPersistNewCompositeCategory(uw, catalogName, parentCategoryPath, categoryName, description);
			System.out.println("CreateCompositeCategoryTest createCompositeCategory" + categoryName + " was success: " + (compositeCategory != null));
		}catch (AlreadyExistingCategoryNameAtNodeException e) {
			System.out.println("CreateCompositeCategoryTest createCompositeCategory: AlreadyExistingCategoryNameAtNodeException");
		}
		// Finishes this unit of work before the next one resolves "Gyártók.UNIOR", a path that
		// depends on the category created above.
		uw.finish();
		
		uw = new DefaultUnitOfWork(true);
		// Path segments here are joined with '.', giving root "Gyártók" and then child "UNIOR".
		parentCategoryPath = "Gyártók.UNIOR";
		categoryName = "Kulcsok";
		description = "Mindenféle kulcsok vannak itt";
		try{
			CompositeCategory compositeCategory = catalogHelper.createAndPersistNewCompositeCategory(uw, catalogName, parentCategoryPath, categoryName, description);
			System.out.println("CreateCompositeCategoryTest createCompositeCategory" + categoryName + " was success: " + (compositeCategory != null));
		}catch (AlreadyExistingCategoryNameAtNodeException e) {
			System.out.println("CreateCompositeCategoryTest createCompositeCategory: AlreadyExistingCategoryNameAtNodeException");
		}
		uw.finish();
		
		
		
	}

	/**
	 * Opens a unit of work, persists the catalog, stores it in the static catalog field and
	 * finishes the unit.
	 */
	private static void createCatalog(String catalogName, String description, boolean status){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		catalog = catalogHelper.createAndPersistNewCatalog(uw, catalogName, description, status);
		uw.finish();
	}

	private static void createRootCategory(String rootCategoryName){
		DefaultUnitOfWork uw = new DefaultUnitOfWork(true);
		// The catalog is identified by name, not by object, and the description is always empty.
		catalogHelper.createAndPersistNewRootCategory(uw, catalog.getName(), rootCategoryName, "");
		uw.finish();
	}
	
	@AfterClass
	public static void afterAllTests(){
		// This local helper shadows the static field; a new instance performs the teardown.
		ProductCatalogHelper catalogHelper = new ProductCatalogHelper();
		catalogHelper.tearDownApplication();
	}
}
