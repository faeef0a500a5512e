package com.valmenex.inventory.domain;

/**
 * A move of products from one location of the inventory to another.
 */
public class Transfer {
}
