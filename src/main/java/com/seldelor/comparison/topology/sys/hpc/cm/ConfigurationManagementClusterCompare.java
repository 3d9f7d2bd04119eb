package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.HomogeneousCollectionCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares two ConfigurationManagementCluster objects attribute by attribute. Each difference is
 * added to the results under the attribute name. Array attributes yield left-only, right-only and
 * match entries; the master node yields nested compare results; int and string attributes yield
 * value pairs.
 */
public class ConfigurationManagementClusterCompare extends HomogeneousCollectionCompare {

    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory.getLogger(ConfigurationManagementClusterCompare.class);

    /**
     * The given cluster becomes this side of later comparisons.
     */
    public ConfigurationManagementClusterCompare(com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster originalObject) {
        
        this.originalObject = originalObject;
    }



    /**
     * A public no-argument constructor is what Class.forName(...).newInstance() requires;
     * setOriginalObject must be called before the instance is used.
     */
    public ConfigurationManagementClusterCompare() {}


    /**
     * mo must be a ConfigurationManagementCluster; any other ModelObject throws
     * ClassCastException.
     */
    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        this.originalObject = (com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster) mo;
    }


    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject() { return this.originalObject; }
    /**
     * Null until set through a constructor or setOriginalObject; equals, hashCode and toString
     * tolerate the null.
     */
    private ConfigurationManagementCluster originalObject = null;


    /**
     * Two compares are equal when their original objects have the same guid.
     */
    @Override
    public boolean equals(Object o) {
        // Only the guids of the original objects are compared; the compare's own type is not
        // checked, so any ICompare whose original object has the same guid is equal. If o is not
        // an ICompare, or an original object or this side's guid is null, the result is false
        // rather than an exception.
        try {
            com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare)o;
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hash code of the original object's guid.
     */
    @Override
    public int hashCode() {
        // Falls back to the identity hash when the original object or its guid is missing.
        try {
            com.seldelor.platform.model.ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    /**
     * Class name and guid of the original object.
     */
    @Override
    public String toString() {
        // Falls back to the default form when the original object is not set.
        try {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }
    }


	/**
	 * A null obj is never similar. Checks run in order, and a later check is skipped once an
	 * earlier one has marked the pair not similar. A check that throws is logged and leaves the
	 * pair unmarked.
	 */
	@Override
	public boolean similarObject(com.seldelor.comparison.ICompare obj) {
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)) {
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar) {
		    // active
            try {
            	boolean left = false;
            	boolean right = false;
            	left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasActive();
            	right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasActive();
            	if (left && right) {
            	    if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getActive() !=
            	         ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getActive()) {
            	        notSimilar = true;
            	    } 
            	} else {
            	    notSimilar = true;
            	}
            } catch (Exception e) {
                logger.error(e.toString(), e);
            }
		}
		// Both sides must have a name and the names must be equal. A name missing on either side,
		// or on both, makes the pair not similar.
		if (!notSimilar) {
            // name
            try {
            	Object left = null;
            	Object right = null;
            	
            	if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasName()) {
                    left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getName();
                }

            	if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasName()) {
                    right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getName();
            	}
                            	
            	if ( (left != null) &&
            		 (right != null) ) {
            		if ( ! (left.equals(right) ) ) {
            			notSimilar = true;
            		} 
            	} else {
            		notSimilar = true;
            	}            	
         	} catch (Exception e){
          		logger.error(e.toString(), e);
            }
		}
		if (!notSimilar) {
			return true;
		}
    	return false;
	}
	
   	@Override
   	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
			boolean includeDynamic,
			boolean includeDeep) {
			// Each top-level call starts with an empty refMap, so only pairs compared within this
			// call tree are tracked.
			return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o,
			boolean includeDynamic,
			boolean includeDeep,
			TwoDimensionalMap refMap) {

		// print info regarding the two objects being compared.
		com.seldelor.platform.model.ModelObject thisOriginalObject = getOriginalObject();
		// A null o throws NullPointerException here, before any logging or refMap lookup.
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(
		                             thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(
		                             thatOriginalObject).getName();
		try {
			logger
					.debug("****** compareObject called for this object "
							+ leftActualClassName + " of guid " + thisOriginalObject.getGuid()
							+ "  and that object " + rightActualClassName + " of guid "
							+ thatOriginalObject.getGuid());

		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
 		
		// pairs already recorded in the reference map are not compared again
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new com.seldelor.comparison.ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		// The cluster's own attribute differences are added to the results object returned by the
		// base-class comparison.
		com.seldelor.comparison.ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		ConfigurationManagementClusterCompare obj = null;
		try {
			// An o of any other compare type gets only the base-class results.
			obj = (ConfigurationManagementClusterCompare) o;
		} catch (Exception ex) {
			// object is different
			return results;
		}

			// nodeImages of SysImagerNodeImageCompare
			long starttime = System.currentTimeMillis();

			com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();

			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage[] leftArray = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage[] rightArray = null;
			// A failure while reading either side is logged and leaves that side null, which
			// counts as having no nodeImages.
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodeImages()) {
						leftArray =
						    ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).
						    getNodeImages();
				}
			    if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasNodeImages()) {
                    rightArray =
                        ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).
                        getNodeImages();
			    }
			} catch (Exception e) {
			    logger.error(e.toString(), e);
			}
	
			try {
			    com.seldelor.comparison.ICompare compareLeft = null;
			    com.seldelor.comparison.ICompare compareRight = null;
				// Null and empty arrays count the same. With nothing on either side, no entry is
				// added. When only one side has entries, each is reported as missing on the other
				// side, without any pairing.
				if (((leftArray != null) && (leftArray.length != 0)) ||
				    ((rightArray != null) && (rightArray.length != 0))) {
	
					if (((leftArray != null) && (leftArray.length != 0)) && 
					    ((rightArray == null) || (rightArray.length == 0))) {
					    
						for (int li = 0; li < leftArray.length; li++) {
							compareLeft = new SysImagerNodeImageCompare(leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeImages, right missing");
							arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								compareLeft.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray != null) && (rightArray.length != 0)) && 
						    	((leftArray == null) || (leftArray.length == 0)) ) {
							   
						 for (int ri = 0; ri < rightArray.length; ri++) {
							compareRight = new SysImagerNodeImageCompare(rightArray[ri]);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeImages, left missing");
							arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight.getOriginalObject()));
						}
							    	
					} else {
					    
						// This branch means both arrays are non-null and non-empty, so both
						// lengths can be read directly.
						logger.debug("nodeImages(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage> leftList = CompareUtil.array2List(leftArray);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage> rightList = CompareUtil.array2List(rightArray);
						// Both lists are walked from the end, so removing the entry at the current
						// index never shifts an entry that has not been visited yet. Each right
						// entry can pair with at most one left entry, and a left entry takes the
						// first candidate found scanning from the end. Example: left [A, B, C],
						// right [X, Y], where only B is similar to Y. C tries Y and then X, finds
						// nothing, and is reported left-only. B tries Y, they are compared, and
						// both are removed, leaving right [X]. A tries X and is reported
						// left-only. X is then reported right-only. The result is two left-only
						// entries, one right-only entry, and a match entry for B and Y only if
						// their comparison found a difference.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage right = rightList.get(ri);
								// A pair that isSameObject accepts is dropped from both lists with
								// nothing recorded, so identical entries never appear in the
								// result.
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(nodeImagessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage";
									// The map is read for one entry only. Its key is the compare
									// case handled by the switch below, and its value is the
									// compare class used for both sides. An empty map makes next()
									// throw; the outer catch logs it and ends the nodeImages
									// pairing with whatever entries were gathered so far.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									// Both sides are wrapped in the same compare class, so
									// similarObject and compareObject see a matching pair of
									// compare types. A class name that cannot be loaded or
									// instantiated throws, which ends this attribute's pairing in
									// the same way.
									compareLeft = (com.seldelor.comparison.ICompare)Class.forName(
											compareClassName)
											.newInstance();
									compareLeft.setOriginalObject(leftArray[li]);
									compareRight = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight.setOriginalObject(right);
									logger
											.debug("(nodeImages leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
									// Only pairs that similarObject accepts are compared and
									// consumed. A right entry it rejects stays available for the
									// remaining left entries.
									if (compareLeft.similarObject(compareRight)) {
										logger.debug("****** calling compareObject for attribute nodeImages");
										// The same refMap is passed down, so nested comparisons
										// share one record of pairs already compared.
										com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											// A pair becomes a match entry only when it carries a
											// difference; a similar pair with no difference leaves
											// no trace.
											arrayCmp.addNestedResultsMatch(r);
									    } else {
									    	// Reached when the shared compare class found no
									    	// difference. That class may cover only the attributes
									    	// of a common super interface, so the switch checks
									    	// whether the two objects differ in their model
									    	// interface.
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                    logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                    break;
									    		// Left's interface is a super interface of right's.
									    		// If right, seen through the compare class of its
									    		// own interface, has any attribute set, the pair is
									    		// recorded with an "Object Class Type" entry naming
									    		// both interfaces.
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                    // ensure the object class type is the leaf level (instantiated class)
                                                    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // validate the left and the right are reference to the same attr 
                                                    // indicating the attr values are the same
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                    compareRight = (com.seldelor.comparison.ICompare)Class.
                                                    forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject(right);
                                                    // all instantiated class attr validates to a primitive instance
                                                    // indicating diff in object class types
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(
                                                                             leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        // one or more subclass attrs refer to an instantiated object
                                                        // indicating same actual object class.
                                                        Class sClass = rightActualClass;
                                                        logger.trace("sClass name: " + sClass.getName());
                                                        Class rootCls = Class.forName(leftActualClass.getName());
                                                        boolean ctd = true;
                                                        // Otherwise the super interfaces of right's
                                                        // interface are walked toward the left interface.
                                                        // Right is rechecked through the compare class of
                                                        // each one that is assignable to the left interface.
                                                        // The walk stops once a difference is recorded, or
                                                        // when the last interface at a level is not
                                                        // assignable.
                                                        while (ctd) {
                                                            Class[] supers = sClass.getInterfaces();
                                                            for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                    // unexpected collation
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                   leftActualClass.getName() + 
                                                                                   "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];
                                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                                        // right super class is assignable to
                                                                        // left class
                                                                        rightCompareClassName = 
                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                supers[i].getName());
                                                                        compareRight = (com.seldelor.comparison.ICompare)Class.
                                                                      forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject(right);
                                                                        // all instantiated class attr validates to a primitive instance
                                                                        // indicating diff in object class types
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        // right super class is not assignable to
                                                                        // left class
                                                                        if (i == (supers.length - 1)) {
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                           rootCls.getName());
                                                                            ctd = false;
                                                                            break;
                                                                        }                                                                                                                                                                                   
                                                                    }
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                                       new PrimitiveCompareResults(
                                                                                         leftActualClass.getName(),
                                                                                         rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            } // for loop supers
                                                        } // while loop
                                                    } // if
                                                    break;
                                                // Mirror of case 2 with the roles swapped: left's
                                                // interface is the more specific one, so left is
                                                // checked through the compare class of its own
                                                // interface.
                                                case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                          
                                                    // ensure the object class type is the leaf level (instantiated class)
                                                    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                    // validate the left and the right are reference to the same attr 
                                                    // indicating the attr values are the same
                                                    leftCompareClassName = 
                                                          CompareUtil.getCompareClassNameGivenClass(
                                                            leftActualClass.getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare)Class.
                                                    forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject(left);
                                                    // all instantiated class attr validates to a primitive instance
                                                    // indicating diff in object class types
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(
                                                                             leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        // one or more subclass attrs refer to an instantiated object
                                                        // indicating same actual object class.
                                                        Class sClass = leftActualClass;
                                                        logger.trace("sClass name: " + sClass.getName());
                                                        Class rootCls = Class.forName(rightActualClass.getName());
                                                        boolean ctd = true;
                                                        while (ctd) {
                                                            Class[] supers = sClass.getInterfaces();
                                                            for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                if (supers[i].getName().equals(rootCls.getName())) {
                                                                    // unexpected collation
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                   leftActualClass.getName() + 
                                                                                   "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];
                                                                    if (rootCls.isAssignableFrom(sClass)) {
                                                                        // left super class is assignable to
                                                                        // right class
                                                                        rightCompareClassName = 
                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                supers[i].getName());
                                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.
                                                                      forName(rightCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject(leftArray[li]);
                                                                        // all instantiated class attr validates to a primitive instance
                                                                        // indicating diff in object class types
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        // right super class is not assignable to
                                                                        // left class
                                                                        if (i == (supers.length - 1)) {
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                           rootCls.getName());
                                                                            ctd = false;
                                                                            break;
                                                                        }                                                                                                                                                                                   
                                                                    }
                                                                }
                                                                if (diff) {
                                                                    r.addNestedResults("Object Class Type",
                                                                                       new PrimitiveCompareResults(
                                                                                         leftActualClass.getName(),
                                                                                         rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                            } // for loop supers;
                                                        } // while loop
                                                    } // if
                                                    break;
                                                // The two interfaces share the root but neither
                                                // extends the other. Left is checked first, then
                                                // right; the first side with any attribute set
                                                // records the class type difference. When neither
                                                // side has one, only a warning is logged.
                                                case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                    // ensure the object class type is instantiated class
                                                    logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                    // validate the left's object class's attr is instantiated
                                                    // indicating diff in object class types
                                                    leftCompareClassName = 
                                                          CompareUtil.getCompareClassNameGivenClass(
                                                            leftActualClass.getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare)Class.
                                                    forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject(left);
                                                    // all instantiated class attr validates to a primitive instance
                                                    // indicating diff in object class types
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    if (diff) {
                                                        r.addNestedResults("Object Class Type",
                                                                           new PrimitiveCompareResults(
                                                                             leftActualClass.getName(),
                                                                             rightActualClass.getName()));
                                                        arrayCmp.addNestedResultsMatch(r);
                                                    } else {
                                                        // validate the right's object class's attr is instantiated
                                                        // indicating diff in object class types
                                                        rightCompareClassName = 
                                                              CompareUtil.getCompareClassNameGivenClass(
                                                               rightActualClass.getName());
                                                        compareRight = (com.seldelor.comparison.ICompare)Class.
                                                      forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject(right);
                                                        // all instantiated class attr validates to a primitive instance
                                                        // indicating diff in object class types
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                                 leftActualClass.getName(),
                                                                                 rightActualClass.getName()));
                                                            arrayCmp.addNestedResultsMatch(r);
                                                        } else {
                                                            // unexpected collation
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                           leftActualClass.getName() + 
                                                                           "; right:" + rightActualClass.getName() + ")");
                                                        }
                                                    }
                                                    break;
                                                // Cases 5 and 6 only log. The pair is still treated
                                                // as matched below and removed from both lists.
                                                case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                    break;
                                                case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                   leftActualClass.getName() + 
                                                                   "; right:" + rightActualClass.getName() + ")");
                                                    break;
                								} // switch
                							} // else
										// Every pair that passed similarObject is consumed here,
										// whatever the switch did, including when nothing was
										// recorded for it.
										logger.debug("(nodeImagessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left entry with no identical or similar right entry is reported as
							// present only on the left.
							if (!matchFound) {
								compareLeft = new SysImagerNodeImageCompare(leftArray[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeImages, right missing");
								arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(nodeImages) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Whatever remains in rightList after every left entry has been tried had
						// no partner, and is reported as present only on the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight = new SysImagerNodeImageCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeImages, left missing");
							arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// Entries collected before an exception in the pairing are still attached. The
			// nodeImages key is added only when at least one difference exists.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("nodeImages", arrayCmp);
			}
			// Elapsed milliseconds are only logged; they take no part in the result.
			long endtime = System.currentTimeMillis(); 
			logger.debug("array comparison for nodeImages(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeImageCompare) exec time: " + (endtime - starttime)); 			
	

	
	
			// dataFiles of ConfigurationManagementClusterConfigFileCompare
			long starttime1 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp1 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile[] leftArray1 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile[] rightArray1 = null;
			// Same reading rule as nodeImages: a failure leaves that side null, which counts as no
			// dataFiles.
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasDataFiles()) {
						leftArray1 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasDataFiles()) {
                                                rightArray1 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getDataFiles();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft1 = null;
				com.seldelor.comparison.ICompare compareRight1 = null;
				// Null and empty dataFiles arrays count the same. When only one side has entries,
				// each is reported as missing on the other side without pairing.
				if (((leftArray1 != null) && (leftArray1.length != 0)) ||
				    ((rightArray1 != null) && (rightArray1.length != 0))) {
	
					if (((leftArray1 != null) && (leftArray1.length != 0)) && 
					    ((rightArray1 == null) || (rightArray1.length == 0))) {
					    
						for (int li = 0; li < leftArray1.length; li++) {
								compareLeft1 = new ConfigurationManagementClusterConfigFileCompare(leftArray1[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = dataFiles, right missing");
								arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft1.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray1 != null) && (rightArray1.length != 0)) && 
						    	((leftArray1 == null) || (leftArray1.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray1.length; ri++) {
									compareRight1 = new ConfigurationManagementClusterConfigFileCompare(rightArray1[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = dataFiles, left missing");
									arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight1.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("dataFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile> leftList = CompareUtil.array2List(leftArray1);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile> rightList = CompareUtil.array2List(rightArray1);
						// Same backward pairing as nodeImages: isSameObject pairs vanish silently,
						// similar pairs are compared, and each right entry is consumed at most
						// once.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(dataFilessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the dataFiles pairing with what was
									// gathered so far.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft1 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft1.setOriginalObject(leftArray1[li]);
									compareRight1 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight1.setOriginalObject(right);
									logger
											.debug("(dataFiles leftGuid=" + compareLeft1.toString() + "; rightGuid=" + compareRight1.toString());
									// A right entry rejected here stays available for the
									// remaining left entries.
									if (compareLeft1.similarObject(compareRight1)) {
										logger.debug("****** calling compareObject for attribute dataFiles");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft1.compareObject(compareRight1, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp1.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the same class type
									    	// check as for nodeImages, with differences stored in
									    	// arrayCmp1.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight1 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight1.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp1.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight1 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight1.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp1.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft1 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft1.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp1.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft1 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft1.setOriginalObject(leftArray1[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp1.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft1 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft1.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp1.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight1 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight1.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp1.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(dataFilessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left dataFiles entry with no partner is reported as present only
							// on the left.
							if (!matchFound) {
								compareLeft1 = new ConfigurationManagementClusterConfigFileCompare(leftArray1[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = dataFiles, right missing");
								arrayCmp1.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft1.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(dataFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right dataFiles entries still unpaired are reported as present only on
						// the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight1 = new ConfigurationManagementClusterConfigFileCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = dataFiles, left missing");
							arrayCmp1.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight1.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The dataFiles key appears only when at least one difference was collected, including
			// those gathered before an exception.
			if (!arrayCmp1.isEmpty()) {
				results.addNestedResults("dataFiles", arrayCmp1);
			}
			long endtime1 = System.currentTimeMillis(); 
			logger.debug("array comparison for dataFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: " + (endtime1 - starttime1)); 			
			// type int
			
				try {
					boolean left = false;
					boolean right = false;
					left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasType();
					right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasType();
					// The has-flag, not the int value, decides presence. A side without the flag
					// is reported as null, and the values are compared only when both sides carry
					// one. Example: left type 3 with no flag on the right gives the pair (3,
					// null).
					if (!(left) && !(right)) {
						// do nothing, no existence given on either side
					} else if (!left && right) {
						results.addNestedResults("type", new PrimitiveCompareResults(
						                                    null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getType())));
					} else if (left && !right) {
						results.addNestedResults("type", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getType()), null));
					} else if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getType() != ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getType()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = type");
						results.addNestedResults("type", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getType()),
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getType())));
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
		    
			// configFiles of ConfigurationManagementClusterConfigFileCompare
			long starttime2 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp2 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile[] leftArray2 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile[] rightArray2 = null;
			// configFiles shares its element type with dataFiles but is read, paired and reported
			// under its own key.
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasConfigFiles()) {
						leftArray2 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasConfigFiles()) {
                                                rightArray2 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getConfigFiles();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft2 = null;
				com.seldelor.comparison.ICompare compareRight2 = null;
				// Null and empty configFiles arrays count the same. When only one side has
				// entries, each is reported as missing on the other side without pairing.
				if (((leftArray2 != null) && (leftArray2.length != 0)) ||
				    ((rightArray2 != null) && (rightArray2.length != 0))) {
	
					if (((leftArray2 != null) && (leftArray2.length != 0)) && 
					    ((rightArray2 == null) || (rightArray2.length == 0))) {
					    
						for (int li = 0; li < leftArray2.length; li++) {
								compareLeft2 = new ConfigurationManagementClusterConfigFileCompare(leftArray2[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = configFiles, right missing");
								arrayCmp2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft2.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray2 != null) && (rightArray2.length != 0)) && 
						    	((leftArray2 == null) || (leftArray2.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray2.length; ri++) {
									compareRight2 = new ConfigurationManagementClusterConfigFileCompare(rightArray2[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = configFiles, left missing");
									arrayCmp2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight2.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("configFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray2.length + "; rightArray length=" + rightArray2.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile> leftList = CompareUtil.array2List(leftArray2);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile> rightList = CompareUtil.array2List(rightArray2);
						// Same backward pairing as nodeImages, applied to configFiles.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(configFilessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the configFiles pairing early.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft2 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft2.setOriginalObject(leftArray2[li]);
									compareRight2 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight2.setOriginalObject(right);
									logger
											.debug("(configFiles leftGuid=" + compareLeft2.toString() + "; rightGuid=" + compareRight2.toString());
									// Only pairs similarObject accepts are compared and consumed.
									if (compareLeft2.similarObject(compareRight2)) {
										logger.debug("****** calling compareObject for attribute configFiles");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft2.compareObject(compareRight2, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp2.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the class type check,
									    	// with differences stored in arrayCmp2.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight2 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight2.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp2.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight2 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight2.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp2.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft2 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft2.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp2.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft2 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft2.setOriginalObject(leftArray2[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp2.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft2 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft2.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp2.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight2 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight2.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp2.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(configFilessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left configFiles entry with no partner is reported as present only
							// on the left.
							if (!matchFound) {
								compareLeft2 = new ConfigurationManagementClusterConfigFileCompare(leftArray2[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = configFiles, right missing");
								arrayCmp2.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft2.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(configFiles) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right configFiles entries still unpaired are reported as present only on
						// the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight2 = new ConfigurationManagementClusterConfigFileCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = configFiles, left missing");
							arrayCmp2.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight2.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The configFiles key appears only when at least one difference was collected.
			if (!arrayCmp2.isEmpty()) {
				results.addNestedResults("configFiles", arrayCmp2);
			}
			long endtime2 = System.currentTimeMillis(); 
			logger.debug("array comparison for configFiles(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: " + (endtime2 - starttime2)); 			
	

	
	
			// nodes of ConfigurationManagementNodeCompare
			long starttime3 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp3 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode[] leftArray3 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode[] rightArray3 = null;
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodes()) {
						leftArray3 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasNodes()) {
                                                rightArray3 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getNodes();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft3 = null;
				com.seldelor.comparison.ICompare compareRight3 = null;
				// Null and empty node arrays count the same. When only one side has entries, each
				// is reported as missing on the other side without pairing.
				if (((leftArray3 != null) && (leftArray3.length != 0)) ||
				    ((rightArray3 != null) && (rightArray3.length != 0))) {
	
					if (((leftArray3 != null) && (leftArray3.length != 0)) && 
					    ((rightArray3 == null) || (rightArray3.length == 0))) {
					    
						for (int li = 0; li < leftArray3.length; li++) {
								compareLeft3 = new ConfigurationManagementNodeCompare(leftArray3[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodes, right missing");
								arrayCmp3.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft3.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray3 != null) && (rightArray3.length != 0)) && 
						    	((leftArray3 == null) || (leftArray3.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray3.length; ri++) {
									compareRight3 = new ConfigurationManagementNodeCompare(rightArray3[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodes, left missing");
									arrayCmp3.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight3.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("nodes(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray3.length + "; rightArray length=" + rightArray3.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode> leftList = CompareUtil.array2List(leftArray3);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode> rightList = CompareUtil.array2List(rightArray3);
						// Same backward pairing as nodeImages, applied to nodes.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(nodessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the nodes pairing early.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft3 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft3.setOriginalObject(leftArray3[li]);
									compareRight3 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight3.setOriginalObject(right);
									logger
											.debug("(nodes leftGuid=" + compareLeft3.toString() + "; rightGuid=" + compareRight3.toString());
									// Only pairs similarObject accepts are compared and consumed.
									if (compareLeft3.similarObject(compareRight3)) {
										logger.debug("****** calling compareObject for attribute nodes");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft3.compareObject(compareRight3, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp3.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the class type check,
									    	// with differences stored in arrayCmp3.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight3 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight3.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp3.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight3 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight3.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp3.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft3 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft3.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp3.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft3 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft3.setOriginalObject(leftArray3[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp3.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft3 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft3.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp3.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight3 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight3.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp3.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(nodessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left node with no partner is reported as present only on the left.
							if (!matchFound) {
								compareLeft3 = new ConfigurationManagementNodeCompare(leftArray3[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodes, right missing");
								arrayCmp3.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft3.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(nodes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right nodes still unpaired are reported as present only on the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight3 = new ConfigurationManagementNodeCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodes, left missing");
							arrayCmp3.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight3.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The nodes key appears only when at least one difference was collected.
			if (!arrayCmp3.isEmpty()) {
				results.addNestedResults("nodes", arrayCmp3);
			}
			long endtime3 = System.currentTimeMillis(); 
			logger.debug("array comparison for nodes(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeCompare) exec time: " + (endtime3 - starttime3)); 			
	

	
	
			// overrides of SysImagerOverrideCompare
			long starttime4 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp4 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride[] leftArray4 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride[] rightArray4 = null;
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasOverrides()) {
						leftArray4 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasOverrides()) {
                                                rightArray4 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getOverrides();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft4 = null;
				com.seldelor.comparison.ICompare compareRight4 = null;
				// Null and empty override arrays count the same. When only one side has entries,
				// each is reported as missing on the other side without pairing.
				if (((leftArray4 != null) && (leftArray4.length != 0)) ||
				    ((rightArray4 != null) && (rightArray4.length != 0))) {
	
					if (((leftArray4 != null) && (leftArray4.length != 0)) && 
					    ((rightArray4 == null) || (rightArray4.length == 0))) {
					    
						for (int li = 0; li < leftArray4.length; li++) {
								compareLeft4 = new SysImagerOverrideCompare(leftArray4[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = overrides, right missing");
								arrayCmp4.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft4.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray4 != null) && (rightArray4.length != 0)) && 
						    	((leftArray4 == null) || (leftArray4.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray4.length; ri++) {
									compareRight4 = new SysImagerOverrideCompare(rightArray4[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = overrides, left missing");
									arrayCmp4.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight4.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("overrides(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray4.length + "; rightArray length=" + rightArray4.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride> leftList = CompareUtil.array2List(leftArray4);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride> rightList = CompareUtil.array2List(rightArray4);
						// Same backward pairing as nodeImages, applied to overrides.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(overridessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the overrides pairing early.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft4 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft4.setOriginalObject(leftArray4[li]);
									compareRight4 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight4.setOriginalObject(right);
									logger
											.debug("(overrides leftGuid=" + compareLeft4.toString() + "; rightGuid=" + compareRight4.toString());
									// Only pairs similarObject accepts are compared and consumed.
									if (compareLeft4.similarObject(compareRight4)) {
										logger.debug("****** calling compareObject for attribute overrides");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft4.compareObject(compareRight4, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp4.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the class type check,
									    	// with differences stored in arrayCmp4.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight4 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight4.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp4.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight4 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight4.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp4.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft4 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft4.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp4.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft4 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft4.setOriginalObject(leftArray4[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp4.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft4 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft4.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp4.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight4 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight4.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight4.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp4.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(overridessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left override with no partner is reported as present only on the
							// left.
							if (!matchFound) {
								compareLeft4 = new SysImagerOverrideCompare(leftArray4[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = overrides, right missing");
								arrayCmp4.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft4.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(overrides) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right overrides still unpaired are reported as present only on the
						// right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight4 = new SysImagerOverrideCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = overrides, left missing");
							arrayCmp4.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight4.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The overrides key appears only when at least one difference was collected.
			if (!arrayCmp4.isEmpty()) {
				results.addNestedResults("overrides", arrayCmp4);
			}
			long endtime4 = System.currentTimeMillis(); 
			logger.debug("array comparison for overrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare) exec time: " + (endtime4 - starttime4)); 			
	

	
	
			// scopedOverrides of SysImagerOverrideCompare
			long starttime5 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp5 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride[] leftArray5 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride[] rightArray5 = null;
			// scopedOverrides shares its element type with overrides but is read, paired and
			// reported under its own key.
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasScopedOverrides()) {
						leftArray5 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasScopedOverrides()) {
                                                rightArray5 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getScopedOverrides();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft5 = null;
				com.seldelor.comparison.ICompare compareRight5 = null;
				// Null and empty scopedOverrides arrays count the same. When only one side has
				// entries, each is reported as missing on the other side without pairing.
				if (((leftArray5 != null) && (leftArray5.length != 0)) ||
				    ((rightArray5 != null) && (rightArray5.length != 0))) {
	
					if (((leftArray5 != null) && (leftArray5.length != 0)) && 
					    ((rightArray5 == null) || (rightArray5.length == 0))) {
					    
						for (int li = 0; li < leftArray5.length; li++) {
								compareLeft5 = new SysImagerOverrideCompare(leftArray5[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = scopedOverrides, right missing");
								arrayCmp5.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft5.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray5 != null) && (rightArray5.length != 0)) && 
						    	((leftArray5 == null) || (leftArray5.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray5.length; ri++) {
									compareRight5 = new SysImagerOverrideCompare(rightArray5[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = scopedOverrides, left missing");
									arrayCmp5.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight5.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("scopedOverrides(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray5.length + "; rightArray length=" + rightArray5.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride> leftList = CompareUtil.array2List(leftArray5);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride> rightList = CompareUtil.array2List(rightArray5);
						// Same backward pairing as nodeImages, applied to scopedOverrides.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(scopedOverridessame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the scopedOverrides pairing early.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft5 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft5.setOriginalObject(leftArray5[li]);
									compareRight5 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight5.setOriginalObject(right);
									logger
											.debug("(scopedOverrides leftGuid=" + compareLeft5.toString() + "; rightGuid=" + compareRight5.toString());
									// Only pairs similarObject accepts are compared and consumed.
									if (compareLeft5.similarObject(compareRight5)) {
										logger.debug("****** calling compareObject for attribute scopedOverrides");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft5.compareObject(compareRight5, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp5.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the class type check,
									    	// with differences stored in arrayCmp5.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight5 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight5.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp5.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight5 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight5.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp5.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft5 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft5.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp5.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft5 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft5.setOriginalObject(leftArray5[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp5.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft5 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft5.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp5.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight5 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight5.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight5.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp5.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(scopedOverridessimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left scoped override with no partner is reported as present only
							// on the left.
							if (!matchFound) {
								compareLeft5 = new SysImagerOverrideCompare(leftArray5[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = scopedOverrides, right missing");
								arrayCmp5.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft5.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(scopedOverrides) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right scoped overrides still unpaired are reported as present only on
						// the right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight5 = new SysImagerOverrideCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = scopedOverrides, left missing");
							arrayCmp5.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight5.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The scopedOverrides key appears only when at least one difference was collected.
			if (!arrayCmp5.isEmpty()) {
				results.addNestedResults("scopedOverrides", arrayCmp5);
			}
			long endtime5 = System.currentTimeMillis(); 
			logger.debug("array comparison for scopedOverrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare) exec time: " + (endtime5 - starttime5)); 			
	

	
	
			// masterNode of ConfigurationManagementNodeCompare
			try {
				Object left = null;
				Object right = null;
				
                                if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasMasterNode()) {
                                  left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMasterNode();
                              }
                             	if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasMasterNode()) {
                                    right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getMasterNode();
                            	}
                                            		
                                // A master node present on one side only is recorded with the raw
                                // model object rather than nested compare results.
                                if ((left == null) && (right != null)) {
                                        logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = masterNode");
                    			results.addNestedResults("masterNode", new com.seldelor.comparison.ObjectCompareResults(null, right));
                   		} else if ((left != null) && (right == null)) {
                                        logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = masterNode");
                    			results.addNestedResults("masterNode", new com.seldelor.comparison.ObjectCompareResults(left, null));
                   		} else if ((left != null) || (right != null)) {			
                    	
                	               	// Master nodes that isSameObject accepts add nothing to
                	               	// results.
                	               	if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left,
                                                           		(com.seldelor.platform.model.ModelObject)right)) {
                            			// match found
                   		} else {
        				// Unlike the array entries, the two master nodes are compared without a
        				// similarObject check.
        				com.seldelor.comparison.ICompare compareLeft = null;
                           		com.seldelor.comparison.ICompare compareRight = null;
                                		// call compareObject() only if it we can find a corresponding class compare for the left object and the right object
                                                // assume there's the right compare class for all concrete classes.
                                                // but can't assume the right compare class for all properties' concrete classes.
        				Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
        				Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                                                // Both left and right object will be derived from the root Class
                                                String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode";
                                                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
        				Set keys = compareClassInfo.keySet();
        				Iterator iter = keys.iterator();
        				// An empty map makes next() throw; the catch below logs it and masterNode
        				// is left out of results.
        				Integer compareCase = (Integer)iter.next();
        				String compareClassName = compareClassInfo.get(compareCase);
        				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
					compareLeft = (com.seldelor.comparison.ICompare)Class.forName(
					                                                compareClassName)
					                                                .newInstance();
					compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
					compareRight = (com.seldelor.comparison.ICompare)Class.
					               forName(compareClassName).newInstance();
					compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
					logger
					.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" +
					       compareRight.toString());
        		
        				logger.debug("****** calling compareObject for attribute masterNode");
        				com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
        				// added the compare results if it's not empty
        				if (!r.isEmpty()) {
        					results.addNestedResults("masterNode", r);
        		    		} else {
        		    		         boolean diff = false;
        		    		         String leftCompareClassName = null;
        		    		         String rightCompareClassName = null;
        		    		         // Same class type rules as for array entries, with any
        		    		         // recorded difference stored under masterNode in place of an
        		    		         // array match entry.
        		    		         switch (compareCase.intValue()) {
        		    		             case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
        		    		                 // no need to compare object clas type
       		                                 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
       		                                 break;
        		    		             case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
        		    		                 // ensure object class types are different
                                                        // ensure the object class type is the leaf level (instantiated class)
                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // validate the left and the right are reference to the same attr 
                                                        // indicating the attr values are the same
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                        // all instantiated class attr validates to a primitive instance
                                                        // indicating diff in object class types
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                                 leftActualClass.getName(),
                                                                                 rightActualClass.getName()));
                                                            results.addNestedResults("masterNode", r);
                                                        } else {
                                                            // one or more subclass attrs refer to an instantiated object
                                                            // indicating same actual object class.
                                                            Class sClass = rightActualClass;
                                                            logger.trace("sClass name: " + sClass.getName());
                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                            boolean ctd = true;
                                                            while (ctd) {
                                                                Class[] supers = sClass.getInterfaces();
                                                                for (int i = 0; i < supers.length; i++) {
                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                        // unexpected collation
                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                       leftActualClass.getName() + 
                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                        ctd = false;
                                                                        break;
                                                                    } else {
                                                                        sClass = supers[i];
                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                            // right super class is assignable to
                                                                            // left class
                                                                            rightCompareClassName = 
                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                    supers[i].getName());
                                                                            compareRight = (com.seldelor.comparison.ICompare)Class.
                                                                          forName(rightCompareClassName).newInstance();
                                                                            compareRight.setOriginalObject((com.seldelor.
                                                                                                            platform.model.ModelObject) right);
                                                                            // all instantiated class attr validates to a primitive instance
                                                                            // indicating diff in object class types
                                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        } else {
                                                                            // right super class is not assignable to
                                                                            // left class
                                                                            if (i == (supers.length - 1)) {
                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                               rootCls.getName());
                                                                                ctd = false;
                                                                                break;
                                                                            }                                                                                                                                                       
                                                                        }
                                                                    }
                                                                    if (diff) {
                                                                        r.addNestedResults("Object Class Type",
                                                                                           new PrimitiveCompareResults(
                                                                                             leftActualClass.getName(),
                                                                                             rightActualClass.getName()));
                                                                        results.addNestedResults("masterNode", r);
                                                                        ctd = false;
                                                                        break;
                                                                    }
                                                                } // for loop supers
                                                            } // while loop
                                                        } // if
                                                        break;
        		    		             case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                          
                                                        // ensure the object class type is the leaf level (instantiated class)
                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                        // validate the left and the right are reference to the same attr 
                                                        // indicating the attr values are the same
                                                        leftCompareClassName = 
                                                              CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                        // all instantiated class attr validates to a primitive instance
                                                        // indicating diff in object class types
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                                 leftActualClass.getName(),
                                                                                 rightActualClass.getName()));
                                                            results.addNestedResults("masterNode", r);
                                                        } else {
                                                            // one or more subclass attrs refer to an instantiated object
                                                            // indicating same actual object class.
                                                            Class sClass = leftActualClass;
                                                            logger.trace("sClass name: " + sClass.getName());
                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                            boolean ctd = true;
                                                            while (ctd) {
                                                                Class[] supers = sClass.getInterfaces();
                                                                for (int i = 0; i < supers.length; i++) {
                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                        // unexpected collation
                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                       leftActualClass.getName() + 
                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                        ctd = false;
                                                                        break;
                                                                    } else {
                                                                        sClass = supers[i];
                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                            // left super class is assignable to
                                                                            // right class
                                                                            rightCompareClassName = 
                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                    supers[i].getName());
                                                                            compareLeft = (com.seldelor.comparison.ICompare)Class.
                                                                          forName(rightCompareClassName).newInstance();
                                                                            compareLeft.setOriginalObject((com.seldelor.
                                                                                                            platform.model.ModelObject) left);
                                                                            // all instantiated class attr validates to a primitive instance
                                                                            // indicating diff in object class types
                                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                        } else {
                                                                            // right super class is not assignable to
                                                                            // left class
                                                                            if (i == (supers.length - 1)) {
                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                               rootCls.getName());
                                                                                ctd = false;
                                                                                break;
                                                                            }                                                                                                                                                       
                                                                        }
                                                                    }
                                                                    if (diff) {
                                                                        r.addNestedResults("Object Class Type",
                                                                                           new PrimitiveCompareResults(
                                                                                             leftActualClass.getName(),
                                                                                             rightActualClass.getName()));
                                                                        results.addNestedResults("masterNode", r);
                                                                        ctd = false;
                                                                        break;
                                                                    }
                                                                } // for loop supers;
                                                            } // while loop
                                                        } // if
                                                        break;
        		    		             case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
        		    		                 // ensure the object class type is instantiated class
                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                        // validate the left's object class's attr is instantiated
                                                        // indicating diff in object class types
                                                        leftCompareClassName = 
                                                              CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject) left);
                                                        // all instantiated class attr validates to a primitive instance
                                                        // indicating diff in object class types
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        if (diff) {
                                                            r.addNestedResults("Object Class Type",
                                                                               new PrimitiveCompareResults(
                                                                                 leftActualClass.getName(),
                                                                                 rightActualClass.getName()));
                                                            results.addNestedResults("masterNode", r);
                                                        } else {
                                                            // validate the right's object class's attr is instantiated
                                                            // indicating diff in object class types
                                                            rightCompareClassName = 
                                                                  CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject) right);
                                                            // all instantiated class attr validates to a primitive instance
                                                            // indicating diff in object class types
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                            if (diff) {
                                                                r.addNestedResults("Object Class Type",
                                                                                   new PrimitiveCompareResults(
                                                                                     leftActualClass.getName(),
                                                                                     rightActualClass.getName()));
                                                                results.addNestedResults("masterNode", r);
                                                            } else {
                                                                // unexpected collation
                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                               leftActualClass.getName() + 
                                                                               "; right:" + rightActualClass.getName() + ")");
                                                            }
                                                        }
                                                        break;
        		    		             case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
        		    		                 logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
        		    		                 break;
        		    		             case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                   leftActualClass.getName() + 
                                                                   "; right:" + rightActualClass.getName() + ")");
                                                    break;
                                                } // switch 
                                            } // else
                    		} // else
                            } // if (left != null) || (right != null)
               		} catch (Exception e) {
                       		logger.error(e.toString(), e);
               		}
	
	
	
	
	
			// nodeGroups of ConfigurationManagementNodeGroupCompare
			long starttime6 = System.currentTimeMillis();		
		    	
			com.seldelor.comparison.ArrayCompareResults arrayCmp6 = new com.seldelor.comparison.ArrayCompareResults();
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup[] leftArray6 = null;
			com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup[] rightArray6 = null;
			try {
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodeGroups()) {
						leftArray6 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups();
				}
				if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasNodeGroups()) {
                                                rightArray6 = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getNodeGroups();
				}
			} catch (Exception e) {
                                    	logger.error(e.toString(), e);
			}
	
			try {
				com.seldelor.comparison.ICompare compareLeft6 = null;
				com.seldelor.comparison.ICompare compareRight6 = null;
				// Null and empty node group arrays count the same. When only one side has entries,
				// each is reported as missing on the other side without pairing.
				if (((leftArray6 != null) && (leftArray6.length != 0)) ||
				    ((rightArray6 != null) && (rightArray6.length != 0))) {
	
					if (((leftArray6 != null) && (leftArray6.length != 0)) && 
					    ((rightArray6 == null) || (rightArray6.length == 0))) {
					    
						for (int li = 0; li < leftArray6.length; li++) {
								compareLeft6 = new ConfigurationManagementNodeGroupCompare(leftArray6[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeGroups, right missing");
								arrayCmp6.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(compareLeft6.getOriginalObject(), null));
						}
								    	
					} else if (((rightArray6 != null) && (rightArray6.length != 0)) && 
						    	((leftArray6 == null) || (leftArray6.length == 0)) ) {
							   
								 for (int ri = 0; ri < rightArray6.length; ri++) {
									compareRight6 = new ConfigurationManagementNodeGroupCompare(rightArray6[ri]);
									logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeGroups, left missing");
									arrayCmp6.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, compareRight6.getOriginalObject()));
								 }
							    	
					} else {
					    
						logger.debug("nodeGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare)leftArray lengh=" + leftArray6.length + "; rightArray length=" + rightArray6.length);
	
						// for each leftlist entry find matching rightList entry if
						// exists to remove. finally, the remaining items will be your exceptions!
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup> leftList = CompareUtil.array2List(leftArray6);
						List<com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup> rightList = CompareUtil.array2List(rightArray6);
						// Same backward pairing as nodeImages, applied to nodeGroups.
						for (int li = leftList.size() - 1; li >= 0; li--) {
							boolean matchFound = false;
							com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup left = leftList.get(li);
							Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);
							for (int ri = rightList.size() - 1; ri >= 0; ri--) {
								com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup right = rightList.get(ri);
								if (CompareUtil.isSameObject(left,
								                             right)) {
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break; // per the inner for loop
								} // compare same object
								else {
									logger.trace("(nodeGroupssame object NOT found.");
	                                                                                // call compareObject() only if it we can find a corresponding class compare for the left object and the right object
	                                                                                // assume there's the right compare class for all concrete classes.
	                                                                                // but can't assume the right compare class for all properties' concrete classes.
									Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
									// Both left and right object will be derived from the root Class
									String rootClassName = "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup";
									// Only the first entry of the map is used. An empty map throws
									// and the catch below ends the nodeGroups pairing early.
									Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									Integer compareCase = (Integer)iter.next();
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
									compareLeft6 = (com.seldelor.comparison.ICompare)Class.forName(
																compareClassName)
																.newInstance();
									compareLeft6.setOriginalObject(leftArray6[li]);
									compareRight6 = (com.seldelor.comparison.ICompare)Class.
									                        forName(compareClassName).newInstance();
									compareRight6.setOriginalObject(right);
									logger
											.debug("(nodeGroups leftGuid=" + compareLeft6.toString() + "; rightGuid=" + compareRight6.toString());
									// Only pairs similarObject accepts are compared and consumed.
									if (compareLeft6.similarObject(compareRight6)) {
										logger.debug("****** calling compareObject for attribute nodeGroups");
										com.seldelor.comparison.ObjectCompareResults r = compareLeft6.compareObject(compareRight6, includeDynamic, includeDeep, refMap);
										// added the compare results if it's not empty
										if (!r.isEmpty()) {
											arrayCmp6.addNestedResultsMatch(r);
									    } else {
									    	boolean diff = false;
									    	String leftCompareClassName = null;
									    	String rightCompareClassName = null;
									    	// Empty compare results lead to the class type check,
									    	// with differences stored in arrayCmp6.
									    	switch (compareCase.intValue()) {
									    		case CompareUtil.COMPARE_SAME_CLASS_TYPE: // COMPARE_SAME_CLASS_TYPE
									    			// no need to compare object clas type
                                                                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                                                        break;
									    		case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // COMPARE_LEFT_IS_SUPER_CLASS_TYPE
									    			// ensure object class types are different
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                                                        compareRight6 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(rightCompareClassName).newInstance();
                                                                                        compareRight6.setOriginalObject(right);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareRight6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp6.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = rightActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(leftActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // right super class is assignable to
                                                                                                            // left class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareRight6 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareRight6.setOriginalObject(right);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareRight6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp6.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // COMPARE_RIGHT_IS_SUPER_CLASS_TYPE                                                                                          
                                                                                        // ensure the object class type is the leaf level (instantiated class)
                                                                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                                                        // validate the left and the right are reference to the same attr 
                                                                                        // indicating the attr values are the same
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft6 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft6.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp6.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // one or more subclass attrs refer to an instantiated object
                                                                                            // indicating same actual object class.
                                                                                            Class sClass = leftActualClass;
                                                                                            logger.trace("sClass name: " + sClass.getName());
                                                                                            Class rootCls = Class.forName(rightActualClass.getName());
                                                                                            boolean ctd = true;
                                                                                            while (ctd) {
                                                                                                Class[] supers = sClass.getInterfaces();
                                                                                                for (int i = 0; i < supers.length; i++) {
                                                                                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
                                                                                                    if (supers[i].getName().equals(rootCls.getName())) {
                                                                                                        // unexpected collation
                                                                                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " +
                                                                                                                       leftActualClass.getName() + 
                                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    } else {
                                                                                                        sClass = supers[i];
                                                                                                        if (rootCls.isAssignableFrom(sClass)) {
                                                                                                            // left super class is assignable to
                                                                                                            // right class
                                                                                                            rightCompareClassName = 
                                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                                    supers[i].getName());
                                                                                                            compareLeft6 = (com.seldelor.comparison.ICompare)Class.
                                                                                                          forName(rightCompareClassName).newInstance();
                                                                                                            compareLeft6.setOriginalObject(leftArray6[li]);
                                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                                            // indicating diff in object class types
                                                                                                            diff = compareLeft6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                                        } else {
                                                                                                            // right super class is not assignable to
                                                                                                            // left class
                                                                                                            if (i == (supers.length - 1)) {
                                                                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " +
                                                                                                                               rootCls.getName());
                                                                                                                ctd = false;
                                                                                                                break;
                                                                                                            }                                                                                                                                                                                   
                                                                                                        }
                                                                                                    }
                                                                                                    if (diff) {
                                                                                                        r.addNestedResults("Object Class Type",
                                                                                                                           new PrimitiveCompareResults(
                                                                                                                             leftActualClass.getName(),
                                                                                                                             rightActualClass.getName()));
                                                                                                        arrayCmp6.addNestedResultsMatch(r);
                                                                                                        ctd = false;
                                                                                                        break;
                                                                                                    }
                                                                                                } // for loop supers;
                                                                                            } // while loop
                                                                                        } // if
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // COMPARE_SIBLING_CLASS_TYPE
                                                                                        // ensure the object class type is instantiated class
                                                                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                                                        // validate the left's object class's attr is instantiated
                                                                                        // indicating diff in object class types
                                                                                        leftCompareClassName = 
                                                                                              CompareUtil.getCompareClassNameGivenClass(
                                                                                                leftActualClass.getName());
                                                                                        compareLeft6 = (com.seldelor.comparison.ICompare)Class.
                                                                                        forName(leftCompareClassName).newInstance();
                                                                                        compareLeft6.setOriginalObject(left);
                                                                                        // all instantiated class attr validates to a primitive instance
                                                                                        // indicating diff in object class types
                                                                                        diff = compareLeft6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                        if (diff) {
                                                                                            r.addNestedResults("Object Class Type",
                                                                                                               new PrimitiveCompareResults(
                                                                                                                 leftActualClass.getName(),
                                                                                                                 rightActualClass.getName()));
                                                                                            arrayCmp6.addNestedResultsMatch(r);
                                                                                        } else {
                                                                                            // validate the right's object class's attr is instantiated
                                                                                            // indicating diff in object class types
                                                                                            rightCompareClassName = 
                                                                                                  CompareUtil.getCompareClassNameGivenClass(
                                                                                                   rightActualClass.getName());
                                                                                            compareRight6 = (com.seldelor.comparison.ICompare)Class.
                                                                                          forName(rightCompareClassName).newInstance();
                                                                                            compareRight6.setOriginalObject(right);
                                                                                            // all instantiated class attr validates to a primitive instance
                                                                                            // indicating diff in object class types
                                                                                            diff = compareRight6.hasNotNullAttr(includeDynamic, includeDeep);
                                                                                            if (diff) {
                                                                                                r.addNestedResults("Object Class Type",
                                                                                                                   new PrimitiveCompareResults(
                                                                                                                     leftActualClass.getName(),
                                                                                                                     rightActualClass.getName()));
                                                                                                arrayCmp6.addNestedResultsMatch(r);
                                                                                            } else {
                                                                                                // unexpected collation
                                                                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " +
                                                                                                               leftActualClass.getName() + 
                                                                                                               "; right:" + rightActualClass.getName() + ")");
                                                                                            }
                                                                                        }
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NULL_CLASS_TYPE: // COMPARE_NULL_CASES (caught this condition previously)
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                                                        break;
                                                                                    case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // COMPARE_NOT_SUPPORTED_CASES
                                                                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
                                                                                                       leftActualClass.getName() + 
                                                                                                       "; right:" + rightActualClass.getName() + ")");
                                                                                        break;
                                                                                    } // switch
                                                                                } // else
										// The similar pair is consumed even when the switch
										// recorded nothing.
										logger.debug("(nodeGroupssimilar object found.  shrinking list");
										leftList.remove(li);
										rightList.remove(ri);
										matchFound = true;
										break; // per the inner for loop 
									} else {
										continue; // per the inner for loop
									}
								} // else
							} // for right
							// A left node group with no partner is reported as present only on the
							// left.
							if (!matchFound) {
								compareLeft6 = new ConfigurationManagementNodeGroupCompare(leftArray6[li]);
								logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeGroups, right missing");
								arrayCmp6.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(
								           compareLeft6.getOriginalObject(), null));
							}
						} // for left
							    	
						logger.debug("(nodeGroups) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
						// Right node groups still unpaired are reported as present only on the
						// right.
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							compareRight6 = new ConfigurationManagementNodeGroupCompare(rightList.get(ri));
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = nodeGroups, left missing");
							arrayCmp6.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(
							                                 null, compareRight6.getOriginalObject()));
						}
					} // if leftList rightList
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			}
		    	
			// The nodeGroups key appears only when at least one difference was collected.
			if (!arrayCmp6.isEmpty()) {
				results.addNestedResults("nodeGroups", arrayCmp6);
			}
			long endtime6 = System.currentTimeMillis(); 
			logger.debug("array comparison for nodeGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeGroupCompare) exec time: " + (endtime6 - starttime6)); 			
			// release int
			
				try {
					boolean left = false;
					boolean right = false;
					left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasRelease();
					right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasRelease();
					// Same has-flag rule as type: a side without the flag is reported as null, and
					// values are compared only when both are present.
					if (!(left) && !(right)) {
						// do nothing, no existence given on either side
					} else if (!left && right) {
						results.addNestedResults("release", new PrimitiveCompareResults(
						                                    null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getRelease())));
					} else if (left && !right) {
						results.addNestedResults("release", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getRelease()), null));
					} else if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getRelease() != ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getRelease()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = release");
						results.addNestedResults("release", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getRelease()),
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getRelease())));
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
		    
			// majorVersion int
			
				try {
					boolean left = false;
					boolean right = false;
					left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasMajorVersion();
					right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasMajorVersion();
					// Same has-flag rule as type, applied to majorVersion.
					if (!(left) && !(right)) {
						// do nothing, no existence given on either side
					} else if (!left && right) {
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(
						                                    null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getMajorVersion())));
					} else if (left && !right) {
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMajorVersion()), null));
					} else if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMajorVersion() != ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getMajorVersion()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = majorVersion");
						results.addNestedResults("majorVersion", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMajorVersion()),
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getMajorVersion())));
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
		    
			// level int
			
				try {
					boolean left = false;
					boolean right = false;
					left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasLevel();
					right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasLevel();
					// Same has-flag rule as type, applied to level.
					if (!(left) && !(right)) {
						// do nothing, no existence given on either side
					} else if (!left && right) {
						results.addNestedResults("level", new PrimitiveCompareResults(
						                                    null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getLevel())));
					} else if (left && !right) {
						results.addNestedResults("level", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getLevel()), null));
					} else if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getLevel() != ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getLevel()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = level");
						results.addNestedResults("level", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getLevel()),
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getLevel())));
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
		    
			// buildLevel java.lang.String
                                            	try {
	                                	Object left = null;
						Object right = null;
						
						if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasBuildLevel()) {
               		                 left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getBuildLevel();
                        		}
                 			if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasBuildLevel()) {
                          		     right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getBuildLevel();
                        		}
                        		
                        		// match found logic                        	
				        if ( (left == null) &&
				             (right == null) ) {
				        	// match found
				        } else {
                     				// A missing has-flag and a null value both count as absent.
                     				// Two present strings differ whenever equals says so, so case
                     				// and whitespace count.
                     				if (left == null) {
                     					results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, right));
 		            		} else if (right == null) {
 		                			results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, null));                        			
                		     	} else if (! left.equals(right) ) {
                            				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = buildLevel");
                        				results.addNestedResults("buildLevel", new PrimitiveCompareResults(left, right));
                     				} else {
                     					// match found
                     				}
                			}				        			
                       		} catch (Exception e) {
                        		logger.error(e.toString(), e);
                		}
		    
			// versionString java.lang.String
                                            	try {
	                                	Object left = null;
						Object right = null;
						
						if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasVersionString()) {
               		                 left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getVersionString();
                        		}
                 			if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasVersionString()) {
                          		     right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getVersionString();
                        		}
                        		
                        		// match found logic                        	
				        if ( (left == null) &&
				             (right == null) ) {
				        	// match found
				        } else {
                     				// Same absence and equals rule as buildLevel, applied to
                     				// versionString.
                     				if (left == null) {
                     					results.addNestedResults("versionString", new PrimitiveCompareResults(null, right));
 		            		} else if (right == null) {
 		                			results.addNestedResults("versionString", new PrimitiveCompareResults(left, null));                        			
                		     	} else if (! left.equals(right) ) {
                            				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = versionString");
                        				results.addNestedResults("versionString", new PrimitiveCompareResults(left, right));
                     				} else {
                     					// match found
                     				}
                			}				        			
                       		} catch (Exception e) {
                        		logger.error(e.toString(), e);
                		}
		    
			// modifier int
			
				try {
					boolean left = false;
					boolean right = false;
					left = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasModifier();
					right = ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).hasModifier();
					// Same has-flag rule as type, applied to modifier.
					if (!(left) && !(right)) {
						// do nothing, no existence given on either side
					} else if (!left && right) {
						results.addNestedResults("modifier", new PrimitiveCompareResults(
						                                    null, Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getModifier())));
					} else if (left && !right) {
						results.addNestedResults("modifier", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getModifier()), null));
					} else if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getModifier() != ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getModifier()) {
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare - Diff = modifier");
						results.addNestedResults("modifier", new PrimitiveCompareResults(
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getModifier()),
						                                     Integer.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)obj.getOriginalObject()).getModifier())));
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
		    	
		return results;
	}
	
	/**
	 * Reports whether the cluster has at least one attribute set, and returns at the first one
	 * found. Int attributes count as soon as their has-flag is set, even at zero. Arrays count
	 * only when non-null and non-empty. The master node and the strings count only when non-null.
	 * An exception is logged and false is returned.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " +
                     (com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject());
        try {
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodeImages()) {
                logger.trace("nodeImages=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeImages());
                logger.trace("nodeImages array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeImages() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeImages().length)));
                // An array present through its has-flag but empty does not count as set.
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeImages() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeImages().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("nodeImages is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasDataFiles()) {
                logger.trace("dataFiles=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles());
                logger.trace("dataFiles array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getDataFiles().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("dataFiles is not null");
                    return foundNotNullAttr;
                }
            }
            // The has-flag alone decides for an int attribute; its value is only logged.
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasType()) {
                logger.trace("type=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getType());
                    foundNotNullAttr = true;
                    logger.trace("type is not null");
                    return foundNotNullAttr;
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasConfigFiles()) {
                logger.trace("configFiles=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles());
                logger.trace("configFiles array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getConfigFiles().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("configFiles is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodes()) {
                logger.trace("nodes=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes());
                logger.trace("nodes array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodes().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("nodes is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasOverrides()) {
                logger.trace("overrides=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides());
                logger.trace("overrides array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getOverrides().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("overrides is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasScopedOverrides()) {
                logger.trace("scopedOverrides=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides());
                logger.trace("scopedOverrides array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getScopedOverrides().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("scopedOverrides is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasMasterNode()) {
                logger.trace("masterNode=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMasterNode());
                // The master node counts only when the has-flag is set and the value is non-null.
                if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMasterNode() != null) {
                    foundNotNullAttr = true;
                    logger.trace("masterNode is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasNodeGroups()) {
                logger.trace("nodeGroups=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups());
                logger.trace("nodeGroups array length=" + (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups() == null ? "null" : String.valueOf(((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups().length)));
                if ((((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups() != null) && 
                    (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getNodeGroups().length != 0)) {
                    foundNotNullAttr = true;
                    logger.trace("nodeGroups is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasRelease()) {
                logger.trace("release=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getRelease());
                    foundNotNullAttr = true;
                    logger.trace("release is not null");
                    return foundNotNullAttr;
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasMajorVersion()) {
                logger.trace("majorVersion=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getMajorVersion());
                    foundNotNullAttr = true;
                    logger.trace("majorVersion is not null");
                    return foundNotNullAttr;
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasLevel()) {
                logger.trace("level=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getLevel());
                    foundNotNullAttr = true;
                    logger.trace("level is not null");
                    return foundNotNullAttr;
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasBuildLevel()) {
                logger.trace("buildLevel=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getBuildLevel());
                if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getBuildLevel() != null) {
                    foundNotNullAttr = true;
                    logger.trace("buildLevel is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasVersionString()) {
                logger.trace("versionString=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getVersionString());
                if (((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getVersionString() != null) {
                    foundNotNullAttr = true;
                    logger.trace("versionString is not null");
                    return foundNotNullAttr;
                }
            }
            if ( ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).hasModifier()) {
                logger.trace("modifier=" + ((com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster)getOriginalObject()).getModifier());
                    foundNotNullAttr = true;
                    logger.trace("modifier is not null");
                    return foundNotNullAttr;
            }
        } catch (Exception e) {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
