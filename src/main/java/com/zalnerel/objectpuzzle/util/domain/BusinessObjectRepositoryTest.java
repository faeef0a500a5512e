/*
 * Runs the shared repository test template against BusinessObjectRepository, with aggregates from
 * BusinessObjectRepositoryTestFixture. Only the add test is annotated with @Test and makes an
 * assertion; the remaining template hooks are overridden with empty bodies.
 */
package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.util.domain.BusinessObject;
import com.valmenex.util.domain.BusinessObjectRepository;

import hu.itkodex.litest.template.RepositoryTestTemplate;

import org.junit.Assert;
import org.junit.Test;

public class BusinessObjectRepositoryTest extends
                RepositoryTestTemplate<BusinessObjectRepository, BusinessObjectRepositoryTestFixture, BusinessObject> {

    public BusinessObjectRepositoryTest() {
        super("classpath:com/valmenex/sharedfixtures/domaintier/FixtureContainerDefinition.xml");
    }

    // @formatter:off
    //
    // CHECKSTYLE:OFF

    @Override
    @Test
    public void testAdd_ForOwnedAttributesAndComponents() {
        // Looks up the row keyed by the root's id in T_PARTY_ROLE_TYPE and reads its id column as
        // an Integer. The assertion holds only when such a row exists under the same id that the
        // root reports.
        Assert.assertEquals(root.getId(), databaseSpy.retrieveColumnFromRow("T_PARTY_ROLE_TYPE", root.getId(), Integer.class, "id"));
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
