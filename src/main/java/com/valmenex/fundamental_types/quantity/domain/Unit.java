package com.valmenex.fundamental_types.quantity.domain;

/**
 * A unit of measure or a currency. Units are told apart by their symbol.
 */
public class Unit {

	private String name;
	private String symbol;

	protected Unit() {
	}

	public Unit(String name, String symbol) {
		this.name = name;
		this.symbol = symbol;
	}

	public String getName() {
		return name;
	}

	public String getSymbol() {
		return symbol;
	}

	@Override
	public boolean equals(Object object) {
		return object instanceof Unit && String.valueOf(symbol).equals(String.valueOf(((Unit) object).symbol));
	}

	@Override
	public int hashCode() {
		return String.valueOf(symbol).hashCode();
	}

	@Override
	public String toString() {
		return symbol;
	}
}
