/*
 * Works out which attributes a persistent object should load from a fetch plan, then reads those
 * attributes by reflection; generated subclasses implement the abstract persistent-object methods
 * declared here. A fetch plan is a sequence of entries. Each pairs a DataObject class, or null,
 * with strings that are either directives such as "all" or "relationship", handled by group(), or
 * field names ending in one marker character. fetch() walks the entries and keeps only those whose
 * class this object's class can be assigned to. It returns a Fetch holding the attribute set and
 * the class-keyed groups. properties() then calls each attribute's getter, gated by its
 * has-method, and routes relationship reads through the PLAN callback. Static tables register the
 * named fetch groups, the shared query helpers and the optional loop counters.
 */
package com.ibm.cdb.topomgr.jdo;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopologyManagerPersistence;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.prioritization.AttrPrioCache;
import com.ibm.cdb.topomgr.topobuilder.agents.DerivedAppToAppDependencyAgent;
import com.ibm.cdb.topomgr.util.DependencyTool;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.iterable.ConcurrentReadWeakMap;
import com.ibm.cdb.topomgr.util.extension.reflect.ClassX;
import com.ibm.cdb.topomgr.util.extension.reflect.MethodX;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.jdo.FetchGroup;
import javax.jdo.JDOCanRetryException;
import javax.jdo.Query;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
    private static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Example Vendor\n" +
    "5724-N55\n" +
    "(C)Copyright Example Vendor Corporation 2006, 2007.\n" +
    "All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication \n" +
    "or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /**
     * Read once at class load from the com.seldelor.basejdo.counters property. When it is false,
     * no counter is incremented and every elapsed-time sum adds 0, so the timing code costs only a
     * branch.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Iteration counts indexed by the loop that owns them: 0 to 4 for the all, relationship,
     * basic, default and multivalued directives in group(), 5 and 6 for the entry and string loops
     * of fetch(), and 7 for properties(). Only slots 0 to 7 are written here.
     */
    private static volatile long[] loop_counter_ = new long[100];
    /**
     * Accumulated milliseconds, using the same slot numbering as loop_counter_.
     */
    private static volatile long[] loop_msec_    = new long[100];

    // Callback applied with the fetch plan resolved for an attribute
    public interface Plan {
        /**
         * Receives the plan that Fetch.plan picked for one attribute, plus the caller's
         * parameters, and returns whatever the read produces; FinalPlan is the implementation that
         * properties() passes.
         */
        Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters)
                throws Exception;
    }

    // Attributes and fetch groups resolved from a fetch plan
    public static final class Fetch {
        /**
         * Attribute names to read. Names from directives keep the getter's capitalized suffix
         * (DisplayName), while explicit entries are lower camel (displayName), so both forms can
         * appear.
         */
        Collection<String> attributes;
        /**
         * Every entry with a non-null class that fetch() saw, including entries for classes this
         * object is not an instance of; null when no such entry was present.
         */
        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan;
        /**
         * Optional extra groups per attribute, consulted by plan(); when null, the shared plan
         * applies to every attribute.
         */
        Map<String, Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> plans;

        /**
         * Picks the groups for one attribute. With no per-attribute map, or no entry for this
         * attribute, the shared plan is passed; with no shared plan, the attribute's own groups
         * are passed; otherwise their union from DataObjects.FetchGroups.union is passed.
         */
        public final Object plan(Object attribute, Plan fetch, Object... parameters) throws Exception {
            if (null == plans) {
                return fetch.plan(plan, parameters);
            }
            Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> groups = plans.get(attribute);
            return fetch.plan((null == groups) ? plan : ((null == plan) ? groups : com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.union(plan, groups)), parameters);
        }
    }

    // Helper method to add accessor attribute name to attributes
    private static void add(String attribute, Collection attributes, Collection filter, StringX buffer) {
        // Drops the three-character get prefix, so getDisplayName yields DisplayName.
        String result = attribute.substring(3);
        if (null != filter) {
            String test;
            // The filter is tested with a converted name. A single letter is lowercased (X becomes
            // x). A lowercase second letter means only the first letter is lowered (DisplayName
            // becomes displayName). An uppercase second letter keeps the name as is (URL stays
            // URL).
            if (1 == result.length()) {
                test = result.toLowerCase();
            } else {
                if (Character.isLowerCase(result.charAt(1))) {
                    // The shared StringX buffer is cleared before each use, so one buffer serves
                    // every call made during a fetch.
                    test = buffer.clear().append(Character.toLowerCase(result.charAt(0))).append(result.substring(1)).toString();
                } else {
                    test = result;
                }
            }
            if (!filter.contains(test)) {
                return;
            }
        }
        // The capitalized suffix is stored, not the converted test name.
        attributes.add(result);
    }

    // Helper method to process directives (i.e. "all" & "relationship") in fetch plan
    static Boolean group(Object directive, Class clazz, Collection attributes, Collection filter, StringX buffer) {
        // Returns null after "all" so the caller stops reading that entry, TRUE after any other
        // directive, and FALSE when the string is an ordinary attribute name. The identity test
        // short-circuits for interned literals before falling back to equals.
        if ("all" == directive || "all".equals(directive)) {
            // Without a filter, every public getter of the class is taken except
            // getNamingAttributes. With a filter, the filter itself becomes the attribute set and
            // no getters are scanned.
            if (null == filter) {
                long start = useCounters_ ? System.currentTimeMillis() : 0;
                for (Method method : clazz.getMethods()) {
                    if (useCounters_) {
                        loop_counter_[0]++;
                    }
                    // MethodX.getter returns null for methods it does not treat as getters;
                    // otherwise its result is assumed to start with get, which substring(3)
                    // removes.
                    String attribute = MethodX.getter(method);
                    if (null != attribute && !"getNamingAttributes".equals(attribute)) {
                        attributes.add(attribute.substring(3));
                    }
                }
                loop_msec_[0] += useCounters_ ? System.currentTimeMillis() - start : 0;
            } else {
                attributes.addAll(filter);
            }
            return null; // all attributes added
        } else if ("relationship" == directive || "relationship".equals(directive)) {
            long start = useCounters_ ? System.currentTimeMillis() : 0;
            for (Method method : clazz.getMethods()) {
                if (useCounters_) {
                    loop_counter_[1]++;
                }
                String getter = MethodX.getter(method);
                if (null == getter) {
                    continue;
                }
                // Unlike the basic branch, this tests MethodX.getReturnComponent rather than the
                // raw return type; a getter typed exactly as ModelObject is excluded.
                Class returns = MethodX.getReturnComponent(method);
                if (ModelObject.class != returns && ModelObject.class.isAssignableFrom(returns)) {
                    add(getter, attributes, filter, buffer);
                }
            }
            loop_msec_[1] += useCounters_ ? System.currentTimeMillis() - start : 0;
        } else if ("basic" == directive || "basic".equals(directive)) {
            long start = useCounters_ ? System.currentTimeMillis() : 0;
            for (Method method : clazz.getMethods()) {
                if (useCounters_) {
                    loop_counter_[2]++;
                }
                String getter = MethodX.getter(method);
                if (null == getter || "getNamingAttributes".equals(getter)) {
                    continue;
                }
                // Basic keeps non-array getters that do not return a ModelObject subtype, leaving
                // arrays and relationship references to the other directives; a getter typed
                // exactly as ModelObject still counts as basic.
                Class returns = method.getReturnType();
                if (returns.isArray()) {
                    continue;
                }
                if (ModelObject.class != returns && ModelObject.class.isAssignableFrom(returns)) {
                    continue;
                }
                add(getter, attributes, filter, buffer);
            }
            loop_msec_[2] += useCounters_ ? System.currentTimeMillis() - start : 0;
        } else if ("default" == directive || "default".equals(directive)) {
            long start = useCounters_ ? System.currentTimeMillis() : 0;
            for (Method method : clazz.getMethods()) {
                if (useCounters_) {
                    loop_counter_[3]++;
                }
                String getter = MethodX.getter(method);
                // Default takes every non-array getter, relationships included, except
                // getNamingAttributes.
                if (null == getter || "getNamingAttributes".equals(getter) || method.getReturnType().isArray()) {
                    continue;
                }
                add(getter, attributes, filter, buffer);
            }
            loop_msec_[3] += useCounters_ ? System.currentTimeMillis() - start : 0;
        } else if ("multivalued" == directive || "multivalued".equals(directive)) {
            long start = useCounters_ ? System.currentTimeMillis() : 0;
            for (Method method : clazz.getMethods()) {
                if (useCounters_) {
                    loop_counter_[4]++;
                }
                String getter = MethodX.getter(method);
                if (null == getter) {
                    continue;
                }
                Class returns = method.getReturnType();
                // Multivalued keeps array getters other than byte[], so a byte array is treated as
                // a single value; getNamingAttributes is not excluded here.
                if (!returns.isArray() || byte.class == returns.getComponentType()) {
                    continue;
                }
                add(getter, attributes, filter, buffer);
            }
            loop_msec_[4] += useCounters_ ? System.currentTimeMillis() - start : 0;
        } else {
            return Boolean.FALSE; // not a directive
        }
        return Boolean.TRUE; // directive handled
    }

    // Helper method to process the given fetch plan
    protected final Fetch fetch(Collection filter, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) {
        // Stays null until an applicable entry is met; a null result is how the method reports
        // that nothing in the plan applies to this object.
        Collection<String> plan = null;
        // Collects every entry with a non-null class, applicable or not, for later use by
        // Fetch.plan.
        List groups = null;

        // boolean.class is a sentinel that no DataObject key can equal, so the first entry always
        // takes the class-change branch.
        Class last = boolean.class;
        // Applicability is judged against the runtime subclass. An entry keyed by BaseJdo applies
        // to every instance, while one keyed by an unrelated DataObject class only joins groups.
        Class cls = getClass();
        StringX attribute = new StringX();
        long start = useCounters_ ? System.currentTimeMillis() : 0;
        for (Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry : fetch) { // foreach fetches
            if (useCounters_) {
                loop_counter_[5]++;
            }
            Class<? extends DataObject> clazz = entry.getKey();
            if (last != clazz) {
                // A null key starts a fresh attribute set: the set is created, or an existing one
                // is emptied, which discards attributes gathered from earlier entries. last then
                // becomes null.
                if (null == clazz) {
                    if (null == plan) {
                        plan = new HashSet();
                    } else {
                        plan.clear();
                    }
                } else {
                    if (null == groups) {
                        groups = new ArrayList();
                    }
                    groups.add(entry);
                    // Once a null key has set last to null, every later non-null entry goes only
                    // into groups and its strings are skipped. last is not advanced on a skip, so
                    // a repeated inapplicable class is tested again and skipped again.
                    if (null == last || !clazz.isAssignableFrom(cls)) { // do cls or nothing
                        continue;
                    }
                    if (null == plan) {
                        plan = new HashSet();
                    }
                }
                // Later entries with this same class take the else branch below, without repeating
                // the applicability test.
                last = clazz;
            } else {
                if (null != clazz) {
                    if (null == groups) {
                        groups = new ArrayList();
                    }
                    groups.add(entry);
                }
            }
            long startFetch = useCounters_ ? System.currentTimeMillis() : 0;
            // plan is non-null here because last only ever matches a class after a set was created
            // for it.
            for (String plan_ : entry.getValue()) {
                if (useCounters_) {
                    loop_counter_[6]++;
                }
                Boolean result = group(plan_, cls, plan, filter, attribute);
                // After "all", the rest of this entry's strings are ignored, but later entries are
                // still read.
                if (null == result) { // break early because "all" was found
                    break;
                } else if (Boolean.TRUE == result) { // a directive was handled
                    continue;
                }
                // Any string starting with parent maps to parent. Other strings lose their last
                // character, so "guid_" becomes guid and "displayName_" becomes displayName.
                boolean parent = "parent".equals(plan_) || plan_.startsWith("parent");
                String attr = parent ? "parent" : plan_.substring(0, plan_.length() - 1);
                if (null != filter && !filter.contains(attr)) { // skip attributes outside the filter
                    continue;
                }
                plan.add(attr);
            } // for group
            loop_msec_[6] += useCounters_ ? System.currentTimeMillis() - startFetch : 0;
        } // for entry
        loop_msec_[5] += useCounters_ ? System.currentTimeMillis() - start : 0;
        // Null when the plan had no entries or none applied to this class.
        if (null == plan) {
            return null;
        }
        Fetch fetch_ = new Fetch();
        fetch_.attributes = plan;
        fetch_.plan = groups;
        return fetch_;
    }

    /**
     * Public entry point with the argument order reversed; a null plan returns null before the
     * loop would fail on it.
     */
    public final Fetch fetch(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch, Collection filter) {
        return null == fetch ? null : fetch(filter, fetch);
    }

    private static final class FinalPlan implements Plan {
        public final Object plan(Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan, Object... parameters) throws Exception {
            // properties() passes, in this order, the bean, the getter or has-method to call, and
            // whether the attribute is array-valued.
            Object bean = parameters[0];
            Method property = (Method)parameters[1];
            boolean collection = (Boolean)parameters[2];
            if (!collection) {
                try {
                    // For a single reference, the plan is written into a public field named
                    // exactly like the method, and only when that field already holds a value. If
                    // no such field exists, the exception is logged and the method is still
                    // invoked.
                    Field field = bean.getClass().getField(property.getName());
                    if (null != field.get(bean)) {
                        field.set(bean, plan);
                    }
                } catch (Exception e) {
                    log_.warning(e);
                }
            }
            // The method's own result, such as the has-method's Boolean, is returned unchanged to
            // the caller of Fetch.plan.
            return property.invoke(bean);
        }
    }

    /**
     * FinalPlan keeps no state, so this one instance serves every call.
     */
    static final FinalPlan PLAN = new FinalPlan();

    // Helper method to get properties mentioned in the given fetch plan
    protected final Map<String, Object> properties(final Fetch fetch) {
        // Attributes whose read fails, or whose has-method reports false, are left out, so the map
        // can hold fewer keys than fetch.attributes. Keys are the names exactly as stored there.
        Map<String, Object> result = new HashMap();
        Methods methods = null;
        long start = useCounters_ ? System.currentTimeMillis() : 0;
        for (String field : fetch.attributes) {
            if (useCounters_) {
                loop_counter_[7]++;
            }
            // Methods is created lazily, so an empty attribute set allocates nothing; after that
            // one instance is re-initialized for each attribute.
            if (null == methods) {
                methods = new Methods();
            }
            try {
                // When initialize reports immutable, no has-method is consulted and the getter is
                // read directly.
                boolean immutable = methods.initialize(field); // init getter & haser
                Method getter = methods.getter();
                Object value;
                if (immutable) {
                    value = getter.invoke(this);
                } else {
                    Method haser = methods.haser();
                    Class returns = getter.getReturnType();
                    // For arrays the has-method gates the read, so an unset array is skipped
                    // rather than stored as null.
                    if (returns.isArray()) {
                        if (!(Boolean)haser.invoke(this)) {
                            continue;
                        }
                        value = ModelObject.class != returns.getComponentType() && ModelObject.class.isAssignableFrom(returns)
                              ? fetch.plan(field, PLAN, this, getter, true) : getter.invoke(this);
                    } else {
                        // For a single reference to a ModelObject subtype, the has-method is
                        // called through PLAN with collection false, so the attribute's fetch plan
                        // is placed on the object first. Other scalars call the has-method
                        // directly. A false result skips the attribute.
                        if (!(Boolean)(ModelObject.class != returns && ModelObject.class.isAssignableFrom(returns)
                                     ? fetch.plan(field, PLAN, this, haser, false) : haser.invoke(this))) {
                            continue;
                        }
                        value = getter.invoke(this);
                    }
                }
                result.put(field, value);
            } catch (Exception e) {
                log_.warning(e);
            }
        } // for plan
        loop_msec_[7] += useCounters_ ? System.currentTimeMillis() - start : 0;
        return result;
    }

    public final Map<String, Object> properties(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) {
        // A null plan means every attribute, taken from getAllAttributes(); a plan with nothing
        // applicable returns null, not an empty map.
        if (null == fetch) {
            return getAllAttributes();
        }
        Fetch fetch_ = fetch(null, fetch);
        return null == fetch_ ? null : properties(fetch_);
    }

    @Override
    public Object noFieldClass() { return BaseJdo.class; }

    public abstract Guid getGuid() throws AttributeNotSetException;
    public abstract long getVersion();
    public abstract String getPk();

    public abstract boolean getDeleted();
    public abstract String getClassName();

    public abstract String generateDisplayName() throws AttributeNotSetException;
    public abstract String getDisplayName() throws AttributeNotSetException;
    public abstract void setDisplayName(String displayname);
    public abstract boolean hasDisplayName();

    public abstract String getLabel() throws AttributeNotSetException;
    public abstract void setLabel(String label);
    public abstract boolean hasLabel();

    public abstract String getObjectType() throws AttributeNotSetException;
    public abstract void setObjectType(String objectType);
    public abstract boolean hasObjectType();

    public abstract String getCDMSource() throws AttributeNotSetException;
    public abstract void setCDMSource(String cdmSource);

    public abstract long getRunId();
    public abstract void setRunId(long RunId);

    public abstract int getPriority();
    public abstract void setPriority(int priority);

    public abstract long getLastModifiedTime() throws AttributeNotSetException;
    public abstract void setLastModifiedTime(long lastModifiedTime);

    public abstract String getLastModifiedBy() throws AttributeNotSetException;
    public abstract void setLastModifiedBy(String lastModifiedBy);

    public abstract void setAttrPrios(String priorities);

    public abstract String getAttrPrios();

    public abstract boolean hasAttrPrios();

    public abstract void delete();

    public abstract void delete(Set visited) throws AttributeNotSetException;

    public abstract void undelete();

    public abstract void removeJdoRefs(TopologyActionContext actionContext);

    public abstract void removeJdoRefs(TopologyActionContext actionContext, java.util.Set visitedObjects) throws AttributeNotSetException;

    public abstract void deleteJdoRefs(TopologyActionContext actionContext);

    public abstract void deleteJdoRefs(TopologyActionContext actionContext, java.util.Set visitedObjects) throws AttributeNotSetException;

    public abstract void restoreJdo(TopologyActionContext actionContext);

    public abstract void copyJdo(BaseJdo toJdo , JdoUpdateMap updateMap);


    public abstract ObjectCompareResults compareJdo(BaseJdo currJdo,
                                                    boolean leftPrioinCache,
                                                    boolean rightPrioInCache);
    public abstract ObjectCompareResults compareJdoForMerge(BaseJdo currJdo,
                                                            boolean leftPrioinCache,
                                                            boolean rightPrioInCache);

    public abstract boolean versionedJdoExists(TopologyActionContext actionContext);

    public abstract Map getAllAttributes();

    public abstract void setCmdbSource(Guid value);

    public abstract Guid getCmdbSource() throws AttributeNotSetException;
    public abstract boolean hasCmdbSource();

    /**
     * Bound to this instance. It supplies the two name sets that DataObject.HasGet consults:
     * JdoObject.NO_HAS for hasless and this class's NO_HAS for Hasless.
     */
    protected final class Methods extends DataObject.HasGet {
        protected Methods() { super(); }
        @Override
        protected boolean hasless(String field) {
            return JdoObject.NO_HAS.contains(field);
        }
        @Override
        protected boolean Hasless(String field) {
            return BaseJdo.NO_HAS.contains(field);
        }
    }

    /**
     * Getter suffixes in capitalized form; most of them, such as Version, Pk, Deleted and RunId,
     * are declared above with no matching has-method.
     */
    private static final Collection<String> NO_HAS = new HashSet();

    static {
        NO_HAS.add("Version");
        NO_HAS.add("Pk");
        NO_HAS.add("Deleted");
        NO_HAS.add("RunId");
        NO_HAS.add("Priority");
        NO_HAS.add("CreatedBy");
        NO_HAS.add("LastModifiedTime");
        NO_HAS.add("LastModifiedBy");
    }

    /**
     * Query helper that logs any exception as a warning instead of rethrowing it.
     */
    static class QueryInCache<T> extends TopologyStorageEngine.InCache<T> {
        public void thrown(Exception exception) { log_.warning(exception); }
    }
    private boolean returnParent_ = true;
    protected final static TopomgrProps props      = TopologyManagerFactory.getProps();
    protected static       boolean  recFeaturesEnabled = false;
    protected static       boolean  recAttrPrioEnabled = false;
    protected static       AttrPrioCache apc_ = null;
    protected static       Object apcLock     = new Object();
    protected static       boolean  reloadCache = false;
    /**
     * Fetch callback that delegates group population, the class test and the retry decision to
     * TopologyStorageEngine and ClassX; any exception is only logged.
     */
    protected static final PlanFetch PROPERTY = new PlanFetch.Invocation() {
        @Override
        public boolean add(FetchGroup group, Collection<String> attributes) { return TopologyStorageEngine.addPK(group, attributes); }
        @Override
        public boolean added(Class<? extends DataObject> clazz, Class<? extends DataObject> clazz_) { return ClassX.assignable(clazz, clazz_); }
        public void thrown(Exception exception) { log_.warning(exception); }
        @Override
        protected boolean retry(int ntimes, JDOCanRetryException exception) { return TopologyStorageEngine.retry(ntimes, exception); }
    };

    /**
     * A zero-length array has no elements to change, so one instance can be shared by every
     * caller.
     */
    protected static final ModelObject[] MODEL_OBJECTs = new ModelObject[0];
    protected static final String[] STRINGs = new String[0];

    /**
     * Maps fetch-group keys to the fetch plans they stand for, filled once in the static block
     * below; the NAMingATTRIBUTEs key maps to itself.
     */
    public static final Map<Object, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> PLANs = new ConcurrentReadWeakMap();

    static {
        PLANs.put(DependencyTool.FetchGroupRELATIONSHIP, DerivedAppToAppDependencyAgent.FetchGroupRELATIONSHIP);
        PLANs.put(FetchGroups.GUID, TopologyManagerEngine.FetchGroupGUID);
        PLANs.put(FetchGroups.EMPTY, TopologyManagerEngine.FetchGroupEMPTY);
        PLANs.put(FetchGroups.DisplayNameGUID, TopologyManagerEngine.FetchGroup_DN_GUID);
        PLANs.put(FetchGroups.RELATIONSHIP, TopologyManagerEngine.FetchGroupRELATIONSHIP);
        PLANs.put(FetchGroups.DISPLAY_NAME, TopologyManagerEngine.FetchGroup_DisplayName);
        PLANs.put(TopologyManagerPersistence.NAMingATTRIBUTEs, TopologyManagerPersistence.NAMingATTRIBUTEs);
    }

    /**
     * Each field name ends in an underscore, the marker character that fetch() strips from
     * explicit entries.
     */
    protected static final Iterable<String> FetchGroupGC = CollectionX.set(new String[]{"guid_", "displayName_", "objectType_"});
    /**
     * Copies the executed query's results into a new ArrayList. A null result becomes the shared
     * immutable empty list instead, so callers must not add to that one.
     */
    protected static final OpenQuery<List> LIST = new QueryInCache<List>() {
        @Override
        protected Object filter(Query query, StringBuilder filter) {
            Collection results = PersistenceFacade.execute(this, query);
            return null == results ? Collections.emptyList() : new ArrayList(results);
        }
    };

    private static Map    modelObjectIntfClsMap_  = new ConcurrentHashMap(13);

    private static Map    modelObjectPropMap_     = new ConcurrentHashMap(13);

    private static final Collection changeless  = new HashSet();

    static {
        changeless.add("runId");
        changeless.add("deleted");
        changeless.add("priority");
        changeless.add("contextIp");
        changeless.add("attrPrios");
    }

    private static final Object[] NULL = new Object[] { null };

    /**
     * Uses the same underscore-suffixed naming as FetchGroupGC, built through
     * DataObjects.FetchGroups.create.
     */
    private static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ArrayAttribute =
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.create("guid_", "deleted_", "sourceToken_", "displayName_");
}
