/*
 * Artifact type for UML models, which only classes in this package can create with a name.
 */
package com.valmenex.uml.model.domain;

import com.valmenex.artifact_type.domain.ArtifactType;

public class UmlModelType extends ArtifactType {

    protected UmlModelType() {
    }

    UmlModelType(String theName) {
        super(theName);
    }
}
