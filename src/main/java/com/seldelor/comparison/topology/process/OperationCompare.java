/*
 * Compares two process Operation model objects and reports their differences as nested compare
 * results. The wrapped operation is compared against the one held by another ICompare.
 * compareObject first lets ActivityCompare compare the inherited attributes, then diffs the two
 * array attributes, definingDocs and SAPs, with the same algorithm: identical elements are
 * dropped, similar elements are paired and compared recursively, and the rest are reported as
 * missing on one side. One TwoDimensionalMap of compared pairs is passed down the whole recursion
 * so that cyclic object graphs end. similarObject decides whether two operations may be paired
 * inside a parent's array, and hasNotNullAttr tells a caller whether an operation carries any
 * Operation-level array data.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every method reads the operation through getOriginalObject, so the operation must be set through
 * a constructor or setOriginalObject before compareObject, similarObject or hasNotNullAttr is
 * called; otherwise the casts and calls on it fail or take their exception paths.
 */
public class OperationCompare extends ActivityCompare {

    /** Logger */
    private static Logger logger = LogFactory
            .getLogger(OperationCompare.class);

    /**
     * The wrapped left-hand operation; it stays null after the no-argument constructor until
     * setOriginalObject is called.
     */
    private Operation originalObject = null;

    public OperationCompare(Operation operation) {
        originalObject = operation;
    }

    /**
     * Leaves the operation unset. This suits creation by class name followed by setOriginalObject,
     * which is the pattern compareObject itself uses for element compare classes.
     */
    public OperationCompare() {}

    @Override
    public void setOriginalObject(ModelObject mo) {
        // The cast throws ClassCastException for any model object that is not an Operation, while
        // null is stored as is.
        this.originalObject = (Operation) mo;
    }

    @Override
    public ModelObject getOriginalObject() {
        return this.originalObject;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided only by the guid of the wrapped objects, so two compare objects of
        // different classes that wrap the same guid count as equal. Any exception, such as a
        // non-ICompare argument, a null argument or an unset operation, yields false instead of
        // propagating.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();           
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash matches equals by using the guid. When no operation is set or its guid is null,
        // the resulting exception falls back to the superclass hash.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try{
            // Used in the debug logging of compareObject; it falls back to the inherited text when
            // no operation or guid is available.
            return getClass().getName() + " of guid:"+getOriginalObject().getGuid();
        }catch(Exception e){
            return super.toString();
        }
    }

    /**
     * Returns true if both operations have the same activity name and either
     * neither has an owner or namespace, or their owners are similar.
     * @param obj as ICompare
     * @return true if the two objects are similar
     */
    @Override
    public boolean similarObject(ICompare obj) {
        // The guard rejects a null argument, an unset left operation, and any right side whose
        // original object is null or not an Operation, since instanceof is false for null.
        if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof Operation)){
            return false;
        }
        // Each check below runs only while the flag is still false. An exception inside a check is
        // logged and leaves the flag unchanged, so a check that fails with an exception counts as
        // passed.
        boolean notSimilar = false;

        // check of 'owner' element
        if (!notSimilar){
            // First pass: the operations are similar only if neither has an owner, both have equal
            // activity names and neither has a namespace. For example, two operations named
            // "submit" with no owner and no namespace return true at the end of this pass.
            try {
                Object left = null;
                Object right = null;               
                if (((Operation) getOriginalObject()).hasOwner()) {
                    left = ((Operation) getOriginalObject()).getOwner();
                }
                if (((Operation) obj.getOriginalObject()).hasOwner()) {
                    right = ((Operation) obj.getOriginalObject()).getOwner();
                }
                // Any owner on either side fails the first pass, even when both sides have one;
                // owned operations are handled by the second pass.
                if (!(left == null && right == null)) {
                    notSimilar = true;
                }               
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }  
        }
        
        // check of 'name' element
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;               
                if (((Operation) getOriginalObject()).hasActivityName()) {
                    left = ((Operation) getOriginalObject()).getActivityName();
                }
                if (((Operation) obj.getOriginalObject()).hasActivityName()) {
                    right = ((Operation) obj.getOriginalObject()).getActivityName();
                }
                // A missing activity name on either side makes the pair not similar; otherwise the
                // names must be equal by equals.
                if (left == null || right == null){
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }                
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        
        // check of 'name space' element
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;               
                if (((Operation) getOriginalObject()).hasNamespace()) {
                    left = ((Operation) getOriginalObject()).getNamespace();
                }
                if (((Operation) obj.getOriginalObject()).hasNamespace()) {
                    right = ((Operation) obj.getOriginalObject()).getNamespace();
                }
                // Only the presence of a namespace matters here: a namespace on either side fails
                // the first pass, and namespace values are never compared.
                if (!(left == null && right == null)) {
                    notSimilar = true;
                }               
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }  
        }
      
        if (!notSimilar) {
            return true;
        }
       
        // The flag is reset for the second pass: both operations must have owners that
        // OrganizationalEntityCompare finds similar, and they must have equal activity names.
        // Namespaces play no part in this pass. So "submit" with namespace "x" and no owner fails
        // both passes and returns false.
        notSimilar = false;
        
        // check of 'owner' element
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;               
                if (((Operation) getOriginalObject()).hasOwner()) {
                    left = ((Operation) getOriginalObject()).getOwner();
                }
                if (((Operation) obj.getOriginalObject()).hasOwner()) {
                    right = ((Operation) obj.getOriginalObject()).getOwner();
                }
                // Unlike the first pass, a missing owner on either side fails this pass.
                if (left == null || right == null){
                    notSimilar = true;
                } else {
                    // Each owner is wrapped in a fresh OrganizationalEntityCompare, so the owner
                    // similarity rule is entirely that class's.
                    if (!new OrganizationalEntityCompare(
                            ((Operation) getOriginalObject()).getOwner()).similarObject(new OrganizationalEntityCompare(
                            ((Operation) obj.getOriginalObject()).getOwner()))) {
                        notSimilar = true;
                    }
                }                
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }  
        }
        
        // check of 'name' element
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;               
                if (((Operation) getOriginalObject()).hasActivityName()) {
                    left = ((Operation) getOriginalObject()).getActivityName();
                }
                if (((Operation) obj.getOriginalObject()).hasActivityName()) {
                    right = ((Operation) obj.getOriginalObject()).getActivityName();
                }
                // The name check repeats the first pass's rule, so an owned pair must also have
                // equal names.
                if (left == null || right == null){
                    notSimilar = true;
                } else {
                    if (!left.equals(right)) {
                        notSimilar = true;
                    }
                }                
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
        }
        
        // Reached only when the first pass failed; the result depends solely on the owner and name
        // checks of the second pass.
        if (!notSimilar) {
            return true;
        }
        
        return false;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep) {
        // The public entry point starts with an empty map of compared pairs, so nothing counts as
        // visited at the top level.
        return this.compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // o is dereferenced here outside any try, so a null o throws out of this method rather
        // than being reported.
        ModelObject thisOriginalObject = this.getOriginalObject();
        
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();         
        // Reading the guids only feeds the debug message, so a failure there is logged and the
        // comparison continues.
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+thisOriginalObject.getGuid()+"  and that object "+rightActualClassName+ " of guid "+thatOriginalObject.getGuid());
        }catch(Exception e){
            logger.error(e.toString(), e);
        }
        
        // A non-null entry for this pair means it was already compared along this path. Returning
        // empty results here stops the recursion when the object graph has cycles.
        if (refMap.get(this, o) != null) {
            // The returned results hold the two originals with no nested entries. This class only
            // reads refMap and passes it on, so the same visited pairs are seen by the superclass
            // call and by every nested element comparison.
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        // The inherited Activity attributes are compared first. The array differences below are
        // added to the same results object, so the caller receives one combined tree.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep,refMap);

        OperationCompare obj = null;
        // If the other side is not an OperationCompare, the cast fails and only the inherited
        // results are returned, since the Operation arrays cannot be read from it.
        try {
            obj = (OperationCompare) o;
            
        } catch (Exception ex) {
            return results;
        } 
      
        // Start and end times are used only for the debug timing messages after each array.
        long starttime, endtime;

        // array compare: 'definingDocs' (0..*)
        starttime = System.currentTimeMillis();
        // This collects the definingDocs outcome as left-only entries, right-only entries and
        // matched pairs with differences. It is attached to results only when non-empty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Object[] leftArray = null;
        Object[] rightArray = null;
        // The has-checks guard the getters. An exception while reading is logged and leaves the
        // array null, which the code below treats the same as empty.
        try {
            if (((Operation) getOriginalObject()).hasDefiningDocs()) {
                leftArray = ((Operation) getOriginalObject()).getDefiningDocs();
            }
            if (((Operation) obj.getOriginalObject()).hasDefiningDocs()) {
                rightArray = ((Operation) obj.getOriginalObject()).getDefiningDocs();
            }                         
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Four cases: both empty records nothing; only right non-empty reports every right
            // document as missing on the left; only left non-empty reports every left document as
            // missing on the right; both non-empty runs the pairing below.
            if ((leftArray == null || leftArray.length == 0)
                    && (rightArray == null || rightArray.length == 0)) {
                // do nothing
            }else if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
                // (left is empty but right is non-empty)
                for (int i = 0; i < rightArray.length; i++) {
                    // The DocumentCompare wrapper is used only to hand the document back, paired
                    // with null on the left. A non-Document element throws ClassCastException,
                    // which the outer catch logs, ending the definingDocs comparison with whatever
                    // arrayCmp already holds.
                    compareRight = new DocumentCompare((Document) rightArray[i]);

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }


            } else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length > 0) {
                // (right is empty but left is non-empty)
                for (int i = 0; i < leftArray.length; i++) {
                    // Each left document becomes an entry with null on the right. With left [d1,
                    // d2] and no right documents, two such entries are recorded.
                    compareLeft = new DocumentCompare((Document) leftArray[i]);

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, right missing");

                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                            null));
                }

            } else {
                logger.debug("definingDocs(com.seldelor.comparison.topology.process.OperationCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);                

                // Working lists shrink as elements are paired, while the arrays stay untouched.
                // Both loops run from the end so that removing index i or j never shifts the
                // entries still to be visited.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);

                // stage 1: strip the same and similar objects from the lists
                for (int i = leftList.size() - 1; i >= 0; i--) {
                    boolean matchFound = false;
                    Object left = leftList.get(i);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int j = rightList.size() - 1; j >= 0; j--) {
                        Object right = rightList.get(j);
                        // Identical objects are removed from both lists without any nested result,
                        // so they produce no difference at all.
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(i);
                            rightList.remove(j);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(definingDocs" + "same object NOT found.");
                        }

                        // object class hierarchy compare
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                        
                        // The map's first key is the class-relationship case for the pair and its
                        // value is the compare class name to use for both sides. Only that first
                        // entry is read, and an empty map makes iter.next throw
                        // NoSuchElementException, which the outer catch logs.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.process.Document");

                        Set keys = compareClassInfo.keySet();

                        Iterator iter = keys.iterator();
                        
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                        // create possible 'similar' compare object for the pair
                        compareLeft = (ICompare) java.lang.Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftArray[i]);
                        compareRight = (ICompare) java.lang.Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        logger.debug("(definingDocs" + " leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());                       
                        // look for a 'similar' compare object
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute "+"definingDocs");
                            
                            // do instance compare                            
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // do class type comparison                            
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                switch (compareCase) {
                                    // With equal types and equal values, nothing is recorded and
                                    // the pair is simply removed below.
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // The shared compare class covered only the left supertype's
                                    // attributes. If the right object's own compare class finds
                                    // non-null attributes, the pair is recorded with an "Object
                                    // Class Type" entry holding both class names.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {// COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);                                      
                                        
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // walk up the right interface hierarchy towards the left class
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int m = 0; m < supers.length; m++) {
                                                    logger.trace("supers[" + m + "] name: " + supers[m].getName());
                                                    // Reaching the root directly means no intermediate
                                                    // level contributed attributes. This is only logged,
                                                    // and nothing is recorded for the pair.
                                                    if (supers[m].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[m];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (m == (supers.length - 1)) {
                                                            // this level is not assignable from the root class, break off
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                        continue;
                                                    }

                                                    // this level is assignable from the root class, so also check from the superclass then
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    // The first intermediate level whose compare class
                                                    // finds data produces the class-type difference and
                                                    // ends the walk.
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // This mirrors the case above with the sides swapped: the left
                                    // object is the subtype, so its own compare class is checked
                                    // for attributes the right supertype's comparison could not
                                    // see.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) java.lang.Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // walk up the left interface hierarchy towards the right class
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());

                                            Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int m = 0; m < supers.length; m++) {
                                                    logger.trace("supers[" + m + "] name: " + supers[m].getName());
                                                    if (supers[m].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[m];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (m == (supers.length - 1)) {
                                                            // this level is not assignable from the root class, break off
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                        continue;
                                                    }

                                                    // this level is assignable from the root class, so also check from the superclass then
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)leftArray[i]);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   
                                                    if (diff) {

                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                        
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;                                  
                                    // For sibling types, the left object's own compare class is
                                    // checked first and then the right one's. The first to find
                                    // non-null attributes triggers the class-type difference, and
                                    // if neither does, only a warning is logged.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) java.lang.Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    // Both of these cases only log. The pair is still removed
                                    // below as matched, with nothing recorded.
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORT_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
                            }

                            logger.debug("(definingDocs" + "similar object found.  shrinking list");
                            // remove the similar pair from further analysis
                            leftList.remove(i);
                            rightList.remove(j);
                            matchFound = true;
                            break;
                        }

                    }

                    // A left document that found no identical or similar partner is reported with
                    // null on the right.
                    if (!matchFound) {                       
                        compareLeft = new DocumentCompare((Document) leftArray[i]);
                        logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }

                }

                // stage 2: the unpaired right elements are missing on the left
                logger.debug("(definingDocs)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());    
                // Whatever is left in rightList had no partner. For left [a, b] and right [b', c],
                // where b is the same object as b' and a is not similar to c, the result is a
                // reported as missing on the right and c as missing on the left.
                for (int j = rightList.size() - 1; j >= 0; j--) {
                    compareRight = new DocumentCompare((Document) rightList.get(j));

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = definingDocs, left missing");

                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("definingDocs", arrayCmp);
        }

        endtime = System.currentTimeMillis();

        logger.debug("array comparison for " + "definingDocs(com.seldelor.comparison.topology.process.DocumentCompare)" + " exec time: " + (endtime - starttime));

        // array compare: 'SAPs' (0..*)
        starttime = System.currentTimeMillis();
        // The SAPs attribute is diffed with the same algorithm as definingDocs, using
        // ServiceAccessPoint elements and ServiceAccessPointCompare. Its results are kept in
        // separate variables so the two arrays do not mix.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        // As with definingDocs, a getter failure is logged and leaves that side null, which is
        // treated as an empty array.
        try {
            if (((Operation) getOriginalObject()).hasSAPs()) {
                leftArray1 = ((Operation) getOriginalObject()).getSAPs();
            }

            if (((Operation) obj.getOriginalObject()).hasSAPs()) {
                rightArray1 = ((Operation) obj.getOriginalObject()).getSAPs();
            }                         
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            if ((leftArray1 == null || leftArray1.length == 0)
                    && (rightArray1 == null || rightArray1.length == 0)) {
                // do nothing
            }else if ((leftArray1 == null || leftArray1.length == 0) && rightArray1 != null && rightArray1.length > 0) {
                // (left is empty but right is non-empty)
                for (int i = 0; i < rightArray1.length; i++) {
                    // Each right-only service access point is recorded with null on the left. A
                    // non-ServiceAccessPoint element is caught by the outer catch and stops the
                    // SAPs comparison.
                    compareRight = new ServiceAccessPointCompare((ServiceAccessPoint) rightArray1[i]);

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, left missing");

                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }


            } else if ((rightArray1 == null || rightArray1.length == 0) && leftArray1 != null && leftArray1.length > 0) {
                // (right is empty but left is non-empty)
                for (int i = 0; i < leftArray1.length; i++) {
                    compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint) leftArray1[i]);

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, right missing");

                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),
                            null));
                }

            } else {
                logger.debug("SAPs(com.seldelor.comparison.topology.process.OperationCompare)" + "leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);                

                // The same backward, shrinking-list pairing applies here: identical access points
                // are dropped silently, similar ones are compared recursively with the shared
                // refMap, and the rest are reported as missing.
                List leftList = CompareUtil.array2List(leftArray1);
                List rightList = CompareUtil.array2List(rightArray1);

                // stage 1: strip the same and similar objects from the lists
                for (int i = leftList.size() - 1; i >= 0; i--) {
                    boolean matchFound = false;
                    Object left = leftList.get(i);
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int j = rightList.size() - 1; j >= 0; j--) {
                        Object right = rightList.get(j);
                        if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
                            leftList.remove(i);
                            rightList.remove(j);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(SAPs" + "same object NOT found.");
                        }

                        // object class hierarchy compare
                        Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);                        
                        // The base type passed here tells CompareUtil which hierarchy the two
                        // element classes are related within, in place of the Document type used
                        // above.
                        Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass,rightActualClass,"com.seldelor.platform.model.topology.sys.ServiceAccessPoint");

                        Set keys = compareClassInfo.keySet();

                        Iterator iter = keys.iterator();
                        
                        Integer compareCase = (Integer) iter.next();
                        String compareClassName = compareClassInfo.get(compareCase);
                        logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                        // create possible 'similar' compare object for the pair
                        compareLeft = (ICompare) java.lang.Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)leftArray1[i]);
                        compareRight = (ICompare) java.lang.Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        
                        logger.debug("(SAPs" + " leftGuid=" + compareLeft.toString() + "; rightGuid="+compareRight.toString());                       
                        // look for a 'similar' compare object
                        if (compareLeft.similarObject(compareRight)) {
                            logger.debug("****** calling compareObject for attribute "+"SAPs");
                            
                            // do instance compare                            
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                            // do class type comparison                            
                            if (!r.isEmpty()) {
                                arrayCmp1.addNestedResultsMatch(r);
                            } else {
                                boolean diff = false;
                                String leftCompareClassName = null;
                                String rightCompareClassName = null;

                                switch (compareCase) {
                                    case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;
                                    // This is the left-is-supertype handling for access points:
                                    // the right subtype's own attributes, or those of an
                                    // intermediate level found by walking its interfaces, decide
                                    // whether a class-type difference is recorded.
                                    case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {// COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);                                      
                                        
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                      
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // walk up the right interface hierarchy towards the left class
                                            Class sClass = rightActualClass;
                                            logger.trace("sClass name: " + sClass.getName());
                                            Class rootCls = java.lang.Class.forName(leftActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int m = 0; m < supers.length; m++) {
                                                    logger.trace("supers[" + m + "] name: " + supers[m].getName());
                                                    if (supers[m].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[m];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (m == (supers.length - 1)) {
                                                            // this level is not assignable from the root class, break off
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                        continue;
                                                    }

                                                    // this level is assignable from the root class, so also check from the superclass then
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((ModelObject)right);

                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp1.addNestedResultsMatch(r);
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // This mirrors the previous case for a left subtype of a right
                                    // supertype, checking the left access point's attributes
                                    // instead.
                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) java.lang.Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
                                        
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                       
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        } else {
                                            // walk up the left interface hierarchy towards the right class
                                            Class sClass = leftActualClass;
                                            logger.trace("sClass name: " + sClass.getName());

                                            Class rootCls = java.lang.Class.forName(rightActualClass.getName());
                                            boolean ctd = true;
                                            while (ctd) {
                                                Class[] supers = sClass.getInterfaces();
                                                for (int m = 0; m < supers.length; m++) {
                                                    logger.trace("supers[" + m + "] name: " + supers[m].getName());
                                                    if (supers[m].getName().equals(rootCls.getName())) {
                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                        ctd = false;
                                                        break;
                                                    }

                                                    sClass = supers[m];
                                                    if (!rootCls.isAssignableFrom(sClass)) {
                                                        if (m == (supers.length - 1)) {
                                                            // this level is not assignable from the root class, break off
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }

                                                        continue;
                                                    }

                                                    // this level is assignable from the root class, so also check from the superclass then
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
                                                    compareLeft = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((ModelObject)leftArray1[i]);

                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                   
                                                    if (diff) {

                                                        r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                                        arrayCmp1.addNestedResultsMatch(r);
                                                        
                                                        ctd = false;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;                                  
                                    // For sibling access point types, the left and then the right
                                    // own-class attributes are checked, and a warning is logged if
                                    // neither has any.
                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE:
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) java.lang.Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((ModelObject)left);
 
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }

                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (ICompare) java.lang.Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((ModelObject)right);
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                            break;
                                        }

                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORT_TYPE:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                        break;
                                    default:
                                        break;
                                }
                            }

                            logger.debug("(SAPs" + "similar object found.  shrinking list");
                            // remove the similar pair from further analysis
                            leftList.remove(i);
                            rightList.remove(j);
                            matchFound = true;
                            break;
                        }

                    }

                    // A left access point that found no partner on the right is reported with null
                    // on the right.
                    if (!matchFound) {                       
                        compareLeft = new ServiceAccessPointCompare((ServiceAccessPoint) leftArray1[i]);
                        logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, right missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
                    }

                }

                // stage 2: the unpaired right elements are missing on the left
                logger.debug("(SAPs)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());    
                // Remaining right access points are reported as missing on the left, visited from
                // the end of the list.
                for (int j = rightList.size() - 1; j >= 0; j--) {
                    compareRight = new ServiceAccessPointCompare((ServiceAccessPoint) rightList.get(j));

                    logger.debug("com.seldelor.comparison.topology.process.OperationCompare - Diff = SAPs, left missing");

                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,
                            compareRight.getOriginalObject()));
                }

            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // SAPs differences are attached under their own key, next to any "definingDocs" entry and
        // the inherited entries.
        if (!arrayCmp1.isEmpty()) {
            results.addNestedResults("SAPs", arrayCmp1);
        }

        endtime = System.currentTimeMillis();

        logger.debug("array comparison for " + "SAPs(com.seldelor.comparison.topology.sys.ServiceAccessPointCompare)" + " exec time: " + (endtime - starttime));

        // The results hold the inherited Activity differences plus a "definingDocs" and a "SAPs"
        // entry, each present only when its array comparison found something.
        return results;
       
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic,boolean includeDeep){
        boolean foundNotNullAttr = false;
        // The cast only feeds the trace message; a non-Operation original object throws here,
        // outside the try.
        logger.trace("hasNotNullAttr() - this original object: "+(Operation) this.getOriginalObject());
       
        try {
            // 'definingDocs' :
            if (((Operation) getOriginalObject()).hasDefiningDocs()) {
                // optional
            	logger.trace("definingDocs="+((Operation) getOriginalObject()).getDefiningDocs());
                logger.trace("definingDocs array length="+(((Operation) getOriginalObject()).getDefiningDocs() == null ? "null" : String.valueOf(((Operation) getOriginalObject()).getDefiningDocs().length)));
                // A has-flag with a null or zero-length array still counts as no data, so only an
                // array with at least one element makes the result true.
                if (((Operation) getOriginalObject()).getDefiningDocs() != null
                        && ((Operation) getOriginalObject()).getDefiningDocs().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("definingDocs is not null");
                    return foundNotNullAttr;
                }
            }

            // 'SAPs' :
            if (((Operation) getOriginalObject()).hasSAPs()) {
                // optional
            	logger.trace("SAPs="+((Operation) getOriginalObject()).getSAPs());
                logger.trace("SAPs array length="+(((Operation) getOriginalObject()).getSAPs() == null ? "null" : String.valueOf(((Operation) getOriginalObject()).getSAPs().length)));
                // SAPs are checked only when definingDocs held no elements, since a non-empty
                // definingDocs returns before this point.
                if (((Operation) getOriginalObject()).getSAPs() != null
                        && ((Operation) getOriginalObject()).getSAPs().length != 0) {
                    foundNotNullAttr = true;
                    logger.trace("SAPs is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e) {
            // An exception while reading the arrays is logged, and the method falls through to
            // return whatever was found before the failure, which is false here.
            logger.error(e.toString(), e);
        }

        return foundNotNullAttr;
       
    }
  
}
