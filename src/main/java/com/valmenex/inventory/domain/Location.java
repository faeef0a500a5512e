package com.valmenex.inventory.domain;

/**
 * A place where the inventory holds products.
 */
public class Location {
}
