/*
 * Compares two generators and records their differences as a tree of result objects.
 * GeneratorCompare wraps one Generator. Equality and hashing go by that object's guid.
 * similarObject decides through tiered identifier checks whether two generators are the same unit.
 * compareObject first takes the inherited attribute results from PowerSourceCompare. It then adds
 * a generatorPowerType difference and a pairing of the two poweringEngine arrays that recurses
 * into engine compare objects through one shared refMap. hasNotNullAttr tells another compare's
 * subclass-type resolution whether any Generator-level attribute is set.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper for one Generator. Instances can be built empty and filled by setOriginalObject,
 * which is how compareObject creates compare objects reflectively for nested elements.
 */
public class GeneratorCompare extends PowerSourceCompare
{
    /**
     * Shared by all instances. Most failures inside the comparison steps are logged here and
     * swallowed, so a failed step adds nothing to the results.
     */
    private static Logger logger = LogFactory.getLogger(GeneratorCompare.class);
    /**
     * The wrapped generator. It stays null until the constructor or setOriginalObject assigns it,
     * and most methods cast it back to Generator.
     */
    private Generator originalObject = null;

    /**
     * Wraps the given generator directly. A null argument leaves the wrapper empty, and
     * similarObject then returns false.
     */
    public GeneratorCompare(Generator generator)
    {
        super();
        originalObject = generator;
    }

    /**
     * No-arg form for reflective creation through Class.forName(...).newInstance().
     * setOriginalObject must follow before any comparison is made.
     */
    public GeneratorCompare() { super(); }

    /**
     * The cast fails with ClassCastException for any model object that is not a Generator, so the
     * wrapper never holds another type.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (Generator) mo;
    }

    public ModelObject getOriginalObject() { return originalObject; }

    /**
     * Two compare objects are equal when their wrapped objects share a guid. A null o, a
     * non-ICompare o, an empty wrapper or a null guid all end in an exception that is turned into
     * false.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Uses the same guid as equals so that equal wrappers hash alike. It falls back to identity
     * hashing when there is no wrapped object or no guid.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }

    /**
     * Prints the class name with the wrapped guid for the debug logs. It falls back to the default
     * form if that lookup throws.
     */
    public String toString()
    {
        try
        {
            return this.getClass().getName() + " of guid:" +
                this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Tiers are tried in order, and the first tier that passes returns true: asset tag; then
     * serial number, manufacturer and model together; then system board UUID; then managed system
     * name. A value missing on either side fails its tier. For example, if both sides share serial
     * "S1", manufacturer "M" and model "X" but the right lacks an asset tag, tier one fails and
     * tier two returns true.
     */
    public boolean similarObject(ICompare obj)
    {
        // Both wrapped objects must exist and the other must be a Generator, because every check
        // below casts both sides to Generator.
        if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof Generator))
            return false;

        // The flag starts false, so the asset tag block below always runs. Each later block reads
        // the flag its predecessor left.
        boolean notSimilar = false;

        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                // Left and right stay null when the has-check is false. That makes an absent value
                // on either side fail this tier in the else branch.
                if (((Generator) this.getOriginalObject()).hasAssetTag()) left =
                        ((Generator) this.getOriginalObject()).getAssetTag();
                if (((Generator) obj.getOriginalObject()).hasAssetTag()) right =
                        ((Generator) obj.getOriginalObject()).getAssetTag();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // An equal asset tag on both sides settles similarity at once, and no further identifier
        // is consulted.
        if (!notSimilar) return true;

        // The flag is reset so that the serial/manufacturer/model tier is judged on its own,
        // whatever happened with the asset tag.
        notSimilar = false;

        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((Generator) this.getOriginalObject()).hasSerialNumber()) left =
                        ((Generator) this.getOriginalObject()).getSerialNumber();
                if (((Generator) obj.getOriginalObject()).hasSerialNumber()) right =
                        ((Generator) obj.getOriginalObject()).getSerialNumber();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // Manufacturer is only consulted when the serial numbers matched. The three blocks chain
        // through the flag, so all three values must agree.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((Generator) this.getOriginalObject()).hasManufacturer()) left =
                        ((Generator) this.getOriginalObject()).getManufacturer();
                if (((Generator) obj.getOriginalObject()).hasManufacturer()) right =
                        ((Generator) obj.getOriginalObject()).getManufacturer();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // Model is the last check of the serial/manufacturer/model tier. A mismatch or absence
        // here fails the whole tier even if serial and manufacturer matched.
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((Generator) this.getOriginalObject()).hasModel()) left =
                        ((Generator) this.getOriginalObject()).getModel();
                if (((Generator) obj.getOriginalObject()).hasModel()) right =
                        ((Generator) obj.getOriginalObject()).getModel();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // True only when serial number, manufacturer and model were all present and equal on both
        // sides.
        if (!notSimilar) return true;

        // Reset before the system board UUID tier for the same reason as the earlier reset.
        notSimilar = false;

        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((Generator) this.getOriginalObject()).hasSystemBoardUUID()) left =
                        ((Generator) this.getOriginalObject()).getSystemBoardUUID();
                if (((Generator) obj.getOriginalObject()).hasSystemBoardUUID()) right =
                        ((Generator) obj.getOriginalObject()).getSystemBoardUUID();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // A matching system board UUID is enough by itself.
        if (!notSimilar) return true;

        // Reset before the last tier, the managed system name.
        notSimilar = false;

        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;

                if (((Generator) this.getOriginalObject()).hasManagedSystemName()) left =
                        ((Generator) this.getOriginalObject()).getManagedSystemName();
                if (((Generator) obj.getOriginalObject()).hasManagedSystemName()) right =
                        ((Generator) obj.getOriginalObject()).getManagedSystemName();

                if (left != null && right != null)
                {
                    if (!left.equals(right)) notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (Exception e) { logger.error(e.toString(), e); }
        }

        // The managed system name is the final fallback identifier.
        if (!notSimilar) return true;

        // No tier matched, so the two generators are treated as different units.
        return false;
    }

    /**
     * Entry point for a top-level comparison. It starts with an empty refMap that the recursive
     * calls below then share.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the result for this pair. The inherited attributes come from the superclass, then the
     * power type and the engine list are added. includeDynamic, includeDeep and refMap are passed
     * unchanged into every nested comparison.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep,
                                              TwoDimensionalMap refMap)
    {
        // The interface names are used only in the debug message. Both wrapped objects must be
        // present, because the introspector is called before any try block.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName =
            InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        try
        {
            logger.debug("****** compareObject called for this object " +
                         leftActualClassName + " of guid " +
                         thisOriginalObject.getGuid() + "  and that object " +
                         rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e) { logger.error(e.toString(), e); }

        // check if this and o have been compared already.  if yes, immediately return ObjectCompareResults to indicate they are identical.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            // The returned result has no nested entries. Callers and the engine loop below read
            // that through isEmpty() as no difference.
            return new ObjectCompareResults(this.getOriginalObject(),
                                            o.getOriginalObject());
        }

        // The superclass result object is extended in place, so inherited and Generator-specific
        // differences end up in one tree.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        GeneratorCompare obj;

        try
        {
            // If the other side is not a GeneratorCompare, only the inherited differences can be
            // computed, and they are returned as they are.
            obj = (GeneratorCompare) o;
        }
        catch (Exception ex) { return results; }

        try
        {
            // Each side first reports whether generatorPowerType is set. An unset value is
            // recorded as null rather than read.
            boolean left = ((Generator) this.getOriginalObject()).hasGeneratorPowerType();
            boolean right = ((Generator) obj.getOriginalObject()).hasGeneratorPowerType();

            // When neither side has a power type, nothing is recorded, because both are equally
            // unset.
            if (left || right)
            {
                // Set only on the right, for example right 2, records (null, 2) as an addition on
                // the right.
                if (!left && right)
                {
                {
                    results.addNestedResults("generatorPowerType",
                                             new PrimitiveCompareResults(null,
                                                                         Integer.valueOf(((Generator) obj.getOriginalObject()).getGeneratorPowerType())));
                }} else if (left && !right)
                {
                {
                    results.addNestedResults("generatorPowerType",
                                             new PrimitiveCompareResults(Integer.valueOf(((Generator) this.getOriginalObject()).getGeneratorPowerType()),
                                                                         null));
                }} else if (((Generator) this.getOriginalObject()).getGeneratorPowerType() !=
                        ((Generator) obj.getOriginalObject()).getGeneratorPowerType())
                {
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = generatorPowerType");
                    {
                        results.addNestedResults("generatorPowerType",
                                                 new PrimitiveCompareResults(Integer.valueOf(((Generator) this.getOriginalObject()).getGeneratorPowerType()),
                                                                             Integer.valueOf(((Generator) obj.getOriginalObject()).getGeneratorPowerType())));
                    }
                }
            }
        }
        catch (Exception e) { logger.error(e.toString(), e); }

        // The timing feeds only the debug message after the engine comparison.
        long starttime = System.currentTimeMillis();

        // Collects left-only engines, right-only engines and matched pairs that still differ. It
        // is attached to results only if something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        // The arrays stay null when the generator has no engines or a getter throws. Null and
        // zero-length are then handled the same way below.
        Object[] leftArray = null;
        Object[] rightArray = null;

        try
        {

            if (((Generator) this.getOriginalObject()).hasPoweringEngine()) leftArray =
                    ((Generator) this.getOriginalObject()).getPoweringEngine();
            if (((Generator) obj.getOriginalObject()).hasPoweringEngine()) rightArray =
                    ((Generator) obj.getOriginalObject()).getPoweringEngine();
        }
        catch (Exception e) { logger.error(e.toString(), e); }

        try
        {
            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Neither side has engines, so arrayCmp stays empty and no poweringEngine entry
            // appears.
            if ((leftArray == null || leftArray.length == 0) &&
                (rightArray == null || rightArray.length == 0))
            {
                // nothing to compare on either side
            }
            else if ((leftArray == null || leftArray.length == 0) && rightArray != null &&
                     rightArray.length != 0)
            {
                {
                // Only the right has engines, so each one is recorded as missing on the left, with
                // no pairing attempted.
                for (int ri = 0; ri < rightArray.length; ri++)
                {
                    compareRight = new EngineCompare((Engine) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                            compareRight.getOriginalObject()));
                }
            }} else if ((rightArray == null || rightArray.length == 0) && leftArray != null &&
                        leftArray.length != 0)
            {
                {
                // Only the left has engines, so each one is recorded as missing on the right.
                for (int li = 0; li < leftArray.length; li++)
                {
                    compareLeft = new EngineCompare((Engine) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                           null));
                }
            }}

            else
            {
                // Both sides have engines. Each left engine is paired with at most one right
                // engine, and what stays unpaired becomes a left-only or right-only entry.
                logger.debug("poweringEngine(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare)" +
                             "leftArray lengh=" + leftArray.length + "; rightArray length=" +
                             rightArray.length);
                Object currentLeftObj;
                Object currentRightObj;
                Class leftActualClass;
                Class rightActualClass;
                Class sClass;
                Class[] supers;
                Set keys;
                Iterator iter;
                String compareClassName;
                // Paired entries are removed from these lists, so a right engine is never matched
                // twice and the leftovers mark the unmatched ones.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                // Walking downward means removing index li only changes higher positions, which
                // are already done. Lower left entries keep their indices, which lets
                // leftArray[li] below refer to the same element.
                for (int li = leftList.size() - 1; li >= 0; li--)
                {
                    boolean matchFound = false;
                    currentLeftObj = leftList.get(li);
                    leftActualClass =
                            InterfaceIntrospector.getModelObjectInterface(currentLeftObj);
                    // The right list is also walked from its end, so removing ri cannot shift a
                    // right entry that is still to be visited.
                    for (int ri = rightList.size() - 1; ri >= 0; ri--)
                    {
                        currentRightObj = rightList.get(ri);
                        // An identical engine on both sides is consumed without adding any result
                        // entry.
                        if (CompareUtil.isSameObject((ModelObject) currentLeftObj,
                                                     (ModelObject) currentRightObj))
                        {
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                        else
                        {
                            // same object not found.  check other attribute value now.
                            // which compare class to use based on what class type the current left and current right are.
                            logger.trace("(poweringEnginesame object NOT found.");
                            rightActualClass =
                                    InterfaceIntrospector.getModelObjectInterface(currentRightObj);
                            // The returned map is keyed by a CompareUtil case constant and holds
                            // the compare class name for that pair of interfaces. Only the first
                            // key is read and used.
                            Map<Integer, String> compareClassInfo =
                                CompareUtil.getCompareClassInfo(leftActualClass,
                                                                rightActualClass,
                                                                "com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine");
                            keys = compareClassInfo.keySet();
                            iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            compareClassName = compareClassInfo.get(compareCase);
                            logger.debug("compareClassName=" + compareClassName + "; case=" +
                                         compareCase);
                            // Both sides get a fresh instance of the same compare class, so
                            // similarObject and compareObject run with one set of rules for left
                            // and right.
                            compareLeft =
                                    (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                            compareRight =
                                    (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) currentRightObj);
                            logger.debug("(poweringEngine leftGuid=" + compareLeft.toString() +
                                         "; rightGuid=" + compareRight.toString());
                            // A dissimilar right engine is skipped, and the left engine goes on to
                            // the next right candidate.
                            if (!compareLeft.similarObject(compareRight))
                                continue;

                            logger.debug("****** calling compareObject for attribute poweringEngine");
                            // The recursive comparison shares refMap with this call, so pairs
                            // already recorded there come back empty instead of being compared
                            // again.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic,
                                                                               includeDeep, refMap);
                            // Any difference inside a similar pair is recorded as a match carrying
                            // its nested differences.
                            if (!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                                // The shared compare class found no difference. When the two
                                // engines have different interfaces, though, the more specific
                                // side may have attributes that class did not look at, so the
                                // switch checks them.
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;
                                switch (compareCase)
                                {
                                // Same interface on both sides, so an empty r really means the two
                                // engines are alike.
                                case CompareUtil.COMPARE_SAME_CLASS_TYPE:
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;

                                // The left is the more specific type. If the left's own compare
                                // class finds any attribute set at its level, the pair is recorded
                                // with an "Object Class Type" entry of left and right interface
                                // names.
                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) currentLeftObj);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // When the leaf level shows nothing, the code climbs the
                                    // left's interface chain toward the right's interface.
                                    // Example: left C extends B extends A, right A. The first pass
                                    // sees B, which A is assignable from, and checks B's compare
                                    // class. The next pass sees A itself and stops.
                                    sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls = Class.forName(rightActualClass.getName());
                                    boolean ctd = true;

                                    while (ctd)
                                    {
                                        supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " +
                                                         supers[i].getName());
                                            // Reaching the right's own interface means every
                                            // intermediate level was checked without finding an
                                            // attribute, so the walk ends with only a warning.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            // Only interfaces that still lie below the right's
                                            // interface are checked. Others are skipped, and if
                                            // the last one is skipped as well the walk stops.
                                            if (rootCls.isAssignableFrom(sClass))
                                            {
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareLeft =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                                                diff =
                                                        compareLeft.hasNotNullAttr(includeDynamic,
                                                                                   includeDeep);
                                            }
                                            else
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                   rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            // The first intermediate level with a set attribute
                                            // records the class type difference and ends the walk.
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // Mirror of the right-super case. The right is the more specific
                                // type, so its own compare class and its interface chain up to the
                                // left's interface are checked instead.
                                case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) currentRightObj);
                                    diff =
                                            compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }

                                    // The climb starts from the right's interface and stops at the
                                    // left's interface, the same way as in the left-subclass walk.
                                    sClass = rightActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    rootCls = Class.forName(leftActualClass.getName());
                                    ctd = true;

                                    while (ctd)
                                    {
                                        supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " +
                                                         supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                               leftActualClass.getName() + "; right:" +
                                                               rightActualClass.getName() + ")");
                                                ctd = false;
                                                break;
                                            }

                                            sClass = supers[i];
                                            if (rootCls.isAssignableFrom(sClass))
                                            {
                                                rightCompareClassName =
                                                        CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                compareRight =
                                                        (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) currentRightObj);
                                                diff =
                                                        compareRight.hasNotNullAttr(includeDynamic,
                                                                                    includeDeep);
                                            }
                                            else
                                            {
                                                if (i == supers.length - 1)
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                   rootCls.getName());
                                                    ctd = false;
                                                }
                                                continue;
                                            }
                                            if (diff)
                                            {
                                                r.addNestedResults("Object Class Type",
                                                                   new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                               rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                                ctd = false;
                                                break;
                                            }
                                        }
                                    }
                                    break;
                                // Neither interface extends the other, so each side's own compare
                                // class is checked in turn. The first side with an attribute set
                                // records the class type difference.
                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                    compareLeft =
                                            (ICompare) Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject) currentLeftObj);
                                    diff =
                                            compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    rightCompareClassName =
                                            CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight =
                                            (ICompare) Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject) currentRightObj);
                                    diff =
                                            compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    if (diff)
                                    {
                                        r.addNestedResults("Object Class Type",
                                                           new PrimitiveCompareResults(leftActualClass.getName(),
                                                                                       rightActualClass.getName()));
                                        arrayCmp.addNestedResultsMatch(r);
                                        break;
                                    }
                                    // Reached only when neither sibling has an attribute set at
                                    // its own level. Nothing is recorded and only a warning is
                                    // logged.
                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                   leftActualClass.getName() + "; right:" +
                                                   rightActualClass.getName() + ")");
                                    break;
                                // A null class relation is not expected at this point. It is only
                                // logged, and the pair is still consumed below.
                                case CompareUtil.COMPARE_NULL_CLASS_TYPE:
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                   leftActualClass.getName() + "; right:" +
                                                   rightActualClass.getName() + ")");
                                    break;
                                default:
                                    break;
                                }
                            }
                            // A similar pair is consumed whether or not it produced an entry, so
                            // neither engine is reported as missing later.
                            logger.debug("(poweringEnginesimilar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }
                    }
                    // No right engine was identical or similar, so this left engine is reported as
                    // present only on the left.
                    if (!matchFound)
                    {
                        compareLeft = new EngineCompare((Engine) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                                                                               null));
                    }
                }

                logger.debug("(poweringEngine) leftList lengh=" + leftList.size() +
                             "; rightList length=" + rightList.size());

                // Whatever remains in rightList was never paired with a left engine, and each such
                // engine is reported as present only on the right.
                for (int ri = rightList.size() - 1; ri >= 0; ri--)
                {
                    compareRight = new EngineCompare((Engine) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare - Diff = poweringEngine, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                                                                            compareRight.getOriginalObject()));
                }
            }

        }
        catch (Exception e) { logger.error(e.toString(), e); }
        // An empty arrayCmp means the engine lists agree, so no poweringEngine key is added and
        // the result stays empty for that attribute.
        if (!arrayCmp.isEmpty()) results.addNestedResults("poweringEngine", arrayCmp);

        long endtime = System.currentTimeMillis();

        logger.debug("array comparison for poweringEngine(com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare) exec time: " +
                     (endtime - starttime));

        return results;
    }

    /**
     * Reports whether this generator sets any Generator-level attribute, that is, a power type or
     * a non-empty engine list. Inherited attributes are not consulted. The subclass-type checks in
     * compareObject use it to decide whether two otherwise equal objects still differ by type.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        ModelObject thisOriginalObject = this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " +
                     ((Generator) this.getOriginalObject()));

        try
        {
            // A set power type is enough, so the engine list is not examined.
            if (((Generator) this.getOriginalObject()).hasGeneratorPowerType())
            {
                logger.trace("generatorPowerType=" +
                             ((Generator) this.getOriginalObject()).getGeneratorPowerType());
                foundNotNullAttr = true;
                logger.trace("generatorPowerType is not null");
                return foundNotNullAttr;
            }
            // No engines means no Generator-level attribute is set, since the power type was
            // already found unset.
            if (!((Generator) this.getOriginalObject()).hasPoweringEngine())
                return foundNotNullAttr;
            logger.trace("poweringEngine=" +
                         ((Generator) this.getOriginalObject()).getPoweringEngine());
            logger.trace("poweringEngine array length=" +
                         (((Generator) this.getOriginalObject()).getPoweringEngine() == null ? "null" : String.valueOf(((Generator) this.getOriginalObject()).getPoweringEngine().length)));
            // An engine array that is present but null or empty counts as unset.
            if (((Generator) this.getOriginalObject()).getPoweringEngine() == null ||
                ((Generator) this.getOriginalObject()).getPoweringEngine().length == 0)
                return foundNotNullAttr;
            foundNotNullAttr = true;
            logger.trace("poweringEngine is not null");
            return foundNotNullAttr;
        }
        catch (Exception e) { logger.error(e.toString(), e); }
        // Reached only when the checks above threw. The failure is logged and reported as no
        // attribute set.
        return foundNotNullAttr;
    }

}
