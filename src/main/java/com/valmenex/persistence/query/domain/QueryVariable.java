package com.valmenex.persistence.query.domain;

/**
 * A named value of a query, taken from the query context when the query runs.
 */
public class QueryVariable {

	private String name;

	public QueryVariable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
