/*
 * Builds BusinessObject aggregates for the repository test template, each linked to a commissioner
 * company. The constructor keeps the environment's application context.
 * configureBeforeSutInstantiation then takes the company factory and repository from that context,
 * and createNewAggregate uses them. That hook must run before any aggregate is created; otherwise
 * both fields are still unset. Each created business object gets a fresh company that is added
 * through its own unit of work.
 */
package com.zalnerel.objectpuzzle.util.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.party.domain.Company;
import com.valmenex.party.domain.CompanyFactory;
import com.valmenex.party.domain.CompanyRepository;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.util.domain.BusinessObject;
import com.valmenex.util.domain.BusinessObjectRepository;

import hu.itkodex.litest.template.RepositoryTestEnvironment;
import hu.itkodex.litest.template.RepositoryTestFixture;

public class BusinessObjectRepositoryTestFixture extends RepositoryTestFixture<BusinessObjectRepository, BusinessObject> {

    /**
     * Stays null until configureBeforeSutInstantiation assigns it.
     */
    private CompanyRepository companyRepository = null;

    private ValmeNexContext applicationContext;

    private CompanyFactory companyFactory;

    protected BusinessObjectRepositoryTestFixture(
                    final RepositoryTestEnvironment<BusinessObjectRepository, RepositoryTestFixture<BusinessObjectRepository, BusinessObject>> testEnvironment) {
        super(testEnvironment);
        // The context is kept here because the factory and repository are looked up from it later,
        // not in the constructor.
        this.applicationContext = testEnvironment.getApplicationContext();
    }

    // @formatter:off
    //
    // CHECKSTYLE:OFF

    @Override
    protected BusinessObject createNewAggregate() throws Exception {
        BusinessObject businessObject = new BusinessObject();

        // The commissioner company has to be persisted before it is linked
        Company company = companyFactory.create("company");
        DefaultUnitOfWork work = new DefaultUnitOfWork(true);
        // The company is added within a unit of work created only for this step.
        companyRepository.addCompany(work, company);
        // Finishing the unit of work here completes the company's add before the business object
        // is linked and returned.
        work.finish();
  
        businessObject.setCommissionerCompany(company);

        return businessObject;
    }

    @Override
    protected void configureBeforeSutInstantiation() {
        this.companyFactory = applicationContext.getEntityFactory(CompanyFactory.class);
        this.companyRepository = applicationContext.getRepository(CompanyRepository.class);

    }

    @Override
    protected void afterAggregateCreation() {
    }

    @Override
    protected void afterAggregateDeletion() {
    }

    @Override
    protected void beforeAggregateCreation() {
    }

    // CHECKSTYLE:ON
    //
    // @formatter:on
}
