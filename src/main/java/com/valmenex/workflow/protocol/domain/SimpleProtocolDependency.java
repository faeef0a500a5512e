package com.valmenex.workflow.protocol.domain;

/**
 * A dependency of a protocol step on another that must end first. It is mapped with no repository of its own.
 */
public class SimpleProtocolDependency extends ProtocolDependency {
}
