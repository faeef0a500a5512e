package com.valmenex.fundamental_types.textformat.domain;

/**
 * A text format setting. It is mapped with no repository of its own.
 */
public class FormatSpecifier {
}
