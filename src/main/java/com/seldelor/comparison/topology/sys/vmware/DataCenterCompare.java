/*
 * Compares two DataCenter model objects and builds a tree of ObjectCompareResults that holds only
 * the attributes where they differ. compareObject runs one pairing routine over each of the four
 * array attributes (data stores, clusters, systems, roles) and a presence-then-equality check over
 * each scalar attribute, adding an entry under the attribute's name for every difference it finds.
 * Array elements are paired first by CompareUtil.isSameObject and otherwise by a comparer class
 * that CompareUtil names: that comparer's similarObject picks partners, and its compareObject
 * recurses with the same TwoDimensionalMap, so a pair already visited returns at once instead of
 * looping. The type cases in the pairing routine call hasNotNullAttr to decide when two
 * equal-content elements of different interface types still count as a difference. equals,
 * hashCode and toString all work from the wrapped object's guid.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.RoleCompare;
import com.seldelor.comparison.topology.sys.ComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compares one DataCenter, held as the left side, against the DataCenter held by another comparer.
 * compareObject builds its own nested comparers by class name, using Class.newInstance followed by
 * setOriginalObject. That makes the public no-argument constructor plus the setter a construction
 * route in its own right, alongside the one-argument constructor, and both routes must keep
 * working.
 */
public class DataCenterCompare extends ICompare  {

	/**
	 * Shared by all instances. compareObject logs each difference it finds at debug level,
	 * candidate pairing at trace and debug, and swallowed exceptions at error. hasNotNullAttr logs
	 * every attribute it inspects at trace.
	 */
	private static Logger logger = LogFactory
			.getLogger(DataCenterCompare.class);

	/**
	 * The left-hand DataCenter. Every method casts getOriginalObject() back to DataCenter, so this
	 * field must hold a DataCenter, or null before setup, for those casts to succeed.
	 */
	private DataCenter originalObject = null;

	/**
	 * Binds the comparer to its left-hand object at construction. The array routines in
	 * compareObject use the element-type counterparts of this constructor to wrap elements that
	 * appear on only one side.
	 */
	public DataCenterCompare(DataCenter obj) {
		originalObject = obj;
	}

	/**
	 * Leaves the wrapped object null. setOriginalObject must be called before similarObject,
	 * compareObject or hasNotNullAttr, because each of them dereferences the wrapped DataCenter.
	 */
	public DataCenterCompare() {
		super();
	}

	/**
	 * Accepts the generic ModelObject that ICompare requires and narrows it at once. Passing any
	 * other model type fails here with a ClassCastException, instead of failing later inside a
	 * comparison; null passes through unchanged.
	 */
	public void setOriginalObject(ModelObject obj) {
		originalObject = (DataCenter) obj;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two comparers are equal when their wrapped objects carry equal guids, whichever comparer
	 * class wraps the other object. Any failure counts as unequal. A non-ICompare argument fails
	 * the cast, and a null argument, a null wrapped object or a null guid throws
	 * NullPointerException; each of these lands in the catch and yields false.
	 */
	public boolean equals(Object obj) {
		try {
			ICompare objToBeCompared = (ICompare) obj;
			ModelObject ori1 = getOriginalObject();
			ModelObject ori2 = objToBeCompared.getOriginalObject();
			return ori1.getGuid().equals(ori2.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Hashes the guid so that comparers equal by guid hash alike. When the wrapped object is null,
	 * or its guid is null, the call throws inside the try and falls back to identity hashing.
	 */
	public int hashCode() {
		try {
			ModelObject ori = getOriginalObject();
			return ori.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Builds the comparer's class name followed by the guid. compareObject prints this for both
	 * sides of a candidate pair in its debug lines. Only a null wrapped object triggers the
	 * fallback to Object.toString; a null guid simply prints as null.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Decides whether two data centers stand for the same thing. They are similar only when a name
	 * is present on both sides and the two names are equal by equals. For example, "dc1" against
	 * "dc1" gives true, "dc1" against "dc2" gives false, and a missing name on either side gives
	 * false. A null argument, a null wrapped object or a right side that is not a DataCenter
	 * returns false before any name is read.
	 */
	public boolean similarObject(ICompare objToBeCompared) {
		if (objToBeCompared == null || getOriginalObject() == null || !(objToBeCompared.getOriginalObject() instanceof DataCenter))
			return false;
		boolean notSimilar = false;
		if (notSimilar == false) {
			try {
				Object thisAttr = null;
				Object thatAttr = null;
				// An unset name is left as null here, and the check below treats null on either
				// side as not similar.
				if (((DataCenter) getOriginalObject()).hasName()) {
					thisAttr = ((DataCenter) getOriginalObject()).getName();
				}
				if (((DataCenter) objToBeCompared.getOriginalObject()).hasName()) {
					thatAttr = ((DataCenter) objToBeCompared
							.getOriginalObject()).getName();
				}
				// Both names present: only a mismatch marks the pair as not similar. Either name
				// absent: the else branch marks it not similar as well.
				if ((thisAttr != null) && thatAttr != null) {
					if (!thisAttr.equals(thatAttr)) {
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
	 * Entry point for a top-level comparison. It starts an empty TwoDimensionalMap of already
	 * visited comparer pairs and delegates to the four-argument form, which passes that same map
	 * down to every nested comparison.
	 */
	public ObjectCompareResults compareObject(ICompare objToBeCompared,
			boolean boolincludeDynamic, boolean includeDeep) {
		return compareObject(objToBeCompared, boolincludeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	/**
	 * Builds the difference tree for this pair. Array attributes are compared in the order
	 * dataStores, clusters, systems and roles, with name compared between systems and roles,
	 * followed by the remaining scalar attributes. Each attribute is added under its own key only
	 * when it differs. Every attribute sits in its own try block, so an exception in one is logged
	 * and the remaining attributes are still compared. The result holds the two wrapped objects
	 * plus one nested entry per differing attribute.
	 */
	public ObjectCompareResults compareObject(ICompare objToBeCompared,
			boolean boolincludeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {

		// Both model interfaces are resolved here only for the debug line below. The pairing
		// routines resolve element interfaces separately, once per element.
		ModelObject obj1 = getOriginalObject();
		ModelObject obj2 = objToBeCompared.getOriginalObject();
		String actualClassName1 = InterfaceIntrospector.getModelObjectInterface(obj1).getName();
		String actualClassName2 = InterfaceIntrospector.getModelObjectInterface(obj2).getName();

		try {
			logger.debug("****** compareObject called for this object "
					+ actualClassName1 + " of guid " + obj1.getGuid()
					+ "  and that object " + actualClassName2 + " of guid "
					+ obj2.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// check to see if we have compared this pair already
		if (refMap.get(this, objToBeCompared) != null) {
			// A hit returns a new result holding just the two objects, not the stored result. A
			// pair reached again through a reference cycle therefore adds nothing more, and the
			// recursion ends.
			logger.debug("this " + this + " and o " + objToBeCompared
					+ " have been compared already");
			return new ObjectCompareResults(getOriginalObject(),
					objToBeCompared.getOriginalObject());
		}

		// The result is registered in refMap before any attribute is compared. A nested comparison
		// that leads back to this same pair then hits the check above instead of recursing again.
		ObjectCompareResults diffResults = new ObjectCompareResults(
				getOriginalObject(), ((DataCenterCompare) objToBeCompared).getOriginalObject());
		refMap.put(this, objToBeCompared, diffResults);

		DataCenterCompare thatObj = null;
		try {
			thatObj = (DataCenterCompare) objToBeCompared;
		} catch (Exception e) {
			return diffResults; // if the class is not the same, status is
									// diff already. so just return
		}

		// ************ check array object
		long startTime = System.currentTimeMillis();
		// dataStores. Per-element outcomes are collected here. Elements present only on the left
		// go in through addNestedResultsLeft, elements present only on the right through
		// addNestedResultsRight, and paired elements through addNestedResultsMatch.
		ArrayCompareResults dataStoresComparisonResults = new ArrayCompareResults();
		Object[] thisArray = null;
		Object[] otherArray = null;
		try {
			// Each array is read only when its has-flag is set. An unset attribute stays null, and
			// the branches below treat null the same as an empty array.
			if (((DataCenter) getOriginalObject()).hasDataStores()) {
				thisArray = ((DataCenter) getOriginalObject()).getDataStores();
			}
			if (((DataCenter) thatObj.getOriginalObject()).hasDataStores()) {
				otherArray = ((DataCenter) thatObj.getOriginalObject())
						.getDataStores();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare nestedCompareObj1 = null;
			ICompare nestedCompareObj2 = null;

			// Chooses among four cases by emptiness. Left only non-empty: every left element is
			// reported as missing on the right. Both empty: nothing is recorded. Right only
			// non-empty: every right element is reported as missing on the left. Both non-empty:
			// the pairing routine runs. For example, two left data stores against none gives two
			// left-only entries and no comparison of content.
			if ((thisArray != null && thisArray.length != 0)
					|| (otherArray != null && otherArray.length != 0)) {
				if ((thisArray != null && thisArray.length != 0)
						&& (otherArray == null || otherArray.length == 0)) {
					for (int i = 0; i < thisArray.length; i++) {
						// Each element is cast to VMWareDataStore. An element of another type
						// throws ClassCastException; the catch at the end of this block logs it,
						// keeps the entries already added and skips the rest of this attribute.
						nestedCompareObj1 = new VMWareDataStoreCompare(
								(VMWareDataStore) thisArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = dataStores, right missing");
						dataStoresComparisonResults
								.addNestedResultsLeft(new ObjectCompareResults(
										nestedCompareObj1
												.getOriginalObject(), null));
					}
				} else if ((otherArray == null || otherArray.length == 0)
						&& (thisArray == null || thisArray.length == 0)) {
					// don't need to do anything
					;
				} else if ((thisArray == null || thisArray.length == 0)
						&& ((otherArray != null)
								&& otherArray.length != 0)) {
					for (int i = 0; i < otherArray.length; i++) {
						nestedCompareObj2 = new VMWareDataStoreCompare(
								(VMWareDataStore) otherArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = dataStores, left missing");
						dataStoresComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				} else {
					logger.debug("dataStores(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)"
							+ "leftArray lengh=" + thisArray.length
							+ "; rightArray length=" + otherArray.length);
					// Pairing works on lists so that matched elements can be removed as they are
					// consumed. Whatever remains in otherList after the outer loop is the set of
					// right elements that found no partner.
					List thisList = CompareUtil.array2List(thisArray);
					List otherList = CompareUtil.array2List(otherArray);
					// Both loops run from the last index down. Removing the element at j or k then
					// only shifts entries that have already been visited, so the next smaller
					// index still names an unvisited element.
					for (int j = thisList.size() - 1; j >= 0; j--) {
						boolean found = false;
						Object left = thisList.get(j);
						// Resolved once per left element and reused against every right candidate
						// when CompareUtil chooses the comparer class.
						Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int k = otherList.size() - 1; k >= 0; k--) {
							Object right = otherList.get(k);
							// An exact match by CompareUtil.isSameObject consumes both elements
							// and records nothing for the pair. This test runs before any comparer
							// is built, so such pairs cost no reflective work.
							if (CompareUtil.isSameObject(
									(ModelObject) left,
									(ModelObject) right)) {
								// todo: estimate compare costs
								thisList.remove(j);
								otherList.remove(k);
								found = true;
								break;
							} else {
								logger.trace("(dataStoressame object NOT found.");
								// todo: first check whether this object and
								// other object have same type
								Class otherActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// Given both interfaces and the declared element type name,
								// CompareUtil returns a map. The code takes the first key the
								// key-set iterator yields as the case code for the switch below,
								// and the value under that key as the comparer class name. An
								// empty map would make iter.next() throw NoSuchElementException,
								// which ends this attribute in the catch.
								Map compareClassMap = CompareUtil.getCompareClassInfo(
										thisActualClass, otherActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore");
								Set keys = compareClassMap.keySet();
								Iterator iter = keys.iterator();
								Integer caseInteger = (Integer) iter.next();
								String compareClassName = (String) compareClassMap.get(caseInteger);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ caseInteger);

								// Both sides get a fresh comparer of the same reflectively loaded
								// class, so similarObject and compareObject apply one set of rules
								// to the pair. The class needs a public no-argument constructor; a
								// load or instantiation failure is caught at the end of the block.
								nestedCompareObj1 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj1
										.setOriginalObject((ModelObject) thisArray[j]);
								nestedCompareObj2 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj2
										.setOriginalObject((ModelObject) right);
								logger.debug("(dataStores leftGuid="
										+ nestedCompareObj1
												.toString() + "; rightGuid="
										+ nestedCompareObj2.toString());
								// A pair that is not similar is skipped, and the next right
								// candidate is tried. If no candidate is similar, found stays
								// false and the left element is reported below as missing on the
								// right.
								if (!nestedCompareObj1
										.similarObject(nestedCompareObj2)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute dataStores");
									// Recurses with the shared refMap and the caller's flags. A
									// non-empty result means the two similar elements differ in
									// content, and it is recorded as a matched pair.
									ObjectCompareResults nestedCompareResults = nestedCompareObj1
											.compareObject(nestedCompareObj2,
													boolincludeDynamic,
													includeDeep, refMap);
									if (!nestedCompareResults.isEmpty()) {
										dataStoresComparisonResults
												.addNestedResultsMatch(nestedCompareResults);
									} else {
										// need to check the case that left and
										// right save same value but with
										// different class type
										boolean bl = false;
										// An empty result means no content difference under the
										// chosen comparer, yet the two elements may still be of
										// different interface types. The case code from
										// CompareUtil decides whether that type difference is
										// reported. When it is, an "Object Class Type" entry
										// naming both interfaces is added to nestedCompareResults,
										// which is then recorded as a match.
										switch (caseInteger) {
										case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
											// this case should have been
											// handled previously
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// Same interface on both sides and no content difference:
										// nothing is recorded. The pair is still removed from both
										// lists after the switch.
										case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
											// do nothing since the two
											// objects have same content
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ thisActualClass.getName()
													+ "; right:"
													+ otherActualClass
															.getName() + ")");
											break;

										// The left element's interface is the more general one. A
										// comparer for the right element's own interface asks
										// whether the right element has any attribute set. If it
										// has, the pair is recorded with an "Object Class Type"
										// entry naming both interfaces.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												dataStoresComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												// Otherwise the code climbs the right element's
												// super-interfaces toward the left interface.
												// Example: right is C, C extends B, B extends A, and
												// left is A. First pass: B is not A, sClass becomes
												// B, and A is assignable from B, so a comparer for B
												// checks the right element. If that finds nothing
												// set, the next pass reads B's interfaces, meets A
												// itself, logs a warning and stops.
												int ii = 0;
												Class sClass = otherActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(thisActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														// Meeting the left interface itself ends the climb
														// with a warning and no type entry. The break leaves
														// the for loop, and continueToCheck ends the while
														// loop.
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															// The climb continues from this super-interface on
															// the next pass of the while loop. When a level has
															// several super-interfaces, the last one assigned in
															// this pass becomes the next starting point.
															sClass = supers[ii];
														}
														// Only super-interfaces that still extend the left
														// interface get checked. Each is checked with a
														// comparer looked up by that interface's name and
														// bound to the right element.
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj2 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj2
																	.setOriginalObject((ModelObject) right);
															bl = nestedCompareObj2
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														// As soon as any checked level reports a set
														// attribute, the type entry is added, the matched
														// pair is recorded and both loops end.
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															dataStoresComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											/*                                  end sub super class attr check */
											break;

										// Mirror image of the previous case: here the right
										// interface is the more general one. The left element is
										// checked with a comparer for its own interface. Failing
										// that, the left element's super-interfaces are climbed
										// toward the right interface in the same way.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												dataStoresComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = thisActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(otherActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														// Meeting the right interface itself ends the climb
														// without a type entry, just as in the left-is-super
														// case.
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														// Intermediate interfaces that still extend the
														// right interface are checked against the left
														// element, using a comparer named for that
														// interface.
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj1 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj1
																	.setOriginalObject((ModelObject) thisArray[j]);
															bl = nestedCompareObj1
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															dataStoresComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											break;

										// Neither interface extends the other. The left element is
										// checked with its own comparer first, then the right
										// element with its own. The first side with a set
										// attribute produces the "Object Class Type" entry. If
										// neither side has one, only a warning is logged.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left.
											firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												dataStoresComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												// This break leaves the switch, not the candidate
												// loop. The list shrinking after the switch
												// therefore still runs for this pair.
												break;
											}
											// right.
											secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												dataStoresComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											if (bl == false) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ thisActualClass
																.getName()
														+ "; right:"
														+ otherActualClass
																.getName()
														+ ")");
											}
											break;
										}
									}
									// Whatever the switch decided, a similar pair is consumed:
									// both elements are removed, and the search for this left
									// element ends.
									logger.debug("(dataStoressimilar object found.  shrinking list");
									// shrink lists - todo: estimate shrink costs
									thisList.remove(j);
									otherList.remove(k);
									found = true;
									break;
								}
							}
						}
						// No right candidate was identical or similar, so the left element is
						// reported as present only on the left.
						if (!found) {
							// compare null
							nestedCompareObj1 = new VMWareDataStoreCompare(
									(VMWareDataStore) thisArray[j]);

							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = dataStores, right missing");
							dataStoresComparisonResults
									.addNestedResultsLeft(new ObjectCompareResults(
											nestedCompareObj1
													.getOriginalObject(),
											null));
						}
					}
					logger.debug("(dataStores) leftList lengh="
							+ thisList.size() + "; rightList length="
							+ otherList.size());
					// Right elements never consumed during pairing have no left partner and are
					// reported as present only on the right. Example: left [A, B], right [B', C],
					// with B similar to B'. B is recorded as a matched pair only if it differs, A
					// becomes a left-only entry and C a right-only entry.
					for (int l = otherList.size() - 1; l >= 0; l--) {
						nestedCompareObj2 = new VMWareDataStoreCompare(
								(VMWareDataStore) otherList.get(l));

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = dataStores, left missing");
						dataStoresComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// The attribute key appears in the result only when at least one entry was recorded, so
		// equal data stores leave no trace in diffResults.
		if (!dataStoresComparisonResults.isEmpty()) {
			diffResults.addNestedResults("dataStores",
					dataStoresComparisonResults);
		}
		// Elapsed milliseconds for this attribute feed only the debug log; they do not affect the
		// result.
		long endTime = System.currentTimeMillis();
		logger.debug("array comparison for dataStores(com.seldelor.comparison.topology.sys.vmware.VMWareDataStoreCompare) exec time: "
				+ (endTime - startTime));
		// ************ END: check array object

		// ************ check array object
		startTime = System.currentTimeMillis();
		// clusters. This block uses the same pairing routine as dataStores. Elements are cast to
		// VMWareCluster, one-sided entries are built through VMWareClusterCompare, and
		// VMWareCluster is the declared element type passed to CompareUtil.
		ArrayCompareResults clustersComparisonResults = new ArrayCompareResults();
		// Both arrays are reset here. Without the reset, data-store arrays from the previous block
		// would carry over into this one whenever a side has no clusters.
		thisArray = null;
		otherArray = null;
		try {
			if (((DataCenter) this.getOriginalObject()).hasClusters()) {
				thisArray = ((DataCenter) this.getOriginalObject())
						.getClusters();
			}
			if (((DataCenter) thatObj.getOriginalObject()).hasClusters()) {
				otherArray = ((DataCenter) thatObj.getOriginalObject())
						.getClusters();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare nestedCompareObj1 = null;
			ICompare nestedCompareObj2 = null;

			// Same four-way split on emptiness. When only one side has clusters, every one of them
			// is reported as missing on the other side, with no pairing.
			if ((thisArray != null && thisArray.length != 0)
					|| (otherArray != null && otherArray.length != 0)) {
				if ((thisArray != null && thisArray.length != 0)
						&& (otherArray == null || otherArray.length == 0)) {
					for (int i = 0; i < thisArray.length; i++) {
						nestedCompareObj1 = new VMWareClusterCompare(
								(VMWareCluster) thisArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = clusters, right missing");
						clustersComparisonResults
								.addNestedResultsLeft(new ObjectCompareResults(
										nestedCompareObj1
												.getOriginalObject(), null));
					}
				} else if ((otherArray == null || otherArray.length == 0)
						&& (thisArray == null || thisArray.length == 0)) {
					// don't need to do anything
					;
				} else if ((thisArray == null || thisArray.length == 0)
						&& ((otherArray != null)
								&& otherArray.length != 0)) {
					for (int i = 0; i < otherArray.length; i++) {
						nestedCompareObj2 = new VMWareClusterCompare(
								(VMWareCluster) otherArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = clusters, left missing");
						clustersComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				} else {
					logger.debug("clusters(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)"
							+ "leftArray lengh=" + thisArray.length
							+ "; rightArray length=" + otherArray.length);
					List thisList = CompareUtil.array2List(thisArray);
					List otherList = CompareUtil.array2List(otherArray);
					// Backward iteration keeps indices valid while matched clusters are removed
					// from both lists.
					for (int j = thisList.size() - 1; j >= 0; j--) {
						boolean found = false;
						Object left = thisList.get(j);
						Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int k = otherList.size() - 1; k >= 0; k--) {
							Object right = otherList.get(k);
							// Clusters that CompareUtil treats as the same object are dropped from
							// both lists without any recorded entry.
							if (CompareUtil.isSameObject(
									(ModelObject) left,
									(ModelObject) right)) {
								// todo: estimate compare costs
								thisList.remove(j);
								otherList.remove(k);
								found = true;
								break;
							} else {
								logger.trace("(clusterssame object NOT found.");
								// todo: first check whether this object and
								// other object have same type
								Class otherActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// The case code and comparer class for each candidate pair come
								// from CompareUtil, based on the two cluster interfaces.
								Map compareClassMap = CompareUtil.getCompareClassInfo(
										thisActualClass, otherActualClass,
										"com.seldelor.platform.model.topology.sys.vmware.VMWareCluster");
								Set keys = compareClassMap.keySet();
								Iterator iter = keys.iterator();
								Integer caseInteger = (Integer) iter.next();
								String compareClassName = (String) compareClassMap.get(caseInteger);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ caseInteger);

								nestedCompareObj1 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj1
										.setOriginalObject((ModelObject) thisArray[j]);
								nestedCompareObj2 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj2
										.setOriginalObject((ModelObject) right);
								logger.debug("(clusters leftGuid="
										+ nestedCompareObj1
												.toString() + "; rightGuid="
										+ nestedCompareObj2.toString());
								// Only clusters that the loaded comparer calls similar are
								// compared in depth. Other candidates are passed over for this
								// left cluster.
								if (!nestedCompareObj1
										.similarObject(nestedCompareObj2)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute clusters");
									ObjectCompareResults nestedCompareResults = nestedCompareObj1
											.compareObject(nestedCompareObj2,
													boolincludeDynamic,
													includeDeep, refMap);
									if (!nestedCompareResults.isEmpty()) {
										clustersComparisonResults
												.addNestedResultsMatch(nestedCompareResults);
									} else {
										// need to check the case that left and
										// right save same value but with
										// different class type
										boolean bl = false;
										// Clusters with equal content but different interface
										// types follow the same case rules as data stores. An
										// "Object Class Type" entry is added only when the subtype
										// side, or for siblings either side, has some attribute
										// set.
										switch (caseInteger) {
										case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
											// this case should have been
											// handled previously
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
											// do nothing since the two
											// objects have same content
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ thisActualClass
															.getName()
													+ "; right:"
													+ otherActualClass
															.getName()
													+ ")");
											break;

										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												clustersComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = otherActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(thisActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj2 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj2
																	.setOriginalObject((ModelObject) right);
															bl = nestedCompareObj2
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															clustersComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											/*                                  end sub super class attr check */
											break;

										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												clustersComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = thisActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(otherActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj1 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj1
																	.setOriginalObject((ModelObject) thisArray[j]);
															bl = nestedCompareObj1
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															clustersComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											break;

										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left.
											firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												clustersComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											// right.
											secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												clustersComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											if (bl == false) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ thisActualClass
																.getName()
														+ "; right:"
														+ otherActualClass
																.getName()
														+ ")");
											}
											break;
										}
									}
									// A similar cluster pair leaves both lists whether or not any
									// difference was recorded for it.
									logger.debug("(clusterssimilar object found.  shrinking list");
									// shrink lists - todo: estimate shrink costs
									thisList.remove(j);
									otherList.remove(k);
									found = true;
									break;
								}
							}
						}
						// A left cluster with no similar partner becomes a left-only entry.
						if (!found) {
							// compare null
							nestedCompareObj1 = new VMWareClusterCompare(
									(VMWareCluster) thisArray[j]);

							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = clusters, right missing");
							clustersComparisonResults
									.addNestedResultsLeft(new ObjectCompareResults(
											nestedCompareObj1
													.getOriginalObject(),
											null));
						}
					}
					logger.debug("(clusters) leftList lengh="
							+ thisList.size() + "; rightList length="
							+ otherList.size());
					// Clusters still left in otherList become right-only entries.
					for (int l = otherList.size() - 1; l >= 0; l--) {
						nestedCompareObj2 = new VMWareClusterCompare(
								(VMWareCluster) otherList.get(l));

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = clusters, left missing");
						clustersComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			// An exception in the cluster pairing abandons only this attribute; the following
			// attributes are still compared.
			logger.error(e.toString(),e);
		}
		// clusters is attached only when some entry was recorded.
		if (!clustersComparisonResults.isEmpty()) {
			diffResults.addNestedResults("clusters",
					clustersComparisonResults);
		}
		endTime = System.currentTimeMillis();
		logger.debug("array comparison for clusters(com.seldelor.comparison.topology.sys.vmware.VMWareClusterCompare) exec time: "
				+ (endTime - startTime));
		// ************ END: check array object

		// ************ check array object
		startTime = System.currentTimeMillis();
		// systems. This block uses the same pairing routine with ComputerSystem elements and
		// ComputerSystemCompare for one-sided entries. Because the declared type is
		// ComputerSystem, elements may be of different ComputerSystem subtypes, which is where the
		// class-type cases in the switch matter.
		ArrayCompareResults systemsComparisonResults = new ArrayCompareResults();
		// Reset so that clusters from the previous block cannot stand in for systems.
		thisArray = null;
		otherArray = null;
		try {
			if (((DataCenter) this.getOriginalObject()).hasSystems()) {
				thisArray = ((DataCenter) this.getOriginalObject())
						.getSystems();
			}
			if (((DataCenter) thatObj.getOriginalObject()).hasSystems()) {
				otherArray = ((DataCenter) thatObj.getOriginalObject())
						.getSystems();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare nestedCompareObj1 = null;
			ICompare nestedCompareObj2 = null;

			// One-sided system arrays are reported element by element as missing on the other
			// side; only two non-empty arrays go through pairing.
			if ((thisArray != null && thisArray.length != 0)
					|| (otherArray != null && otherArray.length != 0)) {
				if ((thisArray != null && thisArray.length != 0)
						&& (otherArray == null || otherArray.length == 0)) {
					for (int i = 0; i < thisArray.length; i++) {
						// Each element is cast to ComputerSystem; a failed cast ends this
						// attribute in the catch below.
						nestedCompareObj1 = new ComputerSystemCompare(
								(ComputerSystem) thisArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = systems, right missing");
						systemsComparisonResults
								.addNestedResultsLeft(new ObjectCompareResults(
										nestedCompareObj1
												.getOriginalObject(), null));
					}
				} else if ((otherArray == null || otherArray.length == 0)
						&& (thisArray == null || thisArray.length == 0)) {
					// don't need to do anything
					;
				} else if ((thisArray == null || thisArray.length == 0)
						&& ((otherArray != null)
								&& otherArray.length != 0)) {
					for (int i = 0; i < otherArray.length; i++) {
						nestedCompareObj2 = new ComputerSystemCompare(
								(ComputerSystem) otherArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = systems, left missing");
						systemsComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				} else {
					logger.debug("systems(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)"
							+ "leftArray lengh=" + thisArray.length
							+ "; rightArray length=" + otherArray.length);
					List thisList = CompareUtil.array2List(thisArray);
					List otherList = CompareUtil.array2List(otherArray);
					// The outer loop walks left systems from the end, matching each against the
					// remaining right systems, also from the end.
					for (int j = thisList.size() - 1; j >= 0; j--) {
						boolean found = false;
						Object left = thisList.get(j);
						Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int k = otherList.size() - 1; k >= 0; k--) {
							Object right = otherList.get(k);
							if (CompareUtil.isSameObject(
									(ModelObject) left,
									(ModelObject) right)) {
								// todo: estimate compare costs
								thisList.remove(j);
								otherList.remove(k);
								found = true;
								break;
							} else {
								logger.trace("(systemssame object NOT found.");
								// todo: first check whether this object and
								// other object have same type
								Class otherActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// CompareUtil is given ComputerSystem as the declared type and
								// chooses a comparer class and case code for each candidate pair
								// of system interfaces.
								Map compareClassMap = CompareUtil.getCompareClassInfo(
										thisActualClass, otherActualClass,
										"com.seldelor.platform.model.topology.sys.ComputerSystem");
								Set keys = compareClassMap.keySet();
								Iterator iter = keys.iterator();
								Integer caseInteger = (Integer) iter.next();
								String compareClassName = (String) compareClassMap.get(caseInteger);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ caseInteger);

								nestedCompareObj1 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj1
										.setOriginalObject((ModelObject) thisArray[j]);
								nestedCompareObj2 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj2
										.setOriginalObject((ModelObject) right);
								logger.debug("(systems leftGuid="
										+ nestedCompareObj1
												.toString() + "; rightGuid="
										+ nestedCompareObj2.toString());
								// Dissimilar systems are skipped. A left system whose every
								// candidate is dissimilar ends up as a left-only entry.
								if (!nestedCompareObj1
										.similarObject(nestedCompareObj2)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute systems");
									// The nested comparison of two similar systems shares refMap,
									// so systems reached here and again elsewhere in the graph are
									// compared only once.
									ObjectCompareResults nestedCompareResults = nestedCompareObj1
											.compareObject(nestedCompareObj2,
													boolincludeDynamic,
													includeDeep, refMap);
									if (!nestedCompareResults.isEmpty()) {
										systemsComparisonResults
												.addNestedResultsMatch(nestedCompareResults);
									} else {
										// need to check the case that left and
										// right save same value but with
										// different class type
										boolean bl = false;
										// Equal-content systems of different interface types
										// follow the same case rules as the other arrays.
										switch (caseInteger) {
										case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
											// this case should have been
											// handled previously
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
											// do nothing since the two
											// objects have same content
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ thisActualClass
															.getName()
													+ "; right:"
													+ otherActualClass
															.getName()
													+ ")");
											break;

										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												systemsComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = otherActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(thisActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj2 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj2
																	.setOriginalObject((ModelObject) right);
															bl = nestedCompareObj2
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															systemsComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											/*                                  end sub super class attr check */
											break;

										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												systemsComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = thisActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(otherActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj1 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj1
																	.setOriginalObject((ModelObject) thisArray[j]);
															bl = nestedCompareObj1
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															systemsComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											break;

										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left.
											firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												systemsComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											// right.
											secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												systemsComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											if (bl == false) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ thisActualClass
																.getName()
														+ "; right:"
														+ otherActualClass
																.getName()
														+ ")");
											}
											break;
										}
									}
									// A similar system pair leaves both lists whether or not any
									// difference was recorded for it.
									logger.debug("(systemssimilar object found.  shrinking list");
									// shrink lists - todo: estimate shrink costs
									thisList.remove(j);
									otherList.remove(k);
									found = true;
									break;
								}
							}
						}
						// A left system with no similar partner becomes a left-only entry.
						if (!found) {
							// compare null
							nestedCompareObj1 = new ComputerSystemCompare(
									(ComputerSystem) thisArray[j]);

							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = systems, right missing");
							systemsComparisonResults
									.addNestedResultsLeft(new ObjectCompareResults(
											nestedCompareObj1
													.getOriginalObject(),
											null));
						}
					}
					logger.debug("(systems) leftList lengh="
							+ thisList.size() + "; rightList length="
							+ otherList.size());
					// Systems still left in otherList become right-only entries.
					for (int l = otherList.size() - 1; l >= 0; l--) {
						nestedCompareObj2 = new ComputerSystemCompare(
								(ComputerSystem) otherList.get(l));

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = systems, left missing");
						systemsComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// systems is attached only when some entry was recorded.
		if (!systemsComparisonResults.isEmpty()) {
			diffResults.addNestedResults("systems",
					systemsComparisonResults);
		}
		endTime = System.currentTimeMillis();
		logger.debug("array comparison for systems(com.seldelor.comparison.topology.sys.ComputerSystemCompare) exec time: "
				+ (endTime - startTime));
		// ************ END: check array object

		try {
			// name. Scalar attributes share one rule. Present on only one side gives an entry with
			// null on the missing side. Present on both and unequal by equals gives an entry with
			// both values. Absent on both, or equal, gives nothing. Example: "dc1" against an
			// unset name gives ("dc1", null).
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject()).hasName()) {
				thisAttr = ((DataCenter) getOriginalObject()).getName();
			}
			if (((DataCenter) thatObj.getOriginalObject()).hasName()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getName();
			}
			// Reached when at least one side has a name; when neither side has one, nothing is
			// recorded.
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("name",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("name",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = name");
						diffResults.addNestedResults("name",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// ************ check array object
		startTime = System.currentTimeMillis();
		// roles. This block uses the same pairing routine with Role elements and RoleCompare for
		// one-sided entries, passing Role as the declared type to CompareUtil.
		ArrayCompareResults rolesComparisonResults = new ArrayCompareResults();
		// Reset so that systems from the previous block cannot stand in for roles.
		thisArray = null;
		otherArray = null;
		try {
			if (((DataCenter) this.getOriginalObject()).hasRoles()) {
				thisArray = ((DataCenter) this.getOriginalObject())
						.getRoles();
			}
			if (((DataCenter) thatObj.getOriginalObject()).hasRoles()) {
				otherArray = ((DataCenter) thatObj.getOriginalObject())
						.getRoles();
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		try {
			ICompare nestedCompareObj1 = null;
			ICompare nestedCompareObj2 = null;

			// Same four-way split on emptiness as the other array attributes.
			if ((thisArray != null && thisArray.length != 0)
					|| (otherArray != null && otherArray.length != 0)) {
				if ((thisArray != null && thisArray.length != 0)
						&& (otherArray == null || otherArray.length == 0)) {
					for (int i = 0; i < thisArray.length; i++) {
						nestedCompareObj1 = new RoleCompare(
								(Role) thisArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = roles, right missing");
						rolesComparisonResults
								.addNestedResultsLeft(new ObjectCompareResults(
										nestedCompareObj1
												.getOriginalObject(), null));
					}
				} else if ((otherArray == null || otherArray.length == 0)
						&& (thisArray == null || thisArray.length == 0)) {
					// don't need to do anything
					;
				} else if ((thisArray == null || thisArray.length == 0)
						&& ((otherArray != null)
								&& otherArray.length != 0)) {
					for (int i = 0; i < otherArray.length; i++) {
						nestedCompareObj2 = new RoleCompare(
								(Role) otherArray[i]);

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = roles, left missing");
						rolesComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				} else {
					logger.debug("roles(com.seldelor.comparison.topology.sys.vmware.DataCenterCompare)"
							+ "leftArray lengh=" + thisArray.length
							+ "; rightArray length=" + otherArray.length);
					List thisList = CompareUtil.array2List(thisArray);
					List otherList = CompareUtil.array2List(otherArray);
					// The outer loop walks left roles from the end, matching each against the
					// remaining right roles, also from the end.
					for (int j = thisList.size() - 1; j >= 0; j--) {
						boolean found = false;
						Object left = thisList.get(j);
						Class thisActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int k = otherList.size() - 1; k >= 0; k--) {
							Object right = otherList.get(k);
							if (CompareUtil.isSameObject(
									(ModelObject) left,
									(ModelObject) right)) {
								// todo: estimate compare costs
								thisList.remove(j);
								otherList.remove(k);
								found = true;
								break;
							} else {
								logger.trace("(rolessame object NOT found.");
								// todo: first check whether this object and
								// other object have same type
								Class otherActualClass = InterfaceIntrospector.getModelObjectInterface(right);
								// CompareUtil supplies the case code and comparer class for each
								// candidate pair of role interfaces.
								Map compareClassMap = CompareUtil.getCompareClassInfo(
										thisActualClass, otherActualClass,
										"com.seldelor.platform.model.topology.process.Role");
								Set keys = compareClassMap.keySet();
								Iterator iter = keys.iterator();
								Integer caseInteger = (Integer) iter.next();
								String compareClassName = (String) compareClassMap.get(caseInteger);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ caseInteger);

								nestedCompareObj1 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj1
										.setOriginalObject((ModelObject) thisArray[j]);
								nestedCompareObj2 = (ICompare) Class.forName(
										compareClassName).newInstance();
								nestedCompareObj2
										.setOriginalObject((ModelObject) right);
								logger.debug("(roles leftGuid="
										+ nestedCompareObj1
												.toString() + "; rightGuid="
										+ nestedCompareObj2.toString());
								// Dissimilar roles are skipped. A left role without any similar
								// partner ends up as a left-only entry.
								if (!nestedCompareObj1
										.similarObject(nestedCompareObj2)) {
									continue;
								} else {
									logger.debug("****** calling compareObject for attribute roles");
									ObjectCompareResults nestedCompareResults = nestedCompareObj1
											.compareObject(nestedCompareObj2,
													boolincludeDynamic,
													includeDeep, refMap);
									if (!nestedCompareResults.isEmpty()) {
										rolesComparisonResults
												.addNestedResultsMatch(nestedCompareResults);
									} else {
										// need to check the case that left and
										// right save same value but with
										// different class type
										boolean bl = false;
										// Equal-content roles of different interface types follow
										// the same case rules as the other arrays.
										switch (caseInteger) {
										case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null class type
											// this case should have been
											// handled previously
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
											// do nothing since the two
											// objects have same content
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // not supported class type
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
													+ thisActualClass
															.getName()
													+ "; right:"
													+ otherActualClass
															.getName()
													+ ")");
											break;

										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												rolesComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = otherActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(thisActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj2 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj2
																	.setOriginalObject((ModelObject) right);
															bl = nestedCompareObj2
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															rolesComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											/*                                  end sub super class attr check */
											break;

										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											String firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												rolesComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
											} else {
												int ii = 0;
												Class sClass = thisActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());

												Class rootCls = Class
														.forName(otherActualClass
																.getName());
												boolean continueToCheck = true;
												while (continueToCheck == true) {
													Class[] supers = sClass
															.getInterfaces();
													for (ii = 0; ii < supers.length; ii++) {
														logger.trace("supers["
																+ ii
																+ "] name: "
																+ supers[ii]
																		.getName());
														if (supers[ii]
																.getName()
																.equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																	+ thisActualClass
																			.getName()
																	+ "; right:"
																	+ otherActualClass
																			.getName()
																	+ ")");
															continueToCheck = false;
															break;
														} else {
															sClass = supers[ii];
														}
														if (rootCls
																.isAssignableFrom(sClass)) {
															secondObjCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[ii]
																			.getName());
															nestedCompareObj1 = (ICompare) Class
																	.forName(
																			secondObjCompareClassName)
																	.newInstance();
															nestedCompareObj1
																	.setOriginalObject((ModelObject) thisArray[j]);
															bl = nestedCompareObj1
																	.hasNotNullAttr(
																			boolincludeDynamic,
																			includeDeep);
														} else {
															// recursively
															// check the super
															// class
															if (ii == supers.length - 1) {
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
																		+ rootCls
																				.getName());
																continueToCheck = false;
															}
														}
														if (bl == true) {
															nestedCompareResults
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					thisActualClass
																							.getName(),
																					otherActualClass
																							.getName()));
															rolesComparisonResults
																	.addNestedResultsMatch(nestedCompareResults);
															continueToCheck = false;
															break;
														}
													}
												}
											}
											break;

										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											// left.
											firstObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(thisActualClass
															.getName());
											nestedCompareObj1 = (ICompare) Class
													.forName(
															firstObjCompareClassName)
													.newInstance();
											nestedCompareObj1
													.setOriginalObject((ModelObject) left);
											bl = nestedCompareObj1
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												rolesComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											// right.
											secondObjCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(otherActualClass
															.getName());
											nestedCompareObj2 = (ICompare) Class
													.forName(
															secondObjCompareClassName)
													.newInstance();
											nestedCompareObj2
													.setOriginalObject((ModelObject) right);
											bl = nestedCompareObj2
													.hasNotNullAttr(
															boolincludeDynamic,
															includeDeep);
											if (bl == true) {
												nestedCompareResults
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		thisActualClass
																				.getName(),
																		otherActualClass
																				.getName()));
												rolesComparisonResults
														.addNestedResultsMatch(nestedCompareResults);
												break;
											}
											if (bl == false) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
														+ thisActualClass
																.getName()
														+ "; right:"
														+ otherActualClass
																.getName()
														+ ")");
											}
											break;
										}
									}
									// A similar role pair leaves both lists whether or not any
									// difference was recorded for it.
									logger.debug("(rolessimilar object found.  shrinking list");
									// shrink lists - todo: estimate shrink costs
									thisList.remove(j);
									otherList.remove(k);
									found = true;
									break;
								}
							}
						}
						// A left role with no similar partner becomes a left-only entry.
						if (!found) {
							// compare null
							nestedCompareObj1 = new RoleCompare(
									(Role) thisArray[j]);

							logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = roles, right missing");
							rolesComparisonResults
									.addNestedResultsLeft(new ObjectCompareResults(
											nestedCompareObj1
													.getOriginalObject(),
											null));
						}
					}
					logger.debug("(roles) leftList lengh="
							+ thisList.size() + "; rightList length="
							+ otherList.size());
					// Roles still left in otherList become right-only entries.
					for (int l = otherList.size() - 1; l >= 0; l--) {
						nestedCompareObj2 = new RoleCompare(
								(Role) otherList.get(l));

						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = roles, left missing");
						rolesComparisonResults
								.addNestedResultsRight(new ObjectCompareResults(
										null, nestedCompareObj2
												.getOriginalObject()));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// roles is attached only when some entry was recorded.
		if (!rolesComparisonResults.isEmpty()) {
			diffResults.addNestedResults("roles",
					rolesComparisonResults);
		}
		endTime = System.currentTimeMillis();
		logger.debug("array comparison for roles(com.seldelor.comparison.topology.process.RoleCompare) exec time: "
				+ (endTime - startTime));
		// ************ END: check array object

		try {
			// managedSystemName follows the same scalar rule as name: presence on each side is
			// taken from its has-flag, and values are compared with equals.
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject())
					.hasManagedSystemName()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getManagedSystemName();
			}
			if (((DataCenter) thatObj.getOriginalObject())
					.hasManagedSystemName()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getManagedSystemName();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("managedSystemName",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("managedSystemName",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = managedSystemName");
						diffResults
								.addNestedResults("managedSystemName",
										new PrimitiveCompareResults(thisAttr,
												thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// bidiFlag is read as an int, so presence comes only from hasBidiFlag and never from a
		// null check. Set on one side only gives an entry with null for the unset side. Set on
		// both sides, the values are compared with !=; for example 0 against 1 gives an entry (0,
		// 1).
		try {
			boolean thisAttrHas = false;
			boolean thatAttrHas = false;
			thisAttrHas = ((DataCenter) getOriginalObject())
					.hasBidiFlag();
			thatAttrHas = ((DataCenter) thatObj.getOriginalObject())
					.hasBidiFlag();
			// Neither side set: no entry, whatever the getters would return.
			if (thisAttrHas || thatAttrHas) {
				if ((thisAttrHas == false) && (thatAttrHas == true)) {
					diffResults.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(null, ((DataCenter) thatObj
									.getOriginalObject()).getBidiFlag()));
				} else if ((thisAttrHas == true) && (thatAttrHas == false)) {
					diffResults.addNestedResults("bidiFlag",
							new PrimitiveCompareResults(((DataCenter) getOriginalObject())
									.getBidiFlag(), null));
				} else {
					int thisAttr = ((DataCenter) getOriginalObject())
							.getBidiFlag();
					int thatAttr = ((DataCenter) thatObj.getOriginalObject())
							.getBidiFlag();

					if (thisAttr != thatAttr) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = bidiFlag");
						diffResults.addNestedResults("bidiFlag",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// lastModifiedBy has no has-flag guard. The getter is read directly, and a null return
		// counts as absent.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			{
				thisAttr = ((DataCenter) getOriginalObject())
						.getLastModifiedBy();
			}
			{
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getLastModifiedBy();
			}
			// At least one side is non-null: a one-sided value or an unequal pair is recorded.
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("lastModifiedBy",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = lastModifiedBy");
						diffResults
								.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(thisAttr,
												thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// description follows the has-flag guarded scalar rule.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject())
					.hasDescription()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getDescription();
			}
			if (((DataCenter) thatObj.getOriginalObject())
					.hasDescription()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getDescription();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("description",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("description",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = description");
						diffResults.addNestedResults("description",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// cmdbSource follows the has-flag guarded scalar rule.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject())
					.hasCmdbSource()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getCmdbSource();
			}
			if (((DataCenter) thatObj.getOriginalObject())
					.hasCmdbSource()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getCmdbSource();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("cmdbSource",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = cmdbSource");
						diffResults.addNestedResults("cmdbSource",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// createdBy, like lastModifiedBy, is read without a has-flag, so null alone means absent.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			{
				thisAttr = ((DataCenter) getOriginalObject())
						.getCreatedBy();
			}
			{
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getCreatedBy();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("createdBy",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = createdBy");
						diffResults
								.addNestedResults("createdBy",
										new PrimitiveCompareResults(thisAttr,
												thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// adminState is an int handled like bidiFlag: presence comes from hasAdminState, and
		// values are compared with !=.
		try {
			boolean thisAttrHas = false;
			boolean thatAttrHas = false;
			thisAttrHas = ((DataCenter) getOriginalObject())
					.hasAdminState();
			thatAttrHas = ((DataCenter) thatObj.getOriginalObject())
					.hasAdminState();
			if (thisAttrHas || thatAttrHas) {
				if ((thisAttrHas == false) && (thatAttrHas == true)) {
					diffResults.addNestedResults("adminState",
							new PrimitiveCompareResults(null, ((DataCenter) thatObj
									.getOriginalObject()).getAdminState()));
				} else if ((thisAttrHas == true) && (thatAttrHas == false)) {
					diffResults.addNestedResults("adminState",
							new PrimitiveCompareResults(((DataCenter) getOriginalObject())
									.getAdminState(), null));
				} else {
					int thisAttr = ((DataCenter) getOriginalObject())
							.getAdminState();
					int thatAttr = ((DataCenter) thatObj.getOriginalObject())
							.getAdminState();

					if (thisAttr != thatAttr) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = adminState");
						diffResults.addNestedResults("adminState",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// sourceToken follows the has-flag guarded scalar rule.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject())
					.hasSourceToken()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getSourceToken();
			}

			if (((DataCenter) thatObj.getOriginalObject())
					.hasSourceToken()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getSourceToken();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("sourceToken",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("sourceToken",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = sourceToken");
						diffResults.addNestedResults("sourceToken",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// label follows the has-flag guarded scalar rule.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject()).hasLabel()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getLabel();
			}

			if (((DataCenter) thatObj.getOriginalObject()).hasLabel()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getLabel();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("label",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("label",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = label");
						diffResults.addNestedResults("label",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}

		// bidiFormat follows the has-flag guarded scalar rule, and it is the last attribute
		// compared.
		try {
			Object thisAttr = null;
			Object thatAttr = null;
			if (((DataCenter) getOriginalObject())
					.hasBidiFormat()) {
				thisAttr = ((DataCenter) getOriginalObject())
						.getBidiFormat();
			}
			if (((DataCenter) thatObj.getOriginalObject())
					.hasBidiFormat()) {
				thatAttr = ((DataCenter) thatObj.getOriginalObject())
						.getBidiFormat();
			}
			if ((thisAttr != null) || thatAttr != null) {
				if (thisAttr == null) {
					diffResults.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(null, thatAttr));
				} else if (thatAttr == null) {
					diffResults.addNestedResults("bidiFormat",
							new PrimitiveCompareResults(thisAttr, null));
				} else {
					if (!thisAttr.equals(thatAttr)) {
						logger.debug("com.seldelor.comparison.topology.sys.vmware.DataCenterCompare - Diff = bidiFormat");
						diffResults.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(thisAttr, thatAttr));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(),e);
		}
		// Contains only the attributes that differed. An empty result tells the caller that, from
		// this data center's side, the pair matches.
		return diffResults;
	}

	/**
	 * Reports whether the wrapped data center has any attribute set, returning true at the first
	 * one found. Attributes are checked in the order dataStores, clusters, systems, name, roles,
	 * managedSystemName, bidiFlag, lastModifiedBy, description, cmdbSource, createdBy, adminState,
	 * sourceToken, label, bidiFormat. Arrays count as set only when non-null and non-empty, and
	 * the int attributes count as soon as their has-flag is set. The type cases in compareObject
	 * use this to decide whether an "Object Class Type" difference is worth reporting.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean bl = false;
		ModelObject ori = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((DataCenter) getOriginalObject()));
		try {
			// An array whose has-flag is set still needs at least one element to count; an empty
			// array falls through to the next attribute.
			if (((DataCenter) getOriginalObject()).hasDataStores()) {
				{
					logger.trace("dataStores="
							+ ((DataCenter) getOriginalObject()).getDataStores());
					logger.trace("dataStores array length="
							+ (((DataCenter) getOriginalObject()).getDataStores() == null ? "null" : String.valueOf(((DataCenter) getOriginalObject()).getDataStores().length)));
					if (((DataCenter) getOriginalObject()).getDataStores() != null
							&& ((DataCenter) getOriginalObject()).getDataStores().length != 0) {
						bl = true;
						logger.trace("dataStores is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasClusters()) {
				{
					logger.trace("clusters="
							+ ((DataCenter) getOriginalObject()).getClusters());
					logger.trace("clusters array length="
							+ (((DataCenter) getOriginalObject()).getClusters() == null ? "null" : String.valueOf(((DataCenter) getOriginalObject()).getClusters().length)));
					if (((DataCenter) getOriginalObject()).getClusters() != null
							&& ((DataCenter) getOriginalObject()).getClusters().length != 0) {
						bl = true;
						logger.trace("clusters is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasSystems()) {
				{
					logger.trace("systems="
							+ ((DataCenter) getOriginalObject()).getSystems());
					logger.trace("systems array length="
							+ (((DataCenter) getOriginalObject()).getSystems() == null ? "null" : String.valueOf(((DataCenter) getOriginalObject()).getSystems().length)));
					if (((DataCenter) getOriginalObject()).getSystems() != null
							&& ((DataCenter) getOriginalObject()).getSystems().length != 0) {
						bl = true;
						logger.trace("systems is not null");
						return bl;
					}
				}
			}
			// Object-valued attributes need both the has-flag and a non-null value.
			if (((DataCenter) getOriginalObject()).hasName()) {
				{
					logger.trace("name="
							+ ((DataCenter) getOriginalObject()).getName());
					if (((DataCenter) getOriginalObject()).getName() != null) {
						bl = true;
						logger.trace("name is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasRoles()) {
				{
					logger.trace("roles="
							+ ((DataCenter) getOriginalObject()).getRoles());
					logger.trace("roles array length="
							+ (((DataCenter) getOriginalObject()).getRoles() == null ? "null" : String.valueOf(((DataCenter) getOriginalObject()).getRoles().length)));
					if (((DataCenter) getOriginalObject()).getRoles() != null
							&& ((DataCenter) getOriginalObject()).getRoles().length != 0) {
						bl = true;
						logger.trace("roles is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasManagedSystemName()) {
				{
					logger.trace("managedSystemName="
							+ ((DataCenter) getOriginalObject()).getManagedSystemName());
					if (((DataCenter) getOriginalObject()).getManagedSystemName() != null) {
						bl = true;
						logger.trace("managedSystemName is not null");
						return bl;
					}
				}
			}
			// bidiFlag counts on its has-flag alone, since an int cannot be null.
			if (((DataCenter) getOriginalObject()).hasBidiFlag()) {
				{
					logger.trace("bidiFlag="
							+ ((DataCenter) getOriginalObject()).getBidiFlag());
					bl = true;
					logger.trace("bidiFlag is not null");
					return bl;
				}
			}
			{
				// lastModifiedBy has no has-flag and counts whenever its getter returns non-null.
				logger.trace("lastModifiedBy="
						+ ((DataCenter) getOriginalObject()).getLastModifiedBy());
				if (((DataCenter) getOriginalObject()).getLastModifiedBy() != null) {
					bl = true;
					logger.trace("lastModifiedBy is not null");
					return bl;
				}
			}
			if (((DataCenter) getOriginalObject()).hasDescription()) {
				{
					logger.trace("description="
							+ ((DataCenter) getOriginalObject()).getDescription());
					if (((DataCenter) getOriginalObject()).getDescription() != null) {
						bl = true;
						logger.trace("description is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasCmdbSource()) {
				{
					logger.trace("cmdbSource="
							+ ((DataCenter) getOriginalObject()).getCmdbSource());
					if (((DataCenter) getOriginalObject()).getCmdbSource() != null) {
						bl = true;
						logger.trace("cmdbSource is not null");
						return bl;
					}
				}
			}
			{
				// createdBy has no has-flag and counts whenever its getter returns non-null.
				logger.trace("createdBy="
						+ ((DataCenter) getOriginalObject()).getCreatedBy());
				if (((DataCenter) getOriginalObject()).getCreatedBy() != null) {
					bl = true;
					logger.trace("createdBy is not null");
					return bl;
				}
			}
			// adminState counts on its has-flag alone, since an int cannot be null.
			if (((DataCenter) getOriginalObject()).hasAdminState()) {
				{
					logger.trace("adminState="
							+ ((DataCenter) getOriginalObject()).getAdminState());
					bl = true;
					logger.trace("adminState is not null");
					return bl;
				}
			}
			if (((DataCenter) getOriginalObject()).hasSourceToken()) {
				{
					logger.trace("sourceToken="
							+ ((DataCenter) getOriginalObject()).getSourceToken());
					if (((DataCenter) getOriginalObject()).getSourceToken() != null) {
						bl = true;
						logger.trace("sourceToken is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasLabel()) {
				{
					logger.trace("label="
							+ ((DataCenter) getOriginalObject()).getLabel());
					if (((DataCenter) getOriginalObject()).getLabel() != null) {
						bl = true;
						logger.trace("label is not null");
						return bl;
					}
				}
			}
			if (((DataCenter) getOriginalObject()).hasBidiFormat()) {
				{
					logger.trace("bidiFormat="
							+ ((DataCenter) getOriginalObject()).getBidiFormat());
					if (((DataCenter) getOriginalObject()).getBidiFormat() != null) {
						bl = true;
						logger.trace("bidiFormat is not null");
						return bl;
					}
				}
			}
		} catch (Exception e) {
			// Each true case returns at once, so an exception here means no set attribute was
			// found before it; the method then logs the exception and returns false.
			logger.error(e.toString(),e);
		}
		// Reached with false when no attribute is set, for example on a freshly created DataCenter
		// with nothing assigned.
		return bl;
	}

}
