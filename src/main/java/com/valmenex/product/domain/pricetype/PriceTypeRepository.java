package com.valmenex.product.domain.pricetype;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.BooleanAttributeCondition;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Repository class for the price type entity.
 * This class provides methods for searching and finding
 * stored price types in the persistence store.
 * Also provides methods for storing and maintaining
 * price types in the persistence store.
 *
 */
public class PriceTypeRepository extends GenericRepository<PriceType> {

	public PriceTypeRepository(PersistenceStrategy strategy,
			ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}
	
	/**
	 * Always returns null, so identity-expression lookups never find a price type in this
	 * repository.
	 */
	protected Entity findByIdentityExpression(String identityString) {
		// this repository does not support find by identity expression.
		return null;
	}
	
	/**
	 * Search for a given price type name in the persistence store.
	 * Returns the price type object.
	 */
	public PriceType findPriceTypeByName(String priceTypeName) {
		// Opens its own unit of work and finishes it before returning. Callers already inside a
		// unit of work should use the overload that takes one.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		PriceType priceType = findPriceTypeByName(work, priceTypeName);
		work.finish();
		return priceType;
	}
	
	/**
	 * Search for a given price type name in the persistence store.
	 * Returns the price type object.
	 */
	public PriceType findPriceTypeByName(DefaultUnitOfWork work, String priceTypeName) {
		// create the query to search for the given name
		DefaultQuery query = new DefaultQuery(PriceType.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", priceTypeName, ComparisonOperators.EQUAL_TO));
		// run the query and retrieve the first result hit
		RepositoryResultSet<PriceType> results = super.findByQuery(work, query);
		// if we get only one result, we return it
		if (results.size() == 1) {
			// A name counts as found only when exactly one stored price type has it. No match and
			// several matches both give null, and callers cannot tell them apart.
			return results.getEntityAt(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Searches for a default price type for a given time point.
	 */
	public PriceType findDefaultPriceType(TimePoint timePoint) {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		// retrieve all default price types from the persistence store
		List<PriceType> defaultPriceTypes = findDefaultPriceTypes(work);
		// The unit of work is finished before the loop, so the validity checks below run after it
		// has closed.
		work.finish();
		// check validity of the default price types
		// for the given time point
		// we should get one but if any available
		for (int i = 0; i < defaultPriceTypes.size(); i++) {
			// The first default type in result order whose valid period contains the time point is
			// returned. If default periods overlap, the query order decides which one wins.
			// Returns null when no period covers the time point.
			PriceType defaultPriceType = defaultPriceTypes.get(i);
			if (defaultPriceType.isValid(timePoint)) {
				return defaultPriceType;
			}
		}
		return null;
	}
	
	/**
	 * Searches for all default price types.
	 */
	public List<PriceType> findDefaultPriceTypes(DefaultUnitOfWork work) {
		// Never returns null. The list is empty when nothing matches or the result set is null.
		List<PriceType> defaultPriceTypes = new ArrayList<PriceType>();
		// create the query to search for default price types
		DefaultQuery query = new DefaultQuery(PriceType.class);
		query.getQueryCondition().addAttributeCondition(
				new BooleanAttributeCondition("isDefault", true, ComparisonOperators.EQUAL_TO));
		// run the query and get all results
		RepositoryResultSet<PriceType> results = super.findByQuery(work, query);
		// if we get back result set then put it into a list
		if (results != null) {
			Iterator<PriceType> i = results.iterator();
			while (i.hasNext()) {
				PriceType defaultPriceType = i.next();
				defaultPriceTypes.add(defaultPriceType);
			}
		}
		return defaultPriceTypes;
	}
	
	/**
	 * Searches for the given price type name.
	 */
	public List<PriceType> findByName(String priceTypeName) {
		// Self-contained variant that wraps the lookup in its own unit of work, finished before
		// the list is returned.
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		List<PriceType> priceTypes = findByName(work, priceTypeName);
		work.finish();
		return priceTypes;
	}
	
	/**
	 * Searches for the given price type name.
	 */
	public List<PriceType> findByName(DefaultUnitOfWork work, String priceTypeName) {
		// Unlike findPriceTypeByName, every match is kept. The list is empty when no name matches
		// or the result set is null.
		List<PriceType> priceTypes = new ArrayList<PriceType>();
		// create the query to search for the given name
		DefaultQuery query = new DefaultQuery(PriceType.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", priceTypeName, ComparisonOperators.EQUAL_TO));
		// run the query and get all results
		RepositoryResultSet<PriceType> results = super.findByQuery(work, query);
		// if we get back result set then put it into a list
		if (results != null) {
			Iterator<PriceType> i = results.iterator();
			while (i.hasNext()) {
				PriceType priceType = i.next();
				priceTypes.add(priceType);
			}
		}
		return priceTypes;
	}
	
	/**
	 * Adds the given price type to persistence.
	 */
	public Integer addPriceType(DefaultUnitOfWork work, PriceType priceType) {
		// Passes on the identifier that the generic add returns.
		return super.add(work, priceType);
	}
	
	/**
	 * Updates the given price type to persistence.
	 */
	public void updatePriceType(DefaultUnitOfWork work, PriceType priceType) {
		super.update(work, priceType);
	}
	
	/*
	 * Deletes the given price type from the persistence.
	 */
	public void deletePriceType(DefaultUnitOfWork work, PriceType priceType) {
		// A null price type is ignored instead of being passed to delete.
		if (priceType != null) {
			super.delete(work, priceType);
		}
	}
}
