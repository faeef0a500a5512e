/*
 * Creates product types after checking that no stored product type shares the identifier, and
 * attaches raw prices to product types. It also builds product feature types whose possible values
 * are a quantity enumeration, a quantity range or a string enumeration. The integer kind constants
 * name these three definitions, and getPossibleValueDefinitionType maps a definition back to its
 * constant.
 */
package com.valmenex.product.domain.producttype;

import com.valmenex.fundamental_types.possiblevalue.domain.PossibleValueDefinition;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityEnumeration;
import com.valmenex.fundamental_types.possiblevalue.domain.QuantityRange;
import com.valmenex.fundamental_types.possiblevalue.domain.StringEnumeration;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;
import com.valmenex.persistence.domain.GenericFactory;
import com.valmenex.product.domain.pricetype.PriceType;

import java.util.List;

/**
 * Makes product types, their prices and product feature types.
 */
public class ProductTypeFactory extends GenericFactory<ProductType> {

	/**
	 * Kinds of possible value definitions.
	 */
	public static final int QUANTITY_ENUMERATION = 0;
	/**
	 * ProductCatalogTest passes this constant as the kind when a data sheet creates a feature
	 * type.
	 */
	public static final int QUANTITY_RANGE = 1;
	public static final int STRING_ENUMERATION = 2;

	/**
	 * @throws EntityIdentityCollitionException when a product type with the identifier is stored
	 */
	public ProductType createProductType(ProductIdentifier productIdentifier) {
		ProductType productType = new ProductType(productIdentifier);
		// The identity is built from the identifier's text, so the identifier must not be null
		// here.
		checkEntityIdentityCollition(productType.getDefaultIdentity());
		return productType;
	}

	/**
	 * Makes a raw price under the price type and adds it to the product type.
	 */
	public RawPrice createAndAddRawPrice(ProductType productType, PriceType priceType, Money amount) {
		RawPrice price = new RawPrice(priceType, amount);
		// addPrice is package-private, so prices reach a product type only through code in this
		// package, such as this method.
		productType.addPrice(price);
		return price;
	}

	/**
	 * The kind of the definition: QUANTITY_ENUMERATION, QUANTITY_RANGE, STRING_ENUMERATION, or -1
	 * for any other.
	 */
	public int getPossibleValueDefinitionType(PossibleValueDefinition possibleValues) {
		if (possibleValues instanceof QuantityEnumeration) {
			return QUANTITY_ENUMERATION;
		} else if (possibleValues instanceof QuantityRange) {
			return QUANTITY_RANGE;
		} else if (possibleValues instanceof StringEnumeration) {
			return STRING_ENUMERATION;
		}
		// Null lands here too, as instanceof is false for null.
		return -1;
	}

	public ProductFeatureType createQuantityRangeProductFeatureType(String name, String description,
			Quantity minValue, Quantity maxValue) {
		return createProductFeatureType(name, description, new QuantityRange(minValue, maxValue));
	}

	public ProductFeatureType createQuantityEnumerationProductFeatureType(String name, String description,
			List<Quantity> possibleValues) {
		// Values are added in list order; nothing is added for an empty list.
		QuantityEnumeration enumeration = new QuantityEnumeration();
		for (Quantity possibleValue : possibleValues) {
			enumeration.addPossibleValue(possibleValue);
		}
		return createProductFeatureType(name, description, enumeration);
	}

	public ProductFeatureType createStringEnumerationProductFeatureType(String name, String description,
			List<String> possibleValues) {
		StringEnumeration enumeration = new StringEnumeration();
		for (String possibleValue : possibleValues) {
			enumeration.addPossibleValue(possibleValue);
		}
		return createProductFeatureType(name, description, enumeration);
	}

	/**
	 * Shared by the three public builders, each passing a non-null definition.
	 */
	private ProductFeatureType createProductFeatureType(String name, String description,
			PossibleValueDefinition possibleValues) {
		ProductFeatureType featureType = new ProductFeatureType(name);
		featureType.setDescription(description);
		featureType.setPossibleValues(possibleValues);
		return featureType;
	}
}
