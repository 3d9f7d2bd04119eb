/*
 * Compares two SharePointWebApplication model objects field by field and builds a tree of results
 * that holds only the differences. Each wrapper holds one model object. equals, hashCode and
 * toString key on that object's guid, and similarObject pairs wrappers by name. compareObject
 * walks the scalar fields, the siteCollections array and the roles array in a fixed order. Array
 * elements are paired first by identity, then by the similarObject of a wrapper created by class
 * name, and paired elements are compared recursively with the same refMap so a pair already
 * visited is not compared again. hasNotNullAttr reports whether any field is set; the array
 * matching calls it on subtype wrappers to decide whether a class-type difference is worth
 * recording.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.RoleCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication;
import com.seldelor.platform.model.topology.app.sharepoint.SiteCollection;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends ICompare so generic matching code can create this wrapper by class name and then call
 * setOriginalObject, similarObject, compareObject and hasNotNullAttr on it without knowing the
 * concrete type.
 */
public class SharePointWebApplicationCompare extends ICompare {
/*
 *  wrapper for SharePointWebApplication
 */
	private static Logger logger = LogFactory.getLogger(SharePointWebApplicationCompare.class);

	/**
	 * The wrapped model object, null until the one-argument constructor or setOriginalObject binds
	 * it. Every other method reads it through getOriginalObject and casts it to
	 * SharePointWebApplication.
	 */
	private SharePointWebApplication originalObject = null;

	/**
	 * Wraps o directly with no type or null check, so a null here only shows up later, inside the
	 * catch blocks of the guid-based methods.
	 */
	public SharePointWebApplicationCompare(SharePointWebApplication o) {
		originalObject = o;
	}

	//	no-arg constructor for reflective instantiation
	public SharePointWebApplicationCompare() {
			super();
	}

	/**
	 * The cast makes a model object of any other type fail here with ClassCastException rather
	 * than later. Wrappers created by class name, as in the array matching below, are bound
	 * through this setter after the no-arg constructor.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (SharePointWebApplication) mo;
	}

	public ModelObject getOriginalObject () {
		return originalObject;
	}
	
	/**
	 * Two wrappers are equal when their wrapped objects have equal guids, whatever wrapper class
	 * either one is. A non-ICompare argument, a null wrapped object or a null guid throws inside
	 * the try and yields false instead of an exception.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare)o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
	
			// Only the guids are compared, so two wrappers around different instances that carry
			// the same guid count as equal.
			return thisOrig.getGuid().equals(
					thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, which keeps the two consistent. With no wrapped
	 * object or no guid it falls back to identity hashing; equals returns false in that case, so
	 * the pair stays consistent.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Used in the debug messages below as the left and right guid labels. Falls back to
	 * Object.toString when there is no wrapped object or no guid.
	 */
	public String toString() {
		try {
			return this.getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Two web applications are similar only when both have a name and the names are equal. An
	 * unset name on either side, a null argument, or a wrapped object of another type makes them
	 * dissimilar. Example: names "Portal" and "Portal" give true; "Portal" against an unset name
	 * gives false.
	 */
	public boolean similarObject(ICompare obj) {
		//	use name as the similar criteria
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof SharePointWebApplication)) {
			return false;
		}

		boolean notSimilar = false;

		if (notSimilar == false) {
			try {
				Object left = null;
				Object right = null;

				// hasName guards each read, so an unset name stays null and falls into the else
				// branch below, which marks the pair dissimilar.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasName())
					left = ((SharePointWebApplication)this.getOriginalObject()).getName();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasName())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getName();
				if (left !=null && right != null) {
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
		
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Starts a fresh comparison with an empty pair map. Nested comparisons must use the
	 * four-argument form so they share one map.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {
		
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Returns an ObjectCompareResults whose nested entries are keyed by field name and hold only
	 * the fields that differ, so an empty result means no difference was found. Fields are
	 * compared in this order: webApplicationURL, siteCollections, applicationPool, name, roles,
	 * managedSystemName, bidiFlag, lastModifiedBy, description, cmdbSource, createdBy, adminState,
	 * sourceToken, label, bidiFormat. Each field has its own try block, so a failure on one field
	 * is logged and the remaining fields still run.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		
		ModelObject thisOriginalObject = this.getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		//	just to log the 2 objects's class type, for debug
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();		
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
			logger.debug("****** compareObject called for this object "+ leftActualClassName+" of guid "+thisOriginalObject.getGuid() +
					"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		//	just in case the 2 objects have been involved in comparison already
		//	first insert, then compare
		if (refMap.get(this, o) != null) {
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this
					.getOriginalObject(),o.getOriginalObject());
		} 

		//	this object first, then o object second
		ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
			((SharePointWebApplicationCompare) o).getOriginalObject());

		// The pair is registered before any nested comparison so that the recursive calls below,
		// which share refMap, find it and return early.
		refMap.put(this, o, results);
		
		//	o might not be a SharePointWebApplicationCompare
		SharePointWebApplicationCompare obj = null;
		
		try {
			obj = (SharePointWebApplicationCompare) o;
		} catch (Exception ex) {
			return results;
		}
			
			//
			//	String
			//
			
			try {
				// Pattern used for every guarded string field: each side is read only when its
				// has-method reports it set. The code records (null, right) or (left, null) when
				// one side is missing, and (left, right) when both exist and differ. Example: left
				// URL set and right unset gives an entry whose right value is null; both unset
				// records nothing.
				Object left = null;
				Object right = null;
			
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasWebApplicationURL())
					left = ((SharePointWebApplication)this.getOriginalObject()).getWebApplicationURL();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasWebApplicationURL())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getWebApplicationURL();
				// Entered when at least one side has a value; equal non-null values fall through
				// without adding an entry.
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("webApplicationURL", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("webApplicationURL", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = webApplicationURL");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("webApplicationURL", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			// The start time feeds only the debug line that follows the array comparison; it has
			// no effect on the result.
			long starttime = System.currentTimeMillis();					
				
			//
			//	array
			//		
				ArrayCompareResults arrayCmp = new ArrayCompareResults();
				// compareLeft and compareRight are reused by both array blocks and are rebound to
				// whichever wrapper the current step needs.
				ICompare compareLeft = null;
				ICompare compareRight = null;
			// These stay null when the has-method is false. Below, a null array and an empty array
			// are treated the same way.
			Object[] leftArray = null;
			Object[] rightArray = null;
			try {
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasSiteCollections())
					leftArray = ((SharePointWebApplication)this.getOriginalObject()).getSiteCollections();
				
				
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasSiteCollections())
					rightArray = ((SharePointWebApplication)obj.getOriginalObject()).getSiteCollections();
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
				
			try {
				// Three cases. When only the left array has elements, each one becomes a left-only
				// result. When only the right array has elements, each one becomes a right-only
				// result. When both have elements, the elements are paired. When both are null or
				// empty, nothing is recorded.
				if ((leftArray != null && leftArray.length != 0) ||
					(rightArray != null && rightArray.length != 0)) {
				if (leftArray != null && leftArray.length != 0 &&
					(rightArray == null || rightArray.length == 0)) {
					for (int i = 0; i < leftArray.length; i++) {
						// A SiteCollectionCompare is built only to read its wrapped object back
						// for the one-sided result.
						compareLeft = new SiteCollectionCompare((SiteCollection)leftArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, right missing");
						arrayCmp.addNestedResultsLeft(
								new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				} else if ((rightArray != null && rightArray.length != 0) &&
					(leftArray == null || leftArray.length == 0)) {
					for (int i =0; i < rightArray.length; i++) {
						// Right-only elements are recorded in array order, each with a null left
						// side.
						compareRight = new SiteCollectionCompare((SiteCollection)rightArray[i]);
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, left missing");					
						arrayCmp.addNestedResultsRight(
								new ObjectCompareResults(null, compareRight.getOriginalObject())) ;
					}
				} else {
					// This branch runs only when both arrays are non-empty, so the length reads
					// here cannot hit a null array.
					logger.debug("siteCollections(com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare)"+
							"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Matched elements are removed from both lists, so each element is paired at
					// most once. Elements still in the lists at the end are the unmatched ones.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					boolean matchFound;					
					// Walks the left list from its end, so removing index li never shifts an
					// element that has not been visited yet. The inner loop over the right list
					// also runs backwards.
					for (int li=leftList.size()-1; li>=0; li--) {
						matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = 
							InterfaceIntrospector.getModelObjectInterface(left);

						//	look for match in right obj
						for (int ri=rightList.size()-1; ri>=0; ri--) {
							Object right = rightList.get(ri);
							// Identity is tested first. A pair that isSameObject accepts is
							// removed from both lists with no result recorded, so identical
							// elements never appear as differences.
							if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
								//	remove the matched pair so it is not checked again
								leftList.remove(li);
								rightList.remove(ri);
								
								matchFound = true;

								break;
							} else {
								logger.trace("(siteCollections"+"same object NOT found.");
								
								Class rightActualClass = 
									InterfaceIntrospector.getModelObjectInterface(right);			
								// The returned map's key is used as the relation code for the
								// switch below, and its value as the wrapper class name used for
								// both sides. Only the first entry is read.
								Map<Integer,String> compareClassInfo = 
									CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.sharepoint.SiteCollection");
	
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								
								//	use the first entry
								Integer compareCase = (Integer)iter.next();
								
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								
								// Wrappers are created by name through their no-arg constructors
								// and then bound with setOriginalObject.
								compareLeft = 
									(ICompare)Class.forName(compareClassName).newInstance();
								// leftArray[li] is read instead of left. The two are the same
								// element as long as leftList keeps the array's order, because the
								// left list only ever loses the entry at the current index li.
								compareLeft.setOriginalObject((ModelObject) leftArray[li]);
								
								compareRight = 
									(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
																
								logger.debug("(siteCollections "+
										"leftGuid="+compareLeft.toString()+
										"; rightGuid="+compareRight.toString());
								
								// A dissimilar pair is skipped and the next right element is
								// tried. If no right element is similar or identical, the left
								// element ends up left-only.
								if (!compareLeft.similarObject(compareRight)) {
									//	not similar, try the next right element
									continue;
								}
								
								logger.debug("****** calling compareObject for attribute "+"siteCollections");
	
								//	compare the 2 similar objects
								ObjectCompareResults r = compareLeft.compareObject(compareRight,
									includeDynamic, includeDeep, refMap);
								
								// Any nested difference records the pair as matched. The recursive
								// call shares refMap, so a pair already in progress comes back
								// empty and goes on to the subclass checks instead.
								if (!r.isEmpty()) {
									//	there're differences, so add nested result to array result
									arrayCmp.addNestedResultsMatch(r);
								} else {
									//	do sub class attributes compare
									boolean diff = false;
									String leftCompareClassName = null;
									String rightCompareClassName = null;
									// An empty nested result can still hide a difference when the
									// two elements have different model interfaces, because both
									// sides were compared through the one wrapper class chosen for
									// the pair. The relation code decides which subtype wrapper is
									// asked through hasNotNullAttr.
									switch (compareCase) {
									case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										//	this case already handled
										logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										break;
										
									// Here the right element is the subtype. If the wrapper for
									// its own interface finds any field set, the pair is recorded
									// with an "Object Class Type" entry that names both
									// interfaces.
									case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
										//	right is sub class type
										logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										rightCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
										compareRight = 
											(ICompare)Class.forName(rightCompareClassName).newInstance();
										compareRight.setOriginalObject((ModelObject) right);
										
										diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//	right is sub class type
											//	walk up the right class chain until left class is found
											Class sClass = rightActualClass;
											logger.trace("sClass name: "+sClass.getName());
											Class rootCls = Class.forName(leftActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												// Each pass scans the direct superinterfaces of
												// sClass. sClass ends on the last one scanned, and
												// the next pass climbs from there.
												Class[] supers = sClass.getInterfaces();
												int i=0;
												for (i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													// Reaching the left interface with no set field
													// found means the objects differ only in declared
													// type. That is logged, and nothing is added to the
													// result.
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														// An interface outside the left interface's
														// hierarchy is passed over. When it is also the last
														// one in the list, the climb stops with a warning.
														if (!rootCls.isAssignableFrom(sClass)) {
															//	not yet, keep going until overflow array index
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															// A wrapper for the intermediate interface checks
															// the same right object, so only the fields up to
															// that level can count.
															rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = 
																(ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject) right);
															
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														// Once any level finds a set field, the pair is
														// recorded once and both loops end.
														if (diff) {
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
	
									// Mirror of the previous case with the sides swapped. The left
									// element is the subtype: first its own wrapper is checked,
									// then the wrappers of its superinterfaces up to the right
									// interface, each one bound to the left element.
									case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
										//	left is sub class type
										logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
	
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
											arrayCmp.addNestedResultsMatch(r);
										} else {
											//	left is sub class type
											//	walk up the left class chain until right class is found
											Class sClass = leftActualClass;
											logger.trace("sClass name: "+sClass.getName());
											// The climb target is the right interface, the
											// supertype in this case.
											Class rootCls = Class.forName(rightActualClass.getName());
											boolean ctd = true;
											while (ctd) {
												Class[] supers = sClass.getInterfaces();
												int i=0;
												for (i=0; i<supers.length; i++) {
													logger.trace("supers["+i+"] name: "+supers[i].getName());
													if (supers[i].getName().equals(rootCls.getName())) {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
														ctd = false;
														break;
													} else {
														sClass = supers[i];
														if (!rootCls.isAssignableFrom(sClass)) {
															//	not yet, keep going until overflow array index
															if (i==supers.length-1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = 
																CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = 
																(ICompare)Class.forName(rightCompareClassName).newInstance();
															// The wrapper for the intermediate interface is
															// bound to the left element, leftArray[li].
															compareLeft.setOriginalObject((ModelObject) leftArray[li]);
															
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}
														
														if (diff) {
															r.addNestedResults("Object Class Type", 
																	new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
										}
										break;
	
									// Neither interface extends the other. Each side's own wrapper
									// is asked in turn, left first, and a set field on either side
									// records the class-type entry. If neither side has a set
									// field, only a warning is logged.
									case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
										logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
										leftCompareClassName = 
											CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
										compareLeft = 
											(ICompare)Class.forName(leftCompareClassName).newInstance();
										compareLeft.setOriginalObject((ModelObject) left);
										
										diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										if (diff) {
											r.addNestedResults("Object Class Type", 
												new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
											arrayCmp.addNestedResultsMatch(r);
										} else {
											rightCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = 
												(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
	
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");												
											}
										}
										break;
										
									// The last two codes only log. The pair is still removed
									// below, so neither element is reported as missing.
									case CompareUtil.COMPARE_NULL_CLASS_TYPE:
										logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
										break;
	
									case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
										logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
										break;
	
									}
								}
	
								//	remove the matched pair so it is not checked again
								logger.debug("("+"siteCollections"+
										"similar object found.  shrinking list");
								// Reached for every similar pair, whatever the switch did, so a
								// similar pair is used up even when nothing was recorded for it.
								leftList.remove(li);
								rightList.remove(ri);
								
								matchFound = true;
								
								break;
							}
						}
						
						//	no match: the element is missing on the right
						if (!matchFound) {		
							// A left element with no identical or similar partner becomes a
							// left-only result.
							compareLeft = new SiteCollectionCompare((SiteCollection)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, right missing");
							
							arrayCmp.addNestedResultsLeft(
									new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					
					//	elements left over in the right list are missing on the left
					logger.debug("("+"siteCollections"+
							") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Whatever is left in the right list had no partner on the left and is
					// recorded as right-only, walking from the end.
					for (int i=rightList.size()-1; i>=0; i--) {
						compareRight = new SiteCollectionCompare((SiteCollection)rightList.get(i));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = siteCollections, left missing");					
						arrayCmp.addNestedResultsRight(
								new ObjectCompareResults(null, compareRight.getOriginalObject())) ;						
					}
				}
			}
			} catch (Exception e) {
				// A failure anywhere in the matching stops it for this array only. Results already
				// added to arrayCmp are kept and still attached below.
				logger.error(e.toString(), e);
			}
			
			// The array entry is attached only when it holds at least one result, so the
			// whole-object result stays empty when nothing differs.
			if (!arrayCmp.isEmpty()) {
				results.addNestedResults("siteCollections", arrayCmp);
			}
			long endtime = System.currentTimeMillis();					
				
			logger.debug("array comparison for "+"siteCollections(com.seldelor.comparison.topology.app.sharepoint.SiteCollectionCompare)"+
					" exec time: "+(endtime-starttime));

			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// applicationPool follows the same guarded string pattern as webApplicationURL.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasApplicationPool())
					left = ((SharePointWebApplication)this.getOriginalObject()).getApplicationPool();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasApplicationPool())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getApplicationPool();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("applicationPool", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("applicationPool", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = applicationPool");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("applicationPool", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasName())
					left = ((SharePointWebApplication)this.getOriginalObject()).getName();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasName())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getName();
				// name is compared here as a field in its own right; similarObject also uses it
				// when deciding whether two web applications pair up at all.
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("name", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("name", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = name");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("name", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			// Roles use the same three-case array comparison as siteCollections. RoleCompare
			// handles one-sided elements, and the Role interface is the base type passed to the
			// class-relation lookup.
			long rolesStartTime = System.currentTimeMillis();					
			
			//
			//	array
			//		
			ArrayCompareResults roleArrayCmp = new ArrayCompareResults();
			// This block has its own arrays and its own result holder, but it reuses the
			// compareLeft and compareRight variables from the siteCollections block.
			Object[] leftRoles = null;
			Object[] rightRoles = null;
			try {
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasRoles())
					leftRoles = ((SharePointWebApplication)this.getOriginalObject()).getRoles();
				
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasRoles())
					rightRoles = ((SharePointWebApplication)obj.getOriginalObject()).getRoles();
				
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}	
			
			try {
				if ((leftRoles != null && leftRoles.length != 0) ||
					(rightRoles != null && rightRoles.length != 0)) {
					// A non-empty left array against an empty or null right array makes every role
					// left-only.
					if (leftRoles != null && leftRoles.length != 0 &&
						(rightRoles == null || rightRoles.length == 0)) {
						for (int i = 0; i < leftRoles.length; i++) {
							compareLeft = new RoleCompare((Role)leftRoles[i]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = roles, right missing");
							roleArrayCmp.addNestedResultsLeft(
									new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
					} else if ((rightRoles != null && rightRoles.length != 0) &&
							(leftRoles == null || leftRoles.length == 0)) {
						for (int i =0; i < rightRoles.length; i++) {
							compareRight = new RoleCompare((Role)rightRoles[i]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = roles, left missing");					
							roleArrayCmp.addNestedResultsRight(
									new ObjectCompareResults(null, compareRight.getOriginalObject())) ;
						}
					} else {
						logger.debug("roles(com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare)"+
								"leftArray lengh="+leftRoles.length+"; rightArray length="+rightRoles.length);
						List leftList = CompareUtil.array2List(leftRoles);
						List rightList = CompareUtil.array2List(rightRoles);
						boolean matchFound;					
						// The backward walk keeps the unvisited indices stable while matched roles
						// are removed.
						for (int li=leftList.size()-1; li>=0; li--) {
							matchFound = false;
							Object left = leftList.get(li);
							Class leftActualClass = 
								InterfaceIntrospector.getModelObjectInterface(left);
	
							//	look for match in right obj
							for (int ri=rightList.size()-1; ri>=0; ri--) {
								Object right = rightList.get(ri);
								// Identical roles are removed from both lists without recording
								// anything.
								if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
									//	remove the matched pair so it is not checked again
									leftList.remove(li);
									rightList.remove(ri);
									
									matchFound = true;
	
									break;
								} else {
									logger.trace("(roles"+"same object NOT found.");
									
									Class rightActualClass = 
										InterfaceIntrospector.getModelObjectInterface(right);			
									Map<Integer,String> compareClassInfo = 
										CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.Role");
		
									Set keys = compareClassInfo.keySet();
									Iterator iter = keys.iterator();
									
									//	use the first entry
									Integer compareCase = (Integer)iter.next();
									
									// Only the first entry of the relation map is used. An empty
									// map throws and ends the roles matching through the catch
									// below.
									String compareClassName = compareClassInfo.get(compareCase);
									logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
									
									compareLeft = 
										(ICompare)Class.forName(compareClassName).newInstance();
									// leftRoles[li] is the same element as leftList.get(li),
									// because the left list only loses the entry at the current
									// index.
									compareLeft.setOriginalObject((ModelObject) leftRoles[li]);
									
									compareRight = 
										(ICompare)Class.forName(compareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject) right);
																	
									logger.debug("(roles "+
											"leftGuid="+compareLeft.toString()+
											"; rightGuid="+compareRight.toString());
									
									// A dissimilar role is skipped so the next right role can be
									// tried.
									if (!compareLeft.similarObject(compareRight)) {
										//	not similar, try the next right element
										continue;
									}
									
									logger.debug("****** calling compareObject for attribute "+"roles");
		
									//	compare the 2 similar objects
									ObjectCompareResults r = compareLeft.compareObject(compareRight,
										includeDynamic, includeDeep, refMap);
									
									// A non-empty nested result records the pair. An empty one
									// goes on to the subclass checks.
									if (!r.isEmpty()) {
										//	there're differences, so add nested result to array result
										roleArrayCmp.addNestedResultsMatch(r);
									} else {
										//	do sub class attributes compare
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;
										switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											//	this case already handled
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
											
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//	right is sub class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// Right is the subtype: the wrapper for its actual
											// interface is asked whether it has any field set.
											rightCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = 
												(ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
												roleArrayCmp.addNestedResultsMatch(r);
											} else {
												//	right is sub class type
												//	walk up the right class chain until left class is found
												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													int i=0;
													// Same superinterface climb as for site collections,
													// toward the left interface this time.
													for (i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																//	not yet, keep going until overflow array index
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = 
																	CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = 
																	(ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															if (diff) {
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																roleArrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
		
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//	left is sub class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = 
												(ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
		
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
												roleArrayCmp.addNestedResultsMatch(r);
											} else {
												//	left is sub class type
												//	walk up the left class chain until right class is found
												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// The left role is the subtype, so the climb heads
												// toward the right interface.
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													int i=0;
													for (i=0; i<supers.length; i++) {
														logger.trace("supers["+i+"] name: "+supers[i].getName());
														if (supers[i].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (!rootCls.isAssignableFrom(sClass)) {
																//	not yet, keep going until overflow array index
																if (i==supers.length-1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															} else {
																rightCompareClassName = 
																	CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = 
																	(ICompare)Class.forName(rightCompareClassName).newInstance();
																// The left role, read from leftRoles[li], is bound
																// into the wrapper for the intermediate interface.
																compareLeft.setOriginalObject((ModelObject) leftRoles[li]);
																
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															}
															
															if (diff) {
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																roleArrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
														}
													}
												}
											}
											break;
		
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// Sibling interfaces: the left wrapper is checked
											// first, then the right one, and a set field on either
											// records the class-type entry.
											leftCompareClassName = 
												CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = 
												(ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												r.addNestedResults("Object Class Type", 
													new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));					
												roleArrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = 
													CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = 
													(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
		
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													r.addNestedResults("Object Class Type", 
														new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													roleArrayCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");												
												}
											}
											break;
											
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
		
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
		
										}
									}
		
									//	remove the matched pair so it is not checked again
									logger.debug("("+"roles"+
											"similar object found.  shrinking list");
									// A similar role pair is used up regardless of which case ran.
									leftList.remove(li);
									rightList.remove(ri);
									
									matchFound = true;
									
									break;
								}
							}
							
							//	no match: the element is missing on the right
							if (!matchFound) {		
								// A left role with no partner is recorded as left-only.
								compareLeft = new RoleCompare((Role)leftRoles[li]);
								logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = roles, right missing");
								
								roleArrayCmp.addNestedResultsLeft(
										new ObjectCompareResults(compareLeft.getOriginalObject(),null));
							}
						}
						
						//	elements left over in the right list are missing on the left
						logger.debug("("+"roles"+
								") leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
						// Roles still in the right list had no partner and are recorded as
						// right-only.
						for (int i=rightList.size()-1; i>=0; i--) {
							compareRight = new RoleCompare((Role)rightList.get(i));
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = roles, left missing");					
							roleArrayCmp.addNestedResultsRight(
									new ObjectCompareResults(null, compareRight.getOriginalObject())) ;						
						}
					}
				}
			} catch (Exception e) {
				// A failure stops only the roles matching. Partial results already collected are
				// kept.
				logger.error(e.toString(), e);
			}
			
			// The roles entry is attached only when at least one role result exists.
			if (!roleArrayCmp.isEmpty()) {
				results.addNestedResults("roles", roleArrayCmp);
			}
			long rolesEndTime = System.currentTimeMillis();					
				
			logger.debug("array comparison for "+"roles(com.seldelor.comparison.topology.process.RoleCompare)"+
					" exec time: "+(rolesEndTime-rolesStartTime));

			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasManagedSystemName())
					left = ((SharePointWebApplication)this.getOriginalObject()).getManagedSystemName();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasManagedSystemName())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getManagedSystemName();
				// managedSystemName uses the guarded string pattern.
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("managedSystemName", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("managedSystemName", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = managedSystemName");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("managedSystemName", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	integer
			//
			
			try {
				// For integer fields the has-method alone marks presence, because a primitive
				// cannot be null. Values are boxed only for the result. Example: left flag set to
				// 1 and right unset gives (1, null); both set to 0 records nothing.
				boolean left = 
					((SharePointWebApplication)this.getOriginalObject()).hasBidiFlag();
				boolean right = 
					((SharePointWebApplication)obj.getOriginalObject()).hasBidiFlag();
				
				if (left || right) {
					if (!left && right) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,Integer.valueOf(((SharePointWebApplication)obj.getOriginalObject()).
									getBidiFlag()));
						results.addNestedResults("bidiFlag", r);						
					} else if (left && !right) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(Integer.valueOf(((SharePointWebApplication)this.getOriginalObject()).
									getBidiFlag()),null);
						results.addNestedResults("bidiFlag", r);						
					} else {
						// When both sides are set, the values are compared as primitives with !=.
						if (((SharePointWebApplication)this.getOriginalObject()).
								getBidiFlag() != ((SharePointWebApplication)obj.getOriginalObject()).getBidiFlag()) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = bidiFlag");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(Integer.valueOf(((SharePointWebApplication)this.getOriginalObject()).
										getBidiFlag()),Integer.valueOf(((SharePointWebApplication)obj.getOriginalObject()).
												getBidiFlag()));
							results.addNestedResults("bidiFlag", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// lastModifiedBy has no has-method guard. The getter is read directly, and null
				// stands for absent.
				left = ((SharePointWebApplication)this.getOriginalObject()).
					getLastModifiedBy();
				right = ((SharePointWebApplication)obj.getOriginalObject()).getLastModifiedBy();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("lastModifiedBy", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("lastModifiedBy", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = lastModifiedBy");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("lastModifiedBy", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// description uses the guarded string pattern.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasDescription())
					left = ((SharePointWebApplication)this.getOriginalObject()).getDescription();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasDescription())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getDescription();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("description", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("description", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = description");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("description", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// cmdbSource uses the guarded string pattern.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasCmdbSource())
					left = ((SharePointWebApplication)this.getOriginalObject()).getCmdbSource();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasCmdbSource())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getCmdbSource();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("cmdbSource", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("cmdbSource", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = cmdbSource");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("cmdbSource", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// createdBy, like lastModifiedBy, is read without a has-method, and null means
				// absent.
				left = ((SharePointWebApplication)this.getOriginalObject()).
					getCreatedBy();
				right = ((SharePointWebApplication)obj.getOriginalObject()).getCreatedBy();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("createdBy", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("createdBy", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = createdBy");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("createdBy", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	integer
			//
			
			try {
				// adminState follows the bidiFlag pattern. A value set on one side only is a
				// difference even when it equals the primitive default.
				boolean left = 
					((SharePointWebApplication)this.getOriginalObject()).hasAdminState();
				boolean right = 
					((SharePointWebApplication)obj.getOriginalObject()).hasAdminState();
				
				if (left || right) {
					if (!left && right) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,Integer.valueOf(((SharePointWebApplication)obj.getOriginalObject()).
									getAdminState()));
						results.addNestedResults("adminState", r);						
					} else if (left && !right) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(Integer.valueOf(((SharePointWebApplication)this.getOriginalObject()).
									getAdminState()),null);
						results.addNestedResults("adminState", r);						
					} else {
						if (((SharePointWebApplication)this.getOriginalObject()).
								getAdminState() != ((SharePointWebApplication)obj.getOriginalObject()).getAdminState()) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = adminState");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(Integer.valueOf(((SharePointWebApplication)this.getOriginalObject()).
										getAdminState()),Integer.valueOf(((SharePointWebApplication)obj.getOriginalObject()).
												getAdminState()));
							results.addNestedResults("adminState", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// sourceToken uses the guarded string pattern.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasSourceToken())
					left = ((SharePointWebApplication)this.getOriginalObject()).getSourceToken();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasSourceToken())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getSourceToken();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("sourceToken", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("sourceToken", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = sourceToken");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("sourceToken", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// label uses the guarded string pattern.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasLabel())
					left = ((SharePointWebApplication)this.getOriginalObject()).getLabel();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasLabel())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getLabel();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("label", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("label", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = label");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("label", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
			//
			//	String
			//
			
			try {
				Object left = null;
				Object right = null;
			
				// bidiFormat is the last field compared.
				if (
					((SharePointWebApplication)this.getOriginalObject()).hasBidiFormat())
					left = ((SharePointWebApplication)this.getOriginalObject()).getBidiFormat();
				if (
					((SharePointWebApplication)obj.getOriginalObject()).hasBidiFormat())
					right = ((SharePointWebApplication)obj.getOriginalObject()).getBidiFormat();
				if (left !=null || right != null) {
					if (left == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(null,right);
						results.addNestedResults("bidiFormat", r);						
					} else if (right == null) {
						PrimitiveCompareResults r = 
							new PrimitiveCompareResults(left,null);
						results.addNestedResults("bidiFormat", r);						
					} else {
						if (!left.equals(right)) {
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare - Diff = bidiFormat");
							PrimitiveCompareResults r = 
								new PrimitiveCompareResults(left,right);
							results.addNestedResults("bidiFormat", r);						
						}
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}			
			
		// Returned even when some fields failed and were only logged; callers get no sign of those
		// failures.
		return results;
	}

	/**
	 * Reports whether any field of the wrapped object is set. It checks fields in the same order
	 * compareObject compares them and returns true at the first one found. Arrays count only when
	 * non-empty. Integer fields count whenever their has-method is true, whatever the value.
	 * lastModifiedBy and createdBy count when non-null. An exception is logged and gives false,
	 * because every true result returns at once.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		//	used to determine if a object instance (not class only) has non null attributes set
		boolean foundNotNullAttr = false;

		Object left = null;
		left = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SharePointWebApplication)left);
		
		try {
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasWebApplicationURL()) {
				logger.trace("webApplicationURL="+((SharePointWebApplication)this.getOriginalObject()).
						getWebApplicationURL());
				// Both the has-method and the null check must pass, so a field marked set but
				// holding null does not count.
				if (((SharePointWebApplication)this.
						getOriginalObject()).getWebApplicationURL() != null) {
					foundNotNullAttr = true;
					logger.trace("webApplicationURL is not null");
					return foundNotNullAttr;								
				}
			}
		
			// siteCollections counts only when non-empty.
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasSiteCollections()) {
				logger.trace("siteCollections="+((SharePointWebApplication)this.getOriginalObject()).
						getSiteCollections());
				logger.trace("siteCollections array length="+(((SharePointWebApplication)this.getOriginalObject()).
						getSiteCollections() == null ? "null" : String.valueOf(((SharePointWebApplication)this.getOriginalObject()).getSiteCollections().length)));
				// An empty array counts as unset even when hasSiteCollections is true.
				if (((SharePointWebApplication)this.
						getOriginalObject()).getSiteCollections() != null && 
						((SharePointWebApplication)this.
								getOriginalObject()).getSiteCollections().length != 0) {
					foundNotNullAttr = true;
					logger.trace("siteCollections is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasApplicationPool()) {
				logger.trace("applicationPool="+((SharePointWebApplication)this.getOriginalObject()).
						getApplicationPool());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getApplicationPool() != null) {
					foundNotNullAttr = true;
					logger.trace("applicationPool is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasName()) {
				logger.trace("name="+((SharePointWebApplication)this.getOriginalObject()).
						getName());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;								
				}
			}
		
			// Roles, like site collections, count only when the array is non-null and non-empty.
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasRoles()) {
				logger.trace("roles="+((SharePointWebApplication)this.getOriginalObject()).
						getRoles());
				logger.trace("roles array length="+(((SharePointWebApplication)this.getOriginalObject()).
						getRoles() == null ? "null" : String.valueOf(((SharePointWebApplication)this.getOriginalObject()).getRoles().length)));
				if (((SharePointWebApplication)this.
						getOriginalObject()).getRoles() != null && 
						((SharePointWebApplication)this.
								getOriginalObject()).getRoles().length != 0) {
					foundNotNullAttr = true;
					logger.trace("roles is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasManagedSystemName()) {
				logger.trace("managedSystemName="+((SharePointWebApplication)this.getOriginalObject()).
						getManagedSystemName());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getManagedSystemName() != null) {
					foundNotNullAttr = true;
					logger.trace("managedSystemName is not null");
					return foundNotNullAttr;								
				}
			}
		
			// Only presence matters here, so a set bidiFlag of 0 still counts.
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="+((SharePointWebApplication)this.
						getOriginalObject()).getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;								
			}
		
			// No has-method is consulted for lastModifiedBy; any non-null value counts.
			logger.trace("lastModifiedBy="+((SharePointWebApplication)this.
					getOriginalObject()).getLastModifiedBy());
			if (((SharePointWebApplication)this.
					getOriginalObject()).getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;								
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasDescription()) {
				logger.trace("description="+((SharePointWebApplication)this.getOriginalObject()).
						getDescription());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="+((SharePointWebApplication)this.getOriginalObject()).
						getCmdbSource());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;								
				}
			}
		
			logger.trace("createdBy="+((SharePointWebApplication)this.
					getOriginalObject()).getCreatedBy());
			// createdBy is checked by null alone, like lastModifiedBy.
			if (((SharePointWebApplication)this.
					getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;								
			}
		
			// adminState counts on presence alone, whatever its value.
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="+((SharePointWebApplication)this.
						getOriginalObject()).getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;								
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="+((SharePointWebApplication)this.getOriginalObject()).
						getSourceToken());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasLabel()) {
				logger.trace("label="+((SharePointWebApplication)this.getOriginalObject()).
						getLabel());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;								
				}
			}
		
			if (
				((SharePointWebApplication)this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="+((SharePointWebApplication)this.getOriginalObject()).
						getBidiFormat());
				if (((SharePointWebApplication)this.
						getOriginalObject()).getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;								
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		
		// false here means every field was unset, null or empty, or an exception cut the checks
		// short.
		return foundNotNullAttr;
	}
}
