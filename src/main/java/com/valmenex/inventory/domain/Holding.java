package com.valmenex.inventory.domain;

/**
 * What the inventory holds of a product at a location.
 */
public class Holding {
}
