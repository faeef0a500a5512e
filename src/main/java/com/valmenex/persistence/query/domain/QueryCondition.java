package com.valmenex.persistence.query.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The attribute conditions of a query; an object matches when it meets all of them.
 */
public class QueryCondition {

	private List<AttributeCondition> attributeConditions = new ArrayList<AttributeCondition>();

	public void addAttributeCondition(AttributeCondition condition) {
		attributeConditions.add(condition);
	}

	public boolean matches(Object object, DefaultQueryContext context) {
		for (AttributeCondition condition : attributeConditions) {
			if (!condition.matches(object, context)) {
				return false;
			}
		}
		return true;
	}
}
