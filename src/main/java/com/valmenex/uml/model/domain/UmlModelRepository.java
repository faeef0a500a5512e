/*
 * Gives typed access to UmlModel persistence by forwarding find-all, find-by-id, add, update and
 * delete to GenericRepository with UmlModel.class, each inside the caller's DefaultUnitOfWork. Ids
 * arrive as strings and are converted to Integer before lookup.
 */
package com.valmenex.uml.model.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.RepositoryResultSet;

public class UmlModelRepository extends GenericRepository<UmlModel> {

    public UmlModelRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
        super(strategy, applicationContext);
    }

    public RepositoryResultSet<UmlModel> findAll(DefaultUnitOfWork unitOfWork) {
        return findAll(unitOfWork, UmlModel.class);
    }

    public UmlModel findById(DefaultUnitOfWork unitOfWork, String id) {
        // new Integer(id) throws NumberFormatException for a null or non-numeric id before the
        // base lookup runs.
        return (UmlModel) findById(unitOfWork, UmlModel.class, new Integer(id));
    }

    public void addUmlModel(DefaultUnitOfWork unitOfWork, UmlModel theUmlModel) {
        add(unitOfWork, UmlModel.class, theUmlModel);
    }

    /**
     * Looks the model up first and deletes only when found, so an unknown numeric id does nothing,
     * while a non-numeric id still throws from findById.
     */
    public void delete(DefaultUnitOfWork unitOfWork, String did) {
        UmlModel doc = findById(unitOfWork, did);
        if (doc != null) {
            delete(unitOfWork, UmlModel.class, doc);
        }
    }

    public void update(DefaultUnitOfWork unitOfWork, UmlModel theUmlModel) {
        update(unitOfWork, UmlModel.class, theUmlModel);
    }
}
