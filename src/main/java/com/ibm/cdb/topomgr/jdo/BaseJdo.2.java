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
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;

public abstract class BaseJdo
    extends     DataObject
    implements  PersistentObject, BaseJdoInterface {

    /**
     *  Logger
     */
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /**
     * Read once at class load. When false, every counter and timer update below adds zero, so the
     * loops pay only for a flag test.
     */
    private static final boolean useCounters_ =
        Props.getBooleanProperty("com.seldelor.basejdo.counters");

    /**
     *  Per-loop iteration counts and elapsed milliseconds, collected only when
     *  com.seldelor.basejdo.counters is set.
     */
    private static volatile long[] loop_counter_ = new long[100];
    /**
     * Each loop owns one slot in both arrays: add uses 8, convert 9, getAllAttributes 10 and its
     * inner field loop 11, attributes 12.
     */
    private static volatile long[] loop_msec_    = new long[100];

    /**
     * Cache keyed by the fetch iterable, holding the plan convert built for it. It is read without
     * a lock and written inside synchronized(PLANs).
     */
    public static final Map<Object, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> PLANs;

    /**
     * Bound to the enclosing instance, so its has/get pair reads that object's attributes; hasless
     * answers from JdoObject.NO_HAS and Hasless from BaseJdo.NO_HAS.
     */
    protected final class Methods extends DataObject.HasGet {

        protected Methods() {
            super();
        }

        @Override protected boolean hasless(String attribute) {
            return JdoObject.NO_HAS.contains(attribute);
        }

        @Override protected boolean Hasless(String attribute) {
            return BaseJdo.NO_HAS.contains(attribute);
        }

    }

    /**
     * Request that getAllAttributes builds and passes to properties: the attribute names to read,
     * one plan shared by all of them, and optional per-attribute plans for nested paths.
     */
    public static final class Fetch {
        Collection<String>                                                         attributes;
        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>         plan;
        Map<String,Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>>>
                                                                                   plans;
        /**
         * Picks the plan for one attribute. With plan P and plans {"a": G}, "a" gets union(P,G)
         * and "b" gets P; if P is null, "a" gets G alone; with no plans map, every attribute gets
         * P.
         */
        public final Object plan(Object attribute,Plan fetch,Object... parameters)
            throws Exception {
            if(null == plans)
                return fetch.plan(plan,parameters);
            Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups =
                plans.get(attribute);
            return fetch.plan(null == groups ? plan :  null == plan ? groups :
                              com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups.union(plan,groups),parameters);
        }
    }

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
     * Bytes 0 to 11 stay zero, and bytes 12 to 15 take the low 8 bits of id shifted right by 12,
     * 8, 4 and 0. For id 0x1234 this gives 0x01, 0x12, 0x23, 0x34. Returns null if Guid rejects
     * the bytes.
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

        bytes[12] = (byte) ((id >> 12) & 0x000000ffL);
        bytes[13] = (byte) ((id >> 8) & 0x000000ffL);
        bytes[14] = (byte) ((id >> 4) & 0x000000ffL);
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
        return (PersistentObjectJdo)pm.getObjectById(PersistentObjectJdo.class, guid.toString());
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
}
