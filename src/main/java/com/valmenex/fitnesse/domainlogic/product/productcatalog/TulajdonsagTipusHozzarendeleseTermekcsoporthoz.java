/*
 * Builds a product feature type from a FitNesse DoFixture row and attaches it to a product group.
 * The type cell, written as kind and mandatory flag joined by a comma, is parsed into a factory
 * kind constant and a boolean. The kind picks one of three builders that turn the possible-values
 * cell into strings, quantities or a min-max quantity pair, resolving unit symbols through the
 * measurement context and creating the type with the product type factory. A unit of work is
 * opened only when a feature type was built, and the row passes when the helper returns the
 * updated group.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.productcatalog.ProductGroup;
import com.valmenex.product.domain.producttype.ProductFeatureType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;

import fitlibrary.DoFixture;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TulajdonsagTipusHozzarendeleseTermekcsoporthoz extends DoFixture {

    private ProductCatalogHelper catalogHelper;
    /**
     * Taken once from the helper's application context in the constructor and shared by all three
     * builders.
     */
    private ProductTypeFactory productTypeFactory;
    
    /**
     * The three accepted kind phrases of the type cell, matched exactly after trimming, map to
     * STRING_ENUMERATION, QUANTITY_ENUMERATION and QUANTITY_RANGE respectively.
     */
    private static final String STRING_ENUM_DEFINITION = "felsorolt string értékek";
    private static final String QUANTITY_ENUM_DEFINITION = "felsorolt mennyiségi értékek";
    private static final String QUANTITY_RANGE_DEFINITION = "mennyiségi intervallum";
    private static final String MANDATORY_DEFINITION = "kötelező";
    /**
     * Enumerations split on commas, ranges on a minus sign and amounts from unit symbols on a
     * space, so a range bound cannot itself carry a minus sign.
     */
    private static final String ENUMERATION_SEPARATOR = ",";
    private static final String RANGE_SEPARATOR = "-";
    private static final String AMOUNT_UNIT_SEPARATOR = " ";
    private static final String POSS_VALUE_TYPE_IS_MANDATORY_SEPARATOR = ",";

    public TulajdonsagTipusHozzarendeleseTermekcsoporthoz() {
        this.catalogHelper = new ProductCatalogHelper();

        // Create all factories used by the subtest cases
        productTypeFactory = catalogHelper.getApplicationContext().getEntityFactory(ProductTypeFactory.class);
    }

    /**
     * Creates a product feature type with the given possible values and assigns
     * it to the product group.
     * @param productFeatureTypeName
     * @param possibleValuesStr
     * @param possibleValueTypeAndMandatoryStr
     * @param productGroupNameWithPath
     * @return true if the product group was updated
     */
    public boolean tulajdonsagtipusLetrehozasaLehetsegesErtekekkelTipussalTermekcsoporthoz(
            String productFeatureTypeName,
            String possibleValuesStr,
            String possibleValueTypeAndMandatoryStr,
            String productGroupNameWithPath) {

        // Create product features
        Object[] arr = parsePossibleValueTypeStr(possibleValueTypeAndMandatoryStr);
        // -1 stays when the tuple is null or its kind is null; an unrecognised kind phrase leaves
        // a null Integer in the tuple, which fails the instanceof test.
        int possibleValueType = -1;
        boolean isMandatory = false;
        if (arr != null) {
            // The tuple is an Object array, so each element is dispatched by its runtime type
            // rather than by position.
            for (Object obj : arr) {
                if (obj instanceof Integer) {
                    possibleValueType = ((Integer) obj).intValue();
                } else if (obj instanceof Boolean) {
                    isMandatory = ((Boolean) obj).booleanValue();
                }
            }
        }

        // The description is always passed as an empty string.
        ProductFeatureType featureType = parseProductFeatureTypes(
                possibleValueType,
                productFeatureTypeName,
                "",
                possibleValuesStr);

        // Persist association between product group and product feature type
        // with possible values

        ProductGroup savedProductGroup = null;
        // Without a feature type no transaction is opened and the group is left untouched, so the
        // row returns false.
        if (featureType != null) {
            // Start transaction
            DefaultUnitOfWork unitOfWork = new DefaultUnitOfWork(true);
            savedProductGroup = catalogHelper.addProductFeatureTypeToProductGroup(
                    unitOfWork,
                    productGroupNameWithPath,
                    featureType,
                    isMandatory);
            unitOfWork.finish();
        }

        // The row passes only if the helper returned the group after adding the feature type.
        return savedProductGroup != null;
    }


    /**
     * Parse and returns the expression for possible value type and mandatory value
     * separated by ",".
     * @param possibleValueTypeAndMandatoryStr
     * @return the possible value type and the mandatory flag, or null if not parsable
     */
    private Object[] parsePossibleValueTypeStr(String possibleValueTypeAndMandatoryStr) {

        // Null input skips parsing and falls through to the null return.
        if (possibleValueTypeAndMandatoryStr  != null) {
            StringTokenizer st = new StringTokenizer(possibleValueTypeAndMandatoryStr, POSS_VALUE_TYPE_IS_MANDATORY_SEPARATOR);

            // StringTokenizer drops empty tokens, so "a,,b" still counts two, while a single word
            // or a third comma part gives null; for example "felsorolt string értékek, kötelező"
            // yields STRING_ENUMERATION and true.
            if (st.countTokens() == 2) {
                String possibleValueTypeStr = st.nextToken().trim();
                Integer possibleValueType = null;
                // Any other phrase leaves possibleValueType null but still produces a tuple, so
                // the mandatory flag is kept.
                if (STRING_ENUM_DEFINITION.equals(possibleValueTypeStr)) {
                    possibleValueType = ProductTypeFactory.STRING_ENUMERATION;
                } else if (QUANTITY_ENUM_DEFINITION.equals(possibleValueTypeStr)) {
                    possibleValueType = ProductTypeFactory.QUANTITY_ENUMERATION;
                } else if (QUANTITY_RANGE_DEFINITION.equals(possibleValueTypeStr)) {
                    possibleValueType = ProductTypeFactory.QUANTITY_RANGE;
                }

                String isMandatoryStr = st.nextToken().trim();
                // The flag is true only for "true", "igen" or "kötelező", compared after trimming
                // and lower-casing, so "IGEN" counts while "nem" or "yes" give false.
                Boolean isMandatory = "true".equals(isMandatoryStr.toLowerCase()) || "igen".equals(isMandatoryStr.toLowerCase()) || MANDATORY_DEFINITION.equals(isMandatoryStr.toLowerCase());

                System.out.println("TulajdonsagTipusHozzarendeleseTermekcsoporthoz - possibleValueType: " + possibleValueType + " isMandatory: " + isMandatory);
                // Return as tuple
                return new Object[] {possibleValueType, isMandatory};
            }
        }

        return null;
    }

    /**
     * Returns null when the values cell is null or the kind matches none of the three factory
     * constants.
     */
    private ProductFeatureType parseProductFeatureTypes(int possibleValueType, String prodFeatureTypeName, String prodFeatureTypeDesc, String possibleValuesStr) {
        ProductFeatureType featureType = null;
        if (possibleValuesStr != null) {
            switch (possibleValueType) {
                case ProductTypeFactory.STRING_ENUMERATION: {
                    featureType = createStringEnumerationProductFeatureType(prodFeatureTypeName, prodFeatureTypeDesc, possibleValuesStr);
                    break;
                }
                case ProductTypeFactory.QUANTITY_ENUMERATION: {
                    featureType = createQuantityEnumerationProductFeatureType(prodFeatureTypeName, prodFeatureTypeDesc, possibleValuesStr);
                    break;
                }
                case ProductTypeFactory.QUANTITY_RANGE: {
                    // featureType is still null here, and the range builder hands it back
                    // unchanged when the values cell does not split into two bounds.
                    featureType = createQuantityRangeProductFeatureType(prodFeatureTypeName, prodFeatureTypeDesc, possibleValuesStr, featureType);
                    break;
                }
            }
        }
        return featureType;
    }

    private ProductFeatureType createQuantityRangeProductFeatureType(String prodFeatureTypeName, String prodFeatureTypeDesc, String possibleValuesStr, ProductFeatureType featureType) {
        StringTokenizer st = new StringTokenizer(possibleValuesStr, RANGE_SEPARATOR);
        // A cell such as "10 cm-20 cm" gives the two bounds "10 cm" and "20 cm"; any other token
        // count skips creation.
        if (st.countTokens() == 2) {
            String minQuantityStr = st.nextToken().trim();
            String maxQuantityStr = st.nextToken().trim();

            Quantity minQuantity = null; 
            Quantity maxQuantity = null;
            
            String quantityStr = null;
            Quantity quantity = null;
            // Two passes share the amount and unit parsing: the first fills minQuantity, the
            // second maxQuantity.
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    quantityStr = minQuantityStr;
                } else {
                    quantityStr = maxQuantityStr;
                } 
                quantity = null;
                // The amount must precede the first space with at least one character before it; a
                // bound without a space stays null and is passed to the factory as such.
                int idxOfSpace=quantityStr.indexOf(AMOUNT_UNIT_SEPARATOR);
                if (idxOfSpace > 0) {
                    // A non-numeric amount throws NumberFormatException, which is not caught in
                    // this class.
                    Double amount = new Double(quantityStr.substring(0, idxOfSpace));
                    // The symbol is taken from the space onward and trimmed, so "10  cm" still
                    // yields "cm".
                    String unitSymbol = quantityStr.substring(idxOfSpace).trim();
                    System.out.println("TulajdonsagTipusHozzarendeleseTermekcsoporthoz unitSymbol: " + unitSymbol);
                    Unit unit = catalogHelper.getMeasurementContext().findUnitBySymbol(unitSymbol);
                    quantity = new Quantity(amount, unit);
                }

                if (i == 0) {
                    minQuantity = quantity;
                } else {
                    maxQuantity = quantity;
                }
            }

            // Create quantity range with min and max quantity
            featureType = this.productTypeFactory.createQuantityRangeProductFeatureType(
                    prodFeatureTypeName,
                    prodFeatureTypeDesc,
                    minQuantity,
                    maxQuantity);
        }
        return featureType;
    }

    /**
     * Each comma token such as "5 kg" becomes a Quantity of 5.0 in the unit found for "kg"; tokens
     * with no space after the amount are skipped, so the list can be shorter than the cell or
     * empty.
     */
    private ProductFeatureType createQuantityEnumerationProductFeatureType(String prodFeatureTypeName, String prodFeatureTypeDesc, String possibleValuesStr) {
        List<Quantity> possibleValues = new ArrayList<Quantity>();
                // tokenize possible values and create a quantity for each
        StringTokenizer st = new StringTokenizer(possibleValuesStr, ENUMERATION_SEPARATOR);
        while (st.hasMoreTokens()) {
            String value = st.nextToken().trim();
            System.out.println("TulajdonsagTipusHozzarendeleseTermekcsoporthoz value: " + value);
            int idxOfSpace= value.indexOf(AMOUNT_UNIT_SEPARATOR);
            if (idxOfSpace > 0) {
                Double amount = new Double(value.substring(0, idxOfSpace));
                String unitSymbol = value.substring(idxOfSpace).trim();
                System.out.println("TulajdonsagTipusHozzarendeleseTermekcsoporthoz unitSymbol: " + unitSymbol);
                Unit unit = catalogHelper.getMeasurementContext().findUnitBySymbol(unitSymbol);
                Quantity quantityValue = new Quantity(amount, unit);
                possibleValues.add(quantityValue);
            }
        }
        return this.productTypeFactory.createQuantityEnumerationProductFeatureType(
                    prodFeatureTypeName,
                    prodFeatureTypeDesc,
                    possibleValues);
    }

    private ProductFeatureType createStringEnumerationProductFeatureType(String prodFeatureTypeName, String prodFeatureTypeDesc, String possibleValuesStr) {
        List<String> possibleStringValues = new ArrayList<String>();
        // Every non-empty token is kept after trimming: "piros, kék ,zöld" gives piros, kék and
        // zöld, and adjacent commas add nothing.
        StringTokenizer st = new StringTokenizer(possibleValuesStr, ENUMERATION_SEPARATOR);
        while (st.hasMoreTokens()) {
            String stringValue = st.nextToken().trim();
            System.out.println("TulajdonsagTipusHozzarendeleseTermekcsoporthoz - add string value: " + stringValue);
            possibleStringValues.add(stringValue);
        }

        return this.productTypeFactory.createStringEnumerationProductFeatureType(
                    prodFeatureTypeName,
                    prodFeatureTypeDesc,
                    possibleStringValues);
    }
}
