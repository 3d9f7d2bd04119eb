package com.ibm.cdb.topomgr.util.extension.iterable;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A map whose values are held softly, so the garbage collector may drop entries when memory runs
 * short: a cache. Reads need no lock. A dropped value reads as absent.
 */
public class ConcurrentReadSoftMap<K, V> extends AbstractMap<K, V> {
	private final ConcurrentHashMap<K, Value<K, V>> map = new ConcurrentHashMap<K, Value<K, V>>();

	private final ReferenceQueue<V> queue = new ReferenceQueue<V>();

	/** A soft value that remembers its key, so a cleared one can be removed. */
	private static final class Value<K, V> extends SoftReference<V> {
		final K key;

		Value(final K key, final V value, final ReferenceQueue<V> queue) {
			super(value, queue);
			this.key = key;
		}
	}

	/** Removes the entries whose values the collector has cleared. */
	@SuppressWarnings("unchecked")
	private void expunge() {
		for (Reference<? extends V> cleared; null != (cleared = queue.poll());)
			map.remove(((Value<K, V>) cleared).key, cleared);
	}

	@Override
	public V get(final Object key) {
		final Value<K, V> value = map.get(key);
		return null == value ? null : value.get();
	}

	@Override
	public boolean containsKey(final Object key) {
		return null != get(key);
	}

	@Override
	public V put(final K key, final V value) {
		expunge();
		final Value<K, V> old = map.put(key, new Value<K, V>(key, value, queue));
		return null == old ? null : old.get();
	}

	@Override
	public V remove(final Object key) {
		expunge();
		final Value<K, V> old = map.remove(key);
		return null == old ? null : old.get();
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public int size() {
		expunge();
		return map.size();
	}

	/** A snapshot of the entries whose values are still held. */
	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		final Set<Map.Entry<K, V>> entries = new HashSet<Map.Entry<K, V>>();
		for (final Map.Entry<K, Value<K, V>> entry : map.entrySet()) {
			final V value = entry.getValue().get();
			if (null != value)
				entries.add(new SimpleImmutableEntry<K, V>(entry.getKey(), value));
		}
		return entries;
	}
}
