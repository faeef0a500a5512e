package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.domain.DefaultUnitOfWork;

import hu.itkodex.litest.template.RepositoryTestTemplate;

import java.sql.Timestamp;
import java.util.List;

import org.hamcrest.core.Is;
import org.hamcrest.core.IsEqual;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Fills in the repository test template hooks. Most are left empty, so only the add and update
 * checks assert anything.
 */
public class PriceTypeRepositoryTest extends RepositoryTestTemplate<PriceTypeRepository, PriceTypeRepositoryTestFixture, PriceType> {

	public PriceTypeRepositoryTest() {
		super("classpath:com/valmenex/sharedfixtures/domaintier/FixtureContainerDefinition.xml");
	}
	
	@Override
	public void testUpdate_ForOwnedAttributesAndComponents() throws Exception {
		// The update check runs the default-override relationship scenario.
		testUpdate_ForDefaultOverride_Relationship();
	}
	
	@Override
	public void testAdd_ForOwnedAttributesAndComponents() {
		Assert.assertEquals(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), String.class, "name"), root.getName());
		Assert.assertEquals(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), String.class, "description"), root.getDescription());
		Assert.assertEquals(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), Boolean.class, "isDefault"), Boolean.valueOf(root.isDefault()));
		// Expects the discriminator column to read RETAILPRICETYPE, so the fixture's aggregate
		// root must be a retail price type.
		Assert.assertEquals(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), String.class, "SUBCLASS_TYPE"), "RETAILPRICETYPE");
		Assert.assertThat(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), Timestamp.class, "validBegin"), IsEqual.equalTo( root.getValid().getBegin().getValue() ));
		Assert.assertThat(databaseSpy.retrieveColumnFromRow("T_PRICE_TYPE", root.getId(), Timestamp.class, "validEnd"), IsEqual.equalTo( root.getValid().getEnd().getValue() ));
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Update relationships
	////////////////////////////////////////////////////////////////////////////
	/**
	 * helper method for update function
	 * 
	 * @throws AlreadyExistingDefaultPriceTypeAtTimePoint
	 */
	private void testUpdate_ForDefaultOverride_Relationship() throws AlreadyExistingDefaultPriceTypeAtTimePoint {
		// Skips the test instead of failing it when the fixture price type already has target
		// relationships, so the new override starts from an empty set.
		Assume.assumeThat(fixture.getPriceTypeFixture().getPriceType().getTargetRelationships().size(), Is.is(0));
		
		// The first unit of work commits the new default price type, so the second one can load it
		// by id.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// create a new default price type test data fixture,
		// that later on should be associated with the existing
		// source test data fixture
		String newDefaultPriceTypeName = "akciós árlista";
		TimePeriod newDefaultPriceTypeValidPeriod = new TimePeriod(
				new TimePoint(2009, 1, 1),
				new TimePoint(2009, 1, 31));
		int newDefaultPriceTypePredefinedType = -1;
		PriceType newDefaultPriceType = fixture.getPriceTypeFactory().createPriceType(newDefaultPriceTypeName, newDefaultPriceTypeValidPeriod, newDefaultPriceTypePredefinedType, true);
		
		// add the new default price type to the persistence
		repository.add(work, newDefaultPriceType);
		// commit the transaction
		work.finish();

		// start a new transaction
		work = new DefaultUnitOfWork(true);
		// find for default price type
		PriceType targetPricetype = repository.findById(work, newDefaultPriceType.getId());
		
		// create a new default price type override relation
		DefaultOverride defaultOverride = null;
		// If the override cannot be created, the exception is swallowed and the update below still
		// runs on the fixture price type.
		try {
			defaultOverride = new DefaultOverride(fixture.getPriceTypeFixture().getPriceType(), targetPricetype);
			
			fixture.getPriceTypeFixture().getPriceType().addTargetRelationship(defaultOverride);
			targetPricetype.addSourceRelationship(defaultOverride);
		} catch (DefaultPriceTypeOverrideException e) {
		}
		
		// call the update method
		repository.update(work, fixture.getPriceTypeFixture().getPriceType());
		// commit the transaction
		work.finish();
		
		// TODO: check in the database if the update was
		// successful
		
	}
	
	////////////////////////////////////////////////////////////////////////////
	// unit tests
	////////////////////////////////////////////////////////////////////////////
	/**
	 * Tests the findByName method
	 * with price type test data.
	 */
	@Test
	@Ignore
	public void findByName() {
		// start a new DB work
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// call the find method
		List<PriceType> priceTypes = repository.findByName(work, "kisker");
		// end transaction
		work.finish();
		// Ignored. Expects exactly one stored price type named "kisker" in the fixture data.
		Assert.assertThat(priceTypes.size(), Is.is(1));
		// TODO: check the priceTypes for the exact match
	}
	
	/**
	 * The empty overrides below pass without asserting anything.
	 */
	@Override
	public void testUpdate_ForReferencedAggregateRoots() { }

	@Override
	public void testAdd_ForReferencedAggregateRoots() { }

	@Override
	public void testFindByQuery_ForDirectAttributes() { }

	@Override
	public void testFindByQuery_ForComponentAttributes() {
	}

	@Override
	public void testDelete_ForOwnedAttributesAndComponents() { }

	@Override
	public void testFindAll_ForResultCount() { }
	
	@Override
	public void testFindById() { }

	@Override
	public void testFindById_ForLazyLoadedComponents() { }

	@Override
	public void testFindById_ForEagerLoadedComponents() { }

}
