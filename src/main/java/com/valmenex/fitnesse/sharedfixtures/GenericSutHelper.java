package com.valmenex.fitnesse.sharedfixtures;

/**
 * Base of the helpers through which the fixtures reach the system under test.
 */
public class GenericSutHelper {
}
