package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.NoSuchElementException;

/**
 * The union of two fetch plans: the entries of the preeminent plan, then those of the residual
 * plan. Each entry passes through next(), which may rewrite it; root tells whether it comes from
 * the preeminent plan. Entries are read lazily, so the union follows changes of both plans.
 */
public class FetchPlans<K, V> implements Iterable<Entry<K, Iterable<V>>> {
	private final Iterable<? extends Entry<K, ? extends Iterable<V>>> residual;

	private final Iterable<? extends Entry<K, ? extends Iterable<V>>> preeminent;

	public FetchPlans(final Iterable<? extends Entry<K, ? extends Iterable<V>>> residual,
			final Iterable<? extends Entry<K, ? extends Iterable<V>>> preeminent) {
		this.residual = residual;
		this.preeminent = preeminent;
	}

	/**
	 * Rewrites an entry; by default the entry itself.
	 * @param root true for an entry of the preeminent plan
	 */
	@SuppressWarnings("unchecked")
	protected Entry<K, Iterable<V>> next(final Entry<K, ? extends Iterable<V>> entry, final boolean root) {
		return (Entry<K, Iterable<V>>) entry;
	}

	private static <E> Iterator<E> iterator(final Iterable<E> plan) {
		return null == plan ? Collections.<E> emptyIterator() : plan.iterator();
	}

	public Iterator<Entry<K, Iterable<V>>> iterator() {
		return new Iterator<Entry<K, Iterable<V>>>() {
			private Iterator<? extends Entry<K, ? extends Iterable<V>>> entries = FetchPlans.iterator(preeminent);
			private boolean root = true;

			public boolean hasNext() {
				if (root && !entries.hasNext()) {
					root = false;
					entries = FetchPlans.iterator(residual);
				}
				return entries.hasNext();
			}

			public Entry<K, Iterable<V>> next() {
				if (!hasNext())
					throw new NoSuchElementException();
				return FetchPlans.this.next(entries.next(), root);
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}
}
