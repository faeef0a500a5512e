package com.valmenex.product.domain.productcatalog;

import static org.hamcrest.core.Is.is;
import static org.hamcrest.core.IsEqual.equalTo;
import static org.hamcrest.core.IsNull.notNullValue;
import static org.hamcrest.core.IsNull.nullValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeThat;

import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityEnumeration;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityRange;
import com.valmenex.fundamental_types.possiblevalue.domain.StringEnumeration;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;
import com.valmenex.sharedfixtures.domaincomponents.PersistentProductTypeFixture;

import hu.itkodex.litest.template.RepositoryTest;
import hu.itkodex.litest.template.RepositoryTestTemplate;

import org.junit.Ignore;
import org.junit.Test;

/**
 * Tests the product catalog repository through the template, reading the database directly with
 * databaseSpy to see which rows and columns each save wrote.
 */
public class ProductCatalogRepositoryTest extends
		RepositoryTestTemplate<ProductCatalogRepository, ProductCatalogRepositoryTestFixture, ProductCatalog>
		implements RepositoryTest {

	/**
	 * The constructor.
	 */
	public ProductCatalogRepositoryTest() {
		// The template receives the fixture container definition through this classpath location.
		super("classpath:com/valmenex/sharedfixtures/domaintier/FixtureContainerDefinition.xml");

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * hu.itkodex.litest.template.RepositoryTest#testFindById_ForEagerLoadedComponents
	 * ()
	 */
	@Override
	public void testFindById_ForEagerLoadedComponents() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * hu.itkodex.litest.template.RepositoryTest#testFindById_ForLazyLoadedComponents
	 * ()
	 */
	@Override
	public void testFindById_ForLazyLoadedComponents() {
	}

	/**
	 * The root catalog was saved by the template before this method runs, so its column values
	 * must equal its getters.
	 */
	public void testAdd_ForOwnedAttributesAndComponents() {

		// check the owned attributes of the Catalog saved at the RepositoryTestTemplate for this unit test
		assertEquals(
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATALOG", root.getId(), String.class, "name"),
				root.getName());
		assertEquals(
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATALOG", root.getId(), String.class, "description"),
				root.getDescription());
		assertEquals(
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATALOG", root.getId(), Boolean.class, "status"),
				root.getStatus());

		//check owned components.
		for (String catalogIdentifier : root.getCatalogEntries().keySet()) {
			CatalogEntry catalogEntry = root.getCatalogEntries().get(catalogIdentifier);
			assertEquals("catalog's catalogEntry are persisted in database.", catalogEntry.getId(),
					databaseSpy.retrieveColumnFromRow("T_CATALOG_ENTRY", catalogEntry.getId(), Integer.class, "id"));
		}

		// Each root category is checked recursively through its whole subtree.
		for (String categoryName : root.getRootCategories().keySet()) {
			RootCategory category = root.getRootCategories().get(categoryName);
			assertEqualsCategory(category);
		}

	}

	/**
	 * Checks that the category and, recursively, its sub categories, catalog entries and
	 * feature types are persisted.
	 * 
	 * @param category
	 */
	private void assertEqualsCategory(ProductCategory category) {
		String tableName = "";
		// Root categories also have rows in T_COMPOSITE_CATEGORY and T_PRODUCT_CATEGORY (see
		// testUpdate_ForRootCategoryComponent), so the RootCategory check has to come before the
		// CompositeCategory one, or a root would be looked up in the less specific table.
		if (category instanceof RootCategory) {
			tableName = "T_ROOT_CATEGORY";
		} else if (category instanceof CompositeCategory) {
			tableName = "T_COMPOSITE_CATEGORY";
		} else if (category instanceof ProductGroup) {
			tableName = "T_PRODUCT_GROUP";
		}

		// Every category has a row with the same ID in its own subtype table and in
		// T_PRODUCT_CATEGORY.
		assertEquals(category.getClass().toString() + " is persisted into " + tableName,
				category.getId(),
				databaseSpy.retrieveColumnFromRow(tableName, category.getId(), Integer.class, "ID"));
		System.out.println(tableName + " ID is persisted: " + category.getId());
		assertEquals(category.getClass().toString() + " is persisted into T_PRODUCT_CATEGORY", category.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", category.getId(), Integer.class, "ID"));
		System.out.println("T_PRODUCT_CATEGORY ID is persisted: " + category.getId());

		// Only composite categories are walked further. Product groups are the leaves and carry
		// entries and feature types.
		if (category instanceof CompositeCategory) {
			CompositeCategory compositeCategory = (CompositeCategory) category;

			for (ProductCategory subCategory : compositeCategory.getSubCategories()) {
				assertEqualsCategory(subCategory);
			}
		} else if (category instanceof ProductGroup) {
			ProductGroup productGroup = (ProductGroup) category;

			for (CatalogEntry entry : productGroup.getCatalogEntries()) {
				assertEqualsCatalogEntry(entry);
			}

			for (ProductFeatureType featureType : productGroup.getMandatoryFeatureTypes()) {
				assertEqualsProductFeatureType(featureType);
			}

			for (ProductFeatureType featureType : productGroup.getOptionalFeatureTypes()) {
				assertEqualsProductFeatureType(featureType);
			}
		}

	}

	/**
	 * Tests the repository method in the ProductCatalogRepository class:
	 * findCatalogByName.
	 */
	@Ignore
	@Test
	public void findCatalogByName() {
		// An unknown name is expected to give null, not an exception.
		ProductCatalog foundCatalog = repository.findCatalogByName(root.getName());
		assertThat(foundCatalog.getName(), equalTo(root.getName()));

		foundCatalog = repository.findCatalogByName("Cahatahalog");
		assertThat(foundCatalog, nullValue());
	}

	/**
	 * Tests the repository method in the ProductCatalogRepository class:
	 * findActiveCatalog.
	 */
	@Ignore
	@Test
	public void findActiveCatalog() {
		// The template's root catalog is expected to be the one active catalog.
		ProductCatalog foundCatalog = repository.findActiveCatalog();
		assertThat(foundCatalog, notNullValue());
		assertThat(foundCatalog.getStatus(), is(true));
		assertThat(foundCatalog.getName(), equalTo(root.getName()));
	}

	/**
	 * tests the AlreadyExistingCategoryNameAtNodeException exception: when we try to add a
	 * product group with an already existing name to the "Manufacturers" category. It is an
	 * excpected behavior that AlreadyExistingCategoryNameAtNodeException will be thrown.
	 * @throws AlreadyExistingCategoryNameAtNodeException
	 *             caught by the unit test.
	 */
	@Ignore
	@Test(expected = AlreadyExistingCategoryNameAtNodeException.class)
	public void testAddProductGroup_alreadyExistingGroupName() throws AlreadyExistingCategoryNameAtNodeException {
		// The fixture catalog must already hold a "Manufacturers" category containing a group
		// named "UNIOR" for the exception to occur.
		CompositeCategory compositeCategory = (CompositeCategory) fixture.getCatalog().findCategoryByPath(
				"Manufacturers");
		compositeCategory.createAndAddProductGroup("UNIOR");
	}

	/**
	 * tests the AlreadyExistingCatalogEntry exception: when we try to add an existing
	 * catalog entry. It is an excpected behavior that AlreadyExistingCatalogEntry will
	 * be thrown. It is assumed that Villaskulcs exist in catalog.
	 * @throws AlreadyExistingCatalogEntry
	 *             caught by the unit test.
	 */
	@Ignore
	@Test(expected = AlreadyExistingCatalogEntry.class)
	public void testCreateCatalogEntry_alreadyExistingCatalogEntry() throws AlreadyExistingCatalogEntry {
		// find villaskulcs
		CatalogEntry villaskulcs = fixture.getCatalog().findCatalogEntryByCatalogIdentifier(
				fixture.getCatalogFixture().getVillaskulcsCE().getCatalogIdentifier());
		// create it again
		fixture.getCatalog().createCatalogEntry(villaskulcs.getProductType());
	}

	/**
	 * tests the repository's update method only for given the owned components of the
	 * ProductCatalogRepository aggregate.
	 * 
	 * @throws AlreadyExistingCatalogEntryInGroup
	 *             thrown by Catalog when add a catalogentry to a product group if the
	 *             catalog entry has already bound to the product group.
	 * @throws AlreadyExistingCatalogEntry
	 *             thrown by Catalog when a catalog entry is created with the same identifier
	 *             there has been created earlier.
	 * @throws MissingMandatoryProductFeatureTypeInProductType
	 *             thrown by Catalog's createCatalogEntry method when
	 *             the supplied ProductType does not contain a ProductFeature instance for
	 *             each mandatory ProductFeatureType instance.
	 * @throws ValueMisMatchExcetion
	 *             thrown by Catalog's createCatalogEntry method
	 *             when the value of a ProductFeatureType instance of the ProductType's ProductFeature
	 *             instance does not match the possible values of the ProductFeatureType instance it
	 *             implements.
	 */
	public void testUpdate_ForOwnedAttributesAndComponents() throws AlreadyExistingCatalogEntry,
			AlreadyExistingCatalogEntryInGroup, ValueMisMatchExcetion, MissingMandatoryProductFeatureTypeInProductType {

		// add a RootCategory to the Catalog first.
		RootCategory rootCategory = testUpdate_ForRootCategoryComponent();

		// add a CompositeCategory to the rootCategory.
		CompositeCategory compositeCategory = null;
		// Both start as null only to satisfy definite assignment. If the catch runs, fail()
		// throws, so a null group never reaches the calls below.
		ProductGroup productGroup = null;
		try {
			compositeCategory = testUpdate_ForCompositeCategoryComponent(rootCategory);

			// add ProductGroup to the CompositeCategory
			productGroup = testUpdate_ForProductGroupComponent(compositeCategory);
		} catch (AlreadyExistingCategoryNameAtNodeException e) {
			fail();
		}

		// Order matters. The document and image steps each remove what they added and update
		// again, so later steps start from a group with no documents or images.
		testUpdate_ForCatalogEntryComponent(productGroup);

		testUpdate_ForAddDocumentToProductGroup(productGroup);

		testUpdate_ForAddImageFileToProductGroup(productGroup);

	}



	/**
	 * @param productGroup to which the CatalogEntry is put.
	 * 
	 * @throws AlreadyExistingCatalogEntryInGroup
	 *             thrown by Catalog when add a catalogentry to a product group if the
	 *             catalog entry has already bound to the product group.
	 * @throws AlreadyExistingCatalogEntry
	 *             thrown by Catalog when a catalog entry is created with the same identifier
	 *             there has been created earlier.
	 * @throws MissingMandatoryProductFeatureTypeInProductType
	 *             thrown by Catalog's createCatalogEntry method when
	 *             the supplied ProductType does not contain a ProductFeature instance for
	 *             each mandatory ProductFeatureType instance.
	 * @throws ValueMisMatchExcetion
	 *             thrown by Catalog's createCatalogEntry method
	 *             when the value of a ProductFeatureType instance of the ProductType's ProductFeature
	 *             instance does not match the possible values of the ProductFeatureType instance it
	 *             implements.
	 */
	private void testUpdate_ForCatalogEntryComponent(ProductGroup productGroup)
			throws AlreadyExistingCatalogEntryInGroup, AlreadyExistingCatalogEntry, ValueMisMatchExcetion,
			MissingMandatoryProductFeatureTypeInProductType {
		// create a productType
		ProductType productType = createProductType();

		// One unit of work covers both saving the product type and updating the catalog, so the
		// new catalog entry refers to a product type stored in the same work that finish()
		// completes.
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		saveProductType(uow, productType);

		CatalogEntry catalogEntry = fixture.getCatalog().createCatalogEntry(productType);
		productGroup.addEntry(catalogEntry);
		repository.update(uow, fixture.getCatalog());
		uow.finish();

		// check if the assosication of CatalogEntry and ProductGroup are still persisted
		assertEquals("Catalog entry assosiation is persisted.", productGroup.getId(),
				databaseSpy.retrieveColumnFromRow("T_CATALOG_ENTRY_PRODUCT_GROUP", "CATALOG_ENTRY_ID",
						catalogEntry.getId(), Integer.class, "PRODUCT_GROUP_ID"));

	}

	/**
	 * @param productGroup to which the ImageFile is put.
	 */
	private void testUpdate_ForAddImageFileToProductGroup(ProductGroup productGroup) {
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		ImageFile image1 = fixture.getImageFileFactory().createImageFile("pincer.jpg");
		productGroup.addImageFile(image1);

		repository.update(uow, fixture.getCatalog());
		uow.finish();

		// check whether image was persisted
		// todo: check content of the image
		assertThat(productGroup.getImages().size(), is(1));

		assertEquals("Image file assosiation is persisted.", productGroup.getId(),
				databaseSpy.retrieveColumnFromRow("T_IMAGEFILE", image1.getId(), Integer.class,
						"PRODUCT_CATEGORY_ID"));

		// now we must test more image files assosiacted to one product group
		// forget the previous commit and rereat the group
		uow = new DefaultUnitOfWork(true);
		// The path must match the names given at creation ("Root category", "Composite category",
		// "280"), and "|" separates the levels of the path.
		ProductGroup groupReread = (ProductGroup) fixture.getCatalog().findCategoryByPath(
				"Root category|Composite category|280");
		ImageFile image2 = fixture.getImageFileFactory().createImageFile("wrenches.jpg");
		groupReread.getImages();

		groupReread.addImageFile(image2);
		repository.update(uow, fixture.getCatalog());
		uow.finish();

		// delete all image files from the ProductGroup if there is
		productGroup.removeImageFile(image1);
		productGroup.removeImageFile(image2);
		uow = new DefaultUnitOfWork(true);
		repository.update(uow, fixture.getCatalog());
		uow.finish();
	}

	/**
	 * @param productGroup to which the Document is put.
	 */
	private void testUpdate_ForAddDocumentToProductGroup(ProductGroup productGroup) {
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		Document doc1 = fixture.getDocumentFactory().createDocument("How to build.doc");
		productGroup.addDocument(doc1);

		repository.update(uow, fixture.getCatalog());
		uow.finish();

		// Expecting exactly one document assumes the group had none before this step.
		assertThat(productGroup.getDocuments().size(), is(1));

		assertEquals("Document assosiation of ProductCategory is persisted.", productGroup.getId(), databaseSpy
				.retrieveColumnFromRow("T_DOCUMENT", doc1.getId(), Integer.class, "PRODUCT_CATEGORY_ID"));

		// delete all documents from the ProductGroup
		productGroup.removeDocument(doc1);
		uow = new DefaultUnitOfWork(true);
		repository.update(uow, fixture.getCatalog());
		uow.finish();

	}

	/**
	 * Adds the product type to its repository within the given unit of work.
	 * 
	 * @param uow
	 * @param productType
	 */
	private ProductType saveProductType(DefaultUnitOfWork uow, ProductType productType) {
		// Product types are stored through their own repository, not through the catalog
		// aggregate, so they must be added before a catalog entry refers to them.
		ProductTypeRepository productTypeRepository = applicationContext
				.getRepository(ProductTypeRepository.class);
		productTypeRepository.add(uow, productType);
		return productType;
	}

	/**
	 *Creates a ProductType fixture.
	 * 
	 */
	private ProductType createProductType() {
		// setUp runs before getProductType is read.
		PersistentProductTypeFixture productTypeFixture = new PersistentProductTypeFixture(applicationContext);
		productTypeFixture.setUp();

		return productTypeFixture.getProductType();
	}

	/**
	 * adds a RooCategory to the catalog and uses repository to persist it.
	 * 
	 */
	private RootCategory testUpdate_ForRootCategoryComponent() {
		// This name is the first segment of the path used later to reread the group.
		RootCategory rootCategory = fixture.getCatalog().createAndAddRootCategory("Root category");
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		repository.update(uow, fixture.getCatalog());
		uow.finish();

		//do a work with the database to establish that the categories are persisted
		assertEquals("Root category is persisted into T_ROOT_CATEGORY.",
				rootCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_ROOT_CATEGORY", rootCategory.getId(), Integer.class, "ID"));
		// A root category has a row with the same ID in three tables: T_ROOT_CATEGORY,
		// T_COMPOSITE_CATEGORY and T_PRODUCT_CATEGORY.
		assertEquals("Root category is persisted into T_COMPOSITE_CATEGORY.",
				rootCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_COMPOSITE_CATEGORY", rootCategory.getId(), Integer.class,
						"ID"));
		assertEquals("Root category is persisted into T_PODUCT_CATEGORY.", rootCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", rootCategory.getId(), Integer.class, "ID"));

		//the ROOT_CATEGORY table has a  FK column to PRODUCT_CATALOG table
		assertEquals("Root category's foreign key equals to catalog's id.", fixture.getCatalog().getId(),
				databaseSpy.retrieveColumnFromRow("T_ROOT_CATEGORY", rootCategory.getId(), Integer.class,
						"PRODUCT_CATALOG_ID"));

		return rootCategory;
	}

	/**
	 * adds a CompositeCategory to the rootCategory and uses repository to persist it.
	 * 
	 * @param rootCategory
	 * @throws AlreadyExistingCategoryNameAtNodeException 
	 */
	private CompositeCategory testUpdate_ForCompositeCategoryComponent(RootCategory rootCategory) throws AlreadyExistingCategoryNameAtNodeException {
		CompositeCategory compositeCategory = rootCategory.createAndAddCompositeCategory("Composite category");
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		repository.update(uow, fixture.getCatalog());
		uow.finish();
		//do a work with the database to establish that the categories are persisted
		assertEquals("Composite category is persisted into T_COMPOSITE_CATEGORY.", compositeCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_COMPOSITE_CATEGORY", compositeCategory.getId(), Integer.class,
						"ID"));
		assertEquals("Composite category is persisted into T_PRODUCT_CATEGORY.",
				compositeCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", compositeCategory.getId(), Integer.class,
						"ID"));

		//the T_PRODUCT_CATEGORY table has a foreign key to the T_COMPOSITE_CATEGORY table
		assertEquals("Product category's foreign key equals to composite category's id.",
				rootCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", compositeCategory.getId(), Integer.class,
						"PARENT_COMPOSITE_CATEGORY_ID"));
		return compositeCategory;
	}

	/**
	 * adds a ProductGroup to the compositeCategory and uses repository to
	 * persist it.
	 * 
	 * @param compositeCategory
	 * @throws AlreadyExistingCategoryNameAtNodeException 
	 */
	private ProductGroup testUpdate_ForProductGroupComponent(CompositeCategory compositeCategory) throws AlreadyExistingCategoryNameAtNodeException {
		// The group name "280" is the last segment of that path.
		ProductGroup productGroup = compositeCategory.createAndAddProductGroup("280");
		productGroup.setLongDescription("nyomaték sokszorozó");

		// The symbols, not the names, are what the range check compares with the minUnit and
		// maxUnit columns.
		Unit centimetre = new Unit("decimetre", "cm");
		Unit milimetre = new Unit("decimetre", "mm");

		// create a ProductFeatureType
		ProductFeatureType lengthFeatureType = new ProductFeatureType("Hossz");
		lengthFeatureType.setDescription("Ez a termék hossza");
		// Four allowed lengths: 10, 11, 14 and 15 cm. They are stored as one string in
		// possibleValues, with the min and max columns null.
		PossibleValueDefinition quantityEnumeration = new QuantityEnumeration();
		quantityEnumeration.addPossibleValue(new Quantity(10, centimetre));
		quantityEnumeration.addPossibleValue(new Quantity(11, centimetre));
		quantityEnumeration.addPossibleValue(new Quantity(14, centimetre));
		quantityEnumeration.addPossibleValue(new Quantity(15, centimetre));
		lengthFeatureType.setPossibleValues(quantityEnumeration);
		productGroup.addProductFeatureType(lengthFeatureType, true);

		ProductFeatureType widthFeatureType = new ProductFeatureType("Szélesség");
		widthFeatureType.setDescription("Ez a termék szélessége");
		// The allowed width runs from 50 mm to 60 mm. It is stored as minAmount 50 with minUnit
		// "mm" and maxAmount 60 with maxUnit "mm", and possibleValues stays null.
		PossibleValueDefinition range = new QuantityRange(new Quantity(50, milimetre), new Quantity(60,
				milimetre));
		widthFeatureType.setPossibleValues(range);
		productGroup.addProductFeatureType(widthFeatureType, true);

		ProductFeatureType colorFeatureType = new ProductFeatureType("Szín");
		colorFeatureType.setDescription("Ez a termék színe");
		// Two allowed color strings, stored together through stringValue() in possibleValues.
		PossibleValueDefinition stringEnumeration = new StringEnumeration();
		stringEnumeration.addPossibleValue("lila");
		stringEnumeration.addPossibleValue("hupikék");
		colorFeatureType.setPossibleValues(stringEnumeration);
		productGroup.addProductFeatureType(colorFeatureType, false);

		// A single update persists the new group together with its three feature types.
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		repository.update(uow, fixture.getCatalog());
		uow.finish();

		assertEquals("Product group is persisted.", productGroup.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_GROUP", productGroup.getId(), Integer.class, "id"));
		assertEquals("Product group is persisted.", productGroup.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", productGroup.getId(), Integer.class, "id"));

		//the T_PRODUCT_CATEGORY table has a foreign key to the T_COMPOSITE_CATEGORY table
		assertEquals("Product group's foreign key equals to composite category's id.",
				compositeCategory.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_CATEGORY", productGroup.getId(), Integer.class,
						"PARENT_COMPOSITE_CATEGORY_ID"));

		// The expected text contains non-ASCII characters, so this check also covers how the
		// column stores them.
		assertEquals("Product group's description equals to expected.", "nyomaték sokszorozó", databaseSpy
				.retrieveColumnFromRow("T_PRODUCT_GROUP", productGroup.getId(), String.class, "longDescription"));

		// One feature type per kind of definition: enumeration of quantities, range, and
		// enumeration of strings.
		assertEqualsProductFeatureType(lengthFeatureType);
		assertEqualsProductFeatureType(widthFeatureType);
		assertEqualsProductFeatureType(colorFeatureType);

		return productGroup;
	}

	@Ignore
	@Test
	public void testForNothing() {

	}

	/**
	 * tests the AlreadyExisithngActiveCatalogException thrown when challenging to 
	 * activate an existing acive catalog. 
	 */
	@Ignore
	@Test(expected = AlreadyExistingActiveCatalogException.class)
	public void activateCatalog() {

		//create a new inactive catalog
		ProductCatalog inactiveCatalog = new ProductCatalog("Inactive catalog", false);
		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		repository.add(uow, inactiveCatalog);

		ProductCatalog activeCatalog = repository.findActiveCatalog();
		// The null check runs as an assumption before getStatus is called. Without an active
		// catalog the test is skipped rather than failed, because the expected exception depends
		// on one already existing.
		assumeThat(activeCatalog != null, is(true));
		assumeThat(activeCatalog.getStatus(), is(true));
		assumeThat(inactiveCatalog.getStatus(), is(false));

		// The new catalog was added in this same unit of work, so activating it sees it before
		// anything is committed.
		repository.activateCatalog(uow, inactiveCatalog);
		uow.finish();

	}

	/**
	 * Tests the ProductCatalogRepository.inactivateCatalog
	 */
	@Ignore
	@Test
	public void inactivateCatalog() {

		ProductCatalog activeCatalog = repository.findActiveCatalog();

		assumeThat(activeCatalog != null, is(true));
		assumeThat(activeCatalog.getStatus(), is(true));

		DefaultUnitOfWork uow = new DefaultUnitOfWork(true);
		// The unit of work is discarded, not finished, so the inactivation is not kept and the
		// active catalog stays in place for the other tests.
		repository.inactivateCatalog(uow, activeCatalog);

		//rollback the transaction 
		uow.discard();
	}

	/**
	 * @param catalogEntry
	 */
	private void assertEqualsCatalogEntry(CatalogEntry catalogEntry) {
		assertEquals(catalogEntry.getClass().toString() + " is persisted in database.", catalogEntry.getId(),
				databaseSpy.retrieveColumnFromRow("T_CATALOG_ENTRY", catalogEntry.getId(), Integer.class, "id"));
		System.out.println("T_CATALOG_ENTRY ID is persisted: " + catalogEntry.getId());
	}

	/**
	 * @param featureType to be asserted
	 */
	@SuppressWarnings("static-access")
	private void assertEqualsProductFeatureType(ProductFeatureType featureType) {
		assertEquals("ProductFeatureType is persisted into database.", featureType.getId(),
				databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(), Integer.class,
						"id"));
		System.out.println("T_PRODUCT_FEATURE_TYPE ID is persisted: " + featureType.getId());
		PossibleValueDefinition valueDef = featureType.getPossibleValues();

		// check the possible value definition in denormalized way into one table.
		if (valueDef instanceof QuantityRange) {
			// The test expects this exact discriminator literal, not the name of the imported
			// QuantityRange class. Renaming or moving that class leaves this expectation
			// unchanged.
			assertEquals("com.zalnerel.objectpuzzle.framework.fundamental_types.domain.possible_value.QuantityRange",
					(String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
							String.class, "valueDefinitionClassDiscriminator"));

			assertEquals(((QuantityRange) valueDef).getMinValue().getAmount(), (Double) databaseSpy
					.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(), Double.class,
							"minAmount"));
			assertEquals(((QuantityRange) valueDef).getMinValue().getUnit().getSymbol(),
					(String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
							String.class, "minUnit"));

			assertEquals(((QuantityRange) valueDef).getMaxValue().getAmount(), (Double) databaseSpy
					.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(), Double.class,
							"maxAmount"));
			assertEquals(((QuantityRange) valueDef).getMaxValue().getUnit().getSymbol(),
					(String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
							String.class, "maxUnit"));

			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "possibleValues"), nullValue());
		} else if (valueDef instanceof QuantityEnumeration) {
			assertEquals("com.zalnerel.objectpuzzle.framework.fundamental_types.domain.possible_value.QuantityEnumeration",
					(String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
							String.class, "valueDefinitionClassDiscriminator"));
			assertThat((Double) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					Double.class, "minAmount"), nullValue());
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "minUnit"), nullValue());
			assertThat((Double) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					Double.class, "maxAmount"), nullValue());
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "maxUnit"), nullValue());
			// possibleValues must hold exactly the enumeration's stringValue().
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "possibleValues"), equalTo(((QuantityEnumeration) valueDef).stringValue()));
		} else if (valueDef instanceof StringEnumeration) {
			assertEquals("com.zalnerel.objectpuzzle.framework.fundamental_types.domain.possible_value.StringEnumeration",
					(String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
							String.class, "valueDefinitionClassDiscriminator"));
			assertThat((Double) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					Double.class, "minAmount"), nullValue());
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "minUnit"), nullValue());
			assertThat((Double) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					Double.class, "maxAmount"), nullValue());
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "maxUnit"), nullValue());
			assertThat((String) databaseSpy.retrieveColumnFromRow("T_PRODUCT_FEATURE_TYPE", featureType.getId(),
					String.class, "possibleValues"), equalTo(((StringEnumeration) valueDef).stringValue()));
		}
	}

	public void testUpdate_ForReferencedAggregateRoots() {
	}

	public void testFindByQuery_ForComponentAttributes() {
	}

	public void testFindByQuery_ForDirectAttributes() {
	}

	public void testAdd_ForReferencedAggregateRoots() {
	}

	public void testDelete_ForOwnedAttributesAndComponents() {
	}

	public void testFindAll_ForResultCount() {
	}

	public void testFindById() {
	}

}
