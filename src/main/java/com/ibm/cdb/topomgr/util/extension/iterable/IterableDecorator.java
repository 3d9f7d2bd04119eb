package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A view of an Iterable that leaves out the elements skip() rejects and passes the others on
 * through next(). Elements are read lazily, so the view follows changes of the decorated Iterable.
 */
public class IterableDecorator<I, O> implements Iterable<O> {
	protected final Iterable<? extends I> decorated;

	public IterableDecorator(final Iterable<? extends I> decorated) {
		this.decorated = decorated;
	}

	/**
	 * True to leave the element out. Nothing is left out by default.
	 */
	protected boolean skip(final I input) {
		return false;
	}

	/**
	 * Turns a kept element into the output element; by default the element itself.
	 */
	@SuppressWarnings("unchecked")
	protected O next(final I input) {
		return (O) input;
	}

	public Iterator<O> iterator() {
		final Iterator<? extends I> inputs = decorated.iterator();
		return new Iterator<O>() {
			private I next;
			private boolean ready;

			public boolean hasNext() {
				while (!ready && inputs.hasNext()) {
					final I input = inputs.next();
					if (!skip(input)) {
						next = input;
						ready = true;
					}
				}
				return ready;
			}

			public O next() {
				if (!hasNext())
					throw new NoSuchElementException();
				ready = false;
				final I input = next;
				next = null;
				return IterableDecorator.this.next(input);
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
