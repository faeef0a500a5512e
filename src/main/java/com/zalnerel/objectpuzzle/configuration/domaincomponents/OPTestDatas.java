package com.zalnerel.objectpuzzle.configuration.domaincomponents;

import com.valmenex.application.resource.domain.HardCodedDataLoader;

/**
 * This class appends with the mock data needed for prperly functional test.
 */
public class OPTestDatas extends HardCodedDataLoader {
	/**
	 * Loads only what the superclass loads. Nothing is added here.
	 */
	@Override
	public void loadData() {
		super.loadData();
		
		
	}

}
