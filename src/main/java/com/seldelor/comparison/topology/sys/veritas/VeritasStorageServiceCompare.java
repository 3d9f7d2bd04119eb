/*
 * Builds a tree of differences between two Veritas storage service model objects, on top of the
 * inherited service comparison. similarObject decides whether two services are the same entity. It
 * tries three tests in order: a similar primary service access point, then a similar host with an
 * equal name, then an equal managed system name. compareObject lets the superclass compare the
 * inherited attributes first. It then pairs up the elements of five array attributes (filesystem,
 * excludedDevices, volumes, plexes, diskGroups) and records matched, left-only and right-only
 * elements under each attribute's name. A TwoDimensionalMap passed down through every nested call
 * lets a pair already in it return at once. hasNotNullAttr reports whether any of those five
 * arrays holds elements.
 */
package com.seldelor.comparison.topology.sys.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare;
import com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare;
import com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare;
import com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.LocalFileSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.comparison.topology.sys.ServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object, and that wrapper is what equals, hashCode, toString and
 * the reference map see. Inherited service attributes are compared through the ServiceCompare
 * superclass. This class adds the Veritas similarity rule and the five array attributes. Nested
 * elements are handled by other compare classes, which are chosen by name at run time.
 */
public class VeritasStorageServiceCompare extends ServiceCompare {

    // Field Section
    private static Logger logger = LogFactory.getLogger(VeritasStorageServiceCompare.class);
    /**
     * The wrapped service stays null until a constructor argument or setOriginalObject supplies
     * one. While it is null, similarObject returns false, equals returns false, and hashCode and
     * toString fall back to the superclass versions.
     */
    private VeritasStorageService originalObject = null;

    // Method Section
    /*
          Constructor which sets the original object
     */
    public VeritasStorageServiceCompare(VeritasStorageService originalObject)
    {
         // The reference is stored as given, with no null check, so an unbound wrapper can be
         // built through this constructor as well as through the empty one.
         this.originalObject = originalObject;
    }
    /*
          Empty constructor
     */
    public VeritasStorageServiceCompare()
    {
    }
    /*
          sets the original object to this class
     */
    public void setOriginalObject(ModelObject mo)
    {
         // The cast throws ClassCastException for any ModelObject that is not a
         // VeritasStorageService; the field then keeps its previous value. The empty constructor
         // plus this setter is the pair used when compare objects are created through
         // Class.forName(...).newInstance(), which is how compareObject builds the compare objects
         // for array elements.
         this.originalObject = (VeritasStorageService) mo;
    }
    /*
          Gets the Original Object. If you want to get the Guid of the original Object, use the
          method getGuid() of the ModelObject.
     */
    public ModelObject getOriginalObject()
    {
          // The service is returned as a plain ModelObject so it fits the ICompare contract.
          // Callers that need Veritas getters cast it back, as every method here does.
          return this.originalObject;
    }
    /*
          Returns true if the Guid of this object equals the Guid of the Object passed in,
          false if not equals and not comparable
     */
    public boolean equals(Object o)
    {
         // Every failure is caught and read as "not equal", so equals never lets an Exception
         // escape. That covers o not being an ICompare, o being null, either side having no
         // wrapped object, and this side's guid being null.
         try {
            ModelObject thisOrig, thatOrig;
            // The cast accepts any ICompare implementation. A compare object of another class
            // wrapping a model object with the same guid therefore counts as equal, because the
            // class of the wrapper is never checked.
            ICompare thatObj = (ICompare) o;
            thisOrig = getOriginalObject();
            thatOrig = thatObj.getOriginalObject();
            // Equality rests only on the two guids. Two wrappers around different model instances
            // that carry the same guid are equal, and two wrappers around the same instance are
            // equal only if its guid can be read.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }
    /*
          Returns the hash code of the original object Guid, or if the Guid is not available, return the Object hash code
     */
    public int hashCode() {
        // The hash comes from the same guid that equals compares, so two equal wrappers always
        // produce the same hash.
        try {
            ModelObject thisOrig;
            thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e) {
            // This fallback runs only when the guid cannot be read, for example when no object is
            // bound. In that case equals already returns false, so the pairing of equals and
            // hashCode still holds.
            return super.hashCode();
        }
   }
   /*
          Returns a string representation either consisting of the Object Class Name and the Guid, or if the Guid is not available,
          the Object toString()
    */
    public String toString()
    {
         // Produces the class name followed by " of guid:" and the guid, which is how the log
         // lines in compareObject identify each side.
         try
         {
             // A null guid does not throw here: string concatenation turns it into the text
             // "null". Only a missing wrapped object triggers the fallback below.
             return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
         }
         catch (Exception e) {
             // Used when getOriginalObject() is null, so toString is still usable in log messages
             // about unbound wrappers.
             return super.toString();
         }
     }
    /*
           Returns true if the Objects are similar: they share a similar primary SAP, or a similar host and the same name,
           or the same managed system name.
    */
    public boolean similarObject(ICompare obj) {
        // The guard rejects a null argument and an unbound wrapper on this side. It also rejects a
        // wrapper whose model object is not a VeritasStorageService, and that includes a null
        // model object, because instanceof is false for null. No test below runs for these cases.
        if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof VeritasStorageService)) {
            return false;
        }
        // One flag is shared by the three tests. Each test starts with it false and sets it true
        // on failure. A test that leaves it false makes the method return true at once, so the
        // earliest passing test decides.
        boolean notSimilar = false;
        // checking similarity on sap
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                // Each side is read only when its has-method reports the attribute as set. An
                // unset attribute stays null, and a null is treated like a mismatch below.
                if (((VeritasStorageService) this.getOriginalObject()).hasPrimarySAP()) {
                    left = ((VeritasStorageService) this.getOriginalObject()).getPrimarySAP();
                }
                if ((((VeritasStorageService) obj.getOriginalObject()).hasPrimarySAP())) {
                    right = ((VeritasStorageService) obj.getOriginalObject()).getPrimarySAP();
                }
                // Both sides must have a primary SAP. If either lacks one, this test fails and
                // control moves on to the host test, so two services that both lack a SAP do not
                // count as similar through this test.
                if ((left != null && right != null)) {
                    // Similarity of the access points is delegated to
                    // ServiceAccessPointCompare.similarObject on two fresh wrappers, so whatever
                    // rule that class applies decides this test.
                    ServiceAccessPointCompare thisObj = new ServiceAccessPointCompare(((VeritasStorageService) this.getOriginalObject()).getPrimarySAP());
                    ServiceAccessPointCompare compareObj = new ServiceAccessPointCompare(((VeritasStorageService) obj.getOriginalObject()).getPrimarySAP());
                    if (!thisObj.similarObject(compareObj)) {
                        notSimilar = true;
                    }
                } else {
                    // A missing SAP on either side counts as failure of this test only; it does
                    // not make the whole method return false.
                    notSimilar = true;
                }
            } catch (Exception e) {
                // Exceptions are logged and not rethrown, so similarObject never throws from these
                // blocks.
                logger.error(e.toString(), e);
            }
        }
        // A passing SAP test ends the method. Otherwise the flag is reset to false so the host
        // test starts clean.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }
        // checking similarity on host
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VeritasStorageService) this.getOriginalObject()).hasHost()) {
                    left = ((VeritasStorageService) this.getOriginalObject()).getHost();
                }
                if ((((VeritasStorageService) obj.getOriginalObject()).hasHost())) {
                    right = ((VeritasStorageService) obj.getOriginalObject()).getHost();
                }
                // As with the SAP, both hosts must be present; a host missing on either side fails
                // this test and sends control on to the managed system name test.
                if ((left != null && right != null)) {
                    ComputerSystemCompare thisObj = new ComputerSystemCompare(((VeritasStorageService) this.getOriginalObject()).getHost());
                    ComputerSystemCompare compareObj = new ComputerSystemCompare(((VeritasStorageService) obj.getOriginalObject()).getHost());
                    if (!thisObj.similarObject(compareObj)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // The name check runs only when the hosts matched. Example: hosts judged similar, names
        // both "svcA", so the test passes and the method returns true. With names "svcA" and
        // "svcB" it falls through to the managed system name test.
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VeritasStorageService) this.getOriginalObject()).hasName()) {
                    left = ((VeritasStorageService) this.getOriginalObject()).getName();
                }
                if ((((VeritasStorageService) obj.getOriginalObject()).hasName())) {
                    right = ((VeritasStorageService) obj.getOriginalObject()).getName();
                }
                // A name missing on either side fails the test, the same way a missing host or SAP
                // does.
                if ((left != null && right != null)) {
                    // Names are compared with plain equals on the values the getters return, so
                    // any difference in the values fails the test.
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // A passing host-and-name test ends the method. Otherwise the flag is reset for the last
        // test.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }
        // checking similarity on managedSystemName
        if (!notSimilar) {
            try {
                Object left = null;
                Object right = null;
                if (((VeritasStorageService) this.getOriginalObject()).hasManagedSystemName()) {
                    left = ((VeritasStorageService) this.getOriginalObject()).getManagedSystemName();
                }
                if ((((VeritasStorageService) obj.getOriginalObject()).hasManagedSystemName())) {
                    right = ((VeritasStorageService) obj.getOriginalObject()).getManagedSystemName();
                }
                // Both names must be present and equal under equals. A name missing on either side
                // leaves the flag true.
                if ((left != null && right != null)) {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        // Reached only after both earlier tests failed, so the managed system name test alone
        // decides the result here.
        if (!notSimilar)
            return true;

        // Returned when none of the three tests passed.
        return false;
    }

    /*
    Returns a result containing a tree of the differences between compare objects.
     Note: only compares the elements depending on the depth defined by includeDeep.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
        // A fresh map is created for each top-level call, so reference tracking covers one
        // comparison tree. A caller already inside a tree should use the four-argument form and
        // pass its own map along.
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * The same refMap goes unchanged to the superclass and to every nested element comparison.
     * That lets all calls in one tree see the same set of recorded pairs. This method itself never
     * writes to the map.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The model objects are read before any try block. A failure here, such as o being null,
        // is not caught and reaches the caller.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are looked up only for the debug line below. The element loops later
        // look up interfaces again for each array element.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
          try {
              // The log line sits inside a try because getGuid may throw. A failure there is only
              // logged and the comparison goes on.
              logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
          } catch (Exception e) {
              logger.error(e.toString(), e);
          }

        // check that these objects have not been compared already
        Object refResults = refMap.get(this, o);
        // A non-null entry for the pair (this, o) means the two objects have already been compared
        // in this tree. The method then returns a results object that holds just the two originals
        // with no nested differences. This way a pair reached again by another path, or through a
        // reference cycle, is not walked twice.
        if (refResults != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // New results objects are built from the two originals, not reused from the map, so
            // the stored value is used only as a presence marker.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The result starts with whatever the superclass finds for the inherited attributes. Each
        // array attribute below adds its findings as a nested entry on this same object.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        VeritasStorageServiceCompare obj;
        // The Veritas arrays can only be read from a VeritasStorageService wrapper.
        try {
            obj = (VeritasStorageServiceCompare) o;
        } catch (Exception ex) {
            // When o is some other ICompare, the result holds the superclass differences alone.
            return results;
        }
        // checking array attr filesystem
        long starttime = System.currentTimeMillis();
        // The filesystem results collect three kinds of entries. A matched pair with differences
        // goes in through addNestedResultsMatch. A left-only element has a null right side and
        // goes in through addNestedResultsLeft. A right-only element has a null left side and goes
        // in through addNestedResultsRight.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // A read failure is logged, and whichever array had not yet been read stays null. The
        // matching below treats null and empty arrays the same way.
        try {
            // The getter is called only when the has-method reports the attribute as set, so an
            // unset attribute behaves like an empty array.
            if (((VeritasStorageService) this.getOriginalObject()).hasFilesystem()) {
                leftArray = ((VeritasStorageService) this.getOriginalObject()).getFilesystem();
            }
            if ((((VeritasStorageService) obj.getOriginalObject()).hasFilesystem())) {
                rightArray = ((VeritasStorageService) obj.getOriginalObject()).getFilesystem();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // This try spans the whole filesystem matching. One exception ends this attribute's work,
        // but entries already added to arrayCmp are kept.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // There are four cases of emptiness. Example: left null and right [fs1, fs2] gives two
            // right-only entries. Left [fs1] and right empty gives one left-only entry. Both empty
            // records nothing, and results then gets no "filesystem" key.
            if ((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0)) {
                // both arrays are empty/null, do not include the comparisons.
            } else if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)) {
                // this array is empty, other is not.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    // A compare wrapper is built only so its original object can go into the
                    // result. The stored entry holds the model object with null on the missing
                    // side.
                    compareRight = new LocalFileSystemCompare((LocalFileSystem) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0)) {
                // this array is not empty, other is empty.
                for (int li = 0; li < leftArray.length; li++) {
                    // Every left element is reported as missing on the right, in array order,
                    // without any similarity test, because there is nothing to test against.
                    compareLeft = new LocalFileSystemCompare((LocalFileSystem) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both are not empty.
                logger.debug("filesystem(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists are used so that paired elements can be removed as they are matched.
                // Whatever remains in rightList after the outer loop is, by construction,
                // unmatched on the right.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                boolean matchFound = false;
                Object left, right;
                // Walking leftList from the end means that removing entry li shifts only entries
                // that were already visited. Index li therefore stays valid on later passes. The
                // code also reads leftArray[li] in places, which relies on the list keeping the
                // array's order.
                for (int li = leftList.size() - 1; li > -1; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    // Each left element scans the remaining right elements from the end and takes
                    // the first one that is either the same object or similar. Each right element
                    // is used by at most one left element.
                    for (; ri > -1; ri--) {
                        right = rightList.get(ri);
                        // Elements judged the same object are removed from both lists with nothing
                        // recorded, so unchanged elements drop out without a recursive comparison.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(filesystem" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // CompareUtil is given both model interfaces and the base element
                        // interface of this attribute. It returns a map from a compare case to the
                        // compare class name used for this pair.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.LocalFileSystem");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // Only the first key the iterator yields is read, so the code uses one
                        // entry from the map. A null key here would fail the switch below and end
                        // this attribute's matching through the outer catch.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Reflective creation needs a public no-argument constructor on the named
                        // class. The left side is bound to leftArray[li], which is the same
                        // element as left because of the backward walk.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(filesystem " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Similarity decides the pairing. A similar but not identical pair is
                        // compared in depth. A dissimilar pair moves the scan on to the next right
                        // element. Example: left [A, B], right [B2, C], with B and B2 the same and
                        // A unlike C. B is removed with B2. A then finds nothing in [C], so A is
                        // reported left-only and C right-only.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute filesystem");
                            // The recursive call gets the same flags and refMap, so the depth, the
                            // dynamic-attribute choice and the reference tracking carry into the
                            // element comparison.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                // In case only attributes from the subobject are set, this object is still different from the last.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // When r comes back empty, the compare case decides whether a
                                // difference in model interface alone should still be reported,
                                // based on attributes that only the more specific side's compare
                                // class checks.
                                switch (compareCase) {
                                    // Both sides share one interface, so an empty r means no
                                    // difference. Nothing is recorded, and the pair is still
                                    // consumed below.
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right element is the more specific type. Its own compare
                                    // class is asked whether any of its attributes are set. If so,
                                    // an "Object Class Type" entry holding both interface names is
                                    // attached to r, and r is recorded as a match.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // If the right element's own class has no set attribute,
                                        // the code walks up the right interface's superinterfaces
                                        // toward the left interface and runs the same test at each
                                        // level that is still below it.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Trace with right interface R, whose only superinterface
                                        // is M, whose only superinterface is the left interface L.
                                        // Pass one visits M, which is below L, and tests M's
                                        // compare class. If nothing is found, pass two visits L
                                        // itself, logs the warning and stops with nothing
                                        // recorded.
                                        while (ctd) {
                                            // After a full pass of the for loop without stopping,
                                            // the while loop continues from the last interface
                                            // examined, because sClass is reassigned at each
                                            // index.
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                // Reaching the left interface itself means no level
                                                // between the two types has a set attribute. The
                                                // warning is logged and the walk ends with nothing
                                                // recorded.
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                // An interface that is not below the left interface
                                                // is skipped. Only when it is the last one in the
                                                // list does the walk stop with a warning.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    // The compare class for this intermediate interface
                                                    // is bound to the right element, and its
                                                    // hasNotNullAttr result decides whether the class
                                                    // difference is reported.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                // The first level that finds a set attribute records
                                                // the class difference once and ends both loops, so
                                                // r is added to the matches at most once per pair.
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        // This break leaves the switch whatever the walk found.
                                        // The pair is consumed below either way.
                                        break;
                                    // This case mirrors the one above with the sides swapped. The
                                    // left element is the more specific type, so its own compare
                                    // class and then its superinterfaces up to the right interface
                                    // are checked for set attributes.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk starts from the left interface and stops when
                                        // it reaches the right interface. The compare class names
                                        // found along the way are kept in the variable named
                                        // rightCompareClassName even though they are bound to the
                                        // left element.
                                        Class sClass1 = leftActualClass;
                                        logger.trace("sClass name: " + sClass1.getName());
                                        Class rootCls1 = Class.forName(rightActualClass.getName());
                                        boolean ctd1 = true;
                                        while (ctd1) {
                                            Class[] supers1 = sClass1.getInterfaces();
                                            for (int i = 0; i < supers1.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers1[i].getName());
                                                if (supers1[i].getName().equals(rootCls1.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd1 = false;
                                                    break;
                                                } else {
                                                    sClass1 = supers1[i];
                                                }
                                                if (!rootCls1.isAssignableFrom(sClass1)) {
                                                    if (i == supers1.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                        ctd1 = false;
                                                    }
                                                } else {
                                                    // The compare object for each intermediate interface
                                                    // is bound to leftArray[li], the same element as
                                                    // left.
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                    compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Neither interface derives from the other. The left element's
                                    // own compare class is tested first, then the right's. A set
                                    // attribute on either side records the class difference once.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // This check runs only when the left side found nothing,
                                        // because the earlier break leaves the switch as soon as a
                                        // difference is recorded.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Both sibling types have no set attributes, so only a
                                        // warning is logged and no difference is recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Nothing is recorded for this case, only the warning, and the
                                    // pair is still consumed below.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    // An unsupported pairing of types is logged and not recorded.
                                    // The pair is still treated as matched, so it appears neither
                                    // as left-only nor as right-only.
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // Whatever the switch did, a similar pair is removed from both lists
                            // and ends the inner scan. A pair judged similar is never also
                            // reported as missing on either side.
                            logger.debug("(filesystem" + "similar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }

                    }

                    // No same or similar element remained on the right, including the case where
                    // rightList had already been emptied, so this element is reported as missing
                    // on the right.
                    if (!matchFound) {
                        // no match found among all the collection.  really not in the right.
                        compareLeft = new LocalFileSystemCompare((LocalFileSystem) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, right missing");
                        // The left-only entry holds leftArray[li], the element just scanned, with
                        // null for the right side.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // Everything left in rightList is an element no left element took, whether through
                // sameness or similarity.
                logger.debug("(filesystem) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // objects in the list 'rightList' do not have a match in the compare list returned above.
                // this means each one of these if any, should contain a difference.  All of them do not have match in the left side.
                for (int ri = rightList.size() - 1; ri > -1; ri--) {
                    // Each leftover right element becomes a right-only entry. The order here runs
                    // from the end of the list, like the other loops.
                    compareRight = new LocalFileSystemCompare((LocalFileSystem) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = filesystem, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure here, such as a reflection error or a ClassCastException on an element,
            // stops filesystem matching. The later attributes are still compared because each has
            // its own try.
            logger.error(e.toString(), e);
        }
        // The attribute key is added only when something was recorded, so unchanged attributes
        // leave no entry in the results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("filesystem", arrayCmp);
        }
        // The elapsed time covers reading and matching this attribute, including any recursive
        // element comparisons, and is only logged.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for filesystem(com.seldelor.comparison.topology.sys.LocalFileSystemCompare) exec time: " + (endtime - starttime));

        // checking array attr excludedDevices
        long starttime1 = System.currentTimeMillis();
        // The excluded devices get their own results object so their entries never mix with the
        // file system entries. The algorithm is the same, applied to MediaAccessDevice elements.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        // A failed read leaves that side null, which the split below treats like an empty array.
        try {
            if (((VeritasStorageService) this.getOriginalObject()).hasExcludedDevices()) {
                leftArray1 = ((VeritasStorageService) this.getOriginalObject()).getExcludedDevices();
            }
            if ((((VeritasStorageService) obj.getOriginalObject()).hasExcludedDevices())) {
                rightArray1 = ((VeritasStorageService) obj.getOriginalObject()).getExcludedDevices();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // As for file systems, one exception ends only this attribute's matching, and entries
        // already in arrayCmp1 are still attached afterwards.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: left [d1, d2] and right null. The third branch runs and records two
            // left-only entries, one for each device in array order.
            if ((leftArray1 == null || leftArray1.length == 0) && (rightArray1 == null || rightArray1.length == 0)) {
                // both arrays are empty/null, do not include the comparisons.
            } else if ((leftArray1 == null || leftArray1.length == 0) && (rightArray1 != null && rightArray1.length != 0)) {
                // this array is empty, other is not.
                for (int ri = 0; ri < rightArray1.length; ri++) {
                    // A right-only device entry holds the model object with a null left side. The
                    // MediaAccessDeviceCompare wrapper is discarded after its original is read.
                    compareRight = new MediaAccessDeviceCompare((MediaAccessDevice) rightArray1[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, left missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray1 != null && leftArray1.length != 0) && (rightArray1 == null || rightArray1.length == 0)) {
                // this array is not empty, other is empty.
                for (int li = 0; li < leftArray1.length; li++) {
                    // Every left device is reported, so a service that lost all its excluded
                    // devices shows each one as missing on the right.
                    compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice) leftArray1[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, right missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both are not empty.
                logger.debug("excludedDevices(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)" + "leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);
                // Matching works on lists so paired devices can be removed. Leftovers in rightList
                // become right-only entries after the loop.
                List leftList = CompareUtil.array2List(leftArray1);
                List rightList = CompareUtil.array2List(rightArray1);
                boolean matchFound = false;
                Object left, right;
                // Backward iteration keeps index li aligned between leftList and leftArray1, which
                // later lines read directly.
                for (int li = leftList.size() - 1; li > -1; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    for (; ri > -1; ri--) {
                        right = rightList.get(ri);
                        // Devices judged the same are removed silently. Only devices that are
                        // similar and differ, or have no counterpart, produce entries.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(excludedDevices" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The base interface passed here is MediaAccessDevice, so the compare case
                        // describes how each device's interface relates to the other's under that
                        // base.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        // As above, only the first entry of the returned map is used to pick the
                        // case and compare class.
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides are bound to instances of the same compare class chosen for
                        // the pair, so similarObject and compareObject run on matching wrapper
                        // types.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray1[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(excludedDevices " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A device that is not similar to this right element keeps the scan going.
                        // A device not similar to any remaining one is reported left-only after
                        // the loop.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute excludedDevices");
                            // The nested comparison shares refMap. A device already compared
                            // elsewhere in the tree comes back through the early return as a bare
                            // result with no nested differences.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp1.addNestedResultsMatch(r);
                            } else {
                                // In case only attributes from the subobject are set, this object is still different from the last.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // An empty device comparison goes through the same compare-case
                                // checks as file systems, to report a difference in interface that
                                // is backed by set attributes.
                                switch (compareCase) {
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right device's own compare class is checked for set
                                    // attributes before any walk up its interfaces.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // This walk follows the right device's superinterfaces
                                        // toward the left device's interface, testing each level
                                        // still below it.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // The loop ends only through its flag, which is cleared on
                                        // reaching the left interface, on running out of
                                        // interfaces below it, or on finding a difference.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                // Example: the right interface lists [M, X], with M
                                                // below the left interface and X not. Index 0 tests
                                                // M. Index 1 finds X is not below and is last, so
                                                // the walk stops without climbing from M.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp1.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Sides are swapped here: the left device is the more specific
                                    // type, so its own attributes and those of its intermediate
                                    // interfaces are checked.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk climbs from the left device's interface toward
                                        // the right device's interface.
                                        Class sClass1 = leftActualClass;
                                        logger.trace("sClass name: " + sClass1.getName());
                                        Class rootCls1 = Class.forName(rightActualClass.getName());
                                        boolean ctd1 = true;
                                        while (ctd1) {
                                            Class[] supers1 = sClass1.getInterfaces();
                                            for (int i = 0; i < supers1.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers1[i].getName());
                                                if (supers1[i].getName().equals(rootCls1.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd1 = false;
                                                    break;
                                                } else {
                                                    sClass1 = supers1[i];
                                                }
                                                if (!rootCls1.isAssignableFrom(sClass1)) {
                                                    if (i == supers1.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                        ctd1 = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                    compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) leftArray1[li]);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp1.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // For sibling device types, a set attribute on either side's
                                    // own compare class records the class difference; otherwise
                                    // only a warning is logged.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Reaching this case logs a warning only. The device pair
                                    // still counts as matched.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // The similar device pair is consumed whether or not anything was
                            // recorded, so it is never counted as missing on either side.
                            logger.debug("(excludedDevices" + "similar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }

                    }

                    // A device with no remaining same or similar counterpart is reported missing
                    // on the right.
                    if (!matchFound) {
                        // no match found among all the collection.  really not in the right.
                        compareLeft = new MediaAccessDeviceCompare((MediaAccessDevice) leftArray1[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, right missing");
                        // The left-only entry carries leftArray1[li], the device that was just
                        // scanned.
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // The list sizes are logged here, before the leftover right devices are reported
                // below.
                logger.debug("(excludedDevices) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // objects in the list 'rightList' do not have a match in the compare list returned above.
                // this means each one of these if any, should contain a difference.  All of them do not have match in the left side.
                for (int ri = rightList.size() - 1; ri > -1; ri--) {
                    // Each device no left device claimed becomes a right-only entry.
                    compareRight = new MediaAccessDeviceCompare((MediaAccessDevice) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = excludedDevices, left missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // Logged and swallowed, so the volumes and later attributes are still compared.
            logger.error(e.toString(), e);
        }
        // The "excludedDevices" key appears in the results only when at least one entry was
        // recorded.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("excludedDevices", arrayCmp1);
        }
        // Timing for the excluded devices is measured separately from the file systems and is only
        // logged.
        long endtime1 = System.currentTimeMillis();
        logger.debug("array comparison for excludedDevices(com.seldelor.comparison.topology.dev.MediaAccessDeviceCompare) exec time: " + (endtime1 - starttime1));

        // checking array attr volumes
        long starttime2 = System.currentTimeMillis();
        // Volumes use the same pairing algorithm, with VeritasVolume elements and their own
        // results object.
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Object[] leftArray2 = null;
        Object[] rightArray2 = null;
        // Reading happens inside its own try, so a failing volume getter leaves that side null,
        // which means "no volumes".
        try {
            if (((VeritasStorageService) this.getOriginalObject()).hasVolumes()) {
                leftArray2 = ((VeritasStorageService) this.getOriginalObject()).getVolumes();
            }
            if ((((VeritasStorageService) obj.getOriginalObject()).hasVolumes())) {
                rightArray2 = ((VeritasStorageService) obj.getOriginalObject()).getVolumes();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // From here the whole volume matching sits in one try. An exception part-way keeps the
        // entries made so far.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: left [] and right [v1]. The left side counts as empty even though the array
            // is not null, so v1 is reported right-only.
            if ((leftArray2 == null || leftArray2.length == 0) && (rightArray2 == null || rightArray2.length == 0)) {
                // both arrays are empty/null, do not include the comparisons.
            } else if ((leftArray2 == null || leftArray2.length == 0) && (rightArray2 != null && rightArray2.length != 0)) {
                // this array is empty, other is not.
                for (int ri = 0; ri < rightArray2.length; ri++) {
                    // The right-only volume entry holds the model object and null for the left
                    // side.
                    compareRight = new VeritasVolumeCompare((VeritasVolume) rightArray2[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, left missing");
                    arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray2 != null && leftArray2.length != 0) && (rightArray2 == null || rightArray2.length == 0)) {
                // this array is not empty, other is empty.
                for (int li = 0; li < leftArray2.length; li++) {
                    // With no volumes on the right, each left volume is reported missing, with no
                    // similarity tests run.
                    compareLeft = new VeritasVolumeCompare((VeritasVolume) leftArray2[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, right missing");
                    arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both are not empty.
                logger.debug("volumes(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)" + "leftArray lengh=" + leftArray2.length + "; rightArray length=" + rightArray2.length);
                // Both arrays have elements, so each left volume is matched against the remaining
                // right volumes.
                List leftList = CompareUtil.array2List(leftArray2);
                List rightList = CompareUtil.array2List(rightArray2);
                boolean matchFound = false;
                Object left, right;
                // The backward walk lets a matched volume be removed at li without disturbing the
                // indexes still to be visited.
                for (int li = leftList.size() - 1; li > -1; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    for (; ri > -1; ri--) {
                        right = rightList.get(ri);
                        // A volume judged the same on both sides is removed and produces no entry.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(volumes" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The base interface here is VeritasVolume, used to pick the compare case
                        // and compare class for each volume pair.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasVolume");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Creation by class name means any compare class CompareUtil names must be
                        // loadable and have a public no-argument constructor. A failure ends
                        // volume matching through the outer catch.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray2[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(volumes " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // Only a similar volume is compared in depth. Similarity is judged by the
                        // chosen compare class's own similarObject.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute volumes");
                            // The recursive comparison of two similar volumes may itself match
                            // nested arrays, all within the same refMap.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp2.addNestedResultsMatch(r);
                            } else {
                                // In case only attributes from the subobject are set, this object is still different from the last.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // An empty volume comparison is checked by compare case before the
                                // pair is consumed.
                                switch (compareCase) {
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right volume's interface is the more specific one, so
                                    // its compare class decides whether a class difference is
                                    // reported.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp2.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk examines the right volume's superinterfaces,
                                        // stopping at the left volume's interface.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        // Each pass reads the interfaces of the current sClass,
                                        // which moves up one level per pass.
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                // Only interfaces below the left volume's interface
                                                // are tested. Others are passed over unless they are
                                                // last in the list.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp2.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Mirror case for volumes: the left volume is the subtype, so
                                    // the checks and the walk run on its side.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp2.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk starts at the left volume's interface and stops
                                        // at the right volume's.
                                        Class sClass1 = leftActualClass;
                                        logger.trace("sClass name: " + sClass1.getName());
                                        Class rootCls1 = Class.forName(rightActualClass.getName());
                                        boolean ctd1 = true;
                                        // The loop ends only when its flag is cleared. Each pass
                                        // tests the superinterfaces of the current level.
                                        while (ctd1) {
                                            Class[] supers1 = sClass1.getInterfaces();
                                            for (int i = 0; i < supers1.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers1[i].getName());
                                                if (supers1[i].getName().equals(rootCls1.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd1 = false;
                                                    break;
                                                } else {
                                                    sClass1 = supers1[i];
                                                }
                                                // A superinterface not below the right volume's
                                                // interface is skipped. It stops the walk only when
                                                // it is the last one listed.
                                                if (!rootCls1.isAssignableFrom(sClass1)) {
                                                    if (i == supers1.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                        ctd1 = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                    compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) leftArray2[li]);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp2.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Sibling volume types: each side's own compare class is asked
                                    // in turn, left first.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp2.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The right volume is tested only when the left one had no
                                        // set attribute.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp2.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Neither sibling volume has set attributes, so the pair
                                        // is logged as unexpected and nothing is recorded.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // A null compare case for volumes only logs a warning.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // The similar volume pair leaves both lists here, which ends the inner
                            // scan for this left volume.
                            logger.debug("(volumes" + "similar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }

                    }

                    // A volume with no counterpart on the right is reported as missing there.
                    if (!matchFound) {
                        // no match found among all the collection.  really not in the right.
                        compareLeft = new VeritasVolumeCompare((VeritasVolume) leftArray2[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, right missing");
                        // The left-only volume entry has a null right side.
                        arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // The list sizes are logged before leftover right volumes are turned into entries.
                logger.debug("(volumes) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // objects in the list 'rightList' do not have a match in the compare list returned above.
                // this means each one of these if any, should contain a difference.  All of them do not have match in the left side.
                for (int ri = rightList.size() - 1; ri > -1; ri--) {
                    // Each volume left in rightList has no counterpart on the left and becomes a
                    // right-only entry.
                    compareRight = new VeritasVolumeCompare((VeritasVolume) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = volumes, left missing");
                    arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure in volume matching is logged, and the plexes and disk groups are still
            // compared.
            logger.error(e.toString(), e);
        }
        // Volumes add a "volumes" key only when something differs.
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults("volumes", arrayCmp2);
        }
        // The elapsed time for volumes includes any nested comparisons made through the recursive
        // calls.
        long endtime2 = System.currentTimeMillis();
        logger.debug("array comparison for volumes(com.seldelor.comparison.topology.dev.veritas.VeritasVolumeCompare) exec time: " + (endtime2 - starttime2));

        // checking array attr plexes
        long starttime3 = System.currentTimeMillis();
        // Plexes follow the same steps with VeritasPlex elements, collected in their own results
        // object.
        ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
        Object[] leftArray3 = null;
        Object[] rightArray3 = null;
        // The has-method guards each getter, and a failure leaves that side null.
        try {
            if (((VeritasStorageService) this.getOriginalObject()).hasPlexes()) {
                leftArray3 = ((VeritasStorageService) this.getOriginalObject()).getPlexes();
            }
            if ((((VeritasStorageService) obj.getOriginalObject()).hasPlexes())) {
                rightArray3 = ((VeritasStorageService) obj.getOriginalObject()).getPlexes();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: both plex arrays null. No entry is made and no "plexes" key is added.
            if ((leftArray3 == null || leftArray3.length == 0) && (rightArray3 == null || rightArray3.length == 0)) {
                // both arrays are empty/null, do not include the comparisons.
            } else if ((leftArray3 == null || leftArray3.length == 0) && (rightArray3 != null && rightArray3.length != 0)) {
                // this array is empty, other is not.
                for (int ri = 0; ri < rightArray3.length; ri++) {
                    // Each plex on the right becomes a right-only entry when the left has none.
                    compareRight = new VeritasPlexCompare((VeritasPlex) rightArray3[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, left missing");
                    arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray3 != null && leftArray3.length != 0) && (rightArray3 == null || rightArray3.length == 0)) {
                // this array is not empty, other is empty.
                for (int li = 0; li < leftArray3.length; li++) {
                    // Each plex on the left becomes a left-only entry when the right has none.
                    compareLeft = new VeritasPlexCompare((VeritasPlex) leftArray3[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, right missing");
                    arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both are not empty.
                logger.debug("plexes(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)" + "leftArray lengh=" + leftArray3.length + "; rightArray length=" + rightArray3.length);
                // Lists hold the plexes still unmatched, and both shrink as pairs are found.
                List leftList = CompareUtil.array2List(leftArray3);
                List rightList = CompareUtil.array2List(rightArray3);
                boolean matchFound = false;
                Object left, right;
                // Each left plex is visited once, from the last to the first.
                for (int li = leftList.size() - 1; li > -1; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    for (; ri > -1; ri--) {
                        right = rightList.get(ri);
                        // The same-object test comes first, so identical plexes cost no
                        // compare-class lookup or reflection.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(plexes" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The base interface here is VeritasPlex.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // The left compare object is bound to leftArray3[li], which is the same
                        // plex as left.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray3[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(plexes " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A plex that is not similar leaves the scan going, so it may still pair
                        // with an earlier right plex.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute plexes");
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp3.addNestedResultsMatch(r);
                            } else {
                                // In case only attributes from the subobject are set, this object is still different from the last.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // An empty plex comparison goes through the compare case to decide
                                // whether a type difference alone should be reported.
                                switch (compareCase) {
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right plex is the subtype, and its own attributes are
                                    // checked first.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp3.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // Then the walk runs up the right plex's interfaces toward
                                        // the left plex's interface.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                // Only interfaces below the left plex's interface
                                                // get a compare object and a hasNotNullAttr test.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp3.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // The left plex is the subtype, so its side is checked, first
                                    // at its own level, then up its interfaces.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp3.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk climbs from the left plex's interface until it
                                        // meets the right plex's.
                                        Class sClass1 = leftActualClass;
                                        logger.trace("sClass name: " + sClass1.getName());
                                        Class rootCls1 = Class.forName(rightActualClass.getName());
                                        boolean ctd1 = true;
                                        while (ctd1) {
                                            Class[] supers1 = sClass1.getInterfaces();
                                            for (int i = 0; i < supers1.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers1[i].getName());
                                                if (supers1[i].getName().equals(rootCls1.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd1 = false;
                                                    break;
                                                } else {
                                                    sClass1 = supers1[i];
                                                }
                                                // An interface not below the right plex's interface
                                                // ends the walk only if it is the last one listed.
                                                if (!rootCls1.isAssignableFrom(sClass1)) {
                                                    if (i == supers1.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                        ctd1 = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                    compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) leftArray3[li]);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp3.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // For sibling plex types, a set attribute on either side
                                    // records the difference once.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp3.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The right plex is checked only after the left one found
                                        // nothing.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp3.addNestedResultsMatch(r);
                                            break;
                                        }
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Null and unsupported cases for plexes log a warning and
                                    // record nothing.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // The similar plex pair is removed from both lists, which closes its
                            // scan.
                            logger.debug("(plexes" + "similar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }

                    }

                    // A plex with nothing same or similar on the right is reported missing there.
                    if (!matchFound) {
                        // no match found among all the collection.  really not in the right.
                        compareLeft = new VeritasPlexCompare((VeritasPlex) leftArray3[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, right missing");
                        arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                // The counts logged here are the plexes still unpaired on each side.
                logger.debug("(plexes) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // objects in the list 'rightList' do not have a match in the compare list returned above.
                // this means each one of these if any, should contain a difference.  All of them do not have match in the left side.
                for (int ri = rightList.size() - 1; ri > -1; ri--) {
                    // Leftover right plexes are reported as missing on the left.
                    compareRight = new VeritasPlexCompare((VeritasPlex) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = plexes, left missing");
                    arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure stops plex matching only, and the disk groups are still compared.
            logger.error(e.toString(), e);
        }
        // "plexes" is added to the results only when some plex entry exists.
        if (!arrayCmp3.isEmpty()) {
            results.addNestedResults("plexes", arrayCmp3);
        }
        // The plex timing is logged at debug level only.
        long endtime3 = System.currentTimeMillis();
        logger.debug("array comparison for plexes(com.seldelor.comparison.topology.dev.veritas.VeritasPlexCompare) exec time: " + (endtime3 - starttime3));

        // checking array attr diskGroups
        long starttime4 = System.currentTimeMillis();
        // Disk groups are the last array attribute, matched with the same steps over
        // VeritasDiskGroup elements.
        ArrayCompareResults arrayCmp4 = new ArrayCompareResults();
        Object[] leftArray4 = null;
        Object[] rightArray4 = null;
        // A failed read of disk groups leaves that side null, which means "no disk groups" below.
        try {
            if (((VeritasStorageService) this.getOriginalObject()).hasDiskGroups()) {
                leftArray4 = ((VeritasStorageService) this.getOriginalObject()).getDiskGroups();
            }
            if ((((VeritasStorageService) obj.getOriginalObject()).hasDiskGroups())) {
                rightArray4 = ((VeritasStorageService) obj.getOriginalObject()).getDiskGroups();
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Example: left [g1] and right [g1 again, g2], with the first two the same object. g1
            // pairs silently, and g2 is left over as right-only.
            if ((leftArray4 == null || leftArray4.length == 0) && (rightArray4 == null || rightArray4.length == 0)) {
                // both arrays are empty/null, do not include the comparisons.
            } else if ((leftArray4 == null || leftArray4.length == 0) && (rightArray4 != null && rightArray4.length != 0)) {
                // this array is empty, other is not.
                for (int ri = 0; ri < rightArray4.length; ri++) {
                    // With no disk groups on the left, each right group is reported as an addition
                    // on the right.
                    compareRight = new VeritasDiskGroupCompare((VeritasDiskGroup) rightArray4[ri]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, left missing");
                    arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            } else if ((leftArray4 != null && leftArray4.length != 0) && (rightArray4 == null || rightArray4.length == 0)) {
                // this array is not empty, other is empty.
                for (int li = 0; li < leftArray4.length; li++) {
                    // With no disk groups on the right, each left group is reported as missing
                    // there.
                    compareLeft = new VeritasDiskGroupCompare((VeritasDiskGroup) leftArray4[li]);
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, right missing");
                    arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                }
            } else {
                // both are not empty.
                logger.debug("diskGroups(com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare)" + "leftArray lengh=" + leftArray4.length + "; rightArray length=" + rightArray4.length);
                // Both sides have disk groups, so pairing runs on shrinking lists.
                List leftList = CompareUtil.array2List(leftArray4);
                List rightList = CompareUtil.array2List(rightArray4);
                boolean matchFound = false;
                Object left, right;
                // The backward walk keeps leftList and leftArray4 aligned at li.
                for (int li = leftList.size() - 1; li > -1; li--) {
                    matchFound = false;
                    left = leftList.get(li);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    int ri = rightList.size() - 1;
                    for (; ri > -1; ri--) {
                        right = rightList.get(ri);
                        // Identical disk groups leave both lists with no entry recorded.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        logger.trace("(diskGroups" + "same object NOT found.");
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                        // The base interface for disk group pairs is VeritasDiskGroup.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Reflective creation of both sides uses the compare class named for this
                        // pair.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray4[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(diskGroups " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                        // A similar disk group pair is compared in depth. A dissimilar one moves
                        // the scan on to the next right group.
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute diskGroups");
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                            if (!r.isEmpty()) {
                                arrayCmp4.addNestedResultsMatch(r);
                            } else {
                                // In case only attributes from the subobject are set, this object is still different from the last.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                // An empty disk group comparison is checked by compare case before
                                // the pair is consumed.
                                switch (compareCase) {
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The right disk group is the subtype: its attributes are
                                    // checked first at its own level, then up its interfaces.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp4.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk starts at the right group's interface and ends
                                        // at the left group's.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: " + sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        boolean ctd = true;
                                        while (ctd) {
                                            Class[] supers = sClass.getInterfaces();
                                            for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];
                                                }
                                                // Only interfaces below the left group's interface
                                                // are tested for set attributes.
                                                if (!rootCls.isAssignableFrom(sClass)) {
                                                    if (i == supers.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                        ctd = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject) right);
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp4.addNestedResultsMatch(r);
                                                    ctd = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // The left disk group is the subtype, so the checks run on its
                                    // side.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp4.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The walk climbs from the left group's interface to the
                                        // right group's.
                                        Class sClass1 = leftActualClass;
                                        logger.trace("sClass name: " + sClass1.getName());
                                        Class rootCls1 = Class.forName(rightActualClass.getName());
                                        boolean ctd1 = true;
                                        while (ctd1) {
                                            Class[] supers1 = sClass1.getInterfaces();
                                            for (int i = 0; i < supers1.length; i++) {
                                                logger.trace("supers[" + i + "] name: " + supers1[i].getName());
                                                if (supers1[i].getName().equals(rootCls1.getName())) {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd1 = false;
                                                    break;
                                                } else {
                                                    sClass1 = supers1[i];
                                                }
                                                // An unrelated superinterface stops the walk only
                                                // when it is last in the list.
                                                if (!rootCls1.isAssignableFrom(sClass1)) {
                                                    if (i == supers1.length - 1) {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls1.getName());
                                                        ctd1 = false;
                                                    }
                                                } else {
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers1[i].getName());
                                                    compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject) leftArray4[li]);
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if (diff) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp4.addNestedResultsMatch(r);
                                                    ctd1 = false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;
                                    // Sibling disk group types are tested left first, then right.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp4.addNestedResultsMatch(r);
                                            break;
                                        }
                                        // The right group is tested only if the left group had
                                        // nothing set.
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject) right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp4.addNestedResultsMatch(r);
                                            break;
                                        }
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Null and unsupported cases for disk groups log a warning and
                                    // record nothing.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                }
                            }
                            // The similar disk group pair is consumed here, ending this left
                            // group's scan.
                            logger.debug("(diskGroups" + "similar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }

                    }

                    // A disk group with no counterpart on the right is reported missing there.
                    if (!matchFound) {
                        // no match found among all the collection.  really not in the right.
                        compareLeft = new VeritasDiskGroupCompare((VeritasDiskGroup) leftArray4[li]);
                        logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, right missing");
                        arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }
                }
                logger.debug("(diskGroups) " + "leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                // objects in the list 'rightList' do not have a match in the compare list returned above.
                // this means each one of these if any, should contain a difference.  All of them do not have match in the left side.
                for (int ri = rightList.size() - 1; ri > -1; ri--) {
                    // Leftover right disk groups become right-only entries.
                    compareRight = new VeritasDiskGroupCompare((VeritasDiskGroup) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare - Diff = diskGroups, left missing");
                    arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                }
            }
        } catch (Exception e) {
            // A failure here is logged, and the result built so far is still returned below.
            logger.error(e.toString(), e);
        }
        // "diskGroups" is added only when disk group entries exist.
        if (!arrayCmp4.isEmpty()) {
            results.addNestedResults("diskGroups", arrayCmp4);
        }
        // The disk group timing is only logged.
        long endtime4 = System.currentTimeMillis();
        logger.debug("array comparison for diskGroups(com.seldelor.comparison.topology.dev.veritas.VeritasDiskGroupCompare) exec time: " + (endtime4 - starttime4));

        // The result holds the superclass differences plus one nested entry for each array
        // attribute that recorded something.
        return results;
    }



    /**
     * Reports whether any of the five array attributes holds at least one element. The inherited
     * attributes are not consulted. Compare classes answer this question when an element
     * comparison came back empty but the two elements have different model interfaces.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // Starts false and becomes true only on the first array that has elements, at which point
        // the method returns.
        boolean foundNotNullAttr = false;
        // set attr to true if it has non null value.
        getOriginalObject();
        // The cast only shapes the log text. With no wrapped object, the value printed is "null"
        // and the first has-call below fails.
        logger.trace("hasNotNullAttr() - this original object: " + (VeritasStorageService) this.getOriginalObject());

        // With no wrapped object, the first has-call throws. The catch logs it and the method
        // returns false.
        try {

            // checking array attr filesystem
            if (((VeritasStorageService) this.getOriginalObject()).hasFilesystem()) {
                // The getter is called several times per attribute, once for each log line and
                // once for each test.
                logger.trace("filesystem=" + ((VeritasStorageService) this.getOriginalObject()).getFilesystem());
                logger.trace("filesystem array length=" + (((VeritasStorageService) this.getOriginalObject()).getFilesystem() == null ? "null" : String.valueOf(((VeritasStorageService) this.getOriginalObject()).getFilesystem().length)));
                // An attribute counts only when it is set, non-null and non-empty. Example:
                // filesystem set to an empty array does not count, and checking moves on to
                // excludedDevices.
                if (((VeritasStorageService) this.getOriginalObject()).getFilesystem() != null && ((VeritasStorageService) this.getOriginalObject()).getFilesystem().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("filesystem is not null");
                    // The method returns on the first array with elements, so later attributes are
                    // not examined once one is found.
                    return foundNotNullAttr;
                }
            }
            // checking array attr excludedDevices
            if (((VeritasStorageService) this.getOriginalObject()).hasExcludedDevices()) {
                // Excluded devices are checked only when no file system was found.
                logger.trace("excludedDevices=" + ((VeritasStorageService) this.getOriginalObject()).getExcludedDevices());
                logger.trace("excludedDevices array length=" + (((VeritasStorageService) this.getOriginalObject()).getExcludedDevices() == null ? "null" : String.valueOf(((VeritasStorageService) this.getOriginalObject()).getExcludedDevices().length)));
                // Excluded devices count only when the array is non-null and has at least one
                // element.
                if (((VeritasStorageService) this.getOriginalObject()).getExcludedDevices() != null && ((VeritasStorageService) this.getOriginalObject()).getExcludedDevices().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("excludedDevices is not null");
                    return foundNotNullAttr;
                }
            }
            // checking array attr volumes
            if (((VeritasStorageService) this.getOriginalObject()).hasVolumes()) {
                // Volumes are the third attribute examined.
                logger.trace("volumes=" + ((VeritasStorageService) this.getOriginalObject()).getVolumes());
                logger.trace("volumes array length=" + (((VeritasStorageService) this.getOriginalObject()).getVolumes() == null ? "null" : String.valueOf(((VeritasStorageService) this.getOriginalObject()).getVolumes().length)));
                // A volume array of length zero is treated like an unset attribute.
                if (((VeritasStorageService) this.getOriginalObject()).getVolumes() != null && ((VeritasStorageService) this.getOriginalObject()).getVolumes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("volumes is not null");
                    return foundNotNullAttr;
                }
            }
            // checking array attr plexes
            if (((VeritasStorageService) this.getOriginalObject()).hasPlexes()) {
                // Plexes are checked only when the earlier three arrays are unset or empty.
                logger.trace("plexes=" + ((VeritasStorageService) this.getOriginalObject()).getPlexes());
                logger.trace("plexes array length=" + (((VeritasStorageService) this.getOriginalObject()).getPlexes() == null ? "null" : String.valueOf(((VeritasStorageService) this.getOriginalObject()).getPlexes().length)));
                // Any non-empty plex array makes the method return true.
                if (((VeritasStorageService) this.getOriginalObject()).getPlexes() != null && ((VeritasStorageService) this.getOriginalObject()).getPlexes().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("plexes is not null");
                    return foundNotNullAttr;
                }
            }
            // checking array attr diskGroups
            if (((VeritasStorageService) this.getOriginalObject()).hasDiskGroups()) {
                // Disk groups are the last attribute checked.
                logger.trace("diskGroups=" + ((VeritasStorageService) this.getOriginalObject()).getDiskGroups());
                logger.trace("diskGroups array length=" + (((VeritasStorageService) this.getOriginalObject()).getDiskGroups() == null ? "null" : String.valueOf(((VeritasStorageService) this.getOriginalObject()).getDiskGroups().length)));
                // A non-empty disk group array is the last way for the method to return true.
                if (((VeritasStorageService) this.getOriginalObject()).getDiskGroups() != null && ((VeritasStorageService) this.getOriginalObject()).getDiskGroups().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("diskGroups is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // An exception is logged and swallowed. Because every true result returns at once, the
            // flag is still false when this catch runs.
            logger.error(e.toString(), e);
        }

        // False means all five arrays are unset, null or empty, or that reading them failed.
        return foundNotNullAttr;
    }

}
