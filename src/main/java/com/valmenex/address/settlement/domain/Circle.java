package com.valmenex.address.settlement.domain;

/**
 * A circle of settlements.
 */
public class Circle {
}
