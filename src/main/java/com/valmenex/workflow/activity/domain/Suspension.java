package com.valmenex.workflow.activity.domain;

/**
 * A period in which an action is suspended. It is mapped with no repository of its own.
 */
public class Suspension {
}
