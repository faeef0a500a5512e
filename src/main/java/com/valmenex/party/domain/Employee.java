package com.valmenex.party.domain;

/**
 * An employee.
 */
public class Employee {
}
