package com.valmenex.fundamental_types.uniqueidentifier.domain;

/**
 * The last number given to identifiers of one class, kept under the class's full name.
 */
public class LastIdNumber {

	private Integer id;
	private String identifierClassName;
	private int lastNumber;

	protected LastIdNumber() {
	}

	public LastIdNumber(String identifierClassName, int lastNumber) {
		this.identifierClassName = identifierClassName;
		this.lastNumber = lastNumber;
	}

	public Integer getId() {
		return id;
	}

	public int getLastNumber() {
		return lastNumber;
	}

	public void setLastNumber(int lastNumber) {
		this.lastNumber = lastNumber;
	}
}
