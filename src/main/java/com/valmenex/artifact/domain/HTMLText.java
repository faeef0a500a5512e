package com.valmenex.artifact.domain;

/**
 * A text of an artifact written in HTML.
 */
public class HTMLText {
}
