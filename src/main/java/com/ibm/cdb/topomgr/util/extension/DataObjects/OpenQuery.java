package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.StringX;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.jdo.FetchPlan;
import javax.jdo.JDOCanRetryException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * A JDOQL query over the objects of one DataObject class, with the Fetch Groups of a fetch plan.
 * open() builds the query and its filter, adds the plan's Fetch Groups, hands the query to
 * filter(), and then releases the Fetch Groups unless close() keeps them. filter() decides what
 * the query returns; by default it executes the query. A plain OpenQuery is closed after filter();
 * the InCache kinds stay open, so their results can be read later, until their
 * PersistenceManager closes. The kinds ending in 1 return the first result only.
 */
public abstract class OpenQuery<T> extends FetchGroups.Adding {
	/**
	 * Whether the Fetch Groups are left to the garbage collector instead of being counted and
	 * removed after the query.
	 */
	protected boolean keep() {
		return false;
	}

	/**
	 * Whether the query stays open after filter().
	 */
	protected boolean inCache() {
		return false;
	}

	/**
	 * Called before filter() with the query's fetch plan.
	 */
	protected void plan(final FetchPlan plan) {
	}

	/**
	 * Receives the query, its filter set, and returns the result of open(). The filter text is
	 * passed too, e.g. for messages. By default the query is executed without parameters.
	 */
	protected Object filter(final Query query, final StringBuilder filter) {
		return execute(query);
	}

	/**
	 * Called with the query's Fetch Groups once filter() is done.
	 * @return true to release them now, false when the caller releases them later
	 */
	public boolean close(final FetchGroups references) {
		return true;
	}

	/**
	 * The result of an execution as returned by open(): the collection itself, or its first
	 * element for the kinds ending in 1.
	 */
	protected Object result(final Object result) {
		return result;
	}

	/**
	 * Executes the query with named parameters, again while retry() agrees.
	 */
	public Object execute(final Query query, final Map parameters) {
		for (int count = 1;; count++)
			try {
				return result(null == parameters ? query.execute() : query.executeWithMap(parameters));
			} catch (final JDOCanRetryException exception) {
				if (!retry(count, exception))
					throw exception;
			}
	}

	/**
	 * Executes the query with positional parameters, again while retry() agrees.
	 */
	public Object execute(final Query query, final Object... parameters) {
		for (int count = 1;; count++)
			try {
				return result(null == parameters || 0 == parameters.length ? query.execute()
						: query.executeWithArray(parameters));
			} catch (final JDOCanRetryException exception) {
				if (!retry(count, exception))
					throw exception;
			}
	}

	/**
	 * Queries the objects of JDO, with its subclasses or not, that match the concatenation of the
	 * filter pieces (arrays among them are flattened), with the Fetch Groups of fetch.
	 * @return what filter() returns
	 */
	public final Object open(final Class<? extends DataObject> JDO, final boolean subclasses,
			final PersistenceManager persistenceManager,
			final Iterable<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			final Object... filters) {
		final Query query = persistenceManager.newQuery(persistenceManager.getExtent(JDO, subclasses));
		StringBuilder filter = StringX.value(null, filters);
		if (null == filter)
			filter = new StringBuilder();
		else
			query.setFilter(filter.toString());
		FetchGroups groups = null;
		boolean open = false;
		try {
			final FetchPlan plan = query.getFetchPlan();
			final Iterator<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> entries;
			if (null != fetch && (entries = fetch.iterator()).hasNext()) {
				plan.clearGroups();
				groups = new FetchGroups(persistenceManager, keep());
				groups.fetch(JDO, plan, entries, this, fetch);
			}
			plan(plan);
			final Object result = filter(query, filter);
			open = inCache();
			return result;
		} finally {
			if (null != groups && close(groups))
				groups.remove(this);
			if (!open)
				query.closeAll();
		}
	}

	/**
	 * The first element of a collection result, or null.
	 */
	static Object first(final Object result) {
		if (result instanceof Collection) {
			final Iterator<?> results = ((Collection<?>) result).iterator();
			return results.hasNext() ? results.next() : null;
		}
		return result;
	}

	/**
	 * A query that stays open after filter().
	 */
	public abstract static class InCache<T> extends OpenQuery<T> {
		@Override
		protected final boolean inCache() {
			return true;
		}
	}

	/**
	 * A query that stays open and returns its first result only.
	 */
	public abstract static class InCache1<T> extends InCache<T> {
		@Override
		protected Object result(final Object result) {
			return first(result);
		}
	}

	/**
	 * A query closed after filter() that returns its first result only.
	 */
	public abstract static class Close1<T> extends OpenQuery<T> {
		@Override
		protected Object result(final Object result) {
			return first(result);
		}
	}

	/**
	 * A query that stays open and loads related objects up to a depth (0 for the plan's
	 * default).
	 */
	public abstract static class DeepCache<T> extends InCache<T> {
		private final int depth;

		protected DeepCache(final int depth) {
			this.depth = depth;
		}

		@Override
		protected void plan(final FetchPlan plan) {
			if (0 != depth)
				plan.setMaxFetchDepth(depth);
		}
	}
}
