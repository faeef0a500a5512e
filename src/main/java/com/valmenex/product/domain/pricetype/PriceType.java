package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.SystemTime;
import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.AggregateRoot;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A price list: prices of product types are given under a price type, which is valid for a
 * period. At any time point at most one price type is the default one.
 */
public class PriceType extends GenericEntity<PriceType> implements AggregateRoot {

	private String name;
	private String description;
	/**
	 * The name is read by the default price type query of the repository.
	 */
	private boolean isDefault;
	private TimePeriod valid;
	private Set<PriceTypeRelationship> sourceRelationships = new HashSet<PriceTypeRelationship>();
	private Set<PriceTypeRelationship> targetRelationships = new HashSet<PriceTypeRelationship>();

	protected PriceType() {
	}

	public PriceType(String name) {
		this.name = name;
	}

	public PriceType(String name, TimePeriod valid) {
		this.name = name;
		this.valid = valid;
	}

	/**
	 * Predefined type code: 0 retail, 1 wholesale, -1 a plain price type.
	 */
	protected int getPredefinedType() {
		return -1;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public TimePeriod getValid() {
		return valid;
	}

	public void setValid(TimePeriod valid) {
		this.valid = valid;
	}

	/**
	 * True when the price type is valid now.
	 */
	public boolean isValid() {
		return isValid(new SystemTime());
	}

	/**
	 * True when the valid period holds the time point; a price type without a period is never
	 * valid.
	 */
	public boolean isValid(TimePoint timePoint) {
		return valid != null && valid.isIn(timePoint);
	}

	/**
	 * Ends the valid period now, keeping its begin: the end is the last instant before now, so
	 * the price type is no longer valid from now on.
	 *
	 * @return the new end of the valid period
	 */
	public TimePoint closeValidPeriod() {
		TimePoint end = new TimePoint(new Date(System.currentTimeMillis() - 1));
		closeValidPeriod(end);
		return end;
	}

	/**
	 * Ends the valid period at the given time point, keeping its begin.
	 */
	public void closeValidPeriod(TimePoint end) {
		valid = new TimePeriod(valid == null ? null : valid.getBegin(), end);
	}

	/**
	 * True when the other price type stands for this one at the time point: it has the same name
	 * and the same valid period, so it is valid exactly when this one is. Description and default
	 * flag do not count.
	 */
	public boolean equals(PriceType other, TimePoint timePoint) {
		return other != null && name != null && name.equals(other.name)
				&& (valid == null ? other.valid == null : valid.equals(other.valid));
	}

	public Collection<PriceTypeRelationship> getTargetRelationships() {
		return targetRelationships;
	}

	public void addTargetRelationship(PriceTypeRelationship relationship) {
		targetRelationships.add(relationship);
	}

	public void addSourceRelationship(PriceTypeRelationship relationship) {
		sourceRelationships.add(relationship);
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	/**
	 * Names may repeat, so a price type has no identity beyond itself.
	 */
	@Override
	public <I extends DefaultIdentityExpression<PriceType>> I getDefaultIdentity() {
		return null;
	}
}
