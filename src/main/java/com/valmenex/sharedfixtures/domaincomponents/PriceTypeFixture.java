/*
 * Builds one price type through the context's price type factory and keeps it in memory for
 * getPriceType.
 */
package com.valmenex.sharedfixtures.domaincomponents;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.product.domain.pricetype.AlreadyExistingDefaultPriceTypeAtTimePoint;
import com.valmenex.product.domain.pricetype.PriceType;
import com.valmenex.product.domain.pricetype.PriceTypeFactory;

/**
 * Builds a retail price type, valid for 2008 and not the default one. It is not stored.
 */
public class PriceTypeFixture {

	private ValmeNexContext applicationContext;
	private PriceType priceType;

	public PriceTypeFixture(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public void setUp() throws AlreadyExistingDefaultPriceTypeAtTimePoint {
		// The validity period spans one full calendar year, and 0 and false are passed as the
		// factory's last two arguments; a factory AlreadyExistingDefaultPriceTypeAtTimePoint is
		// passed on to the caller.
		priceType = applicationContext.getEntityFactory(PriceTypeFactory.class).createPriceType("kiskerár",
				new TimePeriod(new TimePoint(2008, 1, 1), new TimePoint(2008, 12, 31)), 0, false);
		priceType.setDescription("Kiskereskedelmi árlista");
	}

	/**
	 * Returns null until setUp has run.
	 */
	public PriceType getPriceType() {
		return priceType;
	}
}
