/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.application.domain.Application;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;

import org.dom4j.io.SAXReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Runs the repository tests of a repository R: before each test it starts the application named
 * by the fixture container definition, makes the fixture F, takes R from the context and stores
 * the fixture's new aggregate T as the root; after the test it deletes the root.
 */
public abstract class RepositoryTestTemplate<R, F extends RepositoryTestFixture<R, T>, T>
		implements RepositoryTest, RepositoryTestEnvironment<R, RepositoryTestFixture<R, T>> {

	protected R repository;
	protected F fixture;
	protected T root;
	protected ValmeNexContext applicationContext;
	protected DatabaseSpy databaseSpy = new DatabaseSpy();

	private final String fixtureContainerDefinitionPath;

	protected RepositoryTestTemplate(String fixtureContainerDefinitionPath) {
		this.fixtureContainerDefinitionPath = fixtureContainerDefinitionPath;
	}

	public ValmeNexContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	@Before
	public void setUpRepositoryTest() throws Exception {
		String descriptor = new SAXReader().read(getClass().getClassLoader().getResourceAsStream(
				fixtureContainerDefinitionPath.substring("classpath:".length()))).getRootElement().attributeValue("descriptor");
		ConfigurableApplicationFixture application = new ConfigurableApplicationFixture(descriptor);
		application.setUp();
		applicationContext = ((Application) application.getSUT()).getContext();
		Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
		Constructor<?> constructor = ((Class<?>) types[1]).getDeclaredConstructor(RepositoryTestEnvironment.class);
		constructor.setAccessible(true);
		fixture = (F) constructor.newInstance(this);
		fixture.configureBeforeSutInstantiation();
		repository = (R) applicationContext.getRepository((Class<?>) types[0]);
		fixture.setUpWork = new DefaultUnitOfWork(true);
		fixture.beforeAggregateCreation();
		root = fixture.createNewAggregate();
		((GenericRepository<T>) repository).add(fixture.setUpWork, root);
		fixture.setUpWork.finish();
		fixture.afterAggregateCreation();
	}

	@SuppressWarnings("unchecked")
	@After
	public void tearDownRepositoryTest() {
		DefaultUnitOfWork work = new DefaultUnitOfWork(true);
		((GenericRepository<T>) repository).delete(work, root);
		work.finish();
		fixture.afterAggregateDeletion();
	}

	@Test
	public void testAdd_ForOwnedAttributesAndComponents() {
	}

	@Test
	public void testAdd_ForReferencedAggregateRoots() {
	}

	@Test
	public void testUpdate_ForOwnedAttributesAndComponents() throws Exception {
	}

	@Test
	public void testUpdate_ForReferencedAggregateRoots() {
	}

	@Test
	public void testDelete_ForOwnedAttributesAndComponents() {
	}

	@Test
	public void testFindAll_ForResultCount() {
	}

	@Test
	public void testFindById() {
	}

	@Test
	public void testFindById_ForEagerLoadedComponents() {
	}

	@Test
	public void testFindById_ForLazyLoadedComponents() {
	}

	@Test
	public void testFindByQuery_ForComponentAttributes() {
	}

	@Test
	public void testFindByQuery_ForDirectAttributes() {
	}
}
