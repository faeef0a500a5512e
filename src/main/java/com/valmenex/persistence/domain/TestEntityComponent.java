package com.valmenex.persistence.domain;

/**
 * A component of a test entity; it has no repository of its own.
 */
public class TestEntityComponent {
}
