package com.valmenex.inventory.domain.inventory;

import com.valmenex.product.domain.productinstance.ProductInstance;
import com.valmenex.product.domain.producttype.ProductType;

import java.util.Set;

/**
 * Entry in the company's inventory
 *
 */
public class InventoryEntry {

	/**
	 * Set of product instances in inventory
	 */
	private Set<ProductInstance> instances;
	
	/**
	 * The product type which is in the inventory
	 */
	private ProductType producttype;

	
	/**
	 * Both fields stay null until they are set; getInstances and getProducttype return null before
	 * that.
	 */
	public InventoryEntry(){
		
	}
	
	/**
	 * Returns the set of the product instances
	 * @return the set of the product instances
	 */
	public Set<ProductInstance> getInstances(){
		return this.instances;
	}
	
	/**
	 * Returns the product type which is in the inventory
	 * @return the product type which is in the inventory
	 */
	public ProductType getProducttype(){
		return this.producttype;
	}
	
	/**
	 * @param theProducttype the product type to set
	 */
	public void setProducttype(final ProductType theProducttype){
		this.producttype=theProducttype;
	}
	
	/**
	 * @param theInstances the instances to set
	 */
	public void setInstances(final Set<ProductInstance> theInstances){
		// Keeps the caller's set itself, so the entry and the caller share one set of instances.
		this.instances=theInstances;
	}
}
