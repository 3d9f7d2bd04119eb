package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A map whose keys are held weakly, so an entry goes once nothing else refers to its key. Keys
 * are compared with equals. Every access is synchronized, since even a read of a WeakHashMap may
 * remove cleared entries.
 */
public class ConcurrentReadWeakMap<K, V> extends AbstractMap<K, V> {
	private final Map<K, V> map = new WeakHashMap<K, V>();

	@Override
	public synchronized V get(final Object key) {
		return map.get(key);
	}

	@Override
	public synchronized boolean containsKey(final Object key) {
		return map.containsKey(key);
	}

	@Override
	public synchronized V put(final K key, final V value) {
		return map.put(key, value);
	}

	@Override
	public synchronized V remove(final Object key) {
		return map.remove(key);
	}

	@Override
	public synchronized void clear() {
		map.clear();
	}

	@Override
	public synchronized int size() {
		return map.size();
	}

	/** A snapshot of the entries. */
	@Override
	public synchronized Set<Map.Entry<K, V>> entrySet() {
		final Set<Map.Entry<K, V>> entries = new HashSet<Map.Entry<K, V>>();
		for (final Map.Entry<K, V> entry : map.entrySet())
			entries.add(new SimpleImmutableEntry<K, V>(entry));
		return entries;
	}
}
