package com.valmenex.workflow.activity.domain;

/**
 * A dependency between two actions. It is mapped with no repository of its own.
 */
public class ActionDependency {
}
