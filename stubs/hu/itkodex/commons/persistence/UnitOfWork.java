/*
 * Stand-in for the outside persistence library hu.itkodex.commons.persistence, which no package
 * registry serves. Written here from how this project calls it.
 */
package hu.itkodex.commons.persistence;

/**
 * A unit of work: the changes made through it are kept by finish and taken back by discard.
 */
public interface UnitOfWork {

	void finish();

	void discard();
}
