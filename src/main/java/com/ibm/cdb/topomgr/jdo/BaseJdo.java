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
import com.ibm.cdb.topomgr.context.TopologyManagerContext;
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

import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.PrimitiveArrayModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdate;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.ListX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.logging.Level;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOFatalUserException;
import javax.jdo.JDOUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;
import javax.jdo.JDOHelper;
import javax.jdo.JDOObjectNotFoundException;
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

    /*
     * Turns model-level attribute fetch requests into JDO fetch plans, reads attribute values from
     * persistent objects, and keeps each object's companion PersistentObjectJdo record in step. A
     * fetch is a sequence of entries, each pairing a model class with attribute names. convert and add
     * map each entry to its JDO class and feed the names to an AttributeConverter; convert caches the
     * merged plan in PLANs. getAllAttributes does the same for one instance, splitting dotted names
     * into a leading attribute and a nested path, and hands the collected Fetch to properties. The
     * static PersistentObjectJdo helpers look the record up by the guid's string form and log and
     * return when it is absent.
     */

    /**
     * Resolves the model's JDO class through JdoMap and converts every name of the entry into plan
     * against that class. A null model gives a null class, which is still handed to the converter.
     * The class is returned so callers can test it against their own.
     */
    public static Class<? extends BaseJdo> add(Map.Entry<Class<? extends ModelObject>,
                                                         ? extends Iterable<String>> entry,
                                               Class<? extends ModelObject> model,
                                               PersistenceFacade.AttributeConverter converter,
                                               Collection<Map.Entry<Class<? extends DataObject>,
                                            Collection<String>>> plan) {
        final Class<? extends BaseJdo> JDO = null == model ? null : JdoMap.getJdoClass(model);
        final long msec = useCounters_ ? System.currentTimeMillis() : 0;
        for(String attribute : entry.getValue()) {
            if(useCounters_)
               ++loop_counter_[8];
            converter.convert(attribute,plan,JDO);
        } // for(attribute)
        loop_msec_[8] += useCounters_ ? (System.currentTimeMillis()-msec) : 0;
        return JDO;
    }

    public static Iterable<Map.Entry<Class<? extends DataObject>,
                                     Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>,
                                                                         ? extends Iterable<String>>> fetch,
                                                                Object target) {
        // A null fetch yields null. A cache hit returns the earlier plan for the same fetch
        // whatever target is passed now, so the target only matters the first time a fetch is
        // converted.
        if(null == fetch)
            return null;
        final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> cache =
            PLANs.get(fetch);
        if(null != cache)
            return cache;
        // One plan and one converter are shared across all entries, so every entry's names merge
        // into a single plan.
        final Collection plan = com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect();

        final PersistenceFacade.AttributeConverter converter = new PersistenceFacade.AttributeConverter();
        final long msec = useCounters_ ? System.currentTimeMillis() : 0;
        for(Map.Entry<Class<? extends ModelObject>,
                      ? extends Iterable<String>> entry : fetch) {
            if(useCounters_)
               ++loop_counter_[9];
            Class<? extends ModelObject> model = entry.getKey();
            // Entries without a class take it from the target: the target itself
            // when it is a class, otherwise the model interface of its class.
            if(null == model && null != target)
                model = ((Object)Class.class == (model = (Class<? extends ModelObject>)target.getClass()) ? (Class)target :
                         InterfaceIntrospector.getModelObjectInterface(model));
            BaseJdo.add(entry,model,converter,plan);

        } // for(entry)
        loop_msec_[9] += useCounters_ ? (System.currentTimeMillis()-msec) : 0;
        // Only the write is locked. Two threads that miss the cache together each build a plan,
        // and the later put replaces the earlier one.
        synchronized(PLANs) {
            PLANs.put(fetch,plan);
        }
        return plan;
    }

    /**
     *  Converts without a target; same as convert(fetch, null).
     *  @param fetch     details map, one entry per class to fetch via
     *                   attribute set.
     *  @return a map of the attribute fetch details.
     */
    public static Iterable<Map.Entry<Class<? extends DataObject>,
                                     Iterable<String>>> convert(Iterable<? extends Map.Entry<Class<? extends ModelObject>,
                                                                         ? extends Iterable<String>>> fetch) {
        return convert(fetch,null);
    }

    /**
     * Looks up the field named attribute plus '_' on the given JDO class, so "owner" gives field
     * "owner_". The buffer is reused and its content replaced on each call. The component class
     * comes from FieldX.component and is recorded in JDOs under the attribute. Throws
     * NoSuchFieldException when the field is absent.
     */
    protected static Class<? extends BaseJdo> JDO(Class<? extends BaseJdo> JDO,
                                                  StringX buffer,
                                                  Map<String,Class<? extends BaseJdo>> JDOs,
                                                  String attribute)
        throws NoSuchFieldException {

        JDOs.put(attribute,JDO =
                 FieldX.component(JDO,
                                  buffer.replace(attribute).append('_').toString()));
        return JDO;
    }

    /**
     * @param fetch     model objects attribute fetch details map, one entry per class
     *                  to fetch via attribute set.
     * @return the attribute values fetched through properties(Fetch), or null when
     *         no entry of the fetch map applies to this class.
     */
    public Map getAllAttributes(Collection fetch) {
        // With no fetch map, the object's full attribute map is returned instead.
        if(null == fetch)
            return getAllAttributes();

        Collection<String>                    attributes = null;
        Collection<Map.Entry<Class<? extends DataObject>,
                            Collection<String>>>     plan = null;
        Map<String,Collection<Map.Entry<Class<? extends DataObject>,
                                    Collection<String>>>> plans = null;
        Map<String,Class<? extends BaseJdo>>  JDOs       = null;
        StringX buffer                                   = new StringX();

        // boolean.class acts as a sentinel that no ModelObject class key can equal, so the first
        // entry always takes the else branch.
        Class                          model     = boolean.class;
        Class                          clazz     = getClass();
        PersistenceFacade.AttributeConverter converter = new PersistenceFacade.AttributeConverter();
        Class<? extends BaseJdo>       JDO;
        final long msec0 = ((useCounters_ ? System.currentTimeMillis() : 0));
        for(Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>> entry :
            (Collection<Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>>)fetch) {
            if(useCounters_)
               ++loop_counter_[10];
            final Class<? extends ModelObject> key = entry.getKey();
            // An entry with the same key as the last applied entry keeps adding to the current
            // attribute set without re-testing the class.
            if(key == model) {
                if(null == key)
                   JDO = clazz;
                else
                   JDO = add(entry,key,converter,
                             null == plan ? (plan = (Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>>)(Collection)
                                                    com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect()) : plan);
            }
            else {
                // A null-key entry applies to this object directly. It starts a fresh attribute
                // set, discarding names gathered from earlier entries.
                if(null == key) {
                   if(null == attributes)
                       attributes = new HashSet<String>();
                   else
                       attributes.clear();
                   JDO = clazz;
                }
                else {
                    JDO = add(entry,key,converter,
                              null == plan ? (plan = (Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>>)(Collection)
                                                     com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect()) : plan);

                    // The entry is skipped, and model is left unchanged, when the last applied
                    // entry had a null key or when this object's class is not assignable to the
                    // entry's JDO class. Example: an object of class C with an entry mapping to
                    // JDO class J, where C does not extend J, contributes none of that entry's
                    // names.
                    if(null == model || !JDO.isAssignableFrom(clazz))
                       continue;
                    if(null == attributes)
                        attributes = new HashSet<String>();
                }
                model = key;
            }

            final long msec = (useCounters_ ? System.currentTimeMillis() : 0);
            Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>> groups;
            for(String field : entry.getValue()) {
                if(useCounters_)
                   ++loop_counter_[11];
                String attribute;
                // The result of group decides each name's fate: null stops reading this entry's
                // remaining names, TRUE skips only this name, and anything else lets the name
                // proceed.
                Object group = BaseJdo.group(field,clazz,attributes,null,buffer);
                if(null == group)
                   break;
                if(Boolean.TRUE == group)
                   continue;

                // The search starts at index 1, so a leading dot never splits the name. For
                // "owner.name", attribute becomes "owner" and "name" is converted into
                // plans["owner"] against the component class of field owner_.
                final int length = field.indexOf('.',1);
                if(-1 == length)
                    attribute = field;
                else {
                    attribute = field.substring(0,length);
                    if(null == plans)
                        (plans = new HashMap<String,Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>>>())
                            .put(attribute,groups =
                                  (Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>>)(Collection)
                                  com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect());
                    else if(null == (groups = plans.get(attribute)))
                        plans.put(attribute,groups =
                                  (Collection<Map.Entry<Class<? extends DataObject>,Collection<String>>>)(Collection)
                                  com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.collect());
                    try {
                        Class<? extends BaseJdo> jdo;
                        // Component classes are cached in JDOs per attribute, so each field is
                        // resolved once per call however many nested names share it.
                        if(null == JDOs)
                            jdo = JDO(JDO,buffer,JDOs = new HashMap<String,Class<? extends BaseJdo>>(),attribute);
                        else if(null == (jdo = JDOs.get(attribute)))
                            jdo = JDO(JDO,buffer,JDOs,attribute);
                        converter.convert(field.substring(length + 1),groups,jdo);
                    }
                    catch(NoSuchFieldException eNoSuchField) {
                        // An unresolvable nested path is only logged; its leading attribute is
                        // still added below, so its top-level value is still requested.
                        log_.error(eNoSuchField);
                    }

                } // if(length != -1)
                attributes.add(attribute);
            } // for(field)
            loop_msec_[11] += (useCounters_ ? System.currentTimeMillis() - msec : 0);
        } // for(entry)
        loop_msec_[10] += (useCounters_ ? System.currentTimeMillis() - msec0 : 0);
        if(null == attributes)
           return null;
        // The raw casts only re-view the collections that FetchGroups.collect() produced.
        final Fetch f;
        (f              = new Fetch()      ).attributes = attributes;
        f.plans          = (Map<String,Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>>>)(Map)plans;
        f.plan           = (Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>>)(Iterable)plan;
        return properties(f);
    }

    /**
     * Fetches one attribute of a model object.
     * @param  mo         a model object
     * @param  attribute  to fetch.
     * @return the attribute value, or null when it is not available.
     */
    public static <T> T attribute(ModelObject mo,String attribute) {
        // A non-BaseJdo object builds its whole attribute map just to read one entry from it.
        if(!(mo instanceof BaseJdo))
            return (T)mo.getAllAttributes().get(attribute);
        // has(attribute) must come first, because get() takes no name and returns the value for
        // the attribute has accepted. Any exception from either call yields null.
        final BaseJdo.Methods methods = ((BaseJdo)mo).new Methods();
        try   { return methods.has(attribute) ? (T)methods.get() : null; }
        catch(Exception exception) { return null; }
    }

    /**
     * Returns null for an empty iterable, since the map and Methods are created only on the first
     * name. Names that has rejects are left out, and names whose read throws are logged and
     * skipped.
     */
    public final Map<String,Object> attributes(final Iterable<String> attributes) {
        Map<String,Object> values = null;
        Methods            methods = null;
        final long msec = (useCounters_ ? System.currentTimeMillis() : 0);
        for(String attribute : attributes) {
            if(useCounters_)
               ++loop_counter_[12];
            if(null == values) {
                values = new HashMap<String,Object>();
                methods = new Methods();
            }
            try   { if(methods.has(attribute))
                       values.put(attribute,methods.get()); }
            catch(Exception exception) { log_.warning(exception); }
        } // for(attribute)
        loop_msec_[12] += (useCounters_ ? System.currentTimeMillis() - msec : 0);
        return values;
    }

    public final boolean deleted() {
        // An object that is not persistent counts as deleted whatever its deleted flag says.
        return !(persistent()) || getDeleted();
    }

    public final String constructPk(Guid guid, long version) {
        // Joins the guid text and the version with a dash, for example guid text G and version 3
        // give "G-3".
        return new StringBuilder(guid.toString()).append('-').append(version).toString();
    }

    /**
     * Bytes 0 to 11 stay zero, and bytes 12 to 15 take the low 8 bits of id shifted right by 24,
     * 16, 8 and 0. For id 0x12345678 this gives 0x12, 0x34, 0x56, 0x78. Returns null if Guid
     * rejects the bytes.
     */
    public static Guid constructGuid(long id) {
        byte[] bytes = new byte[16];
        bytes[0] = 0;
        bytes[1] = 0;
        bytes[2] = 0;
        bytes[3] = 0;

        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 0;
        bytes[7] = 0;

        bytes[8] = 0;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;

        bytes[12] = (byte) ((id >> 24) & 0x000000ffL);
        bytes[13] = (byte) ((id >> 16) & 0x000000ffL);
        bytes[14] = (byte) ((id >> 8) & 0x000000ffL);
        bytes[15] = (byte) (id & 0x000000ffL);
        try {
            return new Guid(bytes);
        }
        catch (GuidFormatException ex) {
            return null;
        }
    }

    /**
     * First checks if 'objectType' has already been set.
     * If not, checks if there is a Collation subtype for the Model Object
     * and constructs the type string using the subtype.
     *
     * Finally, defaults to using the model class name without its package prefix.
     */
    public String formatObjectType(String objectType, ModelObject obj) {
        // The stripped class name comes from getClassName(), not from obj. Example with stripped
        // name "X": objectType "Y" gives "X.Y"; an empty objectType or "X" falls through to the
        // subtype, giving "X.S" for subtype "S", or plain "X" when there is none.
        String clsName = stripModelClassPrefix(getClassName());
        if(!StringX.empty(objectType) && !objectType.equals(clsName)) {
            return new StringBuilder(clsName).append('.').append(objectType).toString();
        }
        else {
            // see if there is a collation only subtype associated with the
            // model object
            //
            String currentSubType = InterfaceIntrospector.getCollationSubtype(obj);
            if(StringX.empty(currentSubType)) {
                return clsName;
            }
            else {
                return new StringBuilder(clsName).append('.').append(currentSubType).toString();
            }
        }


    }
    /**
     * Strips the model package prefix from a class name.
     * The name is returned unchanged if it is not longer than the prefix; it is
     * not checked that the name actually starts with the prefix.
     */
    String stripModelClassPrefix(String className) {
        // For example, "com.seldelor.platform.model.Foo" becomes "Foo".
        String prefix = "com.seldelor.platform.model.";
        if (className == null) {
            return null;
        }
        int length = prefix.length();
        if (className.length() > length) {
            return className.substring(length);
        }
        return className;
    }

    /**
     * The object's own contextIp wins over the argument. If the object has none set, the argument
     * is used, and if both are null no update is queued.
     */
    public void updateContextIpIfNeeded(ModelObject obj, String contextIp, JdoUpdateMap updateMap) {
        // Try to get the contextIp from the ModelObject
        //
        String newIp = null;
        try {
            newIp = obj.getContextIp();
        }
        catch (AttributeNotSetException ex) {
            newIp = null;
        }

        if (newIp != null) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", newIp));
        }
        else {
            if (contextIp != null) {
                updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", contextIp));
            }
        }
    }

    private PersistentObjectJdo getPersistentObjectJdo(PersistenceManager pm) throws AttributeNotSetException {
        // Throws AttributeNotSetException when this object has no guid, which
        // createPersistentObjectJdo handles.
        return getPersistentObjectJdo(pm, getGuid());
    }

    /**
     * Creates the record only when none exists. If the guid is unset, it logs and gives up rather
     * than creating a record without a key.
     */
    void createPersistentObjectJdo(PersistenceManager pm) {
        log_.trace("ENTRY: createPersistentObjectJdo(PersistenceManager)");
        try {
            PersistentObjectJdo jdo = getPersistentObjectJdo(pm);
            if (jdo != null) {
                // if object already exists then no need to create one
                //
                log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager");
                return;
            }
        }
        catch (AttributeNotSetException ex) {
          if (log_.isLoggable(Level.SEVERE)) {
            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
          }
          log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager)");
          return;
        }
        catch (Exception ex) {
            // the persistent JDO object does not exist so carry on and create it
            //
        }

        try {
            // create JDO representation of the currently persisted object
            //
            PersistentObjectJdo jdo =
                new PersistentObjectJdo(getGuid(), getClassName());

            // The new record is stamped with the current time as its last modification.
            jdo.setLastModifiedTime(System.currentTimeMillis());

            log_.trace("ENTRY : pm.makePersistent(jdo)");
            pm.makePersistent(jdo);
            log_.trace("EXIT  : pm.makePersistent(jdo)");
        }
        catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
        log_.trace("EXIT : createPersistentObjectJdo(PersistenceManager)");
    }

    public static PersistentObjectJdo getPersistentObjectJdo(PersistenceManager pm, Object guid) {
        // The lookup key is guid.toString(), so a Guid and its string form find the same record.
        // An absent record gives null.
        try { return pm.getObjectById(PersistentObjectJdo.class, guid.toString()); }
        catch (JDOObjectNotFoundException absent) { return null; }
    }

    public static PersistentObjectJdo findPersistentObjectJdo(TopologyActionContext ctx, Object GUID) {
        return getPersistentObjectJdo(ctx.getPersistenceManager(),  GUID);
    }

    /**
     * Updates the classname of the PersistentObjectJdo for the given guid.
     * @param pm the JDO PersistenceManager
     * @param className the new class name.
     */
    protected static void updatePersistentObjectJdoClass(PersistenceManager pm, Object guid, String className) {
        // Callers must expect a missing record. The class name is written only when it differs, so
        // an equal value leaves the record untouched.
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            // if the object does not exist then could get here after removal
            //
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.1"));
            }
            return;
        }

        // only need to do the update if the value is different
        //
        Object currName = poJdo.getClassName();
        if (currName == null || !currName.equals(className)) {
            poJdo.setClassName(className);
        }
    }

    /**
     * Updates the name of the PersistentObjectJdo for the given guid.
     * @param pm the JDO PersistenceManager
     */
    public static void updatePersistentObjectJdoName(PersistenceManager pm, Object guid, String name) {
        // Same rules as the class-name update: a missing record is logged and skipped, and an
        // equal name is not rewritten.
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);

        if (poJdo == null) {
            // if the object does not exist then could get here after removal
            //
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.4"));
            }
            return;
        }

        Object currName = poJdo.getName();
        if (currName == null || !currName.equals(name)) {
            poJdo.setName(name);
        }
    }

    /**
     * Updates the deleted state of the PersistentObjectJdo for the given guid.
     * @param pm the JDO PersistenceManager
     * @param guid of the referenced object.
     */
    public static void updatePersistentObjectJdoDeleted(PersistenceManager pm, Object guid, Boolean deleted) {
        // Unlike the name and class updates, the flag is written even when it already holds the
        // same value.
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            // if the object does not exist then could get here after removal
            //
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.6"));
            }
            return;
        }

        poJdo.setDeleted(deleted);
    }

    private void updatePersistentObjectJdoDeleted(TopologyActionContext ctx) throws AttributeNotSetException {
        // Marks this object's own record deleted, using its guid, and throws when the guid is not
        // set.
        updatePersistentObjectJdoDeleted(ctx.getPersistenceManager(), getGuid(), Boolean.TRUE);
    }

    public static void removePersistentObjectJdo(PersistenceManager pm, Object guid) {
        // Deletes the record outright, whatever its versioned flag says.
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            // if the object does not exist then could get here after removal
            //
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            }
            return;
        }
        pm.deletePersistent(poJdo);
    }

    public static void cleanupPersistentObjectJdo(PersistenceManager pm, Object guid) {
        PersistentObjectJdo poJdo = getPersistentObjectJdo(pm, guid);
        if (poJdo == null) {
            // if the object does not exist then could get here after removal
            //
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.7"));
            }
            return;
        }
        // A versioned record is kept and only flagged deleted. An unversioned one is deleted from
        // the store.
        if (poJdo.getVersioned()) {
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("====version object exisit for guid - " + guid);
            }
            poJdo.setDeleted(true);
        }
        else {
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("====version object NOT exisit for guid - " + guid);
            }

            pm.deletePersistent(poJdo);
        }
    }

    /**
     * Removes this object, without strict delete.
     * @param ctx the request context
     */
    public void removeJdo(TopologyActionContext ctx) {
        // Delegates to the two-argument overload with false as its second argument.
        removeJdo(ctx, false);
    }

    /*
     * Base class for persistent topology objects: it removes them from the store, marks them deleted,
     * garbage-collects deleted rows and dispatches by reflection to the per-type find and persist
     * methods. A hard removal runs in this order: clear references, log an ObjectRemovedEvent, clean
     * up persistent-object data, delete through the persistence manager, then drop GUID alias rows
     * over a native connection. A soft delete marks the object and logs the same event instead. The
     * static findOther and persistOther map a model object's interface to its JDO class and call that
     * class's static findJdo or persistJdo. Loops add to shared timing counters when the counters
     * property is enabled.
     */

    //
    // Object Remove
    //
    public void removeJdo(TopologyActionContext ctx, boolean strictDelete) {
        // The outer catch covers AttributeNotSetException from any step. It is logged and the
        // method returns normally, so callers never see it and later steps are skipped.
        try {
            try {
                // A non-persistent object has nothing stored, so removal stops here. A failure
                // while checking is logged and also ends the removal with nothing deleted.
                if (!persistent()) {
                    return;
                }
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
                return;
            }
            // Captured before deletePersistent, because the alias cleanup at the end still needs
            // this GUID after the object is deleted.
            Guid deletedGuid = getGuid();
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("removeJdo - deleting " + this + ", GUID = " + deletedGuid);
            }
            // References are cleared first. The event, the persistent-object cleanup and the
            // delete then follow in that order.
            removeJdoRefs(ctx);
            logChange(new ObjectRemovedEvent(deletedGuid,
                    getDisplayNameHelper(), getClassName(),
                    ctx.getActor(), ctx.getRequestContext().getRunId(),
                    getObjectTypeHelper()), this, ctx.getAuditLog());
            cleanupPersistentObjectJdo(ctx.getPersistenceManager(), deletedGuid);
            ctx.getPersistenceManager().deletePersistent(this);

            log_.debug("removeJdo - cleaning up Guid Alias table");
            // A connection is opened for each call and closed in the finally block whether or not
            // the alias cleanup succeeds. Errors from the cleanup or the close are only logged, so
            // the delete already issued stands.
            Connection conn = PersistenceFacade.getNativeConnection(ctx);
            try {
                // a strict delete leaves the alias entries in place
                if (!strictDelete) {
                    GuidAliasing.deleteMaster(deletedGuid, conn, ctx.getVersion());
                }
            } catch (Exception xx) {
                log_.error("Unexpected error cleaning up GuidAlias table: ", xx);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    /**
     * Same removal as the two-argument form, but it collects GUIDs in removedGuidSet, which is
     * also passed to removeJdoRefs. The same set comes back in every case: unchanged when the
     * object is not persistent or the check fails, and possibly partly filled when an
     * AttributeNotSetException stops it midway.
     */
    public Set removeJdo(TopologyActionContext ctx, Set removedGuidSet) {
        try {
            try {
                if (!persistent()) {
                    return removedGuidSet;
                }
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
                return removedGuidSet;
            }
            Guid deletedGuid = getGuid();
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("removeJdo - deleting " + this + ", GUID = " + deletedGuid);
            }
            removeJdoRefs(ctx, removedGuidSet);
            logChange(new ObjectRemovedEvent(getGuid(),
                    getDisplayNameHelper(), getClassName(),
                    ctx.getActor(), ctx.getRequestContext().getRunId(),
                    getObjectTypeHelper()), this, ctx.getAuditLog());
            cleanupPersistentObjectJdo(ctx.getPersistenceManager(), getGuid());
            // Added before deletePersistent, so the GUID is already in the set if that call
            // throws.
            removedGuidSet.add(getGuid());
            ctx.getPersistenceManager().deletePersistent(this);

            log_.debug("removeJdo - cleaning up Guid Alias table");
            Connection conn = PersistenceFacade.getNativeConnection(ctx);
            try {
                // This overload has no strict option, so the alias rows of the deleted GUID are
                // removed whenever removal gets this far.
                GuidAliasing.deleteMaster(deletedGuid, conn, ctx.getVersion());
            } catch (Exception xx) {
                log_.error("Unexpected error cleaning up GuidAlias table: ", xx);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
        return removedGuidSet;
    }

    //
    // override DO.thrown to log exception
    //
    public void thrown(Exception exception) {

        // Logs the exception at info level and does not rethrow it, so processing continues.
        log_.info(exception);
    }

    /**
     * Reads the static FetchPlanGC field of the given class through FieldX, with PROPERTY as the
     * third argument. It casts the result to the fetch plan gcJdo queries with: pairs of a
     * data-object class and field names.
     */
    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> GC(Class<? extends BaseJdo> cls) {
        return (Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>)FieldX.get(cls, "FetchPlanGC", PROPERTY);
    }

    /**
     * Queries cls with its GC fetch plan and the given filters, and hard-removes every match
     * inside the callback. The callback returns null because it collects nothing. ctx is final
     * because the anonymous callback captures it.
     */
    protected static void gcJdo(Class<? extends BaseJdo> cls, final TopologyActionContext ctx, Object... filters)
    {
        PersistenceFacade.query(cls, ctx, GC(cls),
            new QueryInCache() {
                @Override
                protected Object filter(Query query, StringBuilder countStr) {
                    // A null result means nothing to remove, so the loop and its timing are
                    // skipped entirely.
                    Iterable<BaseJdo> results = PersistenceFacade.<BaseJdo>execute(this, query);
                    if (null != results) {
                        long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
                        for (BaseJdo jdo : results) {
                            if (useCounters_) { loop_counter_[13]++; }
                            // Each match goes through its own removeJdo(ctx), so the full removal
                            // sequence runs once per object.
                            jdo.removeJdo(ctx);
                        }
                        loop_msec_[13] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
                    }
                    return null;
                }
            }, filters);
    }

    public static void gcJdo(Class<? extends BaseJdo> cls, final long version, final TopologyActionContext ctx)
    {
        // The filter text and the version are passed as separate filter arguments. For example,
        // version 42 yields "deleted_ == true && version_ == " followed by 42, selecting deleted
        // rows with that version.
        gcJdo(cls, ctx,
            "deleted_ == true && version_ == ", version);
    }

    //
    // Object Delete
    //
    public void deleteJdo(TopologyActionContext ctx) {
        // Unlike removeJdo, this never calls deletePersistent or touches the alias table.
        // References are handled first, then delete() and the persistent-object update, then the
        // same removal event is logged.
        try {
            deleteJdoRefs(ctx);
            delete();
            updatePersistentObjectJdoDeleted(ctx);
            logChange(new ObjectRemovedEvent(getGuid(),
                    getDisplayNameHelper(), getClassName(),
                    ctx.getActor(), ctx.getRequestContext().getRunId(),
                    getObjectTypeHelper()), this, ctx.getAuditLog());
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0") , ex);
            }
        }
    }

    /**
     * Same as deleteJdo, but the one removedGuidSet is threaded through deleteJdoRefs and delete
     * and then returned. An AttributeNotSetException is logged and the set is still returned.
     */
    public Set deleteJdo(TopologyActionContext ctx, Set removedGuidSet) {
        try {
            deleteJdoRefs(ctx, removedGuidSet);
            delete(removedGuidSet);
            updatePersistentObjectJdoDeleted(ctx);
            logChange(new ObjectRemovedEvent(getGuid(),
                    getDisplayNameHelper(), getClassName(),
                    ctx.getActor(), ctx.getRequestContext().getRunId(),
                    getObjectTypeHelper()), this, ctx.getAuditLog());

            // Listing every GUID costs one log call per entry, so it runs only when FINE logging
            // is enabled.
            if (log_.isLoggable(Level.FINE)) {

                log_.debug("log removedGuidSet");
                long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
                for (Object GUID : removedGuidSet) {
                    if (useCounters_) { loop_counter_[14]++; }
                    log_.debug("   guid: " + GUID);
                }
                loop_msec_[14] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
            }
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }

        }
        return removedGuidSet;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Find "other" doj from a do.  The find is based on the do class type.
    // It is common for all findX .. gets an "other" doj (persistent object) and it will
    // call the appropriate findX .
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////

    public static BaseJdo findOther(Object obj, TopologyActionContext ctx, JdoUpdateMap updateMap,Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) {
        // Any exception, including one thrown inside findJdo or a failed cast, is logged and
        // turned into null. A null result therefore covers a null input, an unmapped type and a
        // failed lookup alike.
        try {
            // Get the appropriate jdo class based on the type of the
            // object that has been passed in.
            //
            if (obj == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    // A fresh Exception is passed only so the log shows the caller's stack trace.
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.8"), new Exception());
                }
                return null;
            }

            // The lookup key is the object's model interface, not its concrete class. The error
            // branch below logs both names to help find a missing mapping.
            Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));

            if (jdoCls == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {obj.getClass().getName()}));
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                }
                return null;
            }

            // Now find the corresponding jdo (use the same signature)
            //
            Method m = jdoCls.getMethod("findJdo",
                    InterfaceIntrospector.getModelObjectInterface(obj),
                    TopologyActionContext.class, JdoUpdateMap.class,Iterable.class);

            // Invoked with a null receiver, so findJdo must be static.
            Object persistentJdoObj = m.invoke(null, obj, ctx, updateMap, fetch);
            return (BaseJdo) persistentJdoObj;

        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.10"), ex);
            }
            return null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    //
    // Persist "other" dob from a doj.  The persist is based on the dob type
    //  It is common for all persistX .. persists an "other" dob and it will
    // call the appropriate persistX .
    //
    ///////////////////////////////////////////////////////////////////////////////////

    public static BaseJdo persistOther(Object obj, TopologyActionContext ctx) throws MissingKeyException {
        // Dispatches to the class's static persistJdo(modelInterface, TopologyActionContext). An
        // exception thrown inside persistJdo arrives wrapped in InvocationTargetException.
        try {
            // Get the appropriate jdo class based on the type of the
            // object that has been passed in.
            //
            if (obj == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception());
                }
                return null;
            }

            Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));

            if (jdoCls == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {obj.getClass().getName()}));
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                }
                return null;
            }

            // Now persist the corresponding jdo (use the same signature)
            //
            Method m = jdoCls.getMethod("persistJdo",
                    InterfaceIntrospector.getModelObjectInterface(obj),
                    TopologyActionContext.class);

            Object persistObj = m.invoke(null, obj, ctx);
            return (BaseJdo) persistObj;

        } catch (InvocationTargetException e) {
            // Only MissingKeyException is unwrapped and rethrown to the caller. Every other cause
            // is logged and yields null.
            if (e.getCause() instanceof MissingKeyException) {
                throw (MissingKeyException) e.getCause();
            }
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), e.getCause());
            }
            return null;
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
            }
            return null;
        }
    }

    ////////////////////////////////////////////////////
    //
    // Persist "other" jdo
    //
    ////////////////////////////////////////////////////

    public static BaseJdo persistOther(Object obj, GuidMap guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap map, Map<String,Object> stknGuidMap, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws MissingKeyException, GuidExistsException {
        // Seven-argument form of the persistJdo dispatch. It passes guidMap, processedObjs, the
        // update map, stknGuidMap and the fetch plan through unchanged.
        try {
            // Get the appropriate jdo class based on the type of the
            // object that has been passed in.
            //
            if (obj == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.11"), new Exception());
                }
                return null;
            }

            Class jdoCls = JdoMap.getJdoClass(InterfaceIntrospector.getModelObjectInterface(obj));

            if (jdoCls == null) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {obj.getClass().getName()}));
                    log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.9", new Object[] {InterfaceIntrospector.getModelObjectInterface(obj).getName()}));
                }
                return null;
            }

            // Now persist the corresponding jdo (use the same signature)
            //
            Method m = jdoCls.getMethod("persistJdo",
                    InterfaceIntrospector.getModelObjectInterface(obj),
                    GuidMap.class, TopologyActionContext.class, Set.class,
                    JdoUpdateMap.class, Map.class,Iterable.class);

            Object persistObj = m.invoke(null, obj, guidMap, ctx,
                    processedObjs, map, stknGuidMap,fetch);
            return (BaseJdo) persistObj;

        } catch (InvocationTargetException e) {
            // Both MissingKeyException and GuidExistsException are unwrapped and rethrown, so
            // callers must handle both. Any other failure is logged and yields null.
            if (e.getCause() instanceof MissingKeyException) {
                throw (MissingKeyException) e.getCause();
            }
            if (e.getCause() instanceof GuidExistsException) {
                throw (GuidExistsException) e.getCause();
            }

            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), e.getCause());
            }
            return null;
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.12"), ex);
            }
            return null;
        }
    }

    /**
     * A null iterable is a no-op, and removeOther skips null elements. Each element runs its own
     * full removal with the shared context.
     */
    public void removeOthers(Iterable<? extends BaseJdo> jdos, TopologyActionContext ctx) {
        if (jdos != null) {
            long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
            for (BaseJdo JDO : jdos) {
                if (useCounters_) { loop_counter_[15]++; }
                removeOther(JDO, ctx);
            }
            loop_msec_[15] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
        }
    }

    /**
     * Every removal receives the same removedGuidSet, so afterwards it holds the GUIDs of all
     * persistent objects removed, plus whatever removeJdoRefs added.
     */
    public void removeOthers(Iterable<? extends BaseJdo> jdos, TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        if (jdos != null) {
            long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
            for (BaseJdo JDO : jdos) {
                if (useCounters_) { loop_counter_[16]++; }
                removeOther(JDO, ctx, removedGuidSet);
            }
            loop_msec_[16] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
        }
    }

    public void removeOther(BaseJdo jdo, TopologyActionContext ctx) {
        if (jdo != null) {
            jdo.removeJdo(ctx);
        }
    }

    public void removeOther(BaseJdo jdo,
            TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

        if (jdo != null) {
            jdo.removeJdo(ctx, removedGuidSet);
        }
    }

    /**
     * Each element is cast to BaseJdo, so an element of another type throws ClassCastException
     * partway through the loop. Each element only gets delete(removedGuidSet); deleteJdo's
     * reference handling and event logging do not run here.
     */
    public void deleteOthers(Collection jdos, TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        if (jdos != null) {
            Iterator iter = jdos.iterator();
            long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
            while (iter.hasNext()) {
                if (useCounters_) { loop_counter_[66]++; }
                deleteOther((BaseJdo) iter.next(), ctx, removedGuidSet);
            }
            loop_msec_[66] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
        }
    }

    /**
     * Same loop without a GUID set; each non-null element gets delete(). ctx is passed along but
     * deleteOther does not use it.
     */
    public void deleteOthers(Collection jdos, TopologyActionContext ctx) {
        if (jdos != null) {
            Iterator iter = jdos.iterator();
            long loopStartMsec = useCounters_ ? System.currentTimeMillis() : 0L;
            while (iter.hasNext()) {
                if (useCounters_) { loop_counter_[67]++; }
                deleteOther((BaseJdo) iter.next(), ctx);
            }
            loop_msec_[67] += useCounters_ ? (System.currentTimeMillis() - loopStartMsec) : 0L;
        }
    }

    /**
     * Calls only delete on the target; ctx is not used.
     */
    public void deleteOther(BaseJdo jdo, TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        if (jdo != null) {
            jdo.delete(removedGuidSet);
        }
    }

    public void deleteOther(BaseJdo jdo, TopologyActionContext ctx) {
        if (jdo != null) {
            jdo.delete();
        }
    }

    /**
     * Delegates to the overload with the extra boolean argument false and passes all other
     * arguments unchanged.
     */
    public static <T extends BaseJdo> T runQuerySingle(Class<T> cls,
            TopologyActionContext context, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
            String paramDecl, Object param,
            Object... filters) {
        return BaseJdo.<T>runQuerySingle(cls, context, false, fetch, paramDecl, param, filters);
    }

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
    /*
     * The base class for JDO objects.
     */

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
		return PersistenceFacade.query(cls, context, true, fetch,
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

    /*
     * Writes the pending changes recorded in a JdoUpdateMap through a JDO PersistenceManager, inside
     * the context's transaction. updatePersistentStore works in passes over the same jdo collection.
     * It first marks as new each object that is neither a morph target nor already persistent, then
     * applies the morphs, then applies every recorded attribute update for each object. Next it
     * refreshes display names, last-modified fields and the companion PersistentObjectJdo for new or
     * dirty objects, and finally makes the new objects persistent and sends creation events to the
     * audit log. Static helpers cache introspection results per class, and optional loop counters
     * collect timings in shared static arrays.
     */
    /*
     * The base class for all model object jdos.
     */

    /**
     * Finds the property named "parent" among the cached descriptors of the object's runtime class
     * and invokes its getter. It returns null when introspection failed, when no such property
     * exists, or when the invoke or cast throws, because every exception is swallowed.
     */
    private static BaseJdo getParent(BaseJdo obj) {
        Class objCls = obj.getClass();
        PropertyDescriptor[] propDescs = getPropFromMap(objCls);

        // Null here means introspection failed, and getPropFromMap has already logged that.
        if (propDescs == null) {
            return null;
        }

        try {
            long startMsec = 0;

            startMsec = useCounters_ ? System.currentTimeMillis() : 0;

            for (PropertyDescriptor property : propDescs) {
                if ( useCounters_ ) ++loop_counter_[29];
                if ( "parent".equals(property.getName()) )
                    return (BaseJdo) property.getReadMethod().invoke(obj);
            }
            loop_msec_[29] += useCounters_ ? (System.currentTimeMillis() - startMsec) : 0;
        } catch (Exception ex) {
            return null;
        }

        return null;
    }

    /**
     * Keeps only the text after the last dot: "a.b.Foo" gives "Foo", and a nested "a.B$C" gives
     * "B$C". A name with no dot is returned unchanged.
     */
    protected static String getClassName(Class cls) {
        String clsName = cls.getName();
        int i = clsName.lastIndexOf('.');

        if (i == -1) {
            return clsName;
        }

        return clsName.substring(i + 1);
    }

    private static void addIntfClsToMap(Class cls, Class objCls) {
        modelObjectIntfClsMap_.put(cls, objCls);
    }

    /**
     * Looks in the cache and introspects only on a miss. A null from the introspector is not
     * stored, so the next call introspects again.
     */
    protected static Class getIntfClsFromMap(Class cls) {
        Class objCls = (Class) modelObjectIntfClsMap_.get(cls);

        if (objCls == null) {
            objCls = InterfaceIntrospector.getModelObjectInterface(cls);
            if (null != objCls) addIntfClsToMap(cls, objCls);
        }

        return objCls;
    }

    private static void addPropToMap(Class cls, PropertyDescriptor[] prop) {
        modelObjectPropMap_.put(cls, prop);
    }

    /**
     * On a cache miss it introspects and stores the descriptors. On failure it logs at severe and
     * returns null without caching anything, so a later call for the same class tries again.
     */
    private static PropertyDescriptor[] getPropFromMap(Class cls) {
        PropertyDescriptor[] propDescs = (PropertyDescriptor[]) modelObjectPropMap_.get(cls);

        if (propDescs == null) {
            try {
                propDescs = InterfaceIntrospector.getPropertyDescriptors(cls);
                addPropToMap(cls, propDescs);
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.14"), ex);
                }

                return null;
            }
        }

        return propDescs;
    }

    /**
     * Records, under the new jdo, a morph update that remembers the existing jdo, then has the map
     * put the new jdo in place of the old one. updatePersistentStore later reads these entries
     * from getMorphList and hands each one to updateMorphing.
     */
    protected static void morphJdo(BaseJdo existingJdo, BaseJdo newJdo,
                                   JdoUpdateMap updateMap) {
        updateMap.add(newJdo, new JdoMorphUpdate(newJdo, existingJdo));
        updateMap.replace(existingJdo, newJdo);
    }


    /**
     * Returns true when any morph update's target jdo has a Guid equal to this jdo's Guid; the
     * match is by Guid equality, not identity. If a Guid is not set, the error is logged and false
     * is returned. Because this runs once per jdo, one pass costs jdos times morphs comparisons.
     */
    static boolean inMorphList(JdoUpdateMap updateMap, BaseJdo jdo) {
        Object GUID = null;

        try {
            JdoMorphUpdate u = null;
            long startMsec = 0;

            startMsec = useCounters_ ? System.currentTimeMillis() : 0;

            for (Iterator iterator = updateMap.getMorphList().iterator(); iterator.hasNext(); ) {
                u = (JdoMorphUpdate) iterator.next();
                if (useCounters_) ++loop_counter_[30];
                // The Guid is fetched only once the loop has a morph entry, so an empty morph list
                // never calls getGuid.
                if (null == GUID) GUID = jdo.getGuid();
                if (u.getJdo().getGuid().equals(GUID)) return true;
            }

            loop_msec_[30] += useCounters_ ? (System.currentTimeMillis() - startMsec) : 0;
            return false;
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
            return false;
        }
    }

    /**
     * Marks how a new jdo is handled when it is made persistent.
     */
    private enum PessimisticInsertion { //NOPMD
        /**
         * These values live in newJdos. CREATEdPERSISTENCE makes the final pass log an
         * ObjectCreatedEvent. NO_UPDATE makes the final pass skip the entry, and in the earlier
         * passes such an object is refreshed only if JDO reports it dirty.
         */
        CREATEdPERSISTENCE, NO_CREATION, NO_UPDATE
    }


    //////////////////// update persistent store ////////////////////
    enum PersObj {
        /**
         * Keys for pending changes to a jdo's companion PersistentObjectJdo, applied in the
         * display-name pass. For CLASS the stored value is never read; the jdo's current class
         * name is used instead.
         */
        CLASS,
        SOURCE,
        HARDWARE,
        TYPE
    }

    // Creates an empty map of persistent object updates
    private static Map<PersObj, Object> updates() {
        // EnumMap iterates in declaration order, so pending changes are applied as CLASS, SOURCE,
        // HARDWARE, then TYPE.
        return new EnumMap<PersObj, Object>(PersObj.class);
    }

    /**
     * Make all modifications in the jdo map persistent.
     */

    protected static void updatePersistentStore(JdoUpdateMap updateMap,
                                                TopologyActionContext ctx, Map<String, Object> stknGuidMap) {
        // Only AttributeNotSetException is caught below, so any other runtime exception escapes to
        // the caller. This method neither commits nor rolls back.
        log_.trace("ENTRY : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");

        Profiler.start("BaseJdo.updatePersistentStore.prepare");

        PersistenceManager pm = ctx.getPersistenceManager();
        Transaction transaction = pm.currentTransaction();
        // A transaction the caller already started is joined rather than begun again.
        if (!transaction.isActive()) {
            log_.trace("ENTRY : pm.currentTransaction().begin()");
            transaction.begin();
            log_.trace("EXIT  : pm.currentTransaction().begin()");
        }

        // get ready to send events to the audit log
        List auditLog = ctx.getAuditLog();

        // Keyed by object identity, so two distinct jdo instances that compare equal are tracked
        // separately, and no equals or hashCode call is made on a jdo.
        Map<BaseJdo, Object> newJdos = new IdentityHashMap<BaseJdo, Object>();
        // For each jdo, by identity, the pending PersistentObjectJdo changes recorded by
        // updateGuidAttribute, updatePrimitiveAttribute and updateMorphing.
        Map<Object, Map<PersObj, Object>> updatePersObj = new IdentityHashMap<Object, Map<PersObj, Object>>();

        Profiler.stop("BaseJdo.updatePersistentStore.prepare");

        try {

            // -------------------------------------------------
            // creation of new persistent objects
            //--------------------------------------------------
            log_.trace("updatePersistentStore - creating new?");

            Profiler.start("BaseJdo.updatePersistentStore.create new");

            boolean debug = log_.isLoggable(Level.FINE);
            // This same collection drives the create, update and display-name passes, so
            // membership must stay fixed across them.
            Collection<BaseJdo> JDOs = updateMap.getJdoList();
            long createStart, morphStart;

            createStart = useCounters_ ? System.currentTimeMillis() : 0;

            for (BaseJdo jdo : JDOs) {
                if ( useCounters_ ) ++loop_counter_[31];
                // Morph targets are left out here because updateMorphing receives newJdos and
                // handles their registration itself.
                if (!(inMorphList(updateMap, jdo) || jdo.persistent())) {
                    newJdos.put(jdo, PessimisticInsertion.CREATEdPERSISTENCE);
                }
            }

            loop_msec_[31] += useCounters_ ? (System.currentTimeMillis() - createStart) : 0;

            // --------------------------------------------------
            // morphing
            // --------------------------------------------------
            morphStart = useCounters_ ? System.currentTimeMillis() : 0;
            for (JdoMorphUpdate u : updateMap.getMorphList()) {
                if ( useCounters_ ) ++loop_counter_[32];
                BaseJdo JDO = u.getJdo();
                BaseJdo base = u.getBaseJdo();

                if (debug) {
                    log_.debug("updatePersistentStore - morphing " + base.getGuid()
                            + " to " + JDO.getGuid());
                }

                // updateMorphing is given newJdos, updatePersObj and the jdo list so that whatever
                // it records is seen by the later passes.
                updateMorphing(JDO, base, ctx, newJdos, updatePersObj, JDOs);

                log_.debug("updatePersistentStore - morphing complete");
            }

            loop_msec_[32] += useCounters_ ? (System.currentTimeMillis() - morphStart) : 0;

            Profiler.stop("BaseJdo.updatePersistentStore.create new");
            // --------------------------------------------------
            // updates
            // --------------------------------------------------
            Profiler.start("BaseJdo.updatePersistentStore.update attributes");

            long updateStart, displayStart;


            updateStart = useCounters_ ? System.currentTimeMillis() : 0;

            for (BaseJdo jdo : JDOs) {
                if ( useCounters_ ) ++loop_counter_[34];
                // log is true only for objects not in newJdos. It is passed as the log argument to
                // every attribute helper and also gates the dirty check after the updates.
                Object noUpdateEvent = newJdos.get(jdo);
                boolean log = null == noUpdateEvent;
                Object JDO;

                // A new jdo is cast directly and skipped only if it is already persistent and
                // deleted. An existing jdo goes through persistence, and a null result skips it
                // entirely.
                if( !log ) // (statement 1)
                {
                    JDO = jdo;
                    if( JDOHelper.isPersistent(JDO) && JDOHelper.isDeleted(JDO) ) continue;
                }
                else if( null == (JDO = persistence(jdo)) ) continue;// (statement 2)

                Profiler.start("BaseJdo.updatePersistentStore.update object attributes");


                if (debug) {
                    log_.debug("updatePersistentStore - updating " + jdo.getGuid());
                }

                // Array-add updates are held back and run only after every other update of this
                // jdo, wherever they sit in the update list.
                Collection<JdoArrayAddUpdate> addList = new ArrayList<JdoArrayAddUpdate>();
                long attrStart = useCounters_ ? System.currentTimeMillis() : 0;
                for (JdoUpdate update : updateMap.getUpdates(jdo)) {
                    if ( useCounters_ ) ++loop_counter_[35];
                    // The first matching instanceof branch wins, so the order of these checks
                    // decides which helper handles a type that passes several of them. Updates of
                    // any other type are ignored.
                    if (update instanceof JdoGuidUpdate) {
                        JdoGuidUpdate u = (JdoGuidUpdate) update;
                        updateGuidAttribute(jdo, u.getName(), u.getValue(),
                                u.getRelationshipType(), u.getReverseRelationship(),
                                ctx, log, updatePersObj);
                    } else if (update instanceof JdoPrimitiveUpdate) {
                        JdoPrimitiveUpdate u = (JdoPrimitiveUpdate) update;
                        updatePrimitiveAttribute(jdo, u.getName(), u.getValue(),
                                ctx, log, updatePersObj);
                    } else if (update instanceof JdoObjectUpdate) {
                        JdoObjectUpdate u = (JdoObjectUpdate) update;
                        updateObjectAttribute(jdo, u.getName(), u.getValue(),
                                u.getContained(), u.getRelationshipType(),
                                u.getReverseRelationship(), ctx, log);
                    } else if (update instanceof JdoGuidArrayUpdate) {
                        JdoGuidArrayUpdate u = (JdoGuidArrayUpdate) update;
                        updateGuidArrayAttribute(jdo, u.getName(), u.getValue(),
                                u.getRelationshipType(), u.getReverseRelationship(),
                                ctx, log, stknGuidMap);
                    } else if (update instanceof JdoPrimitiveArrayUpdate) {
                        JdoPrimitiveArrayUpdate u = (JdoPrimitiveArrayUpdate) update;
                        updatePrimitiveArrayAttribute(jdo, u.getName(), u.getValue(),
                                ctx, log, stknGuidMap);
                    } else if (update instanceof JdoArrayUpdate) {
                        JdoArrayUpdate u = (JdoArrayUpdate) update;
                        updateArrayAttribute(jdo, u.getName(), u.getValue(),
                                u.getContained(), u.getRelationshipType(),
                                u.getReverseRelationship(), ctx, log, stknGuidMap);
                    } else if (update instanceof JdoArrayAddUpdate) {
                        addList.add((JdoArrayAddUpdate) update);
                    }
                }
                loop_msec_[35] += useCounters_ ? (System.currentTimeMillis() - attrStart) : 0;

                Profiler.stop("BaseJdo.updatePersistentStore.update object attributes");
                Profiler.start("BaseJdo.updatePersistentStore.array add");

                // A JDOUserException from an array add is traced, the remaining adds for this jdo
                // are skipped, and the pass moves on to the next jdo.
                try {
                    long addStart;

                    addStart = useCounters_ ? System.currentTimeMillis() : 0;
                    for (JdoArrayAddUpdate u : addList) {
                        if ( useCounters_ ) ++loop_counter_[36];
                        updateArrayAddAttribute(jdo, u.getName(), u.getValue(),
                                u.getRelationshipType(), u.getReverseRelationship(),
                                ctx, log);
                    }
                    loop_msec_[36] += useCounters_ ? (System.currentTimeMillis() - addStart) : 0;
                } catch (JDOUserException concurrentDeletion) {
                    log_.trace(concurrentDeletion);
                }

                // An existing object, or a NO_UPDATE entry, that JDO does not report dirty skips
                // the lastModifiedBy stamp. Every other new object is always stamped.
                Profiler.stop("BaseJdo.updatePersistentStore.array add");
                // ---------------------------------------------------
                // (statement 3)
                if( (log || PessimisticInsertion.NO_UPDATE == noUpdateEvent) && !JDOHelper.isDirty(JDO) )
                {
                    if (debug) {
                        log_.debug("BaseJdo - jdo was never dirtied : " + jdo);
                    }
                } else {
                    try {
                        // The user name is recorded only for a regular user with a session;
                        // otherwise "system" is used. If setting it fails, the error is logged and
                        // the pass goes on.
                        if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                            jdo.setLastModifiedBy(ctx.getSessionContext().getUserName());
                        else jdo.setLastModifiedBy("system");
                    } catch (Exception ex) {
                        if (log_.isLoggable(Level.SEVERE)) {
                            log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                        }
                    }
                    log_.debug("BaseJdo - jdo update done");
                }
            }


            loop_msec_[34] += useCounters_ ? (System.currentTimeMillis() - updateStart) : 0;

            // --------------------------------------------------
            // update display names and persistent objects (pobs)
            // --------------------------------------------------
            Profiler.start("BaseJdo.updatePersistentStore.display name and poJdo");

            displayStart = useCounters_ ? System.currentTimeMillis() : 0;

            for (BaseJdo jdo : JDOs) {
                if ( useCounters_ ) ++loop_counter_[37];
                Object insertion = newJdos.get(jdo);
                boolean newJDO = null != insertion;// (statement 1)
                Object JDO;

                // Same rule as the update pass: a new jdo is used as is unless it is persistent
                // and deleted, and an existing one must resolve through persistence.
                if( newJDO )
                {
                    JDO = jdo;
                    if( JDOHelper.isPersistent(JDO) && JDOHelper.isDeleted(JDO) ) continue;
                }
                else if( null == (JDO = persistence(jdo)) ) continue;// (statement 2)

                // ---------------------------------------------------
                // new jdos to be inserted and dirty jdos get their display name and poJdo updated
                // ---------------------------------------------------
                if( (newJDO && PessimisticInsertion.NO_UPDATE != insertion) || JDOHelper.isDirty(JDO) )
                {
                    // Reached for every new jdo not marked NO_UPDATE, and for any jdo JDO reports
                    // dirty after the update pass.
                    if (debug)
                        log_.trace("BaseJdo.updatePersistentStore-generating display name for " + jdo);

                    String dn = null;
                    try {
                        // If generating the name fails, dn stays null, so the poJdo name is not
                        // overwritten further down.
                        dn = jdo.generateDisplayName();
                        jdo.setDisplayName(dn);
                        if (debug) {
                            log_.trace("BaseJdo.updatePersistentStore-display name for " + jdo + " is " + dn);
                        }
                    } catch (Exception ex) {
                        // cannot update name
                        if (debug) {
                            log_.debug("BaseJdo.updatePersistentStore - cannot set display name for " + jdo);
                        }
                    }
                    try {
                        // Stamped here, after every attribute update of this jdo has been applied.
                        jdo.setLastModifiedTime(System.currentTimeMillis());
                    } catch (Exception e) {
                        log_.warning(e);
                    }
                    PersistentObjectJdo poJdo = null;
                    boolean noPersObj = true;

                    // Whether getPersistentObjectJdo throws or returns null, the result is the
                    // same: a fresh PersistentObjectJdo built from the jdo's Guid and class name.
                    try {
                        poJdo = jdo.getPersistentObjectJdo(pm);
                        noPersObj = null == poJdo;
                    } catch (Exception ex) {
                        noPersObj = true;
                    }
                    if (noPersObj) {
                        Guid GUID = jdo.getGuid();
                        if (debug) {
                            log_.debug("BaseJdo - Could not find persistent object for Guid: "
                                    + GUID);
                        }
                        poJdo = new PersistentObjectJdo(GUID, jdo.getClassName());
                        if (debug)
                            log_.debug("BaseJdo - Created peristent object for: " + GUID);
                    }

                    // apply the recorded class, source, hardware and type updates
                    Map<PersObj, Object> updates = updatePersObj.get(jdo);
                    if (null != updates) {
                        for (Map.Entry<PersObj, Object> update : updates.entrySet()) {
                            // On a fresh poJdo, CLASS is skipped because the constructor already
                            // set the class name, while SOURCE, HARDWARE and TYPE are always set.
                            // On an existing poJdo, a field is set only when its current value is
                            // null or different. For example, type "X" with update "X" is skipped,
                            // but update "Y" calls setType("Y"). Inside the switch, continue moves
                            // to the next entry just as break does.
                            switch (update.getKey()) {
                                case CLASS:
                                    if (noPersObj) {
                                        continue;
                                    }

                                    String clazz = jdo.getClassName();
                                    Object className = poJdo.getClassName();
                                    if (null != className && className.equals(clazz))
                                    {
                                        continue;
                                    }

                                    poJdo.setClassName(clazz);
                                    break;
                                case SOURCE:
                                    Object source = update.getValue();
                                    if (!noPersObj) {
                                        Object object = poJdo.getCmdbSource();
                                        if (null != object && object.equals(source))
                                            continue;
                                    }
                                    poJdo.setCmdbSource((Guid) source);
                                    break;
                                case HARDWARE:
                                    Object hardware = update.getValue();
                                    if (!noPersObj) {
                                        Object object = poJdo.getHwType();
                                        if (null != object && object.equals(hardware))
                                            continue;
                                    }
                                    poJdo.setHwType((String) hardware);
                                    break;
                                case TYPE:
                                    Object type = update.getValue();
                                    if (!noPersObj) {
                                        Object object = poJdo.getType();
                                        if (null != object && object.equals(type))
                                            continue;
                                    }
                                    poJdo.setType((String) type);
                                    break;
                            }
                        }
                    }

                    log_.debug("BaseJdo - updating poJdo");
                    try {
                        // The run id and time are always refreshed, and the name only when a
                        // display name was produced. A deleted flag is cleared, and a poJdo that
                        // is not yet persistent is made persistent. Any failure here is logged at
                        // debug level only and otherwise ignored.
                        poJdo.setRunId(jdo.getRunId());
                        poJdo.setLastModifiedTime(System.currentTimeMillis());
                        if (dn != null)
                            poJdo.setName(dn);

                        if (poJdo.getDeleted()) {
                            if (debug) {
                                log_.debug("mark poJdo undeleted: " + poJdo.getGuid());
                            }
                            poJdo.setDeleted(false);
                        }
                        if (!poJdo.persistent())
                        {
                            if (debug) {
                                log_.debug("BaseJdo: mark poJdo undeleted: " + poJdo.getGuid());
                            }
                            pm.makePersistent(poJdo);
                        }

                    } catch (Exception ex) {
                        if (debug) {
                            log_.debug("BaseJdo - failed to set discover info for "
                                    + jdo.getGuid(), ex);
                        }
                    }
                    log_.debug("BaseJdo - updating poJdo - done");
                }
                else
                {
                    if( debug )
                        log_.debug("BaseJdo - jdo was never dirtied : " + jdo
                                + ", skip updating displayName and poJdo");
                }
                log_.debug("BaseJdo - updating displayName and poJdo - done");
            }

            loop_msec_[37] += useCounters_ ? (System.currentTimeMillis() - displayStart) : 0;
            Profiler.stop("BaseJdo.updatePersistentStore.display name and poJdo");
            // --------------------------------------------------
            // persistent creation
            // --------------------------------------------------
            for (Map.Entry<BaseJdo, Object> entry : newJdos.entrySet()) {
                // This runs after the attribute and display-name passes, so each new jdo is made
                // persistent with its attributes, display name and timestamps already set.
                // IdentityHashMap gives no fixed order for these inserts.
                Object value = entry.getValue();
                if (PessimisticInsertion.NO_UPDATE == value)
                    continue;

                BaseJdo jdo = entry.getKey();

                try {
                    // A duplicate primary key is logged as a warning and does not stop the loop.
                    // The creation event below is still logged for that jdo.
                    pm.makePersistent(jdo);
                } catch (JDODataStoreException insertExistedPK) {
                    // the primary key already exists
                    log_.warning(insertExistedPK);
                }

                if( PessimisticInsertion.CREATEdPERSISTENCE == value ) // was really created!
                {
                    // The event carries the Guid, display name, class name, actor, the request's
                    // run id and the object type. logChange adds it to the audit log list taken
                    // from the context.
                    logChange(new ObjectCreatedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                            jdo, auditLog);
                }
            }

            // This is reached only when no AttributeNotSetException was thrown during the passes.
            Profiler.stop("BaseJdo.updatePersistentStore.update attributes");


        } catch (

                AttributeNotSetException ex)

        {
            // A missing attribute anywhere in the passes skips the rest of them. The error is
            // logged at severe and the method returns normally, so the caller sees no exception.
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
        log_.debug("EXIT  : updatePersistentStore(JdoUpdateMap, TopologyActionContext, Map)");
    }

    /*
     * Static helpers shared by the persistent model objects apply one attribute change at a time,
     * record audit events and keep explicit Relationship objects in step with reference attributes.
     * Each update method reads the current value by reflection, using a getter named after the
     * attribute plus an underscore. It returns early when nothing changed, logs the change, calls the
     * setter and then, when the explicit-relationship property is on, creates the relationship to the
     * new target before removing the one to the old target. The caller's updatePersObj map collects
     * per-object changes of source, hardware type and object type under PersObj keys. Optional static
     * counters record loop counts and elapsed milliseconds.
     */
    /*
     * Abstract base of the persistent model objects; the static helpers below take the object to
     * change as a parameter instead of working on this.
     */

    /**
     * Resolves the target's GUID and delegates to the GUID overload. A null argument is ignored,
     * and a target without a GUID is logged instead of thrown.
     */
    protected static void generateRelationship(BaseJdo source, BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (source==null || target==null || relType==null)
            return;
        try {
            BaseJdo.generateRelationship(source, target.getGuid(), relType, reverse, ctx);
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }
    
    /**
     * Builds a fresh relationship of relType and hands it to persistOther. With reverse false the
     * source object is the relationship source; with reverse true the two ends swap, so the source
     * object becomes the target. Every exception is logged and swallowed, so a failed relationship
     * never aborts the attribute update that asked for it.
     */
    protected static void generateRelationship(BaseJdo source, Guid target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (!props.getTopomgrGenerateExplicitRelationship())
            return;
        
        if (source==null || target==null || relType==null)
            return;
        try {
            Relationship rel = (Relationship) ModelFactory.newInstance(relType);
            if (reverse) {
                rel.setTarget(new ModelObjectImpl(source.getGuid()));
                rel.setSource(new ModelObjectImpl(target));
            }
            else {
                rel.setSource(new ModelObjectImpl(source.getGuid()));
                rel.setTarget(new ModelObjectImpl(target));
            }
            // The type holds the fully qualified name of the relationship class, the same value
            // removeRelationship uses when it looks the relationship up.
            rel.setType(relType.getName());
            // Marks the relationship as made by this code rather than supplied as data.
            rel.setGenerated(true);

            persistOther(rel, ctx);
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    /**
     * Each element is cast to BaseJdo, so an element of another type throws ClassCastException to
     * the caller; null elements are skipped by the delegate's null check.
     */
    protected static void generateRelationships(BaseJdo source, List targets, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (source==null || targets==null)
            return;
        
        // With counters off this is 0 and the elapsed time added after the loop is also 0.
        long mstart = useCounters_ ? System.currentTimeMillis() : 0;
        for (Iterator iter=targets.iterator(); iter.hasNext(); ) {
            if (useCounters_) loop_counter_[71]++;
            BaseJdo target = (BaseJdo) iter.next();
            BaseJdo.generateRelationship(source, target, relType, reverse, ctx);
        }
        // Slot 71 belongs to this list overload and slot 38 to the array overload, so the two are
        // timed separately.
        loop_msec_[71] += useCounters_ ? System.currentTimeMillis() - mstart : 0;
    }

    /**
     * Same as the list overload but for raw GUIDs; a null entry in the array is ignored by the
     * delegate.
     */
    protected static void generateRelationships(BaseJdo source, Guid[] targets, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (source==null || targets==null)
            return;

        long mstart = useCounters_ ? System.currentTimeMillis() : 0;
        for (Guid target : targets) {
            if (useCounters_) loop_counter_[38]++;
            BaseJdo.generateRelationship(source, target, relType, reverse, ctx);
        }
        loop_msec_[38] += useCounters_ ? System.currentTimeMillis() - mstart : 0;
    }
    
    /**
     * Builds a probe relationship with the same ends, direction and type that generateRelationship
     * would have stored, asks findOther for the matching stored object and removes it if one
     * exists. Only AttributeNotSetException is caught here; other exceptions reach the caller.
     */
    protected static void removeRelationship(BaseJdo source, Guid target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (!props.getTopomgrGenerateExplicitRelationship())
            return;

        if (source==null || target==null || relType==null)
            return;
        
        // A source that is not yet persistent has no stored relationship, so no lookup is made.
        if (!source.persistent())
            return;

        try {
            Relationship rel = (Relationship) ModelFactory.newInstance(relType);
            if (reverse) {
                rel.setTarget(new ModelObjectImpl(source.getGuid()));
                rel.setSource(new ModelObjectImpl(target));
            }
            else {
                rel.setSource(new ModelObjectImpl(source.getGuid()));
                rel.setTarget(new ModelObjectImpl(target));
            }
            rel.setType(relType.getName());

            // A fresh JdoUpdateMap is used for each lookup, and the relationship fetch plan limits
            // what is loaded.
            BaseJdo jdo = findOther(rel, ctx, new JdoUpdateMap(), RelationshipJdo.FetchPlanGC);
            if (jdo != null)
                jdo.removeJdo(ctx);

        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    /**
     * Unlike the generate overload, it also returns early for a target that is not persistent. It
     * catches every exception, including those the GUID overload lets through.
     */
    protected static void removeRelationship(BaseJdo source, BaseJdo target, Class relType, boolean reverse, TopologyActionContext ctx)
    {
        if (source==null || target==null || relType==null)
            return;
        if (!target.persistent())
            return;
        try {
            BaseJdo.removeRelationship(source, target.getGuid(), relType, reverse, ctx);
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
            }
        }
    }

    // Records a pending update of one attribute of the persistent object entry of the given object
    private static void update(Map<Object, Map<PersObj, Object>> updatePersObj, Object object, PersObj attribute, Object value)
    {
        // The inner map is created on first use for an object; a later call with the same object
        // and attribute replaces the earlier value, so only the last value per attribute is kept.
        Map<PersObj, Object> updates = updatePersObj.get(object);
        if (null == updates) {
            updatePersObj.put(object, updates = updates());
        }
        updates.put(attribute, value);
    }
    
    //--------------------------------------------------------------------
    // UPDATE
    //====================================================================
    static void updateGuidAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType, boolean reverse, 
                                    TopologyActionContext ctx, boolean logUpdate,
                                    Map<Object, Map<PersObj, Object>> updatePersObj)
    {
        // Handles an attribute that stores another object's GUID as a String. Any exception, such
        // as a missing getter or a value that is not a String, is logged and swallowed, so the
        // caller gets no failure signal.
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();

        boolean debug = log_.isLoggable(Level.FINE);
        try {
            if (debug) {
                log_.debug("updateGuidAttribute " + jdo + " - " + attrName + " = " + attrValue);
            }

            Class  jdoClass = jdo.getClass();
            // Attribute foo is read through foo_(); if no such method exists,
            // NoSuchMethodException goes to the outer catch and nothing is changed.
            Method method = jdoClass.getMethod(attrName + '_');
            Object currentVal = method.invoke(jdo);

            // If attribute values are both null, skip it
            if (attrValue == null) {
                // Two nulls, or equal values such as "abc" and "abc", return with no setter call,
                // no relationship change and no event; a null replacing a non-null value goes on
                // and clears the attribute.
                if (currentVal == null) {
                    log_.debug("GUID attribute - both null.  Returning.");
                    return;
                }
            } else {
                // If attribute values are equal, skip it
                if (attrValue.equals(currentVal)) {
                    log_.debug("GUID attribute - no change.  Returning.");
                    return;
                }
            }

            // Set the value through the String setter of the attribute; failures are only logged.
            try {
                // For attrName cmdbSource this looks up setCmdbSource(String). If it fails, only a
                // warning is logged and the relationship and audit steps below still run.
                Method stringSetter = jdoClass.getMethod("set" + toUpperFirst(attrName), 
                                                         new Class[]{String.class});
                stringSetter.invoke(jdo, new Object[]{attrValue});
            } catch(Exception e) {
                if (log_.isLoggable(Level.WARNING)) {
                    log_.warning("updateGuidAttribute() failed to find a working setter for " + jdoClass.getName() + " attribute " + attrName, e);
                }
            }
            // The value read back through getCmdbSource after the setter ran is recorded under
            // SOURCE, not the raw string passed in.
            if (attrName.equals(("cmdbSource"))) {
                Object GUID = jdo.getGuid();
                Guid source = jdo.getCmdbSource();
                if (debug) {
                    log_.debug("Calling updatePersistObjectJdoCmdbSource with guid (" + 
                               GUID + ") and value (" + source + ").");
                }
                BaseJdo.update(updatePersObj, jdo, PersObj.SOURCE, source);
            }
            // The new target's relationship is created before the old one is removed; both values
            // are treated as GUID strings and wrapped in new Guid objects.
            if (relationshipType!=null && props.getTopomgrGenerateExplicitRelationship()) {
                // if the target is set create the relationship
                if (attrValue!=null) {
                    BaseJdo.generateRelationship(jdo, new Guid((String) attrValue), relationshipType, reverse, ctx);
                }
                // if the target is disconnected then delete the relationship
                if (currentVal!=null) {
                    BaseJdo.removeRelationship(jdo, new Guid((String) currentVal), relationshipType, reverse, ctx);
                }
            }
            
            if (logUpdate) {
                // The event carries the raw old and new strings and the run id of the current
                // request.
                logChange(new ObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                                  attrName, currentVal, attrValue, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                          jdo,
                          auditLog);
            }

        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.15"), ex);
            }                    
        }
                
        return;
    }
    
    static Object updatePrimitiveAttribute(BaseJdo jdo, String attrName, Object attrValue, 
                                           TopologyActionContext ctx,
                                           boolean logUpdate,
                                           Map<Object, Map<PersObj, Object>> updatePersObj)
    {
        // Returns the previous value when the attribute was unchanged or was updated. It returns
        // null when the property is missing, the getter fails, both values are null or any
        // exception occurs, so a null result does not tell these cases apart.
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try {

            // A null descriptor means the object has no such bean property, and the update is
            // silently skipped.
            PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
            if (propDesc==null) {
                return null;
            }
            Method setMethod = propDesc.getWriteMethod();
        
            // the getter of the generated object has a different name from the standard java bean convention
            Method getMethod = JdoObject.NO_HAS.contains(attrName)
                ? propDesc.getReadMethod()
                : jdo.getClass().getMethod(attrName + '_');
    
            Object currentValue = null;
            try {
                currentValue = getMethod.invoke(jdo);
            } catch (InvocationTargetException itex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.16"), itex);
                }
                return null;
            }

            // An empty string is treated as null, so "" replacing a null current value returns
            // with no setter call.
            if (attrValue instanceof String) {
                final int length = ((String)attrValue).length();
                if (0==length) {
                    attrValue = null;
                } else if (log_.isLoggable(Level.FINE) && 254 < length && !"env".equals(attrName) && !"cmdLine".equals(attrName) && !"content".equals(attrName)) {
                    log_.debug("updatePrimitiveAttribute : value too long : "+attrName
                               +" - "+((String)attrValue).substring(0, 50)+"..."
                               +" length = "+length);
                }
            }
            
            try {
                // Object type and computer system type changes are also recorded for the persistent object entry.
                if (attrName.equals("objectType")) 
                    BaseJdo.update(updatePersObj,  jdo, PersObj.TYPE, attrValue);
                else if ("type".equals(attrName) && jdo instanceof ComputerSystem)
                    BaseJdo.update(updatePersObj,  jdo, PersObj.HARDWARE, attrValue);

                // There are four cases: both null returns; clearing logs the event with a null new
                // value and then sets; equal values return without setting; a real change logs the
                // event and then sets.
                if (attrValue == null && currentValue == null) {
                    return null;
                } else if(attrValue == null) {
                    if (logUpdate && !changeless.contains(attrName)) {
                        logChange(new ObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                                                          attrName, currentValue, null, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                                  jdo,
                                  auditLog);
                    }
                } else if (attrValue.equals(currentValue)) {
                    return currentValue;
                } else if (logUpdate && !changeless.contains(attrName)) {
                    logChange(new ObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                                                      attrName, currentValue, attrValue, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                              jdo,
                              auditLog);
                }
                // Reached only for clearing or for a real change; the previous value is returned
                // afterwards.
                setMethod.invoke(jdo, attrValue);
                // Setting deleted to false also logs an ObjectCreatedEvent, whether or not
                // logUpdate is set, so an undeleted object shows in the audit log as created.
                if (attrName.equals("deleted") && attrValue.equals(Boolean.FALSE)) {
                    logChange(new ObjectCreatedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(),
                                                     ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                              jdo,
                              auditLog);
                }
                return currentValue; 
            } catch (AttributeNotSetException ex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.0"), ex);
                }
                return null;
            }
    
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.17"), ex);
            }
            return null;
        }
    }
    
    /**
     * Creates the relationship to the new object before removing the one to the old object. A null
     * new value is ignored by generateRelationship's null check, and removal is skipped when there
     * was no old value.
     */
    static void updateRelationshipObjectAttribute(BaseJdo jdo, Object attrValue, Object currentValue,
                                                  Class relationshipType, boolean reverse, TopologyActionContext ctx)
    {
        if (relationshipType!=null && props.getTopomgrGenerateExplicitRelationship()) {
            BaseJdo.generateRelationship(jdo, (BaseJdo) attrValue, relationshipType, reverse, ctx);
            if (currentValue!=null) {
                BaseJdo.removeRelationship(jdo, (BaseJdo) currentValue, relationshipType, reverse, ctx);
            }
        
        }
        
    }
    
    static void updateObjectAttribute(BaseJdo jdo, String attrName, Object attrValue, boolean contained, Class relationshipType, boolean reverse, 
                                      TopologyActionContext ctx, boolean logUpdate)
    {
        // Handles an attribute that references another model object. When contained is true, the
        // referenced object is owned by jdo: a replaced persistent child is removed, and the new
        // child's parent is set to jdo.
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        try {
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("updateObjectAttribute - " + attrName + " = " + attrValue);
            }

            PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
            if (propDesc==null) {
                return;
            }
        

            Class clazz = jdo.getClass();
            
            // The parent getter is named after the class that declares getParent, minus its last
            // three characters. For a declaring class a.b.ServerJdo the getter is parentServer_;
            // for a class with no package it is parent_.
            boolean parent = "parent".equals(attrName);
            String name;
            if (parent) {
                clazz = clazz.getMethod("getParent").getDeclaringClass();
            
                name = clazz.getName();
                final int index = name.lastIndexOf('.');
                final String s;
                if (-1 == index) s = "parent_";
                else             s = "parent" + name.substring(index + 1, name.length()-3) + '_';
                name = s;
            } else {
                name = attrName + '_';
            }

            Method getMethod = clazz.getMethod(name);

            BaseJdo currentValue = null;
            try {
                currentValue = (BaseJdo) getMethod.invoke(jdo);
            } catch (InvocationTargetException itex) {
                if (log_.isLoggable(Level.SEVERE)) {
                    log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.18"), itex);
                }
                return;
            }

            // The current value may already have been deleted while being replaced.
            if ((currentValue != null) && JDOHelper.isDeleted(currentValue)) {
                log_.debug("A morphing situation occurred");
            } else {
                // Report a different object carrying the same GUID as the current value.
                if (currentValue != attrValue &&
                    currentValue != null &&
                    attrValue != null &&
                    currentValue.getGuid() != null &&
                    currentValue.getGuid().equals(((BaseJdo)attrValue).getGuid())) {
                    if(log_.isLoggable(Level.SEVERE)) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.19", 
                                                                               new Object[] {currentValue.getGuid()}));
                    }
                }
                // The same instance means no change at all: no event, no setter call, no
                // relationship change.
                if(currentValue == attrValue) {
                    return;
                }
            
                // Changes of parent are never logged; for other attributes the event records the
                // old and new GUIDs, not the objects themselves.
                if (!parent && logUpdate) {
                    Guid oldVal = null;
                    if(currentValue != null) {
                        oldVal = currentValue.getGuid();
                    }
                
                    Guid newVal = null;
                    if(attrValue != null) {
                        newVal = ((BaseJdo)attrValue).getGuid();
                    }
                
                    BaseJdo.logChange(new ObjectObjectModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx.getActor(), 
                                                                    attrName, oldVal, newVal, ctx.getRequestContext().getRunId(), jdo.getObjectTypeHelper()),
                                      jdo,
                                      auditLog);
                }

                // A persistent child that is being replaced is deleted through removeJdo before
                // the new value is set.
                if (contained && currentValue!=null && JDOHelper.isPersistent(currentValue)) {
                    if(log_.isLoggable(Level.SEVERE)) {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.20", new Object[] {currentValue}));
                    }
                    currentValue.removeJdo(ctx);
                }
            }

            // A setter failure is only logged as a warning; the relationship update below still
            // runs with the old and new values.
            Method m = propDesc.getWriteMethod();
            try {
                m.invoke(jdo,  attrValue);
            } catch (Exception e) {
                log_.warning(e);
            }

            BaseJdo.updateRelationshipObjectAttribute(jdo, attrValue, currentValue, relationshipType, reverse, ctx);

            // For references that are not contained, nothing else is kept in step.
            if (!contained) {
                return;
            }

            // The new child's parent property is pointed back at jdo; a child class without a
            // parent property ends the update here.
            if (attrValue!=null) {
                propDesc = getPropDesc((BaseJdo)attrValue, "parent");
                if (propDesc==null) {
                    return;
                }
                m = propDesc.getWriteMethod();
                m.invoke(attrValue, jdo);
            }
            // Nothing more is done when there was no previous child or it was already deleted.
            if (currentValue==null || JDOHelper.isDeleted(currentValue)) {
                return;
            }
            propDesc = getPropDesc(currentValue, "parent");
            if (propDesc != null) {
                m = propDesc.getWriteMethod();
                m.invoke(currentValue, NULL);
            }
    
        } catch (Exception ex) {
            // Every exception, including failures of the parent setters above, is logged and
            // swallowed.
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.21"), ex);
            }
        }
    }

    /*
     * Static helpers on the abstract base of the persistent topology objects write an array-valued
     * attribute and then keep the explicit relationships for that attribute in step with it.
     * updateGuidArrayAttribute first calls updatePrimitiveArrayAttribute, which finds the raw getter
     * and the String[] setter by reflection, then either overwrites the array or merges it into the
     * current one, and returns the previous array. The caller then diffs old against new GUID strings:
     * it generates relationships for added entries and removes them for entries that dropped out.
     * updateRelationshipsArrayAttribute does the same diff for arrays of BaseJdo objects, comparing
     * their getGuid values. The shared props switch and the request context's DataInBy value decide
     * which of these paths run.
     */
    /*
     * Base implementation class for all JDO classes in the Topology Manager.
     */



    /* GENERIC CLASS UPDATE UTILITIES */

    static void updateGuidArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap) {

        // Writes the attribute first and receives the previous array, or null if there was none or
        // the update failed; when logUpdate is true and a previous array existed, it comes back as
        // a String[] of GUID strings.
        Object oldValue = updatePrimitiveArrayAttribute(jdo, attrName, attrValue, ctx, logUpdate, stknGuidMap);

        // establish, retain, or remove relationships to full objects depending on whether they exist in the update
            // establish any new relationships

            if(relationshipType != null && props.getTopomgrGenerateExplicitRelationship()) {
                // With a null new value nothing is linked, but the removal pass below still runs,
                // so every old entry gets unlinked.
                if(attrValue != null) {
                    // Each new entry is searched linearly in the old array, so this pass costs
                    // about len × len2 string comparisons.
                    int len = Array.getLength(attrValue);
                    long startMsec39 = useCounters_ ? System.currentTimeMillis() : 0L;
                    for(int i = 0; i < len; i++) { if(useCounters_) ++loop_counter_[39];
                        String newObj = (String)Array.get(attrValue, i);
                        // Null entries are skipped in both arrays; they never create or remove a
                        // relationship.
                        if(newObj != null) {
                            boolean found = false;
                            if(oldValue != null) {
                                int len2 = Array.getLength(oldValue);
                                long startMsec40 = useCounters_ ? System.currentTimeMillis() : 0L;
                                for(int j = 0; j < len2; j++) { if(useCounters_) ++loop_counter_[40];
                                    String oldObj = (String)Array.get(oldValue, j);
                                    // Entries match by string equality of their GUID text, not by
                                    // parsed Guid objects.
                                    if(oldObj != null && newObj.equals(oldObj)) {
                                        found = true;
                                        break;
                                    }
                                }
                                loop_msec_[40] += useCounters_ ? System.currentTimeMillis() - startMsec40 : 0L;
                            }
                            // Example: old {"A","B"}, new {"B","C"}: only "C" has no match here,
                            // so one relationship is generated; the pass below removes "A"; "B" is
                            // untouched.
                            if(! found) {
                                // Parsing or linking failures are logged per entry and the loop
                                // moves on, so one bad entry does not stop the rest.
                                try { generateRelationship(jdo, new Guid(newObj), relationshipType, reverse, ctx); }
                                catch(Exception ex) {
                                    if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.0" ), ex );
                                }
                            }
                        }
                    }
                    loop_msec_[39] += useCounters_ ? System.currentTimeMillis() - startMsec39 : 0L;
                }

                // remove any relationships from a set which have slipped away

                if(oldValue != null) {
                    // Mirror of the pass above: each old entry is looked up in the new array, and
                    // entries with no match lose their relationship.
                    int len = Array.getLength(oldValue);
                    long startMsec41 = useCounters_ ? System.currentTimeMillis() : 0L;
                    for(int i = 0; i < len; i++) { if(useCounters_) ++loop_counter_[41];
                        String oldObj = (String)Array.get(oldValue, i);
                        if(oldObj != null) {
                            boolean found = false;
                            if(attrValue != null) {
                                int len2 = Array.getLength(attrValue);
                                long startMsec42 = useCounters_ ? System.currentTimeMillis() : 0L;
                                for(int j = 0; j < len2; j++) { if(useCounters_) ++loop_counter_[42];
                                    String newObj = (String)Array.get(attrValue, j);
                                    if(newObj != null && newObj.equals(oldObj)) {
                                        found = true;
                                        break;
                                    }
                                }
                                loop_msec_[42] += useCounters_ ? System.currentTimeMillis() - startMsec42 : 0L;
                            }
                            if(! found) {
                                // Uses the same relationshipType and reverse flag as generation,
                                // so the removal targets the same kind of link.
                                try { removeRelationship(jdo, new Guid(oldObj), relationshipType, reverse, ctx); }
                                catch(Exception ex) {
                                    if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.0" ), ex );
                                }
                            }
                        }
                    }
                    loop_msec_[41] += useCounters_ ? System.currentTimeMillis() - startMsec41 : 0L;
                }
            }
    }






    /**
     * Reads the current array through the getter named attrName plus an underscore, and writes
     * through a setter taking String[]. When DataInBy is 0 and a current array exists, the new
     * entries are merged into it; otherwise the value is replaced outright. Any missing method or
     * failed cast lands in the outer catch, and null is returned.
     */
    static Object updatePrimitiveArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx, boolean logUpdate, Map<String, Object> stknGuidMap) {
        ctx.getPersistenceManager();
        List auditLog = ctx.getAuditLog();
        Object newArray = null;
        Class newClass = null;
        Class componentType = null;
        // Computed once so the many debug lines below cost only a boolean test when FINE logging
        // is off.
        boolean debug = log_.isLoggable(Level.FINE);

        try {

            if(debug) log_.debug("updatePrimitiveArrayAttribute " + jdo + " - " + attrName + " = " + attrValue);

            String attribute = toUpperFirst(attrName);
            Class clazz = jdo.getClass();
            // the getter for the raw array is named after the attribute with a trailing underscore
            Method getter = clazz.getMethod(attrName + '_');
            // getMethod throws if no public setter with exactly a String[] parameter exists; that
            // reaches the outer catch and the attribute is left unchanged.
            Method setter = clazz.getMethod("set" + attribute, new Class[] { String[].class });

            Object currentSet;
            // A getter failure returns null before the setter runs, so the stored array is not
            // touched.
            try { currentSet = getter.invoke(jdo); }
            catch(InvocationTargetException itex) {
                if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.33" ), itex );
                return null;
            }

            if(currentSet != null) {
                // componentType decides below whether elements are read as ModelObject or as plain
                // values; newClass is used only in the debug message.
                componentType = currentSet.getClass().getComponentType();
                newClass = InterfaceIntrospector.getModelObjectInterface(componentType);
                if(debug) log_.debug("The name of the new class is: " + newClass.getName());
            }

            //a DataInBy of 0 with an existing set means the new set is merged into the current one
            if((ctx.getRequestContext().getDataInBy() == TopologyManagerContext.MERGE) && (currentSet != null)) {

                Object element = null;
                Guid guid_ = null;
                //key is the guid string of an element of the current set
                HashMap guidMap = new HashMap();
                // Collects incoming entries that match nothing in the current set; they become the
                // front part of the merged array.
                ArrayList newList = new ArrayList();

                // Both lengths are taken up front; attrValue must be a non-null array on this
                // path, or the outer catch returns null.
                int oldList_len = Array.getLength(currentSet);
                int newList_len = Array.getLength(attrValue);

                if(debug) {
                    log_.debug("The length of the currentSet is: " + oldList_len);
                    log_.debug("The length of the new set is: " + newList_len);
                    log_.debug("The currentset componentType is: " + componentType);
                }

                //iterate through the currentSet and get the guids for each object
                if(componentType.equals(ModelObject.class)) {
                    // The GUID string serves as both key and value, so a current entry that the
                    // incoming set does not touch survives the merge as its string form.
                    long startMsec43 = useCounters_ ? System.currentTimeMillis() : 0L;
                    for(int i = 0; i < oldList_len; i++) { if(useCounters_) ++loop_counter_[43];
                        element = Array.get(currentSet, i);
                        guid_ = ((ModelObject)element).getGuid();
                        if(debug) {
                            log_.debug("The guid for object: " + i + "is:  " + guid_);
                        }

                        guidMap.put(guid_.toString(), guid_.toString());
                        if(debug) {
                            log_.debug("Adding guid: " + guid_ + " to the guidMap."
                                       + "\nProcessing the sourceTokens for the currentSet.");
                        }

                        // stknGuidMap belongs to the caller and persists across calls; a token
                        // already present keeps its earlier value, so the first writer of a token
                        // wins.
                        boolean hasSrcTkn = ((ModelObject)element).hasSourceToken();
                        if(hasSrcTkn) {
                            String sourceToken = ((ModelObject)element).getSourceToken();
                            if(stknGuidMap.containsKey(sourceToken)) {
                                if(debug) {
                                    log_.debug(
                                        "This is a common object and the sourceToken for the one in the new Set has been written into this map. So dont overwrite."
                                        + guid_);
                                }
                            } else {
                                stknGuidMap.put(sourceToken, guid_);
                                if(debug) {
                                    log_.debug(
                                        "This is a sourceToken from the current set and will not be overwritten for guid: "
                                        + guid_);
                                }
                            }
                        } else {
                            //objects with no source token all go into the same bucket "" so that they
                            //can be merged and duplicates removed
                            log_.debug("this jdo object doesnt have a source Token. ");
                            // The set stored under the empty key holds Guid objects, unlike the
                            // single Guid values stored under real tokens, so readers of the map
                            // must check the value type.
                            Collection s = (Collection)stknGuidMap.get("");
                            if(null == s) {
                                s = new HashSet();
                                stknGuidMap.put("", s);
                            }
                            //Guid of current object with no source token
                            s.add(guid_);
                        }
                    }
                    loop_msec_[43] += useCounters_ ? System.currentTimeMillis() - startMsec43 : 0L;
                } else { //the current guids as stored, by their string form
                    for(int i = 0; i < oldList_len; i++) {
                        String guidVal = String.valueOf(Array.get(currentSet, i));
                        guidMap.put(guidVal, guidVal);
                    }
                }

                // From here componentType comes from the incoming array; it picks the loop below
                // and becomes the element type of the merged array.
                componentType = attrValue.getClass().getComponentType();
                if(debug) log_.debug("The newset componentType is: " + componentType);

                if(componentType.equals(ModelObject.class)) {
                    long startMsec44 = useCounters_ ? System.currentTimeMillis() : 0L;
                    for(int i = 0; i < newList_len; i++) { if(useCounters_) ++loop_counter_[44];
                        element = Array.get(attrValue, i);
                        guid_ = ((ModelObject)element).getGuid();
                        if(debug) log_.debug("The guid for object: " + i + "is:  " + guid_);

                        // A matched entry replaces the map value with the incoming element, so the
                        // newer copy wins; unmatched ones go to newList.
                        if(guidMap.containsKey(guid_.toString())) {
                            guidMap.put(guid_.toString(), (ModelObject)element);
                            if(debug) log_.debug("Adding guid: " + guid_ + " to the guidMap.");
                        } else {
                            newList.add((ModelObject)element);
                            log_.debug(" This is a new object and its guid is null. Adding to newList.");
                        }
                    }
                    loop_msec_[44] += useCounters_ ? System.currentTimeMillis() - startMsec44 : 0L;
                } else { //arrays of simple values compared by their string form
                    long startMsec45 = useCounters_ ? System.currentTimeMillis() : 0L;
                    for(int i = 0; i < newList_len; i++) { if(useCounters_) ++loop_counter_[45];
                        // Plain values are compared by toString against the current set's keys;
                        // equal strings count as the same entry.
                        String guidVal = Array.get(attrValue, i).toString();
                        if(debug) log_.debug("The guid for object: " + i + "is:  " + guidVal);

                        if(guidMap.containsKey(guidVal)) {
                            guidMap.put(guidVal, guidVal);
                            if(debug) log_.debug("Adding guid: " + guid_ + " to the guidMap.");
                        } else {
                            newList.add(guidVal);
                            log_.debug(" This is a new object . Adding to newList.");
                        }
                    }
                    loop_msec_[45] += useCounters_ ? System.currentTimeMillis() - startMsec45 : 0L;
                }

                //append every thing in the guidMap( common objects + deleted ones) to the
                //newList to get the new Set.
                Collection oldMos = guidMap.values();
                // The values come out in HashMap order, so surviving current entries do not keep
                // their original positions.
                Object[] oldvalues = oldMos.toArray(new Object[0]);
                Object[] newvalues = newList.toArray(new Object[0]);
                int oldLength = oldvalues.length;
                int newLength = newvalues.length;
                if(debug) log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);

                // Example: current {"a","b"}, incoming {"b","c"}: the map holds a and b, newList
                // holds c, so the result has length 3, with c first and then a and b in map order.
                newArray = Array.newInstance(componentType, oldLength + newLength);

                //copy the newly received elements into newArray
                System.arraycopy(newvalues, 0, newArray, 0, newLength);
                //copy the old Elements now into the newArray
                System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);

            }

            // This re-reads the same condition as the merge block, so cArg is newArray exactly
            // when a merged array was built.
            int dataInBy = ctx.getRequestContext().getDataInBy();
            if(debug) log_.debug("######### Should we merge the data or not: " + dataInBy);
            Object cArg = null;
            //if it is a merge
            if((TopologyManagerContext.MERGE == dataInBy) && (null != currentSet)) {
                log_.debug("merging the current set and new set.");
                cArg = newArray;
            } else {
                log_.debug("overwriting the currentSet. &&&&&&&&&&&");
                cArg = attrValue;
            }

            // update the attribute (array)
            setter.invoke(jdo, cArg);


            // log the change in the audit trail
            if(debug) log_.debug("Should we log the changes: " + logUpdate);
            // For auditing, the previous array is turned into GUID strings: ModelObject elements
            // through getGuid, others (stored guids or Guids) by their string form; this String[]
            // also becomes the return value.
            if(logUpdate) {
                if(currentSet != null) {
                    log_.debug("currentSet is not null.");
                    int len = Array.getLength(currentSet);
                    String[] l = new String[len];
                    if(currentSet.getClass().getComponentType().equals(ModelObject.class)) {
                        long startMsec46 = useCounters_ ? System.currentTimeMillis() : 0L;
                        for(int i = 0; i < len; i++) { if(useCounters_) ++loop_counter_[46];
                            l[i] = ((ModelObject)Array.get(currentSet, i)).getGuid().toString();
                        }
                        loop_msec_[46] += useCounters_ ? System.currentTimeMillis() - startMsec46 : 0L;
                    } else {
                        long startMsec47 = useCounters_ ? System.currentTimeMillis() : 0L;
                        for(int i = 0; i < len; i++) { if(useCounters_) ++loop_counter_[47];
                            l[i] = String.valueOf(Array.get(currentSet, i));
                        }
                        loop_msec_[47] += useCounters_ ? System.currentTimeMillis() - startMsec47 : 0L;
                    }
                    // Reassigning here means callers receive GUID strings rather than the raw
                    // previous array whenever logUpdate is true.
                    currentSet = l;
                }
                //choose what needs to be logged
                if((ctx.getRequestContext().getDataInBy() == TopologyManagerContext.MERGE) && (currentSet != null)) {
                    log_.debug("logging the merged set.");
                    // On a merge the audit records old against the merged result, not just the
                    // entries that came in.
                    logPrimitiveArrayChange(jdo, ctx, attrName, currentSet, newArray, auditLog);
                } else {
                    log_.debug("logged the overwritten set.");
                    // On an overwrite, currentSet may be null, so the audit then records an
                    // attribute with no prior value.
                    logPrimitiveArrayChange(jdo, ctx, attrName, currentSet, attrValue, auditLog);
                }

            }

            //return the previous set so that its relationships can be updated
            return currentSet;

        } catch(Exception ex) {
            // Reflection, cast and array failures all end here; the caller then sees no previous
            // set, and no relationships are removed for it.
            if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.22" ), ex );
        }

        return null;

    }



    /**
     * Same add/remove diff as updateGuidArrayAttribute, but both arrays hold BaseJdo objects
     * matched by getGuid equality, and the caller supplies oldValue instead of it being written
     * here.
     */
    static void updateRelationshipsArrayAttribute(BaseJdo jdo, Object attrValue, Object[] oldValue, Class relationshipType, boolean reverse, TopologyActionContext ctx) {

            // Returns before any work when there is no relationship type or explicit relationships
            // are switched off.
            if(null == relationshipType || !props.getTopomgrGenerateExplicitRelationship()) {
                return;
            }

            // establish any new relationships

            if(null != attrValue) {
                long startMsec48 = useCounters_ ? System.currentTimeMillis() : 0L;
                // attrValue must be an Object[] whose non-null elements are BaseJdo, or the casts
                // throw to the caller; nothing here catches them.
                for(Object jdoElem : (Object[])attrValue) { if(useCounters_) ++loop_counter_[48];

                    if( null == jdoElem) continue;

                    BaseJdo newObj = (BaseJdo)jdoElem;
                    boolean found = false;

                    if(null != oldValue) {
                        try {
                            Object guid = newObj.getGuid();
                            long startMsec49 = useCounters_ ? System.currentTimeMillis() : 0L;
                            for(Object oldObj : oldValue) { if(useCounters_) ++loop_counter_[49];
                                if(null == oldObj) continue;

                                // The search stops at the first old element with an equal GUID;
                                // null old elements are skipped.
                                if(guid.equals(((BaseJdo)oldObj).getGuid())) {
                                    found = true;
                                    break;
                                }
                            }
                            loop_msec_[49] += useCounters_ ? System.currentTimeMillis() - startMsec49 : 0L;
                        }
                        catch( AttributeNotSetException ex ) {
                            // When a GUID is not set, the search ends with found still false, so
                            // the element is treated as new and gets a relationship.
                            if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.23" ), ex );
                        }

                    }

                    if(!found) {
                        // This passes the object itself rather than a parsed Guid, unlike the
                        // string-based helper above.
                        generateRelationship(jdo, newObj, relationshipType, reverse, ctx);
                    }
                }
                loop_msec_[48] += useCounters_ ? System.currentTimeMillis() - startMsec48 : 0L;
            }

            // remove any relationships from a set which have slipped away

            if(null != oldValue) {
                long startMsec50 = useCounters_ ? System.currentTimeMillis() : 0L;
                // Removal pass: each old element is looked up among the new ones by GUID.
                for(Object jdoElem : oldValue) { if(useCounters_) ++loop_counter_[50];

                    if( null == jdoElem ) continue;

                    BaseJdo oldObj = (BaseJdo)jdoElem;
                    boolean found = false;

                    if(null != attrValue) {
                        try {
                            Object guid = oldObj.getGuid();
                            long startMsec51 = useCounters_ ? System.currentTimeMillis() : 0L;
                            for(Object newObj : (Object[])attrValue) { if(useCounters_) ++loop_counter_[51];
                                if(null == newObj) continue;

                                // The comparison runs from the new element's GUID to the old one;
                                // a new element with an unset GUID throws into the catch below.
                                if(((BaseJdo)newObj).getGuid().equals(guid)) {
                                    found = true;
                                    break;
                                }
                            }
                            loop_msec_[51] += useCounters_ ? System.currentTimeMillis() - startMsec51 : 0L;
                        }
                        catch( AttributeNotSetException ex ) {
                            // As in the first pass, an unset GUID leaves found false, so the old
                            // element's relationship is removed.
                            if(log_.isLoggable(Level.SEVERE)) log_.error( TopomgrLocalizedMessages.getString( "BaseJdo.E.23" ), ex );
                        }
                    }

                    if(!found) {
                        // Only old elements with no GUID match in the new array lose their
                        // relationship; matched ones keep it unchanged.
                        removeRelationship(jdo, oldObj, relationshipType, reverse, ctx);
                    }

                }
                // Adds the removal pass's elapsed time to its own slot, or 0 when counters are
                // off.
                loop_msec_[50] += useCounters_ ? System.currentTimeMillis() - startMsec50 : 0L;
            }
    }

    /*
     * Base class for persistent JDO objects, with static helpers that write array-valued attributes
     * through reflection. updateArrayAttribute reads the attribute's current array through its getter.
     * Depending on the request's dataInBy value, it then replaces that array with the passed one,
     * merges the two by guid, or treats the attribute as a contained set whose left-out members are
     * detached and removed. It ends by logging the change and updating relationships.
     * updateArrayAddAttribute adds one element through the attribute's add method and logs it; one
     * overload also generates a relationship.
     */
    /*
     * Base class for all JDO objects.
     */

  /**
   * Merge array set with the attribute currently hold by JDO.
   */
  static void updateArrayAttribute(BaseJdo jdo, String attrName, Object attrValue, boolean contained,
    Class relationshipType, boolean reverse, TopologyActionContext ctx, boolean logUpdate,
    Map<String, Object> stknGuidMap) {
    ctx.getPersistenceManager();
    List auditLog = ctx.getAuditLog();
    Object newArray = null;
    int currentSetLength = 0;
    // Computed once so the many per-element debug messages below skip building strings when FINE
    // logging is off.
    boolean debug = log_.isLoggable(Level.FINE);
    // attrValue is the set of objects from the update
    try {

      if (debug) {
        log_.debug("updateArrayAttribute " + jdo + " - " + attrName + " = " + attrValue);
      }

      // With no property descriptor for attrName, the method returns without changing anything,
      // logging or updating relationships.
      PropertyDescriptor propDesc = getPropDesc(jdo, attrName);
      if (propDesc == null) {
        return;
      }
      Method setMethod = propDesc.getWriteMethod();

      ModelObject currentArray[] = null;
      //
      // Find the current set of this object
      //

      Map<Object, BaseJdo> currentObjects = new HashMap<Object, BaseJdo>();

      // The two values this method tests are 1, a topology update where contained members not sent
      // again are dropped, and 0, where a non-empty current array is merged with the passed one;
      // any other value sets the passed array as is.
      int dataInBy = ctx.getRequestContext().getDataInBy();

      Methods methods = jdo.new Methods();
      methods.initialize(propDesc.getName());
      Method getMethod = methods.getter();
      try {
        // The current array is loaded only when the haser reports the attribute as set; otherwise
        // currentArray stays null and currentSetLength stays 0, so the passed value is set
        // unchanged and no merge or drop takes place.
        if ((Boolean) methods.haser().invoke(jdo)) {

          if (null != (currentArray = (ModelObject[]) PLAN.plan(
            com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.union(//
              GC(JdoMap.getJdoClass(getMethod.getReturnType().getComponentType())), FetchGroup_ArrayAttribute),
            jdo, //
            getMethod, Boolean.TRUE))) {
            currentSetLength = currentArray.length;
            if (debug) {
              log_.debug("The length of the currentset is: " + currentSetLength);
            }

            // For contained attributes in a request (topology update) we
            // need to mark the currentSet as deleted to pick up the oids
            // and mark them as undeleted as required.

            if (contained && TopologyManagerContext.NO_MERGE == dataInBy) {

              // Marks every persistent current member as deleted and records it by guid in
              // currentObjects; members sent again are undeleted further down, so only the ones
              // left out stay marked.
              long start = useCounters_ ? System.currentTimeMillis() : 0L;
              for (Object o : currentArray) {
                if (useCounters_)
                  loop_counter_[52]++;
                if ((null != o) && JDOHelper.isPersistent(o)) {
                  BaseJdo x = (BaseJdo) o;
                  Object guid = x.getGuid();
                  if (debug) {
                    log_.debug("updateArrayAttribute - mark for delete " + x + ", " + guid);
                  }

                  x.delete();
                  currentObjects.put(guid, x);
                }
              }
              loop_msec_[52] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;
            }

            // Merge mode: the result holds every passed element plus every current element, and a
            // passed element replaces the current one with the same guid.
            if (0 != currentSetLength && TopologyManagerContext.MERGE == dataInBy) {
              //
              // Create a new (superset) array containing objects from the
              // currentobjects list and new objects in the passed object
              // array.
              //
              boolean first = true;
              Class arrayComponentType = null;

              Map guidMap = new HashMap();
              Collection<Object> newList = new ArrayList<Object>();

              // attrValue must be an Object[] here; a null attrValue throws NullPointerException
              // at o.length, which the outer handler logs, so nothing is set.
              Object[] o = (Object[]) attrValue;
              int newList_len = o.length;
              if (debug) {
                log_.debug("The length of the currentSet is: " + currentSetLength);
                log_.debug("The length of the new set is: " + newList_len);
              }
              //
              // Create a map <Guid,value> containing the current
              // elements.
              //

              //
              // Also try to save the old value(s) to associate possible
              // common representations of the same kind of model object as
              // old relationships
              //
              long start = useCounters_ ? System.currentTimeMillis() : 0L;
              // The first non-null current element fixes arrayComponentType, which the
              // parameter-type check below may widen later.
              for (final Object element : currentArray) {
                if (useCounters_)
                  loop_counter_[53]++;
                if (null == element) {
                  continue;
                }
                if (first) {
                  arrayComponentType = element.getClass();
                  if (debug) {
                    log_.debug("The componentType for this object is: " + arrayComponentType);
                  }
                  first = false;
                }

                Guid guid = ((ModelObject) element).getGuid();


                // guidMap starts as guid to current element; passed elements with the same guid
                // overwrite their entry, so its values end up as the retained and replaced
                // members.
                guidMap.put(guid, element);

                if (debug) {
                  log_.debug("Adding guid: " + guid + " to the guidMap." + "\nProcessing the sourceTokens"
                    + " for the currentSet.");
                }

                //
                // Adding the guids from the old set into a stknGuidMap.
                if (((ModelObject) element).hasSourceToken()) {
                  // stknGuidMap is shared with the caller: a source token already in it keeps its
                  // existing guid, and only tokens not yet present are mapped to this current
                  // element's guid.
                  String sourceToken = ((ModelObject) element).getSourceToken();
                  if (stknGuidMap.containsKey(sourceToken)) {
                    if (debug) {
                      log_.debug("This is a common object and the sourceToken for the one in the new Set has been written into this map."
                        + " So dont overwrite." + guid);
                    }
                  }
                  else {
                    stknGuidMap.put(sourceToken, guid);
                    if (debug) {
                      log_.debug("This is a sourceToken from the current set "
                        + "and will not be overwritten for guid: " + guid);
                    }
                  }
                }
                else {
                  log_.debug("this jdo object doesnt have a source Token. ");
                  // Guids of current elements without a source token all go into one HashSet
                  // stored under the empty-string key.
                  Collection s = (Collection) stknGuidMap.get("");
                  if (null == s) {
                    s = new HashSet();
                    stknGuidMap.put("", s);
                  }
                  s.add(guid);
                }
              }
              loop_msec_[53] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;
              long start2 = useCounters_ ? System.currentTimeMillis() : 0L;
              //
              // Merge values from the new list into the current set.
              // If a new object is encountered, add it to the new
              // elements list.
              //
              for (final Object element : o) {
                if (useCounters_)
                  loop_counter_[54]++;
                // Null entries in the passed array are skipped, so they appear neither in newList
                // nor in the merged array.
                if (null == element) {
                  continue;
                }
                if (first) {
                  arrayComponentType = element.getClass();
                  first = false;
                }

                if (debug) {
                  log_.debug("component type is: " + arrayComponentType);
                }

                Guid guid = ((ModelObject) element).getGuid();
                //
                // If the currentSet contains the same guid, its object
                // should be replaced
                // by this new object. otherwise add this element to the
                // new set.
                //
                if (guidMap.containsKey(guid)) {
                  // Example: current {A, B} and passed {B', C} give guidMap A->A, B->B' and
                  // newList [C].
                  guidMap.put(guid, element);
                  if (debug) {
                    log_.debug("The object " + guid + " is being added again."
                      + " So overwriting the guidMap entry.");
                  }
                }
                else {
                  newList.add(element);
                  log_.debug(" This is a new object and adding to newList.");
                }
              }
              loop_msec_[54] += useCounters_ ? (System.currentTimeMillis() - start2) : 0L;

              // Check to make sure we have new elements.
              if (0 == currentSetLength && 0 == newList_len) {
                // If there isn't anything to change, then don't do anything.
              }
              else {
                // Collect the retained old elements and the new elements.
                Collection<?> oldMos = guidMap.values();
                // The order of the retained elements follows HashMap iteration, so it is not tied
                // to their order in the current array.
                ModelObject[] oldvalues = oldMos.toArray(new ModelObject[oldMos.size()]);
                ModelObject[] newvalues = newList.toArray(new ModelObject[newList.size()]);

                int oldLength = oldvalues.length;
                int newLength = newvalues.length;
                if (debug) {
                  log_.debug("UM: oldSize: " + oldLength + " adding: " + newLength);
                }

                // A failure while widening the component type is only logged at debug level; the
                // array is then built with the type of the first non-null element.
                try {
                  if (setMethod != null) {
                    Class[] paramTypes = setMethod.getParameterTypes();
                    if (!ArrayX.empty(paramTypes)) {
                      Class componentTypeOfParam = paramTypes[0];
                      if (componentTypeOfParam != null) {
                        if (debug) {
                          log_.debug("updateArrayAttribute: componentTypeOfParam" + " is: " + componentTypeOfParam);
                        }

                        /*
                         * Get the toString representation of the parameter
                         * type of the set method.
                         * if the string contains '[L' then the rest is
                         * the component type we are looking for
                         * e.g. [Ljava.lang.String;
                         */
                        String temp = componentTypeOfParam.toString();
                        // Class.toString of a String[] parameter gives "class
                        // [Ljava.lang.String;", so "[L" is found at index 6 and substring(8, len -
                        // 1) yields "java.lang.String".
                        if (temp != null) {
                          int len = temp.length();
                          if (len > 2) {
                            int idx1 = temp.indexOf("[L");
                            if (idx1 > -1) {
                              /*
                               * use this representation as the component
                               * type to be able to create a matching array
                               */
                              temp = temp.substring(idx1 + 2, len - 1);
                              if (temp != null) {
                                // Using the setter's parameter component type lets elements of
                                // different subclasses share one array; with the narrower
                                // first-element type, arraycopy can throw ArrayStoreException,
                                // which returns from the method without setting anything.
                                componentTypeOfParam = Class.forName(temp);
                                if (debug) {
                                  log_.debug("updateArrayAttribute: " + "switching componentType" + " of array from: "
                                    + arrayComponentType + " to: " + componentTypeOfParam);
                                }

                                arrayComponentType = componentTypeOfParam;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                catch (Exception e) {
                  log_.debug("Could not adjust component type to lowest common denominator.");
                }


                // New elements go first, then retained ones; with the example above the result is
                // [C, A, B'] in some order of the last two, length 3.
                newArray = Array.newInstance(arrayComponentType, (oldLength + newLength));
                System.arraycopy(newvalues, 0, newArray, 0, newLength);
                System.arraycopy(oldvalues, 0, newArray, newLength, oldLength);

              }
            }
          }
        }
      }
      catch (InvocationTargetException itex) {
        log_.debug("Failure in updateArrayAttribute call of BaseJdo.  InvocationTargetException received.");
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.24"), itex);
        return;
      }
      catch (ArrayStoreException ase) {
        log_.debug("Failure in updateArrayAttribute call of BaseJdo.  ArrayStoreException received.\n"
          + "updateArrayAttribute error: ", ase);
        return;
      }

      // Set the newArray to the current object.

      Object argument;
      // The merged array is set only when a merge ran (dataInBy 0 and a non-empty current set); in
      // every other case the passed array is set as is.
      if (TopologyManagerContext.MERGE == dataInBy && 0 != currentSetLength) {
        log_.debug("this is a non-contained attribute and has to be merged.");
        argument = newArray;
      }
      else {
        argument = attrValue;
      }
      // A failing setter is logged as a warning and processing goes on, so parent updates, logging
      // and relationship updates still run.
      try {
        // We either set the passed array, or the array that contains
        // the merge of all elements
        setMethod.invoke(jdo, argument);
      }
      catch (Exception e) {
        log_.warning(e);
      }

      // For contained attributes, every passed child gets jdo as its parent and is undeleted, in
      // every dataInBy mode.
      if (contained) {
        // Update the parent object reference.
        if (attrValue != null) {
          int len = Array.getLength(attrValue);
          if (len != 0) {
            Object element = Array.get(attrValue, 0);
            // The parent setter is looked up once, from the first passed element, and then invoked
            // on every element, so all elements must share that setter's declaring type.
            propDesc = getPropDesc(element, "parent");
            if (propDesc == null) {
              return;
            }
            setMethod = propDesc.getWriteMethod();

            long start = useCounters_ ? System.currentTimeMillis() : 0L;
            for (int i = 0; i < len; i++) {
              if (useCounters_)
                loop_counter_[55]++;
              element = Array.get(attrValue, i);
              BaseJdo child = (BaseJdo) element;
              Object guid = child.getGuid();
              if (debug) {
                log_.debug("updateArrayAttribute - unmark " + element + ", " + guid);
              }
              child.undelete();
              try {
                setMethod.invoke(element, jdo);
              }
              catch (Exception e) {
                log_.warning(e);
              }
              // When the passed child is a different instance than the current object with the
              // same guid, the current one is undeleted too, so it is not dropped or removed
              // below.
              BaseJdo curObject = currentObjects.get(guid);
              if ((null != curObject) && (curObject != element)) {
                if (debug) {
                  log_.debug("updateArrayAttribute - current object: " + curObject + " is not equal to new object: "
                    + element);
                }
                curObject.undelete();
                if (debug) {
                  log_.debug("updateArrayAttribute -  following object also undeleted: " + curObject + ", "
                    + curObject.getGuid());
                }
              }
            }
            loop_msec_[55] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;
          }
        }

        // Any elements left in our tracking currentSet are not
        // contained in the new set and should be dropped.

        if (null != currentArray && TopologyManagerContext.NO_MERGE == dataInBy) {
          // Current children still marked as deleted after the undelete pass were not sent again;
          // this loop detaches them from the parent.
          log_.debug("currentSet is not null");
          int len = currentSetLength;
          if (debug) {
            log_.debug("currentSet length = " + len);
          }

          long start = useCounters_ ? System.currentTimeMillis() : 0L;
          for (Object element : currentArray) {
            if (useCounters_)
              loop_counter_[56]++;
            if (null != element) {
              if (0 != len) {
                propDesc = getPropDesc(element, "parent");
                if (propDesc == null) {
                  if (debug) {
                    log_.debug("getPropDesc for parent returns null " + element);
                  }
                  // Returning here also skips the audit log, the relationship update and the
                  // removal of dropped children.
                  return;
                }
                setMethod = propDesc.getWriteMethod();
                // Setting len to 0 makes the parent setter lookup happen only for the first
                // non-null element; later elements reuse setMethod.
                len = 0;
              }
              if (debug) {
                log_.debug("ok we are good " + element);
              }
              // An object should be removed if it has not been undeleted
              // above.
              if (JDOHelper.isPersistent(element)) {
                BaseJdo child = (BaseJdo) element;
                if (child.getDeleted()) {
                  // Only persistent children that kept the deleted mark lose their parent;
                  // undeleted ones keep the parent set above.
                  setMethod.invoke(element, NULL);
                  if (debug) {
                    log_.debug("updateArrayAttribute - dropping element " + element + ", " + child.getGuid());
                  }
                }
              }
            }
          }

          loop_msec_[56] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;
        }
      }


      /*
       * Log the correct (previous) set of elements and update the
       * relationships: the merged set if a merge took place, otherwise
       * the passed set.
       */
      if (TopologyManagerContext.MERGE == dataInBy && 0 != currentSetLength) {
        // We have merged and in this case, we
        // need to log the change of the merged set
        if (logUpdate) {
          // The audit entry records the change from the loaded current array to the merged result.
          log_.debug("logging the merged set.");
          logArrayChange(jdo, ctx, attrName, currentArray, newArray, auditLog);
        }
        // Relationships are updated against the array that was actually set, so the merged array
        // is passed here and the plain attrValue in the other branch.
        updateRelationshipsArrayAttribute(jdo, newArray, currentArray, relationshipType, reverse, ctx);
      }
      else {
        // In this case, we pass the passed object
        if (logUpdate) {
          log_.debug("logging the new set.");
          logArrayChange(jdo, ctx, attrName, currentArray, attrValue, auditLog);
        }
        updateRelationshipsArrayAttribute(jdo, attrValue, currentArray, relationshipType, reverse, ctx);
      }
      // Delete any objects of the current set still marked as deleted.
      if (contained && (TopologyManagerContext.NO_MERGE == dataInBy) && (null != currentArray)) {

        // Last step for contained attributes: children that were marked as deleted and never
        // undeleted are removed with removeJdo.
        long start = useCounters_ ? System.currentTimeMillis() : 0L;
        for (final Object o : currentArray) {
          if (useCounters_)
            loop_counter_[57]++;
          // Objects JDO already reports as deleted are only logged, so removeJdo is not called on
          // them a second time.
          if ((null != o) && JDOHelper.isDeleted(o)) {
            log_.debug("BaseJdo.updateArrayAttribuite() - " + o + " was already removed by a different thread");
          }
          else if ((null != o) && JDOHelper.isPersistent(o) ) { 
            BaseJdo x = (BaseJdo) o;
            if (x.getDeleted()) {
              if (debug) {
                log_.debug("BaseJdo.updateArrayAttribute() - deleting " + x);
              }
              x.removeJdo(ctx);
            }
          }
        }
        loop_msec_[57] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;
      }
    }
    catch (Exception ex) {
      // Any other failure in the steps above is logged at SEVERE and swallowed; steps already
      // done, such as the setter call or deletion marks, are not undone.
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.26"), ex);
      }
    }
  } // updateArrayAttribute


  /**
   * Manual array attribute add-up.
   * 
   * Forward the call to the implementation without relationship, then generate the relationship.
   */
  static void updateArrayAddAttribute(BaseJdo jdo, String attrName, Object attrValue, Class relationshipType,
    boolean reverse, TopologyActionContext ctx, boolean logUpdate) {
    // The relationship is generated after the add call whatever that call returned; attrValue must
    // be a BaseJdo, or the cast throws ClassCastException.
    updateArrayAddAttribute(jdo, attrName, attrValue, ctx, logUpdate);
    generateRelationship(jdo, (BaseJdo) attrValue, relationshipType, reverse, ctx);
  }

  /**
   * Manual array attribute add-up.
   * 
   * Update simple array attribute and log to "auditLog".
   */
  static void updateArrayAddAttribute(BaseJdo jdo, String attrName, Object attrValue, TopologyActionContext ctx, boolean logUpdate) {
    ctx.getPersistenceManager();
    List auditLog = ctx.getAuditLog();
    try {
      if (log_.isLoggable(Level.FINE)) {
        log_.debug("updateArrayAddAttribute - " + jdo + " : " + attrName + " = " + attrValue);
      }

      // the associated "add" method ends with the name of the array attribute
      String methodName = "add" + toUpperFirst(attrName);
      // The add method is matched by name only, among the public methods including inherited ones,
      // and the first match is used even if overloads exist.
      Method method = null;

      Class cls = jdo.getClass();

      Method[] methods = cls.getMethods();

      long start = useCounters_ ? System.currentTimeMillis() : 0L;
      for (Method m : methods) {
        if (useCounters_)
          loop_counter_[58]++;
        if (m.getName().equals(methodName)) {
          method = m;
          break;
        }
      }

      loop_msec_[58] += useCounters_ ? (System.currentTimeMillis() - start) : 0L;

      // A missing add method is logged at SEVERE and the call returns without change.
      if (method == null) {
        if (log_.isLoggable(Level.SEVERE)) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("BaseJdo.E.27", new Object[] {
            methodName
          }));
        }
        return;
      }

      // The add method must return a Boolean; true means the element was added.
      Object retVal = method.invoke(jdo, new Object[] {
        attrValue
      });

      // The audit event is logged only when the add reported a change and logUpdate is set; it
      // carries no old value, and a null attrValue gives a null new guid and name.
      if (((Boolean) retVal).booleanValue() && logUpdate) {
        Guid newVal = null;
        String newName = null;
        if (attrValue != null) {
          newVal = ((BaseJdo) attrValue).getGuid();
          newName = ((BaseJdo) attrValue).getDisplayNameHelper();
        }
        logChange(new ObjectArrayModifiedEvent(jdo.getGuid(), jdo.getDisplayNameHelper(), jdo.getClassName(), ctx
          .getActor(), attrName, null, null, newVal, newName, ctx.getRequestContext().getRunId(),
          jdo.getObjectTypeHelper()), jdo, auditLog);
      }
    }
    catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE)) {
        log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.28"), ex);
      }
    }
  }

  /**
   * Puts a fresh update map for object into updatePersObj with CLASS mapped to null, replacing any
   * map already stored for that object.
   */
  private static void updateClassName(Map<Object, Map<PersObj, Object>> updatePersObj, Object object) {
    Map<PersObj, Object> updates = updates();
    updates.put(PersObj.CLASS, null);
    updatePersObj.put(object, updates);
  }

    /*
     * Shared base for persistent topology objects, with static helpers for replacing a stored object
     * whose class changed, null-safe comparisons, and trimming strings to a UTF-8 byte budget. It also
     * merges the GUID lists of results that share an identifier, so each group ends with one leading
     * guid and a common master flag. correlateGuids first groups results by guid and then merges
     * within each group, after which updateGuids passes the merged lists to GuidAliasing. The
     * attribute-priority cache apc_ is shared by all instances: setAttrPrioCache loads or reloads it,
     * and reloadAttrPrioCache only raises a flag that the next setAttrPrioCache call acts on.
     */
    /*
     * Abstract base that every persistent data object extends; instances carry only the returnParent_
     * flag, and everything else here is static and shared across the subclasses.
     */

	// --------------------------------------------------------------------------------------------------------------- dot morphing
	static void updateMorphing(
		BaseJdo jdo, Object oldJdo, TopologyActionContext ctx,
		Map<BaseJdo,Object> newJdos, Map<Object,Map<PersObj,Object>> updatePersObj,
		java.util.Collection JDOs )
	{
		// Replaces oldJdo with jdo and records in newJdos how jdo must be handled later. A stored
		// oldJdo is deleted first. A jdo that is not yet persistent is marked CREATEdPERSISTENCE,
		// and its class record is updated or created at once unless jdo is already in JDOs, in
		// which case only the class name is queued in updatePersObj. Any exception is logged and
		// not rethrown.
		PersistenceManager pm = ctx.getPersistenceManager();
		ctx.getAuditLog();
		final boolean debug = log_.isLoggable(Level.FINE);

		try
		{
			if (debug)
				log_.debug("updateMorphing - called " + jdo + " <- " + oldJdo);

			// Checked before the delete, because after deletePersistent the old object's state no
			// longer tells whether a stored record existed.
			boolean persistObjExists = JDOHelper.isPersistent(oldJdo);

			if (persistObjExists)
			{
				if (debug) log_.debug("updateMorphing - deleting " + oldJdo);
				pm.deletePersistent(oldJdo);
			}

			final Object JDO = jdo;

			if (!JDOHelper.isPersistent(JDO))
			{ // class has changed, must be updated
				newJdos.put(jdo, PessimisticInsertion.CREATEdPERSISTENCE);

				if (!JDOs.contains(jdo))
				{ // DONT update already updated PersistentObject
					if (persistObjExists)
						 updatePersistentObjectJdoClass(pm, jdo.getGuid(), jdo.getClassName());
					else jdo.createPersistentObjectJdo(pm);
				}
				else
				{	// schedule for later updating
					if (persistObjExists)
						updateClassName(updatePersObj, jdo);
				}
			}
			else
			{
				// An object already in this batch that was deleted earlier in the same transaction
				// still has its class record, so only the class name is queued rather than
				// rewritten now.
				if (JDOs.contains(jdo) && JDOHelper.isDeleted(JDO))
				{
					newJdos.put(jdo, PessimisticInsertion.NO_CREATION);
					if (persistObjExists)
						updateClassName(updatePersObj, jdo);
				}
				else
				{
					newJdos.put(jdo, PessimisticInsertion.NO_UPDATE);
					if (persistObjExists)
						updatePersistentObjectJdoClass(pm, jdo.getGuid(), jdo.getClassName());
				}
			}

			log_.debug("updateMorphing - done");
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("BaseJdo.E.29"),
    				ex);
		}
	}

	/**
	 * Works on a single string; an empty string makes substring(0, 1) throw, and null throws as
	 * well.
	 */
	static String toUpperFirst(String s)
	{
		String first = s.substring(0, 1);
		String rest = s.substring(1);
		return first.toUpperCase() + rest;
	}

	/**
	 * Linear search by exact, case-sensitive property name over the descriptors that
	 * getPropFromMap gives for the object's runtime class. It returns the first match, or null
	 * when there is no match, no descriptor array, or an exception.
	 */
	static java.beans.PropertyDescriptor getPropDesc(Object obj, String attrName)
	{
		Class objCls = obj.getClass();
		PropertyDescriptor[] propDescs = getPropFromMap(objCls);

		if (propDescs == null)
			return null;

		try
		{
		  PropertyDescriptor result = null;
		  final long msec_59 = useCounters_ ? System.currentTimeMillis() : 0;
		  for (PropertyDescriptor property : propDescs)
		  {
		    if(useCounters_)
	          ++loop_counter_[59];

		    if (property.getName().equals(attrName))
		    {
		      result = property;
		      break;
		    }
		  }
		  loop_msec_[59] += useCounters_ ? (System.currentTimeMillis() - msec_59) : 0;

		  return result;
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("BaseJdo.E.30"),
    				ex);
			return null;
		}
	}

	public void setReturnParent(boolean flag)
	{
		returnParent_ = flag;
	}

	protected boolean getReturnParent()
	{
		return returnParent_;
	}

	// --------------------------------------------------------------------- utility methods
	protected boolean stringCompare(String s1, String s2)
	{
		if ((s1 == null) && (s2 == null))
			return true;
		else if ((s1 == null) || (s2 == null))
			return false;
		else
			return s1.equals(s2);
	}

	/**
	 * Objects are equal when both are null or their guids are equal. A missing guid is logged and
	 * treated as unequal.
	 */
	protected boolean jdoCompare(BaseJdo jdo1, BaseJdo jdo2)
	{
		try
		{
			if (jdo1 == null && jdo2 != null)
				return false;
			else if (jdo1 != null && jdo2 == null)
				return false;
			else if (jdo1 == null && jdo2 == null)
				return true;
			else
				return jdo1.getGuid().equals(jdo2.getGuid());
		}
		catch (AttributeNotSetException ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
    					"BaseJdo.E.0"),
    				ex);
			return false;
		}
	}

	/**
	 * Returns the value from the first JdoAttributeUpdate in jdo's pending updates whose name
	 * equals attrName, so an earlier queued update wins over a later one. With no updates for jdo,
	 * or no match, val is returned unchanged; a null jdo or an exception gives null.
	 */
	protected Object findLatestValue(BaseJdo jdo, String attrName, Object val, JdoUpdateMap updateMap)
	{
		try
		{
			if (jdo == null)
				return null;

			java.util.List update = updateMap.getUpdates(jdo);
			if (update == null)
				return val;

			final long msec_60 = useCounters_ ? System.currentTimeMillis() : 0;
			for (Object u : update)
			{
				if(useCounters_)
					++loop_counter_[60];

				if (u instanceof JdoAttributeUpdate)
				{
					JdoAttributeUpdate attribute = (JdoAttributeUpdate)u;
					if (attribute.getName().equals(attrName))
						return attribute.getValue();
				}
			}
			loop_msec_[60] += useCounters_ ? (System.currentTimeMillis() - msec_60) : 0;

			return val;
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
    					"BaseJdo.E.31"),
    				ex);
			return null;
		}
	}

	// ************************************************************* String Utf-8 purification related code
    protected static String purifyString(String s, int length)
    {
		if (s == null)
			return null;

		try
		{
			final byte[] b = s.getBytes("UTF-8");

			// The length limit counts UTF-8 bytes, not characters. For example, with "abcé" (bytes
			// 61 62 63 C3 A9) and length 4, b[4] is A9, a continuation byte, so the loop steps
			// back to the C3 lead byte and cuts at 3, giving "abc".
			if (b.length > length)
			{
				// Cut the string off at the starting byte in the multi-byte sequence.
				int blen = length;
				// Only a first dropped byte that continues a character (10xxxxxx) means the cut
				// splits one; any other byte starts a new character, so the cut leaves whole ones.
				if ((b[length] & 0xC0) == 0x80)
				{
					final long msec_72 = useCounters_ ? System.currentTimeMillis() : 0;
					// Walks back over bytes with the top bit set and stops just after moving onto
					// a lead byte, so a multi-byte character that would be split is dropped whole;
					// an ASCII byte before the cut ends the loop at once.
					while (blen > 0 && ((b[blen - 1] & 0x80) == 0x80))
					{
						if(useCounters_)
							++loop_counter_[72];

						blen--;
						if ((b[blen] & 0xC0) == 0xC0)
							break;
					}
					loop_msec_[72] += useCounters_ ? (System.currentTimeMillis() - msec_72) : 0;
				}

				s = new String(b, 0, blen, "UTF-8");
			}
		}
		catch (java.io.UnsupportedEncodingException ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
			    log_.error(
				    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
					    "BaseJdo.E.0"),
				    ex);
		}

		// Runs after the cut and also when no cut is needed. A NUL and a space are each one byte
		// in UTF-8, so the byte length is not changed.
		return s.replace('\0', ' '); // replace all '\0' in the string with a space
    }

    /**
     * Used for attributes defined as Blob instead of String
     *
     * @param s
     * @return the processed string
     */
    protected static String purifyBlob(String s)
    {
		if (s == null)
			return null;

		// Eliminate and '\0' characters that would cause DB failures.
		return s.replace('\0', ' ');
    }

	// ************************************************************** add methods
	protected static void correlateGuids_old(List guidMap, long version)
	{
		final boolean debug = log_.isLoggable(Level.FINE);
		Iterator iter = guidMap.iterator();
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[73];

			GuidResult result = (GuidResult)iter.next();
			List guids = result.getGuidList();

			Iterator iter2 = guidMap.iterator();
			while (iter2.hasNext())
			{
				if(useCounters_)
					++loop_counter_[74];

				GuidResult same = (GuidResult)iter2.next();
				if (same.getObject() == result.getObject()) continue;

				List sameGuids = same.getGuidList();
				if (listsIntersect(guids, sameGuids))
				{
					mergeIntoList(guids, sameGuids);
					if (result.getMaster() != same.getMaster())
					{
						if (debug) log_.debug(
							"Before merge masters "
							+ result.getMaster() + ", "
							+ same.getMaster());
						result.setMaster(true);
						same.setMaster(true);
					}
				}
			}
			if(debug)
			{
				log_.debug("After MERGE, Object " + result.getObject() + " has GUIDS :");
				dumpGuids(guids);
			}
		}
	}
	
	protected static void correlateGuids(Iterable<? extends GuidResult> guidMap, long version)
	{
		// Index from each guid to every result whose list holds it. It is built before any
		// merging, so guids added to lists later do not regroup the results.
		java.util.Map<Object, java.util.Collection<GuidResult>> guidResultMap = new java.util.HashMap<Object, java.util.Collection<GuidResult>>();
		for (GuidResult result : guidMap)
	    {
	      if (useCounters_)
	        ++loop_counter_[61];

	      Iterable guids = result.getGuidList();

	      if (null != guids)
	      {
	        for (Object g : guids)
	        {
	          if (useCounters_)
	            ++loop_counter_[62];

	          java.util.Collection<GuidResult> resultList = guidResultMap.get(g);
	          if (resultList == null)
	          {
	            resultList = new java.util.ArrayList<GuidResult>();
	            guidResultMap.put(g, resultList);
	          }
	          resultList.add(result);
	        }
	      }
	    }

		boolean debug;
    	boolean trace;
    	boolean info = log_.isLoggable(Level.INFO);
    	if (info)
	  	{
    		debug = log_.isLoggable(Level.FINE);
    		trace = debug && log_.isLoggable(Level.FINER);
    	} else
    	{
    		debug = trace = false;
    	}
    	// Only guids shared by two or more results cause work. Every ordered pair in such a group
    	// is merged, including a result with itself, so every list in the group ends up with the
    	// same leading guid. If any result in the group is master, the master flag spreads to the
    	// others it meets.
    	for (java.util.Collection<GuidResult> resultList : guidResultMap.values())
        {
      	  if (useCounters_)
      	    ++loop_counter_[63];
    	  // A group of k results costs k times k merges, so the log messages warn about groups
    	  // larger than 5 or 10.
    	  int resultListSize = resultList.size();
    	  if (resultListSize > 1)
    	  {
        	  if (info)
        	  {
        		  if (resultListSize > 10)
        			  log_.info("correlateGuids: resultList size is " + resultListSize + " and may take a VERY long time");
        		  else if (debug)
        		  {
        			  if (resultListSize > 5)
        				  log_.debug("correlateGuids: resultList size is " + resultListSize + " and may take a long time");
        			  else if (trace)
        				  log_.trace("correlateGuids: resultList size is " + resultListSize);
        		  }
        	  }
    	  
    		  if (debug && useCounters_)
    		  {
    			  int ii = 0;
    			  log_.debug("&&&.before loop: result lists are:");
    			  for (GuidResult aR : resultList)
    			  {
    				  String master = aR.getMaster() ? "M" : " "; 
    				  log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList());
    				  ++ii;
    			  }
    		  }
    	  
	          for (GuidResult aR : resultList)
	          {
	        	if(useCounters_)
	        	  ++loop_counter_[64];

	            for (GuidResult bR : resultList)
	            {
	            	if (useCounters_)
	            		++loop_counter_[65];
	            	
	                mergeIntoList(aR.getGuidList(), bR.getGuidList());
	                if (aR.getMaster() != bR.getMaster())
	                {
	                  if (debug) log_.debug(
	                    "Before merge masters "
	                    + aR.getMaster() + ", "
	                    + bR.getMaster());
	                  aR.setMaster(true);
	                  bR.setMaster(true);
	                }
	            }
	          }
	          
	          if (!debug)
	        	  continue;

	          if (useCounters_)
	          {
	        	  int ii = 0;
				  log_.debug("&&&.after loop: result lists are:");
			      for (GuidResult aR : resultList)
				  {
					  String master = aR.getMaster() ? "M" : " ";
					  log_.debug("&&&.results " + ii++ + ": [" + master + "] " + aR.getGuidList());
				  }
	          }
	          
	          log_.debug("correlateGuids: done processing resultList of size " + resultListSize);
    	  }
        }
	}

	/**
	 * True as soon as any guid of a is contained in b; an empty a gives false.
	 */
	protected static boolean listsIntersect(List a, List b)
	{
		Iterator iter = a.iterator();
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[75];

			Guid g = (Guid)iter.next();
	        if (b.contains(g))
		        return true;
		}

		return false;
	}

	/**
	 * Both lists must be non-empty, and a must be mutable; b is only read. The leading guid with
	 * the larger hashCode becomes the head of a, and b's other guids are appended if a lacks them.
	 * For example, with a=[G1,G2], b=[G3,G1] and hash codes G1=5, G3=9, G3 is chosen and a becomes
	 * [G3,G1,G2].
	 */
	protected static void mergeIntoList(List a, List b)
	{
		Guid aM = (Guid)a.get(0);
		Guid bM = (Guid)b.get(0);
		Guid m;
		if (aM.hashCode() > bM.hashCode())
			m = aM;
		else
			m = bM;

		// Removed first so the chosen guid is not duplicated when it is reinserted at index 0
		// below.
		a.remove(m);

		Iterator iter = b.iterator();
		final long msec_96 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[96];

			Guid g = (Guid)iter.next();
			if (!(a.contains(g) || g.equals(m)))
				a.add(g);
		}
		loop_msec_[96] += useCounters_ ? (System.currentTimeMillis() - msec_96) : 0;

		a.add(0, m);
	}

	static void dumpGuids(List guids)
	{
		Iterator iter = guids.iterator();
		final long msec_77 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[77];

			log_.debug("    " + iter.next());
		}
		loop_msec_[77] += useCounters_ ? (System.currentTimeMillis() - msec_77) : 0;
	}

	/**
	 * Collects each result's guid list into a set, so lists with equal contents are passed only
	 * once, and hands them with version to GuidAliasing.addAliases.
	 */
	protected static void updateGuids(List guidMap, long version)
		throws Exception
	{
		Set guids = new HashSet();
		Iterator iter = guidMap.iterator();
		final long msec_78 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[78];

			GuidResult result = (GuidResult)iter.next();
			guids.add(result.getGuidList());
		}
		loop_msec_[78] += useCounters_ ? (System.currentTimeMillis() - msec_78) : 0;
		try
		{
			GuidAliasing.addAliases(guids, version);
		}
		catch (Exception ex)
		{ // catch exception from addAliases and rethrow to persistObj
			// Rethrown after logging so the caller sees the aliasing failure.
			log_.debug("GuidAliasing addAliases failed. Throwing an exception to persistObj");
			throw ex;
		}
    }

	/**
	 * Returns the leading guid only for a result flagged as master that has a non-empty list;
	 * otherwise returns null.
	 */
	protected static Guid getMasterGuid(GuidMap guidMap, ModelObject obj)
	{
		GuidResult result = getGuidResult(guidMap, obj);

		if (result == null)
			return null;

		if (!result.getMaster())
			return null;

		if (result.getGuidList() == null || result.getGuidList().size() == 0)
			return null;

		return (Guid)result.getGuidList().get(0);
	}

	/**
	 * Unlike getMasterGuid, returns the leading guid whether or not the result is flagged master.
	 */
	protected static Guid getTopGuid(GuidMap guidMap, ModelObject obj)
	{
		GuidResult result = getGuidResult(guidMap, obj);
		return (null == result) ? null : (Guid)ListX.first(result.getGuidList());
	}

	/**
	 * Returns null instead of an empty list, so callers only need to check for null.
	 */
	protected static List getGuidMasters(ModelObject mo, GuidMap guidMap)
	{
		GuidResult result = guidMap.getGuidResult(mo);
		if (result != null)
		{
			if (result.getMasterGuidList() != null)
			{
				if (result.getMasterGuidList().size() > 0)
					return result.getMasterGuidList();
			}
		}
		return null;
	}

	protected static GuidResult getGuidResult(GuidMap guidMap, ModelObject obj)
	{
		if (guidMap == null || obj == null)
			return null;

		return guidMap.getGuidResult(obj);
	}

	/**
	 * Helper for persistence types as they rely on other objects for getObjectType()/getDisplayName() 
	 * @return the displayName for this object or null if the object has none
	 */
	/*package private*/
	String getDisplayNameHelper()
	{
        try
        {
            if(!hasDisplayName())
                return null;
            return getDisplayName();
        }
        catch (AttributeNotSetException ex)
        {
            return null;
        }
	}

	/**
	 * Helper for persistence types as they rely on other objects for getObjectType()/getDisplayName() 
	 * @return the objectType for this object or null if the object has none
	 */
	/*package private*/
	String getObjectTypeHelper()
	{
        try
        {
            if(!hasObjectType())
                return null;
            return getObjectType();
        }
        catch (AttributeNotSetException ex)
        {
            return null;
        }
	}
	
    /**
     * When both reconciliation settings are on, builds the cache once, or rebuilds it when
     * reloadCache is set; the flag is checked again under apcLock so that only one thread
     * rebuilds. When either setting is off, apc_ is replaced by an empty cache on every call.
     */
    protected static void setAttrPrioCache() {
        try {
        	recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
        	recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
			if (recFeaturesEnabled && recAttrPrioEnabled) {
				if (apc_ == null) {
					synchronized (apcLock) {
						if (apc_ == null) {
							apc_ = AttrPrioCache.getAttrPrioCache();
        					reloadCache = false;
        					log_.debug("Prioritization: apc_ was loaded.");	
						}
					} 	
				} else if (reloadCache) {
					synchronized (apcLock) {
						if (reloadCache) {
							apc_ = AttrPrioCache.reloadCache();
        					reloadCache = false;
        					log_.debug("Prioritization: apc_ was reloaded on request.");
						}
					} 	

				}
			} else {
				apc_ = AttrPrioCache.getEmptyAttrPrioCache();
			}
		} catch (Exception e) {
			log_.warning(e);
		}

    }
	/**
	 * Does not reload anything itself; it only sets reloadCache, and only when both settings are
	 * on, so the reload happens on the next setAttrPrioCache call.
	 */
	protected static void reloadAttrPrioCache()
	{
    	recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
    	recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
    	if(recFeaturesEnabled && recAttrPrioEnabled)
    	{
    		reloadCache = true;
    	}
	}
    /**
     * Implementation method.  It is similar to Arrays.copyOf
     *
     * @param orig - the array to copy
     * @param newLen - the total newly sized array
     * @param newTyp - the class of the new array
     * @return the new array as T[]
     */
    @SuppressWarnings("unchecked")
	static <T,U> T[] copyOf(U[] orig, int newLen, Class<? extends T[]> newTyp)
    {
    	//expand the orig array to newSize and fill with nulls.
    	final T[] newCpy = (newTyp.equals(Object[].class)) ?
       		(T[])(new Object[newLen]) :
       		(T[])java.lang.reflect.Array.newInstance(
       			newTyp.getComponentType(), newLen);

    	// Copies min(orig.length, newLen) elements; with a length-3 source, newLen 5 leaves two
    	// trailing nulls and newLen 2 keeps the first two.
    	System.arraycopy(orig, 0, newCpy, 0, Math.min(orig.length, newLen));
    	return newCpy;
    }

    /**
     * Copy the elements of the array <b>orig</b>.
     * If we don't have enough elements the <b>newLen</b> will be filled in with null.
     *
     * This is similar to Arrays.copyOf except the elements are not converted but referenced.
     *
     * @param orig - T[] - the array to clone
     * @param newLen - int - if this is larger that orig.length the array will be augmented with null's
     * @return T[]  - the new array
     */
	protected static <T> T[] copyOf(T[] orig, int newLen)
    {
    	// The new array has the same runtime type as orig, so a String[] source gives a String[],
    	// and the elements themselves are shared, not copied.
    	return copyOf(orig, newLen, (Class<? extends T[]>)(orig.getClass()));
	}
}
