package com.valmenex.persistence.domain;

/**
 * An entity that the persistence tests store.
 */
public class TestEntity {
}
