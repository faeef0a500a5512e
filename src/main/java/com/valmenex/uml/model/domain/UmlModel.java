/*
 * Defines a UML model artifact, built from a name, a UmlModelType and a responsible User through
 * the Artifact base class, and convertible to XML.
 */
package com.valmenex.uml.model.domain;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

public class UmlModel extends Artifact<UmlModel> {

    public UmlModel(String name, UmlModelType type, User responsible) {
        super(name, type, responsible);
    }

    protected UmlModel() {
    }

    /**
     * Delegates to the generic base conversion, passing this concrete class and the instance
     * itself.
     */
    public String getAsXml() {
        return super.getAsXml(UmlModel.class, this);
    }

    protected void instantiateVersion(String name, ArtifactType type, User responsible) {

    }

    public DefaultIdentityExpression<UmlModel> getDefaultIdentity() {
        // TODO to be implemented
        return null;
    }    

    
}
