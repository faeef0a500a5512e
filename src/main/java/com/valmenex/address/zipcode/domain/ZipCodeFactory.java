package com.valmenex.address.zipcode.domain;

import com.valmenex.persistence.domain.GenericFactory;

/**
 * Factory of the zip codes.
 */
public class ZipCodeFactory extends GenericFactory<ZipCode> {
}
