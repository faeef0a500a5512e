package com.valmenex.artifact_type.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Factory of the artifact types.
 */
public class ArtifactTypeFactory extends GenericFactory<ArtifactType> {
}
