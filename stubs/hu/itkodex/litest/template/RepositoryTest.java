/*
 * Stand-in for the outside test library hu.itkodex.litest, which no package registry serves.
 * Written here from how this project calls it.
 */
package hu.itkodex.litest.template;

/**
 * The tests every repository test runs.
 */
public interface RepositoryTest {

	void testAdd_ForOwnedAttributesAndComponents();

	void testAdd_ForReferencedAggregateRoots();

	void testUpdate_ForOwnedAttributesAndComponents() throws Exception;

	void testUpdate_ForReferencedAggregateRoots();

	void testDelete_ForOwnedAttributesAndComponents();

	void testFindAll_ForResultCount();

	void testFindById();

	void testFindById_ForEagerLoadedComponents();

	void testFindById_ForLazyLoadedComponents();

	void testFindByQuery_ForComponentAttributes();

	void testFindByQuery_ForDirectAttributes();
}
