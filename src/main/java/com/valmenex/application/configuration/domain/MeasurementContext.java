package com.valmenex.application.configuration.domain;

import com.valmenex.fundamental_types.quantity.domain.Unit;

import java.util.HashMap;
import java.util.Map;

/**
 * The units of measure and the currencies of the application, by symbol.
 */
public class MeasurementContext {

	private Map<String, Unit> units = new HashMap<String, Unit>();

	void addUnit(Unit unit) {
		units.put(unit.getSymbol(), unit);
	}

	/**
	 * The unit with the symbol, or null for an unknown symbol.
	 */
	public Unit findUnitBySymbol(String symbol) {
		return units.get(symbol);
	}
}
