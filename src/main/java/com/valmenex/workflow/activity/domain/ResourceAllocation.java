package com.valmenex.workflow.activity.domain;

/**
 * A resource allocated to an action. It is mapped with no repository of its own.
 */
public class ResourceAllocation {
}
