package com.valmenex.workflow.activity.domain;

/**
 * A reference from an action to another. It is mapped with no repository of its own.
 */
public class ActionReference {
}
