/*
 * Base class for persistent JDO objects, with static helpers that write array-valued attributes
 * through reflection. updateArrayAttribute reads the attribute's current array through its getter.
 * Depending on the request's dataInBy value, it then replaces that array with the passed one,
 * merges the two by guid, or treats the attribute as a contained set whose left-out members are
 * detached and removed. It ends by logging the change and updating relationships.
 * updateArrayAddAttribute adds one element through the attribute's add method and logs it; one
 * overload also generates a relationship.
 */
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.events.ObjectArrayModifiedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;

import java.beans.PropertyDescriptor;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * Base class for all JDO objects.
 */
public abstract class BaseJdo extends DataObject implements PersistentObject, BaseJdoInterface {

  /**
   * The <code>Logger</code> instance to be used within this class.
   */
  private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

  /**
   * When this property is true, each loop below counts its iterations in loop_counter_ at a fixed
   * slot (52 to 58) and adds its elapsed milliseconds to loop_msec_ at the same slot; when it is
   * false the slots get 0 added.
   */
  private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
  private static volatile long[] loop_counter_ = new long[100];
  private static volatile long[] loop_msec_ = new long[100];

  /**
   * Used in updateArrayAttribute to load an attribute's current array through its getter, using
   * the component class's fetch groups joined with FetchGroup_ArrayAttribute.
   */
  static final FinalPlan PLAN;

  /**
   * Passed as the argument list to a child's parent setter, to detach children that stayed marked
   * as deleted.
   */
  private static final Object[] NULL;

  /**
   * Additional fetch-group for array attributes, united with the class fetch-groups when loading an array attribute.
   */
  private static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_ArrayAttribute;

  /**
   * Reflective helper bound to one jdo instance (created through jdo.new Methods()); once
   * initialize is given a property name, getter() and haser() supply the Methods that read the
   * attribute and test whether it is set.
   */
  protected final class Methods extends DataObject.HasGet {
    protected Methods() {
      super();
    }

    @Override
    protected boolean hasless(final String attribute) {
      // Returns true when the attribute is listed in JdoObject.NO_HAS.
      return JdoObject.NO_HAS.contains(attribute);
    }

    @Override
    protected boolean Hasless(final String attribute) {
      // Same test as hasless, but against the NO_HAS set seen from BaseJdo rather than JdoObject's
      // set.
      return BaseJdo.NO_HAS.contains(attribute);
    }
  }

  /** Keys of the per-object update maps. **/
  enum PersObj {
    CLASS, SOURCE, HARDWARE, TYPE
  }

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

            if (contained && 1 == dataInBy) {

              // Marks every persistent current member as deleted and records it by guid in
              // currentObjects; members sent again are undeleted further down, so only the ones
              // left out stay marked.
              long start = useCounters_ ? System.currentTimeMillis() : 0L;
              for (Object o : currentArray) {
                if (useCounters_)
                  loop_counter_[52]++;
                if ((null != o) && ((PersistenceCapable) o).jdoIsPersistent()) {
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
            if (0 != currentSetLength && 0 == dataInBy) {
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
      if (0 == dataInBy && 0 != currentSetLength) {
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

        if (null != currentArray && 1 == dataInBy) {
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
              if (((PersistenceCapable) element).jdoIsPersistent()) {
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
      if (0 == dataInBy && 0 != currentSetLength) {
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
      if (contained && (1 == dataInBy) && (null != currentArray)) {

        // Last step for contained attributes: children that were marked as deleted and never
        // undeleted are removed with removeJdo.
        long start = useCounters_ ? System.currentTimeMillis() : 0L;
        for (final Object o : currentArray) {
          if (useCounters_)
            loop_counter_[57]++;
          // Objects JDO already reports as deleted are only logged, so removeJdo is not called on
          // them a second time.
          if ((null != o) && ((PersistenceCapable) o).jdoIsDeleted()) {
            log_.debug("BaseJdo.updateArrayAttribuite() - " + o + " was already removed by a different thread");
          }
          else if ((null != o) && ((PersistenceCapable) o).jdoIsPersistent() ) { 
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

}
