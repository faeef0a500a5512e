/*
 * Order identifier string carried in the shared unique-identifier type; instances compare by their
 * identifier text.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.uniqueidentifier.domain.GenericUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

public class OrderIdentifier extends GenericUniqueIdentifier implements UniqueIdentifier {

	protected OrderIdentifier(){
		
	}
	
	public OrderIdentifier(String orderIdentifier) throws InvalidUniqueIdentifier {
		super(orderIdentifier);
	}

	/**
	 * No checks are made here, so this override accepts any identifier string.
	 */
	protected void validate(String identifier) throws InvalidUniqueIdentifier {
		
	}
	
	/**
	 * True only for another OrderIdentifier whose getIdentifier text equals this one's; null and
	 * other types give false.
	 */
	@Override
	public boolean equals(Object object){
		if (null == object){
			if (this == null){
				return true;
			}else{
				return false;
			}
		}
		if (object instanceof OrderIdentifier){
			if (((OrderIdentifier) object).getIdentifier().equals(this.getIdentifier())){
				return true;
			}else{
				return false;
			}
		}
		return false;
	}

}
