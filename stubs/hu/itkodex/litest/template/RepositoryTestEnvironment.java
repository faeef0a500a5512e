/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

import com.valmenex.application.configuration.domain.ValmeNexContext;

/**
 * What a repository test gives its fixture: the started application context.
 */
public interface RepositoryTestEnvironment<R, F> {

	ValmeNexContext getApplicationContext();
}
