package com.valmenex.artifact.domain;

/**
 * A modification made to an artifact.
 */
public class Modification {
}
