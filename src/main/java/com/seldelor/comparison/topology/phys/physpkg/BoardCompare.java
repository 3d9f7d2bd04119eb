/*
 * Compares two Board model objects for the comparison framework. similarObject decides whether two
 * boards stand for the same board by trying groups of identifying attributes in turn.
 * compareObject takes the CardCompare results for inherited attributes and adds Board-level
 * differences to them: a primitive diff for attachementPointType and boardType, and an array diff
 * for each of memory, diskdrives and cpu. Array elements are paired by guid or by their compare
 * class's similarObject, and each paired element is compared recursively with the same refMap.
 * hasNotNullAttr reports whether any Board-level attribute is set. The compared Board lives in
 * originalObject, which the constructor or setOriginalObject must fill before any other call.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.dev.DiskDriveCompare;
import com.seldelor.comparison.topology.sys.CPUCompare;
import com.seldelor.comparison.topology.sys.MemoryCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one Board as the left side of a comparison. The right side always comes from the ICompare
 * argument, and each method casts both original objects to Board before reading attributes.
 */
public class BoardCompare extends CardCompare {

	/**
	 * One logger shared by all instances. It records every swallowed exception at error level,
	 * each detected difference and the array timings at debug level, and per-candidate details at
	 * trace level.
	 */
	private static Logger logger = LogFactory.getLogger(BoardCompare.class);
	/**
	 * Typed as Board, so setOriginalObject's cast throws for any other ModelObject. It stays null
	 * after the no-argument constructor until setOriginalObject is called; while it is null,
	 * similarObject returns false and equals, hashCode and toString take their fallback paths.
	 */
	private Board originalObject = null;

	/**
	 * Wraps obj directly. A null obj is accepted and gives the same null-object behaviour as the
	 * no-argument constructor.
	 */
	public BoardCompare(Board obj) {
		originalObject = obj;
	}

	/**
	 * Public no-argument constructor, in the form that Class.forName(name).newInstance() needs.
	 * Compare objects created that way, as compareObject does for array elements, receive their
	 * object afterwards through setOriginalObject.
	 */
	public BoardCompare() {
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// A null mo passes the cast and clears the field. A ModelObject that is not a Board throws
		// ClassCastException before the assignment, so the previous object is kept.
		originalObject = (Board) mo;
	}
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		// Returned as ModelObject to fit ICompare, so callers in this class cast it back to Board
		// on each use.
		return originalObject;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o) {
		// Identity is by guid, not by attribute values: two compare objects are equal when their
		// original objects carry equal guids, whatever ICompare class wraps them. Any failure is
		// caught and yields false, including an argument that is not an ICompare, a null original
		// object on either side, or a null guid on this side.
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Uses the guid's own equals. For example, a BoardCompare and another ICompare whose
			// objects both have guid G compare equal from this side.
			return (thisOrig.getGuid().equals (thatOrig.getGuid()));
		} catch (Exception e) {
			return false;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes the guid, so two compare objects that equals pairs through equal guids also get
		// equal hash codes.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// Reached when the original object or its guid is null; the superclass hashCode is
			// used instead.
			return super.hashCode();
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Produces the runtime class name followed by " of guid:" and the guid. If the object or
		// guid access throws, the superclass form is used instead.
		try {
			return (this.getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid());
		} catch (Exception e) {
			return super.toString();
		}
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompare#similarObject(com.seldelor.comparison.ICompare)
	 */
    public boolean similarObject(ICompare obj) {
        // Guard clause. It returns false when obj is null, when this side holds no Board, or when
        // the other side's object is not a Board; a null object fails instanceof too. Past this
        // line both objects can be cast to Board.
        if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof Board)) return false;
        {
            // The attribute tests form five groups. Within a group every test must pass; across
            // groups any single passing group makes the boards similar. A test fails when the
            // attribute is absent on either side or the values differ. Once notSimilar is set, the
            // remaining tests of that group are skipped. Groups in order:
            // physicalPackage+name+relativePosition, managedSystemName,
            // serialNumber+model+manufacturer, systemBoardUUID, managedSystemName.
            boolean notSimilar = false;

            /* COMPARE physicalPackage */
            if (!notSimilar) {
                // First group, first test. The has-flags only decide presence; when both packages
                // exist, the decision goes to PhysicalPackageCompare.similarObject.
                try {
                    Object left = null;
                    Object right = null;
                    // hasPhysicalPackage is checked before the getter so that an unset package
                    // stays null here and is treated as missing.
                    if (((Board)getOriginalObject()).hasPhysicalPackage()) {
                        left = ((Board)getOriginalObject()).getPhysicalPackage();
                    }
                    if (((Board)obj.getOriginalObject()).hasPhysicalPackage()) {
                        right = ((Board)obj.getOriginalObject()).getPhysicalPackage();
                    }
                    // A package missing on either side fails the group. This includes the case
                    // where both sides lack one, so two boards without packages can never match
                    // through this group.
                    if ((left != null) && (right != null)) {
                        // Fresh PhysicalPackageCompare wrappers are built around the packages each
                        // time; their similarity result alone decides this test.
                        if (!(new PhysicalPackageCompare(((Board)getOriginalObject()).getPhysicalPackage())).similarObject(new PhysicalPackageCompare(((Board)obj.getOriginalObject()).getPhysicalPackage()))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    // An exception is only logged. notSimilar keeps its value, so the next test in
                    // the group still runs.
                    logger.error (e.toString(), e);
                }
            }
            /* COMPARE name attr */
            if (!notSimilar) {
                // Name test, reached only when the package test passed. The names must be present
                // on both sides and equal by equals.
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasName()) {
                        left = ((Board)getOriginalObject()).getName();
                    }
                    if (((Board)obj.getOriginalObject()).hasName()) {
                        right = ((Board)obj.getOriginalObject()).getName();
                    }
                    // An absent name on either side, including both, fails the group just as a
                    // different name does.
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }
            /* COMPARE relativePosition attr */
            if (!notSimilar) {
                // relativePosition is tested through its has-flag on both sides; the getters are
                // read only when both flags are true.
                try {
                    boolean left = false;
                    boolean right = false;
                    left = ((Board)getOriginalObject()).hasRelativePosition();
                    right = ((Board)obj.getOriginalObject()).hasRelativePosition();
                    // Both sides must report the attribute. A board with the flag set never
                    // matches one without it.
                    if ((left == true)&&(right == true)) {
                        if (!(((Board)getOriginalObject()).getRelativePosition ()
                                == ((Board)obj.getOriginalObject()).getRelativePosition())) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }

                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }

            // End of the first group. Example: similar packages, name "A" on both sides and
            // relativePosition 3 on both sides return true here, without ever reading
            // serialNumber.
            if (notSimilar == false) return true;
            /* COMPARE managedSystemName attr */
            notSimilar = false;

            // Second group: the flag is reset above, so this test starts fresh. It matches when
            // managedSystemName is present on both boards and equal.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board) getOriginalObject()).hasManagedSystemName()) {
                        left = ((Board)getOriginalObject()).getManagedSystemName();
                    }
                    if (((Board) obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((Board)obj.getOriginalObject()).getManagedSystemName();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }

            // A matching managedSystemName alone is enough for similarity.
            if (notSimilar == false) return true;
            /* COMPARE serialNumber attr */
            notSimilar = false;

            // Third group, first test: serialNumber. model and manufacturer run only if this
            // passes, and all three must be present and equal.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasSerialNumber()) {
                        left = ((Board)getOriginalObject()).getSerialNumber();
                    }
                    if (((Board)obj.getOriginalObject()).hasSerialNumber()) {
                        right = ((Board)obj.getOriginalObject()).getSerialNumber();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }
            /* COMPARE model attr */
            if (!notSimilar) {
                // model is read only when serialNumber already matched on both sides.
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasModel()) {
                        left = ((Board)getOriginalObject()).getModel();
                    }
                    if (((Board)obj.getOriginalObject()).hasModel()) {
                        right = ((Board)obj.getOriginalObject()).getModel();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }
            /* COMPARE manufacturer attr */
            if (!notSimilar) {
                // manufacturer is the last test of the third group, reached only after both
                // serialNumber and model matched.
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasManufacturer()) {
                        left = ((Board)getOriginalObject()).getManufacturer();
                    }
                    if (((Board)obj.getOriginalObject()).hasManufacturer()) {
                        right = ((Board)obj.getOriginalObject()).getManufacturer();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }

            // Example: serialNumber "S1" and model "M" equal on both sides, but manufacturer
            // absent on the right, leaves notSimilar true. The call then falls through to the
            // systemBoardUUID group.
            if (notSimilar == false) return true;
            /* COMPARE systemBoardUUID attr */
            notSimilar = false;

            // Fourth group: systemBoardUUID alone, present on both sides and equal.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasSystemBoardUUID()) {
                        left = ((Board)getOriginalObject()).getSystemBoardUUID();
                    }
                    if (((Board)obj.getOriginalObject()).hasSystemBoardUUID()) {
                        right = ((Board)obj.getOriginalObject()).getSystemBoardUUID();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }

            // A matching systemBoardUUID alone makes the boards similar.
            if (notSimilar == false) return true;
            /* COMPARE managedSystemName attr */
            notSimilar = false;

            // Last group: managedSystemName, tested again with the same both-present-and-equal
            // rule as the second group.
            if (!notSimilar) {
                try {
                    Object left = null;
                    Object right = null;
                    if (((Board)getOriginalObject()).hasManagedSystemName()) {
                        left = ((Board)getOriginalObject()).getManagedSystemName();
                    }
                    if (((Board)obj.getOriginalObject()).hasManagedSystemName()) {
                        right = ((Board)obj.getOriginalObject()).getManagedSystemName();
                    }
                    if ((left!=null)&&(right!=null)) {
                        if (!(left.equals(right))) {
                            notSimilar = true;
                        }
                    } else {
                        notSimilar = true;
                    }
                } catch (Exception e) {
                    logger.error (e.toString(), e);
                }
            }

            // The final group succeeded.
            if (notSimilar == false) return true;
        }
        // Reached only when every group failed. Because each test requires presence on both sides,
        // two boards with none of these attributes set always end here.
        return false;
    }

    /* (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#compareObject(com.seldelor.comparison.ICompare, boolean, boolean)
     */
	public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep) {

        // A fresh TwoDimensionalMap per top-level call. The four-argument form passes this same
        // map into every nested compareObject, so pairs seen anywhere in one comparison tree share
        // one record.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
    	return (compareObject(o, includeDynamic, includeDeep, refMap));
    }

    /**
     * Builds the result in a fixed order. The superclass result comes first, then
     * attachementPointType, memory, diskdrives, boardType and cpu, each added as a nested result
     * under its attribute name. Array results are attached only when they hold at least one entry.
     * Failures inside each attribute step are logged and skipped, so one broken attribute does not
     * stop the rest.
     */
    public ObjectCompareResults compareObject (ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

    	ObjectCompareResults results = null;
		ModelObject thisOriginalObject = this.getOriginalObject();
		// o must not be null. This line runs outside any try, so a null o ends the call with a
		// NullPointerException.
		ModelObject thatOriginalObject = o.getOriginalObject();

        // The model interfaces are resolved only for the debug message below. Element comparisons
        // resolve their own interfaces later.
        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
        String leftActualClassName = leftActualClass.getName();

        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);
        String rightActualClassName = rightActualClass.getName();
        // The guid reads sit inside a try so that a failure only costs this log line, not the
        // comparison.
        try {
            logger.debug("****** compareObject called for this object " +
            		leftActualClassName +
            		" of guid " +
            		thisOriginalObject.getGuid() +
            		"  and that object " +
            		rightActualClassName + " of guid " +
            		thatOriginalObject.getGuid());
        }
        catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // A pair already recorded in refMap yields a result holding only the two objects, with no
        // nested differences, so a shared or cyclic reference is not walked again.
        if (refMap.get(this, o)!=null) {
        	logger.debug("this " +  this + " and o " + o + " have been compared already");
        	return (new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()));
        }

        // The superclass compares the inherited attributes, and its result object becomes the
        // container for every Board-level difference added below.
        results = super.compareObject (o, includeDynamic, includeDeep, refMap);
        BoardCompare obj;

        try {
            // The right side must itself be a BoardCompare. If the cast fails, only the inherited
            // differences from the superclass are returned.
            obj = (BoardCompare)o;
        } catch (Exception ex) {
            // Early return: no Board-level attribute is compared for a right side of another
            // compare class.
            return results;
        }

      /* COMPARE attachementPointType attr */
        try {
            // attachementPointType uses presence plus null: an unset flag leaves the side null,
            // and so does a set flag whose value is null.
            Object left = null;
            Object right = null;
            if (((Board)getOriginalObject()).hasAttachementPointType()) {
                left = ((Board)getOriginalObject()).getAttachementPointType();
            }
            if (((Board)obj.getOriginalObject()).hasAttachementPointType()) {
                right = ((Board)obj.getOriginalObject()).getAttachementPointType();
            }
            // When both sides are null, nothing is recorded.
            if ((left!=null)||(right!=null)) {
                // One-sided value: the missing side is recorded as null. Example: left "X", right
                // unset gives PrimitiveCompareResults("X", null). No debug line is written for the
                // one-sided cases.
                if (left == null) {
                    results.addNestedResults ("attachementPointType", new PrimitiveCompareResults (null, right));
                } else if (right == null) {
                    results.addNestedResults ("attachementPointType", new PrimitiveCompareResults (left, null));
                } else if (!(left.equals (right))) {
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = attachementPointType");
                    results.addNestedResults ("attachementPointType", new PrimitiveCompareResults (left, right));
                }
            }
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

      /* COMPARE memory attr */
        long starttime = System.currentTimeMillis();

        // Collects right-only, left-only and matched-with-differences entries for memory. It is
        // attached to results only if it ends up non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;

        // Loading is in its own try: a failure leaves the array null, and the matching below then
        // treats that side as empty.
        try {
            if (((Board)getOriginalObject()).hasMemory()) {
                leftArray = ((Board)getOriginalObject()).getMemory();
            }

            if (((Board)obj.getOriginalObject()).hasMemory()) {
                rightArray = ((Board)obj.getOriginalObject()).getMemory();
            }

        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

        // A null array and a zero-length array count the same. When both sides are empty in that
        // sense, nothing is recorded for memory.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            /* compare the two arrays */
            if (((leftArray != null)&&(leftArray.length != 0)) || ((rightArray != null)&&(rightArray.length != 0))) {
                // Left empty, right not: every right element becomes a right-only entry. Example:
                // no left memory and two right memories give two (null, memory) entries.
                if ((leftArray == null)||(leftArray.length == 0)) {
                    /* add all right object in right side only */
                    for (int ri = 0; ri < rightArray.length; ri ++) {
                        // MemoryCompare is used only to carry the element back out through
                        // getOriginalObject. An element that is not a Memory throws
                        // ClassCastException; the catch below logs it, and the entries added
                        // before it are kept.
                        compareRight = new MemoryCompare ((Memory)rightArray[ri]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, left missing");
                        arrayCmp.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                } else if ((rightArray == null)||(rightArray.length == 0)) {
                    /* add all left object in left side only */
                    for (int li = 0; li < leftArray.length; li ++) {
                        // Mirror case: right empty, so every left element becomes a (memory, null)
                        // left-only entry.
                        compareLeft = new MemoryCompare ((Memory)leftArray[li]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, right missing");
                        arrayCmp.addNestedResultsLeft (
                            new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                } else {
                    logger.debug(
                        "memory(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" +
                        leftArray.length +
                        "; rightArray length=" +
                        rightArray.length);
                    // Both sides are non-empty, so matching runs on lists built by array2List. The
                    // remove calls below act on these lists.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);

                    // Reused for every left element and every right candidate in the loops below.
                    // They feed getCompareClassInfo and the case-specific handling.
                    Class leftActualClass1 = null;

                    Class rightActualClass1 = null;

                    /* traverse left list from the end.  for each left object the right list is walked:
                        a right object with the same guid is a match; otherwise the first similar right
                        object is compared attr by attr.  each match shortens both lists by one.  right
                        objects still unmatched after all left objects are processed are diffs. */
                    for (int li = leftList.size()-1; li >= 0; li--) {
                        // Set when this left element pairs with some right element. It stays false
                        // when no right candidate is either the same object or similar.
                        boolean matchFound = false;
                        Object left = leftList.get(li);

                        // Resolved once per left element; the right element's interface is
                        // resolved per candidate.
                        leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

                        // Each match removes one right element. Later left elements therefore see
                        // a shorter list, and no right element is paired twice.
                        for (int ri = rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            /* same object if same guid */
                            if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) {
                                // A guid match removes both elements without calling
                                // compareObject. No attribute differences are ever reported for a
                                // same-guid pair.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(memorysame object NOT found.");

                            /* still need to call similarObject() because this is interface compare,
                                not object class compare */
                            rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
                            // Passes both element interfaces and the base Memory interface name.
                            // It gets back a map from a comparison-case code to the compare class
                            // name to use for this pair.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.sys.Memory");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first key the iterator yields is used. An empty map makes
                            // next() throw NoSuchElementException; the block's catch logs it, and
                            // the memory result keeps only what was collected so far.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Both sides get the same compare class, chosen for the pair.
                            // similarObject and compareObject therefore run on one common type
                            // even when the two elements implement different interfaces.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            // Indexes leftArray rather than leftList. Iterating li downward means
                            // a removal never shifts the positions below li, so the element at li
                            // is still where array2List put it.
                            compareLeft.setOriginalObject((ModelObject)leftArray[li]);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(memory leftGuid=" +
                                    compareLeft.toString() +
                                    "; rightGuid=" +
                                    compareRight.toString());
                            // The first similar candidate, counting from the end of the right
                            // list, is taken. No better match is searched for after it.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute memory");
                                // Recurses with the shared refMap, so a pair already compared
                                // elsewhere in the tree comes back as a bare result.
                                ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                // Any attribute difference is recorded as a matched pair. An empty
                                // result moves on to decide whether the interface difference alone
                                // should be reported.
                                if (!r.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(r);
                                } else {
                                    /* same object and same value, but the object class type
                                            could be different.  this is special compare case - we need
                                            to log that */
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // compareCase is unboxed for the switch. Each case reports an
                                    // "Object Class Type" difference only when the more specific
                                    // side has an attribute set at some level above the shared
                                    // interface.
                                    switch (compareCase) {
                                        // Same interface on both sides with no differences:
                                        // nothing is recorded, and the pair is still consumed
                                        // below.
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE: /* COMPARE_SAME_CLASS_TYPE */
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // Here the left element's interface is the more specific
                                        // one.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: /* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // Builds the compare class that
                                            // getCompareClassNameGivenClass names for the left
                                            // interface. That class is then asked whether the left
                                            // element has any of its attributes set.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            // For a Board element this would be
                                            // BoardCompare.hasNotNullAttr, which looks only at
                                            // Board's own attributes.
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                              // The interface difference is reported inside the
                                              // otherwise empty pair result, as left interface
                                              // name versus right interface name.
                                              r.addNestedResults ("Object Class Type",
                                                      new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                              arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // Walks up the left interface hierarchy toward the
                                                // right's interface, testing each intermediate
                                                // interface's compare class for set attributes.
                                                // Example: L extends M and M extends R (R is right's
                                                // interface). The first pass finds M, which is
                                                // assignable to R, and checks M's compare class. If
                                                // nothing is set there, the next pass starts from M,
                                                // finds R itself, warns and stops.
                                                Class sClass = leftActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                // The root is loaded again by name, so the
                                                // isAssignableFrom test uses whatever class that
                                                // name resolves to.
                                                Class rootCls = Class.forName(rightActualClass1.getName());
                                                boolean keepSearching = true;
                                                // Each pass scans the direct superinterfaces of
                                                // sClass. The next pass starts from whichever
                                                // superinterface this pass ended on.
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the right's interface means every
                                                        // intermediate level had no attributes set. The case
                                                        // is only logged, and nothing is recorded.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            // sClass moves to the superinterface being examined,
                                                            // which decides where the next pass continues.
                                                            sClass = supers[i];
                                                            // A superinterface that is not a subtype of the root
                                                            // lies off the path to it. Only when it is also the
                                                            // last one in this pass does the walk stop, with a
                                                            // warning.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {

                                                                // An intermediate interface on the path: its own
                                                                // compare class checks the left element for set
                                                                // attributes at that level.
                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                // leftArray[li] is the same element as left, for the
                                                                // alignment reason given where compareLeft was first
                                                                // set.
                                                                compareLeft.setOriginalObject((ModelObject)leftArray[li]);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            // diff can only have become true through the
                                                            // hasNotNullAttr call just above, so the first level
                                                            // with a set attribute records the type difference
                                                            // and ends the walk.
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // Mirror of the previous case: the right element's
                                        // interface is the more specific one, so checks run on the
                                        // right element.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: /* COMPARE_LEFT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            // The right element's own compare class decides first.
                                            // Only if it sees no set attribute does the hierarchy
                                            // walk start.
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // Walks up the right interface hierarchy toward the
                                                // left's interface, by the same rules as the
                                                // left-side walk above.
                                                Class sClass = rightActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass1.getName());
                                                boolean keepSearching = true;
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Reaching the left's interface directly ends the
                                                        // walk with only a warning.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {
                                                                // An intermediate interface on the right's path to
                                                                // the left interface is checked with its own compare
                                                                // class.
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // Neither interface extends the other. Left is checked
                                        // first, then right, and a set attribute on either records
                                        // the type difference.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: /* COMPARE_SIBLING_CLASS_TYPE */
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            // Left's own compare class is consulted first; the
                                            // right side is tried only if it finds nothing set.
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // Right's own compare class is the second chance to
                                                // report the difference.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults ("Object Class Type",
                                                            new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                } else {
                                                    // Neither sibling has attributes set at its own
                                                    // level: logged, nothing recorded.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Only logged. The null-array cases are handled before any
                                        // pairing, so this case gets no result entry.
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE: /* COMPARE_NULL_CASE */
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        // Interface relations that getCompareClassInfo does not
                                        // support are only logged, and the pair is still consumed.
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: /* COMPARE_NOT_SUPPORTED */
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                            break;
                                    }
                                }
                                logger.debug("(memorysimilar object found.  shrinking list");
                                // Every similar pair leaves both lists here, whether or not
                                // anything was recorded for it, so it is never reported as
                                // one-sided.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }
                        }
                        // No right candidate matched, so the left element is recorded as
                        // left-only. It is not removed from leftList, but the loop moves below li
                        // and never visits it again.
                        if (!matchFound) {
                            // leftArray[li] still holds this element, because removals happened
                            // only at or above li.
                            compareLeft = new MemoryCompare((Memory) leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, right missing");

                            arrayCmp.addNestedResultsLeft (
                                new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(memory) leftList lengh=" +
                        leftList.size() +
                        "; rightList length=" + rightList.size());
                    // Right elements left after all left elements were processed had no partner.
                    // They become right-only entries, added from the end of the list.
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new MemoryCompare((Memory) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = memory, left missing");

                        arrayCmp.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                }
            }

        } catch (Exception e) {
            // One try covers all of the memory matching. An exception stops memory processing, but
            // the entries already in arrayCmp are still attached below.
            logger.error (e.toString(), e);
        }
        // An empty array result means the memory sets matched fully, and no "memory" key is added.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults ("memory", arrayCmp);
        }

        // Measures loading plus matching for memory only; the figure goes to the debug log.
        long endtime = System.currentTimeMillis();
        logger.debug(
            "array comparison for memory(com.seldelor.comparison.topology.sys.MemoryCompare) exec time: " +
            (endtime - starttime));

      /* COMPARE diskdrives attr */
        long starttime1 = System.currentTimeMillis();

        // Collects the diskdrives differences, matched the same way as memory but with
        // DiskDriveCompare for one-sided entries and the base DiskDrive interface.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;

        // A failure here leaves the array null, and the side then counts as having no drives.
        try {
            if (((Board)getOriginalObject()).hasDiskdrives()) {
                leftArray1 = ((Board)getOriginalObject()).getDiskdrives();
            }

            if (((Board)obj.getOriginalObject()).hasDiskdrives()) {
                rightArray1 = ((Board)obj.getOriginalObject()).getDiskdrives();
            }

        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

        // ICompare slots are reused across both branches and the matching loop. They always hold
        // the most recently built wrapper.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            /* compare the two arrays */
            if (((leftArray1 != null)&&(leftArray1.length != 0)) || ((rightArray1 != null)&&(rightArray1.length != 0))) {
                // Example: left drives null, right drives [D1, D2] gives two entries, (null, D1)
                // and (null, D2), in array order.
                if ((leftArray1 == null)||(leftArray1.length == 0)) {
                    /* add all right object in right side only */
                    for (int ri = 0; ri < rightArray1.length; ri ++) {
                        // Each element must be a DiskDrive; anything else throws, and the catch at
                        // the end of this block logs it.
                        compareRight = new DiskDriveCompare ((DiskDrive)rightArray1[ri]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, left missing");
                        arrayCmp1.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                } else if ((rightArray1 == null)||(rightArray1.length == 0)) {
                    /* add all left object in left side only */
                    for (int li = 0; li < leftArray1.length; li ++) {
                        // Right side empty: each left drive becomes a (drive, null) entry in array
                        // order.
                        compareLeft = new DiskDriveCompare ((DiskDrive)leftArray1[li]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, right missing");
                        arrayCmp1.addNestedResultsLeft (
                            new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                } else {
                    logger.debug(
                        "diskdrives(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" +
                        leftArray1.length +
                        "; rightArray length=" +
                        rightArray1.length);
                    // Both drive lists are non-empty. Example: left [A, B], right [B', C] with B'
                    // sharing B's guid. B pairs with B' by guid with no report, then A is tried
                    // against C: a similar C is compared and removed, while a dissimilar C leaves
                    // A left-only and C right-only.
                    List leftList = CompareUtil.array2List(leftArray1);
                    List rightList = CompareUtil.array2List(rightArray1);

                    Class leftActualClass1 = null;

                    Class rightActualClass1 = null;

                    /* traverse left list from the end.  for each left object the right list is walked:
                        a right object with the same guid is a match; otherwise the first similar right
                        object is compared attr by attr.  each match shortens both lists by one.  right
                        objects still unmatched after all left objects are processed are diffs. */
                    for (int li = leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);

                        // The left drive's interface, used to pick the compare class for each
                        // right candidate.
                        leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            /* same object if same guid */
                            if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) {
                                // Same guid: both drives are dropped from further matching, with
                                // no attribute comparison.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(diskdrivessame object NOT found.");

                            /* still need to call similarObject() because this is interface compare,
                                not object class compare */
                            rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
                            // The base DiskDrive interface name is passed so that
                            // getCompareClassInfo can choose a compare class common to both
                            // drives.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.dev.DiskDrive");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            // Compare objects are created by reflection once per left-right
                            // candidate pair. With n left and m right drives this runs up to n
                            // times m times.
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(diskdrives leftGuid=" +
                                    compareLeft.toString() +
                                    "; rightGuid=" +
                                    compareRight.toString());
                            // Similarity is judged by the chosen compare class's own rules, not by
                            // guid.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute diskdrives");
                                // The nested compareObject uses the same flags and refMap as this
                                // call.
                                ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp1.addNestedResultsMatch(r);
                                } else {
                                    /* same object and same value, but the object class type
                                            could be different.  this is special compare case - we need
                                            to log that */
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Same case handling as for memory, applied to a drive pair
                                    // whose compareObject returned no differences.
                                    switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE: /* COMPARE_SAME_CLASS_TYPE */
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left drive's interface extends the right's: the left
                                        // side is examined for attributes the right interface
                                        // lacks.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: /* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                              r.addNestedResults ("Object Class Type",
                                                      new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                              arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // Upward walk from the left drive's interface; it
                                                // ends at the right's interface, at a dead end, or
                                                // at the first level with a set attribute.
                                                Class sClass = leftActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass1.getName());
                                                boolean keepSearching = true;
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        // Direct parent equals the right interface, so no
                                                        // intermediate level is left to check.
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            // Superinterfaces that do not extend the root are
                                                            // skipped, except that the last one in a pass ends
                                                            // the walk.
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {

                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp1.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // The right drive's interface extends the left's, so the
                                        // examination moves to the right drive.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: /* COMPARE_LEFT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // Upward walk from the right drive's interface
                                                // toward the left's, by the same rules as the
                                                // left-side walk.
                                                Class sClass = rightActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass1.getName());
                                                boolean keepSearching = true;
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp1.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // Unrelated interfaces: both drives get checked, left
                                        // first.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: /* COMPARE_SIBLING_CLASS_TYPE */
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // Reached only if the left drive's own-level
                                                // attributes are all unset.
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults ("Object Class Type",
                                                            new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                    arrayCmp1.addNestedResultsMatch(r);
                                                } else {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                }
                                            }
                                            break;
                                        // Only a warning; no entry.
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE: /* COMPARE_NULL_CASE */
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: /* COMPARE_NOT_SUPPORTED */
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                            break;
                                    }
                                }
                                logger.debug("(diskdrivessimilar object found.  shrinking list");
                                // Both lists lose the paired drive, whatever the case handling
                                // recorded.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }
                        }
                        // No partner among the remaining right drives: left-only entry.
                        if (!matchFound) {
                            compareLeft = new DiskDriveCompare((DiskDrive) leftArray1[li]);
                            logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, right missing");

                            arrayCmp1.addNestedResultsLeft (
                                new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(diskdrives) leftList lengh=" +
                        leftList.size() +
                        "; rightList length=" + rightList.size());
                    // Leftover right drives are right-only, taken from the end of the list.
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new DiskDriveCompare((DiskDrive) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = diskdrives, left missing");

                        arrayCmp1.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                }
            }

        } catch (Exception e) {
            // An exception anywhere in drive matching is logged, and drive processing ends with
            // what was collected.
            logger.error (e.toString(), e);
        }
        // Attached under "diskdrives" only when some difference was found.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults ("diskdrives", arrayCmp1);
        }

        // Timing for the diskdrives step only.
        long endtime1 = System.currentTimeMillis();
        logger.debug(
            "array comparison for diskdrives(com.seldelor.comparison.topology.dev.DiskDriveCompare) exec time: " +
            (endtime1 - starttime1));

      /* COMPARE boardType attr */
        try {
            // boardType presence comes only from the has-flags; the value is read as a primitive
            // and boxed with Integer.valueOf for the result.
            boolean left = false;
            boolean right = false;
            left = ((Board)getOriginalObject()).hasBoardType();
            right = ((Board)obj.getOriginalObject()).hasBoardType();
            // Both flags unset means nothing to compare.
            if (!(left == false && right == false)) {
                if (left == false && right == true) {
                    // Only the right has a boardType: recorded as (null, rightValue).
                    results.addNestedResults ("boardType", new PrimitiveCompareResults (null, Integer.valueOf(((Board)obj.getOriginalObject()).getBoardType())));
                } else if (left == true && right == false) {
                    // Only the left has a boardType: recorded as (leftValue, null).
                    results.addNestedResults ("boardType", new PrimitiveCompareResults (Integer.valueOf(((Board)getOriginalObject()).getBoardType()), null));
                } else if (!((((Board)getOriginalObject()).getBoardType ()) == (((Board)obj.getOriginalObject()).getBoardType ()))) {
                    // Both set and different, example 2 versus 5: recorded as (2, 5). Equal values
                    // record nothing.
                    logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = boardType");
                    results.addNestedResults ("boardType", new PrimitiveCompareResults (Integer.valueOf(((Board)getOriginalObject()).getBoardType ()), Integer.valueOf(((Board)obj.getOriginalObject()).getBoardType ())));
                }
            }
        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

      /* COMPARE cpu attr */
        long starttime2 = System.currentTimeMillis();

        // Collects the cpu differences, matched the same way as memory and diskdrives with
        // CPUCompare and the base CPU interface.
        ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
        Object[] leftArray2 = null;
        Object[] rightArray2 = null;

        // A failure while reading either cpu array leaves it null, so that side is treated as
        // having no CPUs.
        try {
            if (((Board)getOriginalObject()).hasCpu()) {
                leftArray2 = ((Board)getOriginalObject()).getCpu();
            }

            if (((Board)obj.getOriginalObject()).hasCpu()) {
                rightArray2 = ((Board)obj.getOriginalObject()).getCpu();
            }

        } catch (Exception e) {
            logger.error (e.toString(), e);
        }

        // Holds the wrappers for the cpu branches and the matching loop.
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            /* compare the two arrays */
            if (((leftArray2 != null)&&(leftArray2.length != 0)) || ((rightArray2 != null)&&(rightArray2.length != 0))) {
                // Left has no CPUs: each right CPU is reported right-only.
                if ((leftArray2 == null)||(leftArray2.length == 0)) {
                    /* add all right object in right side only */
                    for (int ri = 0; ri < rightArray2.length; ri ++) {
                        // Wrapped only to produce the (null, cpu) entry; a non-CPU element throws
                        // and is caught below.
                        compareRight = new CPUCompare ((CPU)rightArray2[ri]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, left missing");
                        arrayCmp2.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                } else if ((rightArray2 == null)||(rightArray2.length == 0)) {
                    /* add all left object in left side only */
                    for (int li = 0; li < leftArray2.length; li ++) {
                        // Right has no CPUs: each left CPU is reported left-only.
                        compareLeft = new CPUCompare ((CPU)leftArray2[li]);
                        logger.debug(
                            "com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, right missing");
                        arrayCmp2.addNestedResultsLeft (
                            new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                    }
                } else {
                    logger.debug(
                        "cpu(com.seldelor.comparison.topology.phys.physpkg.BoardCompare)leftArray lengh=" +
                        leftArray2.length +
                        "; rightArray length=" +
                        rightArray2.length);
                    // Both sides have CPUs. Example: left [P1, P2], right [P3]. P2 is tried
                    // against P3 first, because both loops run from the end. If similar they pair,
                    // and P1 is then reported left-only against the now empty right list.
                    List leftList = CompareUtil.array2List(leftArray2);
                    List rightList = CompareUtil.array2List(rightArray2);

                    Class leftActualClass1 = null;

                    Class rightActualClass1 = null;

                    /* traverse left list from the end.  for each left object the right list is walked:
                        a right object with the same guid is a match; otherwise the first similar right
                        object is compared attr by attr.  each match shortens both lists by one.  right
                        objects still unmatched after all left objects are processed are diffs. */
                    for (int li = leftList.size()-1; li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);

                        // Per left CPU, its model interface picks the compare class together with
                        // each candidate's interface.
                        leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = rightList.size()-1; ri >= 0; ri--) {
                            Object right = rightList.get(ri);

                            /* same object if same guid */
                            if (CompareUtil.isSameObject ((ModelObject)left, (ModelObject)right)) {
                                // Same guid means the same CPU: both leave the lists, and no
                                // attribute diff is reported.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(cpusame object NOT found.");

                            /* still need to call similarObject() because this is interface compare,
                                not object class compare */
                            rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
                            // The base CPU interface name guides the choice of compare class for
                            // the pair.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo (leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.sys.CPU");
                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // The case code is taken from the first map key and unboxed later in
                            // the switch.
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                            compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                            // leftArray2[li] matches left here, because the descending loop only
                            // removes at or above li.
                            compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
                            compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject)right);
                            logger.debug("(cpu leftGuid=" +
                                    compareLeft.toString() +
                                    "; rightGuid=" +
                                    compareRight.toString());
                            // A CPU pair counts as matching at the first similar candidate.
                            if (compareLeft.similarObject(compareRight)) {
                                logger.debug("****** calling compareObject for attribute cpu");
                                // The recursive compare reuses refMap, so a pair reached again
                                // through another path returns early.
                                ObjectCompareResults r = compareLeft.compareObject (compareRight, includeDynamic, includeDeep, refMap);
                                if (!r.isEmpty()) {
                                    arrayCmp2.addNestedResultsMatch(r);
                                } else {
                                    /* same object and same value, but the object class type
                                            could be different.  this is special compare case - we need
                                            to log that */
                                    boolean diff = false;
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
                                    // Decides whether two CPUs with equal values but different
                                    // interfaces get an "Object Class Type" entry.
                                    switch (compareCase) {
                                        case CompareUtil.COMPARE_SAME_CLASS_TYPE: /* COMPARE_SAME_CLASS_TYPE */
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                            break;
                                        // The left CPU is the more specific one. Its own-level
                                        // attributes are checked first, then each intermediate
                                        // interface on the way up.
                                        case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: /* COMPARE_RIGHT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                              r.addNestedResults ("Object Class Type",
                                                      new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                              arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                // The walk starts from the left CPU's interface;
                                                // each pass looks one level of direct
                                                // superinterfaces higher.
                                                Class sClass = leftActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(rightActualClass1.getName());
                                                boolean keepSearching = true;
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            // sClass tracks the superinterface under
                                                            // examination, and the next pass starts from it.
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {

                                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                                compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
                                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp2.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // The right CPU is the more specific one, so the checks
                                        // run on the right CPU.
                                        case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: /* COMPARE_LEFT_IS_SUPER_CLASS_TYPE */
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject)right);
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                // The walk starts from the right CPU's interface,
                                                // toward the left's.
                                                Class sClass = rightActualClass1;
                                                logger.trace("sClass name: " + sClass.getName());
                                                Class rootCls = Class.forName(leftActualClass1.getName());
                                                boolean keepSearching = true;
                                                do {
                                                    Class[] supers = sClass.getInterfaces();
                                                    for (int i=0; i<supers.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                        if (supers[i].getName().equals(rootCls.getName())) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        } else {
                                                            sClass = supers[i];
                                                            if (!rootCls.isAssignableFrom(sClass)) {
                                                                if (i == (supers.length - 1)) {
                                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                    keepSearching = false;
                                                                }
                                                            } else {
                                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                                compareRight.setOriginalObject((ModelObject)right);
                                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            }
                                                            if (diff) {
                                                                r.addNestedResults ("Object Class Type",
                                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                                arrayCmp2.addNestedResultsMatch(r);
                                                                keepSearching = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } while (keepSearching);
                                            }
                                            break;
                                        // Sibling interfaces: the left CPU is checked first, then
                                        // the right CPU.
                                        case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: /* COMPARE_SIBLING_CLASS_TYPE */
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject)left);
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            if (diff) {
                                                r.addNestedResults ("Object Class Type",
                                                        new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                arrayCmp2.addNestedResultsMatch(r);
                                            } else {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff) {
                                                    r.addNestedResults ("Object Class Type",
                                                            new PrimitiveCompareResults (leftActualClass1.getName(), rightActualClass1.getName()));
                                                    arrayCmp2.addNestedResultsMatch(r);
                                                } else {
                                                    // Neither CPU has own-level attributes set: warning
                                                    // only.
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                                }
                                            }
                                            break;
                                        case CompareUtil.COMPARE_NULL_CLASS_TYPE: /* COMPARE_NULL_CASE */
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                            break;
                                        case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: /* COMPARE_NOT_SUPPORTED */
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass1.getName() + "; right:" + rightActualClass1.getName() + ")");
                                            break;
                                    }
                                }
                                logger.debug("(cpusimilar object found.  shrinking list");
                                // The similar pair is consumed even when nothing was recorded for
                                // it.
                                leftList.remove(li);
                                rightList.remove(ri);
                                matchFound = true;
                                break;
                            }
                        }
                        // This CPU found no partner and becomes left-only.
                        if (!matchFound) {
                            compareLeft = new CPUCompare((CPU) leftArray2[li]);
                            logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, right missing");

                            arrayCmp2.addNestedResultsLeft (
                                new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                        }
                    }

                    logger.debug("(cpu) leftList lengh=" +
                        leftList.size() +
                        "; rightList length=" + rightList.size());
                    // Unpaired right CPUs become right-only entries.
                    for (int ri = rightList.size()-1; ri >= 0; ri--) {
                        compareRight = new CPUCompare((CPU) rightList.get(ri));
                        logger.debug("com.seldelor.comparison.topology.phys.physpkg.BoardCompare - Diff = cpu, left missing");

                        arrayCmp2.addNestedResultsRight (
                            new ObjectCompareResults (null, compareRight.getOriginalObject()));
                    }
                }
            }

        } catch (Exception e) {
            // Logs any failure in CPU matching. Partial cpu results still reach the check below.
            logger.error (e.toString(), e);
        }
        // The cpu key appears only when some CPU difference exists.
        if (!arrayCmp2.isEmpty()) {
            results.addNestedResults ("cpu", arrayCmp2);
        }

        // Timing for the cpu step, written to the debug log.
        long endtime2 = System.currentTimeMillis();
        logger.debug(
            "array comparison for cpu(com.seldelor.comparison.topology.sys.CPUCompare) exec time: " +
            (endtime2 - starttime2));

        // Holds the inherited differences plus any Board-level ones added above. When nothing
        // differed at any level it carries no nested results.
        return results;
    }

    /* (non-Javadoc)
     * @see com.seldelor.comparison.ICompare#hasNotNullAttr(boolean, boolean)
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Reports whether any Board-level attribute is set, stopping at the first one found in the
    	// order attachementPointType, memory, diskdrives, boardType, cpu. Inherited attributes are
    	// not examined.
    	boolean foundNotNullAttr = false;
        // Runs outside the try. A null object is printed as "null", and the cast cannot fail
        // because the field is always a Board or null.
        logger.trace("hasNotNullAttr() - this original object: " + (Board) getOriginalObject());
        // Any exception is logged, and the method returns false unless an earlier check already
        // returned true.
        try {
            // attachementPointType counts only when its flag is set and its value is non-null.
            if (((Board)getOriginalObject()).hasAttachementPointType()) {
                logger.trace("attachementPointType=" + ((Board)getOriginalObject()).getAttachementPointType());
              if (((Board)getOriginalObject()).getAttachementPointType() != null) {
                foundNotNullAttr = true;
                logger.trace("attachementPointType is not null");
                return foundNotNullAttr;
              }
            }
            // An array counts only when it is non-null and has at least one element. A set flag
            // with a zero-length array does not count.
            if (((Board)getOriginalObject()).hasMemory()) {
                logger.trace("memory=" + ((Board)getOriginalObject()).getMemory());
                logger.trace("memory array length=" + (((Board)getOriginalObject()).getMemory() == null ? "null" : String.valueOf(((Board)getOriginalObject()).getMemory().length)));
              // Example: memory flag set but zero elements, so the check falls through to
              // diskdrives.
              if ((((Board)getOriginalObject()).getMemory() != null) &&
                  (((Board)getOriginalObject()).getMemory().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("memory is not null");
                return foundNotNullAttr;
              }
            }
            // Same non-empty rule as memory, applied to diskdrives.
            if (((Board)getOriginalObject()).hasDiskdrives()) {
                logger.trace("diskdrives=" + ((Board)getOriginalObject()).getDiskdrives());
                logger.trace("diskdrives array length=" + (((Board)getOriginalObject()).getDiskdrives() == null ? "null" : String.valueOf(((Board)getOriginalObject()).getDiskdrives().length)));
              if ((((Board)getOriginalObject()).getDiskdrives() != null) &&
                  (((Board)getOriginalObject()).getDiskdrives().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("diskdrives is not null");
                return foundNotNullAttr;
              }
            }
            // boardType counts whenever its flag is set, whatever the value, including 0.
            if (((Board)getOriginalObject()).hasBoardType()) {
                logger.trace("boardType=" + ((Board)getOriginalObject()).getBoardType());
                foundNotNullAttr = true;
                logger.trace("boardType is not null");
                return foundNotNullAttr;
            }
            // cpu is the last check, again needing a non-empty array.
            if (((Board)getOriginalObject()).hasCpu()) {
                logger.trace("cpu=" + ((Board)getOriginalObject()).getCpu());
                logger.trace("cpu array length=" + (((Board)getOriginalObject()).getCpu() == null ? "null" : String.valueOf(((Board)getOriginalObject()).getCpu().length)));
              if ((((Board)getOriginalObject()).getCpu() != null) &&
                  (((Board)getOriginalObject()).getCpu().length != 0)) {
                foundNotNullAttr = true;
                logger.trace("cpu is not null");
                return foundNotNullAttr;
              }
            }
        } catch (Exception e) {
            // Reached, for example, when a null original object makes the first cast-and-call
            // throw; the result then stays false.
            logger.error (e.toString(), e);
        }
        // False means no Board-level attribute is set. A caller comparing element types then moves
        // on to the next interface level or reports nothing.
        return foundNotNullAttr;
    }

}
