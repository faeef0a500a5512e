package com.valmenex.artifact_type.domain;

/**
 * The definition of a property of an artifact type.
 */
public class PropertyDefinition {
}
