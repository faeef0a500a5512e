package com.valmenex.workflow.protocol.domain;

/**
 * A dependency between the steps of a protocol. It is mapped with no repository of its own.
 */
public class ProtocolDependency {
}
