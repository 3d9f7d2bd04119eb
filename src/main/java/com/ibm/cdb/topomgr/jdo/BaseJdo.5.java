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
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.PersistentObjectJdo;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoMorphUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.Profiler;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.JDODataStoreException;
import javax.jdo.JDOUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.Transaction;
import javax.jdo.spi.PersistenceCapable;

/**
 * The base class for all model object jdos.
 */
public abstract class BaseJdo extends DataObject implements PersistentObject,
        BaseJdoInterface {
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /**
     * Read once when the class loads; when false, no counter slot is incremented and every timing
     * adds zero.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Iteration counts, one slot per instrumented loop; the loops in this class use fixed slots 29
     * through 37.
     */
    private static volatile long loop_counter_[] = new long[100];
    /**
     * Total milliseconds spent in each instrumented loop, indexed by the same slot numbers as
     * loop_counter_.
     */
    private static volatile long loop_msec_[] = new long[100];



    /**
     * Cache from a class to the model object interface that InterfaceIntrospector finds for it,
     * filled on demand by getIntfClsFromMap.
     */
    private static Map modelObjectIntfClsMap_;

    /**
     * Cache from a class to its introspected property descriptors, filled on demand by
     * getPropFromMap.
     */
    private static Map modelObjectPropMap_;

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
     * Looks in the cache and introspects only on a miss. If the introspector returns null, that
     * null is stored, but get still returns null, so the next call introspects again.
     */
    protected static Class getIntfClsFromMap(Class cls) {
        Class objCls = (Class) modelObjectIntfClsMap_.get(cls);

        if (objCls == null) {
            objCls = InterfaceIntrospector.getModelObjectInterface(cls);
            addIntfClsToMap(cls, objCls);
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
                PersistenceCapable JDO;

                // A new jdo is cast directly and skipped only if it is already persistent and
                // deleted. An existing jdo goes through persistence, and a null result skips it
                // entirely.
                if( !log ) // (statement 1)
                {
                    JDO = (PersistenceCapable)jdo;
                    if( JDO.jdoIsPersistent() && JDO.jdoIsDeleted() ) continue;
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
                if( (log || PessimisticInsertion.NO_UPDATE == noUpdateEvent) && !JDO.jdoIsDirty() )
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
                PersistenceCapable JDO;

                // Same rule as the update pass: a new jdo is used as is unless it is persistent
                // and deleted, and an existing one must resolve through persistence.
                if( newJDO )
                {
                    JDO = (PersistenceCapable)jdo;
                    if( JDO.jdoIsPersistent() && JDO.jdoIsDeleted() ) continue;
                }
                else if( null == (JDO = persistence(jdo)) ) continue;// (statement 2)

                // ---------------------------------------------------
                // new jdos to be inserted and dirty jdos get their display name and poJdo updated
                // ---------------------------------------------------
                if( (newJDO && PessimisticInsertion.NO_UPDATE != insertion) || JDO.jdoIsDirty() )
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
}
