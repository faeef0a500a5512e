/*
 * Builds a query that matches a stored party on name and birthday at once. The values are kept in
 * a query context under nameValue and birthDayValue. buildQuery ties the name and birthDay
 * attributes to those variables with equality conditions.
 */
package com.valmenex.party.domain;

import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.query.domain.ComparisonOperators;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.persistence.query.domain.QueryVariable;
import com.valmenex.persistence.query.domain.TextAttributeCondition;

/**
 * Query expression matching a party by its name and its birthday; a company, which has no
 * birthday, is given a null one.
 */
public class PartyIdentity<T> extends DefaultIdentityExpression<T> {

	public PartyIdentity(String name, TimePoint birthDay) {
		super(context(name, birthDay));
	}

	/**
	 * A static helper is used because no statement can run before the super call, and the context
	 * has to be passed into it.
	 */
	private static DefaultQueryContext context(String name, TimePoint birthDay) {
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("nameValue", name);
		// A birthday is compared as its toString text. A null birthday is stored as a null value,
		// which is how Party.getDefaultIdentity matches companies.
		context.addTextValueFor("birthDayValue", birthDay == null ? null : birthDay.toString());
		return context;
	}

	@Override
	protected void buildQuery() {
		condition.addAttributeCondition(
				new TextAttributeCondition("name", new QueryVariable("nameValue"), ComparisonOperators.EQUAL_TO));
		condition.addAttributeCondition(
				new TextAttributeCondition("birthDay", new QueryVariable("birthDayValue"), ComparisonOperators.EQUAL_TO));
	}
}
