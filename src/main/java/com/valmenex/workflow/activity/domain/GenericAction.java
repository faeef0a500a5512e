package com.valmenex.workflow.activity.domain;

/**
 * An action of no particular kind. It is mapped with no repository of its own.
 */
public class GenericAction {
}
