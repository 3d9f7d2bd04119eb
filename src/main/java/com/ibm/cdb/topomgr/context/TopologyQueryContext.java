package com.ibm.cdb.topomgr.context;

import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Contains information about a filter that has been executed.
 * This filter information includes:
 * <ul>
 * <li>Parameter list for query.</li>
 * <li>Whether this result has been cached retrieve this result set.</li>
 * <li>How to pre fetch objects.</li>
 * <li>Total rows fetched.</li>
 * <li>Whether the filter is complete.</li>
 * </ul>
 * This is given to the TopologyManager so that it can record the filter
 * to be executed. TopologyManager will return this object containing any
 * additional information such as how many rows were fetched.
 */
public final class TopologyQueryContext implements Serializable
{
	final TopologyStorageEngine.QueryInCache kq_;
	protected Collection result_;
	Iterator iter_ = null;
	protected final boolean fillCache_;
	protected final Iterable<? extends Map.Entry<Class<? extends DataObject>,? extends Iterable<String>>> fetch_;
	protected final FetchGroups groups;
	final Map params;
	protected final int fetchSize;
	protected int fetched;
	protected boolean complete;

	public TopologyQueryContext(Map m,Collection result
			, TopologyStorageEngine.QueryInCache kq, boolean fillCache, Iterable
			<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch
			, int size, FetchGroups references
	){
		kq_ = kq;
		params = m;
		result_ = result;
		fillCache_ = fillCache;
		fetch_ = fetch;
		fetchSize = size;
		groups = references;
	}

	public final Iterable<? extends Map.Entry<Class<? extends DataObject>
	, ? extends Iterable<String>>> getFetchGroups(){
		return fetch_;
	}

	/**
	 * Removes the VERSIONs fetch group even when closing the query fails.
	 */
	public final void close(){
		try {
				if(null != kq_)
					kq_.query.closeAll();
			} finally {
				if(null != groups)
					groups.remove(TopologyStorageEngine.VERSIONs);
			}
	}
	
	public final int getFetchSize()
	{
		return fetchSize;
	}

	protected final Collection query(){return (Collection)kq_.execute(kq_.query, params);}
	/**
	 * Returns true when no rows remain. Before completion it moves to the next page: with fetch
	 * size 100 and fetched 0, the range becomes 100 to 200 and fetched becomes 100. Once complete
	 * it checks the iterator, so getIterator must have been called first.
	 */
	public final boolean done(){
		if(complete)
			return !iter_.hasNext();
		final int last = null == result_ ? 0 : result_.size();
		// Cleared so that getIterator restarts on the new page.
		iter_ = null;
		kq_.query.setRange(fetched += fetchSize, fetched + fetchSize);
		boolean z;
		if(z = CollectionX.empty(result_ = query())){
			complete = true;
			fetched += last - fetchSize;
		}
		return z;
	}
	/**
	 * Counts all rows and marks the result complete. A full page means more rows may follow, so
	 * the rest is fetched in one query and appended to a copy of the page. A page of 100 plus 250
	 * more gives 350.
	 */
	public final int size(){
		if(complete)
			return fetched;
		complete = true;
		if(null == result_)
			return fetched;
		final int size = result_.size();
		fetched += size;
		if(fetchSize != size)
			return fetched;
		kq_.query.setRange(fetched, Long.MAX_VALUE);
		final Collection result = query();
		if(null == result)
			return fetched;
		(result_ = new ArrayList(result_)).addAll(result);
		if(null != iter_)
			iter_ = chain(iter_, result.iterator());
		return fetched += result.size();
	}
	
	public Collection getResult()
	{
		return result_;
	}

	public Iterator getIterator()
	{
		if(null == iter_ && null != result_)
			iter_ = result_.iterator();
		return iter_;
	}

	private static Iterator chain(final Iterator first, final Iterator second)
	{
		return new Iterator(){
			private Iterator last = first;
			public boolean hasNext(){return first.hasNext() || second.hasNext();}
			public Object next(){
				last = first.hasNext() ? first : second;
				return last.next();
			}
			public void remove(){last.remove();}
		};
	}

	public boolean getFillCache()
	{
		return fillCache_;
	}
}
