/*
 * Supplies AutoIdentifier aggregates to the repository test template. Each new aggregate is built
 * from fixed constructor arguments, and the creation and deletion hooks do nothing.
 */
package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.util.domain.AutoIdentifier;
import com.valmenex.util.domain.AutoIdentifierRepository;

import hu.itkodex.litest.template.RepositoryTestEnvironment;
import hu.itkodex.litest.template.RepositoryTestFixture;

public class AutoIdentifierRepositoryTestFixture extends RepositoryTestFixture<AutoIdentifierRepository, AutoIdentifier> {

    /**
     * The constructor only passes the test environment to the template base.
     */
    protected AutoIdentifierRepositoryTestFixture(final RepositoryTestEnvironment<AutoIdentifierRepository, RepositoryTestFixture<AutoIdentifierRepository, AutoIdentifier>> testEnvironment) {
        super(testEnvironment);
    }

    // @formatter:off
    //
    // CHECKSTYLE:OFF

    @Override
    protected AutoIdentifier createNewAggregate() throws Exception {
        // Fixed literals give every run the same aggregate. The paired test reads the year column
        // back from this object.
        return new AutoIdentifier("test", 2007, 1, "type");
    }

    @Override
    protected void beforeAggregateCreation() {
    }

    @Override
    protected void afterAggregateCreation() {
    }

    @Override
    protected void afterAggregateDeletion() {
    }

    // CHECKSTYLE:ON
    //
    // @formatter:on

}
