package com.valmenex.persistence.query.domain;

/**
 * The conditions that find the stored entity with a given identity; the subclass builds them
 * from the variables of its context.
 *
 * @param <T> the entity type
 */
public abstract class DefaultIdentityExpression<T> {

	protected QueryCondition condition = new QueryCondition();
	private DefaultQueryContext context;

	protected DefaultIdentityExpression(DefaultQueryContext context) {
		this.context = context;
		buildQuery();
	}

	protected abstract void buildQuery();

	/**
	 * The query that finds the stored objects of the class with this identity.
	 */
	public DefaultQuery asQuery(Class<?> entityClass) {
		return new DefaultQuery(entityClass, condition, context);
	}
}
