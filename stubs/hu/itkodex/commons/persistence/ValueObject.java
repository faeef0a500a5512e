/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

/**
 * Marks an object that is known by its values only.
 */
public interface ValueObject {
}
