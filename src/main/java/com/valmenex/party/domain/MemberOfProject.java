package com.valmenex.party.domain;

/**
 * A member of a project.
 */
public class MemberOfProject {
}
