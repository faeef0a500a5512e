package com.valmenex.workflow.protocol.domain;

/**
 * A protocol: a prescribed way of carrying out actions.
 */
public class Protocol {
}
