/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

/**
 * Marks the root entity of an aggregate, which a repository stores as a whole.
 */
public interface AggregateRoot {
}
