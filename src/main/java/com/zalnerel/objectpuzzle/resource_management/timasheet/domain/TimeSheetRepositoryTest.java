/*
 * Tests the timesheet repository through a generic repository test template, typed by the
 * repository, its fixture and the aggregate type. The constructor passes the fixture container
 * definition location to the template. Only one check has a body: after an add, the row keyed by
 * the root's id in the detail timesheet table must hold the root's name. The other template tests
 * are overridden with empty bodies.
 */
package com.zalnerel.objectpuzzle.resource_management.timasheet.domain;

import com.valmenex.timesheet.artifact.TimeSheet;
import com.valmenex.timesheet.artifact.TimeSheetRepository;

import hu.itkodex.litest.template.RepositoryTestTemplate;

import org.junit.Assert;
import org.junit.Test;

public class TimeSheetRepositoryTest extends RepositoryTestTemplate<TimeSheetRepository, TimeSheetRepositoryTestFixture, TimeSheet> {

	public TimeSheetRepositoryTest() {
		super( "classpath:com/valmenex/sharedfixtures/domaintier/FixtureContainerDefinition.xml" );
	}

	@Override
	public void testAdd_ForReferencedAggregateRoots() {}

	@Override
	@Test
	public void testAdd_ForOwnedAttributesAndComponents() {
		// databaseSpy reads the name column as a String straight from the stored row, so the check
		// compares against what was written rather than what the repository returns.
		Assert.assertEquals( root.getName(), databaseSpy.retrieveColumnFromRow( "T_DETAIL_TIMESHEET", root.getId(), String.class, "name" ) );
	}

	@Override
	public void testDelete_ForOwnedAttributesAndComponents() {}

	@Override
	public void testFindAll_ForResultCount() {}

	@Override
	public void testFindById() {}

	@Override
	public void testFindById_ForEagerLoadedComponents() {}

	@Override
	public void testFindById_ForLazyLoadedComponents() {}

	@Override
	public void testFindByQuery_ForComponentAttributes() {}

	@Override
	public void testFindByQuery_ForDirectAttributes() {}

	@Override
	public void testUpdate_ForOwnedAttributesAndComponents() {}

	@Override
	public void testUpdate_ForReferencedAggregateRoots() {}

}
