/*
 * Compares two WebService model objects for a topology diff. similarObject decides whether two web
 * services count as the same logical service by trying several identifying attribute combinations
 * in turn. compareObject first runs the inherited service comparison, then adds the namespace
 * difference, then pairs up the ports and the defining documents of both sides. Similar pairs are
 * compared recursively through compare objects created by reflection, and unpaired elements are
 * reported as left-only or right-only. A TwoDimensionalMap is passed through every nested
 * compareObject call and checked so that a pair already compared is skipped. Each instance wraps
 * one WebService, which a constructor or setOriginalObject must supply before any comparison;
 * equals, hashCode and toString all key on that object's guid.
 */
package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.DocumentCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.comparison.topology.sys.ServiceAccessPointCompare;
import com.seldelor.comparison.topology.sys.ServiceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.soa.WSPort;
import com.seldelor.platform.model.topology.soa.WebService;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class performs the comparisons for the WebService
 * 
 */
public class WebServiceCompare extends ServiceCompare {

	/**
	 * Shared by all instances. Every exception caught in this class is logged here and then
	 * swallowed, so failures show up only in the log and as a partial result.
	 */
	private static Logger logger = LogFactory.getLogger(WebServiceCompare.class);

	/**
	 * The WebService this comparator stands for, null until a constructor or setOriginalObject
	 * provides it. While it is null, equals returns false, hashCode and toString fall back to
	 * Object, and similarObject returns false.
	 */
	private WebService originalObject = null;

	/**
	 * Stores the given reference as is; no copy is made and null is accepted.
	 */
	public WebServiceCompare(WebService originalObject) {
		this.originalObject = originalObject;
	}
	
	/**
	 * Leaves the wrapped object null. A no-argument constructor allows creation by
	 * Class.newInstance, which is how compareObject builds element comparators; setOriginalObject
	 * must follow before any other call.
	 */
	public WebServiceCompare() {
		
	}
	
	/**
	 * Sets the original object.
	 * 
	 * @param mo
	 *            The original object
     * @see ICompare#setOriginalObject(ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for any model object that is not a WebService, while
		// null passes the cast and clears the wrapped object.
		originalObject = (WebService)mo;
	}

	/**
	 * Returns the model object
	 * 
	 * @return the model object
     * @see ICompare#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	/**
	 * Two instances of WebServiceCompare are identical if their original object have same guid
	 * 
	 * @param o
	 *            the object to be compared
	 * @return <code>true</code> if the two instances of WebServiceCompare are equal;
	 *         <code>false</code> otherwise.
     * @see java.lang.Object#equals(Object)
	 */
	public boolean equals(Object o) {
    	// Any failure counts as inequality. An argument that is not an ICompare fails the cast. A
    	// null argument, a null wrapped object on either side or a null guid on this side raises
    	// NullPointerException. All of these are caught below.
    	try {
			ICompare thatObj = (ICompare) o;
	
			// WebService implements ModelObject, therefore this will be a model object.
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// Only guids are compared, so any ICompare whose wrapped object has the same guid
			// counts as equal, whatever its own class.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
    	}
    	catch (Exception e) {
    	}
		return false;
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// Hashes the guid so that comparators equal under equals hash alike. When the wrapped
		// object or its guid is null, the resulting exception falls through to the identity hash.
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception e) {
		}
		return super.hashCode();
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Gives the class name followed by " of guid:" and the guid. A null wrapped object throws
		// here, so Object.toString is used instead.
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Check if two WebService objects are similar.
	 * <p>
	 * If:
	 * <ul>
	 * <li>both 2 WebService objects have different names
	 * <li>both 2 WebService objects have different namespaces
	 * <li>both 2 WebService objects have different PrimarySAP
	 * </ul>
	 * 
	 * @param obj
	 *            the WebService object to be compared to
	 * @return <code>true</code> if if two WebService objects are similar; <code>false</code>
	 *          otherwise.
	 */
	public boolean similarObject(ICompare obj) {
		// A null argument, a missing wrapped object here, or a non-WebService on the other side
		// can never be similar. Past this guard, both casts to WebService below hold.
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof WebService)) {
			return false;
		}
    	// Similarity is tried as four independent rules in order, returning true at the first that
    	// holds: equal names and namespaces; similar primary service access points; equal names
    	// with similar hosts; equal managed system names. The flag is reset to false before each
    	// rule, and the if (!notSimilar) wrappers only gate the steps inside one rule.
    	boolean notSimilar = false;
    	if (!notSimilar) {
			/* 
			 * If:
			 * <ul>
			 * <li>both 2 WebService objects have different names
			 * <li>otherwise, have different namespaces
			 * </ul>
			 */
    		try {
				Object left = null;
				Object right = null;
				// A value counts only when hasName reports it present. An absent value on either
				// side fails the rule rather than matching, so two unnamed services are never
				// similar by this rule.
				if (((WebService)getOriginalObject()).hasName()) {
					left = ((WebService)getOriginalObject()).getName();
				}
				if (((WebService)obj.getOriginalObject()).hasName()) {
					right = ((WebService)obj.getOriginalObject()).getName();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
	
					notSimilar = true;
				}
    		}
    		catch (Exception e) {
    			// A thrown exception is logged and leaves notSimilar at its current value, so the
    			// rest of the rule still runs; every later try block in this method behaves the
    			// same way.
    			logger.error(e.toString(), e);
    		}
    	}
    	// Reached only when the names matched; the namespace must also be present on both sides
    	// and equal. Example: names "Orders" and "Orders" with namespaces "urn:x" and "urn:y" fail
    	// here and fall through to the primary access point rule.
    	if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebService)getOriginalObject()).hasNamespace()) {
					left = ((WebService)getOriginalObject()).getNamespace();
				}
				if (((WebService)obj.getOriginalObject()).hasNamespace()) {
					right = ((WebService)obj.getOriginalObject()).getNamespace();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
	
					notSimilar = true;
				}
				
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
    	}
    	if (!notSimilar) {
    		return true;
    	}
    	
    	// Second rule, independent of the first: names and namespaces no longer matter, only the
    	// primary service access points.
    	notSimilar = false;
    	if (!notSimilar) {
    		/* If:
    		 * <ul>
    		 * <li>both 2 WebService objects have the PrimarySAP
    		 * <li>both 2 ServiceAccessPoint objects represent the primarySAPs are similar
    		 * </ul>
    		 */
    		try {
				Object left = null;
				Object right = null;
				if (((WebService)getOriginalObject()).hasPrimarySAP()) {
					left = ((WebService)getOriginalObject()).getPrimarySAP();
				}
				if (((WebService)obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((WebService)obj.getOriginalObject()).getPrimarySAP();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else {
					// Each primary access point is wrapped in a fresh ServiceAccessPointCompare,
					// and that class's similarObject decides this rule.
					if (!new ServiceAccessPointCompare(((WebService)getOriginalObject()).getPrimarySAP()).similarObject(
							new ServiceAccessPointCompare(((WebService)obj.getOriginalObject()).getPrimarySAP()))) {
	
						notSimilar = true;
					}
				}
    		}
    		catch (Exception e) {
    			logger.error(e.toString(), e);
    		}
    	}
    	if (!notSimilar) {
    		return true;
    	}
    	
    	// Third rule. The name test is repeated because the first rule may have failed on the
    	// namespace alone; here equal names are combined with similar hosts instead.
    	notSimilar = false;
    	if (!notSimilar) {
			/* If:
			 * <ul>
			 * <li>both 2 WebService objects have different names
			 * <li>otherwise, have hosts that are not similar
			 * </ul>
			 */
    		try {
				Object left = null;
				Object right = null;
				if (((WebService)getOriginalObject()).hasName()) {
					left = ((WebService)getOriginalObject()).getName();
				}
				if (((WebService)obj.getOriginalObject()).hasName()) {
					right = ((WebService)obj.getOriginalObject()).getName();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
	
					notSimilar = true;
				}
    		}
    		catch (Exception e) {
    			logger.error(e.toString(), e);
    		}
    	}
    	// Only reached with equal names; a host missing on either side fails the rule.
    	if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if (((WebService)getOriginalObject()).hasHost()) {
					left = ((WebService)getOriginalObject()).getHost();
				}
				if (((WebService)obj.getOriginalObject()).hasHost()) {
					right = ((WebService)obj.getOriginalObject()).getHost();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else {
					// Host similarity is judged by ComputerSystemCompare. Two services with the
					// same name are similar here only when that class calls their hosts similar.
					if (!new ComputerSystemCompare(((WebService)getOriginalObject()).getHost()).similarObject(
					        new ComputerSystemCompare(((WebService)obj.getOriginalObject()).getHost()))) {
						notSimilar = true;
					}
				}
				
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
    	}
    	if (!notSimilar) {
    		return true;
    	}
    	
    	// Last rule: equal managed system names alone make the services similar. If this rule
    	// fails too, false is returned.
    	notSimilar = false;
    	if (!notSimilar) {
			/* If:
			 * <ul>
			 * <li>both 2 WebService objects have managedSystemName
			 * <li>both 2 WebService objects represent the managedSystemNames are similar
			 * </ul>
			 */
    		try {
				Object left = null;
				Object right = null;
				if (((WebService)getOriginalObject()).hasManagedSystemName()) {
					left = ((WebService)getOriginalObject()).getManagedSystemName();
				}
				if (((WebService)obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((WebService)obj.getOriginalObject()).getManagedSystemName();
				}
				if(left == null || right == null) {
					notSimilar = true;
				}
				else if (!left.equals(right)) {
	
					notSimilar = true;
				}
	    	}
    		catch (Exception e) {
    			logger.error(e.toString(), e);
    		}
    	}
    	if (!notSimilar) {
    		return true;
    	}
		return false;
	}

	/**
	 * Performs a comparison of the object to this object compare-to object
	 * 
	 * @param o
	 *            the object to be compared
	 * @param includeDynamic
	 *            includes the operational attributes in the comparison
	 * @param includeDeep
	 *            performs a deep level of comparison
	 * @return the computed comparison results
	 * @see ServiceCompare#compareObject(ICompare, boolean, boolean)
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		// Starts a fresh, empty TwoDimensionalMap, so the record of already-compared pairs covers
		// only this top-level comparison and the nested calls it makes.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Performs a comparison of the object to this object compare-to object.
	 * 
	 * @param o
	 *            the object to be compared
	 * @param includeDynamic
	 *            includes the operational attributes in the comparison
	 * @param includeDeep
	 *            performs a deep level of comparison
	 * @param refMap
	 *            the map for the objects that have been compared already
	 * @return the computed comparison results
	 * @see ServiceCompare#compareObject(ICompare, boolean, boolean, TwoDimensionalMap)
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// The introspected interface names below serve only the debug message; the comparison
		// itself reads the WebService getters.
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "
			      + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid "
			      + thatOriginalObject.getGuid());
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// A pair that refMap already holds is not compared again, which stops endless recursion
		// when objects refer to each other. An empty result is returned for it.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this
			      + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
											o.getOriginalObject());
		}
		
		// The inherited service comparison fills results first. The sections below only add nested
		// entries to the same object, keyed "namespace", "ports" and "definingDocs", and refMap is
		// handed on so nested comparators can see which pairs were already compared.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		
    	WebServiceCompare obj = null;
    	try {
			// If the other comparator is not a WebServiceCompare, the cast fails and only the
			// inherited differences are returned, without namespace, ports or documents.
			obj = (WebServiceCompare)o;
    	}
    	catch (Exception ex) {
    		return results;
    	}


		/* Namespace */
		try {
			// Namespace is compared as a plain value. Absent on both sides records nothing; absent
			// on one side records the present value against null; two present values record a pair
			// only when equals fails. Example: "urn:a" against an absent namespace adds namespace
			// = ("urn:a", null).
			Object left = null;
			Object right = null;
			if (((WebService)getOriginalObject()).hasNamespace()) {
				left = ((WebService)getOriginalObject()).getNamespace();
			}
			if (((WebService)obj.getOriginalObject()).hasNamespace()) {
				right = ((WebService)obj.getOriginalObject()).getNamespace();
			}
			if(left == null && right == null) {
				// no difference; do nothing
			}
			else if(left == null) {
				results.addNestedResults("namespace", new PrimitiveCompareResults(null, right));
			}
			else if(right == null) {
				results.addNestedResults("namespace", new PrimitiveCompareResults(left, null));
			}
			else if (!left.equals(right)) {

				logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = namespace");
				results.addNestedResults("namespace", new PrimitiveCompareResults(left, right));
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// The start time is used only for the debug timing message after the ports section.
		long starttime = System.currentTimeMillis();
		// Collects port differences in three groups: left-only ports, right-only ports, and
		// matched pairs whose comparison found differences. It is attached to results only when
		// non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		
		/* Compare ports. */
		Object[] leftArray = null;
		Object[] rightArray = null;
		// A failure reading either side leaves that array null, which the code below treats the
		// same as having no ports.
		try {
			if (((WebService)getOriginalObject()).hasPorts()) {
				leftArray = ((WebService)getOriginalObject()).getPorts();
			}
			if (((WebService)obj.getOriginalObject()).hasPorts()) {
				rightArray = ((WebService)obj.getOriginalObject()).getPorts();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
    	try {
			ICompare compareLeft = null, compareRight = null;
			// Nothing is recorded when both sides are null or empty. When just one side has ports,
			// every port on that side is reported as unpaired without any matching.
			if (!((leftArray == null || leftArray.length == 0) 
					&& (rightArray == null || rightArray.length == 0))) {
				if (leftArray == null || leftArray.length == 0) {
					for (int rightIndex = 0;
							rightIndex < rightArray.length; rightIndex++) {
						compareRight = new WSPortCompare((WSPort)(rightArray[rightIndex]));
						logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = ports, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
																				compareRight.getOriginalObject()));
					}
				
				}
				else if (rightArray == null || rightArray.length == 0) {
					for (int leftIndex = 0;
							leftIndex < leftArray.length; leftIndex++) {
						compareLeft = new WSPortCompare((WSPort)(leftArray[leftIndex]));
						logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = ports, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
																			   null));
					}
				
				}
				else {
					logger.debug("ports(com.seldelor.comparison.topology.soa.WebServiceCompare)leftArray lengh="+leftArray.length + "; rightArray length=" + rightArray.length);
					// Both arrays become lists so that paired elements can be removed as they are
					// matched, which pairs each element at most once.
					List leftList = CompareUtil.array2List(leftArray);
									
					List rightList = CompareUtil.array2List(rightArray);
					
				
						// Both lists are walked from the end, so removing the element at the
						// current index never shifts an index still to be visited. Example: left
						// [A, B], right [B2, C]. B is first tried against C and, if the two are
						// neither the same nor similar, then against B2; once B and B2 pair, both
						// are removed. A then meets only C and, if they are not similar, is
						// reported as left-only, and the loop after this one reports C as
						// right-only.
						for (int leftIndex = leftList.size() - 1;
							leftIndex >= 0; leftIndex--) {
							// Tells the code after the inner loop whether this left port was
							// paired; it is reset for each left port.
							boolean matchFound = false;
							Object left = leftList.get(leftIndex);
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							
							for (int rightIndex = rightList.size() - 1;
								rightIndex >= 0; rightIndex--) {
		
								Object right = rightList.get(rightIndex);
								/* If the left and right objects are same object, then remove right
								 * and left from their lists */
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
									// Pairs accepted by CompareUtil.isSameObject are removed with
									// no nested comparison and no entry in the results.
									leftList.remove(leftIndex);
									rightList.remove(rightIndex);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(portssame object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									/* Retrieve the compare class info for the specified model object interface name */
									Map<Integer, String> compareClassInfo = null;
									// The lookup is given both actual interfaces plus the WSPort
									// base interface name. Its result maps a compare case to a
									// compare class name, and only the first entry the key
									// iterator yields is used.
									compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
												                                       "com.seldelor.platform.model.topology.soa.WSPort");
									Integer compareCase;
									String compareClassName;
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									compareCase = (Integer)iter.next();
									compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
									// Both sides get the same comparator class, built by
									// reflection through its no-argument constructor. A failure to
									// load or create it reaches the outer catch, which ends the
									// ports matching but keeps what arrayCmp already holds.
									compareLeft = (ICompare)((Class.forName(compareClassName)).newInstance());
									compareLeft.setOriginalObject((ModelObject)leftArray[leftIndex]);
									compareRight = (ICompare)((Class.forName(compareClassName)).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									
		
		
									logger.debug("(ports leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		
									/* Check if two objects are similar */
									if (!compareLeft.similarObject(compareRight)) {
										continue;
									}
		
									/* If the two are not same then perform a comparison of the
									 * port objects */
									logger.debug("****** calling compareObject for attribute ports");
									ObjectCompareResults itemResults
										= compareLeft.compareObject(compareRight, includeDynamic,
													           includeDeep, refMap);
									/* If the comparison returns differences then adds the difference
									 * to the bean diff; */
									if (!itemResults.isEmpty()) {
										arrayCmp.addNestedResultsMatch(itemResults);
									}else{
										/* For each class type, if left object has sub class 
						                 * that is different in right object, add it to the diffs. */
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase.intValue()) {
											// Same interface on both sides: an empty nested result
											// means there is no difference at all.
											case CompareUtil.COMPARE_SAME_CLASS_TYPE:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											// Left is the supertype. First the right port is
											// checked with the comparator for its own interface;
											// non-null attributes there mean the right side holds
											// data the left type lacks, so the type difference is
											// recorded.
											case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       rightActualClass.getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												// Otherwise the walk climbs from the right interface
												// towards the left one and checks each interface in
												// between. Example: the right port is R, which
												// extends M, which extends L, and the left port is
												// L. R's interfaces are [M]; M is assignable to L,
												// so M's comparator checks the right port. With no
												// data found, the next pass reads M's interfaces
												// [L], which names the root and ends the walk with a
												// warning.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());	            
												Class rootCls = Class.forName(leftActualClass.getName());
												// now traverse up the superclass hierarchy while checking to see whether any class
												//  has the rootClass as its superclass
												boolean keepSearching = true;
												Class[] supers = null;
												while (keepSearching) {
													// Each pass reads the direct superinterfaces of the
													// current interface. sClass is reassigned inside the
													// for loop, so the next pass starts from the last
													// interface visited.
													supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left interface itself means no level
														// in between had data, so the walk stops and no type
														// difference is recorded.
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;  // found rootCls
														}
														// else, resume search with its super class
														sClass = supers[i]; 	           
														// An interface outside the root's hierarchy is
														// skipped. The walk ends only when that interface is
														// the last in the array.
														if (!rootCls.isAssignableFrom(sClass) ) {  // we need to go up in hierarchy
															if (i == (supers.length - 1)) {  // checked all interfaces with no match
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
																break;
															}
														}
														else {  // we're right under rootCls
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																						supers[i].getName());
															compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														// Finding data at any level in between records the
														// type difference once and stops both the for loop
														// and the while loop.
														if (diff) {
															itemResults.addNestedResults("Object Class Type",
							                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(itemResults);
															// stop inner and outer loops
															keepSearching = false;
															break;
														}
													}
												}
											break;
											// The same check with the sides swapped: the left port
											// is the more specific one. Its own interface, and
											// then the interfaces between it and the right
											// interface, are checked for data on the left port.
											case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       leftActualClass.getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());	            
												rootCls = Class.forName(rightActualClass.getName());
												// now traverse up the superclass hierarchy while checking to see whether any class
												//  has the rootClass as its superclass
												keepSearching = true;
												supers = null;
												while (keepSearching) {
													supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;  // found rootCls
														}
														// else, resume search with its super class
														sClass = supers[i]; 	           
														if (!rootCls.isAssignableFrom(sClass) ) {  // we need to go up in hierarchy
															if (i == (supers.length - 1)) {  // checked all interfaces with no match
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
																break;  
															}
														}
														else {  // we're right under rootCls
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																						supers[i].getName());
															// The comparator found at this level is applied to
															// the left port, the more specific side in this
															// case.
															compareLeft = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
															compareLeft.setOriginalObject((ModelObject)leftArray[leftIndex]);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															itemResults.addNestedResults("Object Class Type",
							                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(itemResults);
															// stop inner and outer loops
															keepSearching = false;
															break;
														}
														
													}
												}
											break;
											// Siblings share no subtype relation, so each side is
											// checked with the comparator for its own interface.
											// Data on either side records the type difference; no
											// data on both sides is only logged.
											case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       leftActualClass.getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
											       rightActualClass.getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
							                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
											break;                        
											// This case and the next add nothing to the results
											// and are only logged.
											case CompareUtil.COMPARE_NULL_CLASS_TYPE:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
											break;
											case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");            
											break;
										}
									}
		
									// Any similar pair, whether or not differences were found, is
									// removed from both lists, so neither element can pair again
									// or be reported as unpaired.
									logger.debug("(portssimilar object found.  shrinking list");
									leftList.remove(leftIndex);
									rightList.remove(rightIndex);
									matchFound = true;
									break;
								}
							}
							/* No similar object on the right side */
							if (!matchFound) {
								// A left port with no same or similar partner is reported as
								// left-only; the fresh WSPortCompare only serves to read back the
								// wrapped port.
								compareLeft = new WSPortCompare((WSPort)(leftArray[leftIndex]));					
								logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = ports, right missing");
								arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
										                                               null));
							}
						}
						logger.debug("(ports) leftList lengh="+leftList.size() + "; rightList length=" + rightList.size());
						// for entries only in the rightList and not in leftList
						for (int rightIndex = rightList.size() - 1;
									rightIndex >= 0; rightIndex--) {
						
							// Whatever stays in the right list was paired with no left port and is
							// reported as right-only.
							compareRight = new WSPortCompare((WSPort)(rightList.get(rightIndex)));
							logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = ports, left missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
									                                               compareRight.getOriginalObject()));
						}
					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
    	// The ports entry appears only when at least one port difference was found.
    	if (!arrayCmp.isEmpty()) {
			results.addNestedResults("ports", arrayCmp);
    	}
		long endtime = System.currentTimeMillis();
		// Elapsed milliseconds for the ports section, reported only at debug level.
		logger.debug("array comparison for ports"+"(com.seldelor.comparison.topology.soa.WSPortCompare" + ") exec time: "+(endtime - starttime));


		// The defining documents go through the same matching as the ports. DocumentCompare is
		// used for unpaired elements, and the Document base interface is used for the
		// compare-class lookup.
		long docsStartTime = System.currentTimeMillis();
		ArrayCompareResults docsCmp = new ArrayCompareResults();
		
		/* Compare definingDocs. */
		Object[] leftDocs = null;
		Object[] rightDocs = null;
		// A failure reading either side leaves that array null, which counts as having no
		// documents.
		try {
			if (((WebService)getOriginalObject()).hasDefiningDocs()) {
				leftDocs = ((WebService)getOriginalObject()).getDefiningDocs();
			}
			if (((WebService)obj.getOriginalObject()).hasDefiningDocs()) {
				rightDocs = ((WebService)obj.getOriginalObject()).getDefiningDocs();
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
    	try {
			ICompare compareLeft = null, compareRight = null;
			// Nothing is recorded when both sides lack documents; a one-sided set is reported
			// element by element as left-only or right-only.
			if (!((leftDocs == null || leftDocs.length == 0) 
					&& (rightDocs == null || rightDocs.length == 0))) {
				if (leftDocs == null || leftDocs.length == 0) {
					for (int rightIndex = 0;
							rightIndex < rightDocs.length; rightIndex++) {
						compareRight = new DocumentCompare((Document)(rightDocs[rightIndex]));
						logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = definingDocs, left missing");
						docsCmp.addNestedResultsRight(new ObjectCompareResults(null, 
																				compareRight.getOriginalObject()));
					}
				
				}
				else if (rightDocs == null || rightDocs.length == 0) {
					for (int leftIndex = 0;
							leftIndex < leftDocs.length; leftIndex++) {
						compareLeft = new DocumentCompare((Document)(leftDocs[leftIndex]));
						logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = definingDocs, right missing");
						docsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
																			   null));
					}
				
				}
				else {
					logger.debug("definingDocs(com.seldelor.comparison.topology.soa.WebServiceCompare)leftArray lengh="+leftDocs.length + "; rightArray length=" + rightDocs.length);
					List leftList = CompareUtil.array2List(leftDocs);
									
					List rightList = CompareUtil.array2List(rightDocs);
					
				
						// Walking both lists from the end keeps the indices still to be visited
						// valid when a paired document is removed.
						for (int leftIndex = leftList.size() - 1;
							leftIndex >= 0; leftIndex--) {
							boolean matchFound = false;
							Object left = leftList.get(leftIndex);
							
							Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
							
							for (int rightIndex = rightList.size() - 1;
								rightIndex >= 0; rightIndex--) {
		
								Object right = rightList.get(rightIndex);
								/* If the left and right objects are same object, then remove right
								 * and left from their lists */
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
		
									// Documents accepted by isSameObject leave both lists with no
									// entry in docsCmp.
									leftList.remove(leftIndex);
									rightList.remove(rightIndex);
									matchFound = true;
									break;
								}
								else {
									logger.trace("(definingDocssame object NOT found.");
									Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
									/* Retrieve the compare class info for the specified model object interface name */
									Map<Integer, String> compareClassInfo = null;
									// The Document base interface name anchors the lookup of the
									// compare case and the comparator class for this pair.
									compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
												                                       "com.seldelor.platform.model.topology.process.Document");
									Integer compareCase;
									String compareClassName;
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									compareCase = (Integer)iter.next();
									compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
									compareLeft = (ICompare)((Class.forName(compareClassName)).newInstance());
									compareLeft.setOriginalObject((ModelObject)leftDocs[leftIndex]);
									compareRight = (ICompare)((Class.forName(compareClassName)).newInstance());
									compareRight.setOriginalObject((ModelObject)right);
									
		
		
									logger.debug("(definingDocs leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
		
									/* Check if two objects are similar */
									if (!compareLeft.similarObject(compareRight)) {
										continue;
									}
		
									/* If the two are not same then perform a comparison of the
									 * document objects */
									logger.debug("****** calling compareObject for attribute definingDocs");
									ObjectCompareResults itemResults
										= compareLeft.compareObject(compareRight, includeDynamic,
													           includeDeep, refMap);
									/* If the comparison returns differences then adds the difference
									 * to the bean diff; */
									if (!itemResults.isEmpty()) {
										// A similar pair with nested differences is recorded as a
										// match; an empty result goes on to the class-type checks
										// below.
										docsCmp.addNestedResultsMatch(itemResults);
									}else{
										/* For each class type, if left object has sub class 
						                 * that is different in right object, add it to the diffs. */
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase.intValue()) {
											case CompareUtil.COMPARE_SAME_CLASS_TYPE:
												logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											// Left is the supertype: the right document is checked
											// first with its own comparator, then at each
											// interface between it and the left interface.
											case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
												logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       rightActualClass.getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													docsCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());	            
												Class rootCls = Class.forName(leftActualClass.getName());
												// now traverse up the superclass hierarchy while checking to see whether any class
												//  has the rootClass as its superclass
												boolean keepSearching = true;
												Class[] supers = null;
												while (keepSearching) {
													supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;  // found rootCls
														}
														// else, resume search with its super class
														sClass = supers[i]; 	           
														if (!rootCls.isAssignableFrom(sClass) ) {  // we need to go up in hierarchy
															if (i == (supers.length - 1)) {  // checked all interfaces with no match
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
																break;
															}
														}
														else {  // we're right under rootCls
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																						supers[i].getName());
															compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															itemResults.addNestedResults("Object Class Type",
							                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															docsCmp.addNestedResultsMatch(itemResults);
															// stop inner and outer loops
															keepSearching = false;
															break;
														}
													}
												}
											break;
											// Right is the supertype: the same checks run on the
											// left document.
											case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
												logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       leftActualClass.getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													docsCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());	            
												rootCls = Class.forName(rightActualClass.getName());
												// now traverse up the superclass hierarchy while checking to see whether any class
												//  has the rootClass as its superclass
												keepSearching = true;
												supers = null;
												while (keepSearching) {
													supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + 
																	leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															keepSearching = false;
															break;  // found rootCls
														}
														// else, resume search with its super class
														sClass = supers[i]; 	           
														if (!rootCls.isAssignableFrom(sClass) ) {  // we need to go up in hierarchy
															if (i == (supers.length - 1)) {  // checked all interfaces with no match
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																keepSearching = false;
																break;  
															}
														}
														else {  // we're right under rootCls
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
																						supers[i].getName());
															compareLeft = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
															compareLeft.setOriginalObject((ModelObject)leftDocs[leftIndex]);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														if (diff) {
															itemResults.addNestedResults("Object Class Type",
							                                              new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															docsCmp.addNestedResultsMatch(itemResults);
															// stop inner and outer loops
															keepSearching = false;
															break;
														}
														
													}
												}
											break;
											// Sibling interfaces: each document is checked with
											// the comparator for its own interface, and data on
											// either side records the type difference.
											case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
												logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(
													       leftActualClass.getName());
												compareLeft = (ICompare)(Class.forName(leftCompareClassName)).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
													                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													docsCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(
											       rightActualClass.getName());
												compareRight = (ICompare)(Class.forName(rightCompareClassName)).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													itemResults.addNestedResults("Object Class Type",
							                                        new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													docsCmp.addNestedResultsMatch(itemResults);
													break;
												}
												
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		
											break;                        
											case CompareUtil.COMPARE_NULL_CLASS_TYPE:
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code."); 
											break;
											case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
												leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");            
											break;
										}
									}
		
									logger.debug("(definingDocssimilar object found.  shrinking list");
									// Removing the similar pair keeps both documents from pairing
									// again or being reported as unpaired.
									leftList.remove(leftIndex);
									rightList.remove(rightIndex);
									matchFound = true;
									break;
								}
							}
							/* No similar object on the right side */
							if (!matchFound) {
								// A left document with no same or similar partner is reported as
								// left-only.
								compareLeft = new DocumentCompare((Document)(leftDocs[leftIndex]));					
								logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = definingDocs, right missing");
								docsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), 
										                                               null));
							}
						}
						logger.debug("(definingDocs) leftList lengh="+leftList.size() + "; rightList length=" + rightList.size());
						// for entries only in the rightList and not in leftList
						for (int rightIndex = rightList.size() - 1;
									rightIndex >= 0; rightIndex--) {
						
							// Documents still in the right list were paired with nothing and are
							// reported as right-only.
							compareRight = new DocumentCompare((Document)(rightList.get(rightIndex)));
							logger.debug("com.seldelor.comparison.topology.soa.WebServiceCompare - Diff = definingDocs, left missing");
							docsCmp.addNestedResultsRight(new ObjectCompareResults(null, 
									                                               compareRight.getOriginalObject()));
						}
					
				}
			}
		}
		catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
    	// The definingDocs entry appears only when at least one document difference was found.
    	if (!docsCmp.isEmpty()) {
			results.addNestedResults("definingDocs", docsCmp);
    	}
		long docsEndTime = System.currentTimeMillis();
		logger.debug("array comparison for definingDocs"+"(com.seldelor.comparison.topology.process.DocumentCompare" + ") exec time: "+(docsEndTime - docsStartTime));
 
		// The result holds the inherited differences plus whichever of the namespace, ports and
		// definingDocs entries were found.
		return results;
	}
	
	/**
	 * Reports true as soon as the wrapped web service has a non-null namespace, a non-empty ports
	 * array or a non-empty definingDocs array, checked in that order; attributes of the inherited
	 * service type are not consulted. Example: no namespace, an empty ports array and two defining
	 * documents give true at the third check.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (WebService)this.getOriginalObject());
		try {
			// An attribute counts only when its has-method reports it and the value itself is
			// non-null.
			if (((WebService)this.getOriginalObject()).hasNamespace()) {
				logger.trace("namespace=" + ((WebService)this.getOriginalObject()).getNamespace());
				if (((WebService)this.getOriginalObject()).getNamespace() != null) {
					foundNotNullAttr = true;
					logger.trace("namespace is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebService)this.getOriginalObject()).hasPorts()) {
				logger.trace("ports=" + ((WebService)this.getOriginalObject()).getPorts());
				logger.trace("ports array length=" + (((WebService)this.getOriginalObject()).getPorts() == null ? "null" : String.valueOf(((WebService)this.getOriginalObject()).getPorts().length)));
				// An empty array counts as no ports, as compareObject likewise treats empty and
				// null arrays alike.
				if (((WebService)this.getOriginalObject()).getPorts() != null
					&& ((WebService)this.getOriginalObject()).getPorts().length != 0) {

					foundNotNullAttr = true;
					logger.trace("ports is not null");
					return foundNotNullAttr;
				}
			}
			if (((WebService)this.getOriginalObject()).hasDefiningDocs()) {
				logger.trace("definingDocs=" + ((WebService)this.getOriginalObject()).getDefiningDocs());
				logger.trace("definingDocs array length=" + (((WebService)this.getOriginalObject()).getDefiningDocs() == null ? "null" : String.valueOf(((WebService)this.getOriginalObject()).getDefiningDocs().length)));
				// Defining documents follow the same rule: present, non-null and of non-zero
				// length.
				if (((WebService)this.getOriginalObject()).getDefiningDocs() != null
					&& ((WebService)this.getOriginalObject()).getDefiningDocs().length != 0) {

					foundNotNullAttr = true;
					logger.trace("definingDocs is not null");
					return foundNotNullAttr;
				}
			}

		}
		catch (Exception e) {
			// Any exception is logged and the method answers false, since every true result has
			// already returned before this point.
			logger.error(e.toString(), e);
		}
		return foundNotNullAttr;		
	}
}
