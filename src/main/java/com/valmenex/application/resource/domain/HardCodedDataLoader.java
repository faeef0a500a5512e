package com.valmenex.application.resource.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;

/**
 * Base of the loaders whose data is written in their code. The context sets itself before it
 * calls loadData.
 */
public class HardCodedDataLoader {

	protected ValmeNexContext applicationContext;

	public void setApplicationContext(ValmeNexContext applicationContext) {
		this.applicationContext = applicationContext;
	}

	public void loadData() {
	}
}
