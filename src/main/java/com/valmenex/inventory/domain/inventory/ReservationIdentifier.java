package com.valmenex.inventory.domain.inventory;

import com.valmenex.fundamental_types.uniqueidentifier.domain.GenericUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.InvalidUniqueIdentifier;
import com.valmenex.fundamental_types.uniqueidentifier.domain.UniqueIdentifier;

/**
 * Identifier of Reservation
 *
 */
public class ReservationIdentifier extends GenericUniqueIdentifier implements UniqueIdentifier{

	/**
	 * Protected, so only subclasses and classes in this package can create an identifier with no
	 * value.
	 */
	protected ReservationIdentifier(){
		
	}

	/**
	 * Instantiates a unique identifier instance
	 * @param identifier the identifier to create unique identifier
	 */
	public ReservationIdentifier(final String identifier) throws InvalidUniqueIdentifier{
		// Any InvalidUniqueIdentifier thrown here comes from the GenericUniqueIdentifier
		// constructor.
		super(identifier);
	}
	
	@Override
	protected void validate(final String identifier) throws InvalidUniqueIdentifier{

	}
}
