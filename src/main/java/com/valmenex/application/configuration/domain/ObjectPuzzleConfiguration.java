package com.valmenex.application.configuration.domain;

import com.valmenex.application.domain.Application;

/**
 * Adds no behaviour to ValmeNexContext. Both setUp and the constructor only delegate to it.
 */
public class ObjectPuzzleConfiguration extends ValmeNexContext {
    @Override
    public void setUp(Application.Action applicationAction) throws ConfigurationSetUpException {
        super.setUp(applicationAction);

    }

    public ObjectPuzzleConfiguration(Application application, String descriptorPath) {
        super(application, descriptorPath);
    }
}
