package com.valmenex.product.domain.pricetype;

import com.valmenex.fundamental_types.domain.TimePeriod;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericFactory;

import java.util.List;

/**
 * Makes price types; at any time point at most one of them may be the default.
 */
public class PriceTypeFactory extends GenericFactory<PriceType> {

	/**
	 * Makes a retail price type for the code 0, a wholesale one for 1 and a plain one otherwise.
	 * The new price type is not stored.
	 *
	 * @throws AlreadyExistingDefaultPriceTypeAtTimePoint when a new default price type's period
	 *             overlaps the period of a stored default price type
	 */
	public PriceType createPriceType(String name, TimePeriod valid, int predefinedType, boolean isDefault)
			throws AlreadyExistingDefaultPriceTypeAtTimePoint {
		if (isDefault && valid != null) {
			checkDefaultPriceTypes(valid);
		}
		PriceType priceType;
		if (predefinedType == 0) {
			priceType = new RetailPriceType(name, valid);
		} else if (predefinedType == 1) {
			priceType = new WholePriceType(name, valid);
		} else {
			priceType = new PriceType(name, valid);
		}
		priceType.setDefault(isDefault);
		return priceType;
	}

	/**
	 * A stored default price type must neither be valid at the begin of the period nor begin
	 * within it.
	 */
	private void checkDefaultPriceTypes(TimePeriod valid) throws AlreadyExistingDefaultPriceTypeAtTimePoint {
		PriceTypeRepository repository = applicationContext.getRepository(PriceTypeRepository.class);
		PriceType defaultPriceType = repository.findDefaultPriceType(valid.getBegin());
		if (defaultPriceType != null) {
			throw new AlreadyExistingDefaultPriceTypeAtTimePoint(defaultPriceType, valid.getBegin());
		}
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		List<PriceType> defaultPriceTypes = repository.findDefaultPriceTypes(work);
		work.finish();
		for (PriceType storedDefault : defaultPriceTypes) {
			TimePoint begin = storedDefault.getValid() == null ? null : storedDefault.getValid().getBegin();
			if (valid.isIn(begin)) {
				throw new AlreadyExistingDefaultPriceTypeAtTimePoint(storedDefault, begin);
			}
		}
	}
}
