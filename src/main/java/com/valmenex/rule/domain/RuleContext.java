package com.valmenex.rule.domain;

/**
 * Names the rules that apply, such as the discounts of an order.
 */
public class RuleContext {

	private String name;

	protected RuleContext() {
	}

	public RuleContext(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
