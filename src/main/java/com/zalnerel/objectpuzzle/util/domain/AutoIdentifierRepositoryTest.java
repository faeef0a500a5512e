/*
 * Runs the shared repository test template against AutoIdentifierRepository, with the aggregates
 * supplied by AutoIdentifierRepositoryTestFixture. The constructor points the template at a
 * container definition on the classpath. Only the add test carries @Test and checks a stored
 * column; the other template hooks are overridden with empty bodies.
 */
package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.util.domain.AutoIdentifier;
import com.valmenex.util.domain.AutoIdentifierRepository;

import hu.itkodex.litest.template.RepositoryTestTemplate;

import org.junit.Assert;
import org.junit.Test;

public class AutoIdentifierRepositoryTest extends
        RepositoryTestTemplate<AutoIdentifierRepository, AutoIdentifierRepositoryTestFixture, AutoIdentifier> {

    public AutoIdentifierRepositoryTest() {
        // Uses the same container definition file as BusinessObjectRepositoryTest.
        super("classpath:com/valmenex/sharedfixtures/domaintier/FixtureContainerDefinition.xml");
    }

    // @formatter:off
    //
    // CHECKSTYLE:OFF

    @Override
    @Test
    public void testAdd_ForOwnedAttributesAndComponents() {
        // Reads the year column, as an Integer, from the T_AUTO_IDENTIFIER row keyed by the root's
        // id. It then compares that value with the root's own year, so the check passes only if
        // the add wrote the year to that column.
        Assert.assertEquals(root.getYear(), databaseSpy.retrieveColumnFromRow("T_AUTO_IDENTIFIER", root.getId(), Integer.class, "year"));
    }

    @Override
    public void testAdd_ForReferencedAggregateRoots() {
    }

    @Override
    public void testUpdate_ForOwnedAttributesAndComponents() {
    }

    @Override
    public void testUpdate_ForReferencedAggregateRoots() {
    }

    @Override
    public void testDelete_ForOwnedAttributesAndComponents() {
    }

    @Override
    public void testFindById() {
    }

    @Override
    public void testFindById_ForEagerLoadedComponents() {
    }

    @Override
    public void testFindById_ForLazyLoadedComponents() {
    }

    @Override
    public void testFindByQuery_ForComponentAttributes() {
    }

    @Override
    public void testFindByQuery_ForDirectAttributes() {
    }

    @Override
    public void testFindAll_ForResultCount() {
    }

    // CHECKSTYLE:ON
    //
    // @formatter:on

}
