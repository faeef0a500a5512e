package com.valmenex.artifact_type.domain;

/**
 * The menu of an artifact type.
 */
public class ArtifactMenu {
}
