package com.valmenex.product.domain.productinstance;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Collects the component test cases of this package as a JUnit Suite.
 */
@RunWith(Suite.class)
// the class remains completely empty,
// being used only as a holder for the above annotations
@Suite.SuiteClasses({ ProductInstanceTest.class, SerialNumberTest.class,
        ServiceDeliveryStatusTest.class, ServiceInstanceTest.class })
public class ProductInstanceTests {
}
