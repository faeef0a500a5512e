package com.valmenex.persistence.query.domain;

/**
 * A query for the stored objects of a class and its subclasses that meet its conditions.
 */
public class DefaultQuery {

	private Class<?> queriedClass;
	private QueryCondition queryCondition = new QueryCondition();
	private DefaultQueryContext context = new DefaultQueryContext();

	public DefaultQuery(Class<?> queriedClass) {
		this.queriedClass = queriedClass;
	}

	protected DefaultQuery(Class<?> queriedClass, QueryCondition queryCondition, DefaultQueryContext context) {
		this(queriedClass);
		this.queryCondition = queryCondition;
		this.context = context;
	}

	public Class<?> getQueriedClass() {
		return queriedClass;
	}

	public QueryCondition getQueryCondition() {
		return queryCondition;
	}

	/**
	 * True when the object is of the queried class and meets every condition.
	 */
	public boolean matches(Object object) {
		return queriedClass.isInstance(object) && queryCondition.matches(object, context);
	}
}
