/*
 * Builds JDO FetchGroups from entries that pair a DataObject class (null meaning the requested
 * class) with field names. The groups are cached statically by class and fields and added to
 * FetchPlans for one PersistenceManager. The package fetch resolves each entry to a shared
 * GroupReferences in GROUPs and creates its FetchGroup once through the factory. It follows
 * relationship fields when the Add callback reports a change, and falls back to the class's own
 * group if no entry matched. Unless groups are kept, each use is counted and remove releases this
 * instance's uses.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import com.ibm.cdb.topomgr.util.extension.Catch;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.iterable.ConcurrentReadSoftMap;
import com.ibm.cdb.topomgr.util.extension.iterable.ConcurrentReadWeakMap;
import com.ibm.cdb.topomgr.util.extension.iterable.IterableDecorator;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jdo.FetchGroup;
import javax.jdo.FetchPlan;
import javax.jdo.JDOCanRetryException;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import org.datanucleus.enhancement.Persistable;

/**
 * A cache for FetchGroups.
 */
public final class FetchGroups {
	/**
	 * The PersistenceManager for which FetchGroups are re-used. 
	 */
	private final PersistenceManager persistenceManager;
	
	/**
	 * To keep Fetch Group active and let the dispose of them to the Garbage Collector. 
	 */
	private final boolean keepFetchGroups;

	/**
	 * The GroupReferences added by this instance, released by remove.
	 */
	private Collection<GroupReference> fetches;

	/**
	 * The PersistenceManager's PersistenceManagerFactory.
	 */
	private PersistenceManagerFactory factory;

	/**
	 * Constructor. 
	 * @param persistenceManager
	 * @param keepFetchGroups
	 */
	FetchGroups(final PersistenceManager persistenceManager, final boolean keepFetchGroups) {
		this.persistenceManager = persistenceManager;
		// When true, add records nothing in fetches and fetch skips reference counting, so remove
		// releases nothing.
		this.keepFetchGroups = keepFetchGroups;
	}
	
	/**
	 * Adds a Fetch Group to the plan and, unless Fetch Groups are kept, keeps its reference.
	 * @param fetch
	 * @param plan
	 * @param name
	 * @param exceptions
	 */
	private void add(final GroupReference fetch, final FetchPlan plan,
					 final String name, final Catch.Exception exceptions)
	{
		// Kept groups are not tracked. Otherwise every add is recorded, so one reference can
		// appear several times in fetches and remove decrements it that many times.
		if (!keepFetchGroups) {
			if (null == fetches) fetches = new ArrayList<GroupReference>();
			fetches.add(fetch);
		}
		// A failing addGroup is reported through the callback and does not undo the tracking
		// above.
		try { plan.addGroup(name); }
		catch (final Exception exception) { exceptions.thrown(exception); }
	}
	
	/**
	 * Invokes the persistenceManager's getPersistenceManagerFactory method. 
	 * @return A PersistenceManagerFactory
	 */
	private PersistenceManagerFactory factory() {
		// Caches the factory on first use. remove reads the field directly; it is already set
		// there because fetch calls this method before any add puts a reference into fetches.
		return null == factory ? factory = persistenceManager.getPersistenceManagerFactory() : factory;
	}
	
	/**
	 * Gets the cached GroupReferences of the entry's members, creating them if needed.
	 * @return the GroupReferences
	 * @param JDO the class used when the entry has none
	 * @param entry
	 * @param JDOT the entry's class
	 */
	private static GroupReferences fetch
	( final Class<? extends DataObject> JDO, 
	  final Entry<Class<? extends DataObject>,? extends Iterable<String>> entry, 
	  final Class<? extends DataObject> JDOT ) {
		{        	
       		// FM is the cache key, a FetchMembers of class and fields. A null JDOT means a
       		// container entry, keyed under JDO; an existing FetchMembers is its own key; any other
       		// Entry is copied so that FetchMembers equality applies. Example: (A,
       		// Collections.singleton("x")) and (A, a HashSet holding "x") are equal sets, so both
       		// map to one GroupReferences.
       		Object FM;
       	
           	if (null == JDOT) {
           		FM = new FetchMembers(JDO,entry.getValue());
           	} else if (entry instanceof FetchMembers) {
       			FM = entry;
       		} else FM = new FetchMembers(JDOT,entry.getValue());
           	// Double-checked: a lock-free read first, then a re-read under the GROUPs lock, so two
           	// threads asking for the same key end up with one GroupReferences.
           	GroupReferences fetch = GROUPs.get(FM);
           	if (null == fetch) synchronized(GROUPs) {
           		fetch = GROUPs.get(FM);
           		if (null == fetch) GROUPs.put(FM, fetch = new GroupReferences());
         }
         return fetch;
     }
}
	
	/**
	 * The cache of FetchGroups. 
	 */
	private static final Map<Object,GroupReferences> GROUPs = new ConcurrentReadSoftMap<Object, GroupReferences>();

	/**
	 * Classes already reached while following relationship fields during one package fetch call.
	 * The set is shared by its recursive calls to stop cycles, is created lazily, and is cleared
	 * when the call ends.
	 */
	private Collection<Class<? extends DataObject>> JDOs;

	/**
	 * Populates {@link FetchGroups#JDOs} with the classes of the entries, 
	 * using JDO once for the first entry without class. 
	 */
	private void JDOs(Class<? extends DataObject> JDO,
					  final Iterable<? extends  Entry<Class<? extends DataObject>,? extends Iterable<String>>> entries)
	{
		// Seeds JDOs with every entry's class. Container entries (null key) contribute the
		// requested JDO only once, because the parameter is nulled after its first use.
		for (Entry<Class<? extends DataObject>,? extends Iterable<String>> entry : entries)
			if (null != (entry.getKey()))
				 JDOs.add(entry.getKey());
			else if (null != JDO) {
			    JDOs.add(JDO);
			    JDO=null;
			}
	}
   
	/**
	 * DataObject categories. 
	 */
	public static final Collection<String> CATEGORIES = new HashSet<String>();
	static { CATEGORIES.add("all"); CATEGORIES.add("basic"); CATEGORIES.add("default"); 
             // Entry values found in this set are added to a FetchGroup with addCategory; any
             // other value is added with addMember.
             CATEGORIES.add("multivalued"); CATEGORIES.add("relationship"); }
	
	/**
	 * Adds FetchGroups to a FetchPlan.
	 * @return True if no entry was added before and the entry's class is the requested one or was added as it
	 * @param JDO
	 * @param plan
	 * @param entry
	 * @param log
	 * @param added
	 * @param entries
	 */
	private boolean fetch(final Class<? extends DataObject> JDO, final FetchPlan plan, final Entry<Class<? extends DataObject>,? extends Iterable<String>> entry, 
			              final Add log, final boolean added, final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> entries)
	{
        // A null key marks a container entry, which stands for the requested JDO.
        Class<? extends DataObject> JDOT = entry.getKey();
        final GroupReferences fetch = fetch(JDO, entry, JDOT);
        final boolean result;
        
        // Only the first matching entry of a call can return true. A container entry only needs
        // added to be false. A keyed entry must also be the request or be accepted by log.added.
        // Example: request A, no earlier match, entry keyed B returns log.added(A, B).
        if (null == JDOT) {
        	JDOT = JDO;
        	result = !added;
        } else result = !added && (JDO == JDOT || log.added(JDO,JDOT)); // the request plan may have shifted
        
        final PersistenceManagerFactory factory = factory();
        Map<Object,GroupReference> references = fetch.references;
        // First use of this GroupReferences: the FetchGroup is built under its lock. If another
        // thread published references meanwhile, break cached jumps to the per-factory lookup
        // below.
        cached: {
        if (null == references) 
        	synchronized (fetch) {
        		if (null != (references = fetch.references)) 
        			 break cached;
        		
        		final String name = fetch.name;
        		try {
        			// Gets the factory's FetchGroup for the class under the cached name; the
        			// fields are added to it below.
        			final FetchGroup fetchGroup = factory.getFetchGroup(JDOT, name);
        			final Iterable<String> fields = entry.getValue();
        					
        			boolean changed = false;

        			// log.add decides whether relationship fields are followed. A fields iterable
        			// that is not a Collection is passed as null, and a failure leaves changed
        			// false.
        			try { changed = log.add(fetchGroup, fields instanceof Collection ? (Collection<String>)fields : null); }
        			catch (final Exception exception) { log.thrown(exception); }
        			
        			// A null field list adds no members, as with the class's own group requested
        			// by the private fetch.
        			if (null != fields)
	        			field :
	        			for (final String field : fields)
        					if (CATEGORIES.contains(field)) // is this field a category ?
	        					fetchGroup.addCategory(field);
	        				else { // add the field to the FetchGroup
	        					// An error for one field is reported through log, and the loop
	        					// goes on with the next field.
	        					try {
	        						fetchGroup.addMember(field);
	     
	        						// Is the field a relationship ?
	        						if (!changed) continue;
	        						// Only when log.add returned true does a member whose
	        						// FieldX.component class is persistable get its own group
	        						// added to the same plan. The group is skipped when that class
	        						// is already in JDOs or log.added accepts a listed class.
	        						final Class<? extends DataObject> JDOC = FieldX.component(JDOT, field);
	        						if (!Persistable.class.isAssignableFrom(JDOC)) continue;
	        						// JDOs is filled from the current entries on first use and
	        						// after a clear, so classes the caller already requested are
	        						// not fetched twice.
	        						if (null == JDOs) {
	        							JDOs = new HashSet<Class<? extends DataObject>>();
	        							JDOs(JDO,entries);
	        						} else if (JDOs.isEmpty())
	        							JDOs(JDO,entries);
	        						else if (JDOs.contains(JDOC))
	        							continue;
	        						// continue field moves on to the next field as soon as
	        						// log.added(JDOC, JDOL) accepts any listed class.
	        						for (final Class<? extends DataObject> JDOL : JDOs)
	        							if (log.added(JDOC, JDOL))
	        								continue field;
	        						// JDOC is recorded before recursing, which stops cycles. With
	        						// A holding a B and B holding an A, fetching A adds B and
	        						// recurses; B's field of type A is then found in JDOs and
	        						// skipped.
	        						JDOs.add(JDOC);        						
	        						fetch(JDOC,plan,log);
	        					} catch (final Exception exception) { log.thrown(exception); }
	        				}
	        		
	        		// group and the map are filled before references is assigned, so a non-null
	        		// references implies a complete entry. If anything above threw, references
	        		// stays null and the next call retries the build.
	        		fetch.group = fetchGroup;	
	        		final Map<Object,GroupReference> map = new ConcurrentReadWeakMap<Object, GroupReference>();
	        		// Creates the first GroupReference for this factory and tracks it through add;
	        		// this path leaves its counter alone.
	        		final GroupReference reference = fetch.create(factory, keepFetchGroups, log);
	        		map.put(factory, reference);
	        		fetch.references = map;
	
	        		// plan.addGroup
	        		add(reference, plan, name, log);
        		} catch (final Exception exception) { log.thrown(exception); }
        		// Returns from inside the lock; the counting below runs only when a reference for
        		// this factory already existed.
        		return result;
        	}
        }

        // get the FetchGroup previously created
        GroupReference reference = references.get(factory);
        // The group exists, but the map is keyed by factory. A missing reference for this factory
        // is created once, under the map's lock, and then added to the plan.
        existing: {
        if (null == reference) 
        	synchronized (references) {
        		if (null != (reference = references.get(factory))) 
        			 break existing;       		
        		references.put(factory, reference = fetch.create(factory, keepFetchGroups, log));
        		
        		// plan.addGroup
        		add(reference,plan,fetch.name, log);
        		return result;
        	}
        }
        // plan.addGroup
        add(reference,plan,fetch.name, log);
        
        if (keepFetchGroups) return result;
        final AtomicInteger r = reference.references;
        // A zero count means the count was never raised here or remove brought it to zero. Under
        // the lock, fetch.add is called for this factory before the count is set to 1, and the
        // recheck keeps two threads from doing that twice. Otherwise the count is only
        // incremented.
        if (0 == r.get())
        	synchronized (reference) {
        		if (0 == r.get()) {
        			fetch.add(factory, log);
        			r.set(1);
        			return result;
        		}
        	}
        r.incrementAndGet();
        return result;
	}

	/**
	 * Adds the requested class's own group, an entry with null fields. Passing added as true makes
	 * the result false.
	 */
	private void fetch(final Class<? extends DataObject> JDO, final FetchPlan plan, final Add log) {
		fetch(JDO, plan, create(null, JDO), log, true, null);
	}
	
	/**
	 * entries must hold at least one element, since next() is called before hasNext(). added
	 * records whether any entry matched the request; next supplies the entries that seed JDOs.
	 */
	void fetch(final Class<? extends DataObject> JDO, final FetchPlan plan,
			   final Iterator<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> entries, final Add log,
			   final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> next) {
		boolean added = false;
		do
			if (fetch(JDO, plan, entries.next(), log, added, next))
				added = true;
		while (entries.hasNext());
		// Clears the classes gathered while following relationships, so the next call rebuilds
		// JDOs from its own entries.
		CollectionX.clear(JDOs);
		// No entry matched, so the class's own group is added too. Example: request A with a
		// single entry keyed B where log.added(A, B) is false puts B's group and A's own group
		// into the plan.
		if (!added) fetch(JDO, plan, log);
	}

	/**
	 * Default Add: add returns false, so relationship fields are never followed, added accepts
	 * every class pair, and retry refuses. Subclasses supply thrown.
	 */
	static abstract class Adding implements Add {
		public boolean add(FetchGroup fetchGroup, Collection<String> fields) { return false; }	
		public boolean added(final Class<? extends DataObject> JDO, final Class<? extends DataObject> JDOC) {
			return true;
		}
		protected boolean retry(final int count, final JDOCanRetryException exception) {
			return false;
		}
	}
	
	/**
	 * Releases the FetchGroups added by this instance and removes those no longer referenced.
	 * @param exceptions
	 */
	public final void remove(final Catch.Exception exceptions) {if (null != fetches)
		for (final GroupReference fetch : fetches) {
			// The thread whose decrement reaches zero rechecks under the reference's lock and
			// removes the lessGC FetchGroup from the factory. A later fetch then sees the zero
			// count and calls fetch.add again.
			final AtomicInteger references = fetch.references;
				if (0 == references.decrementAndGet()) synchronized (fetch) {if (0 == references.get()) 
			      	try { factory.removeFetchGroups(new FetchGroup[] { fetch.lessGC }); }
				  	catch (final Exception exception) { exceptions.thrown(exception); }
			}
		}
	}
	
	/**
	 * Callback for fetch; its inherited thrown method receives every exception that fetch catches.
	 */
	interface Add extends Catch.Exception {
		/**
		 * Called when a FetchGroup is being created. 
		 * @return True if the subclasses should be included
		 * @param fetchGroup
		 * @param fields
		 */
		public boolean add(final FetchGroup fetchGroup, final Collection<String> fields);
		
		/**
		 * Called when a PersistenceCapable's field was added as the request's field. 
		 * @return True if the PersistenceCapable field is a subclass, false otherwise.
		 * @param request
		 * @param JDO
		 */
		public boolean added(final Class<? extends DataObject> request, final Class<? extends DataObject> JDO);
	}

	/**
	 * Builds one FetchMembers entry, with the fields argument first; a null JDO makes a container
	 * entry.
	 */
	static Entry<Class<? extends DataObject>, Iterable<String>> create
	(final Iterable<String> fields, final Class<? extends DataObject> JDO) {
		return new FetchMembers(JDO, fields);
	}
	
	/**
	 * Adds a FetchPlan entry to the entries.
	 * @return the entries
	 * @param entries
	 * @param JDO
	 * @param fields
	 */
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
            final Class<? extends DataObject> JDO, final Iterable<String> fields) {		
		// Appends to and returns the caller's collection, so calls can be chained.
		entries.add(create(fields, JDO));
		return entries;
	}
	
	/**
	 * Appends a container entry (null class), which fetch later resolves to the requested class.
	 */
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
			final Iterable<String> fields) {
		return create(entries, null, fields);
	}
	
	public static class ReadResolver implements Serializable {
		protected Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect() {
			// The default list is an anonymous ArrayList whose writeReplace makes Java
			// serialization write this ReadResolver in the list's place.
			return new ArrayList<Entry<Class<? extends DataObject>, Iterable<String>>>() {
				Object writeReplace() throws ObjectStreamException { return ReadResolver.this; }
			};
		}
		
		Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect
		(final Class<? extends DataObject> JDO, final Iterable<String> fields) {
			// Starts from a fresh collect() list and appends one entry.
			return FetchGroups.create(collect(), JDO, fields);
		}
		
		protected final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect
		(final Class<? extends DataObject> JDO, final String field) { return collect(JDO, Collections.singleton(field)); }
		
		public final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect(final String field) {
			return collect(null, field);
		}
	}
	
	/**
	 * DataObject's FetchGroups root. 
	 */
	protected static final ReadResolver SERIALIZATION = new ReadResolver() {
		@Override
		protected Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect() {
			// Returns a plain ArrayList, so lists from the static collect methods serialize as
			// ordinary ArrayLists rather than as the resolver.
			return FetchGroups.collect();
		}
	};
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect() {
		return new ArrayList<Entry<Class<? extends DataObject>,Iterable<String>>>();
	}
	
	/**
	 * Creates a collection of field arrays associated to DataObject classes. 
	 * @return the collection
	 * @param JDO
	 * @param fields
	 */
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	collect (final Class<? extends DataObject> JDO, final Iterable<String> fields) {
		return SERIALIZATION.collect(JDO, fields);
	}

	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	collect (final Class<? extends DataObject> JDO, final String field) {
		return SERIALIZATION.collect(JDO, field);
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect(final String field) {
		return SERIALIZATION.collect(field);
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	collect (final Class<? extends DataObject> JDO, final String... fields) {
		// The varargs are wrapped by CollectionX.set before the entry is built.
		return collect(JDO, CollectionX.set(fields));
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	collect(final String... fields) {
		return collect(null, fields);
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>> collect(final Iterable<String> fields) {
		return collect(null, fields);
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
	   		final Class<? extends DataObject> JDO, final String... fields)  {
		return create(entries, JDO, CollectionX.set(fields));
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
	  		final String... fields) {
		return create(entries, null, fields);
	}

	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
	   		final Class<? extends DataObject> JDO, final String field) { 
		return create(entries, JDO, Collections.singleton(field)); 
	}
	
	public static Collection<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Collection<Entry<Class<? extends DataObject>, Iterable<String>>> entries,
			final String field) {
		return create(entries, null, field);
	}
	
	/**
	 * Creates a FetchPlan entry. 
	 * @return A set of Map entry
	 * @param JDO
	 * @param fields
	 */
	public static Set<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Class<? extends DataObject> JDO, final Iterable<String> fields) {
		// Returns an immutable singleton set holding one entry.
		return Collections.singleton(create(fields, JDO));
	}
	
	public static Set<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Class<? extends DataObject> JDO, final String member) {
		return create(JDO, Collections.singleton(member));
	}
	
	public static Set<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final String member) {
		// The cast selects the (Class, String) overload; the null class gives a container entry.
		return create((Class<? extends DataObject>)null,member);
	}

	public static Set<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final Class<? extends DataObject> JDO, final String... members) {
		return create(JDO, CollectionX.set(members));
	}
	
	public static Set<Entry<Class<? extends DataObject>, Iterable<String>>>
	create (final String... members) {
		return create((Class<? extends DataObject>)null,members);
	}
	
	/**
	 * Creates an union of FetchPlan Entries. 
	 * @return an Union Iterable of FetchPlan Entries.
	 * @param FP The preminent fetch plan. 
	 * @param DFP The residual fetch plan. 
	 */
	public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
	union(final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> FP, 
		  final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> DFP) {
		// FetchPlans receives the residual plan first and the preminent plan second.
		return new FetchPlans<Class<? extends DataObject>,String>(DFP,FP);
	}
	
	public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
	merge(final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> FP, 
		  final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> DFP) {
		// Without a preminent plan the result is null, even when DFP is given.
		return null == FP ? null : union(FP,DFP);
	}
	
	public static Iterable<? extends Entry<Class<? extends DataObject>, Iterable<String>>> 
	union(final Iterable<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch, 
		  final Class<? extends DataObject> JDO,
		  final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> plan) {
		// A null plan returns fetch unchanged. Otherwise, entries that FetchPlans flags as root
		// are rebuilt with a null class replaced by JDO, and other entries pass through. For
		// example, a root entry (null, {"x"}) becomes (JDO, {"x"}).
		return null == plan ? 
			   (Iterable) fetch : 
			  (new FetchPlans<Class<? extends DataObject>,String>
			  (fetch,plan) { 
				@Override
				protected Entry<Class<? extends DataObject>, Iterable<String>> next
				(final Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry, final boolean root) { 
					if (!root) return (Entry) entry;				
					Class<? extends DataObject> JDOC = entry.getKey();    				
      				return FetchGroups.create(entry.getValue(),null == JDOC ? JDO : JDOC);
    	}});
	}
	
	static boolean container(final Entry entry) { return null == entry.getKey(); }
	
	/**
	 * Skips the container entries of a FetchPlan.
	 * @return An iterable of FetchPlan entries, or null if the FetchPlan has only container entries.
	 * @param FP A FetchPlan. 
	 */
	public static Iterable<Entry<Class<? extends DataObject>, Iterable<String>>>
	filter(final Iterable<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> FP) {
		// The scan stops at the first keyed entry. A null, empty or all-container plan gives null;
		// otherwise the result is a view that skips container entries while iterating.
		if (null != FP)
			for (final Entry entry : FP)
				if (!container(entry))
					return new IterableDecorator<Entry<Class<? extends DataObject>,? extends Iterable<String>>,
												 Entry<Class<? extends DataObject>,          Iterable<String>>>
					(FP) {
						@Override
						protected boolean skip(final Entry<Class<? extends DataObject>, ? extends Iterable<String>> input) {
							return container(input);
						}
					};
		return null;
	}
	
	/**
	 * Prints the class name, if any, then each field after a space.
	 */
	private static void test(final Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry) {
		final Class<? extends DataObject> JDOC = entry.getKey();
		if (null != JDOC) System.out.print(JDOC.getName());
   		for (final String field : entry.getValue()) {
   			System.out.print(' ');
   			System.out.print(field);
   		}
   		System.out.println();
	}
	
	private static boolean test(final Iterator<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> entries, 
			                   final Object id, final Class<? extends DataObject> JDO) {
		// Consumes one entry and compares its cached group name with id, printing the entry on a
		// mismatch. It returns true whenever an entry was present, even on a mismatch, and false
		// when the iterator was exhausted.
		if (entries.hasNext()) {
       		final Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry = entries.next();
       		final GroupReferences GL = fetch(JDO,entry,entry.getKey());
       		if ( GL.name.equals( id ) ) return true;
       		System.out.print( "Should have been " );
       		System.out.print(id);
       		System.out.print( " !\t" );
       		test(entry);
       		return true;
    	 } else System.out.println("There should have been more Fetch Group(s) !");
		return false;
	}
	
	/**
	 * Checks that the next Fetch Group is named "0" and is the last one.
	 * @param iterator
	 * @param JDO 
	 */
	private static void test(Iterator<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> iterator,
		                     final Class<? extends DataObject> JDO) {if (test(iterator,"0",JDO))
		                 if (iterator.hasNext())
		                	 System.out.println("There should have been no more Fetch Group !");
	}
	
	/**
	 * Expects two entries, named "1" then "0", with none after them.
	 */
	private static void test2(final Iterable<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> iterable,
			                  final Class<? extends DataObject> JDO) {
		final Iterator<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> iterator = iterable.iterator();
		if (test(iterator,"1",JDO))
			test(iterator,JDO);
	}
	
	/**
	 * Expects exactly one entry, named "0".
	 */
	private static void test1(final Iterable<? extends Entry<Class<? extends DataObject>, ? extends Iterable<String>>> iterable,
			                  final Class<? extends DataObject> JDO) {
		test(iterable.iterator(),JDO);
	}

	private static void test(
		final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> test,
		final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> merge, 
		final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> union, 
		final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> create,
		final Class<? extends DataObject> JDO) {
		// The test and create plans are checked for one group each, the merge and union plans for
		// two.
		test1(test,JDO);
		test2(merge,JDO);
		test2(union,JDO);
		test1(create,JDO);
	}
	
	public static void test
	  (final Class<? extends DataObject> JDO, 
	   final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> test,
	   final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> merge, 
	   final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> union, 
	   final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> fetch) {
		// The counter goes from 5 down to 1 with one thread started per pass, so five threads run
		// the checks. The caller then runs them too, giving six concurrent runs over the shared
		// GROUPs cache.
		int thread = 5;
		do
			new Thread() { 
				@Override
				public void run() { FetchGroups.test(test, merge, union, fetch,JDO); }
			}.start();
		while (0 != --thread);
		
		test(test, merge, union, fetch,JDO);
	}
	
	public static void test
	  (final Iterable<? extends Entry<Class<? extends DataObject>,? extends Iterable<String>>> fetch) {	
		// Prints each entry of a plan, then a blank line.
		for (final Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry : fetch) test(entry);
		System.out.println();
	}
}
