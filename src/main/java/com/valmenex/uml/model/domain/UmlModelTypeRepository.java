/*
 * Provides persistence for UmlModelType by forwarding add, delete, update, find-by-id and find-all
 * to GenericRepository with UmlModelType.class, each inside the caller's DefaultUnitOfWork. Unlike
 * UmlModelRepository, delete takes the entity itself, so no lookup precedes it.
 */
package com.valmenex.uml.model.domain;

import com.valmenex.application.configuration.domain.ValmeNexContext;
import com.valmenex.persistence.domain.DefaultUnitOfWork;
import com.valmenex.persistence.domain.GenericRepository;

import hu.itkodex.commons.persistence.PersistenceStrategy;
import hu.itkodex.commons.persistence.Repository;
import hu.itkodex.commons.persistence.RepositoryResultSet;

public class UmlModelTypeRepository extends GenericRepository<UmlModelType> implements Repository<UmlModelType> {

    public UmlModelTypeRepository(PersistenceStrategy strategy, ValmeNexContext applicationContext) {
        super(strategy, applicationContext);
    }

    public void addUmlModelType(DefaultUnitOfWork unitOfWork, UmlModelType theUmlModelType) {
        add(unitOfWork, UmlModelType.class, theUmlModelType);
    }

    public void deleteUmlModelType(DefaultUnitOfWork unitOfWork, UmlModelType theUmlModelType) {
        // Deletes the object exactly as given; the caller supplies the entity, for instance one
        // returned by findUmlModelTypeById.
        delete(unitOfWork, UmlModelType.class, theUmlModelType);
    }

    public void updateUmlModelType(DefaultUnitOfWork unitOfWork, UmlModelType theUmlModelType) {
        update(unitOfWork, UmlModelType.class, theUmlModelType);
    }

    public UmlModelType findUmlModelTypeById(DefaultUnitOfWork unitOfWork, String id) {
        // The string id is parsed with new Integer, so null or non-numeric input throws
        // NumberFormatException before any lookup happens.
        return (UmlModelType) findById(unitOfWork, UmlModelType.class, new Integer(id));
    }

    public RepositoryResultSet<UmlModelType> findAllUmlModelType(DefaultUnitOfWork unitOfWork) {
        return findAll(unitOfWork, UmlModelType.class);
    }
}
