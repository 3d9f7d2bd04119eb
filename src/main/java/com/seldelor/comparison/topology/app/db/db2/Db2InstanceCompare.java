/*
 * Compares two Db2Instance model objects and builds an ObjectCompareResults tree of their
 * differences. similarObject decides whether two instances are the same logical instance, first by
 * primary SAP plus key name and then by managed system name. compareObject lets Db2ServerCompare
 * compare the inherited attributes first, then pairs up the elements of the aliases,
 * DBMConfigValues, databases and profileRegistry arrays, and last compares bitSize. Array elements
 * are paired by CompareUtil.isSameObject or by an element comparer's similarObject, with recursion
 * into compareObject over a shared refMap; unpaired elements are recorded as left-only or
 * right-only. Element comparers are created reflectively from class names, so each needs a no-arg
 * constructor followed by setOriginalObject.
 */
package com.seldelor.comparison.topology.app.db.db2;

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
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps its own Db2Instance in originalObject and overrides both accessors; equals, hashCode and
 * toString all key on that object's GUID, so two comparers that wrap instances with the same GUID
 * behave as the same key in hash-based collections.
 */
public class Db2InstanceCompare extends Db2ServerCompare
{
	//------------------------------------------------------------------------
	private static Logger logger = LogFactory.getLogger(Db2InstanceCompare.class);
	
	//------------------------------------------------------------------------
	private Db2Instance originalObject = null;

	//------------------------------------------------------------------------
	public Db2InstanceCompare(Db2Instance o)
	{		
		// Stores the instance as given, with no check; a null is accepted here and only surfaces
		// later, when methods dereference getOriginalObject().
		originalObject = o;
	}

	//------------------------------------------------------------------------
	public Db2InstanceCompare() 
	{		
	}

	//------------------------------------------------------------------------
	public void setOriginalObject(ModelObject o)
	{
		// Used after reflective creation through the no-arg constructor. The cast throws
		// ClassCastException for any ModelObject that is not a Db2Instance, so the field can only
		// hold a Db2Instance or null.
		originalObject = (Db2Instance)o;
	}	
	
	//------------------------------------------------------------------------
	public ModelObject getOriginalObject()
	{
		// Returns the field declared in this class, so any code that goes through
		// getOriginalObject() works on the Db2Instance set by the constructor or
		// setOriginalObject.
		return originalObject;
	}	
	
	//------------------------------------------------------------------------
	public boolean equals(Object o)
	{
		// Two comparers are equal when their wrapped objects have equal GUIDs. Any exception lands
		// in the catch and gives false: o not an ICompare, a null o, a null wrapped object on
		// either side, or a null GUID on this side. equals therefore returns false rather than
		// throwing an exception.
		try
		{
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}
		catch (Exception ex)
		{			
		}
		
		return false;
	}

	//------------------------------------------------------------------------
	public int hashCode()
	{
		// Hashes the same GUID that equals compares, so equal comparers hash alike; with no
		// wrapped object or no GUID the exception is swallowed and super.hashCode() is used
		// instead.
		try
		{
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}
		catch (Exception ex)
		{			
		}
		
		return super.hashCode();
	}		
	
	//------------------------------------------------------------------------
	public String toString()
	{
		try
		{
			// Produces the class name followed by " of guid:" and the GUID; this is the text
			// printed as leftGuid and rightGuid in the debug lines of the array matching when the
			// comparer is of this class.
			return this.getClass().getName() + 
					" of guid:" + this.getOriginalObject().getGuid(); 
		}
		catch (Exception ex)
		{			
		} 
		
		// Reached when there is no wrapped object or reading its GUID throws.
		return super.toString();
	}
	
	/**
	 * Answers whether obj wraps the same logical Db2Instance as this comparer, not whether all
	 * values agree. A null obj, no wrapped object here, or a wrapped object on the other side that
	 * is not a Db2Instance gives false at once. Two rules are tried in order and either one is
	 * enough: rule one needs similar primary SAPs and equal key names; rule two needs equal
	 * managed system names.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof Db2Instance))
			return false;
		
		// notSimilar is the running verdict of the current rule; once a step sets it to true, the
		// remaining steps of that rule are skipped by their if guards.
		boolean notSimilar = false;
		Object leftValue = null;
		Object rightValue = null;
		
		// first rule: primary SAP and key name must both match
		if (!notSimilar) {
			// An exception in this block is logged and leaves notSimilar as it was, so the rule
			// goes on to the key-name check just as if the SAP test had passed.
			try {
				leftValue = null;
				rightValue = null;
				// The has check guards each getter, so a side without a primary SAP leaves its
				// value null.
				if ( ((Db2Instance)this.getOriginalObject()).hasPrimarySAP())
					leftValue = ((Db2Instance)this.getOriginalObject()).getPrimarySAP();
				if ( ((Db2Instance)obj.getOriginalObject()).hasPrimarySAP())
					rightValue = ((Db2Instance)obj.getOriginalObject()).getPrimarySAP();
	
				// Both sides must have a primary SAP. Example: the left has one and the right has
				// none, so notSimilar becomes true and the decision falls to rule two even when
				// the key names match.
				if (leftValue != null && rightValue != null) {
					// Wrapping both addresses in BindAddressCompare lets the address comparer
					// apply its own similarity test instead of plain equals.
					BindAddressCompare p = new BindAddressCompare(((Db2Instance)this.getOriginalObject()).getPrimarySAP());
					BindAddressCompare p2 = new BindAddressCompare(((Db2Instance)obj.getOriginalObject()).getPrimarySAP());
					if (!p.similarObject(p2)) {
						notSimilar = true;
					}				
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
		}

		if (!notSimilar) {
			// Key names are compared with equals, so they must match exactly; a key name missing
			// on either side fails rule one.
			try {
				leftValue = null;
				rightValue = null;
				if ( ((Db2Instance)this.getOriginalObject()).hasKeyName())
					leftValue = ((Db2Instance)this.getOriginalObject()).getKeyName();
				if ( ((Db2Instance)obj.getOriginalObject()).hasKeyName())
					rightValue = ((Db2Instance)obj.getOriginalObject()).getKeyName();
	
				if (leftValue != null && rightValue != null) {
					if (!leftValue.equals(rightValue)) {
						notSimilar = true;
					}				
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
		}
	
		// Both rule-one checks passed, so the managed system name is not examined.
		if (!notSimilar) {
			return true;
		}

		// second rule: managed system name must match
		notSimilar = false;
		if (!notSimilar) {
			// Same shape as the key-name check: both names must be present and equal. An exception
			// here is logged and leaves the flag false, which makes the method return true.
			try {
				leftValue = null;
				rightValue = null;
				if ( ((Db2Instance)this.getOriginalObject()).hasManagedSystemName())
					leftValue = ((Db2Instance)this.getOriginalObject()).getManagedSystemName();
				if ( ((Db2Instance)obj.getOriginalObject()).hasManagedSystemName())
					rightValue = ((Db2Instance)obj.getOriginalObject()).getManagedSystemName();
	
				if (leftValue != null && rightValue != null) {
					if (!leftValue.equals(rightValue)) {
						notSimilar = true;
					}				
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception ex)
			{
				logger.error(ex.toString(), ex);
			}
		}
	
		if (!notSimilar) {
			return true;
		}

		// Neither rule matched.
		return false;
	}
	
	/**
	 * Entry point for a top-level comparison. A fresh TwoDimensionalMap is created per call and
	 * handed down, so every nested compareObject in this run sees the same map.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, includeDynamic, includeDeep, refMap);
	}
	
	/**
	 * Builds the result in a fixed order: refMap check, superclass attributes, then the aliases,
	 * DBMConfigValues, databases and profileRegistry arrays, then bitSize. Each array or value is
	 * added to results under its name only when it holds a difference, so an empty result means
	 * nothing differed. An exception inside any array section or the bitSize check is logged, and
	 * later sections still run.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = this.getOriginalObject();		
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = null;
		// The model interface names are resolved here only to label the debug line below.
		leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = null;
		rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		try {
			// The catch keeps a model object whose getGuid() fails from stopping the comparison;
			// only the log line is lost.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+thisOriginalObject.getGuid()+"  and that object " + rightActualClassName + " of guid "+thatOriginalObject.getGuid());
		}
		catch (Exception ex) { //this is model object does not have impl of getGuid().  just see the name.  
			logger.error(ex.toString(), ex);
		}

		// A pair already present in refMap returns an empty ObjectCompareResults, which ends
		// recursion for a pair reached again through nested element comparisons. This depends on
		// one map being shared across the whole run, which is why every nested compareObject call
		// below passes refMap on.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// Both wrapped objects are passed so the empty result still names the pair it stands
			// for.
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// The superclass comparison fills results first; the sections below add this class's
		// attributes to the same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		Db2InstanceCompare obj = null;
		try {
			// If o is some other ICompare type, the cast fails and only the superclass results are
			// returned, without comparing any of the Db2Instance arrays or bitSize.
			obj = (Db2InstanceCompare)o;
		}
		catch (Exception ex) {
			//not compatible.  should not be after similar obj check.
			return results;
		}
		
		// Start of the aliases section; the time it takes is logged at debug level when it ends.
		long starttime = System.currentTimeMillis();
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Each side's array is read only when its has flag is set; otherwise it stays null,
			// which the checks below treat the same as an empty array.
			if ( ((Db2Instance)this.getOriginalObject()).hasAliases()) {
				leftArray = ((Db2Instance)this.getOriginalObject()).getAliases();
			}
			if ( ((Db2Instance)obj.getOriginalObject()).hasAliases()) {
				rightArray = ((Db2Instance)obj.getOriginalObject()).getAliases();
			}
		}
		catch (Exception ex) {
			logger.error (ex.toString(), ex);
		}
		ICompare compareLeft = null;
		ICompare compareRight = null;
		try {
			// Three cases follow: only the right has elements, only the left has elements, or both
			// do. When both are null or empty the section adds nothing.
			if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
				// Right-only case: each alias on the right is recorded with a null left side, and
				// no matching is attempted.
				if ((leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length != 0) {
					for (int ri = 0; ri < rightArray.length; ri ++) {
						// Db2AliasCompare is built directly, without the class-info lookup,
						// because a one-sided element is only reported, not compared.
						compareRight = new Db2AliasCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Alias)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
				else if ((rightArray == null || rightArray.length == 0) && leftArray != null && leftArray.length != 0) {
						// Left-only case: each alias on the left is recorded with a null right
						// side.
						for (int li = 0; li < leftArray.length; li ++) { 						
							compareLeft = new Db2AliasCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Alias)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}				
				}
				else {
					// Reaching this branch means neither array is null or empty, since the two
					// branches above cover every other non-empty combination, so both length reads
					// find arrays.
					logger.debug("aliases(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);				
					// Lists are used so that paired elements can be removed as they are found;
					// leftArray is still read by index li further down.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);						

					// Both lists are walked from the end. Removals only hit entries at or above
					// the current index, so leftList.get(li) and leftArray[li] stay the same
					// element, which the leftArray[li] reads below depend on. Example: left [A,B],
					// right [B',C], where B and B' are the same object: li=1 finds B' at ri=0 and
					// drops both; at li=0 A does not pair with C, so A is reported left-only and C
					// right-only.
					for (int li = leftList.size() - 1; li >= 0; li --) { 
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >= 0; ri --) {
							Object right = rightList.get(ri);
							// An identical pair is dropped from both lists with nothing recorded,
							// and no similarity test or class lookup is done for it.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//shrink the left list and right list to speed up the compare.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							
							logger.trace("(aliases" + ")same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// getCompareClassInfo relates the two actual interfaces, with Db2Alias
							// as the expected element type; the code reads only the map's first
							// key, as the compare case, and that key's value, as the name of the
							// comparer class to use.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Alias");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();							
							// An empty map would throw here; the outer catch then ends the aliases
							// matching, and whatever arrayCmp already holds is still attached
							// below.
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
										
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both comparers are built from the same class name, so similarObject
							// and compareObject apply one rule to both sides even when the
							// elements' actual types differ.
							compareLeft = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareLeft.setOriginalObject((ModelObject)leftArray[li]);
							compareRight = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(aliases" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
							boolean diff = false;
							// A pair that is not similar is passed over; the inner loop moves on
							// to the next right element, and the left element ends up left-only if
							// nothing pairs with it.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute "+"aliases");
								// Recursion into the element comparer with the shared refMap; a
								// non-empty result is stored as a paired element with differences.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								else {
									// The pair is similar and every compared value is equal, so
									// only the type can differ. The compare case decides whether
									// that difference is reported: it is recorded as "Object Class
									// Type" only when the more specific side has a non-null
									// attribute of its own.
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									// Same type on both sides: nothing is added, and the pair is
									// dropped as paired below.
									case CompareUtil.COMPARE_SAME_CLASS_TYPE:  //same class type: break
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Right is the more specific type. A comparer for right's
									// actual type checks whether the right element carries any
									// value of its own; if so the type difference is recorded.
									case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  //right is subclass of left.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight.setOriginalObject ((ModelObject)right);
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											// The two type names go into r as a primitive
											// left/right pair under the fixed key "Object Class
											// Type", and r is kept as a paired result even though
											// no attribute differed.
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the right obj's actual class
											Class sClass = rightActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											// If the for loop finishes without clearing ctd, the
											// while loop starts again from the interfaces of the
											// last interface examined, because sClass is
											// overwritten at each step.
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														// A comparer for this intermediate interface is run
														// against the right element to see whether it has
														// values at that level.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight.setOriginalObject ((ModelObject)right);
														diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// Mirror of the case above with the sides swapped: left is the
									// more specific type, so left's values decide whether the type
									// difference is recorded, and the climb runs up left's
									// interfaces toward right's type.
									case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: //left is subclass of right
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject ((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the left obj's actual class
											Class sClass = leftActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														// rightCompareClassName is reused here for a
														// comparer that wraps the left element;
														// leftArray[li] is the same element as left, by the
														// descending-index rule of the outer loop.
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareLeft.setOriginalObject ((ModelObject)leftArray[li]);
														diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// Sibling types share a supertype, but neither extends the
									// other. The left element's values are checked first and the
									// right's only when the left has none; if neither has any, a
									// warning is logged and nothing is recorded.
									case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  //sibling class type: check both obj subclass

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft.setOriginalObject ((ModelObject)left);
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight.setOriginalObject ((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);														
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											}
										}											
										break;							
									// The null and not-supported cases only log a warning; the
									// pair still counts as paired and is removed below.
									case CompareUtil.COMPARE_NULL_CLASS_TYPE:  //null case.  differentiate on this level already.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  //Deep Object type, should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
										break;
									}
								}															
								//shrink the left list and right list to speed up the compare.
								logger.debug("(aliases" + ")similar object found.  shrinking list");
								// Whether or not anything was recorded for the similar pair, both
								// elements leave the lists, so neither is offered to another
								// partner.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
						}
						// No right element was identical or similar, so this left alias is
						// reported as present only on the left.
						if (!matchFound) {
							compareLeft = new Db2AliasCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Alias)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					}
					logger.debug("(aliases" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Whatever is still in rightList after every left element was tried had no
					// partner and is reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri --) {
						compareRight = new Db2AliasCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Alias)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = aliases, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}			
		// The aliases entry is attached only when something was found; after an exception above,
		// the entries gathered before it are still attached.
		if (!arrayCmp.isEmpty()) { 
			results.addNestedResults("aliases", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for " + "aliases" + "(com.seldelor.comparison.topology.app.db.db2.Db2AliasCompare) exec time: " + (endtime - starttime));
		

		
		// The DBMConfigValues section repeats the aliases procedure with Db2InstanceConfigValue
		// elements, Db2InstanceConfigValueCompare as the direct comparer, and results under
		// "DBMConfigValues".
		long starttime1 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Object[] leftArray1 = null;
		Object[] rightArray1 = null;
		try {
			if ( ((Db2Instance)this.getOriginalObject()).hasDBMConfigValues()) {
				leftArray1 = ((Db2Instance)this.getOriginalObject()).getDBMConfigValues();
			}
			if ( ((Db2Instance)obj.getOriginalObject()).hasDBMConfigValues()) {
				rightArray1 = ((Db2Instance)obj.getOriginalObject()).getDBMConfigValues();
			}
		}
		catch (Exception ex) {
			logger.error (ex.toString(), ex);
		}
		ICompare compareLeft1 = null;
		ICompare compareRight1 = null;
		try {
			if ((leftArray1 != null && leftArray1.length != 0) || (rightArray1 != null && rightArray1.length != 0)) {
				// Example: a left side with no config values and a right side with three gives
				// three right-only entries, and no matching is attempted.
				if ((leftArray1 == null || leftArray1.length == 0) && rightArray1 != null && rightArray1.length != 0) {
					for (int ri = 0; ri < rightArray1.length; ri ++) {
						compareRight1 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)rightArray1[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight1.getOriginalObject()));
					}
				}
				else if ((rightArray1 == null || rightArray1.length == 0) && leftArray1 != null && leftArray1.length != 0) {
						// Each left config value is reported with a null right side when the right
						// array is null or empty.
						for (int li = 0; li < leftArray1.length; li ++) { 						
							compareLeft1 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)leftArray1[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft1.getOriginalObject(), null));
						}				
				}
				else {
					logger.debug("DBMConfigValues(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)" + "leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);				
					List leftList = CompareUtil.array2List(leftArray1);
					List rightList = CompareUtil.array2List(rightArray1);						

					// The same descending walk as for aliases keeps leftArray1[li] and
					// leftList.get(li) the same element while paired entries are removed.
					for (int li = leftList.size() - 1; li >= 0; li --) { 
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >= 0; ri --) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//shrink the left list and right list to speed up the compare.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							
							logger.trace("(DBMConfigValues" + ")same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// Db2InstanceConfigValue is also the expected type for profileRegistry
							// below, so both arrays get comparers chosen against the same base
							// type.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();							
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
										
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft1 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareLeft1.setOriginalObject((ModelObject)leftArray1[li]);
							compareRight1 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareRight1.setOriginalObject((ModelObject)right);
							
							logger.debug("(DBMConfigValues" + " leftGuid=" + compareLeft1.toString() + "; rightGuid=" + compareRight1.toString());
							boolean diff = false;
							// Similarity is decided by the config value comparer built from the
							// class-info lookup; the recursive call gets the same refMap as the
							// top-level call.
							if (compareLeft1.similarObject(compareRight1)) {
								logger.debug("****** calling compareObject for attribute "+"DBMConfigValues");
								ObjectCompareResults r = compareLeft1.compareObject(compareRight1, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp1.addNestedResultsMatch(r);
								}
								else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									case CompareUtil.COMPARE_SAME_CLASS_TYPE:  //same class type: break
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									// Right is the more specific config value type; its own
									// values, then those of intermediate interfaces, decide
									// whether the type names are recorded.
									case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  //right is subclass of left.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight1 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight1.setOriginalObject ((ModelObject)right);
										diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp1.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the right obj's actual class
											Class sClass = rightActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight1 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight1.setOriginalObject ((ModelObject)right);
														diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp1.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// Left is the more specific config value type; the left
									// element's values decide, then the climb goes up its
									// interfaces toward right's type.
									case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: //left is subclass of right
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft1 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft1.setOriginalObject ((ModelObject)left);
										diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp1.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the left obj's actual class
											Class sClass = leftActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft1 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareLeft1.setOriginalObject ((ModelObject)leftArray1[li]);
														diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp1.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// For sibling config value types, left's values are checked
									// before right's, and the type difference is recorded once
									// either side has any.
									case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  //sibling class type: check both obj subclass

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft1 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft1.setOriginalObject ((ModelObject)left);
										diff = compareLeft1.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp1.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight1 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight1.setOriginalObject ((ModelObject)right);
											diff = compareRight1.hasNotNullAttr(includeDynamic, includeDeep);														
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											}
										}											
										break;							
									case CompareUtil.COMPARE_NULL_CLASS_TYPE:  //null case.  differentiate on this level already.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  //Deep Object type, should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
										break;
									}
								}															
								//shrink the left list and right list to speed up the compare.
								logger.debug("(DBMConfigValues" + ")similar object found.  shrinking list");
								// Paired config values leave both lists whatever the switch
								// recorded.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
						}
						// A left config value with no identical or similar partner is reported
						// left-only.
						if (!matchFound) {
							compareLeft1 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)leftArray1[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft1.getOriginalObject(), null));
						}
					}
					logger.debug("(DBMConfigValues" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right config values never taken by a left element are reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri --) {
						compareRight1 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = DBMConfigValues, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight1.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}			
		// The DBMConfigValues entry is attached only when something was found.
		if (!arrayCmp1.isEmpty()) { 
			results.addNestedResults("DBMConfigValues", arrayCmp1);
		}
		long endtime1 = System.currentTimeMillis();
		logger.debug("array comparison for " + "DBMConfigValues" + "(com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare) exec time: " + (endtime1 - starttime1));
		

		
		// The databases section repeats the same procedure for Db2Database elements, with
		// Db2DatabaseCompare as the direct comparer and results under "databases".
		long starttime2 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Object[] leftArray2 = null;
		Object[] rightArray2 = null;
		try {
			if ( ((Db2Instance)this.getOriginalObject()).hasDatabases()) {
				leftArray2 = ((Db2Instance)this.getOriginalObject()).getDatabases();
			}
			if ( ((Db2Instance)obj.getOriginalObject()).hasDatabases()) {
				rightArray2 = ((Db2Instance)obj.getOriginalObject()).getDatabases();
			}
		}
		catch (Exception ex) {
			logger.error (ex.toString(), ex);
		}
		ICompare compareLeft2 = null;
		ICompare compareRight2 = null;
		try {
			if ((leftArray2 != null && leftArray2.length != 0) || (rightArray2 != null && rightArray2.length != 0)) {
				// Right-only databases: each is wrapped in Db2DatabaseCompare only to be reported
				// with a null left side.
				if ((leftArray2 == null || leftArray2.length == 0) && rightArray2 != null && rightArray2.length != 0) {
					for (int ri = 0; ri < rightArray2.length; ri ++) {
						compareRight2 = new Db2DatabaseCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Database)rightArray2[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight2.getOriginalObject()));
					}
				}
				else if ((rightArray2 == null || rightArray2.length == 0) && leftArray2 != null && leftArray2.length != 0) {
						for (int li = 0; li < leftArray2.length; li ++) { 						
							compareLeft2 = new Db2DatabaseCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Database)leftArray2[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, right missing");
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft2.getOriginalObject(), null));
						}				
				}
				else {
					logger.debug("databases(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)" + "leftArray lengh=" + leftArray2.length + "; rightArray length=" + rightArray2.length);				
					List leftList = CompareUtil.array2List(leftArray2);
					List rightList = CompareUtil.array2List(rightArray2);						

					// Descending walk as above, so leftArray2[li] matches leftList.get(li) during
					// removal.
					for (int li = leftList.size() - 1; li >= 0; li --) { 
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >= 0; ri --) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//shrink the left list and right list to speed up the compare.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							
							logger.trace("(databases" + ")same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// Db2Database is the expected element type for the class-info lookup,
							// so sub-types of it can be paired across the two sides.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2Database");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();							
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
										
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft2 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareLeft2.setOriginalObject((ModelObject)leftArray2[li]);
							compareRight2 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareRight2.setOriginalObject((ModelObject)right);
							
							logger.debug("(databases" + " leftGuid=" + compareLeft2.toString() + "; rightGuid=" + compareRight2.toString());
							boolean diff = false;
							if (compareLeft2.similarObject(compareRight2)) {
								logger.debug("****** calling compareObject for attribute "+"databases");
								// The database comparer's own compareObject runs with the shared
								// refMap; its differences are stored as one paired entry in
								// arrayCmp2.
								ObjectCompareResults r = compareLeft2.compareObject(compareRight2, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(r);
								}
								else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									switch (compareCase.intValue()) {
									case CompareUtil.COMPARE_SAME_CLASS_TYPE:  //same class type: break
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  //right is subclass of left.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight2 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight2.setOriginalObject ((ModelObject)right);
										diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp2.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the right obj's actual class
											Class sClass = rightActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight2 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight2.setOriginalObject ((ModelObject)right);
														diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp2.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// Left is the more specific database type; its values, then
									// those of intermediate interfaces, decide whether the type
									// names are recorded.
									case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: //left is subclass of right
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft2 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft2.setOriginalObject ((ModelObject)left);
										diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp2.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the left obj's actual class
											Class sClass = leftActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft2 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareLeft2.setOriginalObject ((ModelObject)leftArray2[li]);
														diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp2.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									// Sibling database types: left's values are checked first,
									// right's only when left has none.
									case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  //sibling class type: check both obj subclass

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft2 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft2.setOriginalObject ((ModelObject)left);
										diff = compareLeft2.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp2.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight2 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight2.setOriginalObject ((ModelObject)right);
											diff = compareRight2.hasNotNullAttr(includeDynamic, includeDeep);														
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp2.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											}
										}											
										break;							
									case CompareUtil.COMPARE_NULL_CLASS_TYPE:  //null case.  differentiate on this level already.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  //Deep Object type, should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
										break;
									}
								}															
								//shrink the left list and right list to speed up the compare.
								logger.debug("(databases" + ")similar object found.  shrinking list");
								// The paired databases leave both lists, so later left elements
								// only see unpaired right ones.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
						}
						// A left database with no partner is reported left-only.
						if (!matchFound) {
							compareLeft2 = new Db2DatabaseCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Database)leftArray2[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, right missing");
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft2.getOriginalObject(), null));
						}
					}
					logger.debug("(databases" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right databases are reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri --) {
						compareRight2 = new Db2DatabaseCompare((com.seldelor.platform.model.topology.app.db.db2.Db2Database)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = databases, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight2.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}			
		// The databases entry is attached only when something was found.
		if (!arrayCmp2.isEmpty()) { 
			results.addNestedResults("databases", arrayCmp2);
		}
		long endtime2 = System.currentTimeMillis();
		logger.debug("array comparison for " + "databases" + "(com.seldelor.comparison.topology.app.db.db2.Db2DatabaseCompare) exec time: " + (endtime2 - starttime2));
		

		
		// The profileRegistry section uses the same element type as DBMConfigValues but a separate
		// array, so its differences are kept apart under "profileRegistry".
		long starttime3 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
		Object[] leftArray3 = null;
		Object[] rightArray3 = null;
		try {
			if ( ((Db2Instance)this.getOriginalObject()).hasProfileRegistry()) {
				leftArray3 = ((Db2Instance)this.getOriginalObject()).getProfileRegistry();
			}
			if ( ((Db2Instance)obj.getOriginalObject()).hasProfileRegistry()) {
				rightArray3 = ((Db2Instance)obj.getOriginalObject()).getProfileRegistry();
			}
		}
		catch (Exception ex) {
			logger.error (ex.toString(), ex);
		}
		ICompare compareLeft3 = null;
		ICompare compareRight3 = null;
		try {
			if ((leftArray3 != null && leftArray3.length != 0) || (rightArray3 != null && rightArray3.length != 0)) {
				// Right-only registry entries are reported with a null left side.
				if ((leftArray3 == null || leftArray3.length == 0) && rightArray3 != null && rightArray3.length != 0) {
					for (int ri = 0; ri < rightArray3.length; ri ++) {
						compareRight3 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)rightArray3[ri]);
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, left missing");
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight3.getOriginalObject()));
					}
				}
				else if ((rightArray3 == null || rightArray3.length == 0) && leftArray3 != null && leftArray3.length != 0) {
						// Left-only registry entries are reported with a null right side.
						for (int li = 0; li < leftArray3.length; li ++) { 						
							compareLeft3 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)leftArray3[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, right missing");
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft3.getOriginalObject(), null));
						}				
				}
				else {
					logger.debug("profileRegistry(com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare)" + "leftArray lengh=" + leftArray3.length + "; rightArray length=" + rightArray3.length);				
					List leftList = CompareUtil.array2List(leftArray3);
					List rightList = CompareUtil.array2List(rightArray3);						

					// Descending walk as above; leftArray3[li] stays aligned with
					// leftList.get(li).
					for (int li = leftList.size() - 1; li >= 0; li --) { 
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >= 0; ri --) {
							Object right = rightList.get(ri);
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//shrink the left list and right list to speed up the compare.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							
							logger.trace("(profileRegistry" + ")same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
													
							// The lookup uses Db2InstanceConfigValue as the expected type, the
							// same as DBMConfigValues.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();							
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
										
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft3 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareLeft3.setOriginalObject((ModelObject)leftArray3[li]);
							compareRight3 = (ICompare)(Class.forName(compareClassName)).newInstance();
							compareRight3.setOriginalObject((ModelObject)right);
							
							logger.debug("(profileRegistry" + " leftGuid=" + compareLeft3.toString() + "; rightGuid=" + compareRight3.toString());
							boolean diff = false;
							// Similar registry entries are compared recursively; one that differs
							// in values is stored as a paired entry.
							if (compareLeft3.similarObject(compareRight3)) {
								logger.debug("****** calling compareObject for attribute "+"profileRegistry");
								ObjectCompareResults r = compareLeft3.compareObject(compareRight3, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp3.addNestedResultsMatch(r);
								}
								else {
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// For an equal pair, the compare case decides whether a type
									// difference alone is recorded, exactly as in the sections
									// above.
									switch (compareCase.intValue()) {
									case CompareUtil.COMPARE_SAME_CLASS_TYPE:  //same class type: break
										logger.debug ("COMPARE_SAME_CLASS_TYPE. break.");
										break;
									case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:  //right is subclass of left.
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight3 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
										compareRight3.setOriginalObject ((ModelObject)right);
										diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp3.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the right obj's actual class
											Class sClass = rightActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareRight3 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareRight3.setOriginalObject ((ModelObject)right);
														diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp3.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: //left is subclass of right
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft3 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft3.setOriginalObject ((ModelObject)left);
										diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp3.addNestedResultsMatch(r);
										}
										else {
											//walk up the interfaces of the left obj's actual class
											Class sClass = leftActualClass;
											logger.trace ("sClass name: " + sClass.getName());
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												for (int i = 0; i < supers.length; i ++) {
													logger.trace ("supers["+i+"] name: " + supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
														ctd = false;
														break;
													}
													sClass = supers[i];
													if (!rootCls.isAssignableFrom(sClass)) {
														if (i == supers.length-1) {
															logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
															ctd = false;
														}														
														continue;
													}
													else {
														rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
														compareLeft3 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
														compareLeft3.setOriginalObject ((ModelObject)leftArray3[li]);
														diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);																								
													}
													
													if (diff) {
														r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
														arrayCmp3.addNestedResultsMatch(r);													
														ctd = false;
														break;
													}
												}		
											}//end of while
										}
										break;
									case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:  //sibling class type: check both obj subclass

										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft3 = (ICompare)(Class.forName(leftCompareClassName).newInstance());
										compareLeft3.setOriginalObject ((ModelObject)left);
										diff = compareLeft3.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											arrayCmp3.addNestedResultsMatch(r);
										}
										else {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight3 = (ICompare)(Class.forName(rightCompareClassName).newInstance());
											compareRight3.setOriginalObject ((ModelObject)right);
											diff = compareRight3.hasNotNullAttr(includeDynamic, includeDeep);														
											if (diff) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp3.addNestedResultsMatch(r);
											}
											else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
											}
										}											
										break;							
									case CompareUtil.COMPARE_NULL_CLASS_TYPE:  //null case.  differentiate on this level already.
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
									case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:  //Deep Object type, should not reach here
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName()+")");
										break;
									}
								}															
								//shrink the left list and right list to speed up the compare.
								logger.debug("(profileRegistry" + ")similar object found.  shrinking list");
								// Paired registry entries leave both lists whatever the switch
								// recorded.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
						}
						// A left registry entry with no partner is reported left-only.
						if (!matchFound) {
							compareLeft3 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)leftArray3[li]);
							logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, right missing");
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft3.getOriginalObject(), null));
						}
					}
					logger.debug("(profileRegistry" + ")" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right registry entries are reported right-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri --) {
						compareRight3 = new Db2InstanceConfigValueCompare((com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = profileRegistry, left missing");
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight3.getOriginalObject()));
					}
				}
			}
		}
		catch (Exception ex)
		{
			logger.error(ex.toString(), ex);
		}			
		// The profileRegistry entry is attached only when something was found.
		if (!arrayCmp3.isEmpty()) { 
			results.addNestedResults("profileRegistry", arrayCmp3);
		}
		long endtime3 = System.currentTimeMillis();
		logger.debug("array comparison for " + "profileRegistry" + "(com.seldelor.comparison.topology.app.db.db2.Db2InstanceConfigValueCompare) exec time: " + (endtime3 - starttime3));
		

		Object left = null;
		Object right = null;

		try {
			left = null;
			right = null;
	        // bitSize is read only when its has flag is set, so an unset flag and a null value
	        // look the same here.
	        if ( ((Db2Instance)this.getOriginalObject()).hasBitSize())
				left = ((Db2Instance)this.getOriginalObject()).getBitSize();
	        if ( ((Db2Instance)obj.getOriginalObject()).hasBitSize())
				right = ((Db2Instance)obj.getOriginalObject()).getBitSize();
			// Example outcomes: a bitSize on the left only adds (left, null); on the right only
			// adds (null, right); both present but not equal adds (left, right) with a debug line;
			// equal values or none on both sides add nothing.
			if (left != null || right != null) {
				if (left == null) { //right is not null, left null
					results.addNestedResults("bitSize", new PrimitiveCompareResults(null, right));													
				}
				else if (right == null) { //right is null, left not null.
					results.addNestedResults("bitSize", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare - Diff = bitSize");
					results.addNestedResults("bitSize", new PrimitiveCompareResults(left, right));
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
				
		// results holds the superclass differences plus any array and bitSize entries added above.
		return results;		
	}
	
	/**
	 * Reports whether this instance holds any value in the attributes this class adds: a non-empty
	 * aliases, DBMConfigValues, databases or profileRegistry array, or a non-null bitSize. The
	 * checks run in that order and return true at the first hit. Superclass attributes are not
	 * consulted here. The type-difference cases in compareObject call this method on element
	 * comparers to decide whether a type change is recorded.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;

		ModelObject thisOriginalObject = this.getOriginalObject();
		// The cast in this trace line sits outside the try, so a wrapped object that is not a
		// Db2Instance raises ClassCastException to the caller; a null one is logged as null and
		// then fails inside the try, which leads to false.
		logger.trace("hasNotNullAttr() - this original object: "+((Db2Instance) thisOriginalObject));
		try {
			if ( ((Db2Instance)this.getOriginalObject()).hasAliases()) {
				logger.trace("aliases="+((Db2Instance)this.getOriginalObject()).getAliases());
				logger.trace("aliases array length="+(((Db2Instance)this.getOriginalObject()).getAliases() == null ? "null" : String.valueOf(((Db2Instance)this.getOriginalObject()).getAliases().length)));
				// A set flag with a null or zero-length array does not count; only a non-empty
				// array returns true.
				if (((Db2Instance)this.getOriginalObject()).getAliases() != null && ((Db2Instance)this.getOriginalObject()).getAliases().length != 0) {
					foundNotNullAttr = true;
					logger.trace("aliases is not null");
					return foundNotNullAttr;
				}				
			}
			if ( ((Db2Instance)this.getOriginalObject()).hasDBMConfigValues()) {
				logger.trace("DBMConfigValues="+((Db2Instance)this.getOriginalObject()).getDBMConfigValues());
				logger.trace("DBMConfigValues array length="+(((Db2Instance)this.getOriginalObject()).getDBMConfigValues() == null ? "null" : String.valueOf(((Db2Instance)this.getOriginalObject()).getDBMConfigValues().length)));
				// DBMConfigValues counts under the same rule: non-null and non-empty.
				if (((Db2Instance)this.getOriginalObject()).getDBMConfigValues() != null && ((Db2Instance)this.getOriginalObject()).getDBMConfigValues().length != 0) {
					foundNotNullAttr = true;
					logger.trace("DBMConfigValues is not null");
					return foundNotNullAttr;
				}				
			}
			if ( ((Db2Instance)this.getOriginalObject()).hasDatabases()) {
				logger.trace("databases="+((Db2Instance)this.getOriginalObject()).getDatabases());
				logger.trace("databases array length="+(((Db2Instance)this.getOriginalObject()).getDatabases() == null ? "null" : String.valueOf(((Db2Instance)this.getOriginalObject()).getDatabases().length)));
				// databases counts under the same rule.
				if (((Db2Instance)this.getOriginalObject()).getDatabases() != null && ((Db2Instance)this.getOriginalObject()).getDatabases().length != 0) {
					foundNotNullAttr = true;
					logger.trace("databases is not null");
					return foundNotNullAttr;
				}				
			}
			if ( ((Db2Instance)this.getOriginalObject()).hasProfileRegistry()) {
				logger.trace("profileRegistry="+((Db2Instance)this.getOriginalObject()).getProfileRegistry());
				logger.trace("profileRegistry array length="+(((Db2Instance)this.getOriginalObject()).getProfileRegistry() == null ? "null" : String.valueOf(((Db2Instance)this.getOriginalObject()).getProfileRegistry().length)));
				// profileRegistry counts under the same rule.
				if (((Db2Instance)this.getOriginalObject()).getProfileRegistry() != null && ((Db2Instance)this.getOriginalObject()).getProfileRegistry().length != 0) {
					foundNotNullAttr = true;
					logger.trace("profileRegistry is not null");
					return foundNotNullAttr;
				}				
			}

      if (((Db2Instance)this.getOriginalObject()).hasBitSize()) {
        logger.trace("bitSize="+((Db2Instance)this.getOriginalObject()).getBitSize());
        // bitSize counts when its flag is set and the getter returns non-null.
        if (((Db2Instance)this.getOriginalObject()).getBitSize() != null) {
          foundNotNullAttr = true;
          logger.trace("bitSize is not null");
          return foundNotNullAttr;
        }
			}

		}
		catch (Exception ex)
		{
			// Each path that finds a value returns at once, so after an exception foundNotNullAttr
			// is still false.
			logger.error(ex.toString(), ex);
		}
		// Reached with false when every attribute is unset, null or empty.
		return foundNotNullAttr;	
	}		
}
