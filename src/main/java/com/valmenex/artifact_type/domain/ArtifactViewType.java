package com.valmenex.artifact_type.domain;

/**
 * A way an artifact type is shown.
 */
public class ArtifactViewType {
}
