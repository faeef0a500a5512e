/*
 * Checks that setting up the FitNesse application fixture from the shared configuration descriptor
 * leaves the wrapped application running.
 */
package com.valmenex.fitnesse.sharedfixtures;

import com.valmenex.application.domain.Application;

import org.hamcrest.core.IsEqual;
import org.junit.Assert;
import org.junit.Test;

public class ArchetypesTestApplicationFixture {
	
	@Test
	public void instantiateTestApplication(){
		
		FitNesseApplicationFixture testApplication=FitNesseApplicationFixture.getInstance("classpath:com/valmenex/sharedfixtures/domaincomponents/configuration_descriptor.xml");
		testApplication.setUp();
		
		// setUp must run before this check, which expects the status ExecutionStatus.running.
		Assert.assertThat(testApplication.getApplication().getExecutionStatus(),IsEqual.equalTo(Application.ExecutionStatus.running));
	}
}
