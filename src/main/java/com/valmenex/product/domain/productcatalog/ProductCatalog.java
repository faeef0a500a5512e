package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.product.domain.producttype.EANCodeIdentifier;
import com.valmenex.product.domain.producttype.ProducerIdentifier;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Aggregate root that holds root categories keyed by name and catalog entries keyed by catalog
 * identifier.
 */
@SuppressWarnings("unchecked")
public class ProductCatalog extends GenericEntity<ProductCatalog> implements AggregateRoot {

	@SuppressWarnings("unused")
	private String name;
	@SuppressWarnings("unused")
	private boolean status; // Ha true, akkor ez a katalógus aktív
	private String description;
	private Map<String, RootCategory> rootCategories = new HashMap<String, RootCategory>();
	private Map<String, CatalogEntry> catalogEntries = new HashMap<String, CatalogEntry>();

	/*
	 * Protected constructor
	 */
	protected ProductCatalog() {

	}

	/*
	 * 
	 * Public constructor (used by ProductCatalogFactory)
	 */
	public ProductCatalog(String name, boolean status) {
		this.name = name;
		this.status = status;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	protected void defineIdentityExpressions() {

	}


	/**
	 * A name already used as a key throws DuplicateRootCategoryException and leaves the map
	 * unchanged.
	 */
	public RootCategory createAndAddRootCategory(String name) {
		if (this.rootCategories.containsKey(name)) {
			throw new DuplicateRootCategoryException();
		}
		RootCategory rootCategory = new RootCategory(this, name);
		this.rootCategories.put(rootCategory.getName(), rootCategory);
		return rootCategory;
	}

	/**
	 * Returns the backing map itself. Changes made through it skip the duplicate check in
	 * createAndAddRootCategory.
	 */
	public Map<String, RootCategory> getRootCategories() {
		return rootCategories;
	}

	public RootCategory getRootCategory(String name) {
		return rootCategories.get(name);
	}

	public RootCategory deleteRootCategory(String name) {
		return rootCategories.remove(name);
	}

	/**
	 * Létre hozza a paraméterként kapott termékTipusal rendelkező 
	 * CatalogEntry objektumot.
	 * Ha már létezik catalógus beszúrt ezzel az azonosítoval, akkor
	 * AlreadyExistingCatalogEntry kivételt dob.
	 * @param productType
	 * @return létrehozott CatalogEntry objektum
	 * @throws AlreadyExistingCatalogEntry
	 */
	public CatalogEntry createCatalogEntry(ProductType productType) throws AlreadyExistingCatalogEntry {
        // Duplicates are detected by product identifier, not by catalog identifier. This is a
        // linear scan over all entries, so each creation costs time proportional to the catalog
        // size.
        CatalogEntry catalogEntry = findCatalogEntryByProductIdentifier(productType.getIdentifier());
        if (catalogEntry != null) {
            throw new AlreadyExistingCatalogEntry(this, catalogEntry);
        }
		catalogEntry = new CatalogEntry(productType);
		// Stored under the entry's catalog identifier, which is the key used by getCatalogEntry,
		// findCatalogEntryByCatalogIdentifier and deleteCatalogEntry.
		catalogEntries.put(catalogEntry.getCatalogIdentifier(), catalogEntry);
		return catalogEntry;
	}


	@Override
	public CatalogIdentity getDefaultIdentity() {

		DefaultQueryContext context = new DefaultQueryContext();

		// The identity rests on the name alone, so two catalogs with the same name have the same
		// identity.
		context.addTextValueFor("nameValue", name);

		return new CatalogIdentity(context);
	}

	public CatalogEntry getCatalogEntry(String catalogIdentifier) {
		return catalogEntries.get(catalogIdentifier);
	}

	/**
	 * Returns the backing map itself, which the find methods also iterate.
	 */
	public Map<String, CatalogEntry> getCatalogEntries() {
		return catalogEntries;
	}

	public CatalogEntry deleteCatalogEntry(String catalogIdentifier) {
		return catalogEntries.remove(catalogIdentifier);
	}


	/**
	 * "A|B" formátumú path alapján ProductCategory-val ter vissza. Amennyiben
	 * nincs a háromstruktúrában ilyen nevű kategória path szinten nem létezik
	 * akkor null -al ter vissza.
	 * 
	 * PATH_DELIMITER "A|B|C" formátunban kell megadni.
	 * 
	 * @param path
	 * @return
	 */
	public ProductCategory findCategoryByPath(String path) {
		if (path == null) {
			return null;
		}
		ProductCategory currentCategory = null;
		// StringTokenizer skips empty tokens, so "A||B" resolves like "A|B". An empty path, or one
		// made only of delimiters, yields no tokens and returns null. Category names must not
		// contain PATH_DELIMITER, or they are split into separate levels.
		StringTokenizer stk = new StringTokenizer(path, PATH_DELIMITER);
		int level = 0;
		int countTokens = stk.countTokens();
		while (stk.hasMoreTokens()) {
			String token = stk.nextToken();
			if (level == 0) {
				Map<String, RootCategory> rootCategories = this.getRootCategories();
				if (!rootCategories.containsKey(token)) {
					return null;
				}
				currentCategory = rootCategories.get(token);
			} else {
				// Only a CompositeCategory has subcategories. A path that goes on past any other
				// kind of category does not resolve.
				if (!(currentCategory instanceof CompositeCategory)) {
					if (countTokens == level) {
						return currentCategory;
					}
					return null;
				}
				Collection<ProductCategory> subCategories = ((CompositeCategory) currentCategory)
						.getSubCategories();
				boolean found = false;
				for (ProductCategory productCategory : subCategories) {
					// Names are compared case-sensitively, and the first matching subcategory is
					// taken.
					if (productCategory.getName().equals(token)) {
						currentCategory = productCategory;
						found = true;
						break;
					}
				}
				if (!found) {
					return null;
				}
			}
			level++;
		}
		return currentCategory;
	}

	/**
	 * 
	 * katalógus azonosítója alapján visszaadja a katalógus bejegyezést.
	 * 
	 * Ha nincs ilyen azonosítoval rendelkező katalógus bejegyezést nullal tér vissza.
	 * 
	 * @param catalogIdentifier
	 * @return
	 */
	public CatalogEntry findCatalogEntryByCatalogIdentifier(String catalogIdentifier) {
		return catalogEntries.get(catalogIdentifier);
	}

	/**
	 * termék azonostó alapján visszaadja a katalógus bejegyezést.
	 * 
	 * Ha nincs ilyen azonosítoval rendelkező katalógus bejegyezést nullal tér vissza.
	 * 
	 * @param productIdentifier
	 * @return
	 */
	public CatalogEntry findCatalogEntryByProductIdentifier(ProductIdentifier productIdentifier) {
		Map<String, CatalogEntry> catalogEntries = getCatalogEntries();
		for (CatalogEntry catalogEntry : catalogEntries.values()) {
			// Null entries are skipped. productIdentifier is dereferenced, so it must not be null
			// unless the catalog is empty.
			if (catalogEntry!=null && productIdentifier.equals(catalogEntry.getProductType().getIdentifier())){
				return catalogEntry;
			}
		}
		return null;
	}
	
	/**
	 * Termék gyártói azonosító alapján visszaadja a termék katalógus bejegyezés listát.
	 * Ebben az esetben több katalógus bejegyezés is visszatérhet.
	 * 
	 * Ha nincs ilyen azonosítóval rendelkező katalógus bejegyezés vagy producerCode null
	 * ért értékkel akkor üres listá tér vissza.
	 * 
	 * @param producerCode
	 * @return
	 */
	public List<CatalogEntry> findCatalogEntriesByProducerCode(ProducerIdentifier producerCode) {
		List<CatalogEntry> result = new ArrayList<CatalogEntry>();
		if (producerCode != null) {
			Map<String, CatalogEntry> catalogEntries = getCatalogEntries();
			for (CatalogEntry catalogEntry : catalogEntries.values()) {
				if (catalogEntry != null &&
						producerCode.equals(catalogEntry.getProductType().getProducerCode())) {
					result.add(catalogEntry);
				}
			}
		}
		return result;
	}

	/**
	 * Megkeresi a paraméterként kapott gyártói kod alapján az első katalógus
	 * bejegyezést. Ennél a metódusnál felteszük, hogy csak egy ilyen azonosítóval 
	 * rendelkező katalógus bejegyezés létezik a rendszerben.
	 * Ha ez a feltétel nem letezik, akkor a lehetőségekből az első ilyen azonosítóval
	 * rendelkező katalógus bejegyezést adja vissza.
	 * @param producerCode
	 * @return
	 */
	public CatalogEntry findFirstCatalogEntryByProducerCode(ProducerIdentifier producerCode) {
		// HashMap iteration order is unspecified. When several entries share the code, the one
		// returned may change as entries are added or removed.
		List<CatalogEntry> result = findCatalogEntriesByProducerCode(producerCode);
		// The list is never null; empty means no match or a null code.
		if (result!=null && result.size()>0){
			return result.get(0);
		}
		return null;
	}

	/**
	 * EANCode alapján visszaadja a termék katalógus bejegyezés listát.
	 * Ebben az esetben több katalógus bejegyezés is visszatérhet.
	 * 
	 * Ha nincs ilyen azonosítóval rendelkező katalógus bejegyezés vagy EANCode null
	 * ért értékkel akkor üres listá tér vissza.
	 * 
	 * @param eanCode
	 * @return
	 */
	public List<CatalogEntry> findCatalogEntriesByEANCode(EANCodeIdentifier eanCode) {
		List<CatalogEntry> result = new ArrayList<CatalogEntry>();
		if (eanCode != null) {
			Map<String, CatalogEntry> catalogEntries = getCatalogEntries();
			for (CatalogEntry catalogEntry : catalogEntries.values()) {
				if (catalogEntry != null &&
						eanCode.equals(catalogEntry.getProductType().getEanCode())) {
					result.add(catalogEntry);
				}
			}
		}
		return result;
	}
	
	/**
	 * Megkeresi a paraméterként kapott EAN kod alapján az első katalógus
	 * bejegyezést. Ennél a metódusnál felteszük, hogy csak egy ilyen azonosítóval 
	 * rendelkező katalógus bejegyezés letezik a rendszerben.
	 * Ha ez a feltetel nem letezik, akkor a lehetőségekből az elsőt adja vissza.
	 * @param eanCode
	 * @return
	 */
	public CatalogEntry findFirstCatalogEntryByEANCode(EANCodeIdentifier eanCode) {
		List<CatalogEntry> result = findCatalogEntriesByEANCode(eanCode);
		if (result!=null && result.size()>0) {
			return result.get(0);
		}
		return null;
	}
	
	/**
	 * Visszaadja az adott path szintjén a CatalogEntry listát. Összetett kategória
	 * esetén az adott path alatti teljes altree struktúrából a CatalogEntry
	 * kollekciót adja vissza.
	 * 
	 * @param categoryPath
	 * @return
	 */
	public List<CatalogEntry> getCatalogEntriesUnderCategory(String categoryPath) {
		List<CatalogEntry> catalogEntries = new ArrayList<CatalogEntry>();
		ProductCategory category = findCategoryByPath(categoryPath);
		
		// A null or unresolved path gives an empty list, not null.
		if (category!=null){
			if (category instanceof ProductGroup) {
				catalogEntries.addAll(((ProductGroup) category).getCatalogEntries());
			}
			else
			{ 
				// Every category that is not a ProductGroup is treated as a CompositeCategory
				// here. Each child path is rebuilt and resolved again from the root. For example,
				// "Food" with child "Dairy" recurses on "Food|Dairy".
				Collection<ProductCategory> subCategories = ((CompositeCategory) category).getSubCategories();
				for (ProductCategory subCategory : subCategories) {
					String newPath = new StringBuffer(categoryPath).append(PATH_DELIMITER).
														append(subCategory.getName()).toString();
					catalogEntries.addAll(getCatalogEntriesUnderCategory(newPath));
				}
			}
		}
		
		return catalogEntries;
	}
	
	/**
	 * A termék típus neve alapján (reguláris kifejezésként, részleges egyezéssel)
	 * visszaadja a talált CatalogEntry objektumok listáját.
	 * 
	 * @param name
	 * @return
	 */
	public List<CatalogEntry> findCatalogEntriesByProductTypeName(String name){
		List<CatalogEntry> foundEntries = new ArrayList<CatalogEntry>();
		// The name goes into the pattern unescaped, so any regex syntax in it takes effect: "a.b"
		// also matches "axb", and an invalid pattern throws PatternSyntaxException. The
		// surrounding ".*" makes the full match act as a substring search. It does not match
		// across line breaks.
		StringBuffer regexPattern = new StringBuffer().append(".*").
										append(name).append(".*");

		Pattern p = Pattern.compile(regexPattern.toString());
		for (CatalogEntry catalogEntry : catalogEntries.values()) {
			if (catalogEntry==null || catalogEntry.getProductType().getName()==null){
				continue;
			}
			String productTypeName = catalogEntry.getProductType().getName();
			Matcher m = p.matcher(productTypeName);
			if (m.matches()){
				foundEntries.add(catalogEntry);
			}
		}
		return foundEntries;
	}

	
	/**
	 * Returns null if either part is null. For example, "Food" and "Dairy" give "Food|Dairy".
	 */
	public static String getCategoryNameWithPath(String categoryPath, String categoryName){
		if (categoryPath==null || categoryName==null){
			return null;
		}
		return new StringBuffer(categoryPath).append(PATH_DELIMITER).append(categoryName).toString();
	}
	
	/**
	 * StringTokenizer treats this as a set of delimiter characters, not a regex, so "|" is taken
	 * literally.
	 */
	public static final String PATH_DELIMITER = "|";
}
