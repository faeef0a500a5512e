package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityEnumeration;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityRange;
import com.valmenex.fundamental_types.possiblevalue.domain.StringEnumeration;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntryInGroup;
import com.valmenex.product.domain.productcatalog.MissingMandatoryProductFeatureTypeInProductType;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ValueMisMatchExcetion;

import java.util.Arrays;

/**
 * The data sheet of a product group, named after it. It gives the group its feature types and
 * binds catalog entries to it.
 */
public class ProductGroupDataSheet extends Artifact<ProductGroupDataSheet> {

	private ProductGroup productGroup;

	protected ProductGroupDataSheet() {
	}

	ProductGroupDataSheet(ProductGroup productGroup) {
		super(productGroup.getName(), null, null);
		this.productGroup = productGroup;
	}

	/**
	 * The group's feature type of the name, mandatory or optional, or null.
	 */
	public ProductFeatureType getProductFeatureType(String name) {
		for (Iterable<ProductFeatureType> featureTypes : Arrays.asList(
				productGroup.getMandatoryFeatureTypes(), productGroup.getOptionalFeatureTypes())) {
			for (ProductFeatureType featureType : featureTypes) {
				if (featureType.getName().equals(name)) {
					return featureType;
				}
			}
		}
		return null;
	}

	/**
	 * Gives the group a feature type whose possible values, of the kind the code names (see
	 * ProductTypeFactory.getPossibleValueDefinitionType), hold the value. An unknown code adds
	 * nothing.
	 */
	public void createProductFeatureType(int possibleValueDefinitionType, String name, String description,
			Object value, boolean isMandatory) {
		PossibleValueDefinition possibleValues;
		switch (possibleValueDefinitionType) {
			case ProductTypeFactory.QUANTITY_ENUMERATION:
				possibleValues = new QuantityEnumeration();
				break;
			case ProductTypeFactory.QUANTITY_RANGE:
				possibleValues = new QuantityRange(null, null);
				break;
			case ProductTypeFactory.STRING_ENUMERATION:
				possibleValues = new StringEnumeration();
				break;
			default:
				return;
		}
		possibleValues.addPossibleValue(value);
		ProductFeatureType featureType = new ProductFeatureType(name);
		featureType.setDescription(description);
		featureType.setPossibleValues(possibleValues);
		productGroup.addProductFeatureType(featureType, isMandatory);
	}

	/**
	 * Binds the sheet's catalog entry to the group; see ProductGroup.addEntry.
	 */
	public void addCatalogEntry(CatalogEntryDataSheet catalogEntryDataSheet) throws AlreadyExistingCatalogEntryInGroup,
			ValueMisMatchExcetion, MissingMandatoryProductFeatureTypeInProductType {
		productGroup.addEntry(catalogEntryDataSheet.getCatalogEntry());
	}

	public String getAsXml() {
		return getAsXml(ProductGroupDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ProductGroupDataSheet> getDefaultIdentity() {
		return null;
	}
}
