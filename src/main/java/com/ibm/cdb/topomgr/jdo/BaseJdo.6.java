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
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectObjectModifiedEvent;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import javax.jdo.spi.PersistenceCapable;

/**
 * Abstract base of the persistent model objects; the static helpers below take the object to
 * change as a parameter instead of working on this.
 */
public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface
{
    private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

    /**
     * Read once at class load; when false, the relationship loops take no timestamps and never
     * touch the iteration counters.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Each loop uses its own fixed slot in these arrays (71 and 38 here), so the arrays must stay
     * longer than the highest slot index in use.
     */
    private static volatile long[] loop_counter_ = new long[100];
    private static volatile long[] loop_msec_    = new long[100];
    /**
     * getTopomgrGenerateExplicitRelationship on these settings decides whether any Relationship
     * object is created or removed by this class.
     */
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();

    private static final Collection<String> NO_HAS = new HashSet<>();
    /**
     * Names of attributes whose changes updatePrimitiveAttribute still stores but never writes to
     * the audit log.
     */
    private static final Collection changeless;

    /**
     * Keys of the inner map that update fills for one object; the update methods here use SOURCE,
     * HARDWARE and TYPE.
     */
    enum PersObj {
        CLASS,
        SOURCE,
        HARDWARE,
        TYPE
    }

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
            if ((currentValue != null) && ((PersistenceCapable) currentValue).jdoIsDeleted()) {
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
                if (contained && currentValue!=null && ((PersistenceCapable) currentValue).jdoIsPersistent()) {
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
            if (currentValue==null || ((PersistenceCapable) currentValue).jdoIsDeleted()) {
                return;
            }
            propDesc = getPropDesc(currentValue, "parent");
            if (propDesc != null) {
                m = propDesc.getWriteMethod();
                m.invoke(attrValue, jdo);
            }
    
        } catch (Exception ex) {
            // Every exception, including failures of the parent setters above, is logged and
            // swallowed.
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("BaseJdo.E.21"), ex);
            }
        }
    }

}
