/*
 * Compares two HiRDBProcessingServer model objects held in compare wrappers and gathers their
 * differences into an ObjectCompareResults tree. compareObject starts from the superclass result.
 * It then matches four array attributes (sync point dump files, RD areas, system log files and
 * status files) element by element, recording left-only, right-only and matched-but-different
 * entries. Pairing relies on each element compare class's similarObject. This class's own
 * similarObject identifies a server by primary SAP plus key name, or else by managed system name.
 * One TwoDimensionalMap is passed through every nested compareObject call, so a pair already in it
 * is skipped. hasNotNullAttr reports whether any of those arrays holds elements.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBProcessingServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Title: HiRDBProcessingServerCompare.java
 * </p>
 * <p>
 * Description: comparison object
 * </p>
 */
public  class HiRDBProcessingServerCompare extends HiRDBServerCompare {
	/**
	 * Shared by all instances. Nearly every step below catches its own exceptions and logs them
	 * here instead of rethrowing. A failing read or nested comparison therefore yields a partial
	 * result rather than aborting the whole comparison.
	 */
	private static Logger logger=LogFactory.getLogger(HiRDBProcessingServerCompare.class);
	
	/**
	 * The server compared on this side. Every method reads it through getOriginalObject and casts
	 * it to HiRDBProcessingServer. It stays null after the default constructor until
	 * setOriginalObject is called. The catch blocks in equals, hashCode and toString and the guard
	 * in similarObject cover the null case.
	 */
	private HiRDBProcessingServer originalObject= null;

	
	/**
	 * Constructor taking in original object
	 */
	public HiRDBProcessingServerCompare(HiRDBProcessingServer obj) {
		// Keeps the given reference as is. A null argument is accepted and leaves the wrapper in
		// the same state as the default constructor.
		originalObject = obj;
	}
		
	/**
	 * default constructor
	 */
	public HiRDBProcessingServerCompare() {
	}
	
	/** 
	 * setter method
	 */
	public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
		// The cast lets this setter accept only HiRDBProcessingServer instances or null; any other
		// ModelObject throws ClassCastException to the caller. Compare objects created
		// reflectively, like the element wrappers built in compareObject, get their model object
		// through this setter after the no-argument constructor.
		originalObject = (HiRDBProcessingServer)mo;
	}

	/** 
	 * getter method
	 */
	public com.seldelor.platform.model.ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/** 
	 * equals method
	 */
	public boolean equals(Object o) {
		// Two compare objects are equal when their original objects carry equal guids, whatever
		// their compare class. Any failure counts as not equal. That covers o being null or not an
		// ICompare, either original being null, and this side's guid being null, because the
		// resulting exception is caught and turned into false. Example: wrappers around two
		// different server instances that both have guid G are equal. A wrapper with no original
		// object equals nothing, not even itself.
		try {
			ICompare thatObj = (ICompare)o;
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/** 
	 * hashCode method
	 */
	public int hashCode() {
		// Follows equals, so equal guids give equal hashes. When the original object or its guid
		// is missing, the exception falls back to the identity-based Object hash, so such a
		// wrapper still hashes consistently with itself.
		try {
			com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/** 
	 * toString method
	 */
	public java.lang.String toString() {
		try {
			// Gives the class name plus guid, the form the debug messages in compareObject print
			// for both sides of a pair. Without an original object, the catch falls back to
			// Object.toString.
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/** 
	 * similarObject method
	 */
	public boolean similarObject(ICompare obj){
			
		// Guard: a pair is never similar when the other wrapper is null, when this side has no
		// original, or when the other side's original is not a HiRDBProcessingServer. That last
		// test also rejects a null original, because instanceof is false for null. Past this
		// point, both casts used below succeed.
		if (obj==null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof HiRDBProcessingServer)) {
			return false;
		}
		// notSimilar starts false, and each check can only set it to true. A check runs only while
		// the flag is still false, so the first failing check of a rule decides that rule. Two
		// rules are tried in turn: primary SAP together with key name, then managed system name
		// alone.
		boolean notSimilar = false;
		
		// 1: compare primarySAP attribute to be SIMILAR
		if (!notSimilar) {
			 // A primary SAP missing on either side makes rule one fail, so two servers that both
			 // lack one are never paired by this rule. An exception here is only logged and leaves
			 // notSimilar unchanged, so step 2 alone then decides rule one.
			 try {
				 Object left = null;
				 Object right = null;
				 if (((HiRDBProcessingServer)this.getOriginalObject()).hasPrimarySAP()) {
					 left = ((HiRDBProcessingServer)this.getOriginalObject()).getPrimarySAP();
				 }
				 if (((HiRDBProcessingServer)obj.getOriginalObject()).hasPrimarySAP()) {
					 right = ((HiRDBProcessingServer)obj.getOriginalObject()).getPrimarySAP();
				 }
				 
				 if (left==null || right==null) {
					 notSimilar = true;
				 } else {
					 // Bind addresses are compared with BindAddressCompare.similarObject rather
					 // than equals, so whatever that class counts as similar is enough here. The
					 // addresses are read again from the originals instead of reusing left and
					 // right.
					 if (!new BindAddressCompare(((HiRDBProcessingServer)this.getOriginalObject()).getPrimarySAP()).similarObject(new BindAddressCompare(((HiRDBProcessingServer)obj.getOriginalObject()).getPrimarySAP()))) {
						 notSimilar = true;
					 }
				 }
			 } catch (Exception e) {
				 logger.error(e.toString(),e);
			 }
		}
		
		// 2: compare keyName attribute to be SIMILAR
		if (!notSimilar) {
			 try {
				 Object left = null;
				 Object right = null;
				 if (((HiRDBProcessingServer)this.getOriginalObject()).hasKeyName()) {
					 left = ((HiRDBProcessingServer)this.getOriginalObject()).getKeyName();
				 }
				 if (((HiRDBProcessingServer)obj.getOriginalObject()).hasKeyName()) {
					 right = ((HiRDBProcessingServer)obj.getOriginalObject()).getKeyName();
				 }
				 
				 // Key names must be present on both sides and equal by equals. A name present on
				 // one side only fails the rule just as a different name would. Exceptions are
				 // logged and otherwise ignored, as in step 1.
				 if (left==null || right==null) {
					 notSimilar = true;
				 } else {
					 if (!left.equals(right)) {
						 notSimilar = true;
					 }
				 }
			 } catch (Exception e) {
				 logger.error(e.toString(),e);
			 }
		}
		
		// Rule one passes when both checks left notSimilar false. Example: servers whose primary
		// SAPs are similar and whose key names are both k return true here, without the managed
		// system name being read.
		if (!notSimilar) {
			return true; // found matching object
		} else {
			// The flag is reset so the fallback rule starts fresh. Example: a primary SAP present
			// on one side only sets the flag in step 1, so step 2 is skipped. The flag is then
			// cleared here, and equal managed system names m on both sides return true at the next
			// check.
			notSimilar = false;
		}
		
		// 3: compare managedSystemName attribute to be SIMILAR
		if (!notSimilar) {
			 try {
				 Object left = null;
				 Object right = null;
				 if (((HiRDBProcessingServer)this.getOriginalObject()).hasManagedSystemName()) {
					 left = ((HiRDBProcessingServer)this.getOriginalObject()).getManagedSystemName();
				 }
				 if (((HiRDBProcessingServer)obj.getOriginalObject()).hasManagedSystemName()) {
					 right = ((HiRDBProcessingServer)obj.getOriginalObject()).getManagedSystemName();
				 }
				 
				 // Managed system names get the same missing-or-unequal test as key names. Either
				 // condition leaves the flag set, and the method falls through to false.
				 if (left==null || right==null) {
					 notSimilar = true;
				 } else {
					 if (!left.equals(right)) {
						 notSimilar = true;
					 }
				 }
			 } catch (Exception e) {
				 logger.error(e.toString(),e);
			 }
		}
		
		if (!notSimilar) {
			return true; // found matching object
		}
			
		// Both rules failed, so the two wrappers are not treated as the same server, and array
		// matching in a parent comparison moves on to the next candidate.
		return false;

	}
	
	/** 
	 * available methods
	 */
	public ObjectCompareResults compareObject(ICompare o, 
																							boolean compareDynamicAttrs, boolean fullComparison) {
		// Starts a fresh map for a top-level comparison. Nested calls use the four-argument form
		// below so they share one map, and pairs recorded at any level of this comparison are
		// visible at every other level.
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, compareDynamicAttrs, fullComparison, refMap);
	}

	public ObjectCompareResults compareObject(ICompare o, 
																							boolean compareDynamicAttrs, boolean fullComparison, TwoDimensionalMap refMap) {
		// Both originals are read before any guard. The interface names derived from them are used
		// only in the debug message that follows.
		com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
		com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid "+this.getOriginalObject().getGuid() + "  and that object " + rightActualClassName + " of guid "+o.getOriginalObject().getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		// check if Map has been set already so that the object pairs have already been compared?
		if (refMap.get(this, o)!=null) {
			// A pair already present in refMap is not compared again. The method returns a new
			// result built from just the two originals, skipping the superclass comparison and the
			// array comparisons. Repeated pairs within one comparison are therefore not worked
			// through twice.
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}
		
		// super class
		ObjectCompareResults results = super.compareObject(o, compareDynamicAttrs, fullComparison, refMap);
		
	
		// Type casting to the current class
		HiRDBProcessingServerCompare obj = null;
		try {
			// results already holds the superclass comparison. If o is not a
			// HiRDBProcessingServerCompare, the cast fails and only that result is returned. The
			// four arrays are compared only when both sides are wrappers of this class.
			obj = (HiRDBProcessingServerCompare)o;
		} catch (Exception ex) { 
			return results;
		}
		
		// nested attribute comparison for attribute 'syncPointDumpFiles'
		long syncStart = System.currentTimeMillis();
		// Collects the outcome for syncPointDumpFiles: left-only elements, right-only elements,
		// and matched pairs whose nested result is not empty. It is attached to results only if
		// something was added. The timestamp taken just before it feeds the execution-time debug
		// message.
		com.seldelor.comparison.ArrayCompareResults syncPointDumpFilesCmp = new com.seldelor.comparison.ArrayCompareResults();
		// step 1: get left and right object instances
		Object leftArray[] = null;
		Object rightArray[] = null;
		// Step 1: an array is read only when its has method reports it set; otherwise it stays
		// null. An exception is logged. A failure on the left read also skips the right read, so
		// both stay null and nothing is recorded. A failure on the right read alone makes every
		// left element look missing on the right.
		try {
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasSyncPointDumpFiles()) {
				leftArray = ((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles();
			}
			if (((HiRDBProcessingServer)obj.getOriginalObject()).hasSyncPointDumpFiles()) {
				rightArray = ((HiRDBProcessingServer)obj.getOriginalObject()).getSyncPointDumpFiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// step 2: iterate left and right object instances
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
		
			// Step 2 picks one of four branches and treats null and zero length alike. If both
			// sides are empty, nothing is recorded. If one side is empty, each element of the
			// other side is recorded as unmatched. Pairwise matching runs only when both sides
			// have elements.
			if ((leftArray==null || leftArray.length==0)  &&
					(rightArray==null || rightArray.length==0)) {
				// no diff.  empty arrays
			} else if ((leftArray==null || leftArray.length==0)  &&
					(rightArray!=null && rightArray.length!=0)) {
				// The left side has no elements, so each right element becomes a right-only entry.
				// Example: left null and right holding three dump files gives three
				// addNestedResultsRight entries. The wrapper only serves to hand the element back
				// through getOriginalObject.
				for (int j=0; j<rightArray.length; j++) {
					rightCompare = new HiRDBSyncPointDumpFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile)rightArray[j]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, left missing");
					syncPointDumpFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if ((rightArray==null || rightArray.length==0)  &&
					(leftArray!=null && leftArray.length!=0)) {
				// Mirror case: each left element becomes a left-only entry with a null right side,
				// one entry per element in array order.
				for (int i=0; i<leftArray.length; i++) {
					leftCompare = new HiRDBSyncPointDumpFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile)leftArray[i]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, right missing");
					syncPointDumpFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// remove left and right object from respective arrays once match is found
				logger.debug("syncPointDumpFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
				// Pairwise matching example: left [A, B], right [B2, C], where B and B2 are
				// similar. li=1 takes B. ri=1 tries C, which is not similar; ri=0 tries B2, which
				// is similar, so the two are compared, recorded if they differ, and removed. li=0
				// then takes A; the only right element left is C, which is not similar, so A
				// becomes left-only. rightList now holds C, which becomes right-only. Each left
				// element pairs with at most one right element: the first acceptable one found
				// scanning from the end.
				int ri=0;
				int li=0;
				// Pairs are removed from these lists as they are found. Whatever remains in
				// rightList after the outer loop is the set of right elements nothing matched.
				List leftList = CompareUtil.array2List(leftArray);
				List rightList = CompareUtil.array2List(rightArray);
				// Both loops run from the last index down. Removing the element at li therefore
				// shifts only entries already visited, and the next, lower li still names an
				// unvisited element. The inner loop always breaks right after its removal, and the
				// next outer pass restarts ri from the new end of rightList.
				for (li=leftList.size()-1; li >=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					// The left element's model interface is looked up once per left element. It is
					// reused for every right candidate and for the class-type checks.
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( left );
					for (ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						// isSameObject is the first and cheapest test. A pair it accepts is
						// consumed with nothing recorded, so no difference is reported for that
						// pair.
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						} else {
							logger.trace("(syncPointDumpFilessame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( right );
	 						// Otherwise CompareUtil classifies how the two element interfaces
	 						// relate, given this attribute's base model interface. It returns a
	 						// map from that case code to the name of the compare class to use.
	 						// Only the first key is read. An empty map would make iter.next throw,
	 						// which ends this attribute's matching through the catch below.
	 						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile");
	 						Set keys = compareClassInfo.keySet();
	 						java.util.Iterator iter = keys.iterator();
	 						Integer compareCase = (Integer)iter.next();
	 						String compareClassName = compareClassInfo.get(compareCase);
	 						logger.debug("compareClassName=" +compareClassName + "; case=" + compareCase);
	 						// Both sides are wrapped in the same compare class. It is created
	 						// reflectively through its public no-argument constructor and filled
	 						// through setOriginalObject. A class name that cannot be loaded or
	 						// instantiated throws, and the catch at the end of step 2 then stops
	 						// matching for this attribute.
	 						leftCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray[li]);
	 						rightCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 						logger.debug("(syncPointDumpFiles leftGuid="+leftCompare.toString()+"; rightGuid="+rightCompare.toString());
							// Only similar pairs go on to full comparison. A dissimilar candidate
							// is skipped, and the left element keeps looking through the remaining
							// right elements. What counts as similar is defined by the element
							// compare class chosen above.
							if (!leftCompare.similarObject(rightCompare)) {
								continue; // not similar yet, compare next object
							} 
							logger.debug("****** calling compareObject for attribute syncPointDumpFiles");
	 						// Recursive comparison of the pair. The same refMap and flags are
	 						// passed down, so nested levels share one record of compared pairs and
	 						// the same comparison options.
	 						ObjectCompareResults r = leftCompare.compareObject(rightCompare, compareDynamicAttrs, fullComparison, refMap);
	 						// A non-empty result is recorded as a matched pair with differences,
	 						// and the class-type checks below are not run for it.
	 						if (!r.isEmpty()) {
	 							syncPointDumpFilesCmp.addNestedResultsMatch(r); 
	 						} else {
	 							// object value is the same.  check the class type relation
	 							boolean diff = false;
	 							String leftCompareClassName = null;
	 							String rightCompareClassName = null;
	 							// Equal values can still hide a type difference, and the case code
	 							// decides whether that difference is reported. It is recorded as
	 							// an "Object Class Type" entry naming both interfaces. That
	 							// happens only when hasNotNullAttr, called on a compare object for
	 							// the more specific side's own class, finds attributes set there.
	 							switch (compareCase.intValue()) {
		 							case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
		 								// object value is the same and same class type.  
		 								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		 								break;
		 							// Sibling types: the left element is wrapped in the compare
		 							// class for its own interface and asked whether any of its
		 							// attributes is set. If so, the type difference is recorded.
		 							// Otherwise the right element is checked the same way. If
		 							// neither has set attributes, only a warning is logged,
		 							// nothing is recorded, and the pair counts as equal.
		 							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
		 								// check if none-null (and by correspondence not-same) sibling class attributes
		 								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	 									// check the left subclass attributes
	 									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 										leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
 										leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										// The type difference is added to r, which is
	 										// otherwise empty here, and r becomes a match entry. A
	 										// type-only change therefore still shows up as a
	 										// changed pair.
	 										syncPointDumpFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 							  		// check the right subclass attributes
		 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
	 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 									if (diff) {
		 										r.addNestedResults("Object Class Type", 
			 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 								  																												rightActualClass.getName()));
		 										syncPointDumpFilesCmp.addNestedResultsMatch(r);
		 									} else {
		 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 									}
	 							  		}
		 								break;
			 						// Right is the supertype, so only the more specific left
			 						// element can carry extra attributes. It is wrapped in its own
			 						// compare class and checked first. When none are set, the
			 						// interfaces above the left type are searched toward the right
			 						// type.
			 						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
			 							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	 									leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
	 									leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										syncPointDumpFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the left class hierarchy towards the right class
	 										Class sClass = leftActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( rightActualClass.getName() );
	 										boolean searching = true;
	 										// Each pass reads the interfaces of sClass. An
	 										// interface whose name equals the right type's name
	 										// ends the search with a warning. Otherwise sClass
	 										// moves to that interface. If it is assignable to the
	 										// right type, the left element is rechecked through
	 										// that interface's compare class, and set attributes
	 										// record the type difference and end the search.
	 										// Reaching the last interface with none assignable
	 										// ends the search with a warning. sClass keeps the
	 										// last interface visited, and the next pass climbs
	 										// from there.
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												// Reaching the right type itself without finding set
		 												// attributes means the two types differ only in
		 												// name. Nothing is recorded, and only this warning
		 												// remains.
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											leftCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray[li]);
		 				 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							// diff can become true only in the assignable branch
		 	 				 							// just above, because every earlier path leaves the
		 	 				 							// loop once diff is true. A true value records the
		 	 				 							// type difference once and stops the walk.
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							syncPointDumpFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
			 							break;
			 						// Left is the supertype. This mirrors the previous case: the
			 						// right element is checked first in its own compare class. The
			 						// walk then climbs the interfaces above the right type toward
			 						// the left type, rechecking the right element at each
			 						// assignable interface.
			 						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
		 								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										syncPointDumpFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the right class hierarchy towards the left class
	 										Class sClass = rightActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( leftActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 				 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							syncPointDumpFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
		 								break;
		 							// The null-type and unsupported-relation case codes only log a
		 							// warning. The pair is still consumed below, with nothing
		 							// recorded for it.
		 							case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
		 								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		 								break;
		 							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // unsupported class type relation
		 								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 								break;
	 							} // end of switch
	
	 						} // if (!r.isEmpty())
				 			
				 			// 5: SIMILAR object found, shrink the list and get out of right list loop
			 				logger.debug("(syncPointDumpFilessimilar object found.  shrinking list");
			 				// Step 5: once a similar pair has been compared, both elements leave
			 				// their lists whatever the switch decided. Neither of them shows up
			 				// later as left-only or right-only.
			 				leftList.remove(li);
			 				rightList.remove(ri);
			 				matchFound = true;
			 				break;
		 				} // end of same/compare/similar choices
					} // end of right array loop ri 
					// No right element was the same as or similar to this left element, so it
					// becomes a left-only entry.
					if (!matchFound) {
						// no matching object, so add left object to the list
		 				leftCompare = new HiRDBSyncPointDumpFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile)leftArray[li]);
		 				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, right missing");
		 				syncPointDumpFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
		 			}
				} // end of left array loop
				logger.debug("(syncPointDumpFiles) leftList lengh=" + leftList.size() +"; rightList length=" + rightList.size());
				// remaining right objects have no match on the left
				for (ri=rightList.size()-1; ri >=0; ri--) {
					// Right elements that no left element consumed are reported as right-only. In
					// the example above, that is C.
					rightCompare = new HiRDBSyncPointDumpFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = syncPointDumpFiles, left missing");
					syncPointDumpFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception anywhere in step 2 ends matching for this attribute. Entries already
			// added are kept and still attached below. Elements not yet visited are reported
			// neither as matched nor as missing.
			logger.error(e.toString(),e);
		}
		
		// Only a non-empty array result is added, under the attribute name, so an unchanged array
		// leaves no entry in results.
		if (!syncPointDumpFilesCmp.isEmpty()) { results.addNestedResults("syncPointDumpFiles", syncPointDumpFilesCmp); }
		long syncEnd = System.currentTimeMillis();
	 	logger.debug("array comparison for syncPointDumpFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSyncPointDumpFileCompare) exec time: " + (syncEnd - syncStart));
	 	
		
		// nested attribute comparison for attribute 'rdAreas'
		long rdAreasStart = System.currentTimeMillis();
		// The same two-step procedure runs for rdAreas. HiRDBRdArea elements are compared through
		// HiRDBRdAreaCompare with their own result holder, arrays and timer, so nothing from the
		// previous attribute carries over.
		com.seldelor.comparison.ArrayCompareResults rdAreasCmp = new com.seldelor.comparison.ArrayCompareResults();
		// step 1: get left and right object instances
		Object leftArray1[] = null;
		Object rightArray1[] = null;
		try {
			// As before, an RD area list that is unset or cannot be read counts as empty in step
			// 2.
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasRdAreas()) {
				leftArray1 = ((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas();
			}
			if (((HiRDBProcessingServer)obj.getOriginalObject()).hasRdAreas()) {
				rightArray1 = ((HiRDBProcessingServer)obj.getOriginalObject()).getRdAreas();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// step 2: iterate left and right object instances
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
		
			// The branch depends only on which sides have RD areas. Example: two RD areas on the
			// left and none on the right give two left-only entries and no matching.
			if ((leftArray1==null || leftArray1.length==0)  &&
					(rightArray1==null || rightArray1.length==0)) {
				// no diff.  empty arrays
			} else if ((leftArray1==null || leftArray1.length==0)  &&
					(rightArray1!=null && rightArray1.length!=0)) {
				for (int j=0; j<rightArray1.length; j++) {
					rightCompare = new HiRDBRdAreaCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea)rightArray1[j]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, left missing");
					rdAreasCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if ((rightArray1==null || rightArray1.length==0)  &&
					(leftArray1!=null && leftArray1.length!=0)) {
				for (int i=0; i<leftArray1.length; i++) {
					leftCompare = new HiRDBRdAreaCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea)leftArray1[i]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, right missing");
					rdAreasCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// remove left and right object from respective arrays once match is found
				logger.debug("rdAreas(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray1.length + "; rightArray length=" + rightArray1.length);
				int ri=0;
				int li=0;
				// Matching consumes RD areas from these lists exactly as for the dump files. A
				// left RD area pairs with at most one right RD area: the first same or similar one
				// found scanning from the end.
				List leftList = CompareUtil.array2List(leftArray1);
				List rightList = CompareUtil.array2List(rightArray1);
				for (li=leftList.size()-1; li >=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( left );
					for (ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						} else {
							logger.trace("(rdAreassame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( right );
	 						// The base interface passed here is HiRDBRdArea, so the compare class
	 						// returned belongs to the RD area hierarchy.
	 						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea");
	 						Set keys = compareClassInfo.keySet();
	 						java.util.Iterator iter = keys.iterator();
	 						Integer compareCase = (Integer)iter.next();
	 						String compareClassName = compareClassInfo.get(compareCase);
	 						logger.debug("compareClassName=" +compareClassName + "; case=" + compareCase);
	 						leftCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray1[li]);
	 						rightCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 						logger.debug("(rdAreas leftGuid="+leftCompare.toString()+"; rightGuid="+rightCompare.toString());
							// RD areas are paired only when the RD area compare class finds them
							// similar. A left RD area similar to none ends up left-only.
							if (!leftCompare.similarObject(rightCompare)) {
								continue; // not similar yet, compare next object
							} 
							logger.debug("****** calling compareObject for attribute rdAreas");
	 						// Differences found here are recorded as a match entry under rdAreas,
	 						// nested inside the server result rather than at the server level.
	 						ObjectCompareResults r = leftCompare.compareObject(rightCompare, compareDynamicAttrs, fullComparison, refMap);
	 						if (!r.isEmpty()) {
	 							rdAreasCmp.addNestedResultsMatch(r); 
	 						} else {
	 							// object value is the same.  check the class type relation
	 							boolean diff = false;
	 							String leftCompareClassName = null;
	 							String rightCompareClassName = null;
	 							switch (compareCase.intValue()) {
		 							case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
		 								// object value is the same and same class type.  
		 								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		 								break;
		 							// For RD areas of sibling types, the type difference is
		 							// recorded only if one side's own compare class finds set
		 							// attributes. Otherwise only the warning is logged.
		 							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
		 								// check if none-null (and by correspondence not-same) sibling class attributes
		 								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	 									// check the left subclass attributes
	 									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 										leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
 										leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										rdAreasCmp.addNestedResultsMatch(r);
	 									} else {
	 							  		// check the right subclass attributes
		 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
	 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 									if (diff) {
		 										r.addNestedResults("Object Class Type", 
			 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 								  																												rightActualClass.getName()));
		 										rdAreasCmp.addNestedResultsMatch(r);
		 									} else {
		 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 									}
	 							  		}
		 								break;
			 						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
			 							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	 									leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
	 									leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										rdAreasCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the left class hierarchy towards the right class
	 										Class sClass = leftActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( rightActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											leftCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray1[li]);
		 				 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							rdAreasCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
			 							break;
			 						// When the left RD area is the supertype, the right RD area is
			 						// the one checked and walked up toward the left type.
			 						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
		 								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										rdAreasCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the right class hierarchy towards the left class
	 										Class sClass = rightActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( leftActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 				 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							rdAreasCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
		 								break;
		 							case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
		 								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		 								break;
		 							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // unsupported class type relation
		 								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 								break;
	 							} // end of switch
	
	 						} // if (!r.isEmpty())
				 			
				 			// 5: SIMILAR object found, shrink the list and get out of right list loop
			 				logger.debug("(rdAreassimilar object found.  shrinking list");
			 				// Both RD areas are removed after comparison, so the right scans for
			 				// lower li no longer see the consumed right element.
			 				leftList.remove(li);
			 				rightList.remove(ri);
			 				matchFound = true;
			 				break;
		 				} // end of same/compare/similar choices
					} // end of right array loop ri 
					if (!matchFound) {
						// no matching object, so add left object to the list
		 				leftCompare = new HiRDBRdAreaCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea)leftArray1[li]);
		 				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, right missing");
		 				rdAreasCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
		 			}
				} // end of left array loop
				logger.debug("(rdAreas) leftList lengh=" + leftList.size() +"; rightList length=" + rightList.size());
				// remaining right objects have no match on the left
				for (ri=rightList.size()-1; ri >=0; ri--) {
					// The right RD areas still in the list are the ones no left RD area matched.
					// They become right-only entries.
					rightCompare = new HiRDBRdAreaCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = rdAreas, left missing");
					rdAreasCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// A failure while matching RD areas keeps the entries already collected, and
			// processing moves on to the system log files.
			logger.error(e.toString(),e);
		}
		
		// rdAreas appears in results only when at least one entry was added.
		if (!rdAreasCmp.isEmpty()) { results.addNestedResults("rdAreas", rdAreasCmp); }
		long rdAreasEnd = System.currentTimeMillis();
	 	logger.debug("array comparison for rdAreas(com.seldelor.comparison.topology.app.db.hirdb.HiRDBRdAreaCompare) exec time: " + (rdAreasEnd - rdAreasStart));
	 	
		
		// nested attribute comparison for attribute 'systemLogFiles'
		long logStart = System.currentTimeMillis();
		// Third array attribute, systemLogFiles, compared with HiRDBSystemLogFileCompare. It runs
		// after rdAreas however that attribute ended, because each attribute has its own try
		// blocks.
		com.seldelor.comparison.ArrayCompareResults systemLogFilesCmp = new com.seldelor.comparison.ArrayCompareResults();
		// step 1: get left and right object instances
		Object leftArray2[] = null;
		Object rightArray2[] = null;
		try {
			// Example: the left side has three log files and reading the right side throws.
			// rightArray2 stays null, and step 2 records all three as left-only.
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasSystemLogFiles()) {
				leftArray2 = ((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles();
			}
			if (((HiRDBProcessingServer)obj.getOriginalObject()).hasSystemLogFiles()) {
				rightArray2 = ((HiRDBProcessingServer)obj.getOriginalObject()).getSystemLogFiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// step 2: iterate left and right object instances
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
		
			if ((leftArray2==null || leftArray2.length==0)  &&
					(rightArray2==null || rightArray2.length==0)) {
				// no diff.  empty arrays
			} else if ((leftArray2==null || leftArray2.length==0)  &&
					(rightArray2!=null && rightArray2.length!=0)) {
				for (int j=0; j<rightArray2.length; j++) {
					rightCompare = new HiRDBSystemLogFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile)rightArray2[j]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, left missing");
					systemLogFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if ((rightArray2==null || rightArray2.length==0)  &&
					(leftArray2!=null && leftArray2.length!=0)) {
				for (int i=0; i<leftArray2.length; i++) {
					leftCompare = new HiRDBSystemLogFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile)leftArray2[i]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, right missing");
					systemLogFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// remove left and right object from respective arrays once match is found
				logger.debug("systemLogFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray2.length + "; rightArray length=" + rightArray2.length);
				int ri=0;
				int li=0;
				// Example for log files: left [L1], right [R1, R2], with L1 similar to R1 only.
				// ri=1 tests R2, which is not similar; ri=0 tests R1, which is similar, so the two
				// are compared and removed. The loop then ends, and R2 is reported right-only.
				List leftList = CompareUtil.array2List(leftArray2);
				List rightList = CompareUtil.array2List(rightArray2);
				for (li=leftList.size()-1; li >=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( left );
					for (ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						} else {
							logger.trace("(systemLogFilessame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( right );
	 						// The base interface here is HiRDBSystemLogFile, which scopes the
	 						// compare class lookup to the log file hierarchy.
	 						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile");
	 						Set keys = compareClassInfo.keySet();
	 						java.util.Iterator iter = keys.iterator();
	 						Integer compareCase = (Integer)iter.next();
	 						String compareClassName = compareClassInfo.get(compareCase);
	 						logger.debug("compareClassName=" +compareClassName + "; case=" + compareCase);
	 						leftCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray2[li]);
	 						rightCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 						logger.debug("(systemLogFiles leftGuid="+leftCompare.toString()+"; rightGuid="+rightCompare.toString());
							// Similarity is decided by the log file compare class chosen above,
							// not by this server's similarObject.
							if (!leftCompare.similarObject(rightCompare)) {
								continue; // not similar yet, compare next object
							} 
							logger.debug("****** calling compareObject for attribute systemLogFiles");
	 						// The comparison flags pass through unchanged, so dynamic attributes
	 						// and full comparison apply to nested log files as they do at this
	 						// level.
	 						ObjectCompareResults r = leftCompare.compareObject(rightCompare, compareDynamicAttrs, fullComparison, refMap);
	 						if (!r.isEmpty()) {
	 							systemLogFilesCmp.addNestedResultsMatch(r); 
	 						} else {
	 							// object value is the same.  check the class type relation
	 							boolean diff = false;
	 							String leftCompareClassName = null;
	 							String rightCompareClassName = null;
	 							switch (compareCase.intValue()) {
		 							case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
		 								// object value is the same and same class type.  
		 								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		 								break;
		 							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
		 								// check if none-null (and by correspondence not-same) sibling class attributes
		 								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	 									// check the left subclass attributes
	 									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 										leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
 										leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										systemLogFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 							  		// check the right subclass attributes
		 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
	 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 									if (diff) {
		 										r.addNestedResults("Object Class Type", 
			 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 								  																												rightActualClass.getName()));
		 										systemLogFilesCmp.addNestedResultsMatch(r);
		 									} else {
		 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 									}
	 							  		}
		 								break;
			 						// When the right log file is the supertype, a more specific
			 						// left log file is reported as a type change only under one
			 						// condition. Its own compare class, or one for an interface
			 						// found on the walk toward the right type, must report set
			 						// attributes.
			 						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
			 							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	 									leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
	 									leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										systemLogFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the left class hierarchy towards the right class
	 										Class sClass = leftActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( rightActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											leftCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray2[li]);
		 				 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							systemLogFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
			 							break;
			 						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
		 								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										systemLogFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the right class hierarchy towards the left class
	 										Class sClass = rightActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( leftActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 				 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							systemLogFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
		 								break;
		 							case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
		 								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		 								break;
		 							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // unsupported class type relation
		 								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 								break;
	 							} // end of switch
	
	 						} // if (!r.isEmpty())
				 			
				 			// 5: SIMILAR object found, shrink the list and get out of right list loop
			 				logger.debug("(systemLogFilessimilar object found.  shrinking list");
			 				// Consuming the right log file here keeps it from pairing with another
			 				// left log file.
			 				leftList.remove(li);
			 				rightList.remove(ri);
			 				matchFound = true;
			 				break;
		 				} // end of same/compare/similar choices
					} // end of right array loop ri 
					if (!matchFound) {
						// no matching object, so add left object to the list
		 				leftCompare = new HiRDBSystemLogFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile)leftArray2[li]);
		 				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, right missing");
		 				systemLogFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
		 			}
				} // end of left array loop
				logger.debug("(systemLogFiles) leftList lengh=" + leftList.size() +"; rightList length=" + rightList.size());
				// remaining right objects have no match on the left
				for (ri=rightList.size()-1; ri >=0; ri--) {
					// Leftover right log files become right-only entries, taken from the end of
					// the list.
					rightCompare = new HiRDBSystemLogFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = systemLogFiles, left missing");
					systemLogFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		
		// Log file results are attached only when non-empty, and the elapsed time is logged either
		// way.
		if (!systemLogFilesCmp.isEmpty()) { results.addNestedResults("systemLogFiles", systemLogFilesCmp); }
		long logEnd = System.currentTimeMillis();
	 	logger.debug("array comparison for systemLogFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBSystemLogFileCompare) exec time: " + (logEnd - logStart));
	 	
		
		// nested attribute comparison for attribute 'statusFiles'
		long statusStart = System.currentTimeMillis();
		// Last array attribute, statusFiles, handled with HiRDBStatusFileCompare in the same
		// steps. Its result is the final one added before results is returned.
		com.seldelor.comparison.ArrayCompareResults statusFilesCmp = new com.seldelor.comparison.ArrayCompareResults();
		// step 1: get left and right object instances
		Object leftArray3[] = null;
		Object rightArray3[] = null;
		try {
			// Status files are fetched only when has reports them set; an unset list counts as
			// empty.
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasStatusFiles()) {
				leftArray3 = ((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles();
			}
			if (((HiRDBProcessingServer)obj.getOriginalObject()).hasStatusFiles()) {
				rightArray3 = ((HiRDBProcessingServer)obj.getOriginalObject()).getStatusFiles();
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// step 2: iterate left and right object instances
		try {
			ICompare leftCompare = null;
			ICompare rightCompare = null;
		
			if ((leftArray3==null || leftArray3.length==0)  &&
					(rightArray3==null || rightArray3.length==0)) {
				// no diff.  empty arrays
			} else if ((leftArray3==null || leftArray3.length==0)  &&
					(rightArray3!=null && rightArray3.length!=0)) {
				// The left side has no status files, so every right status file is reported
				// right-only, in array order.
				for (int j=0; j<rightArray3.length; j++) {
					rightCompare = new HiRDBStatusFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile)rightArray3[j]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, left missing");
					statusFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			} else if ((rightArray3==null || rightArray3.length==0)  &&
					(leftArray3!=null && leftArray3.length!=0)) {
				for (int i=0; i<leftArray3.length; i++) {
					leftCompare = new HiRDBStatusFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile)leftArray3[i]);
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, right missing");
					statusFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
				}
			} else {
				// remove left and right object from respective arrays once match is found
				logger.debug("statusFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare)leftArray lengh=" + leftArray3.length + "; rightArray length=" + rightArray3.length);
				int ri=0;
				int li=0;
				// Pairing order follows the list ends. The last left status file gets first pick
				// of the right status files, so when several are similar, which one pairs with
				// which depends on their positions.
				List leftList = CompareUtil.array2List(leftArray3);
				List rightList = CompareUtil.array2List(rightArray3);
				for (li=leftList.size()-1; li >=0; li--) {
					boolean matchFound = false;
					Object left = leftList.get(li);
					Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( left );
					for (ri=rightList.size()-1; ri >=0; ri--) {
						Object right = rightList.get(ri);
						if (CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, (com.seldelor.platform.model.ModelObject)right)) {
							leftList.remove(li);
							rightList.remove(ri);
							matchFound = true;
							break;
						} else {
							logger.trace("(statusFilessame object NOT found.");
							Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface( right );
	 						// The base interface here is HiRDBStatusFile.
	 						Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile");
	 						Set keys = compareClassInfo.keySet();
	 						java.util.Iterator iter = keys.iterator();
	 						Integer compareCase = (Integer)iter.next();
	 						String compareClassName = compareClassInfo.get(compareCase);
	 						logger.debug("compareClassName=" +compareClassName + "; case=" + compareCase);
	 						leftCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray3[li]);
	 						rightCompare = (ICompare)Class.forName(compareClassName).newInstance();
	 						rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 						logger.debug("(statusFiles leftGuid="+leftCompare.toString()+"; rightGuid="+rightCompare.toString());
							if (!leftCompare.similarObject(rightCompare)) {
								continue; // not similar yet, compare next object
							} 
							logger.debug("****** calling compareObject for attribute statusFiles");
	 						// Status files that compare equal in value and type add nothing,
	 						// though both are still consumed.
	 						ObjectCompareResults r = leftCompare.compareObject(rightCompare, compareDynamicAttrs, fullComparison, refMap);
	 						if (!r.isEmpty()) {
	 							statusFilesCmp.addNestedResultsMatch(r); 
	 						} else {
	 							// object value is the same.  check the class type relation
	 							boolean diff = false;
	 							String leftCompareClassName = null;
	 							String rightCompareClassName = null;
	 							switch (compareCase.intValue()) {
		 							case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
		 								// object value is the same and same class type.  
		 								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		 								break;
		 							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
		 								// check if none-null (and by correspondence not-same) sibling class attributes
		 								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	 									// check the left subclass attributes
	 									leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
 										leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
 										leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										statusFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 							  		// check the right subclass attributes
		 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
	 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 									if (diff) {
		 										r.addNestedResults("Object Class Type", 
			 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 								  																												rightActualClass.getName()));
		 										statusFilesCmp.addNestedResultsMatch(r);
		 									} else {
		 										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 									}
	 							  		}
		 								break;
			 						// As for the other attributes, a left status file of a subtype
			 						// is checked through its own compare class before the
			 						// interface walk begins.
			 						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
			 							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		 								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	 									leftCompare = (ICompare)Class.forName(leftCompareClassName).newInstance();
	 									leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
	 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										statusFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the left class hierarchy towards the right class
	 										Class sClass = leftActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( rightActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											leftCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											leftCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)leftArray3[li]);
		 				 									diff = leftCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							statusFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
			 							break;
			 						// When the left status file is the supertype, the right status
			 						// file is checked in its own class, then along the interfaces
			 						// above it toward the left type.
			 						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
		 								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	 									rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
 										rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
 										rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
	 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
	 									if (diff) {
	 										r.addNestedResults("Object Class Type", 
		 								  		new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
		 								  																												rightActualClass.getName()));
	 										statusFilesCmp.addNestedResultsMatch(r);
	 									} else {
	 										// walk up the right class hierarchy towards the left class
	 										Class sClass = rightActualClass;
	 										logger.trace("sClass name: " + sClass.getName());
	 										Class rootCls = Class.forName( leftActualClass.getName() );
	 										boolean searching = true;
	 										while (searching) {
	 											Class[] supers = sClass.getInterfaces();
	 											for ( int i=0; i<supers.length; i++) 
	 											{
		 											logger.trace( "supers["+i+"] name: "+supers[i].getName() );
		 											if (supers[i].getName().equals(rootCls.getName())) {
		 												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 												searching = false;
		 												break;
		 											} else {
		 	 											sClass = supers[i];
		 	 				 							if (!rootCls.isAssignableFrom( sClass ) ) {
		 	 				 								if (i==supers.length-1) {
		 	 				 									logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
		 	 				 									searching = false;
		 	 				 									break;
		 	 				 								}
		 	 				 							} else {
		 	 				 								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				 											rightCompare = (ICompare)Class.forName(rightCompareClassName).newInstance();
				 											rightCompare.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
		 				 									diff = rightCompare.hasNotNullAttr(compareDynamicAttrs, fullComparison);
		 	 				 							}
		 	 				 							if (diff) {
			 	 				 							r.addNestedResults("Object Class Type", 
			 							  								new com.seldelor.comparison.PrimitiveCompareResults(leftActualClass.getName(), 
			 							  																												rightActualClass.getName()));
			 	 				 							statusFilesCmp.addNestedResultsMatch(r);
			 							  				// proceed to check next left object
			 	 				 							searching = false;
			 	 				 							break;
		 	 				 							}
		 											}
	 											} // end of for loop of supers[]
	 										} // end of while-loop
	 									}
		 								break;
		 							case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
		 								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		 								break;
		 							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // unsupported class type relation
		 								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		 								break;
	 							} // end of switch
	
	 						} // if (!r.isEmpty())
				 			
				 			// 5: SIMILAR object found, shrink the list and get out of right list loop
			 				logger.debug("(statusFilessimilar object found.  shrinking list");
			 				// Removing both here, before the break, is what keeps status file
			 				// matching one-to-one.
			 				leftList.remove(li);
			 				rightList.remove(ri);
			 				matchFound = true;
			 				break;
		 				} // end of same/compare/similar choices
					} // end of right array loop ri 
					if (!matchFound) {
						// no matching object, so add left object to the list
		 				leftCompare = new HiRDBStatusFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile)leftArray3[li]);
		 				logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, right missing");
		 				statusFilesCmp.addNestedResultsLeft(new ObjectCompareResults(leftCompare.getOriginalObject(), null));
		 			}
				} // end of left array loop
				logger.debug("(statusFiles) leftList lengh=" + leftList.size() +"; rightList length=" + rightList.size());
				// remaining right objects have no match on the left
				for (ri=rightList.size()-1; ri >=0; ri--) {
					// Status files that no left entry consumed are reported right-only.
					rightCompare = new HiRDBStatusFileCompare((com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile)rightList.get(ri));
					logger.debug("com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare - Diff = statusFiles, left missing");
					statusFilesCmp.addNestedResultsRight(new ObjectCompareResults(null, rightCompare.getOriginalObject()));
				}
			}
		} catch (Exception e) {
			// An exception here ends only status file matching. The results gathered so far are
			// still returned below.
			logger.error(e.toString(),e);
		}
		
		// Status file results are attached only when non-empty.
		if (!statusFilesCmp.isEmpty()) { results.addNestedResults("statusFiles", statusFilesCmp); }
		long statusEnd = System.currentTimeMillis();
	 	logger.debug("array comparison for statusFiles(com.seldelor.comparison.topology.app.db.hirdb.HiRDBStatusFileCompare) exec time: " + (statusEnd - statusStart));
	 	
		
		// results now holds the superclass differences plus one nested entry for each array
		// attribute that had any left-only, right-only or differing matched elements.
		return results;
	}

	// comparison helper methods
	public boolean hasNotNullAttr(boolean compareDynamicAttrs, boolean fullComparison) {
		// Reports whether this server has any element in its four array attributes. They are
		// checked in the order syncPointDumpFiles, rdAreas, systemLogFiles, statusFiles, and the
		// method returns true at the first non-empty one. The class-type checks in compareObject
		// call this method on a wrapper of one specific class to decide whether a type difference
		// is worth reporting. Only the arrays declared here are checked.
		boolean foundNotNullAttr = false;
		this.getOriginalObject();
		// This trace line casts outside the try. An original that is not a HiRDBProcessingServer
		// therefore throws ClassCastException to the caller here.
		logger.trace("hasNotNullAttr() - this original object: "+(HiRDBProcessingServer)this.getOriginalObject());
		try {
			// An array that is set but null or zero-length does not count. Example: has returns
			// true but the array is empty, so the check moves on to rdAreas.
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasSyncPointDumpFiles()) {
				logger.trace("syncPointDumpFiles="+((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles());
				logger.trace("syncPointDumpFiles array length="+(((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles() == null ? "null" : String.valueOf(((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles().length)));
				// Returns at once, so the later arrays are not inspected once one element is
				// found.
				if (((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles()!=null && ((HiRDBProcessingServer)this.getOriginalObject()).getSyncPointDumpFiles().length!=0) { foundNotNullAttr=true; logger.trace("syncPointDumpFiles is not null"); return foundNotNullAttr; }
			}
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasRdAreas()) {
				logger.trace("rdAreas="+((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas());
				logger.trace("rdAreas array length="+(((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas() == null ? "null" : String.valueOf(((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas().length)));
				if (((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas()!=null && ((HiRDBProcessingServer)this.getOriginalObject()).getRdAreas().length!=0) { foundNotNullAttr=true; logger.trace("rdAreas is not null"); return foundNotNullAttr; }
			}
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasSystemLogFiles()) {
				logger.trace("systemLogFiles="+((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles());
				logger.trace("systemLogFiles array length="+(((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles() == null ? "null" : String.valueOf(((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles().length)));
				if (((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles()!=null && ((HiRDBProcessingServer)this.getOriginalObject()).getSystemLogFiles().length!=0) { foundNotNullAttr=true; logger.trace("systemLogFiles is not null"); return foundNotNullAttr; }
			}
			// Status files are the last check. An object whose four arrays are all empty ends with
			// false, which the class-type checks take as no reason to report a type difference.
			if (((HiRDBProcessingServer)this.getOriginalObject()).hasStatusFiles()) {
				logger.trace("statusFiles="+((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles());
				logger.trace("statusFiles array length="+(((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles() == null ? "null" : String.valueOf(((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles().length)));
				if (((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles()!=null && ((HiRDBProcessingServer)this.getOriginalObject()).getStatusFiles().length!=0) { foundNotNullAttr=true; logger.trace("statusFiles is not null"); return foundNotNullAttr; }
			}
		} catch (Exception e) {
			// An exception is logged, and the method returns false, treating attributes that
			// cannot be read like empty ones.
			logger.error(e.toString(),e);
		}
		// Reached only when none of the four arrays has elements, or when a read failed.
		return foundNotNullAttr;
	}
	

}
