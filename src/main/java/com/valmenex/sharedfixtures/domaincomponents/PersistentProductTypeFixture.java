/*
 * Builds one in-memory product type with two feature types and their values, then lets a caller
 * store it and later delete it. The product type is created by setUp, written to the store by
 * saveProductType and removed by tearDown, so the calls must come in that order.
 */
package com.valmenex.sharedfixtures.domaincomponents;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.product.domain.producttype.ProductIdentifier;
import com.valmenex.product.domain.producttype.ProductType;
import com.valmenex.product.domain.producttype.ProductTypeFactory;
import com.valmenex.product.domain.producttype.ProductTypeRepository;

import java.util.Arrays;

/**
 * Builds a product type with a length of 14 cm and a width of 55 mm; setUp does not store it,
 * saveProductType does and tearDown deletes it.
 */
public class PersistentProductTypeFixture {

	/**
	 * The context supplies both the product type factory and the product type repository.
	 */
	private ValmeNexContext applicationContext;
	/**
	 * Stays null until setUp runs, and becomes null again after tearDown.
	 */
	private ProductType productType;

	public PersistentProductTypeFixture(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public void setUp() {
		ProductTypeFactory factory = applicationContext.getEntityFactory(ProductTypeFactory.class);
		// Each quantity is both the only allowed value of its feature type and the value set for
		// it, so the values always fit.
		Quantity length = new Quantity(14, new Unit("centimetre", "cm"));
		Quantity width = new Quantity(55, new Unit("millimetre", "mm"));
		try {
			// Any exception while building the product type is caught below, so setUp declares no
			// checked exception.
			productType = new ProductType(new ProductIdentifier("VK-1417"));
			productType.setName("Villáskulcs 14x17");
			// An enumeration feature type whose only possible value is the length quantity.
			productType.addProductFeatureType(factory.createQuantityEnumerationProductFeatureType(
					"Hossz", "Ez a termék hossza", Arrays.asList(length)), true);
			// A range feature type whose lower and upper bounds are the same width quantity, so
			// the width is its only value.
			productType.addProductFeatureType(factory.createQuantityRangeProductFeatureType(
					"Szélesség", "Ez a termék szélessége", width, width), true);
			// Values are looked up by feature type name, so these names must match the names given
			// just above.
			productType.setProductFeatureTypeValue("Hossz", length);
			productType.setProductFeatureTypeValue("Szélesség", width);
		} catch (Exception e) {
			// The cause is kept, so the original exception can still be read from the
			// IllegalStateException.
			throw new IllegalStateException(e);
		}
	}

	public ProductType getProductType() {
		return productType;
	}

	public void saveProductType() {
		// Each save runs in its own unit of work, which finish closes.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		applicationContext.getRepository(ProductTypeRepository.class).add(work, productType);
		work.finish();
	}

	public void tearDown() {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		applicationContext.getRepository(ProductTypeRepository.class).delete(work, productType);
		work.finish();
		// Cleared so that getProductType returns null once the product type is deleted.
		productType = null;
	}
}
