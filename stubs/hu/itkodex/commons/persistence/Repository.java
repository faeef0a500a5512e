/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

/**
 * Marks a repository of the entities of type T.
 */
public interface Repository<T> {
}
