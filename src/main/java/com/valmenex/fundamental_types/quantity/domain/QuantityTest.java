/*
 * Checks Quantity with the Hungarian locale, which writes 12.5 with a decimal comma: parse reads
 * "12,5 db" into 12.5 and the symbol "db", and asText writes a comma for Hungarian but a point for
 * English.
 */
package com.valmenex.fundamental_types.quantity.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valmenex.internalization.domain.ValmeNexLocale;

import org.junit.Test;

public class QuantityTest {

	private final ValmeNexLocale hungarian = new ValmeNexLocale("hu");

	@Test
	public void parseReadsTheLocalesNumberAndTheUnitSymbol() {
		Quantity quantity = Quantity.parse("12,5 db", hungarian);
		assertEquals(Double.valueOf(12.5), quantity.getAmount());
		assertEquals("db", quantity.getUnit().getSymbol());
		// Equal even though the unit names differ, because Unit compares only symbols and parse
		// uses the symbol as the name too.
		assertEquals(new Quantity(12.5, new Unit("darab", "db")), quantity);
		// Text with no space has no unit symbol, so parse returns null; "sok" is not a number in
		// the locale's format, so parse returns null for it as well.
		assertNull(Quantity.parse("12,5", hungarian));
		assertNull(Quantity.parse("sok db", hungarian));
	}

	@Test
	public void asTextWritesTheAmountInTheLocalesFormat() {
		assertEquals("12,5 Ft", new Quantity(12.5, new Unit("Forint", "Ft")).asText(hungarian));
		assertEquals("12.5 $", new Quantity(12.5, new Unit("USD", "$")).asText(new ValmeNexLocale("en")));
	}
}
