/*
 * Uses ReservationIdentifier to check the base identifier rules: null, empty and blank texts are
 * refused with InvalidUniqueIdentifier, and two identifiers with equal texts are equal and have
 * equal hash codes.
 */
package com.valmenex.fundamental_types.uniqueidentifier.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.valmenex.inventory.domain.inventory.ReservationIdentifier;

import org.junit.Test;

public class GenericUniqueIdentifierTest {

	@Test
	public void anIdentifierNeedsTextAndIsKnownByIt() throws InvalidUniqueIdentifier {
		// " " is refused as well, because the text is trimmed before its length is checked.
		for (String invalid : new String[] { null, "", " " }) {
			try {
				new ReservationIdentifier(invalid);
				fail("accepted " + invalid);
			} catch (InvalidUniqueIdentifier e) {
				// refused as it should be
			}
		}
		assertEquals(new ReservationIdentifier("R1"), new ReservationIdentifier("R1"));
		assertEquals(new ReservationIdentifier("R1").hashCode(), new ReservationIdentifier("R1").hashCode());
	}
}
