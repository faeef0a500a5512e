package com.valmenex.product.domain.productcatalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A category that holds further categories: composite categories and product groups. The names
 * of the children of one node are unique.
 */
public class CompositeCategory extends ProductCategory {

	private List<ProductCategory> subCategories = new ArrayList<ProductCategory>();

	protected CompositeCategory() {
	}

	CompositeCategory(String name, CompositeCategory parent) {
		super(name, parent);
	}

	/**
	 * @throws AlreadyExistingCategoryNameAtNodeException when a child of this node has the name
	 */
	public CompositeCategory createAndAddCompositeCategory(String name) throws AlreadyExistingCategoryNameAtNodeException {
		checkNameIsFree(name);
		CompositeCategory compositeCategory = new CompositeCategory(name, this);
		subCategories.add(compositeCategory);
		return compositeCategory;
	}

	/**
	 * @throws AlreadyExistingCategoryNameAtNodeException when a child of this node has the name
	 */
	public ProductGroup createAndAddProductGroup(String name) throws AlreadyExistingCategoryNameAtNodeException {
		checkNameIsFree(name);
		ProductGroup productGroup = new ProductGroup(name, this);
		subCategories.add(productGroup);
		return productGroup;
	}

	public Collection<ProductCategory> getSubCategories() {
		return subCategories;
	}

	/**
	 * Removes the child together with everything under it. Returns the removed child, or null
	 * when it is not a child of this node.
	 */
	public ProductCategory removeSubCategoryWithTree(ProductCategory subCategory) {
		return subCategories.remove(subCategory) ? subCategory : null;
	}

	/**
	 * Moves the category, with everything under it, from its parent to this node.
	 *
	 * @throws AlreadyExistingCategoryNameAtNodeException when a child of this node has its name
	 */
	public void moveSubCategory(ProductCategory category) throws AlreadyExistingCategoryNameAtNodeException {
		checkNameIsFree(category.getName());
		category.getParent().subCategories.remove(category);
		subCategories.add(category);
		category.setParent(this);
	}

	/**
	 * Puts a new composite category of the name in the place of the child and moves the child
	 * under it.
	 *
	 * @throws AlreadyExistingCategoryNameAtNodeException when a child of this node has the name
	 */
	public CompositeCategory insertCompositeCategory(String name, ProductCategory subCategory)
			throws AlreadyExistingCategoryNameAtNodeException {
		CompositeCategory compositeCategory = createAndAddCompositeCategory(name);
		compositeCategory.moveSubCategory(subCategory);
		return compositeCategory;
	}

	private void checkNameIsFree(String name) throws AlreadyExistingCategoryNameAtNodeException {
		for (ProductCategory subCategory : subCategories) {
			if (subCategory.getName().equals(name)) {
				throw new AlreadyExistingCategoryNameAtNodeException(this, name);
			}
		}
	}
}
