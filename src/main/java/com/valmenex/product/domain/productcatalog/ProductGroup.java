package com.valmenex.product.domain.productcatalog;

import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import java.util.ArrayList;
import java.util.List;

/**
 * A leaf category that binds catalog entries. Its mandatory feature types must have a value in
 * the product type of every entry bound to it, and every value the product type gives to one of
 * its feature types must be a possible value of that feature type.
 */
public class ProductGroup extends ProductCategory {

	private String longDescription;
	private List<CatalogEntry> catalogEntries = new ArrayList<CatalogEntry>();
	private List<ProductFeatureType> mandatoryFeatureTypes = new ArrayList<ProductFeatureType>();
	private List<ProductFeatureType> optionalFeatureTypes = new ArrayList<ProductFeatureType>();

	protected ProductGroup() {
	}

	ProductGroup(String name, CompositeCategory parent) {
		super(name, parent);
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public List<CatalogEntry> getCatalogEntries() {
		return catalogEntries;
	}

	/**
	 * Binds the entry to the group.
	 *
	 * @throws AlreadyExistingCatalogEntryInGroup when the entry is already bound to the group
	 * @throws MissingMandatoryProductFeatureTypeInProductType when the entry's product type has no
	 *             value for a mandatory feature type of the group
	 * @throws ValueMisMatchExcetion when a value of the product type is not a possible value of
	 *             the group's feature type of that name
	 */
	public void addEntry(CatalogEntry catalogEntry) throws AlreadyExistingCatalogEntryInGroup, ValueMisMatchExcetion,
			MissingMandatoryProductFeatureTypeInProductType {
		if (catalogEntries.contains(catalogEntry)) {
			throw new AlreadyExistingCatalogEntryInGroup(this, catalogEntry);
		}
		ProductType productType = catalogEntry.getProductType();
		for (ProductFeatureType featureType : mandatoryFeatureTypes) {
			if (productType.getProductFeatureTypeValue(featureType.getName()) == null) {
				throw new MissingMandatoryProductFeatureTypeInProductType(productType, featureType.getName());
			}
		}
		List<ProductFeatureType> featureTypes = new ArrayList<ProductFeatureType>(mandatoryFeatureTypes);
		featureTypes.addAll(optionalFeatureTypes);
		for (ProductFeatureType featureType : featureTypes) {
			Object value = productType.getProductFeatureTypeValue(featureType.getName());
			PossibleValueDefinition possibleValues = featureType.getPossibleValues();
			if (value != null && possibleValues != null && !possibleValues.checkValue(value)) {
				throw new ValueMisMatchExcetion(featureType.getName(), value);
			}
		}
		catalogEntries.add(catalogEntry);
	}

	/**
	 * @return whether the entry was in this group
	 */
	public boolean removeEntry(CatalogEntry catalogEntry) {
		return catalogEntries.remove(catalogEntry);
	}

	public void addProductFeatureType(ProductFeatureType featureType, boolean isMandatory) {
		(isMandatory ? mandatoryFeatureTypes : optionalFeatureTypes).add(featureType);
	}

	public Iterable<ProductFeatureType> getMandatoryFeatureTypes() {
		return mandatoryFeatureTypes;
	}

	public Iterable<ProductFeatureType> getOptionalFeatureTypes() {
		return optionalFeatureTypes;
	}
}
