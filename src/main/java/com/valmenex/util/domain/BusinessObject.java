/*
 * An aggregate root that holds an id and the company that commissioned it.
 */
package com.valmenex.util.domain;

import com.valmenex.party.domain.Company;

import hu.itkodex.commons.persistence.AggregateRoot;

/**
 * A business object commissioned by a company.
 */
public class BusinessObject implements AggregateRoot {

	private Integer id;
	private Company commissionerCompany;

	/**
	 * No method in this class sets the id.
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * The company may be replaced at any time.
	 */
	public void setCommissionerCompany(Company commissionerCompany) {
		this.commissionerCompany = commissionerCompany;
	}
}
