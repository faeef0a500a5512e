package com.valmenex.product.domain.pricetype;

import com.valmenex.sharedfixtures.domaincomponents.PriceTypeFixture;

import hu.itkodex.litest.template.RepositoryTestEnvironment;
import hu.itkodex.litest.template.RepositoryTestFixture;

/**
 * Supplies the aggregate root and the price type factory to the repository test.
 */
public class PriceTypeRepositoryTestFixture extends RepositoryTestFixture<PriceTypeRepository, PriceType> {

	/**
	 * Refers to the price type component fixture
	 * to be setup and teared down between tests.
	 */
	private PriceTypeFixture priceTypeFixture;
	
	/**
	 * Null until createNewAggregate has run.
	 */
	public PriceTypeFixture getPriceTypeFixture() {
		return priceTypeFixture;
	}
	
	/**
	 * Refers to the price type factory from the application context.
	 * Used by tests to create new price types.
	 */
	private PriceTypeFactory priceTypeFactory;
	
	public PriceTypeFactory getPriceTypeFactory() {
		return priceTypeFactory;
	}
	
	protected PriceTypeRepositoryTestFixture(
			RepositoryTestEnvironment<PriceTypeRepository, RepositoryTestFixture<PriceTypeRepository, PriceType>> testEnvironment) {
		super(testEnvironment);
	}

	@Override
	protected PriceType createNewAggregate() throws Exception {
		// Every aggregate creation builds and sets up a fresh PriceTypeFixture and replaces the
		// previous one. Getters therefore always refer to the latest fixture.
		priceTypeFixture = new PriceTypeFixture(applicationContext);
		priceTypeFixture.setUp();
		return priceTypeFixture.getPriceType();
	}

	/**
	 * Runs before the repository under test is created. The factory is fetched from the
	 * application context.
	 */
	@Override
	protected void configureBeforeSutInstantiation() {
		// retrieve the price type factory
		priceTypeFactory = applicationContext.getEntityFactory(PriceTypeFactory.class);
	}

	@Override
	protected void beforeAggregateCreation() { }

	@Override
	protected void afterAggregateCreation() { }

	@Override
	protected void afterAggregateDeletion() { }

}
