/*
 * Tests that a DefaultOverride accepts only a default target.
 */
package com.valmenex.product.domain.pricetype;

import org.junit.Test;

public class DefaultOverrideTest {

	@Test(expected = DefaultPriceTypeOverrideException.class)
	public void onlyADefaultPriceTypeCanBeOverridden() throws Exception {
		PriceType defaultPriceType = new PriceType("kiskerár");
		defaultPriceType.setDefault(true);
		new DefaultOverride(new PriceType("akció"), defaultPriceType);
		// Only this line should throw, because the new target's default flag was never set and so
		// is false.
		new DefaultOverride(new PriceType("akció"), new PriceType("nagykerár"));
	}
}
