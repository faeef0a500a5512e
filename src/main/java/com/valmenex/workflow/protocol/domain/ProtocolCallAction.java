package com.valmenex.workflow.protocol.domain;

/**
 * An action that calls a protocol. It is mapped with no repository of its own.
 */
public class ProtocolCallAction {
}
