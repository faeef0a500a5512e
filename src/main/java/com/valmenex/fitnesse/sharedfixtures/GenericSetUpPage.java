package com.valmenex.fitnesse.sharedfixtures;

import fitlibrary.SetUpFixture;

/**
 * Base of the fixtures that set up test data, one table row per call.
 */
public class GenericSetUpPage extends SetUpFixture {
}
