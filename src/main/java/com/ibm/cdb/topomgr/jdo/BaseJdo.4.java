/*
 * Provides static helpers shared by persistent topology objects. They query stored objects by
 * class, version, run id and deletion flag, turn object lists into guid arrays and diff them, and
 * record changes to object-reference and primitive arrays as audit events. The query helpers hand
 * a fetch plan and filter pieces to PersistenceFacade, deriving the plan from PROPERTY when none
 * is given. The change loggers compare old and new arrays and emit one event per added or removed
 * element through logChange, which skips modifications of objects already logged as created and
 * stamps each event with a root-first parent chain. When the counters property is set, each loop
 * bumps its own slot in shared counter and timing arrays, and a background thread prints them
 * every minute.
 */
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.PrimitiveArrayModifiedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.Query;

/**
 * The base class for JDO objects.
 */
public abstract class BaseJdo extends DataObject
	implements PersistentObject, BaseJdoInterface
{
	/**
	 * The logger for the class.
	 */
	private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

	/**
	 * true if counters/statistics are to be used, information
	 * about the operation of the class, false otherwise.
	 */
	private static final boolean useCounters_ =
		Props.getBooleanProperty("com.seldelor.basejdo.counters");

	/** Counters for loop iterations. */
	private static volatile long []loop_counter_ = new long [100];
	/** Time spent in loops. */
	private static volatile long []loop_msec_ = new long [100];

	/** The default fetch plan for queries. */
	protected static final PlanFetch PROPERTY;
	/** Query returning a list of results. */
	protected static final OpenQuery<List> LIST;

	/**
	 * Get one object with the given arguments.
	 *
	 * @param <T> The subclass of JDO object.
	 *
	 * @param cls The class of the JDO object.
	 *
	 * @param context The persistence context used by JDO.
	 * @param ignoreCache true if the cache should not be used,
	 *     false if it is OK to use the cache.
	 *
	 * @param fetch The list of lists describing the JDO objects and
	 * 	attributes to retrieve.  Set to null to mean the PROPERTY
	 * 	fetch plan.
	 *
	 * @param paramDecl The declaration of the parameters, this can be
	 *     null.
	 * @param param The first parameter, this is ignored if paramDecl is
	 *     null, otherwise this is the first argument to the execute
	 *     call.
	 *
	 * @param filters The filters and additional values to be used to
	 *     filter the query.
	 *
	 * @return A single object, this may be null if none is found.
	 */
	public static <T extends BaseJdo> T runQuerySingle(Class<T> cls,
		final TopologyActionContext context, final boolean ignoreCache,
		Iterable<? extends Map.Entry<
			Class<? extends DataObject>,
			? extends Iterable<String>>> fetch,
		final String paramDecl, final Object param,
		Object... filters)
	{
		// With no fetch plan given, one is derived from the PROPERTY plan for this class, so the
		// caller's null never reaches the query.
		if (null == fetch)
			fetch = PersistenceFacade.neitherJoinNorLOB(cls, PROPERTY);
		// Subclasses are always included here, since the third argument is true. The anonymous
		// query object supplies the filter, fetch-group and retry hooks, and the filters varargs
		// are passed through unchanged.
		return (T) PersistenceFacade.query(cls, context, true, fetch,
			new OpenQuery.Close1<T>()
			{
				@Override
				protected Object filter(Query query, StringBuilder filter)
				{
					// The cache flag is applied per query, so each call decides separately whether
					// cached state may answer it.
					query.setIgnoreCache(ignoreCache);
					// Without a declaration the query runs with no arguments and param is never
					// used.
					if (null != paramDecl)
						query.declareParameters(paramDecl);
					// Attempt budget for fatal user exceptions. Starting at 3, failures leave 2,
					// 1, then 0, so the query runs at most three times before null is returned.
					int i = 3;
					try
					{
						final long startMsec =
							useCounters_ ? System.currentTimeMillis() : 0;
						// Loops until an execute call returns or the attempt budget runs out; any
						// other exception leaves the loop through the outer catch.
						for ( ; ; )
						{
							if (useCounters_)
								loop_counter_[68]++;
							try
							{
								// The single parameter is wrapped in a one-element array, matching
								// a declaration of one parameter.
								return (null == paramDecl) ?
									execute(query) :
									execute(query, new Object []{ param });
							}
							catch (JDOFatalUserException fuex)
							{
								// Pauses through PersistenceFacade before the next attempt.
								PersistenceFacade.sleepProcessingRegistration(fuex);
								if (0 == --i)
								{
									// Time for slot 68 is added only on this exhausted path; with
									// counters off the expression adds 0.
									loop_msec_[68] += useCounters_ ?
										System.currentTimeMillis() - startMsec : 0;
									return null;
								}
							}
						}
					}
					catch (Exception ex)
					{
						// Any other failure is logged as a warning and turned into a null result,
						// the same value returned when no object is found.
						if (log_.isLoggable(Level.WARNING))
							log_.warning(TopomgrLocalizedMessages.getString("BaseJdo.E.13"), ex);
						return null;
					}
				}

				@Override
				public boolean add(FetchGroup group,
					Collection<String> members)
				{
					// Delegates to TopologyStorageEngine.addPK, which adds the primary-key members
					// to the group used by this query's fetch plan.
					return TopologyStorageEngine.addPK(group, members);
				}

				@Override
				public boolean added(
					Class<? extends DataObject> jdoClass,
					Class<? extends DataObject> added)
				{
					// Whether a class counts as added is decided by ClassX.assignable, in that
					// method's argument order.
					return ClassX.assignable(jdoClass, added);
				}

				public void thrown(Exception exception)
				{
					// Exceptions reported back by the query machinery are only logged here, not
					// rethrown.
					log_.warning(exception);
				}

				@Override
				protected boolean retry(int times,
					JDOCanRetryException exception)
				{
					// Whether a retryable JDO exception is attempted again, given the number of
					// attempts so far, is left to TopologyStorageEngine.retry.
					return TopologyStorageEngine.retry(times, exception);
				}
			}, filters);
	}

	/**
	 * Get all the BaseJdos for a class.
	 *
	 * @param <T> The subclass of JDO object.
	 *
	 * @param cls The class of the JDO object.
	 * @param subclasses true to find objects that are subclasses of
	 *     the passed class in though the query, false to not include
	 *     subclasses.
	 *
	 * @param context The persistence context used by JDO.
	 *
	 * @param fetch The list of lists describing the JDO objects and
	 * 	attributes to retrieve.  Set to null to mean the PROPERTY
	 * 	fetch plan.
	 *
	 * @return List The objects found for the query.
	 */
	protected static <T extends BaseJdo> List<T> getAll(Class<T> cls,
		boolean subclasses, TopologyActionContext context,
		Iterable<? extends Map.Entry<
			Class<? extends DataObject>,
			? extends Iterable<String>>> fetch)
	{
		// Delegates with includeDeleted false, so objects flagged deleted are left out.
		return getAll(cls, subclasses, false, context, fetch);
	}

	/**
	 * Get all the BaseJdos for a class.
	 *
	 * @param <T> The subclass of JDO object.
	 *
	 * @param cls The class of the JDO object.
	 * @param subclasses true to find objects that are subclasses of
	 *     the passed class in though the query, false to not include
	 *     subclasses.
	 * @param includeDeleted true if deleted objects are to be included,
	 *     false otherwise.
	 *
	 * @param context The persistence context used by JDO.
	 *
	 * @param fetch The list of lists describing the JDO objects and
	 * 	attributes to retrieve.  Set to null to mean the PROPERTY
	 * 	fetch plan.
	 *
	 * @return List The objects found for the query.
	 */
	public static <T extends BaseJdo> List<T> getAll(Class<T> cls,
		boolean subclasses, boolean includeDeleted,
		TopologyActionContext context,
		Iterable<? extends Map.Entry<
			Class<? extends DataObject>,
			? extends Iterable<String>>> fetch)
	{
		// A run id of 0 means no run-id filter, so objects from every run at the context's version
		// match.
		return getAll(cls, 0l, subclasses, includeDeleted, context, fetch);
	}

	/**
	 * Get all the BaseJdos for a class with the given run id.
	 *
	 * @param <T> The subclass of JDO object.
	 *
	 * @param cls The class of the JDO object.
	 * @param runId The run id for the objects.
	 * @param subclasses true to find objects that are subclasses of
	 *     the passed class in though the query, false to not include
	 *     subclasses.
	 *
	 * @param context The persistence context used by JDO.
	 *
	 * @param fetch The list of lists describing the JDO objects and
	 * 	attributes to retrieve.  Set to null to mean the PROPERTY
	 * 	fetch plan.
	 *
	 * @return List The objects found for the query.
	 */
	protected static <T extends BaseJdo> List<T> getAllWithRunId(
		Class<T> cls, long runId, boolean subclasses,
		TopologyActionContext context,
		Iterable<? extends Map.Entry<
			Class<? extends DataObject>,
			? extends Iterable<String>>> fetch)
	{
		// Passes the given run id and always excludes deleted objects; a runId of 0 here also
		// drops the run-id filter.
		return getAll(cls, runId, subclasses, false, context, fetch);
	}

	/**
	 * Get all the BaseJdos for a class with the given run id.
	 *
	 * @param <T> The subclass of JDO object.
	 *
	 * @param cls The class of the JDO object.
	 * @param runId The run id for the objects, 0 for any run id.
	 * @param subclasses true to find objects that are subclasses of
	 *     the passed class in though the query, false to not include
	 *     subclasses.
	 * @param includeDeleted true if deleted objects are to be included,
	 *     false otherwise.
	 *
	 * @param context The persistence context used by JDO.
	 *
	 * @param fetch The list of lists describing the JDO objects and
	 * 	attributes to retrieve.  Set to null to mean the PROPERTY
	 * 	fetch plan.
	 *
	 * @return List The objects found for the query.
	 */
	public static <T extends BaseJdo> List<T> getAll(Class<T> cls,
		long runId, boolean subclasses, boolean includeDeleted,
		TopologyActionContext context,
		Iterable<? extends Map.Entry<
			Class<? extends DataObject>,
			? extends Iterable<String>>> fetch)
	{
		// A null fetch plan is replaced by one derived from PROPERTY, as in runQuerySingle.
		if (null == fetch)
			fetch = PersistenceFacade.neitherJoinNorLOB(cls, PROPERTY);

		// The filter is passed as alternating text and value pieces. Each text piece ends with a
		// comparison operator, so the value after it completes the comparison.
		final Object filter =
			includeDeleted ? "version_ == " :
				"deleted_ == false && version_ == ";
		// Only objects at the context's version match, so the same class can return different sets
		// under different contexts.
		final long version = context.getVersion();
		// Example: includeDeleted false, version 5 and runId 7 pass the pieces "deleted_ == false
		// && version_ == ", 5, " && runId_ == ", 7. With runId 0 the last two pieces are left off.
		return (0l == runId) ?
			PersistenceFacade.query(cls, context, subclasses, fetch, LIST,
				filter, version) :
			PersistenceFacade.query(cls, context, subclasses, fetch, LIST,
				filter, version,
				" && runId_ == ", runId);
	}

	/**
	 * Gets an array of guids from a list of jdos.
	 *
	 * @param objs The list of JDOs to convert.
	 * @return The list of guids from the JDOs.
	 */
	protected static Guid[] getGuidsFromObjs(List objs)
	{
		// A null list yields an empty array, but a guid that is not set yields null from the catch
		// below, so callers must handle both.
		if (objs == null)
			return new Guid[0];

		final Guid[] guids;
		try
		{
			// The array is sized from the list up front and filled in iteration order, so guids[i]
			// belongs to the i-th object.
			guids = new Guid[objs.size()];
			Iterator iter = objs.iterator();
			int i = 0;
			final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			while (iter.hasNext())
			{
				if (useCounters_)
					loop_counter_[17]++;
				// Every element must be a BaseJdo; any other type throws ClassCastException, which
				// is not caught here.
				BaseJdo bjdo = (BaseJdo)iter.next();
				guids[i]=bjdo.getGuid();
				i++;
			}
			// Elapsed time is added to slot 17 even when counters are off, but the conditional
			// then adds 0.
			loop_msec_[17] += useCounters_ ?
				System.currentTimeMillis() - startMsec: 0; 
		}
		catch (AttributeNotSetException ex)
		{
			// If any object has no guid, the whole conversion fails: the error is logged and null
			// is returned rather than a partly filled array.
			if (log_.isLoggable(Level.SEVERE))
				log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
			return null;
		}

		return guids;
	}

	/**
	 * Gets a difference in the arrays.
	 *
	 * @param guids The list of guids to diff.
	 * @param excludes The list of guids to exclude, if in this array then not in the returned List.
	 * @return The list of guids from the difference.
	 */
	protected static List<Guid> getGuidDiff(Guid []guids, Guid []excludes)
	{
		// A null guid array gives an immutable empty list, while a null excludes array keeps every
		// guid.
		if (guids == null)
			return Collections.emptyList();

		final List<Guid> results = new ArrayList<Guid>();
		final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
		// Each guid is checked against every exclude, so the cost is the product of the two
		// lengths. The order and duplicates of guids are kept; for example, guids [a, b, c] with
		// excludes [b] gives [a, c].
		loopGuid: for (Guid guid: guids)
		{
			if (useCounters_)
				loop_counter_[18]++;
			// Is this in the excluded list?
			if (null != excludes)
			{
				final long innerStartMsec = useCounters_ ?
					System.currentTimeMillis() : 0;
				for (Object exclude: excludes)
				{
					if (useCounters_)
						loop_counter_[19]++;
					// Equality is by Guid.equals, and a match moves on to the next outer guid
					// without adding this one.
					if (guid.equals(exclude))
						continue loopGuid; // continue looking thru the guid list
				}
				// Inner time is added only when no match was found, because a match leaves the
				// inner loop by continue.
				loop_msec_[19] += useCounters_ ?
					System.currentTimeMillis() - innerStartMsec: 0; 
			}

			results.add(guid);
		}
		loop_msec_[18] += useCounters_ ?
			System.currentTimeMillis() - startMsec: 0; 

		return results;
	}

	/**
	 * Logs the differences between two arrays of JDOs.
	 *
	 * @param jdo The parent of the arrays.
	 * @param ctx The ActionContext used to get extra information, such
	 * 	as actor and run id.
	 * @param attr The name of the changed attribute.
	 * @param oldList The old list of values, can be null if not set.
	 * @param newList The new list of values, can be null.
	 * @param auditLog The auditLog used to store all the logged
	 * 	differences.
	 */
	protected static void logArrayChange(BaseJdo jdo,
		TopologyActionContext ctx, String attr, Object []oldList,
		Object newList, List auditLog)
	{
		// Two guid sets let each side be checked against the other in constant time. oldHash
		// decides which new entries are additions, and newHash decides which old entries are
		// removals.
		final Set newHash = new HashSet();
		final Set oldHash = new HashSet();

		try
		{
			// Save the old list in a hash, if necessary.
			if (null == oldList)
			{
				log_.debug("----- logArrayChange() - old value = null");
			}
			else
			{
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				// Null entries in the old array are skipped and never reported as removed; all
				// other entries must be BaseJdo.
				for (Object j: oldList)
				{
					if (useCounters_)
						loop_counter_[20]++;
					if (null == j)
					{
						log_.debug("----- logArrayChange() - Warning!  old value = null");
						continue;
					}
	
					final Guid guid = ((BaseJdo)j).getGuid();
					oldHash.add(guid);
					if (log_.isLoggable(Level.FINE))
						log_.debug("----- logArrayChange() - old value = "+guid);
				}
				loop_msec_[20] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			}

			// Get information that is used for each event logged.
			final Guid guid = jdo.getGuid();
			// These values describe the parent object and are shared by every event this call
			// logs.
			final String name = jdo.getDisplayNameHelper();
			final String typeName = jdo.getClassName();
			final String actorName = ctx.getActor();
			final String category = jdo.getObjectTypeHelper();
			// The run id comes from the request context, so ctx must carry one.
			long runID = ctx.getRequestContext().getRunId();

			// Find all the guids that have changed.
			if (null == newList)
			{
				log_.debug("----- logArrayChange() - new value = null");
			}
			else
			{
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;

				// newList is declared Object but must be an object array; a primitive array here
				// would fail the cast.
				for (Object j: (Object [])newList)
				{
					if (useCounters_)
						loop_counter_[21]++;
					if (null == j)
					{
						log_.debug("----- logArrayChange() - Warning!  new value = null");
						continue;
					}

					final BaseJdo newJdo = (BaseJdo)j;
					final Guid newVal = newJdo.getGuid();
					// newHash is filled as this loop runs but is read only in the removal pass
					// after it, so that pass sees every new guid.
					newHash.add(newVal);
					if (log_.isLoggable(Level.FINE))
						log_.debug("----- logArrayChange() - new value = "+newVal);

					// Log the new value.
					if (!oldHash.contains(newVal))
						logChange(new ObjectArrayModifiedEvent(guid, name,
							typeName, actorName, attr, null, null, newVal,
							newJdo.getDisplayNameHelper(), runID, category), jdo,
							auditLog);
				}
				loop_msec_[21] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			}

			// This second pass over the old array finds removals. Example: old [A, B] and new [B,
			// C] log one event adding C with a null old side and one removing A with a null new
			// side. B is unchanged and logs nothing.
			if (null != oldList)
			{
				// Include any old values that are no longer in the array.
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				for (Object oldItem: oldList)
				{
					if (useCounters_)
						loop_counter_[22]++;
					// Nulls are skipped here, as in the first pass.
					if (null == oldItem)
						continue;
					final BaseJdo oldJdo = (BaseJdo)oldItem;
					final Guid oldVal = oldJdo.getGuid();

					if (!newHash.contains(oldVal))
						logChange(new ObjectArrayModifiedEvent(guid, name,
							typeName, actorName, attr, oldVal,
							oldJdo.getDisplayNameHelper(), null, null, runID,
							category), jdo, auditLog);
				}
				loop_msec_[22] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			}
		}
		catch (AttributeNotSetException ex)
		{
			// A guid that is not set stops the rest of the comparison, but events already added to
			// auditLog stay there.
			if (log_.isLoggable(Level.SEVERE))
				log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
		}
	}

	/**
	 * Print out some useful JDO statistics which may help with
	 * performance tuning.
	 */
	private static synchronized void printStatistics()
	{
		// Synchronized, so two calls to this method do not interleave their lines. Slots with no
		// count and no time are left out. Example: count 40 and msec 1500 print as 1.5 seconds,
		// count = 40.
		log_.info("@jdo@ ========================================");
		for (int vi = 0; vi < loop_counter_.length; vi++)
		{
			// The counter and time slots are read without locking, so one report may mix values
			// taken at slightly different moments.
			final long count = loop_counter_[vi];
			final long msec = loop_msec_[vi];
			if (count > 0 || msec > 0)
				log_.info("@jdo@ loop_counter_["+vi+"]: " + msec/1000.0
					+ " seconds, count = " + count);
		}
		log_.info("@jdo@ ========================================");
	}

	/**
	 * The runnable piece that logs the statistics
	 * at given intervals.
	 */
	private static class PrintThread implements Runnable
	{
		/**
		 * Executes the operation of printing statistics
		 * every 60 seconds.
		 */
		public void run()
		{
			// Never ends: each pass prints the statistics, then waits a minute.
			for (; ;)
			{
				printStatistics();

				try
				{
					// An interrupted sleep is swallowed and the loop goes on, so interrupting the
					// thread does not stop it.
					Thread.sleep(60000);
				}
				catch (Exception ex)
				{ }
			}
		}
	}

	/**
	 * Creates the thread that prints statistics if enabled.
	 *
	 * @return the thread that is created if enabled, if not
	 * 	enabled then null is returned.
	 */
	private static Thread createPrintThread()
	{
		Thread printThread = null;
		// With counters off no thread is created and null is returned; otherwise the thread is
		// started before it is returned.
		if (useCounters_)
		{
			printThread = new Thread(new PrintThread());
			printThread.start();
		}
			
		return printThread;
	}

	/**
	 * Logs the differences between two arrays of primitive values.
	 *
	 * @param jdo The parent of the arrays.
	 * @param ctx The ActionContext used to get extra information, such
	 * 	as actor and run id.
	 * @param attr The name of the changed attribute.
	 * @param oldList The old list of values, can be null if not set.
	 * @param newList The new list of values, can be null.
	 * @param auditLog The auditLog used to store all the logged
	 * 	differences.
	 */
	protected static void logPrimitiveArrayChange(BaseJdo jdo,
		TopologyActionContext ctx, String attr, Object oldList,
		Object newList, List auditLog)
	{
		// Both arrays are dumped for debugging only at FINE level, while the change events below
		// are produced regardless. Elements are read through java.lang.reflect.Array, so int[],
		// String[] and other arrays all work, with primitives arriving boxed.
		final boolean viewLarge = log_.isLoggable(Level.FINE);
		// Loop 1
		if (viewLarge)
		{
			if (oldList != null)
			{
				// Each element is logged on its own line, with nulls flagged, to show the full
				// before state.
				int len = Array.getLength(oldList);
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				for (int i = 0; i < len; i++)
				{
					if (useCounters_)
						loop_counter_[23]++;
					Object j = Array.get(oldList, i);
					if (j == null)
						log_.debug("----- logArrayChange() - Warning!  old value = null");
					else
						log_.debug("----- logArrayChange() - old value = "+j);
				}
				loop_msec_[23] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			}
			else
			{
				log_.debug("----- logArrayChange() - old value = null");
			}

			if (newList != null)
			{
				int len = Array.getLength(newList);
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				for (int i = 0; i < len; i++)
				{
					if (useCounters_)
						loop_counter_[24]++;
					Object j = Array.get(newList, i);
					if (j == null)
						log_.debug("----- logArrayChange() - Warning!  new value = null");
					else
						log_.debug("----- logArrayChange() - new value = "+j);
				}
				loop_msec_[24] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			}
			else
			{
				log_.debug("----- logArrayChange() - new value = null");
			}
		}

		// Loop 2
		try
		{
			// Additions pass: each non-null new element is searched for in the old array with
			// equals. This nested scan costs the product of the two lengths.
			if (newList != null)
			{
				int len = Array.getLength(newList);
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				for (int i=0; i < len; i++)
				{
					if (useCounters_)
						loop_counter_[25]++;
					boolean found = false;
					Object newObj = Array.get(newList, i);
					// Null new elements are neither compared nor logged.
					if (newObj != null)
					{
						// With no old array, every non-null new element counts as added.
						if (oldList != null)
						{
							int len2 = Array.getLength(oldList);
							final long innerStartMsec = useCounters_ ?
								System.currentTimeMillis() : 0;
							for (int j=0; j < len2; j++)
							{
								if (useCounters_)
									loop_counter_[26]++;
								Object oldObj = Array.get(oldList, j);
								if (oldObj != null)
								{
									if (newObj.equals(oldObj))
									{
										found = true;
										break;
									}
								}
							}
							loop_msec_[26] += useCounters_ ?
								System.currentTimeMillis() - innerStartMsec: 0; 
						}

						// The element was not found in the old array, so an event with a null old
						// value and this new value is logged. Example: old [1, 2] and new [2, 3]
						// log 3 here.
						if (!found)
						{
							logChange(new PrimitiveArrayModifiedEvent(jdo.getGuid(),
								jdo.getDisplayNameHelper(), jdo.getClassName(),
								ctx.getActor(), attr, null, newObj,
								ctx.getRequestContext().getRunId(),
								jdo.getObjectTypeHelper()), jdo, auditLog);
						}
					} // non-null
				} // for item in newList,
				loop_msec_[25] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			} // newList not null
		}
		catch (AttributeNotSetException ex)
		{
			// A failure in the additions pass is logged and does not stop the removals pass below,
			// since each pass has its own try.
			if (log_.isLoggable(Level.SEVERE))
				log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
		}

		// Loop 3
		try
		{
			// Removals pass: the mirror of the pass above, looking for each non-null old element
			// in the new array.
			if (oldList != null)
			{
				int len = Array.getLength(oldList);
				final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
				for (int i=0; i < len; i++)
				{
					if (useCounters_)
						loop_counter_[27]++;
					boolean found = false;
					Object oldObj = Array.get(oldList, i);
					if (oldObj != null)
					{
						if (newList != null)
						{
							int len2 = Array.getLength(newList);
							final long innerStartMsec = useCounters_ ?
								System.currentTimeMillis() : 0;
							for (int j=0; j < len2; j++)
							{
								if (useCounters_)
									loop_counter_[28]++;
								Object newObj = Array.get(newList, j);
								if (newObj != null)
								{
									if (newObj.equals(oldObj))
									{
										found = true;
										break;
									}
								}
							}
							loop_msec_[28] += useCounters_ ?
								System.currentTimeMillis() - innerStartMsec: 0; 
						}

						// The element is missing from the new array, so the old value is logged
						// with a null new value. In the example of old [1, 2] and new [2, 3], this
						// logs 1.
						if (!found)
						{
							logChange(new PrimitiveArrayModifiedEvent(jdo.getGuid(),
								jdo.getDisplayNameHelper(), jdo.getClassName(),
								ctx.getActor(), attr, oldObj, null,
								ctx.getRequestContext().getRunId(),
								jdo.getObjectTypeHelper()), jdo, auditLog);
						}
					} // oldObj not null
				} // for 
				loop_msec_[27] += useCounters_ ?
					System.currentTimeMillis() - startMsec: 0; 
			} // oldList not null
		}
		catch (AttributeNotSetException ex)
		{
			if (log_.isLoggable(Level.SEVERE))
				log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
		}
	}

	/**
	 * Logs an audit event if the auditLog is set.
	 *
	 * @param ae The AuditEvent to record.
	 * @param jdo The object whose parent chain is recorded in the event.
	 * @param auditLog The log where events are added.
	 */
	public static void logChange(ObjectUpdateEvent ae, BaseJdo jdo, List auditLog)
	{
		// A null auditLog turns every call into a no-op, so passing null switches auditing off.
		if (auditLog != null)
		{
			// Don't log a modification for an object whose creation
			// is already in the log.
			if (ae instanceof ObjectModifiedEvent)
			{
				// An object whose creation is already in this log gets no separate modification
				// event.
				if (objectCreated(ae.getObjectGuid(), auditLog))
					return;
			}
				
			// Set the parent chain.
			ae.setParentChain(buildParentChain(jdo));
			// The parent chain is built at logging time, from the parents reachable at that
			// moment.
			auditLog.add(ae);
		}
	}

	/**
	 * Is this object create event listed in the auditLog?
	 *
	 * @param objGuid The object Guid to check for.
	 * @param auditLog The log to check for the Guid.
	 *
	 * @return If this objects create event is in the auditLog.
	 */
	private static boolean objectCreated(Guid objGuid, List auditLog)
	{
		// Matches ObjectCreatedEvent and its subclasses for this guid.
		return findEvent(objGuid, auditLog, ObjectCreatedEvent.class);
	}

	/**
	 * Is this object removed event listed in the auditLog?
	 *
	 * @param objGuid The object Guid to check for.
	 * @param auditLog The log to check for the Guid.
	 *
	 * @return If this objects removed event is in the auditLog.
	 */
	private static boolean objectRemoved(Guid objGuid, List auditLog)
	{
		// The same search as objectCreated, but for ObjectRemovedEvent.
		return findEvent(objGuid, auditLog, ObjectRemovedEvent.class);
	}

	/**
	 * Find the event that matches the Guid and Class listed in the List.
	 *
	 * @param objGuid The object Guid to check for.
	 * @param auditLog The log to check for the Guid.
	 * @param cls The class type of the event to find.
	 *
	 * @return If this objects event is in the List.
	 */
	private static boolean findEvent(Guid objGuid, List auditLog, Class cls)
	{
		// Linear scan from the start of the log. The first event of the requested type with the
		// same object guid ends it with true.
		final Iterator iter = auditLog.iterator();
		final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if (useCounters_)
				loop_counter_[69]++;
			Object obj = iter.next();
			// isAssignableFrom lets subclasses of cls match as well; any matching entry must be an
			// ObjectUpdateEvent for the cast below.
			if (cls.isAssignableFrom(obj.getClass()))
			{
				if (objGuid.equals(((ObjectUpdateEvent)obj).getObjectGuid()))
					return true;
			}
		}
		// Time is added only when no match is found, because a match returns early.
		loop_msec_[69] += useCounters_ ?
			System.currentTimeMillis() - startMsec: 0; 

		return false;
	}

	/**
	 * Builds the list of parent Guids that have to exist for this object
	 * to exist.
	 *
	 * @param obj The object to build the list from.
	 * @return The list of parent Guids.
	 */
	private static List<Guid> buildParentChain(BaseJdo obj)
	{
		// The chain lists guids from the outermost persistent ancestor down to obj itself.
		final List<Guid> results = new ArrayList<Guid>();
		try
		{
			results.add(obj.getGuid());
			final long startMsec = useCounters_ ? System.currentTimeMillis() : 0;
			for (; ;)
			{
				if (useCounters_)
					loop_counter_[70]++;
				// Climbs parent by parent, stopping at the first ancestor that is missing or not
				// persistent.
				BaseJdo parent = getParent(obj);
				if ((parent == null) || (!parent.persistent()))
				{
					break;
				}

				// Each parent is inserted at the front, so the list ends up root first. Example: C
				// with parent B and grandparent A gives [C], then [B, C], then [A, B, C].
				results.add(0, parent.getGuid());
				obj = parent;
			}
			loop_msec_[70] += useCounters_ ?
				System.currentTimeMillis() - startMsec: 0; 
		}
		catch (AttributeNotSetException ex)
		{
			// A guid that is not set anywhere in the chain gives null, which logChange then stores
			// as the event's parent chain.
			if (log_.isLoggable(Level.SEVERE))
				log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
			return null;
		}

		return results;
	}
}
