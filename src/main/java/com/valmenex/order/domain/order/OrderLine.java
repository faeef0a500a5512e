/*
 * One product line of an order: the product identifier, a quantity that may not be zero, unit
 * price, delivery details, and sets of charge and tax lines. The populated constructor and
 * setOrderlineidentifier are package-private; OrderFactory, in the same package, uses both.
 * getDefaultIdentity turns the line identifier into an OrderLineIdentity query.
 */
package com.valmenex.order.domain.order;

import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.fundamental_types.domain.TimePoint;
import com.valmenex.fundamental_types.quantity.domain.Quantity;
import com.valmenex.fundamental_types.quantity.money.domain.Money;
import com.valmenex.persistence.query.domain.DefaultQueryContext;
import com.valmenex.product.domain.productinstance.SerialNumber;
import com.valmenex.product.domain.producttype.ProductIdentifier;

import hu.itkodex.commons.persistence.Entity;

import java.util.HashSet;
import java.util.Set;

public class OrderLine extends GenericEntity<OrderLine> implements Entity {
	
	/**
	 * Both sets start as empty HashSets, so adding an equal element twice keeps one entry. Their
	 * setters replace the set instance outright.
	 */
	private Set<ChargeLine> chargesOnLine = new HashSet<ChargeLine>();
	
	private Set<TaxOnLine> taxesOnLine = new HashSet<TaxOnLine>();
	
	private DeliveryReceiver orderLineReceiver;
	
	private ProductIdentifier productTypeIdentifier;
	
	private SerialNumber serialNumber;
	
	private String description;
	private String comment;
	private Quantity numberOrdered;
	
	private Money unitPrice;
	private TimePoint expectedDeliveryDate;
	
	private OrderLineIdentifier orderlineidentifier;

	
	/**
	 * Leaves every field except the two sets null.
	 */
	protected OrderLine(){
	}
	
	/**
	 * The quantity is checked before it is stored, so a zero amount aborts construction with
	 * InvalidQuantityOrderedException.
	 */
	OrderLine(ProductIdentifier productIdentifier, Quantity numberOrdered) throws InvalidQuantityOrderedException{
		super();
		this.productTypeIdentifier = productIdentifier;
		
		checkNumberOrdered(numberOrdered);
		
		this.numberOrdered = numberOrdered;
	}
	
	public void addChargeLine(ChargeLine line){
		chargesOnLine.add(line);
	}
	
	public void removeChargeLine(ChargeLine line){
		chargesOnLine.remove(line);
	}
	
	/**
	 * Returns the line's own set, so changes made through it alter this line.
	 */
	public Set<ChargeLine> getChargesOnLine(){
		return chargesOnLine;
	}
	
	public void setChargesOnLine(Set<ChargeLine> theChargeline){
		this.chargesOnLine = theChargeline;
	}
	
	public Set<TaxOnLine> getTaxesOnLine(){
		return taxesOnLine;
	}
	
	public void setTaxesOnLine(Set<TaxOnLine> theTaxonline){
		this.taxesOnLine = theTaxonline;
	}
	
	public void addTaxOnLine(TaxOnLine taxOnLine){
		this.taxesOnLine.add(taxOnLine);
	}
	
	public void removeTaxOnLine(TaxOnLine taxOnLine){
		this.taxesOnLine.remove(taxOnLine);
	}
	
	public OrderLineIdentifier getOrderlineidentifier(){
		return orderlineidentifier;
	}
	
	public DeliveryReceiver getOrderLineReceiver(){
		return orderLineReceiver;
	}
	
	public void setOrderLineReceiver(DeliveryReceiver theOrderLineReceiver){
		this.orderLineReceiver = theOrderLineReceiver;
	}
	
	public ProductIdentifier getProductTypeIdentifier(){
		return productTypeIdentifier;
	}
	
	public void setProductTypeIdentifier(ProductIdentifier theProductType){
		this.productTypeIdentifier = theProductType;
	}
	
	public SerialNumber getSerialNumber(){
		return serialNumber;
	}
	
	public void setSerialNumber(SerialNumber theSerialNumber){
		this.serialNumber = theSerialNumber;
	}
	
	public String getDescription(){
		return description;
	}
	
	public void setDescription(String theDescription){
		this.description = theDescription;
	}
	
	public String getComment(){
		return comment;
	}
	
	public void setComment(String theComment){
		this.comment = theComment;
	}

	public Quantity getNumberOrdered(){
		return numberOrdered;
	}
	
	/**
	 * Runs the same check as the constructor; when it throws, the previous quantity stays.
	 */
	public void setNumberOrdered(Quantity numberOrdered) throws InvalidQuantityOrderedException{
		
		checkNumberOrdered(numberOrdered);
		
		this.numberOrdered = numberOrdered;
	}
	
	public TimePoint getExpectedDeliveryDate(){
		return expectedDeliveryDate;
	}
	
	public void setExpectedDeliveryDate(TimePoint theExpectedDeliveryDate){
		this.expectedDeliveryDate = theExpectedDeliveryDate;
	}
	
	public Money getUnitPrice(){
		return unitPrice;
	}
	
	public void setUnitPrice(Money unitPrice){
		this.unitPrice = unitPrice;
	}
	
	void setOrderlineidentifier(OrderLineIdentifier orderlineidentifier) {
		this.orderlineidentifier = orderlineidentifier;
	}

	protected void defineIdentityExpressions(){
	}
	
    /**
     * orderlineidentifier must be set, since its text goes into the context under identifierValue,
     * the variable OrderLineIdentity compares against.
     */
    public OrderLineIdentity getDefaultIdentity(){
		DefaultQueryContext context = new DefaultQueryContext();
		context.addTextValueFor("identifierValue", orderlineidentifier.getIdentifier());
		return new OrderLineIdentity(context);
	}

	@Override
	public OrderLine clone() {
		return null;
	}
	
	/**
	 * Only an amount of exactly 0.0 is rejected; a null Quantity passes. The Double is unboxed for
	 * the comparison.
	 */
	private void checkNumberOrdered(Quantity numberOrdered) throws InvalidQuantityOrderedException{
		if (null != numberOrdered){
			Double amount = numberOrdered.getAmount();
			if (amount == 0.0){
				throw new InvalidQuantityOrderedException(numberOrdered);
			}
		}
	}
	
}
