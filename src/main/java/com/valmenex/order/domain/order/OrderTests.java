/*
 * Groups the order package's JUnit 4 test classes into one suite, which runs through the Suite
 * runner.
 */
package com.valmenex.order.domain.order;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

@RunWith(Suite.class)
@Suite.SuiteClasses({
	OrderIdentifierTest.class,
	OrderLineIdentifierTest.class,
	OrderStatusTest.class,
	OrderTest.class,
	PartySummaryRoleInOrderTest.class,
	PurchaseOrderTest.class,
	SalesOrderTest.class,
	TaxOnLineTest.class,
	InitializingOrderStatusTest.class
	}
)
public class OrderTests {
}
