package com.valmenex.persistence.domain;

import hu.itkodex.commons.persistence.UnitOfWork;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A unit of work over the store. Changes reach the store as they are made, so reads in the same or
 * another unit see them at once; a transactional unit remembers how to take them back until it is
 * finished, and discard takes them back to the state the last finished unit kept.
 */
public class DefaultUnitOfWork implements UnitOfWork {

	private final boolean transactional;
	private final Deque<Runnable> undoActions = new ArrayDeque<Runnable>();
	private final Deque<Runnable> finishActions = new ArrayDeque<Runnable>();

	public DefaultUnitOfWork(boolean transactional) {
		this.transactional = transactional;
	}

	/**
	 * Records a change: how to take it back, and what keeping it involves.
	 */
	void recordChange(Runnable undoAction, Runnable finishAction) {
		if (transactional) {
			undoActions.push(undoAction);
		}
		finishActions.add(finishAction);
	}

	/**
	 * Keeps the changes made in this unit of work.
	 */
	public void finish() {
		undoActions.clear();
		while (!finishActions.isEmpty()) {
			finishActions.poll().run();
		}
	}

	/**
	 * Takes back the changes made in this unit of work, the last one first.
	 */
	public void discard() {
		finishActions.clear();
		while (!undoActions.isEmpty()) {
			undoActions.pop().run();
		}
	}
}
