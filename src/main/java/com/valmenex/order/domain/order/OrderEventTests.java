package com.valmenex.order.domain.order;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * An aggregate of all tests of the component.
 *
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	// Add all test classes of the package.
	InvoiceEventTest.class,
	LifecycleEventTest.class,
	MakePaymentEventTest.class,
	MakeRefundEventTest.class,
	OpenEventTest.class,
	OrderEventTest.class,
	PaymentEventTest.class,
	ReceiptEventTest.class,
	ReceiptLineTest.class,
	RejectedItemTest.class	
})
public class OrderEventTests {

}
