/*
 * A value object for the tax applied to an order line: a taxation type and rate, plus an optional
 * comment.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.quantity.money.domain.Money;

import hu.itkodex.commons.persistence.ValueObject;

public class TaxOnLine implements ValueObject {

	/**
	 * id has a getter but no setter here; version starts at zero.
	 */
	private Integer id;
	protected int version = 0;
	private Double taxationRate;
	private String taxationType;
	private String comment;

	/**
	 * The no-arg constructor leaves type and rate null; the package-private one sets both from its
	 * arguments.
	 */
	protected TaxOnLine() {
	}

	TaxOnLine(String taxationType, Double taxationRate) {
		this.taxationRate = taxationRate;
		this.taxationType = taxationType;
	}

	public Money calculateTax(Money amount) {
		return null;
	}

	public Double getTaxationRate() {
		return taxationRate;
	}

	public void setTaxationRate(Double theTaxationRate) {
		this.taxationRate = theTaxationRate;
	}

	public String getTaxationType() {
		return taxationType;
	}

	public void setTaxationType(String theTaxationType) {
		this.taxationType = theTaxationType;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String theComment) {
		this.comment = theComment;
	}

	public Integer getId() {
		return id;
	}
}
