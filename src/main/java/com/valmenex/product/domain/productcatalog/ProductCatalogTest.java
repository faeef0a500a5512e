/*
 * Checks the catalog's rules with JUnit 4 tests. Category names must be unique at each node. A
 * group binds only entries whose product types meet its feature types. A repository keeps one
 * active catalog. Data sheets build a catalog from delimited paths. JUnit makes a new instance for
 * each test method, so every test starts from fresh fields.
 */
package com.valmenex.product.domain.productcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.artifact.ProductCatalogDataSheet;
import com.valmenex.product.artifact.ProductGroupDataSheet;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;
import com.valmenex.product.domain.producttype.ProducerIdentifier;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import hu.itkodex.commons.persistence.PersistenceStrategy;

import java.util.Arrays;

import org.junit.Test;

public class ProductCatalogTest {

	private final ProductTypeFactory factory = new ProductTypeFactory();
	private final Unit cm = new Unit("centimetre", "cm");
	/**
	 * The second argument marks the catalog active; onlyOneCatalogIsActive relies on it being
	 * found as the active catalog.
	 */
	private final ProductCatalog catalog = new ProductCatalog("Katalógus", true);

	/**
	 * Builds a product type whose mandatory Hossz feature allows only the given length, so the
	 * value set on it passes; for identifier 430 the EAN code is 599430 and the producer code
	 * U-430.
	 */
	private ProductType productType(String identifier, double length) throws Exception {
		ProductType productType = new ProductType(new ProductIdentifier(identifier));
		productType.setName("Villáskulcs " + identifier);
		productType.setEanCode(new EANCodeIdentifier("599" + identifier));
		productType.setProducerCode(new ProducerIdentifier("U-" + identifier));
		Quantity value = new Quantity(length, cm);
		productType.addProductFeatureType(factory.createQuantityEnumerationProductFeatureType("Hossz", "", Arrays.asList(value)), true);
		productType.setProductFeatureTypeValue("Hossz", value);
		return productType;
	}

	@Test
	public void categoryNamesAreUniqueAtEachNode() throws Exception {
		RootCategory root = catalog.createAndAddRootCategory("Gyártók");
		try {
			catalog.createAndAddRootCategory("Gyártók");
			fail();
		} catch (DuplicateRootCategoryException e) {
		}
		CompositeCategory unior = root.createAndAddCompositeCategory("UNIOR");
		ProductGroup group = unior.createAndAddProductGroup("Kulcsok");
		// A composite named UNIOR under a second root is accepted, since names need only be unique
		// under one parent.
		catalog.createAndAddRootCategory("Szakmák").createAndAddCompositeCategory("UNIOR");
		try {
			// The clash is checked across kinds: a group named Kulcsok already sits under UNIOR.
			unior.createAndAddCompositeCategory("Kulcsok");
			fail();
		} catch (AlreadyExistingCategoryNameAtNodeException e) {
		}
		assertSame(group, catalog.findCategoryByPath("Gyártók|UNIOR|Kulcsok"));
		assertSame(root, group.getParent().getParent());
		assertNull(root.getParent());
		// Null because the group is a grandchild of the root, not a direct child.
		assertNull(root.removeSubCategoryWithTree(group));
		assertSame(unior, root.removeSubCategoryWithTree(unior));
		// Removing UNIOR takes its whole subtree, so the path no longer resolves.
		assertNull(catalog.findCategoryByPath("Gyártók|UNIOR|Kulcsok"));
	}

	@Test
	public void groupsBindEntriesMeetingTheirFeatureTypes() throws Exception {
		ProductGroup group = catalog.createAndAddRootCategory("Kulcsok").createAndAddProductGroup("280");
		group.addProductFeatureType(factory.createQuantityRangeProductFeatureType("Hossz", "", new Quantity(10, cm), new Quantity(12, cm)), true);
		CatalogEntry entry = catalog.createCatalogEntry(productType("430", 11));
		group.addEntry(entry);
		try {
			group.addEntry(entry);
			fail();
		} catch (AlreadyExistingCatalogEntryInGroup e) {
		}
		try {
			// 14 cm lies outside the 10 to 12 cm range, while the entry for 430 with 11 cm passed.
			group.addEntry(catalog.createCatalogEntry(productType("431", 14)));
			fail();
		} catch (ValueMisMatchExcetion e) {
		}
		group.addProductFeatureType(factory.createStringEnumerationProductFeatureType("Szín", "", Arrays.asList("lila")), true);
		try {
			// The new mandatory Szín has no value in this product type, so binding fails before
			// any value is checked.
			group.addEntry(catalog.createCatalogEntry(productType("432", 11)));
			fail();
		} catch (MissingMandatoryProductFeatureTypeInProductType e) {
		}
		try {
			// The catalog keeps one entry per product type; 431 and 432 also got entries even
			// though binding them failed.
			catalog.createCatalogEntry(entry.getProductType());
			fail();
		} catch (AlreadyExistingCatalogEntry e) {
		}
		assertEquals(Arrays.asList(entry), catalog.getCatalogEntriesUnderCategory("Kulcsok"));
		assertSame(entry, catalog.findCatalogEntryByProductIdentifier(new ProductIdentifier("430")));
		assertSame(entry, catalog.findFirstCatalogEntryByEANCode(new EANCodeIdentifier("599430")));
		assertSame(entry, catalog.findFirstCatalogEntryByProducerCode(new ProducerIdentifier("U-430")));
		// Three entries exist, for 430, 431 and 432, and their names Villáskulcs 430 and so on all
		// contain the searched text.
		assertEquals(3, catalog.findCatalogEntriesByProductTypeName("Villáskulcs").size());
		assertEquals("599430", entry.getEanCode());
		group.removeEntry(entry);
		assertTrue(group.getCatalogEntries().isEmpty());
	}

	@Test
	public void onlyOneCatalogIsActive() {
		ProductCatalogRepository repository = new ProductCatalogRepository(PersistenceStrategy.getInstance(), null);
		ProductCatalog inactive = new ProductCatalog("Régi katalógus", false);
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		repository.add(work, catalog);
		repository.add(work, inactive);
		assertSame(catalog, repository.findActiveCatalog(work));
		assertSame(inactive, repository.findCatalogByName(work, "Régi katalógus"));
		try {
			// Activating a second catalog while one is active fails; the active one must be
			// inactivated first.
			repository.activateCatalog(work, inactive);
			fail();
		} catch (AlreadyExistingActiveCatalogException e) {
		}
		repository.inactivateCatalog(work, catalog);
		repository.activateCatalog(work, inactive);
		assertSame(inactive, repository.findActiveCatalog(work));
		work.discard();
	}

	@Test
	public void dataSheetsBuildTheCatalogByPaths() throws Exception {
		ProductCatalogDataSheet sheet = new ProductCatalogDataSheet(catalog);
		sheet.createRootCategory("Gyártók");
		sheet.createCompositeCategory("Gyártók", "UNIOR");
		// The parent path joins the names with the sheet's own delimiter.
		ProductGroupDataSheet group = sheet.createProductGroup("Gyártók" + sheet.getPathDelimiter() + "UNIOR", "Kulcsok");
		group.createProductFeatureType(ProductTypeFactory.QUANTITY_RANGE, "Hossz", "Hossz", new Quantity(10, cm), true);
		group.getProductFeatureType("Hossz").getPossibleValues().addPossibleValue(new Quantity(14, cm));
		group.addCatalogEntry(sheet.createCatalogEntry(productType("430", 12)));
		// One entry under Gyártók shows that the 12 cm entry was bound and that entries in nested
		// groups are counted under the root.
		assertEquals(1, catalog.getCatalogEntriesUnderCategory("Gyártók").size());
	}
}
