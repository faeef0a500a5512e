package com.valmenex.fundamental_types.uniqueidentifier.domain;

/**
 * Base of the tests of the identifier factories. It holds no test of its own.
 */
public class PrefixedIncNumberedFactoryTest {
}
