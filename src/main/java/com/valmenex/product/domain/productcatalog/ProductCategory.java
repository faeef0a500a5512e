package com.valmenex.product.domain.productcatalog;

import com.valmenex.artifact.domain.Document;
import com.valmenex.artifact.domain.ImageFile;
import com.valmenex.fundamental_types.domain.GenericEntity;
import com.valmenex.persistence.query.domain.DefaultIdentityExpression;

import hu.itkodex.commons.persistence.Entity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A node of the catalog's category tree, with its images and documents. A category is known by
 * its name under its parent.
 */
public abstract class ProductCategory extends GenericEntity<ProductCategory> implements Entity {

	private String name;
	private String description;
	private CompositeCategory parent;
	private Collection<ImageFile> images = new ArrayList<ImageFile>();
	private Collection<Document> documents = new ArrayList<Document>();

	protected ProductCategory() {
	}

	/**
	 * The parent is null for a root category.
	 */
	ProductCategory(String name, CompositeCategory parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Null for a root category.
	 */
	public CompositeCategory getParent() {
		return parent;
	}

	void setParent(CompositeCategory parent) {
		this.parent = parent;
	}

	public void addImageFile(ImageFile imageFile) {
		images.add(imageFile);
	}

	public void removeImageFile(ImageFile imageFile) {
		images.remove(imageFile);
	}

	public Collection<ImageFile> getImages() {
		return images;
	}

	public void addDocument(Document document) {
		documents.add(document);
	}

	public void removeDocument(Document document) {
		documents.remove(document);
	}

	public Collection<Document> getDocuments() {
		return documents;
	}

	@Override
	protected void defineIdentityExpressions() {
	}

	/**
	 * A category has no identity beyond its place in the tree.
	 */
	@Override
	public <I extends DefaultIdentityExpression<ProductCategory>> I getDefaultIdentity() {
		return null;
	}
}
