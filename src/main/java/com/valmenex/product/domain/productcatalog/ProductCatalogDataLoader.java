/*
 * Builds one catalog data sheet from an XML document. Each ProductType element whose
 * ProductIdentifier matches a stored product type gets a category path (Level1, then Level2,
 * Level3 and so on), a product group named by GroupName under the deepest level, and a catalog
 * entry in that group. Every created root, composite, group and entry is cached in
 * createdArtifacts, so elements that share a path reuse the same data sheet. At the end the
 * catalog sheet and the cached artifacts are added to their repositories inside one unit of work,
 * and their keys are recorded in the three saved lists.
 */
package com.valmenex.product.domain.productcatalog;

import com.valmenex.application.resource.domain.XmlDataLoader;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.artifact.CatalogEntryDataSheet;
import com.valmenex.product.artifact.CatalogEntryDataSheetRepository;
import com.valmenex.product.artifact.CompositeCategoryDataSheet;
import com.valmenex.product.artifact.CompositeCategoryDataSheetRepository;
import com.valmenex.product.artifact.ProductCatalogDataSheet;
import com.valmenex.product.artifact.ProductCatalogDataSheetFactory;
import com.valmenex.product.artifact.ProductCatalogDataSheetRepository;
import com.valmenex.product.artifact.ProductGroupDataSheet;
import com.valmenex.product.artifact.ProductGroupDataSheetRepository;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ProductTypeRepository;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;

public class ProductCatalogDataLoader extends XmlDataLoader {
	
	/**
	 * Name of the catalog data sheet that each loadData call creates, always with its active flag
	 * set to true.
	 */
	public static final String DEFAULT_ACTIVE_CATALOG_NAME = "Acme Katalógus";

	private ProductCatalogDataSheetFactory productCatalogDataSheetFactory;
	
	private ProductTypeFactory productTypeFactory;
	
	private CompositeCategoryDataSheetRepository compositeCategoryDataSheetRepository;
	
	private ProductGroupDataSheetRepository productGroupDataSheetRepository;
	
	private CatalogEntryDataSheetRepository catalogEntryDataSheetRepository;

	private ProductTypeRepository productTypeRepository;
	
	/**
	 * These three lists are filled only by saveArtifacts. They hold the createdArtifacts keys:
	 * catalog identifiers for entries, and names or delimited paths for categories and groups.
	 */
	private List<String> savedCatalogEntryIdentifiers = new ArrayList<String>();
	
	private List<String> savedCompositeCategoryPaths = new ArrayList<String>();
	
	private List<String> savedProductGroupPaths = new ArrayList<String>();
	/**
	 * név|createdArtifact
	 */
	private Map<String, Artifact<?>> createdArtifacts = new HashMap<String, Artifact<?>>();

	public ProductCatalogDataLoader(String sourcePath, String schemePath) {
		super(sourcePath, schemePath);
		this.resultInPersistentObjects = true;
	}

	@Override
	public void loadData() {   
		
		super.loadData();
		
		// Collaborators are looked up from the application context only after the base loading has
		// run, so they are set on every loadData call.
		productCatalogDataSheetFactory = applicationContext
				.getEntityFactory(ProductCatalogDataSheetFactory.class);
		
		productTypeFactory = applicationContext.getEntityFactory(ProductTypeFactory.class);
		
		compositeCategoryDataSheetRepository = applicationContext.getRepository(CompositeCategoryDataSheetRepository.class);
		
		productGroupDataSheetRepository = applicationContext.getRepository(ProductGroupDataSheetRepository.class);
		
		catalogEntryDataSheetRepository = applicationContext.getRepository(CatalogEntryDataSheetRepository.class);
		
		productTypeRepository = applicationContext.getRepository(ProductTypeRepository.class);
		
		Document doc = getDocument();
		Element root = doc.getRootElement();
		// All categories, groups and entries from the document hang off this single sheet.
		ProductCatalogDataSheet productCatalogDataSheet = productCatalogDataSheetFactory
				.create(DEFAULT_ACTIVE_CATALOG_NAME, true);
		
		// One unit of work serves both the product type lookups in the loop and the repository
		// adds afterwards, and it is finished once at the end.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		
		// Only direct ProductType children of the root element are visited.
		Iterator<Element> i = root.elementIterator("ProductType");
		while (i.hasNext()) {

			Element productTypeElement = i.next();
			
			Element productIdentifierElement = productTypeElement
					.element("ProductIdentifier");
			String productIdentifier = productIdentifierElement.getText();
			
			try {
				
				// An identifier with no stored product type leaves the catalog unchanged, yet the
				// element still reaches logSuccess below.
				ProductType productType = productTypeRepository.findProductTypeByProductIdentifier(work, new ProductIdentifier(productIdentifier));
				
				// Example: Level1 "Food", Level2 "Dairy", no Level3, GroupName "Milk" creates root
				// "Food", composite "Food"+delimiter+"Dairy", and group
				// "Food"+delimiter+"Dairy"+delimiter+"Milk" holding the new entry.
				if (productType!=null) {
					// RootCategory feldolgozása (katalógus első szint).
					String rootCategoryName = processRootCategoryElement(
							productCatalogDataSheet, productTypeElement);
					 // A 2 azt jelenti, hogy a második szintet csináljuk meg (a root 1-es szint).
					String lastCompositeCategoryNameWithPath = processCompositeCategoryElement(productCatalogDataSheet,
							productTypeElement, 2, rootCategoryName);

					processProductGroupElement(productCatalogDataSheet,
							productTypeElement, productType, lastCompositeCategoryNameWithPath);
				}
				
				
				logSuccess(productIdentifier);
			} catch (Exception e) {
				logError(e, productIdentifier);
			}
		}

		// The catalog sheet is added first, then every cached artifact, all in the same unit of
		// work.
		saveProductCatalogDataSheet(work, productCatalogDataSheet);

		saveArtifacts(work);
		work.finish();

	}

	/**
	 * Returns the live list, which stays empty until a loadData call has saved artifacts.
	 */
	public List<String> getSavedCatalogEntryIdentifiers() {
		return savedCatalogEntryIdentifiers;
	}

	public List<String> getSavedCompositeCategoryPaths() {
		return savedCompositeCategoryPaths;
	}

	public List<String> getSavedProductGroupPaths() {
		return savedProductGroupPaths;
	}

	/**
	 * Mellyik szintet kell feldolgozni rekurzív módon. Azt adjuk vissza, hogy melyik Composite
	 * categories objektum neve van feldolgozva genealógia útvonallal együtt.
	 * @param productCatalogDataSheet
	 * @param productTypeElement
	 * @param idxOfLevel
	 * @param parentCategoryPath
	 * @return
	 * @throws AlreadyExistingCategoryNameAtNodeException
	 */
	private String processCompositeCategoryElement(
			ProductCatalogDataSheet productCatalogDataSheet,
			Element productTypeElement, int idxOfLevel,
			String parentCategoryPath) throws AlreadyExistingCategoryNameAtNodeException {
	
		// For example, idxOfLevel 2 reads the "Level2" child element.
		Element compositeCategoryElement = productTypeElement.element("Level" + idxOfLevel);

		if (compositeCategoryElement != null) {
			String compositeCategoryName = compositeCategoryElement.getText();
			// Creation is keyed by the full path, so the same name under two different parents
			// yields two distinct categories.
			createCompositeCategoryIfNeeded(
					productCatalogDataSheet, parentCategoryPath,
					compositeCategoryName);
			
			String compositeCategoryNameWithPath = new StringBuffer(parentCategoryPath).append(
					productCatalogDataSheet.getPathDelimiter()).append(compositeCategoryName).toString();
			/* Rekurzív módon hívjuk meg önmagunkat, amíg minden kategória szintet
			 * fel nem dolgozunk.
			 */
			idxOfLevel++;
			// Recursion stops at the first missing LevelN. If Level3 is absent, any Level4 is
			// never read.
			return processCompositeCategoryElement(productCatalogDataSheet,productTypeElement,idxOfLevel,compositeCategoryNameWithPath);
		}
		// The deepest path built. With no Level2 element this is just the root category name.
		return parentCategoryPath;
	}

	private void processProductGroupElement(ProductCatalogDataSheet productCatalogDataSheet,
			Element productTypeElement, ProductType productType,
			String lastCompositeCategoryNameWithPath) throws AlreadyExistingCategoryNameAtNodeException,
			ValueMisMatchExcetion, AlreadyExistingCatalogEntry,
			InvalidUniqueIdentifier, AlreadyExistingCatalogEntryInGroup, MissingMandatoryProductFeatureTypeInProductType {
		
		// Without GroupName no group or entry is made for this type, although its categories
		// already exist.
		Element productGroupNameElement = productTypeElement
				.element("GroupName");
		
		if (productGroupNameElement != null) {
			
			String productGroupName = productGroupNameElement.getText();
			
					
			// The group is placed under the deepest composite path, or directly under the root
			// when no Level2 exists.
			ProductGroupDataSheet productGroupDataSheet = createProductGroupIfNeeded(
					productCatalogDataSheet,
					lastCompositeCategoryNameWithPath, productGroupName);
			
			// Productgroup létrehozásakor szükséges, hogy hozzáadjuk a ProductType tulajdonságait.
			addProductTypeFeatureTypesToProductGroup(productType, productGroupDataSheet);
			CatalogEntryDataSheet catalogEntryDataSheet = createCatalogEntryToCatalog(
					productCatalogDataSheet, productType);
			// The entry is created on the catalog sheet first and then also linked into this
			// group.
			productGroupDataSheet.addCatalogEntry(catalogEntryDataSheet);
		}
		
	}

	/**
	 * Létrehozza a RootCategory-t és visszaadja annak nevét.
	 * 
	 * @param productCatalogDataSheet
	 * @param productTypeElement
	 * @return
	 * @throws AlreadyExistingCategoryNameAtNodeException
	 */
	private String processRootCategoryElement(
			ProductCatalogDataSheet productCatalogDataSheet,
			Element productTypeElement)
			throws AlreadyExistingCategoryNameAtNodeException {
		
		// Level1 is required. Without it getText is called on null, and the exception is logged by
		// the catch in loadData.
		Element rootCategoryElement = productTypeElement.element("Level1");
		String rootCategoryName = rootCategoryElement.getText();
		
		createRootCategoryIfNeeded(
				productCatalogDataSheet, rootCategoryName);
		return rootCategoryName;
	}

	private void addProductTypeFeatureTypesToProductGroup(ProductType productType, ProductGroupDataSheet productGroupDataSheet) throws ValueMisMatchExcetion {
		// Only the keys of this map are used. Each feature and its value are fetched again from
		// the product type by name.
		Map<String, Object> productTypeFeatures = productType.getFeatureTypes();
		for (String productTypeFeatureName : productTypeFeatures.keySet()) {
			
			ProductFeatureType productTypeFeature = productType.getProductFeatureType(productTypeFeatureName);
			Object productTypeFeatureValue = productType.getProductFeatureTypeValue(productTypeFeature.getName());
			boolean isMandatory = productType.isMandatoryProductFeatureType(productTypeFeatureName);
			
			ProductFeatureType productGroupFeature = productGroupDataSheet.getProductFeatureType(productTypeFeatureName);
			
			// When an earlier type already gave the group this feature, the group's possible
			// values are widened instead. Example: the first type brings colour "red" and creates
			// the feature; a second type with "blue" fails checkValue, so "blue" is added.
			if (productGroupFeature != null) {
				PossibleValueDefinition productGroupPossibleValueDef = productGroupFeature.getPossibleValues();
				if (!productGroupPossibleValueDef.checkValue(productTypeFeatureValue)) {
					productGroupPossibleValueDef.addPossibleValue(productTypeFeatureValue);
				}
			} else
			{
				// A new group feature copies the kind of the type's possible value definition,
				// uses the feature name for both name arguments, seeds it with this type's value,
				// and takes this type's mandatory flag.
				int possValueDefType = productTypeFactory.getPossibleValueDefinitionType(productTypeFeature.getPossibleValues());
				productGroupDataSheet.createProductFeatureType(possValueDefType, productTypeFeatureName, productTypeFeatureName, productTypeFeatureValue, isMandatory);
			}
		}
	}

	/**
	 * Létrehozza a CatalogEntry adatstruktúrát, hozzáadja a productcatalog
	 * eljárás paraméterként játott objektumához és visszaadja a létrehozott
	 * objektumot;
	 * 
	 * @param productCatalogDataSheet
	 * @param productType
	 * @return
	 * @throws AlreadyExistingCatalogEntry
	 * @throws InvalidUniqueIdentifier
	 */
	private CatalogEntryDataSheet createCatalogEntryToCatalog(
			ProductCatalogDataSheet productCatalogDataSheet,
			ProductType productType) throws AlreadyExistingCatalogEntry,
			InvalidUniqueIdentifier {
		
		CatalogEntryDataSheet catalogEntry = productCatalogDataSheet
				.createCatalogEntry(productType);
		// Entries are keyed by catalog identifier in the same map that holds category and group
		// paths.
		if (catalogEntry!=null){
			createdArtifacts.put(catalogEntry.getCatalogIdentifier(),catalogEntry);
			System.out.println("ProductCatalogDataLoader create CATALOGENTRY: " +  catalogEntry.getCatalogIdentifier());
		}
		return catalogEntry;
	}

	private CompositeCategoryDataSheet createRootCategoryIfNeeded(
			ProductCatalogDataSheet productCatalogDataSheet,
			String rootCategoryName) throws AlreadyExistingCategoryNameAtNodeException {
		CompositeCategoryDataSheet rootCategory = null;
		// Root categories are keyed by their bare name. A later element with the same Level1 gets
		// the cached sheet instead of a second createRootCategory call.
		if (!isAlreadyCreated(rootCategoryName)){
			rootCategory = productCatalogDataSheet
				.createRootCategory(rootCategoryName);
			if (rootCategory!=null){
				createdArtifacts.put(rootCategoryName, rootCategory);
				System.out.println("ProductCatalogDataLoader create ROOTCATEGORY: " + rootCategoryName);
			}
		} else
		{
			rootCategory = (CompositeCategoryDataSheet) createdArtifacts.get(rootCategoryName);
		}
		return rootCategory;
	}
	
	private CompositeCategoryDataSheet createCompositeCategoryIfNeeded(
			ProductCatalogDataSheet productCatalogDataSheet,
			String parentCategoryPath,
			String compositeCategoryName) throws AlreadyExistingCategoryNameAtNodeException {
		CompositeCategoryDataSheet compositeCategory = null;
		// This is the same parent+delimiter+name string that processCompositeCategoryElement
		// builds, so the cache key and the returned path match.
		String compositeCategoryNameWithPath = new StringBuffer(parentCategoryPath)
				.append(productCatalogDataSheet.getPathDelimiter()).append(compositeCategoryName).toString();
		
		if (!isAlreadyCreated(compositeCategoryNameWithPath)){
			compositeCategory = productCatalogDataSheet
				.createCompositeCategory(parentCategoryPath, compositeCategoryName);
			if (compositeCategory!=null){
				createdArtifacts.put(compositeCategoryNameWithPath, compositeCategory);
				System.out.println("ProductCatalogDataLoader create COMPOSITECATEGORY: " + compositeCategoryNameWithPath);
			}
		} else
		{
			compositeCategory = (CompositeCategoryDataSheet) createdArtifacts.get(compositeCategoryNameWithPath);
		}
		return compositeCategory;
	}
	
	private ProductGroupDataSheet createProductGroupIfNeeded(
			ProductCatalogDataSheet productCatalogDataSheet,
			String parentCategoryPath, String productGroupName) throws AlreadyExistingCategoryNameAtNodeException {
		ProductGroupDataSheet productGroup = null;
		// Groups are keyed by parent path plus group name, so equal group names under different
		// parents are separate groups.
		String productGroupNameWithPath = new StringBuffer(parentCategoryPath)
				.append(productCatalogDataSheet.getPathDelimiter()).append(productGroupName).toString();
		if (!isAlreadyCreated(productGroupNameWithPath)){
			productGroup = productCatalogDataSheet
				.createProductGroup(parentCategoryPath, productGroupName);
			if (productGroup!=null){
				createdArtifacts.put(productGroupNameWithPath, productGroup);
				System.out.println("ProductCatalogDataLoader create PRODUCTGROUP: " + productGroupNameWithPath);
			}
		}else
		{
			productGroup = (ProductGroupDataSheet) createdArtifacts.get(productGroupNameWithPath);
		}
		return productGroup;
	}
	
	/**
	 * Only this loader's own cache is checked, not the contents of the catalog data sheet.
	 */
	private boolean isAlreadyCreated(String artifactName){
		return createdArtifacts.containsKey(artifactName);
	}

	private void saveProductCatalogDataSheet(DefaultUnitOfWork work,
			ProductCatalogDataSheet productCatalogDataSheet) {
		ProductCatalogDataSheetRepository dataSheetRepository = applicationContext
				.getRepository(ProductCatalogDataSheetRepository.class);
		dataSheetRepository.add(work, productCatalogDataSheet);
	}
	
	/**
	 * Iteration follows HashMap order, not creation order. Root categories are
	 * CompositeCategoryDataSheet instances, so they go to the composite repository and their bare
	 * names into savedCompositeCategoryPaths.
	 */
	private void saveArtifacts(DefaultUnitOfWork work){
		for(String artifactNameWithPath: createdArtifacts.keySet()){
			Artifact<?> artifact = createdArtifacts.get(artifactNameWithPath); 
			if (artifact instanceof CompositeCategoryDataSheet){
				compositeCategoryDataSheetRepository.add(work, (CompositeCategoryDataSheet) artifact);
				savedCompositeCategoryPaths.add(artifactNameWithPath);
			} else if (artifact instanceof ProductGroupDataSheet){
				productGroupDataSheetRepository.add(work, (ProductGroupDataSheet) artifact);
				savedProductGroupPaths.add(artifactNameWithPath);
			} else if (artifact instanceof CatalogEntryDataSheet){
				catalogEntryDataSheetRepository.add(work, (CatalogEntryDataSheet) artifact);
				savedCatalogEntryIdentifiers.add(artifactNameWithPath);
			}
		}
	}

	private void logSuccess(String productIdentifier) {
		log.debug("ProductCatalogDataLoader - load success: "
				+ productIdentifier);
	}

	/**
	 * Only the exception message is logged, without its stack trace.
	 */
	private void logError(Exception e, String productIdentifier) {
		log.error("ProductCatalogDataLoader - FAILED to load: "
				+ productIdentifier);
		log.error("ProductCatalogDataLoader - Error: " + e.getMessage());
	}

}
