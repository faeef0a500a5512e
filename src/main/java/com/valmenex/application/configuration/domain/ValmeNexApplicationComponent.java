package com.valmenex.application.configuration.domain;

/**
 * The components that the descriptor configures and the context hands out by id.
 */
public enum ValmeNexApplicationComponent {
	ORDER_IDENTIFIER_FACTORY("orderIdentifierFactory"),
	ORDER_LINE_IDENTIFIER_FACTORY("orderLineIdentifierFactory");

	private final String componentId;

	private ValmeNexApplicationComponent(String componentId) {
		this.componentId = componentId;
	}

	public String getComponentId() {
		return componentId;
	}
}
