/*
 * Suite runner that executes the six inventory test classes listed below in one JUnit run.
 */
package com.valmenex.inventory.domain.inventory;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(value=Suite.class)
@Suite.SuiteClasses(value={InventoryEntryTest.class, InventoryTest.class, ReservationIdentifierTest.class, ReservationRequestTest.class, ReservationStatusTest.class, ReservationTest.class})
public class InventoryTests {}
