/*
 * Compares two HubTransport model objects and records their differences, adding hub-level checks
 * on top of the results the TransportServerCompare superclass produces. similarObject decides
 * whether two hubs stand for the same thing by trying three identity groups in turn. compareObject
 * takes the superclass results first, then pairs the elements of the messageClassifications and
 * journals arrays one by one, and finally compares the voicemailJournalingEnabled flag, nesting
 * each difference under the attribute's name. Nested element compares are created by reflection
 * from class names that CompareUtil returns, are given their model objects through
 * setOriginalObject, and share one refMap of already-compared pairs. hasNotNullAttr answers
 * whether any hub-level attribute is set, and the subtype checks inside compareObject ask nested
 * compares the same question.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;
import com.seldelor.platform.model.topology.app.messaging.exchange.HubTransport;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one HubTransport as the left side of a comparison; the right side is the original object
 * of the ICompare passed in. Every hub-level read casts getOriginalObject() to HubTransport, so
 * the wrapped object must be of that type.
 */
public class HubTransportCompare extends TransportServerCompare {

  /**
   * One logger is shared by all instances. Debug and trace lines carry attribute names and
   * timings, and error lines carry exceptions that are caught, logged and not rethrown, which is
   * how most failures in this class end.
   */
  private static Logger logger = LogFactory.getLogger(HubTransportCompare.class);

  /**
   * Null until the one-argument constructor or setOriginalObject sets it. While it is null, equals
   * returns false, hashCode and toString use Object's versions, and similarObject returns false.
   */
  private HubTransport originalObject = null;

  /**
   * Stores the reference it is given without copying it, so later changes to the hub are seen by
   * later compares.
   */
  public HubTransportCompare(HubTransport originalObject) {
    super();
    this.originalObject = originalObject;
  }

  /**
   * This form lets the class be created through Class.forName(name).newInstance(), the way
   * compareObject creates nested compares. An instance made this way must receive
   * setOriginalObject before any compare call.
   */
  public HubTransportCompare() {
    super();
  }

  /**
   * Casts to HubTransport at once, so a ModelObject of another type fails here with
   * ClassCastException rather than later inside a compare.
   */
  public void setOriginalObject(ModelObject mo) {
    this.originalObject = (HubTransport) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Compares this object to the specified object by guid.
   * 
   * @return true if both original objects have the same guid; otherwise false.
   */
  public boolean equals(Object o) {

    // Equality depends only on the guids of the wrapped objects, so two wrappers around different
    // instances that share a guid are equal. Any exception, such as o not being an ICompare, a
    // null original object, or a null guid on this side, is caught and reported as not equal.
    try {
      ICompare thatObj = (ICompare) o;
      ModelObject thisOrig = this.getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      return (thisOrig.getGuid().equals(thatOrig.getGuid()));
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * @return an integer hash code for this object
   */
  public int hashCode() {

    // Hashes the same guid that equals uses, so equal wrappers hash alike. If the original object
    // or its guid is missing, the identity hash from Object is used instead.
    try {
      ModelObject thisOrig = this.getOriginalObject();
      return thisOrig.getGuid().hashCode();
    } catch (Exception e) {
      return super.hashCode();
    }
  }

  public String toString() {

    try {
      // Builds the class name plus the guid. This string is what the refMap debug line and the
      // leftGuid/rightGuid debug lines print.
      return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Checks whether this object is similar to the specified object. The objects are similar as soon as
   * one group of identifying attributes matches.
   * 
   * @param obj object to compare
   * 
   * @return true if the objects are similar; otherwise false.
   */
  public boolean similarObject(ICompare obj) {

    // A null argument, no wrapped object on this side, or a right side that is not a HubTransport
    // means not similar. This guard is also what keeps the later casts of obj's original object
    // from failing.
    if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof HubTransport))
      return false;

    // Three groups are tried in order: roleName alone, then primarySAP together with keyName, then
    // managedSystemName alone. The first group that matches returns true. Within a group each
    // check runs only while notSimilar is still false, so the group matches only when every check
    // in it passes.
    boolean notSimilar = false;

    // check roleName
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        // A value counts only when its has-flag is set, and an unset value on either side fails
        // the group, so two hubs that both lack roleName are not similar by this group. Example:
        // left roleName "A" and right unset sets notSimilar to true, and the primarySAP group is
        // tried next.
        if (((HubTransport) this.getOriginalObject()).hasRoleName())
          left = ((HubTransport) this.getOriginalObject()).getRoleName();

        if (((HubTransport) obj.getOriginalObject()).hasRoleName())
          right = ((HubTransport) obj.getOriginalObject()).getRoleName();

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          // at least one is null
          notSimilar = true;
        }
      } catch (Exception e) {
        // An exception here is logged and leaves notSimilar as it was at the moment of failure, so
        // the group's outcome depends on how far the checks got.
        logger.error(e.toString(), e);
      }
    }

    // similar if this group matched, otherwise try the next group
    if (!notSimilar)
      return true;

    // Resets the flag so the failed roleName group does not carry over into the next group.
    notSimilar = false;

    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((HubTransport) this.getOriginalObject()).hasPrimarySAP())
          left = ((HubTransport) this.getOriginalObject()).getPrimarySAP();

        if (((HubTransport) obj.getOriginalObject()).hasPrimarySAP())
          right = ((HubTransport) obj.getOriginalObject()).getPrimarySAP();

        // Bind addresses are not compared with equals. Each side is wrapped in a
        // BindAddressCompare and judged by that class's similarObject, so the rules for when two
        // addresses match are kept there.
        if (left != null && right != null) {
          BindAddressCompare ba1 = new BindAddressCompare(((HubTransport) this.getOriginalObject()).getPrimarySAP());
          BindAddressCompare ba2 = new BindAddressCompare(((HubTransport) obj.getOriginalObject()).getPrimarySAP());
          if (!ba1.similarObject(ba2)) {
            notSimilar = true;
          }
        } else {
          // at least one is null
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    }

    // Runs only if the primarySAP check passed, which makes keyName the second half of the same
    // group. A primarySAP mismatch skips this check and goes straight to the managedSystemName
    // group.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((HubTransport) this.getOriginalObject()).hasKeyName())
          left = ((HubTransport) this.getOriginalObject()).getKeyName();

        if (((HubTransport) obj.getOriginalObject()).hasKeyName())
          right = ((HubTransport) obj.getOriginalObject()).getKeyName();

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          // at least one is null
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    }

    // similar if this group matched, otherwise try the next group
    if (!notSimilar)
      return true;

    notSimilar = false;

    // Last group, and its outcome is the method's answer. Example: roleNames differ, the
    // primarySAPs are similar but the keyNames differ, and both managedSystemNames are "M". The
    // first two groups fail and this group returns true.
    if (!notSimilar) {
      try {
        Object left = null;
        Object right = null;

        if (((HubTransport) this.getOriginalObject()).hasManagedSystemName())
          left = ((HubTransport) this.getOriginalObject()).getManagedSystemName();

        if (((HubTransport) obj.getOriginalObject()).hasManagedSystemName())
          right = ((HubTransport) obj.getOriginalObject()).getManagedSystemName();

        if (left != null && right != null) {
          if (!left.equals(right)) {
            notSimilar = true;
          }
        } else {
          // at least one is null
          notSimilar = true;
        }
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
    }

    // Reaching this line with notSimilar false means managedSystemName matched on both sides.
    if (notSimilar)
      return false;
    else
      return true;
  }

  /**
   * Compares this object to the specified object.
   * 
   * @param o object to compare
   * @param includeDynamic
   *          true if compare all attributes including dynamic attributes
   * @param includeDeep
   *          true if compare all attributes including deep compare attributes
   * 
   * @return an ObjectCompareResults object containing the difference results.
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
    // Starts a new, empty TwoDimensionalMap of compared pairs, so pairs seen in an earlier
    // top-level call are never skipped in this one.
    return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
    
  /**
   * Compares this object to the specified object.
   * 
   * @param o object to compare
   * @param includeDynamic
   *          true if compare all attributes including dynamic attributes
   * @param includeDeep
   *          true if compare all attributes including deep compare attributes
   * @param refMap
   *          pairs of compare objects that have already been compared
   */
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Both original objects must be non-null, because resolving their model interfaces for the
    // debug line happens outside any try block.
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    try {
      logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
          + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
          + thatOriginalObject.getGuid());
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    
    // A pair already recorded in refMap returns an empty result that holds just the two originals.
    // The pair therefore adds no differences a second time when nested compares lead back to it.
    if (refMap.get(this, o) != null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
    }

    ObjectCompareResults results = null;
    
    // The superclass compares the inherited attributes first, with the same flags and refMap. The
    // hub-specific differences below are added into this same results object.
    results = super.compareObject(o, includeDynamic, includeDeep, refMap);

    // local attributes can only be compared against another HubTransportCompare
    HubTransportCompare obj;
    // Hub attributes can only be read from another HubTransportCompare. Any other ICompare makes
    // this cast throw, and then only the superclass results are returned.
    try {
      obj = (HubTransportCompare) o;
    } catch (Exception ex) {
      return results;
    }

    // check messageClassifications
    {
      // The start time is used only for the exec-time debug line at the end of this block and has
      // no effect on results.
      long starttime = System.currentTimeMillis();
      // Collects left-only entries, right-only entries and differing matched pairs for this
      // attribute. It is attached to results only if it ends up non-empty.
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      // do array compare
      Object[] leftArray = null;
      Object[] rightArray = null;

      // Each array is read only when its has-flag is set. Otherwise it stays null, and the
      // branches below treat null the same as an empty array.
      try {
        if (((HubTransport) this.getOriginalObject()).hasMessageClassifications())
          leftArray = ((HubTransport) this.getOriginalObject()).getMessageClassifications();

        if (((HubTransport) obj.getOriginalObject()).hasMessageClassifications())
          rightArray = ((HubTransport) obj.getOriginalObject()).getMessageClassifications();
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
      
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;

        // Four cases, decided by emptiness. When both arrays are empty nothing is added. When only
        // left has elements, every one of them is reported as missing on the right. When only
        // right has elements, every one is reported as missing on the left. When both have
        // elements, the pairing loop runs.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

          // Each left element is wrapped in ExchangeMessageClassificationCompare only to carry its
          // original object into a result whose right side is null.
          if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new ExchangeMessageClassificationCompare((ExchangeMessageClassification) leftArray[li]); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
            // Mirror of the left-only case: each right element becomes a result whose left side is
            // null.
            for (int ri = 0; ri < rightArray.length; ri++) {
              compareRight = new ExchangeMessageClassificationCompare((ExchangeMessageClassification) rightArray[ri]); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } else {
            logger.debug("messageClassifications(com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare)leftArray lengh=" + leftArray.length
                + "; rightArray length=" + rightArray.length);
            // These lists are working copies that shrink as elements are paired. Whatever stays in
            // rightList after the outer loop is reported as missing on the left.
            java.util.List leftList = CompareUtil.array2List(leftArray);
            java.util.List rightList = CompareUtil.array2List(rightArray);

            // Both loops run from the end, so removing the element at the current index leaves the
            // lower, not yet visited indices where they were. Each left element takes the first
            // right element, scanning from the end, that is the same object or a similar one.
            // Example: left [A,B] and right [B2,C], where B2 is the same object as B. B pairs with
            // B2 and both are removed. A finds no partner and is reported as missing on the right.
            // C is left over and is reported as missing on the left.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              boolean matchFound = false;

              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                Object right = rightList.get(ri);

                // When CompareUtil says the two are the same object, the pair is removed with no
                // nested result, so identical elements add no difference.
                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                  leftList.remove(li);
                  rightList.remove(ri);
                  matchFound = true;
                  break;
                } else {
                  logger.trace("(messageClassifications" + "same object NOT found.");
                  
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // CompareUtil classifies how the two element interfaces relate, using the
                    // attribute's declared element type as the base, and names the compare class
                    // to use. Only the first key of the returned map is read: that key is the
                    // compare case for the switch below, and its value is the class name.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification");
                    Set keys =  compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    // Nested compares are created by reflection and then given their originals
                    // through setOriginalObject. For this to work, each such compare class needs
                    // an accessible constructor that takes no arguments.
                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) leftArray[li]); // TODO: this should be genericized
                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                    logger.debug("(messageClassifications" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                        + compareRight.toString());
                    // Only similar elements are compared in depth. If a right element is neither
                    // the same nor similar, it is passed over and the search for this left element
                    // goes on.
                    if (compareLeft.similarObject(compareRight)) {
                      logger.debug("****** calling compareObject for attribute messageClassifications");
                      // The shared refMap is passed down, so nested compares skip pairs already
                      // compared in this top-level call.
                      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                      // A non-empty nested result is recorded as a matched difference. The
                      // class-type checks below run only when the two values came out equal.
                      if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r); // TODO: this should be genericized
                      } else {

                        // The switch asks whether the more specific side has attributes that the
                        // common compare class did not look at. If it does, an "Object Class Type"
                        // entry with both interface names is added to r, and r is recorded as a
                        // matched difference.
                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // TODO: generalize this
                        switch (compareCase.intValue()) {
                        // The null case is expected to be handled before this point, so it is only
                        // logged.
                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;

                        // Both sides have the same interface, so the equal result stands and
                        // nothing is added.
                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                          break;

                        // The left side is the supertype, so the right element may carry extra
                        // fields. The compare class for the right element's actual interface
                        // checks whether any of its directly defined attributes is set.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            // loop & compare
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            // Walks up the right interface's super-interfaces toward the left
                            // (root) interface. For each super-interface, the walk stops when it
                            // reaches the root by name. Otherwise sClass moves to that interface,
                            // and if the interface still lies under the root, its compare class
                            // checks whether the right element has values defined at that level.
                            // The first value found records the class-type difference and ends the
                            // loop.
                            while (ctd) { // TODO: need to put upper limit
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                // Reaching the root itself means every level in between was
                                // checked and none had a value, so the elements are equal in value
                                // but differ in type. This case is only logged.
                                if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                      + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                  ctd = false;
                                  break;
                                }

                                // sClass moves to the interface being visited, so the next pass of
                                // the while loop reads that interface's own super-interfaces.
                                sClass = supers[i]; // set super class as the new class
                                
                                // isAssignableFrom is true when sClass is the root interface or
                                // extends it, so only levels at or under the left type are checked
                                // for values.
                                if (rootCls.isAssignableFrom(sClass)) {
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                } else {
                                  // Only the last super-interface ends the walk when it is off the
                                  // root's branch. Earlier interfaces off that branch are passed
                                  // over, so a later one can still lead to the root.
                                  if (i == supers.length - 1) { // [TODO: check this]
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                    break;
                                  }
                                }

                                // diff is false when the walk starts and is set only by a check
                                // made inside this loop. A hit at any level therefore records the
                                // class-type difference exactly once and stops the walk.
                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                      rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;

                        // Mirror of the case above with the roles swapped. The left element is the
                        // subtype, so its own compare class is checked first, and then its
                        // super-interfaces are walked up toward the right interface.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left); // TODO: this should be genericized
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            // loop & compare
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) { // TODO: need to put upper limit
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                      + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                  ctd = false;
                                  break;
                                }

                                sClass = supers[i]; // set super class as the new class
                                
                                if (rootCls.isAssignableFrom(sClass)) {
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject) leftArray[li]); // TODO: this should be genericized
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                } else {
                                  if (i == supers.length - 1) { // [TODO: check this]
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                    break;
                                  }
                                }

                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                      rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;

                        // Sibling types share a base, but neither extends the other. Each side's
                        // own compare class is asked in turn, left first, and a value on either
                        // side records the class-type difference.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left); // TODO: this should be genericized
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                            } else {
                              // Neither sibling carries a value at its own level, so the elements
                              // are equal apart from their type. This case is only logged.
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                  + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              break;
                            }
                          }

                        // An unsupported relation between the two interfaces is logged only. r is
                        // empty at this point, so nothing is recorded.
                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                              + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          break;

                        default:
                          break;
                        }
                      }

                      // A similar pair is removed whether or not it differed, so neither element
                      // is reported again as missing on either side.
                      logger.debug("(messageClassifications" + "similar object found.  shrinking list");
                      leftList.remove(li);
                      rightList.remove(ri);
                      matchFound = true;
                      break;
                    }
                }
              }

              // No right element was the same as this left element or similar to it, so the left
              // element is reported as missing on the right.
              if (!matchFound) {
                compareLeft = new ExchangeMessageClassificationCompare((ExchangeMessageClassification) leftArray[li]); // TODO: this should be genericized
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } // end for loop

            logger.debug("(messageClassifications" + ") leftList lengh=" + leftList.size() + "; rightList length="
                + rightList.size());
            // Right elements still left after every left element was tried had no partner, so each
            // one is reported as missing on the left.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new ExchangeMessageClassificationCompare((ExchangeMessageClassification) rightList.get(ri)); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = messageClassifications, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } // end else both not empty
        }
            
      } catch (Exception e) {
        // An exception anywhere in the pairing is logged and ends this attribute's comparison.
        // Entries already added to arrayCmp are still attached below.
        logger.error(e.toString(), e);
      }
      // The attribute name is the key under which the array results nest. An empty arrayCmp adds
      // nothing, so equal arrays leave no trace in results.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("messageClassifications", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for "+"messageClassifications"+"(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeMessageClassificationCompare)" + " exec time: "
          + (endtime - starttime));
    }

    // check journals
    {
      // journals follows the same procedure as messageClassifications. The differences are that
      // ExchangeJournalRule is the base element type and ExchangeJournalRuleCompare is used for
      // the one-sided entries. The timing here covers only the journals block.
      long starttime = System.currentTimeMillis();
      ArrayCompareResults arrayCmp = new ArrayCompareResults();

      // do array compare
      Object[] leftArray = null;
      Object[] rightArray = null;

      try {
        if (((HubTransport) this.getOriginalObject()).hasJournals())
          leftArray = ((HubTransport) this.getOriginalObject()).getJournals();

        if (((HubTransport) obj.getOriginalObject()).hasJournals())
          rightArray = ((HubTransport) obj.getOriginalObject()).getJournals();
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
      
      try {
        ICompare compareLeft = null;
        ICompare compareRight = null;

        // Same four-way split on emptiness as above: nothing when both arrays are empty, one-sided
        // entries when only one is empty, and pairing when both have elements.
        if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {

          if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
            for (int li = 0; li < leftArray.length; li++) {
              compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) leftArray[li]); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, right missing");
              arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
            }
          } else if ((rightArray != null && rightArray.length != 0) && (leftArray == null || leftArray.length == 0)) {
            for (int ri = 0; ri < rightArray.length; ri++) {
              compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightArray[ri]); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } else {
            logger.debug("journals(com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare)leftArray lengh=" + leftArray.length
                + "; rightArray length=" + rightArray.length);
            java.util.List leftList = CompareUtil.array2List(leftArray);
            java.util.List rightList = CompareUtil.array2List(rightArray);

            // Same backward scan with removal as in the first array. Each left rule takes the
            // first right rule that is the same or similar, and both are dropped from the working
            // lists.
            for (int li = leftList.size() - 1; li >= 0; li--) {
              boolean matchFound = false;

              Object left = leftList.get(li);
              Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
              for (int ri = rightList.size() - 1; ri >= 0; ri--) {
                Object right = rightList.get(ri);

                if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                  leftList.remove(li);
                  rightList.remove(ri);
                  matchFound = true;
                  break;
                } else {
                  logger.trace("(journals" + "same object NOT found.");
                  
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The class relation is looked up against ExchangeJournalRule, so subtypes of
                    // journal rules go through the same switch on the compare case.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule");
                    Set keys =  compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

                    compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) leftArray[li]); // TODO: this should be genericized
                    compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                    logger.debug("(journals" + " leftGuid=" + compareLeft.toString() + "; rightGuid="
                        + compareRight.toString());
                    // Similar rules are compared in depth with the shared refMap. A dissimilar
                    // right rule is passed over for this left rule and stays available for other
                    // left rules.
                    if (compareLeft.similarObject(compareRight)) {
                      logger.debug("****** calling compareObject for attribute journals");
                      ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                      if (!r.isEmpty()) {
                        arrayCmp.addNestedResultsMatch(r); // TODO: this should be genericized
                      } else {

                        boolean diff = false;
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // TODO: generalize this
                        switch (compareCase.intValue()) {
                        case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                          logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                          break;

                        case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                          logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                          break;

                        // Same subtype check as for messageClassifications. Extra set values on
                        // the more specific right rule add an "Object Class Type" entry to r.
                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                          compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                          compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                          diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            // loop & compare
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while (ctd) { // TODO: need to put upper limit
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                      + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                  ctd = false;
                                  break;
                                }

                                sClass = supers[i]; // set super class as the new class
                                
                                if (rootCls.isAssignableFrom(sClass)) {
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                  compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                                  diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                } else {
                                  if (i == supers.length - 1) { // [TODO: check this]
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                    break;
                                  }
                                }

                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                      rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;

                        // Here the left rule is the subtype. Its own attributes are checked first,
                        // and then its interfaces are walked up toward the right interface.
                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                          logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left); // TODO: this should be genericized
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            // loop & compare
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());

                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while (ctd) { // TODO: need to put upper limit
                              Class[] supers = sClass.getInterfaces();
                              for (int i = 0; i < supers.length; i++) {
                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                if (supers[i].getName().equals(rootCls.getName())) {
                                  logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                      + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                  ctd = false;
                                  break;
                                }

                                sClass = supers[i]; // set super class as the new class
                                
                                if (rootCls.isAssignableFrom(sClass)) {
                                  rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                  compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                  compareLeft.setOriginalObject((ModelObject) leftArray[li]); // TODO: this should be genericized
                                  diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                } else {
                                  if (i == supers.length - 1) { // [TODO: check this]
                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                    ctd = false;
                                    break;
                                  }
                                }

                                if (diff) {
                                  r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                      rightActualClass.getName()));
                                  arrayCmp.addNestedResultsMatch(r);
                                  ctd = false;
                                  break;
                                }
                              }
                            }
                          }
                          break;

                        // For sibling journal-rule types, the left rule's own attributes are
                        // checked first and then the right rule's.
                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                          logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                          leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                          compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                          compareLeft.setOriginalObject((ModelObject) left); // TODO: this should be genericized
                          diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                          if (diff) {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                rightActualClass.getName()));
                            arrayCmp.addNestedResultsMatch(r);
                            break;
                          } else {
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right); // TODO: this should be genericized
                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

                            if (diff) {
                              r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),
                                  rightActualClass.getName()));
                              arrayCmp.addNestedResultsMatch(r);
                              break;
                            } else {
                              logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
                                  + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                              break;
                            }
                          }

                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                          logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
                              + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                          break;

                        default:
                          break;
                        }
                      }

                      logger.debug("(journals" + "similar object found.  shrinking list");
                      leftList.remove(li);
                      rightList.remove(ri);
                      matchFound = true;
                      break;
                    }
                }
              }

              // A left rule with no same or similar partner is reported as missing on the right.
              if (!matchFound) {
                compareLeft = new ExchangeJournalRuleCompare((ExchangeJournalRule) leftArray[li]); // TODO: this should be genericized
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, right missing");
                arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
              }
            } // end for loop

            logger.debug("(journals" + ") leftList lengh=" + leftList.size() + "; rightList length="
                + rightList.size());
            // Right rules still left after the scan are reported as missing on the left.
            for (int ri = rightList.size() - 1; ri >= 0; ri--) {
              compareRight = new ExchangeJournalRuleCompare((ExchangeJournalRule) rightList.get(ri)); // TODO: this should be genericized
              logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = journals, left missing");
              arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
            }
          } // end else both not empty
        }
            
      } catch (Exception e) {
        logger.error(e.toString(), e);
      }
      // Journal differences nest under "journals" only when some were found.
      if (!arrayCmp.isEmpty()) {
        results.addNestedResults("journals", arrayCmp);
      }
      long endtime = System.currentTimeMillis();
      logger.debug("array comparison for "+"journals"+"(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeJournalRuleCompare)" + " exec time: "
          + (endtime - starttime));
    }

    // check attributes directly defined on this interface
    try {
      // Only the has-flags are read here. The value getter is called only for a side whose flag is
      // set, so an unset flag counts as absent rather than as false.
      boolean left = ((HubTransport) this.getOriginalObject()).hasVoicemailJournalingEnabled();
      boolean right = ((HubTransport) obj.getOriginalObject()).hasVoicemailJournalingEnabled();

      // When neither side is set, there is no difference. Examples: left unset and right true
      // gives (null, true); left true and right true adds nothing; left true and right false gives
      // (true, false).
      if (left || right) {
        // Only the right side is set, so the right value is recorded with null on the left.
        if (!left && right) {
          results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(null, Boolean
              .valueOf(((HubTransport) obj.getOriginalObject()).getVoicemailJournalingEnabled())));
        } else if (left && !right) {
          results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(Boolean
              .valueOf(((HubTransport) this.getOriginalObject()).getVoicemailJournalingEnabled()), null));
        } else if (((HubTransport) this.getOriginalObject()).getVoicemailJournalingEnabled() != ((HubTransport) obj
            .getOriginalObject()).getVoicemailJournalingEnabled()) {
          // Both sides are set but hold different values, so both values are recorded as boxed
          // Booleans.
          logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare - Diff = "
              + "voicemailJournalingEnabled");
          results.addNestedResults("voicemailJournalingEnabled", new PrimitiveCompareResults(Boolean
              .valueOf(((HubTransport) this.getOriginalObject()).getVoicemailJournalingEnabled()), Boolean
              .valueOf(((HubTransport) obj.getOriginalObject()).getVoicemailJournalingEnabled())));
        }
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }

    // Holds the superclass differences plus any nested entries for messageClassifications,
    // journals and voicemailJournalingEnabled.
    return results;
  }

  /*
   * Returns true if any attribute defined directly on this interface is set.
   */
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    ModelObject thisOriginalObject = getOriginalObject();

    boolean foundNotNullAttr = false;

    logger.trace("hasNotNullAttr() - this original object: " + (HubTransport) this.getOriginalObject());
    // The checks run in a fixed order and return true at the first attribute found. An array
    // counts only when its has-flag is set and the array is non-empty. The flag counts as soon as
    // its has-flag is set, whatever its value.
    try {
      // check messageClassifications
      if (((HubTransport) getOriginalObject()).hasMessageClassifications()) {
        {
          logger.trace("messageClassifications=" + ((HubTransport) getOriginalObject()).getMessageClassifications());
          logger.trace("messageClassifications array length="
              + (((HubTransport) getOriginalObject()).getMessageClassifications() == null ? "null" : String.valueOf(((HubTransport) getOriginalObject()).getMessageClassifications().length)));
          // A set has-flag with a null or empty array does not count, so an emptied array reads as
          // unset here.
          if (((HubTransport) getOriginalObject()).getMessageClassifications() != null
              && ((HubTransport) getOriginalObject()).getMessageClassifications().length != 0) {
            foundNotNullAttr = true;
            logger.trace("messageClassifications is not null");
            return foundNotNullAttr;
          }
        }
      }

      // check journals
      if (((HubTransport) getOriginalObject()).hasJournals()) {
        {
          logger.trace("journals=" + ((HubTransport) getOriginalObject()).getJournals());
          logger.trace("journals array length="
              + (((HubTransport) getOriginalObject()).getJournals() == null ? "null" : String.valueOf(((HubTransport) getOriginalObject()).getJournals().length)));
          if (((HubTransport) getOriginalObject()).getJournals() != null
              && ((HubTransport) getOriginalObject()).getJournals().length != 0) {
            foundNotNullAttr = true;
            logger.trace("journals is not null");
            return foundNotNullAttr;
          }
        }
      }

      // check voicemailJournalingEnabled
      if (((HubTransport) getOriginalObject()).hasVoicemailJournalingEnabled()) {
        logger.trace("voicemailJournalingEnabled="
            + ((HubTransport) getOriginalObject()).getVoicemailJournalingEnabled());
        // Example: voicemailJournalingEnabled set to false still makes this method return true,
        // because presence, not value, is what the subtype checks in compareObject look for.
        foundNotNullAttr = true;
        logger.trace("voicemailJournalingEnabled is not null");
        return foundNotNullAttr;
      }
    } catch (Exception e) {
      logger.error(e.toString(), e);
    }
    // False when nothing was set, or when an exception was logged before any attribute was found.
    return foundNotNullAttr;
  }
}
