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
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.engine.TopologyStorageEngine;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.Query;

public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);
    /**
     * Read once at class load. When false, the loops below add 0 to the millisecond totals and
     * never touch the iteration counts.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Each loop uses its own fixed slot, for example 13 for garbage collection and 14 for logging
     * removed GUIDs. The 100 slots cover the highest index used here, 67.
     */
    private static volatile long[] loop_counter_ = new long[100];
    private static volatile long[] loop_msec_ = new long[100];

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

    //
    // GC (Garbage Collection)
    //
    protected static final PlanFetch PROPERTY;

    /**
     * Reads the static FetchPlanGC field of the given class through FieldX, with PROPERTY as the
     * third argument. It casts the result to the fetch plan gcJdo queries with: pairs of a
     * data-object class and field names.
     */
    public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> GC(Class<? extends BaseJdo> cls) {
        return (Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>)FieldX.get(cls, "FetchPlanGC", PROPERTY);
    }

    /**
     * Query callback whose thrown hook logs exceptions as warnings instead of rethrowing them.
     */
    static class QueryInCache<T> extends TopologyStorageEngine.InCache<T> {
        public void thrown(Exception exception)
        {
            log_.warning(exception);
        }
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
}
