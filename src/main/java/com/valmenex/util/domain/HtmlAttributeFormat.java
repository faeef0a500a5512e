package com.valmenex.util.domain;

/**
 * The HTML format of an attribute shown on a page. It is mapped with no repository of its own.
 */
public class HtmlAttributeFormat {
}
