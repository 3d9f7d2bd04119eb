package com.ibm.cdb.topomgr;

import java.rmi.RemoteException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The client side of a query cursor: the collection of the result pages of query queryId, read
 * one page at a time through the topology manager. size() is the number of objects found; the
 * cursor is closed when its last page has been read (when it is seen to have none, if it found
 * nothing) or through close().
 */
public class TMCursorImpl<T> extends AbstractCollection<List<T>> implements java.io.Serializable {
	private static final long serialVersionUID = 1L;

	private final long queryId_;

	private final TopologyManager topomgr_;

	/** Set when a page has been read or the cursor closed; until then hasNext closes an empty cursor. */
	private boolean read_;

	public TMCursorImpl(long queryId, TopologyManager topomgr) {
		queryId_ = queryId;
		topomgr_ = topomgr;
	}

	public long getQueryId() {
		return queryId_;
	}

	public Iterator<List<T>> iterator() {
		return new Iterator<List<T>>() {
			public boolean hasNext() {
				try {
					boolean more = null != topomgr_ && topomgr_.hasNextWithCursor(queryId_, 0);
					if (!more && !read_)
						close();
					return more;
				} catch (RemoteException ex) {
					throw new IllegalStateException(ex);
				}
			}

			@SuppressWarnings("unchecked")
			public List<T> next() {
				if (!hasNext())
					throw new NoSuchElementException();
				try {
					read_ = true;
					return topomgr_.getNextWithCursor(queryId_, 0);
				} catch (RemoteException ex) {
					throw new IllegalStateException(ex);
				}
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	/**
	 * The number of objects the query found.
	 */
	public int size() {
		try {
			return null == topomgr_ ? 0 : topomgr_.getResultSetSize(queryId_, 0);
		} catch (RemoteException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Releases the cursor before its last page was read.
	 */
	public void close() throws RemoteException {
		read_ = true;
		if (null != topomgr_)
			topomgr_.closeCursor(queryId_, 0);
	}
}
