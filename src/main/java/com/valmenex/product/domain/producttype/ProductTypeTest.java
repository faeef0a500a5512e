/*
 * Tests how a product type finds its prices by price type and how feature values are checked
 * against the possible values of their feature types.
 */
package com.valmenex.product.domain.producttype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.domain.Unit;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.product.domain.pricetype.PriceType;

import java.util.Arrays;

import org.junit.Test;

public class ProductTypeTest {

	private final ProductTypeFactory factory = new ProductTypeFactory();
	private final Unit forint = new Unit("Forint", "Ft");

	@Test
	public void pricesAreFoundByTheirPriceTypes() throws Exception {
		ProductType productType = new ProductType(new ProductIdentifier("430"));
		PriceType retail = new PriceType("kiskerár", new TimePeriod(new TimePoint(2008, 1, 1), null));
		retail.setDefault(true);
		// Both price types are default, but this one's period has an end that has already passed,
		// so it is not valid now.
		PriceType closed = new PriceType("nagykerár", new TimePeriod(new TimePoint(2008, 1, 1), new TimePoint(2008, 12, 31)));
		closed.setDefault(true);
		RawPrice retailPrice = factory.createAndAddRawPrice(productType, retail, new Money(9800, forint));
		factory.createAndAddRawPrice(productType, closed, new Money(8000, forint));

		// Prices are scanned in insertion order and the first default one valid now wins; the
		// retail price is first and is valid.
		assertSame(retailPrice, productType.getDefaultPrice());
		// A separate PriceType with the same name and period finds the price, since matching does
		// not rest on the same object.
		assertSame(retailPrice, productType.getCurrentPriceFor(
				new PriceType("kiskerár", new TimePeriod(new TimePoint(2008, 1, 1), null))));
		assertNull(productType.getCurrentPriceFor(closed));
		// getPricesFor matches by name only and ignores validity, so the closed price still
		// counts.
		assertEquals(1, productType.getPricesFor("nagykerár").size());
		assertTrue(productType.getPricesFor("akció").isEmpty());
	}

	@Test
	public void featureValuesMustBePossibleValues() throws Exception {
		Quantity tenCm = new Quantity(10, new Unit("centimetre", "cm"));
		ProductFeatureType length = factory.createQuantityEnumerationProductFeatureType("Hossz", "", Arrays.asList(tenCm));
		ProductFeatureType colour = factory.createStringEnumerationProductFeatureType("Szín", "", Arrays.asList("lila"));
		// The kinds map to 0, 1 and 2: quantity enumeration, quantity range and string
		// enumeration.
		assertEquals(0, factory.getPossibleValueDefinitionType(length.getPossibleValues()));
		assertEquals(1, factory.getPossibleValueDefinitionType(
				factory.createQuantityRangeProductFeatureType("Szélesség", "", tenCm, tenCm).getPossibleValues()));
		assertEquals(2, factory.getPossibleValueDefinitionType(colour.getPossibleValues()));

		ProductType productType = new ProductType(new ProductIdentifier("430"));
		productType.addProductFeatureType(length, true);
		productType.addProductFeatureType(colour, false);
		productType.setProductFeatureTypeValue("Hossz", tenCm);
		assertEquals(tenCm, productType.getFeatureTypes().get("Hossz"));
		// Szín has no value but is still listed, with null.
		assertTrue(productType.getFeatureTypes().containsKey("Szín"));
		assertTrue(productType.isMandatoryProductFeatureType("Hossz") && !productType.isMandatoryProductFeatureType("Szín"));
		try {
			// piros is not in the Szín enumeration, and the check runs before the value is stored,
			// so nothing is kept.
			productType.setProductFeatureTypeValue("Szín", "piros");
			fail();
		} catch (ValueMisMatchExcetion e) {
			assertNull(productType.getProductFeatureTypeValue("Szín"));
		}
	}
}
