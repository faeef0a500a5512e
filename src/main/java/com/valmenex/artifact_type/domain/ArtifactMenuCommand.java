package com.valmenex.artifact_type.domain;

/**
 * A command in the menu of an artifact type.
 */
public class ArtifactMenuCommand {
}
