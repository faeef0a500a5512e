package com.valmenex.product.domain.producttype;

import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.product.domain.pricetype.PriceType;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A kind of product: its identifiers, its feature types with the value each takes for this
 * type, and its prices under the price types.
 */
public class ProductType extends GenericEntity<ProductType> implements AggregateRoot {

	private ProductIdentifier identifier;
	private String name;
	private ProducerIdentifier producerCode;
	private EANCodeIdentifier eanCode;
	private String taxationType;
	private Map<String, ProductFeatureType> productFeatureTypes = new LinkedHashMap<String, ProductFeatureType>();
	private Map<String, Object> productFeatureTypeValues = new LinkedHashMap<String, Object>();
	private Set<String> mandatoryProductFeatureTypes = new HashSet<String>();
	private Set<Price> prices = new LinkedHashSet<Price>();
	private Set<ImageFile> imageFiles = new HashSet<ImageFile>();
	private Set<Document> documents = new HashSet<Document>();

	protected ProductType() {
	}

	public ProductType(ProductIdentifier identifier) {
		this.identifier = identifier;
	}

	public ProductIdentifier getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ProducerIdentifier getProducerCode() {
		return producerCode;
	}

	public void setProducerCode(ProducerIdentifier producerCode) {
		this.producerCode = producerCode;
	}

	public EANCodeIdentifier getEanCode() {
		return eanCode;
	}

	public void setEanCode(EANCodeIdentifier eanCode) {
		this.eanCode = eanCode;
	}

	/**
	 * Null when the product type is not taxed.
	 */
	public String getTaxationType() {
		return taxationType;
	}

	public void addProductFeatureType(ProductFeatureType featureType, boolean mandatory) {
		productFeatureTypes.put(featureType.getName(), featureType);
		if (mandatory) {
			mandatoryProductFeatureTypes.add(featureType.getName());
		}
	}

	/**
	 * Gives the feature type of the name its value for this product type.
	 *
	 * @throws ValueMisMatchExcetion when the product type has no feature type of the name or the
	 *             value is not one of its possible values
	 */
	public void setProductFeatureTypeValue(String name, Object value) throws ValueMisMatchExcetion {
		ProductFeatureType featureType = productFeatureTypes.get(name);
		if (featureType == null
				|| (featureType.getPossibleValues() != null && !featureType.getPossibleValues().checkValue(value))) {
			throw new ValueMisMatchExcetion(name, value);
		}
		productFeatureTypeValues.put(name, value);
	}

	/**
	 * The names of the feature types, each with its value for this product type (null when not
	 * given).
	 */
	public Map<String, Object> getFeatureTypes() {
		Map<String, Object> featureTypes = new LinkedHashMap<String, Object>();
		for (String featureTypeName : productFeatureTypes.keySet()) {
			featureTypes.put(featureTypeName, productFeatureTypeValues.get(featureTypeName));
		}
		return featureTypes;
	}

	public ProductFeatureType getProductFeatureType(String name) {
		return productFeatureTypes.get(name);
	}

	public Object getProductFeatureTypeValue(String name) {
		return productFeatureTypeValues.get(name);
	}

	public boolean isMandatoryProductFeatureType(String name) {
		return mandatoryProductFeatureTypes.contains(name);
	}

	void addPrice(Price price) {
		prices.add(price);
	}

	/**
	 * The prices under the price types of the name; empty when there is none.
	 */
	public Set<Price> getPricesFor(String priceTypeName) {
		Set<Price> found = new LinkedHashSet<Price>();
		for (Price price : prices) {
			if (priceTypeName != null && priceTypeName.equals(price.getPriceType().getName())) {
				found.add(price);
			}
		}
		return found;
	}

	/**
	 * The price under the price type, or null when there is none or the price type is not valid
	 * now. The price type is matched by name and valid period, so a copy of it loaded elsewhere
	 * finds the price too.
	 */
	public Price getCurrentPriceFor(PriceType priceType) {
		SystemTime now = new SystemTime();
		for (Price price : prices) {
			if (price.getPriceType().equals(priceType, now) && price.getPriceType().isValid(now)) {
				return price;
			}
		}
		return null;
	}

	/**
	 * The price under the default price type valid now, or null.
	 */
	public Price getDefaultPrice() {
		SystemTime now = new SystemTime();
		for (Price price : prices) {
			if (price.getPriceType().isDefault() && price.getPriceType().isValid(now)) {
				return price;
			}
		}
		return null;
	}

	public void addImageFile(ImageFile imageFile) {
		imageFiles.add(imageFile);
	}

	public void addDocument(Document document) {
		documents.add(document);
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	/**
	 * The identity rests on the product identifier.
	 */
	@Override
	public ProductTypeIdentity getDefaultIdentity() {
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("identifierValue", identifier.getIdentifier());
		return new ProductTypeIdentity(context);
	}
}
