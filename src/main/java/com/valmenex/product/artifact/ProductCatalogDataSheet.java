package com.valmenex.product.artifact;

import com.valmenex.application.security.domain.User;
import com.valmenex.artifact.domain.Artifact;
import com.valmenex.artifact_type.domain.ArtifactType;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCatalogEntry;
import com.valmenex.product.domain.productcatalog.AlreadyExistingCategoryNameAtNodeException;
import com.valmenex.product.domain.productcatalog.CompositeCategory;
import com.valmenex.product.domain.productcatalog.ProductCatalog;
import com.valmenex.product.domain.productcatalog.ProductCategory;
import com.valmenex.product.domain.producttype.ProductType;

/**
 * The data sheet of a product catalog. It builds the catalog's category tree and entries and
 * hands out the data sheets of the parts it builds.
 */
public class ProductCatalogDataSheet extends Artifact<ProductCatalogDataSheet> {

	private ProductCatalog productCatalog;

	protected ProductCatalogDataSheet() {
	}

	public ProductCatalogDataSheet(ProductCatalog productCatalog) {
		super(productCatalog.getName(), null, null);
		this.productCatalog = productCatalog;
	}

	public ProductCatalog getProductCatalog() {
		return productCatalog;
	}

	/**
	 * The text between the category names of a path.
	 */
	public String getPathDelimiter() {
		return ProductCatalog.PATH_DELIMITER;
	}

	/**
	 * @throws com.valmenex.product.domain.productcatalog.DuplicateRootCategoryException when the
	 *             catalog has a root category of the name
	 */
	public CompositeCategoryDataSheet createRootCategory(String name) {
		return new CompositeCategoryDataSheet(productCatalog.createAndAddRootCategory(name));
	}

	/**
	 * Null when the parent path does not lead to a composite category.
	 */
	public CompositeCategoryDataSheet createCompositeCategory(String parentPath, String name)
			throws AlreadyExistingCategoryNameAtNodeException {
		ProductCategory parent = productCatalog.findCategoryByPath(parentPath);
		if (parent instanceof CompositeCategory) {
			return new CompositeCategoryDataSheet(((CompositeCategory) parent).createAndAddCompositeCategory(name));
		}
		return null;
	}

	/**
	 * Null when the parent path does not lead to a composite category.
	 */
	public ProductGroupDataSheet createProductGroup(String parentPath, String name)
			throws AlreadyExistingCategoryNameAtNodeException {
		ProductCategory parent = productCatalog.findCategoryByPath(parentPath);
		if (parent instanceof CompositeCategory) {
			return new ProductGroupDataSheet(((CompositeCategory) parent).createAndAddProductGroup(name));
		}
		return null;
	}

	public CatalogEntryDataSheet createCatalogEntry(ProductType productType) throws AlreadyExistingCatalogEntry {
		return new CatalogEntryDataSheet(productCatalog.createCatalogEntry(productType));
	}

	public String getAsXml() {
		return getAsXml(ProductCatalogDataSheet.class, this);
	}

	protected void instantiateVersion(String name, ArtifactType type, User responsible) {
	}

	public DefaultIdentityExpression<ProductCatalogDataSheet> getDefaultIdentity() {
		return null;
	}
}
