/*
 * Checks that sales tax policies are stored and found by taxation type. Two policies are added in
 * one unit of work, then each lookup overload is tried, a second policy of a stored type is
 * rejected, and the factory makes no policy without a type.
 */
package com.valmenex.order.domain.salestaxpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;

import hu.itkodex.commons.persistence.PersistenceStrategy;

import org.junit.Test;

public class SalesTaxPolicyRepositoryTest {

	/**
	 * A policy is found by its taxation type; a type has one policy, and a policy needs a type.
	 */
	@Test
	public void aPolicyIsFoundByItsTaxationType() {
		SalesTaxPolicyRepository repository = new SalesTaxPolicyRepository(PersistenceStrategy.getInstance(), null);
		SalesTaxPolicyFactory factory = new SalesTaxPolicyFactory();
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		repository.add(work, factory.createSalesTaxPolicy("ÁFA 27", 27.0));
		repository.add(work, factory.createSalesTaxPolicy("ÁFA 5", 5.0));
		work.finish();

		// This overload opens and finishes its own unit of work. The rate comes back as a Double,
		// so the expected 27 is boxed too.
		assertEquals(Double.valueOf(27), repository.findByType("ÁFA 27").getTaxationRate());
		assertEquals("ÁFA 5", repository.findByType(new DefaultUnitOfWork(true), "ÁFA 5").getTaxationType());
		assertNull(repository.findByType("ÁFA 18"));
		// SalesTaxPolicy's identity is its taxation type alone, so a second ÁFA 5 policy collides
		// even though its rate is 18.
		assertThrows(EntityIdentityCollitionException.class,
				() -> repository.add(new DefaultUnitOfWork(true), factory.createSalesTaxPolicy("ÁFA 5", 18.0)));
		assertNull(factory.createSalesTaxPolicy(null, 5.0));
	}
}
