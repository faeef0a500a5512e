package com.valmenex.application.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valmenex.product.domain.productcatalog.ProductCatalogRepository;

import org.junit.Test;

public class ApplicationTest {

	/**
	 * The full descriptor checks the catalogue and order data files against their schemas and
	 * loads them.
	 */
	@Test
	public void theFullDescriptorLoadsItsDataFiles() throws Exception {
		Application application = new Application(
				"classpath:com/zalnerel/objectpuzzle/configuration/domaincomponents/configuration_descriptor.xml");
		application.start();
		assertEquals(Application.ExecutionStatus.running, application.getExecutionStatus());
		assertNotNull(application.getContext().getRepository(ProductCatalogRepository.class).findActiveCatalog());
	}
}
