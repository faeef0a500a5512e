/*
 * Starts a context from the shared descriptor and checks its lookups: one repository instance per
 * class, the default locale, a unit found by its symbol and an unknown symbol not found. It also
 * checks that the order identifier factory counts up from the stored last number.
 */
package com.valmenex.application.configuration.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valmenex.application.domain.Application;
import com.valmenex.fundamental_types.uniqueidentifier.domain.LastIdNumberRepository;
import com.valmenex.fundamental_types.uniqueidentifier.domain.PrefixedIncNumberedIdFactory;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

import org.junit.Test;

public class ValmeNexContextTest {

	@Test
	public void startedContextHandsOutItsRepositoriesUnitsAndIdentifiers() throws Exception {
		ValmeNexContext context = new ValmeNexContext(null,
				"classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		context.setUp(Application.Action.start);
		LastIdNumberRepository repository = context.getRepository(LastIdNumberRepository.class);
		assertSame(repository, context.getRepository(LastIdNumberRepository.class));
		assertEquals("hu", context.getDefaultLocale().getLanguage());
		assertEquals("Ft", context.getMeasurementContext().findUnitBySymbol("Ft").getSymbol());
		assertNull(context.getMeasurementContext().findUnitBySymbol("XYZ"));

		PrefixedIncNumberedIdFactory factory = (PrefixedIncNumberedIdFactory) context
				.getBean(ValmeNexApplicationComponent.ORDER_IDENTIFIER_FACTORY.getComponentId());
		// create passes only String arguments, so the context is set on the factory here, before
		// it makes identifiers.
		factory.setApplicationContext(context);
		UniqueIdentifier first = factory.createNewIdentifier();
		assertEquals("ORD0001", first.getIdentifier());
		assertEquals("ORD0002", factory.createNewIdentifier().getIdentifier());
		// Resetting the stored last number to 0 makes the next identifier ORD0001 again, equal to
		// the first.
		repository.initializeLastIdNumber("com.valmenex.order.domain.order.OrderIdentifier", 0);
		assertEquals(first, factory.createNewIdentifier());
	}
}
