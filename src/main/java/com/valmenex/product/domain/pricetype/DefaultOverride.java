package com.valmenex.product.domain.pricetype;

/**
 * The source price type overrides the default price type it targets.
 */
public class DefaultOverride extends PriceTypeRelationship {

	protected DefaultOverride() {
	}

	/**
	 * @throws DefaultPriceTypeOverrideException when the target is not a default price type
	 */
	public DefaultOverride(PriceType source, PriceType target) throws DefaultPriceTypeOverrideException {
		super(source, target);
		if (!target.isDefault()) {
			throw new DefaultPriceTypeOverrideException(target);
		}
	}
}
