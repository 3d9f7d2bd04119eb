/*
 * Compares two generator-set model objects and reports their differences as a nested result tree.
 * compareObject first lets the PowerSourceCompare parent compare the inherited attributes, then
 * adds results for two arrays of child objects (engines and powerSources) and two scalar values
 * (minimumRunTime and nextScheduledSelfTest). Array elements are paired by exact identity through
 * CompareUtil.isSameObject or, failing that, by similarObject on comparators built by reflection.
 * Paired elements are compared recursively with a shared refMap, so a pair already visited is not
 * compared twice. equals and hashCode work from the guid, and hasNotNullAttr tells a parent
 * comparator whether this class's own attributes carry any value.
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
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratorSetCompare extends PowerSourceCompare {

	private static Logger logger = LogFactory.getLogger(GeneratorSetCompare.class);

	/**
	 * Model object being compared. Every method here reads it through getOriginalObject and casts
	 * it to GeneratorSet, so it must be set, by a constructor or by setOriginalObject, before any
	 * comparison runs.
	 */
	private GeneratorSet originalObject = null ;

	public GeneratorSetCompare(GeneratorSet originalObject) {
		this.originalObject = originalObject;
	}

	/**
	 * The reflective Class.forName(...).newInstance() calls in compareObject need a no-argument
	 * constructor on each comparator class. With this one, an instance is created empty and then
	 * filled through setOriginalObject.
	 */
	public GeneratorSetCompare() {
	}

	@Override
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException for a model object that is not a GeneratorSet. A null
		// passes the cast and leaves the comparator empty.
		originalObject = (GeneratorSet) mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparators are equal when their wrapped model objects have equal guids, whatever the
	 * comparator class. Any exception makes the result false instead of propagating: an argument
	 * that is not an ICompare, a null argument, a null original object or a null guid.
	 */
	@Override
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o ;
			ModelObject thisOrig = getOriginalObject() ;
			ModelObject thatOrig = thatObj.getOriginalObject() ;
			return thisOrig.getGuid().equals(thatOrig.getGuid()) ;
		} catch (Exception e) {
			return false ;
		}
	}

	/**
	 * Hashes the guid so that the result agrees with equals. When the original object or its guid
	 * is missing, the superclass hash is used instead.
	 */
	@Override
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject() ;
			return thisOrig.getGuid().hashCode() ;
		} catch (Exception e) {
			return super.hashCode() ;
		}
	}

	/**
	 * Gives the comparator class name plus the guid; compareObject prints this in the debug lines
	 * labelled leftGuid and rightGuid. Falls back to the superclass text when no guid can be read.
	 */
	@Override
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() ;
		} catch (Exception e) {
			return super.toString() ;
		}
	}

	/**
	 * Decides whether two generator sets stand for the same equipment by natural keys, tried as
	 * four tiers in order: asset tag; manufacturer, model and serial number together; system board
	 * UUID; managed system name. The first tier where both sides have every key, and all of them
	 * are equal, returns true. A tier fails when either side lacks a key. Example: equal asset
	 * tags return true at once, while different asset tags fall through to the manufacturer tier.
	 */
	@Override
	public boolean similarObject(ICompare obj) {
		//same type and has same value in certain natural key
		if(obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof GeneratorSet)) return false;
		// notSimilar is the per-tier failure flag. It starts false so that the first tier runs,
		// and it is reset to false before each later tier.
		boolean notSimilar = false;

		// check naturalKey/internalKey
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// Keys are read only when the has-flag says they are set. An unset key stays null,
				// and the tier then fails in the else branch below.
				if ( ((GeneratorSet)getOriginalObject()).hasAssetTag() ){
					left = ((GeneratorSet)getOriginalObject()).getAssetTag();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasAssetTag() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getAssetTag();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// The asset tag alone is enough to declare a match.
		if (!notSimilar) return true; // found match
		// Reset so that the manufacturer tier starts fresh after the asset tag tier failed.
		notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((GeneratorSet)getOriginalObject()).hasManufacturer() ){
					left = ((GeneratorSet)getOriginalObject()).getManufacturer();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasManufacturer() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getManufacturer();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// Model is checked only if manufacturer matched. All three keys of this tier must match,
		// because any mismatch sets notSimilar and skips the rest of the tier.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((GeneratorSet)getOriginalObject()).hasModel() ){
					left = ((GeneratorSet)getOriginalObject()).getModel();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasModel() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getModel();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// Serial number closes the manufacturer, model and serial number tier.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((GeneratorSet)getOriginalObject()).hasSerialNumber() ){
					left = ((GeneratorSet)getOriginalObject()).getSerialNumber();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasSerialNumber() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getSerialNumber();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// Reached with notSimilar still false only when manufacturer, model and serial number were
		// all present and equal on both sides.
		if (!notSimilar) return true; // found match
		notSimilar = false;

		// Next tier: the system board UUID on its own.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((GeneratorSet)getOriginalObject()).hasSystemBoardUUID() ){
					left = ((GeneratorSet)getOriginalObject()).getSystemBoardUUID();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasSystemBoardUUID() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getSystemBoardUUID();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// The system board UUID alone is enough to declare a match.
		if (!notSimilar) return true; // found match
		notSimilar = false;

		// Last tier: the managed system name on its own.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				if ( ((GeneratorSet)getOriginalObject()).hasManagedSystemName() ){
					left = ((GeneratorSet)getOriginalObject()).getManagedSystemName();
				}
				if ( ((GeneratorSet)obj.getOriginalObject()).hasManagedSystemName() ){
					right = ((GeneratorSet)obj.getOriginalObject()).getManagedSystemName();
				}
				if ((left != null) && (right != null)){
					if (!left.equals(right)) notSimilar = true;
				} else {
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		// This is the last chance to match; past this point no tier matched, and the method
		// returns false.
		if (!notSimilar) return true; // found match
		//end of  check naturalKey/internalKey


		return false;
	}

	/**
	 * Entry point for a top-level comparison. It starts an empty TwoDimensionalMap so that the
	 * recursive overload has a fresh record of compared pairs.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)  {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Builds the result tree for this generator set against o, in this order. A pair already in
	 * refMap returns an empty result. The parent comparator then fills in the inherited
	 * attributes. If o is not a GeneratorSetCompare, the parent's result is returned. Otherwise
	 * engines, powerSources, minimumRunTime and nextScheduledSelfTest are added, in that order.
	 * Each section catches and logs its own exceptions, so a failure in one section leaves the
	 * results of the others in place.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {
			logger.debug("****** compareObject called for this object " +
				leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " +
				rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch( Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair means the comparison already ran elsewhere in the
		// recursion. A walk that reaches the same pair again ends here with an empty result
		// instead of comparing it a second time.
		if( null != refMap.get( this, o) ) {
			logger.debug( "this " + this + " and o " + o + " have been compared already");
			// we've already compared these two objects. just return an ok
			return new ObjectCompareResults( getOriginalObject(), o.getOriginalObject()) ;
		}


		// The parent comparator adds the attributes that GeneratorSet inherits. Its result object
		// is the one this method extends and returns.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		GeneratorSetCompare obj ;


		try {
			// Only a GeneratorSetCompare carries the engine and power source arrays compared
			// below; any other ICompare gets just the parent's result.
			obj = (GeneratorSetCompare)o ;
		} catch (Exception ex) {
			return results;
		}


		long starttime = 0;
		// ----- begin of attribute comparison for engines -----
		starttime = System.currentTimeMillis();

		// arrayCmp collects three kinds of nested results: left-only elements, right-only
		// elements, and matched pairs whose comparison found differences. It is attached to
		// results only when it is not empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null;
		Object[] rightArray = null;
		try {
			// Arrays are read only behind their has-flags. An exception here is logged and leaves
			// the array null, which the branches below treat as empty.
			if ( ((GeneratorSet)getOriginalObject()).hasEngines() ){
				leftArray = ((GeneratorSet)getOriginalObject()).getEngines();
			}
			if ( ((GeneratorSet)obj.getOriginalObject()).hasEngines() ){
				rightArray = ((GeneratorSet)obj.getOriginalObject()).getEngines();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Four cases by emptiness, with null and zero length treated alike. Both empty adds
			// nothing. Only the right has elements, so each is reported as missing on the left.
			// Only the left has elements, so each is reported as missing on the right. Both have
			// elements, so they are paired one by one.
			if ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray == null) || (rightArray.length == 0)) ) {
				// no operation
			}else if
				 ( ((leftArray == null) || (leftArray.length == 0)) && ((rightArray != null) && (rightArray.length != 0)) ) {
				// Each right element is wrapped in an EngineCompare only to pass its model object
				// on. The cast throws if an element is not an Engine, and the catch at the end of
				// this section then stops the rest of the section.
				for(int ri = 0; ri < rightArray.length; ri++) {
					compareRight = new EngineCompare((Engine)rightArray[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else if
				 ( ((leftArray != null) && (leftArray.length != 0)) && ((rightArray == null) || (rightArray.length == 0)) ) {
				for(int li = 0; li < leftArray.length; li++) {
					compareLeft = new EngineCompare((Engine)leftArray[li]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "engines, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}else{
				logger.debug("engines(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length="+rightArray.length);
				// get hold of list of org elements to remove out all array elements just compared
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Walking backwards means that removing index li never shifts the entries still to
				// be visited. The code relies on leftList.get(li) and leftArray[li] naming the
				// same element when it later reads leftArray[li].
				for ( int li = leftList.size()-1; li >= 0; li-- ){
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// The inner walk also runs backwards. It breaks right after removing ri, so
					// the index shift caused by that removal never matters.
					for ( int ri = rightList.size()-1; ri >= 0; ri-- ){
						Object right = rightList.get(ri);
						// Exact identity wins: the pair is removed without any attribute
						// comparison and produces no result.
						if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ){
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						}else{
							logger.trace("(engines" + "same object NOT found.");
						}

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Asks CompareUtil how the two concrete interfaces relate under the Engine
						// base type. Each key in the returned map is a case code (same class, left
						// is the super type, right is the super type, siblings, null, not
						// supported), and its value names the comparator class to use.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						// Only the first key the iterator yields is read.
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						// Both sides get a comparator of the same class, the one chosen for this
						// pair, so similarObject and compareObject run on a common type.
						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						compareLeft.setOriginalObject((ModelObject)leftArray[li]);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(engines " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()) ;

						// Elements that are not the same object but are similar by natural keys
						// are paired and compared deeply. Elements that are neither move on to the
						// next right candidate.
						if ( compareLeft.similarObject(compareRight) ){

							logger.debug("****** calling compareObject for attribute " + "engines") ;
							ObjectCompareResults r ;
							// The shared refMap is passed down, so pairs met deeper in the tree
							// are also compared only once.
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap) ;
							// A non-empty result is a real difference and is kept as a match
							// entry. An empty result can still hide a difference when the two
							// elements have different concrete types, because the common
							// comparator saw only the shared attributes; the switch below checks
							// for that.
							if ( ! r.isEmpty() ) {
								arrayCmp.addNestedResultsMatch(r);
							}else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								// In each case, a class type difference is recorded only when the
								// subtype side has some attribute of its own set, as reported by
								// hasNotNullAttr. Example: left is a plain Engine and right is a
								// subtype carrying one subtype-only value. The common comparator
								// finds nothing, but the right subtype comparator reports a set
								// attribute, so an Object Class Type entry with the left and right
								// interface names is added.
								switch(compareCase.intValue()){
								case CompareUtil.COMPARE_SAME_CLASS_TYPE:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								// Left is the super type, so only the right element can carry
								// extra attributes.
								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compareObject									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// now check specific subclass attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									// diff true means the right subtype has its own data. The pair
									// is then kept as a match with the class type difference, even
									// though the attribute comparison was empty.
									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
										break;
									}
									//  check other subclasses
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// When the for loop ends without stopping, sClass holds the
									// last interface examined, and the next pass reads that
									// interface's parents.
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else{
												sClass = supers[i];
												// Only interfaces that are still under the root type
												// are given a comparator and tested; the others are
												// passed over.
												if ( rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													// now check specific subclass attr
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff){
														r.addNestedResults( "Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch( r );
														ctd = false;
														break;
													}
												}else{
													// Only the last interface at a level ends the walk
													// when none fits, so earlier non-fitting interfaces
													// just move sClass on.
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
										} // end for
									}
								break;
								// Mirror of the previous case with the sides swapped. The left
								// element is the subtype, and its own and intermediate interfaces
								// are checked against the right root type.
								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compareObject									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// now check specific subclass attr
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
										break;
									}
									//  check other subclasses
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else{
												sClass = supers[i];
												if ( rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
													// The intermediate comparator is loaded with
													// leftArray[li], which is the same element as left
													// under the backward-walk alignment noted above.
													compareLeft.setOriginalObject((ModelObject)leftArray[li]);
													// now check specific subclass attr
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff){
														r.addNestedResults( "Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
														arrayCmp.addNestedResultsMatch( r );
														ctd = false;
														break;
													}
												}else{
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
										} // end for
									}
								break;
								// Siblings: each side is checked with its own subtype comparator,
								// left first. A set attribute on either side records the class
								// type difference.
								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// get subclass compareObject									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// now check specific left subclass attr
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
										break;
									}
									// get right subclass compare name
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// now check specific right subclass attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp.addNestedResultsMatch( r );
										break;
									}
									// Neither sibling has subtype attributes set, so apart from
									// this warning the pair stays a match with no result.
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
								break;
								// The null and unsupported cases only log, and the pair is still
								// consumed below.
								case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "	+ "(left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
								break;
								}
							}

							// Reached after the switch for each similar pair, so each left element
							// pairs with at most one right element.
							logger.debug("(engines" + "similar object found.  shrinking list");
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						}

					}
					// No right element was identical or similar, so the left element is reported
					// as missing on the right.
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = engines, right missing");
						compareLeft = new EngineCompare((Engine)leftArray[li]);
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(engines) leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());

				// Whatever survived in rightList had no left partner and is reported as missing on
				// the left.
				for ( int ri = rightList.size()-1; ri >= 0; ri-- ){ // reverse order
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = engines, left missing");
					compareRight = new EngineCompare((Engine)rightList.get(ri));
					arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// An empty array result is dropped, so an unchanged engines array leaves no key in the
		// tree.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("engines", arrayCmp);
		}
		// The elapsed milliseconds are only logged.
		long endtime = System.currentTimeMillis();
		logger.debug("array comparison for engines(com.seldelor.comparison.topology.phys.equipment.power.storage.EngineCompare) exec time: "+(endtime-starttime));
		// ----- end of attribute comparison for engines -----
		// ----- begin of attribute comparison for powerSources -----
		starttime = System.currentTimeMillis();

		// The powerSources section repeats the engines algorithm with its own accumulator and
		// arrays. It uses PowerSource as the base type and PowerSourceCompare as the wrapper for
		// unmatched elements.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Object[] leftArray1 = null;
		Object[] rightArray1 = null;
		try {
			if ( ((GeneratorSet)getOriginalObject()).hasPowerSources() ){
				leftArray1 = ((GeneratorSet)getOriginalObject()).getPowerSources();
			}
			if ( ((GeneratorSet)obj.getOriginalObject()).hasPowerSources() ){
				rightArray1 = ((GeneratorSet)obj.getOriginalObject()).getPowerSources();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ( ((leftArray1 == null) || (leftArray1.length == 0)) && ((rightArray1 == null) || (rightArray1.length == 0)) ) {
				// no operation
			}else if
				 ( ((leftArray1 == null) || (leftArray1.length == 0)) && ((rightArray1 != null) && (rightArray1.length != 0)) ) {
				for(int ri = 0; ri < rightArray1.length; ri++) {
					// As with engines, each right-only power source becomes a result with null on
					// the left.
					compareRight = new PowerSourceCompare((PowerSource)rightArray1[ri]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}else if
				 ( ((leftArray1 != null) && (leftArray1.length != 0)) && ((rightArray1 == null) || (rightArray1.length == 0)) ) {
				for(int li = 0; li < leftArray1.length; li++) {
					compareLeft = new PowerSourceCompare((PowerSource)leftArray1[li]);
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "powerSources, right missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			}else{
				logger.debug("powerSources(com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare)" + "leftArray lengh=" + leftArray1.length + "; rightArray length="+rightArray1.length);
				// get hold of list of org elements to remove out all array elements just compared
				List leftList = CompareUtil.array2List(leftArray1);
				List rightList = CompareUtil.array2List(rightArray1);
				for ( int li = leftList.size()-1; li >= 0; li-- ){
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for ( int ri = rightList.size()-1; ri >= 0; ri-- ){
						Object right = rightList.get(ri);
						if ( CompareUtil.isSameObject((ModelObject)left,(ModelObject)right) ){
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						}else{
							logger.trace("(powerSources" + "same object NOT found.");
						}

						Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
						// Same case lookup as for engines, now rooted at PowerSource.
						Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource");
						Set keys = compareClassInfo.keySet();
						Iterator iter = keys.iterator();
						Integer compareCase = (Integer)iter.next();
						String compareClassName = compareClassInfo.get(compareCase);
						logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

						compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
						// As in the engines section, leftArray1[li] stands for leftList.get(li)
						// because both walks run backwards.
						compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
						compareRight = (ICompare)Class.forName(compareClassName).newInstance();
						compareRight.setOriginalObject((ModelObject)right);

						logger.debug("(powerSources " + "leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString()) ;

						if ( compareLeft.similarObject(compareRight) ){

							logger.debug("****** calling compareObject for attribute " + "powerSources") ;
							ObjectCompareResults r ;
							r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap) ;
							if ( ! r.isEmpty() ) {
								arrayCmp1.addNestedResultsMatch(r);
							}else {
								boolean diff = false;
								String leftCompareClassName = null;
								String rightCompareClassName = null;

								switch(compareCase.intValue()){
								case CompareUtil.COMPARE_SAME_CLASS_TYPE:
									logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
									break;
								case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
									logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compareObject									
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// now check specific subclass attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp1.addNestedResultsMatch( r );
										break;
									}
									//  check other subclasses
									Class sClass = rightActualClass;
									logger.trace("sClass name: " + sClass.getName());
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else{
												sClass = supers[i];
												if ( rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													// now check specific subclass attr
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff){
														r.addNestedResults( "Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
														arrayCmp1.addNestedResultsMatch( r );
														ctd = false;
														break;
													}
												}else{
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
										} // end for
									}
								break;
								case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									// get subclass compareObject									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// now check specific subclass attr
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp1.addNestedResultsMatch( r );
										break;
									}
									//  check other subclasses
									sClass = leftActualClass;
									logger.trace("sClass name: " + sClass.getName());
									rootCls = Class.forName(rightActualClass.getName());
									ctd = true;
									while(ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i = 0; i < supers.length; i++){
											logger.trace("supers[" + i + "] name: " + supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())){
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + 
													"; right:" + rightActualClass.getName() + ")");
												ctd = false;
												break;
											}else{
												sClass = supers[i];
												if ( rootCls.isAssignableFrom(sClass)){
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
													// now check specific subclass attr
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff){
														r.addNestedResults( "Object Class Type",
															new PrimitiveCompareResults(leftActualClass.getName(),
																rightActualClass.getName()));
														arrayCmp1.addNestedResultsMatch( r );
														ctd = false;
														break;
													}
												}else{
													if (i == supers.length-1){
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
														ctd = false;
														break;
													}
												}
											}
										} // end for
									}
								break;
								case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
									logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
									// get subclass compareObject									
									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
									compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
									compareLeft.setOriginalObject((ModelObject)left);
									// now check specific left subclass attr
									diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp1.addNestedResultsMatch( r );
										break;
									}
									// get right subclass compare name
									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									// now check specific right subclass attr
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

									if (diff){
										r.addNestedResults( "Object Class Type",
											new PrimitiveCompareResults(leftActualClass.getName(),
												rightActualClass.getName()));
										arrayCmp1.addNestedResultsMatch( r );
										break;
									}
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
								break;
								case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
								break;
								case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "	+ "(left: " + leftActualClass.getName() + 
										"; right:" + rightActualClass.getName() + ")");
								break;
								}
							}

							logger.debug("(powerSources" + "similar object found.  shrinking list");
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						}

					}
					if (!matchFound) {
						logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = powerSources, right missing");
						// Unmatched left power sources are wrapped only to hand their model object
						// to a left-only result.
						compareLeft = new PowerSourceCompare((PowerSource)leftArray1[li]);
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}

				logger.debug("(powerSources) leftList lengh=" + leftList.size() + "; rightList length="+rightList.size());

				for ( int ri = rightList.size()-1; ri >= 0; ri-- ){ // reverse order
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = powerSources, left missing");
					// Leftover right power sources are reported as missing on the left.
					compareRight = new PowerSourceCompare((PowerSource)rightList.get(ri));
					arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// Added under the key powerSources only when the array comparison found something.
		if (!arrayCmp1.isEmpty()) {
			results.addNestedResults("powerSources", arrayCmp1);
		}
		long endtime1 = System.currentTimeMillis();
		logger.debug("array comparison for powerSources(com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerSourceCompare) exec time: "+(endtime1-starttime));
		// ----- end of attribute comparison for powerSources -----
		// ----- begin of compare for minimumRunTime -----
		try {
			// Presence comes from the has-flags. Neither set adds nothing; one set records its
			// value against null; both set records a pair only when the values differ. Example:
			// left 30 with right unset gives (30, null), and both 30 gives no entry.
			boolean left = ((GeneratorSet)getOriginalObject()).hasMinimumRunTime();
			boolean right = ((GeneratorSet)obj.getOriginalObject()).hasMinimumRunTime();

			if ((left != false) || (right != false)) {
				if ((left == false) && (right != false)) {
					results.addNestedResults("minimumRunTime",
						new PrimitiveCompareResults(null,
							Integer.valueOf(((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime())));
				} else if ((left != false) && (right == false)){
					results.addNestedResults("minimumRunTime",
						new PrimitiveCompareResults(Integer.valueOf(((GeneratorSet)getOriginalObject()).getMinimumRunTime()),null));
				} else if ( ((GeneratorSet)getOriginalObject()).getMinimumRunTime() != ((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime() ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "minimumRunTime");
					results.addNestedResults("minimumRunTime",
						new PrimitiveCompareResults(Integer.valueOf(((GeneratorSet)getOriginalObject()).getMinimumRunTime()),
							Integer.valueOf(((GeneratorSet)obj.getOriginalObject()).getMinimumRunTime())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// ----- end of compare for minimumRunTime -----
		// ----- begin of compare for nextScheduledSelfTest -----
		try {
			// Same presence rules as minimumRunTime, with the values boxed as Long.
			boolean left = ((GeneratorSet)getOriginalObject()).hasNextScheduledSelfTest();
			boolean right = ((GeneratorSet)obj.getOriginalObject()).hasNextScheduledSelfTest();

			if ((left != false) || (right != false)) {
				if ((left == false) && (right != false)) {
					results.addNestedResults("nextScheduledSelfTest",
						new PrimitiveCompareResults(null,
							Long.valueOf(((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest())));
				} else if ((left != false) && (right == false)){
					results.addNestedResults("nextScheduledSelfTest",
						new PrimitiveCompareResults(Long.valueOf(((GeneratorSet)getOriginalObject()).getNextScheduledSelfTest()),null));
				} else if ( ((GeneratorSet)getOriginalObject()).getNextScheduledSelfTest() != ((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest() ) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare - Diff = " + "nextScheduledSelfTest");
					results.addNestedResults("nextScheduledSelfTest",
						new PrimitiveCompareResults(Long.valueOf(((GeneratorSet)getOriginalObject()).getNextScheduledSelfTest()),
							Long.valueOf(((GeneratorSet)obj.getOriginalObject()).getNextScheduledSelfTest())));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		// ----- end of compare for nextScheduledSelfTest -----

		return results;
	}


	/**
	 * Reports whether any attribute declared by GeneratorSet itself holds a value. It checks
	 * engines, powerSources, minimumRunTime and nextScheduledSelfTest in that order and returns at
	 * the first hit. Inherited attributes are not checked. The subtype cases in a parent's array
	 * comparison call this to decide whether two otherwise equal elements differ in class type.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		logger.trace("hasNotNullAttr() - this original object: " + (GeneratorSet)getOriginalObject());

		try{
			if ( ((GeneratorSet)getOriginalObject()).hasEngines() ){
				logger.trace("engines=" + ((GeneratorSet)getOriginalObject()).getEngines());
				logger.trace("engines array length=" + (((GeneratorSet)getOriginalObject()).getEngines() == null ? "null" : String.valueOf(((GeneratorSet)getOriginalObject()).getEngines().length)));
				// A set has-flag with a null or empty array does not count and falls through to
				// the next attribute.
				if (((GeneratorSet)getOriginalObject()).getEngines() != null && ((GeneratorSet)getOriginalObject()).getEngines().length != 0){
					foundNotNullAttr = true;
					logger.trace("engines is not null");
					return foundNotNullAttr;
				}
			}
			if ( ((GeneratorSet)getOriginalObject()).hasPowerSources() ){
				logger.trace("powerSources=" + ((GeneratorSet)getOriginalObject()).getPowerSources());
				logger.trace("powerSources array length=" + (((GeneratorSet)getOriginalObject()).getPowerSources() == null ? "null" : String.valueOf(((GeneratorSet)getOriginalObject()).getPowerSources().length)));
				if (((GeneratorSet)getOriginalObject()).getPowerSources() != null && ((GeneratorSet)getOriginalObject()).getPowerSources().length != 0){
					foundNotNullAttr = true;
					logger.trace("powerSources is not null");
					return foundNotNullAttr;
				}
			}
			// The two scalars count as set on the has-flag alone; the value is read only for the
			// trace line.
			if ( ((GeneratorSet)getOriginalObject()).hasMinimumRunTime() ){
				logger.trace("minimumRunTime=" + ((GeneratorSet)getOriginalObject()).getMinimumRunTime());
				foundNotNullAttr = true;
				logger.trace("minimumRunTime is not null");
				return foundNotNullAttr;
			}
			if ( ((GeneratorSet)getOriginalObject()).hasNextScheduledSelfTest() ){
				logger.trace("nextScheduledSelfTest=" + ((GeneratorSet)getOriginalObject()).getNextScheduledSelfTest());
				foundNotNullAttr = true;
				logger.trace("nextScheduledSelfTest is not null");
				return foundNotNullAttr;
			}
		}catch (Exception e) {
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;

	}

}
