package com.valmenex.workflow.activity.domain;

/**
 * Something that happened to an action. It is mapped with no repository of its own.
 */
public class ActionEvent {
}
