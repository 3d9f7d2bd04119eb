/*
 * Compares two Sybase server model objects and records their differences as a tree of compare
 * results. similarObject decides whether two servers should be paired, first by matching primary
 * SAP and key name, then by matching managed system name. compareObject lets the database-server
 * superclass compare inherited attributes, then pairs up the configValues and databases arrays
 * element by element, recursing into similar elements through their own compare classes, and
 * finally compares fullVersion. hasNotNullAttr reports whether any of those three attributes is
 * set; pairing loops like the ones here call it when two matched elements differ only in class
 * type. The comparison methods read the wrapped SybaseServer, so it must be set by constructor or
 * setOriginalObject first, and one TwoDimensionalMap is passed down through the recursive
 * compareObject calls.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare wrapper around one SybaseServer; the other side of a comparison is another ICompare
 * whose original object is expected to be a SybaseServer as well, and casts to SybaseServer fail
 * otherwise.
 */
public class SybaseServerCompare extends DatabaseServerCompare {

    /**
     * Shared by all instances; nearly every failure in this class is caught and logged through it
     * instead of being thrown to the caller, so a broken comparison shows up as a log entry plus
     * missing result entries.
     */
    private static Logger logger = LogFactory.getLogger(SybaseServerCompare.class);

    /**
     * The server being compared; stays null until set by the one-argument constructor or
     * setOriginalObject, and every comparison method reads it back through getOriginalObject and
     * casts it to SybaseServer.
     */
    private SybaseServer originalObject = null;


    /**
     * Wraps a server directly; used when this class creates compare objects itself instead of
     * going through reflection.
     */
    public SybaseServerCompare(SybaseServer orig) {
        originalObject = orig;
    }
    
    /**
     * Public no-argument constructor, so reflective code can build this compare class with
     * Class.forName(name).newInstance() and then hand it the model object through
     * setOriginalObject, the same two-step pattern the pairing loops below use for element compare
     * classes.
     */
    public SybaseServerCompare() {
    }

    /**
     * The cast means an object that is not a SybaseServer fails right here with a
     * ClassCastException, rather than later inside a comparison.
     */
    public void setOriginalObject(ModelObject mobj) {
        originalObject = (SybaseServer) mobj;
    }

    public ModelObject getOriginalObject() {
        return originalObject;
    }
    
    /**
     * override Object.equals() method.
     * returns true if the two SybaseServerCompare object has the same guid key value, 
     * otherwise, return false.
     * 
     */
    public boolean equals(Object o) {
        // Any ICompare whose original object carries the same guid counts as equal, even when it
        // is an instance of a different compare class; a non-ICompare argument, a null argument or
        // a null original object on either side ends in the catch and yields false.
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            // For example, two wrappers around different SybaseServer instances that both report
            // guid "g1" are equal, while a wrapper with no original object set is never equal to
            // anything, not even to itself.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * override Object.hashCode() method.
     * returns the hash code of the SybaseServer guid key value.
     * 
     */
    public int hashCode() {
        // Hashes the same guid that equals compares, which keeps the two consistent, so equal
        // compare objects land in the same hash bucket when used as keys.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            // With no original object or no guid, falls back to the identity hash, matching
            // equals, which returns false in those same cases.
            return super.hashCode();
        }
    }
    
    public String toString() {
        try {
            // Used in debug messages such as the leftGuid/rightGuid lines below; without an
            // original object it falls back to the default Object.toString.
            return getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Two rules, either of which makes the servers similar. Rule one needs both primary SAPs
     * present and similar according to BindAddressCompare, and both key names present and equal.
     * Rule two needs both managed system names present and equal. Example: SAPs similar but key
     * names "A" and "B" fail rule one; managed system names "m1" and "m1" then satisfy rule two
     * and the result is true.
     */
    public boolean similarObject(ICompare obj) {
       boolean notSimilar = false;
       
       // A null argument is never similar; every other failure is caught inside the individual
       // checks.
       if (obj==null){
           return false;
       }

       // notSimilar starts false, so this first check always runs; the flag then gates each later
       // stage of rule one.
       if ( (!notSimilar) ) {
            try {
                Object left = null;
                Object right = null;
                // A missing SAP on either side leaves left or right null and fails rule one at
                // once, without calling BindAddressCompare.
                if ( ((SybaseServer) this.getOriginalObject()).hasPrimarySAP() ) {
                    left = ((SybaseServer) this.getOriginalObject()).getPrimarySAP();
                }
                if ( ((SybaseServer)obj.getOriginalObject()).hasPrimarySAP() ) {
                    right = ((SybaseServer)obj.getOriginalObject()).getPrimarySAP();
                }
                if ( (left != null) && (right != null) ) {
                    // Builds fresh BindAddressCompare wrappers around the two SAPs and lets their
                    // similarObject decide; the SAP values themselves are not compared with
                    // equals.
                    if ( !(new BindAddressCompare( ((SybaseServer) this.getOriginalObject()).getPrimarySAP())).similarObject(
                            new BindAddressCompare( ((SybaseServer)obj.getOriginalObject()).getPrimarySAP())) ) {
                        notSimilar =  true;
                    }
                } else {
                    notSimilar =  true;
                }
            } catch (Exception e) {
                // Any exception here, such as the other side not holding a SybaseServer, is logged
                // and treated as not similar under rule one, so control still moves on to the
                // machine check.
                logger.error(e.toString(), e);
                notSimilar =  true;
            }
       }  //  for similarObject check(primarySAP)

       // Only reached when the SAPs matched; key names are then compared with plain equals, and a
       // missing key name on either side fails rule one.
       if ( (!notSimilar) ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((SybaseServer) this.getOriginalObject()).hasKeyName() ) {
                    left = ((SybaseServer) this.getOriginalObject()).getKeyName();
                }
                if ( ((SybaseServer)obj.getOriginalObject()).hasKeyName() ) {
                    right = ((SybaseServer)obj.getOriginalObject()).getKeyName();
                }
                if ( (left != null) && (right != null) ){
                    if ( !left.equals(right) ) {
                        notSimilar =  true;
                    }
                } else {
                    notSimilar =  true;
                }
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
       }

       // Both SAP and key name matched, so rule two is not consulted.
       if ( (!notSimilar) ) {
            return true;
       }


       //  check if the same server machine
       notSimilar = false;
       // Resets the flag so rule two is judged on its own; a server that failed rule one can still
       // be paired when it runs on the same managed system.
       if ( (!notSimilar) ) {
            try {
                Object left = null;
                Object right = null;
                if ( ((SybaseServer) this.getOriginalObject()).hasManagedSystemName() ) {
                    left = ((SybaseServer) this.getOriginalObject()).getManagedSystemName();
                }
                if ( ((SybaseServer)obj.getOriginalObject()).hasManagedSystemName() ) {
                    right = ((SybaseServer)obj.getOriginalObject()).getManagedSystemName();
                }
                // Both managed system names must be present; if either is absent, rule two fails
                // and the method returns false.
                if ( (left != null) && (right != null) ){
                    if ( !left.equals(right) ) {
                        notSimilar =  true;
                    }
                } else {
                    notSimilar =  true;
                }
            } catch (Exception e) {
                // An exception while reading the managed system names counts as not similar, so
                // the method ends with false.
                logger.error(e.toString(), e);
                notSimilar =  true;
            }
       }  //  for similarObject check(machine)
       if ( (!notSimilar) ) {
            return true;
       }
       
       return false;
    }
    
   /**
     * returns a ObjectCompareResults containing the difference in the database
     * server objects that is being compared.
     * 
     */
    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamic, boolean traverseCompositionTree) {
       // Starts with an empty TwoDimensionalMap, so a top-level comparison does not see pairs
       // recorded during earlier, unrelated comparisons; nested calls use the four-argument form
       // to share one map.
       return compareObject(o, checkDynamic, traverseCompositionTree, new TwoDimensionalMap());
    }
    

    /**
     * returns a ObjectCompareResults containing the difference in the database
     * server objects that is being compared.
     * 
     */
    public ObjectCompareResults compareObject(ICompare o, boolean checkDynamic, boolean traverseCompositionTree, TwoDimensionalMap compareMap) {
        // Result tree: the superclass fills in inherited attributes, then this method adds
        // "configValues" and "databases" entries holding ArrayCompareResults, and a "fullVersion"
        // primitive entry, each only when a difference was found.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        // Interface names are looked up before the try, so a failure in InterfaceIntrospector here
        // is not caught by this method.
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try {
            // Only the logging sits in the try, so a failed guid lookup costs just the debug line
            // and the comparison carries on.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
                    "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }

        // A non-null entry for this pair in compareMap is taken to mean the pair was already
        // compared further up or elsewhere in the same run; returning a result built from just the
        // two originals, with nothing nested added here, stops endless recursion through shared or
        // cyclic references.
        if (compareMap.get(this, o) != null) {
           logger.debug("this " + this + " and o " + o + " have been compared already");
           return new ObjectCompareResults (this.getOriginalObject(), o.getOriginalObject());
        }
        
        // The superclass compares the attributes it knows about and receives the same compareMap;
        // its result object is the container the Sybase-specific entries are added to below.
        ObjectCompareResults results = super.compareObject(o, checkDynamic, traverseCompositionTree, compareMap);
      
      
        SybaseServerCompare obj = null;
        // If the other side is not a SybaseServerCompare, only the superclass differences are
        // returned and the Sybase-specific attributes are skipped.
        try {
            obj = (SybaseServerCompare) o;
        } catch (Exception ex) {
            return results;
        }
        
        // Start and end times only feed the debug line after the configValues block.
        long starttime = System.currentTimeMillis();
						
        // composition attributes begin

        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Arrays stay null when the server has no configValues; an exception while reading is
        // logged and also leaves the affected array null, which the branches below treat the same
        // as empty.
        Object[] leftArray = null;
        Object[] rightArray = null;
        try {
                if ( ((SybaseServer) this.getOriginalObject()).hasConfigValues() ) {
                    leftArray = ((SybaseServer) this.getOriginalObject()).getConfigValues();
                }
                if ( ((SybaseServer)obj.getOriginalObject()).hasConfigValues() ) {
                    rightArray = ((SybaseServer)obj.getOriginalObject()).getConfigValues();
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //compare all elements in the arrays in peer fashion
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            String compareClassName = null;
            // Four cases: both empty or null gives no entries; only left has elements; only right
            // has elements; both have elements, which needs the pairing loop. Null and zero-length
            // arrays are handled alike.
            if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) ){
                // nothing to compare
            } else if ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) ) {
                // Right side has nothing, so one left-only entry with null on the right is added
                // per left element; the SybaseConfigValueCompare wrapper is built only to hand
                // back its original object.
                for (int li = 0; li < leftArray.length; li++) {
                    compareLeft = new SybaseConfigValueCompare( (SybaseConfigValue) leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = configValues, right missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                }
            } else if ( ((rightArray != null) && (rightArray.length != 0)) && ((leftArray == null) || (leftArray.length == 0)) ) {
                // Mirror of the left-only case: one right-only entry with null on the left per
                // right element.
                for (int ri = 0; ri < rightArray.length; ri++) {
                    compareRight = new SybaseConfigValueCompare( (SybaseConfigValue) rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = configValues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
                }
            } else {
                // Pairing example: left [L0, L1], right [R0, R1, R2]. L1 is tried against R2, R1,
                // R0 in that order; if it is similar to R1, both are removed, leaving right [R0,
                // R2] for L0. Whatever stays in rightList afterwards is reported as missing on the
                // left.
                logger.debug("configValues(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                // Lists are used instead of the arrays because matched elements are removed from
                // both sides as the loops go.
                List leftList = CompareUtil.array2List(leftArray);
                List rightList = CompareUtil.array2List(rightArray);
                Class leftActualClass = null;
                Class rightActualClass = null;
                Object left = null;
                Object right = null;
                // Both loops run from the end toward index 0, so removing the current entries
                // never shifts the positions of entries still waiting to be visited.
                for (int li=leftList.size()-1; li>=0; li-- ) {
                    boolean matchFound = false;
                    left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri-- ) {
                        right = rightList.get(ri);
                        // A pair that CompareUtil.isSameObject accepts is removed from both lists
                        // with no result recorded, so identical elements leave no trace in the
                        // output.
                        if ((CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right)) ){
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(configValuessame object NOT found.");
                        }
                        // Only reached when isSameObject failed; the right element's model
                        // interface is needed to pick a compare class for this particular pair.
                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        // otherwise, try compare based on compare class references
                        // create instance of compare class and populate with its approprite model class
                        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        // Both sides get fresh instances of the same chosen compare class, built
                        // reflectively and filled through setOriginalObject, so similarObject and
                        // compareObject run with that class's rules.
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(configValues leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                        // Similarity is decided by the element compare class; a pair that is not
                        // similar leaves both lists as they are and the inner loop tries the next
                        // right element.
                        if (compareLeft.similarObject(compareRight)) {

                            logger.debug("****** calling compareObject for attribute configValues");
                            // Recursion into the element pair shares compareMap, so repeated pairs
                            // further down are cut short by the check at the top of compareObject.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, checkDynamic, traverseCompositionTree, compareMap);
                        
                            // Value differences are recorded as a matched pair; the class-type
                            // checks below run only when the recursive comparison found nothing.
                            if (!r.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(r);
                            } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // No value difference but the types may differ; for each relation the
                            // code asks the more specific side whether it holds any non-null
                            // attribute, and if so adds an "Object Class Type" entry with both
                            // interface names and records the pair as matched.
                            switch (compareCase) {
                                case CompareUtil.COMPARE_SAME_CLASS_TYPE:  // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                // Left is the more general type, so the right element is rewrapped
                                // in the compare class for its own interface to see whether it
                                // carries data the general comparison could not see.
                                case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  // left is the super class type
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // verify the object is indeed subclass of the other obj
                                                // otherwise, output error since it is unexpected case
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                boolean ctd = true;
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                // Climbs the right type's interface hierarchy,
                                                // testing each interface that is still assignable to
                                                // the left type through its own compare class, and
                                                // stops when a test shows non-null data, when the
                                                // left type itself is met, or when the last
                                                // interface of a level is not assignable.
                                                while ( ctd ) {
                                                    Class[] interfaces = sClass.getInterfaces();
                                                    for (int i=0; i<interfaces.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + interfaces[i].getName());
                                                        // Meeting the left type itself means no intermediate
                                                        // level carried extra data, which is logged as an
                                                        // unexpected case and ends the climb.
                                                        if ( interfaces[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = interfaces[i];
                                                        // A non-assignable interface is skipped; only when
                                                        // it is the last interface at this level does the
                                                        // climb stop with a warning.
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                            if ( i == (interfaces.length-1) ){
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            // An intermediate interface that is still a subtype
                                                            // of the left type gets its own compare class, and
                                                            // hasNotNullAttr on it decides whether the type
                                                            // difference is worth recording.
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(interfaces[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                                        }
                                                        if ( diff ) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                    break;
                                // Mirror of the previous case with the sides swapped: the left
                                // element is the more specific one, so its compare class and
                                // interface hierarchy are examined against the right type.
                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:  // right is the super class type
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                // verify the object is indeed subclass of the other obj
                                                // otherwise, output error since it is unexpected case
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                boolean ctd = true;
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while ( ctd ) {
                                                    Class[] interfaces = sClass.getInterfaces();
                                                    for (int i=0; i<interfaces.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + interfaces[i].getName());
                                                        if ( interfaces[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = interfaces[i];
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                            if ( i == (interfaces.length-1) ){
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(interfaces[i].getName());
                                                            compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) leftArray[li]);
                                                            diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                                        }
                                                        if ( diff ) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                    break;
                                // Neither type extends the other; the left element's own compare
                                // class is asked first, then the right's, and if neither reports
                                // non-null data the pair is logged as unexpected and no type entry
                                // is added.
                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  // sibling class types
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                arrayCmp.addNestedResultsMatch(r);
                                            } else {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                            }
                                        }
                                    break;
                                // A null relation is only logged, since null elements are expected
                                // to be handled before pairing reaches this point.
                                case CompareUtil.COMPARE_NULL_CLASS_TYPE:  // null class type
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                // Unsupported type relations are logged with both interface names
                                // and nothing is added to the results.
                                case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  // class type relation not supported
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                    break;
                                default:
                                    break;
                            }  //  switch
                            }   //  if (!r.isEmpty())

                            // Whatever the switch recorded, a similar pair is consumed from both
                            // lists and the inner loop stops, so each right element pairs with at
                            // most one left element.
                            logger.debug("(configValuessimilar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }  // if similarObject
                    }  //  inner for (int ri=rightList.size()-1; ri>=0; ri-- )
                    // No right element was the same or similar, so this left element is reported
                    // as missing on the right.
                    if (!matchFound) {
                        // found left but right is missing
                        compareLeft = new SybaseConfigValueCompare( (SybaseConfigValue) leftArray[li]);
                        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = configValues, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                   } 
                 }  // for (int li=leftList.size()-1; li>=0; li-- ) {
               logger.debug("(configValues) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // Right elements left over after every left element has been tried had no partner
               // and are reported as missing on the left.
               for (int ri=rightList.size()-1; ri>=0; ri-- ) {
                    // found right but left is missing
                    compareRight = new SybaseConfigValueCompare( (SybaseConfigValue) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = configValues, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
               }
            }  //  both arrays not empty
        } catch (Exception e) {
            // A failure anywhere in the pairing is logged and ends the configValues comparison;
            // entries already added to arrayCmp are still kept.
            logger.error(e.toString(), e);
        }
        // The configValues key appears only when at least one left-only, right-only or matched
        // difference was recorded.
        if (!arrayCmp.isEmpty())
            results.addNestedResults("configValues", arrayCmp);
            
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for configValues(com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare) exec time: " + (endtime - starttime));
        
            
        long starttime1 = System.currentTimeMillis();
        // Same pairing algorithm as configValues, applied to databases with SybaseDatabaseCompare
        // wrappers and a separate ArrayCompareResults, so the two attributes never mix results.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Object[] leftArray1 = null;
        Object[] rightArray1 = null;
        try {
                // A missing databases attribute leaves the array null, which counts as empty
                // below.
                if ( ((SybaseServer) this.getOriginalObject()).hasDatabases() ) {
                    leftArray1 = ((SybaseServer) this.getOriginalObject()).getDatabases();
                }
                if ( ((SybaseServer)obj.getOriginalObject()).hasDatabases() ) {
                    rightArray1 = ((SybaseServer)obj.getOriginalObject()).getDatabases();
                }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        //compare all elements in the arrays in peer fashion
        try {
            ICompare compareLeft = null;
            ICompare compareRight = null;
            String compareClassName = null;
            // Same four cases as configValues: nothing, left-only, right-only, or full pairing.
            if ( ((leftArray1 == null) || (leftArray1.length == 0)) && ((rightArray1 == null) || (rightArray1.length == 0)) ){
                // nothing to compare
            } else if ( ((leftArray1 != null) && (leftArray1.length != 0)) && ((rightArray1 == null) || (rightArray1.length == 0)) ) {
                // Each left database becomes a left-only entry because the right server has none.
                for (int li = 0; li < leftArray1.length; li++) {
                    compareLeft = new SybaseDatabaseCompare( (SybaseDatabase) leftArray1[li]);
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = databases, right missing");
                    arrayCmp1.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                }
            } else if ( ((rightArray1 != null) && (rightArray1.length != 0)) && ((leftArray1 == null) || (leftArray1.length == 0)) ) {
                // Each right database becomes a right-only entry because the left server has none.
                for (int ri = 0; ri < rightArray1.length; ri++) {
                    compareRight = new SybaseDatabaseCompare( (SybaseDatabase) rightArray1[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = databases, left missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
                }
            } else {
                logger.debug("databases(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);
                List leftList = CompareUtil.array2List(leftArray1);
                List rightList = CompareUtil.array2List(rightArray1);
                Class leftActualClass = null;
                Class rightActualClass = null;
                Object left = null;
                Object right = null;
                // Backward iteration again keeps removals from disturbing indexes still to be
                // visited.
                for (int li=leftList.size()-1; li>=0; li-- ) {
                    boolean matchFound = false;
                    left = leftList.get(li);
                    leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    for (int ri=rightList.size()-1; ri>=0; ri-- ) {
                        right = rightList.get(ri);
                        // Identical databases are dropped from both lists without any entry.
                        if ((CompareUtil.isSameObject( (ModelObject) left, (ModelObject) right)) ){
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        } else {
                            logger.trace("(databasessame object NOT found.");
                        }
                        rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                        
                        // otherwise, try compare based on compare class references
                        // create instance of compare class and populate with its approprite model class
                        Map compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase");
                        Set keys = compareClassInfo.keySet();
                        Iterator iter = keys.iterator();
                        Integer compareCase = (Integer)iter.next();
                        compareClassName = (String) compareClassInfo.get(compareCase);
                        logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                        compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject) leftArray1[li]);
                        compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject) right);
                        logger.debug("(databases leftGuid=" + compareLeft.toString() +
                                "; rightGuid=" + compareRight.toString());
                        // Only a similar pair is compared in depth and consumed; otherwise the
                        // next right database is tried.
                        if (compareLeft.similarObject(compareRight)) {

                            logger.debug("****** calling compareObject for attribute databases");
                            // Recursive database comparison shares compareMap with this call.
                            ObjectCompareResults r = compareLeft.compareObject(compareRight, checkDynamic, traverseCompositionTree, compareMap);
                        
                            if (!r.isEmpty()) {
                                arrayCmp1.addNestedResultsMatch(r);
                            } else {
                            boolean diff = false;
                            String leftCompareClassName = null;
                            String rightCompareClassName = null;
                            // Class-type handling mirrors the configValues switch, adding an
                            // "Object Class Type" entry only when the more specific side has
                            // non-null data.
                            switch (compareCase) {
                                case CompareUtil.COMPARE_SAME_CLASS_TYPE:  // same class type
                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                    break;
                                case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  // left is the super class type
                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // verify the object is indeed subclass of the other obj
                                                // otherwise, output error since it is unexpected case
                                                Class sClass = rightActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                boolean ctd = true;
                                                Class rootCls = Class.forName(leftActualClass.getName());
                                                while ( ctd ) {
                                                    Class[] interfaces = sClass.getInterfaces();
                                                    for (int i=0; i<interfaces.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + interfaces[i].getName());
                                                        if ( interfaces[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = interfaces[i];
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                            if ( i == (interfaces.length-1) ){
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(interfaces[i].getName());
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
                                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                                        }
                                                        if ( diff ) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp1.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                    break;
                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:  // right is the super class type
                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                            diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                // verify the object is indeed subclass of the other obj
                                                // otherwise, output error since it is unexpected case
                                                Class sClass = leftActualClass;
                                                logger.trace("sClass name: " + sClass.getName());
                                                boolean ctd = true;
                                                Class rootCls = Class.forName(rightActualClass.getName());
                                                while ( ctd ) {
                                                    Class[] interfaces = sClass.getInterfaces();
                                                    for (int i=0; i<interfaces.length; i++) {
                                                        logger.trace("supers[" + i + "] name: " + interfaces[i].getName());
                                                        if ( interfaces[i].getName().equals(rootCls.getName()) ) {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                                            ctd = false;
                                                            break;
                                                        }
                                                        sClass = interfaces[i];
                                                        if ( !rootCls.isAssignableFrom(sClass) ) {
                                                            if ( i == (interfaces.length-1) ){
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                ctd = false;
                                                            }
                                                        } else {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(interfaces[i].getName());
                                                            compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) leftArray1[li]);
                                                            diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                                        }
                                                        if ( diff ) {
                                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                            arrayCmp1.addNestedResultsMatch(r);
                                                            ctd = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                    break;
                                // Sibling types: left compare class is asked first, then right;
                                // neither reporting data is logged as unexpected.
                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  // sibling class types
                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                        diff = compareLeft.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                        if (diff) {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp1.addNestedResultsMatch(r);
                                        } else {
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                            diff = compareRight.hasNotNullAttr(checkDynamic, traverseCompositionTree);
                                            if (diff) {
                                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName())); 
                                                arrayCmp1.addNestedResultsMatch(r);
                                            } else {
                                                 logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                            }
                                        }
                                    break;
                                case CompareUtil.COMPARE_NULL_CLASS_TYPE:  // null class type
                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                    break;
                                case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  // class type relation not supported
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() +")");
                                    break;
                                default:
                                    break;
                            }  //  switch
                            }   //  if (!r.isEmpty())

                            // A similar database pair is consumed from both lists, ending the
                            // inner search for this left element.
                            logger.debug("(databasessimilar object found.  shrinking list");
                            leftList.remove(li);
                            rightList.remove(ri);
                            matchFound = true;
                            break;
                        }  // if similarObject
                    }  //  inner for (int ri=rightList.size()-1; ri>=0; ri-- )
                    // Left database with no partner is reported as missing on the right.
                    if (!matchFound) {
                        // found left but right is missing
                        compareLeft = new SybaseDatabaseCompare( (SybaseDatabase) leftArray1[li]);
                        logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = databases, right missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults (compareLeft.getOriginalObject(), null));
                   } 
                 }  // for (int li=leftList.size()-1; li>=0; li-- ) {
               logger.debug("(databases) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
               // Remaining right databases had no left partner and are reported as missing on the
               // left.
               for (int ri=rightList.size()-1; ri>=0; ri-- ) {
                    // found right but left is missing
                    compareRight = new SybaseDatabaseCompare( (SybaseDatabase) rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = databases, left missing");
                    arrayCmp1.addNestedResultsRight(new ObjectCompareResults (null, compareRight.getOriginalObject()));
               }
            }  //  both arrays not empty
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        // The databases key is added only when differences were recorded.
        if (!arrayCmp1.isEmpty())
            results.addNestedResults("databases", arrayCmp1);
            
        long endtime1 = System.currentTimeMillis();
        logger.debug("array comparison for databases(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare) exec time: " + (endtime1 - starttime1));
                
// composition attributes end
      

		try {
		    // fullVersion is compared as a plain value with equals, not through a compare class.
		    Object left = null;
		    Object right = null;
			if ( ((SybaseServer) this.getOriginalObject()).hasFullVersion() ) {
				left = ((SybaseServer) this.getOriginalObject()).getFullVersion();
			}
			if ( ((SybaseServer)obj.getOriginalObject()).hasFullVersion() ) {
				right = ((SybaseServer)obj.getOriginalObject()).getFullVersion();
			}
			// Both absent adds nothing. Example: left "A" and right absent gives a ("A", null)
			// entry; left absent and right "B" gives (null, "B"); "A" against "B" gives ("A",
			// "B"); "A" against "A" adds nothing.
			if ( (left != null) || (right != null) ) {
				if ( left == null  ) {
					results.addNestedResults("fullVersion", new PrimitiveCompareResults(null, right));
				} else if ( right == null ) {
					results.addNestedResults("fullVersion", new PrimitiveCompareResults(left, null));
				} else if ( !left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = fullVersion");
					results.addNestedResults("fullVersion", new PrimitiveCompareResults(left,right));
                    
				}
			}
		} catch (Exception e) {
			// A failure here only loses the fullVersion entry; the results gathered so far are
			// still returned.
			logger.error(e.toString(), e);
		}
		
		// Holds the superclass differences plus any configValues, databases and fullVersion
		// entries found above.
		return results;
    }




    /**
     * check whether any of the configValues, databases or fullVersion attributes is set.
     * returns true if a non null (non empty) value is found, otherwise, return false.
     *  
     */
    public boolean hasNotNullAttr(boolean checkDynamic, boolean traverseCompositionTree) {
		   // Checks configValues, then databases, then fullVersion, returning true at the first
		   // one with data. Example: configValues empty, databases absent, fullVersion "x" returns
		   // true; all three absent or empty returns false.
		   boolean foundNotNullAttr = false;
		   ModelObject origObj = this.getOriginalObject();
		   logger.trace("hasNotNullAttr() - this original object: " + (SybaseServer) this.getOriginalObject());
		   try {
			   // An attribute that is present but zero-length does not count; only a non-empty
			   // array makes the method return true.
			   if ( ((SybaseServer) this.getOriginalObject()).hasConfigValues() ) {
					   logger.trace("configValues=" + ((SybaseServer) this.getOriginalObject()).getConfigValues());
					   logger.trace("configValues array length=" + (((SybaseServer) this.getOriginalObject()).getConfigValues() == null ? "null" : String.valueOf(((SybaseServer) this.getOriginalObject()).getConfigValues().length)));
				   if ( (((SybaseServer) this.getOriginalObject()).getConfigValues() != null) && (((SybaseServer) this.getOriginalObject()).getConfigValues().length != 0) ) {
					   foundNotNullAttr = true;
					   logger.trace("configValues is not null");
					   return foundNotNullAttr;
				   }

			   }
			   // Same rule for databases: present and non-empty.
			   if ( ((SybaseServer) this.getOriginalObject()).hasDatabases() ) {
					   logger.trace("databases=" + ((SybaseServer) this.getOriginalObject()).getDatabases());
					   logger.trace("databases array length=" + (((SybaseServer) this.getOriginalObject()).getDatabases() == null ? "null" : String.valueOf(((SybaseServer) this.getOriginalObject()).getDatabases().length)));
				   if ( (((SybaseServer) this.getOriginalObject()).getDatabases() != null) && (((SybaseServer) this.getOriginalObject()).getDatabases().length != 0) ) {
					   foundNotNullAttr = true;
					   logger.trace("databases is not null");
					   return foundNotNullAttr;
				   }

			   }
			   // fullVersion counts as soon as it is present and non-null; an empty value still
			   // counts.
			   if ( ((SybaseServer) this.getOriginalObject()).hasFullVersion() ) {
					   logger.trace("fullVersion=" + ((SybaseServer) this.getOriginalObject()).getFullVersion());
				   if ( (((SybaseServer) this.getOriginalObject()).getFullVersion() != null)) {
					   foundNotNullAttr = true;
					   logger.trace("fullVersion is not null");
					   return foundNotNullAttr;
				   }

			   }

          } catch (Exception e) {
            // An exception is logged and the method falls through to return false.
            logger.error(e.toString(), e);
          }  

	   return foundNotNullAttr;

       }

}
