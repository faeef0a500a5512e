/*
 * Tests PriceTypeFactory in two ways: the type code picks the subclass, and a new default is
 * refused when its period overlaps a stored default. Defaults that were never stored don't count,
 * so only the one added to the repository takes part.
 */
package com.valmenex.product.domain.pricetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import hu.itkodex.commons.persistence.PersistenceStrategy;

import org.junit.Test;
import org.mockito.Mockito;

public class PriceTypeFactoryTest {

	/**
	 * Field initializers run in declaration order, so the repository and the mocked context
	 * already exist when the factory's initializer wires them in.
	 */
	private final PriceTypeRepository repository = new PriceTypeRepository(PersistenceStrategy.getInstance(), null);

	private final ValmeNexContext context = Mockito.mock(ValmeNexContext.class);

	private final PriceTypeFactory factory = new PriceTypeFactory() {
		{
			applicationContext = context;
			Mockito.when(context.getRepository(PriceTypeRepository.class)).thenReturn(repository);
		}
	};

	private static TimePeriod period(int beginMonth, int endMonth) {
		// An endMonth of 0 leaves the period with no end.
		return new TimePeriod(new TimePoint(2008, beginMonth, 1), endMonth == 0 ? null : new TimePoint(2008, endMonth, 28));
	}

	@Test
	public void theCodeGivesTheKindAndOneDefaultIsValidAtATime() throws Exception {
		assertTrue(factory.createPriceType("kiskerár", period(1, 12), 0, true) instanceof RetailPriceType);
		assertTrue(factory.createPriceType("nagykerár", period(1, 12), 1, true) instanceof WholePriceType);
		assertEquals(PriceType.class, factory.createPriceType("akció", null, -1, true).getClass());

		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// This stores a default running from (2008, 3, 1) to (2008, 6, 28). The earlier defaults
		// were never added, so they caused no clash.
		repository.add(work, factory.createPriceType("első félév", period(3, 6), -1, true));
		work.finish();
		factory.createPriceType("téli", period(1, 2), -1, true);
		factory.createPriceType("nem alapértelmezett", period(1, 12), -1, false);
		// period(5,0) begins inside the stored period and is caught by findDefaultPriceType.
		// period(1,3) begins earlier but contains the stored begin, so the loop catches it.
		for (TimePeriod overlapping : new TimePeriod[] { period(5, 0), period(1, 3) }) {
			try {
				factory.createPriceType("ütköző", overlapping, -1, true);
				fail();
			} catch (AlreadyExistingDefaultPriceTypeAtTimePoint e) {
			}
		}
	}
}
