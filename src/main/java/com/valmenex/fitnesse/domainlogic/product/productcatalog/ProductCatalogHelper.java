/*
 * Test-side helper that builds, queries and changes product catalogs through a shared application
 * fixture, for use by FitNesse fixtures. The constructor configures the application once, caches
 * its contexts, repository, factory and default locale, and registers the image and document
 * artifact types. Most methods follow one pattern: look up a catalog (by name, or the repository's
 * active catalog), resolve a category by slash path, change the catalog object in memory, then
 * call updateProductCatalog with the caller's unit of work. When a lookup misses they return null,
 * an empty list or false and skip the update. The helper never creates or ends a
 * DefaultUnitOfWork; the caller supplies it, and must construct the helper before any other call.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.application.configuration.domain.MeasurementContext;
import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.DocumentFactory;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.artifact.domain.ImageFileFactory;
import com.valmenex.artifact_type.domain.ArtifactTypeFixture;
import com.valmenex.fitnesse.domainlogic.product.producttype.ProductTypeHelper;
import com.valmenex.fitnesse.sharedfixtures.FitNesseApplicationFixture;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.internalization.domain.ValmeNexLocale;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntry;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntryInGroup;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CatalogEntry;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.MissingMandatoryProductFeatureTypeInProductType;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCatalogFactory;
import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;
import com.valmenex.product.domain.productcatalog.ProductCategory;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.productcatalog.RootCategory;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;
import com.valmenex.product.domain.producttype.ProducerIdentifier;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductCatalogHelper {

	/**
	 * Obtained in the constructor for the configuration descriptor; the lookup methods read the
	 * configuration from it again on each call instead of using applicationContext.
	 */
	private FitNesseApplicationFixture testApplication;
	
	/**
	 * Set from the application context in the constructor; only the getter and setter read or
	 * replace it.
	 */
	private MeasurementContext measurementContext;
	
	private ValmeNexContext applicationContext;
	
	/**
	 * Cached at construction and used only by updateProductCatalog; the activation, lookup and add
	 * methods fetch the repository from the configuration each time.
	 */
	private ProductCatalogRepository repository;
	
	private ProductCatalogFactory productCatalogFactory;
	
	/**
	 * Default locale of the configuration, used to render prices and quantities as text in
	 * getCatalogEntriesByProductGroup.
	 */
	private ValmeNexLocale valmeNexLocal = null;
	
	public ProductCatalogHelper(){
		testApplication = FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		// The fixture is shared per descriptor, so setUp runs only for the first helper that finds
		// the application unconfigured; later helpers reuse that configuration.
		if(!testApplication.isApplicationConfigured()){
			testApplication.setUp();
		}
		applicationContext = testApplication.getConfiguration();	
		measurementContext = applicationContext.getMeasurementContext();
		ValmeNexContext configuration = testApplication.getConfiguration();	
		valmeNexLocal = configuration.getDefaultLocale();	
	    
		repository = configuration.getRepository(ProductCatalogRepository.class);
		
		productCatalogFactory = applicationContext.getEntityFactory(ProductCatalogFactory.class);
	    
		// Image file and document artifact types are set up on every construction, before
		// addImageFileToProductCategory or addDocumentToProductCategory can create files of those
		// kinds.
		ArtifactTypeFixture artifactTypeFixture = ArtifactTypeFixture.getInstance(applicationContext);
		artifactTypeFixture.setUpImageFileArtifactType();
		artifactTypeFixture.setUpDocumentArtifactType();
	}
	
	public void tearDownApplication(){
		// Looks the fixture up again by the same descriptor rather than using the field, and tears
		// it down only when it reports itself configured.
		testApplication = FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		if(testApplication.isApplicationConfigured()){
			testApplication.tearDown();
		}
	}
	

	/**
	 * Delegates to the repository; which catalog the active-catalog methods of this helper then
	 * find is decided there.
	 */
	public void activateProductCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog){
		 ValmeNexContext configuration = testApplication.getConfiguration();	
		 ProductCatalogRepository repository = configuration.getRepository(ProductCatalogRepository.class);
		 repository.activateCatalog(work, productCatalog);
	}
	
	public void inactivateProductCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog){
		 ValmeNexContext configuration = testApplication.getConfiguration();	
		 ProductCatalogRepository repository = configuration.getRepository(ProductCatalogRepository.class);
		 repository.inactivateCatalog(work, productCatalog);
	}
	
	
	
	
	/**
	 * Only the prefix is checked and it is case-sensitive: "aktiv" gives true, "inaktiv" gives
	 * false because it starts with "ina", and "Aktiv" also gives false. A null status throws
	 * NullPointerException.
	 */
	public boolean convertStatuszToBoolean(String status){
		if( status.startsWith("akt")){
			return true;
		}
		return false;
	}
	
	/**
	 * Produces the two strings that convertStatuszToBoolean maps back to true and false, so the
	 * two conversions round-trip.
	 */
	public String convertStatuszToString(boolean status){
		if( status ){
			return "aktiv";
		}
		return "inaktiv";
	}
	
	/**
	 * The factory result is null-checked; when it is null nothing is persisted and null is
	 * returned. A new catalog goes to the repository through add, while every later change goes
	 * through update.
	 */
	public ProductCatalog createAndPersistNewCatalog(DefaultUnitOfWork work, String catalogName, String description, boolean status){
		ProductCatalog productCatalog = productCatalogFactory.createProductCatalog(catalogName, status);
		
		if( productCatalog != null ){
			productCatalog.setDescription(description);

			persistProductCatalog(work, productCatalog);
		}
		return productCatalog;
	}
	
	/**
	 * A null or unknown catalog name gives null with no update; otherwise the new root category
	 * gets its description before the catalog is stored.
	 */
	public RootCategory createAndPersistNewRootCategory(DefaultUnitOfWork work, String catalogName, String name, String description){
		ProductCatalog catalog = findProductCatalog(work, catalogName);
		if (catalog == null) {
			return null;
		}
		
		RootCategory rootCategory = catalog.createAndAddRootCategory(name);
		rootCategory.setDescription(description);
		updateProductCatalog(work, catalog);
		return rootCategory;
		
	}
	
	/**
	 * A parent path of "." creates the new category as a root category of the catalog; any other
	 * path must resolve to a CompositeCategory. For example, parent "." and name "Sport" gives
	 * root "Sport", while a parent path naming a product group gives null and no update.
	 */
	public CompositeCategory createAndPersistNewCompositeCategory(DefaultUnitOfWork work, String catalogName, String parentCategoryPath, String newCategoryName, String newCategoryDescription) throws AlreadyExistingCategoryNameAtNodeException{
		CompositeCategory newCompositeCategory = null;
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			if( ".".equals(parentCategoryPath) ){
				newCompositeCategory = productCatalog.createAndAddRootCategory(newCategoryName);
			} else {
				ProductCategory parentCategory = productCatalog.findCategoryByPath(parentCategoryPath);
				if( parentCategory != null && (parentCategory instanceof CompositeCategory) ){
					newCompositeCategory = ((CompositeCategory)parentCategory).createAndAddCompositeCategory(newCategoryName);
				}
			}
		}
		
		// newCompositeCategory is only set inside the catalog branch, so productCatalog is known
		// to be non-null when the update runs.
		if( newCompositeCategory != null ){
			newCompositeCategory.setDescription(newCategoryDescription);
			updateProductCatalog(work, productCatalog);
			return newCompositeCategory;
		}
		return null;
	}
	
	/**
	 * Null catalog name, path or group name returns null before any repository access. Description
	 * and long description are both set before the single update.
	 */
	public ProductGroup createAndPersistNewProductGroup(DefaultUnitOfWork work, String catalogName, String parentCategoryPath, String newProductGroupName, String newProductGroupDescription, String newProductGroupLongDescription) throws AlreadyExistingCategoryNameAtNodeException{
		if( catalogName == null || parentCategoryPath == null || newProductGroupName == null ){
			return null;
		}
		
		ProductGroup newProductGroup = null;
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			if( ".".equals(parentCategoryPath) ){
				// A ProductGroup is not created at the catalog's top level
				return null;
			} else {
				ProductCategory parentCategory = productCatalog.findCategoryByPath(parentCategoryPath);
				if( parentCategory != null && (parentCategory instanceof CompositeCategory) ){
					newProductGroup = ((CompositeCategory)parentCategory).createAndAddProductGroup(newProductGroupName);
				}
			}
		}
		
		if( newProductGroup != null ){
			newProductGroup.setDescription(newProductGroupDescription);
			newProductGroup.setLongDescription(newProductGroupLongDescription);
			updateProductCatalog(work, productCatalog);
			return newProductGroup;
		}
		return null;
	}
	
	/**
	 * Unlike the category methods, this works on the repository's active catalog, not a named one.
	 * A fresh ProductTypeHelper resolves the product type; null comes back when no catalog is
	 * active, the type is unknown or the catalog creates no entry.
	 */
	public CatalogEntry createAndPersistNewCatalogEntry(DefaultUnitOfWork work, ProductIdentifier productIdentifier) throws AlreadyExistingCatalogEntry{
		CatalogEntry newCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductType productType = new ProductTypeHelper().findProductType(work, productIdentifier);
			if( productType != null ){
				System.out.println("createAndPersistNewCatalogEntry - found ProductType: " + productIdentifier.getIdentifier());
				newCatalogEntry = productCatalog.createCatalogEntry(productType);
				if (newCatalogEntry != null) {
					updateProductCatalog(work, productCatalog);
				}
			}
		}

		return newCatalogEntry;
	}
	
	/**
	 * A null name returns null without asking the repository.
	 */
	public ProductCatalog findProductCatalog(DefaultUnitOfWork work, String catalogName){
		ProductCatalog foundCatalog = null;
		if( catalogName != null ){
			 ValmeNexContext configuration = testApplication.getConfiguration();	
			 ProductCatalogRepository repository = configuration.getRepository(ProductCatalogRepository.class);
			 foundCatalog = repository.findCatalogByName(work, catalogName);
		}
		return foundCatalog;
	}
	
	/**
	 * This and the next three finders search only the active catalog and return null when none is
	 * active; the catalog decides the matching.
	 */
	public CatalogEntry findCatalogEntry(DefaultUnitOfWork work, String catalogIdentifier){
		CatalogEntry foundCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			foundCatalogEntry = productCatalog.findCatalogEntryByCatalogIdentifier(catalogIdentifier);
		}
		
		return foundCatalogEntry;
	}
	
	public CatalogEntry findFirstCatalogEntryByEANCode(DefaultUnitOfWork work, EANCodeIdentifier eanCode){
		CatalogEntry foundCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			foundCatalogEntry = productCatalog.findFirstCatalogEntryByEANCode(eanCode);
		}
		
		return foundCatalogEntry;
	}
	
	public CatalogEntry findFirstCatalogEntryByProducerCode(DefaultUnitOfWork work, ProducerIdentifier producerCode){
		CatalogEntry foundCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			foundCatalogEntry = productCatalog.findFirstCatalogEntryByProducerCode(producerCode);
		}
		
		return foundCatalogEntry;
	}
	
	public CatalogEntry findCatalogEntryByProductIdentifier(DefaultUnitOfWork work, ProductIdentifier productIdentifier){
		CatalogEntry foundCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			foundCatalogEntry = productCatalog.findCatalogEntryByProductIdentifier(productIdentifier);
		}
		
		return foundCatalogEntry;
	}
	
	/**
	 * Empty when no catalog is active.
	 */
	public List<CatalogEntry> findCatalogEntriesByProductTypeName(DefaultUnitOfWork work, String productTypeName){
		List<CatalogEntry> foundCatalogEntries = new ArrayList<CatalogEntry>();
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			foundCatalogEntries = productCatalog.findCatalogEntriesByProductTypeName(productTypeName);
		}
		
		return foundCatalogEntries;
	}
	
	/**
	 * Works on the named catalog; the catalog is stored only when deleteRootCategory returns the
	 * removed category.
	 */
	public RootCategory removeRootCategory(DefaultUnitOfWork work, String catalogName, String rootCategoryName){
		RootCategory deletedRootCategory = null;
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			deletedRootCategory = productCatalog.deleteRootCategory(rootCategoryName);
			if (deletedRootCategory != null) {
				System.out.println("ProductCatalogHeloer - removeRootCategory - deletedRootCategory: " + rootCategoryName);
				updateProductCatalog(work, productCatalog);
			}
		}
		
		return deletedRootCategory;
	}
	
	/**
	 * Removes by catalog identifier from the active catalog; a null result means nothing was
	 * removed and nothing is stored.
	 */
	public CatalogEntry removeCatalogEntry(DefaultUnitOfWork work, String catalogIdentifier){
		CatalogEntry removedCatalogEntry = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			removedCatalogEntry = productCatalog.deleteCatalogEntry(catalogIdentifier);
			if (removedCatalogEntry != null) {
				updateProductCatalog(work, productCatalog);
			}
		}
		return removedCatalogEntry;
	}
	
	/**
	 * Every changing method ends here, with the same unit of work it used for the lookup.
	 */
	public void updateProductCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog){
		repository.update(work, productCatalog);
	}
	
	/**
	 * Queried on each call, so an activation or inactivation made between calls is seen by the
	 * next lookup.
	 */
	private ProductCatalog findActiveCatalog(DefaultUnitOfWork work){
		 ValmeNexContext configuration = testApplication.getConfiguration();	
		 ProductCatalogRepository repository = configuration.getRepository(ProductCatalogRepository.class);
		 return repository.findActiveCatalog(work);
	}
	
	/**
	 * Used only for a newly created catalog.
	 */
	private  void persistProductCatalog(DefaultUnitOfWork work, ProductCatalog productCatalog){
		 ValmeNexContext configuration = testApplication.getConfiguration();	
		 ProductCatalogRepository repository = configuration.getRepository(ProductCatalogRepository.class);
		 
		 repository.add(work, productCatalog);
	}
	
	/**
	 * Resolves the path in the named catalog; a composite category with a parent is removed
	 * through that parent together with its subtree, and a parentless RootCategory is deleted from
	 * the catalog by name.
	 */
	public CompositeCategory deleteCompositeCategoryWithTree(DefaultUnitOfWork work, String catalogName, String categoryNameWithPath) {
		CompositeCategory compositeCategoryToRemove = null;
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(categoryNameWithPath);
			if( category != null && (category instanceof CompositeCategory) ){
				compositeCategoryToRemove = (CompositeCategory)category;
				CompositeCategory parent = compositeCategoryToRemove.getParent();
				if( parent != null ){
					compositeCategoryToRemove = (CompositeCategory)parent.removeSubCategoryWithTree(compositeCategoryToRemove);
				} else if( compositeCategoryToRemove instanceof RootCategory ){
					compositeCategoryToRemove = productCatalog.deleteRootCategory(compositeCategoryToRemove.getName());
				}
			}
		}
		
		if( compositeCategoryToRemove != null ){
			// compositeCategoryToRemove is only assigned inside the catalog branch, so
			// productCatalog is non-null here.
			updateProductCatalog(work, productCatalog);
		}
		return compositeCategoryToRemove;
	}

	/**
	 * Null catalog name or path returns null at once. Only a category of kind ProductGroup is
	 * handled, and it is removed through its parent with its subtree.
	 */
	public ProductGroup deleteProductGroupWithTree(DefaultUnitOfWork work, String catalogName, String groupNameWithPath) {
		ProductGroup productGroupToRemove = null;
		if( catalogName == null || groupNameWithPath == null ){
			return null;
		}
		
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(groupNameWithPath);
			if( category != null && (category instanceof ProductGroup) ){
				productGroupToRemove = (ProductGroup)category;
				CompositeCategory parent = productGroupToRemove.getParent();
				if( parent != null ){
					productGroupToRemove = (ProductGroup)parent.removeSubCategoryWithTree(productGroupToRemove);
				}
			}
		}
		
		if( productGroupToRemove != null ){
			updateProductCatalog(work, productCatalog);
		}
		return productGroupToRemove;
	}
	
	/**
	 * Inserts a new composite category between the category of the path and its parent. Returns
	 * null when the catalog or the category is unknown, or the category is a root category.
	 */
	public CompositeCategory insertNewCompositeCategory(DefaultUnitOfWork work, String catalogName, String childCategoryPath, String newCategoryName, String newCategoryDescription) throws AlreadyExistingCategoryNameAtNodeException{
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		// The conditional keeps a null catalog from being dereferenced; an unknown catalog leads
		// to the null child check below.
		ProductCategory childCategory = (productCatalog != null) ? productCatalog.findCategoryByPath(childCategoryPath) : null;
		// A root category has no parent, so it cannot have a category inserted above it and is
		// rejected.
		if( childCategory == null || childCategory.getParent() == null ){
			return null;
		}
		// The new category is created under the child's current parent and takes the child beneath
		// it: for path "Sport/Shoes" and name "Running", "Running" goes under "Sport" and "Shoes"
		// under "Running".
		CompositeCategory newCompositeCategory = childCategory.getParent().insertCompositeCategory(newCategoryName, childCategory);
		newCompositeCategory.setDescription(newCategoryDescription);
		updateProductCatalog(work, productCatalog);
		return newCompositeCategory;
	}
	
	/**
	 * Moves the product group of the code (its name), found anywhere in the named catalog, under
	 * the composite category of the path. Returns null when the catalog, the group or the category
	 * is unknown.
	 */
	public ProductGroup assignProductGroupToCategory(DefaultUnitOfWork work, String catalogName, String parentCategoryPath, String groupCode) throws AlreadyExistingCategoryNameAtNodeException{
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			ProductCategory parentCategory = productCatalog.findCategoryByPath(parentCategoryPath);
			// The group is found by name across all root trees, independent of its current
			// position; the target path is resolved separately.
			ProductGroup productGroup = findProductGroup(productCatalog.getRootCategories().values(), groupCode);
			// instanceof is false for null, so an unknown target path fails this test as well as a
			// target that is a product group.
			if( productGroup != null && (parentCategory instanceof CompositeCategory) ){
				((CompositeCategory)parentCategory).moveSubCategory(productGroup);
				updateProductCatalog(work, productCatalog);
				return productGroup;
			}
		}
		return null;
	}
	
	/**
	 * The first product group of the name in the trees of the categories, or null.
	 */
	private ProductGroup findProductGroup(Collection<? extends ProductCategory> categories, String groupName){
		for( ProductCategory category : categories ){
			if( category instanceof ProductGroup && category.getName().equals(groupName) ){
				return (ProductGroup)category;
			}
			if( category instanceof CompositeCategory ){
				ProductGroup productGroup = findProductGroup(((CompositeCategory)category).getSubCategories(), groupName);
				if( productGroup != null ){
					return productGroup;
				}
			}
		}
		return null;
	}
	
	/**
	 * Uses the active catalog. Returns the entry only when the path names a product group;
	 * exceptions from addEntry propagate before the update, so a rejected entry leaves the catalog
	 * unstored.
	 */
	public CatalogEntry addCatalogEntryToProductGroup(DefaultUnitOfWork work, String groupNameWithPath, String catalogIdentifier) throws AlreadyExistingCatalogEntryInGroup, ValueMisMatchExcetion, MissingMandatoryProductFeatureTypeInProductType{
		CatalogEntry catalogEntryToAdd = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(groupNameWithPath);
			if( category != null && (category instanceof ProductGroup) ){
				System.out.println("addCatalogEntryToProductGroup - ProductGroup found: "  +groupNameWithPath);
				ProductGroup group = (ProductGroup)category;
				catalogEntryToAdd = productCatalog.getCatalogEntry(catalogIdentifier);
				if( catalogEntryToAdd != null && group != null ){
					System.out.println("addCatalogEntryToProductGroup - CatalogEntry found: "  +catalogIdentifier);
					group.addEntry(catalogEntryToAdd);
					updateProductCatalog(work, productCatalog);
				}
			}
		}
		return catalogEntryToAdd;
	}
	
	/**
	 * Returns the entry only when removeEntry reports it was in the group; otherwise null is
	 * returned and nothing is stored.
	 */
	public CatalogEntry removeCatalogEntryFromProductGroup(DefaultUnitOfWork work, String groupNameWithPath, String catalogIdentifier){
		CatalogEntry catalogEntryToRemove = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(groupNameWithPath);
			if( category != null && (category instanceof ProductGroup) ){
				ProductGroup group = (ProductGroup)category;
				CatalogEntry entry = productCatalog.getCatalogEntry(catalogIdentifier);
				if( entry != null && group != null && group.removeEntry(entry) ){
					updateProductCatalog(work, productCatalog);
					return entry;
				} 
			}
		}
		return catalogEntryToRemove;
	}
	
	/**
	 * The catalog is updated only when the group is found.
	 */
	public ProductGroup addProductFeatureTypeToProductGroup(DefaultUnitOfWork work, String groupNameWithPath, ProductFeatureType productFeatureType, boolean isMandatory){
		ProductGroup group = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(groupNameWithPath);
			if( category != null && (category instanceof ProductGroup) ){
				group = (ProductGroup)category;
				// The feature type is added with its mandatory flag on the group found in the
				// active catalog.
				group.addProductFeatureType(productFeatureType, isMandatory);
				updateProductCatalog(work, productCatalog);
			}
		}
		return group;
	}

	public MeasurementContext getMeasurementContext() {
		return measurementContext;
	}

	public void setMeasurementContext(MeasurementContext measurementContext) {
		this.measurementContext = measurementContext;
	}
	
	public ValmeNexContext getApplicationContext(){
		return applicationContext;
	}
	
	/**
	 * Any category kind may receive an image. The image is created by the factory only after the
	 * category is found, so an unknown path creates no image and returns null.
	 */
	public ImageFile addImageFileToProductCategory(DefaultUnitOfWork work, String imageName, String productCategoryWithPath){
		ImageFile image = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			System.out.println(" addImageFileToProductCategory active catalog found: " + productCatalog.getName());
			ProductCategory category = productCatalog.findCategoryByPath(productCategoryWithPath);
			if( category != null ){
				System.out.println(" addImageFileToProductCategory category found: " + productCategoryWithPath);
				ImageFileFactory imageFileFactory = applicationContext.getEntityFactory(ImageFileFactory.class);
				image = imageFileFactory.createImageFile(imageName);
				System.out.println(" addImageFileToProductCategory image is created: " + imageName);
				category.addImageFile(image);
				System.out.println(" addImageFileToProductCategory image is added to category: " + productCategoryWithPath);
				updateProductCatalog(work, productCatalog);
			} else {
				System.out.println(" addImageFileToProductCategory category NOT found: " + productCategoryWithPath);
			}
		}
		return image;
	}
	
	/**
	 * Same flow as addImageFileToProductCategory for documents: created only for a found category,
	 * then the active catalog is stored.
	 */
	public Document addDocumentToProductCategory(DefaultUnitOfWork work, String documentName, String productCategoryWithPath){
		Document document = null;
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(productCategoryWithPath);
			if( category != null ){
				DocumentFactory documentFactory = applicationContext.getEntityFactory(DocumentFactory.class);
				document = documentFactory.createDocument(documentName);
				category.addDocument(document);
				updateProductCatalog(work, productCatalog);
			}
		}
		return document;
	}
	
	/**
	 * Removes the documents and images of the name from the category of the named catalog. Returns
	 * false when the category holds no file of that name.
	 */
	public boolean removeFileFromProductCategory(DefaultUnitOfWork work, String catalogName, String fileName, String productCategoryWithPath){
		boolean removed = false;
		ProductCatalog productCatalog = findProductCatalog(work, catalogName);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(productCategoryWithPath);
			if( category != null ){
				// Iterating a copy lets removeDocument change the category's collection during the
				// loop. Every match is removed, not just the first.
				for( Document document : new ArrayList<Document>(category.getDocuments()) ){
					if( document.getName().equals(fileName) ){
						category.removeDocument(document);
						removed = true;
					}
				}
				// Images are checked separately, so a document and an image both named "spec.pdf"
				// are both removed and the result is true.
				for( ImageFile image : new ArrayList<ImageFile>(category.getImages()) ){
					if( image.getName().equals(fileName) ){
						category.removeImageFile(image);
						removed = true;
					}
				}
				if( removed ){
					updateProductCatalog(work, productCatalog);
				}
			}
		}
		return removed;
	}
	
	/**
	 * Turns each entry of the product group at the path in the active catalog into a text view.
	 * The result is empty when no catalog is active or the path does not name a product group.
	 */
	public List<CatalogEntryFitnesseView> getCatalogEntriesByProductGroup(DefaultUnitOfWork work, String productGroupNameWithPath){
		List<CatalogEntryFitnesseView> catalogEntryViews = new ArrayList<CatalogEntryFitnesseView>();
		ProductCatalog productCatalog = findActiveCatalog(work);
		if (productCatalog != null) {
			ProductCategory category = productCatalog.findCategoryByPath(productGroupNameWithPath);
			if( category != null && (category instanceof ProductGroup) ){
				System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - found ProductGroup " + productGroupNameWithPath);
				ProductGroup productGroup = (ProductGroup)category;
				System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - found ProductGroup id: " + productGroup.getId());
				List<CatalogEntry> catalogEntries = productGroup.getCatalogEntries();
				System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - catalogEntries.size(): " + catalogEntries.size());
				
				for( CatalogEntry catalogEntry : catalogEntries){
					// Null entries in the group's list are skipped and only logged, so the view
					// list can be shorter than the group's entry list.
					if( catalogEntry != null ){
						System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - catalogEntry is not null: " + catalogEntry.getCatalogIdentifier());
						
						String catalogEntryIdentifier = catalogEntry.getCatalogIdentifier();
						String producerCode = catalogEntry.getProducerCode();
						System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - catalogEntry producerCode: " + producerCode);
						String eanCode = catalogEntry.getEanCode();
						System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - catalogEntry eanCode: " + eanCode);
						// The default price amount is rendered in the helper's default locale, so
						// the text follows that locale's format.
						String price = catalogEntry.getDefaultPrice().getAmount().asText(valmeNexLocal);
						System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - price: " + price);
						
						Map<String, String> features = new HashMap<String, String>();
						Map<String, Object> featureTypes = catalogEntry.getFeatureTypes();
						// String values are kept as they are and Quantity values are rendered in
						// the default locale; any other value type is stored as null under its
						// feature name.
						for( String featureTypeName : featureTypes.keySet() ){
							Object value = featureTypes.get(featureTypeName);
							String valueStr = null;
							if(value instanceof String){
								valueStr = (String)value;
							} else if( value instanceof Quantity){
								valueStr = ((Quantity)value).asText(valmeNexLocal);
							}
							System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - feature value: " + valueStr);
							features.put(featureTypeName, valueStr);
						}
						
						CatalogEntryFitnesseView catalogEntryView = new CatalogEntryFitnesseView(catalogEntryIdentifier,producerCode,eanCode,price,features);
						catalogEntryViews.add(catalogEntryView);
					} else {
						System.out.println("ProductCatalogHelper getCatalogEntriesByProductGroup - catalogEntry is null");
					}
				}
			}
		}
		return catalogEntryViews ;
	}

	public ValmeNexLocale getValmeNexLocal() {
		return valmeNexLocal;
	}

}
