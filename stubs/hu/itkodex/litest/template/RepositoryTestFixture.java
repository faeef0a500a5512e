/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

/**
 * Builds the aggregate a repository test stores, and prepares and cleans up around it.
 */
public abstract class RepositoryTestFixture<R, T> {

	protected ValmeNexContext applicationContext;
	protected DefaultUnitOfWork setUpWork;

	protected RepositoryTestFixture(RepositoryTestEnvironment<R, RepositoryTestFixture<R, T>> testEnvironment) {
		applicationContext = testEnvironment.getApplicationContext();
	}

	/**
	 * Runs before the repository under test is taken from the context.
	 */
	protected void configureBeforeSutInstantiation() {
	}

	protected abstract T createNewAggregate() throws Exception;

	protected abstract void beforeAggregateCreation();

	protected abstract void afterAggregateCreation();

	protected abstract void afterAggregateDeletion();
}
