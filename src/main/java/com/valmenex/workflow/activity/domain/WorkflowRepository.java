package com.valmenex.workflow.activity.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.EntityIdentityCollitionException;
import com.valmenex.persistence.domain.GenericRepository;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultQuery;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

import hu.itkodex.commons.persistence.Entity;
import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;
import hu.itkodex.commons.persistence.UnitOfWork;

/**
 * Repository of the workflow actions: plans and their activities.
 */
public class WorkflowRepository extends GenericRepository<Action> {

	public WorkflowRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
		super(strategy, applicationContext);
	}

	protected Entity findByIdentityExpression(String identityString) {
		return null;
	}

	/**
	 * Stores the action. Plan names are unique.
	 *
	 * @throws EntityIdentityCollitionException when a plan of that name is stored already
	 */
	public Integer addAction(DefaultUnitOfWork work, Action action) {
		if (action instanceof Plan) {
			for (Action sameName : findActionByName(work, action.getName())) {
				if (sameName instanceof Plan) {
					throw new EntityIdentityCollitionException("A plan named " + action.getName() + " exists already.");
				}
			}
		}
		return add(work, action);
	}

	/**
	 * The stored actions of that name, in the order they were stored.
	 */
	public RepositoryResultSet<Action> findActionByName(DefaultUnitOfWork work, String name) {
		DefaultQuery query = new DefaultQuery(Action.class);
		query.getQueryCondition().addAttributeCondition(
				new TextAttributeCondition("name", name, ComparisonOperators.EQUAL_TO));
		return findByQuery(work, query);
	}

	/**
	 * The stored action with the id, given as a decimal text, or null.
	 */
	public Action findActionById(DefaultUnitOfWork work, String id) {
		return findById(work, Integer.valueOf(id));
	}

	/**
	 * The stored plans.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public RepositoryResultSet<Plan> findAll(UnitOfWork work) {
		return (RepositoryResultSet) findAll(work, Plan.class);
	}
}
