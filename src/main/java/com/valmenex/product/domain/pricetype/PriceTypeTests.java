package com.valmenex.product.domain.pricetype;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * Produces test suite about tests for the price type 
 * aggregate of the domain layer.
 *
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	// Runs the four price type test classes as one suite.
	DefaultOverrideTest.class,
	PriceTypeFactoryTest.class,
	PriceTypeRepositoryTest.class,
	PriceTypeTest.class
})

public class PriceTypeTests {
}
