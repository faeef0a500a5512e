package com.valmenex.workflow.activity.domain;

/**
 * A dependency of an action on another that must end first. It is mapped with no repository of its own.
 */
public class SimpleActionDependency extends ActionDependency {
}
