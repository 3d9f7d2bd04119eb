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
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Base implementation class for all JDO classes in the Topology Manager.
 */
public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {

    /**
     * One logger is shared by every subclass and every static helper; most messages are guarded by
     * isLoggable checks.
     */
    private static final Logger log_ = LogFactory.getLogger( BaseJdo.class );

    /**
     * Read once when the class loads; when false, loops skip the counter increment and add 0 to
     * the timing slots.
     */
    private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
    /**
     * Iteration counts indexed by loop, so each instrumented loop in this class uses its own fixed
     * slot, summed across all calls and threads; volatile applies to the array reference, not to
     * the slots.
     */
    private static volatile long[] loop_counter_ = new long[100];
    /**
     * Elapsed milliseconds per loop, using the same slot numbers as loop_counter_.
     */
    private static volatile long[] loop_msec_ = new long[100];

    /**
     * Shared properties; getTopomgrGenerateExplicitRelationship gates every relationship update in
     * this class.
     */
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();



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
            if((ctx.getRequestContext().getDataInBy() == 0) && (currentSet != null)) {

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
                        if(guidMap.containsKey(guid_)) {
                            guidMap.put(guid_, (ModelObject)element);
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
                Object[] oldvalues = (Object[])oldMos.toArray(new Object[0]);
                Object[] newvalues = (Object[])newList.toArray(new Object[0]);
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
            if((0 == dataInBy) && (null != currentSet)) {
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
            // through getGuid, others by casting each element to Guid; this String[] also becomes
            // the return value.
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
                            l[i] = ((Guid)Array.get(currentSet, i)).toString();
                        }
                        loop_msec_[47] += useCounters_ ? System.currentTimeMillis() - startMsec47 : 0L;
                    }
                    // Reassigning here means callers receive GUID strings rather than the raw
                    // previous array whenever logUpdate is true.
                    currentSet = l;
                }
                //choose what needs to be logged
                if((ctx.getRequestContext().getDataInBy() == 0) && (currentSet != null)) {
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


}
