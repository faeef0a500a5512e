package com.valmenex.artifact_type_group.domain;

/**
 * A group of artifact types.
 */
public class ArtifactTypeGroup {
}
