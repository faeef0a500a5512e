/*
 * Carries one catalog entry's identifier, producer code, EAN code and price as strings, plus a map
 * of feature values keyed by feature type name, and exposes them through no-argument accessors.
 * The constructor stores every argument as given, including the map reference. Four accessors
 * return their stored field unchanged. The size and packaging-unit accessors each look up one
 * fixed key in the feature map and return an empty string when the map is null or has no entry for
 * that key, so they never return null.
 */
package com.valmenex.fitnesse.domainlogic.product.productcatalog;

import java.util.Map;

public class CatalogEntryFitnesseView {
	
	/**
	 * Map key read by meret(); it must match the feature type name exactly as stored in the map.
	 */
	private static final String SIZE_FEATURE_TYPE_NAME = "meret";
	/**
	 * Map key read by csomagolasiEgyseg(); the key contains a space, so a key with an underscore
	 * or other spelling will not match.
	 */
	private static final String PACKAGE_UNIT_FEATURE_TYPE_NAME = "csomagolasi egyseg";
	
	private String catalogEntryIdentifier;
	private String producerCode;
	private String eanCode;
	private String price;
	/**
	 * May be null; both feature accessors check for that before calling get.
	 */
	private Map<String, String> featureTypes;
	
	public CatalogEntryFitnesseView(String catalogEntryIdentifier,
			String producerCode, String eanCode, String price,
			Map<String, String> featureTypes) {
		super();
		this.catalogEntryIdentifier = catalogEntryIdentifier;
		this.producerCode = producerCode;
		this.eanCode = eanCode;
		this.price = price;
		this.featureTypes = featureTypes;
	}
	
	public String ar(){
		return this.price;
	}
	
	public String bejegyzesAzonosito(){
		return this.catalogEntryIdentifier;
	}
	
	public String eanKod(){
		return this.eanCode;
	}
	
	
	public String gyartoKod(){
		return this.producerCode;
	}
	
	
	/**
	 * Null-safe lookup: a map of {"meret" -> "10 mm"} gives "10 mm", while an empty map, a null
	 * map or a map without that key gives "".
	 */
	public String meret(){
		if(this.featureTypes != null){
			String featureValue = featureTypes.get(SIZE_FEATURE_TYPE_NAME);
			return (featureValue != null)? featureValue : "";
		}else{
			return "";
		}
		
	}
	
	/**
	 * Same lookup as meret() but for the packaging-unit key; a missing map or key yields "".
	 */
	public String csomagolasiEgyseg(){
		if(this.featureTypes != null){
			String featureValue = featureTypes.get(PACKAGE_UNIT_FEATURE_TYPE_NAME);
			return (featureValue != null)? featureValue : "";
		}else{
			return "";
		}
	}

}
