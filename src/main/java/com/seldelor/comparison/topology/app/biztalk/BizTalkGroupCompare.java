/*
 * Computes the differences between two BizTalk group model objects, each held by one comparator
 * instance as its original object. similarObject decides whether two groups stand for the same
 * entity by trying three tests in order: management database, then port together with IP, then
 * managed system name. compareObject runs the superclass comparison first. It then matches six
 * element arrays pairwise, checks the online message box count and the management database, and
 * nests each non-empty outcome under its attribute name. A TwoDimensionalMap handed to every
 * nested compareObject call lets an already compared pair be skipped. hasNotNullAttr reports
 * whether any group attribute holds a value.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.app.db.mssql.SqlServerDatabaseCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkGroup;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHost;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkServer;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;
import com.seldelor.platform.model.topology.app.biztalk.MessageBox;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Description: Compares two objects of this class
 * </p>
 */

public class BizTalkGroupCompare extends AppServerClusterCompare {
	/**
	 * Shared by all instances. Errors are logged with their stack trace, debug and trace lines
	 * follow each matching step, and warnings mark the class-type cases that the matching code
	 * treats as unexpected.
	 */
	private static Logger logger = LogFactory
			.getLogger(BizTalkGroupCompare.class);

	/**
	 * The wrapped group, which every method reads through getOriginalObject. It stays null after
	 * the no-arg constructor until setOriginalObject runs. The nested comparators that
	 * compareObject builds by reflection follow exactly that order: create with no arguments, then
	 * set the object. While it is null, similarObject returns false, and equals, hashCode and
	 * toString fall back through their catch blocks.
	 */
	private BizTalkGroup originalObject = null;
	
	/**
	 * Wraps the given group directly. Passing null gives the same state as the no-arg constructor.
	 */
	public BizTalkGroupCompare(BizTalkGroup obj) {
		super();
		originalObject = obj;
	}

	/**
	 * Needed for reflective creation with Class.newInstance, which calls a public no-argument
	 * constructor. The caller must then call setOriginalObject before any comparison.
	 */
	public BizTalkGroupCompare() {
		super();
	}

	/**
	 * The cast makes a model object of any other type fail here with ClassCastException, rather
	 * than later inside a comparison. Null passes the cast and leaves the comparator empty.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (BizTalkGroup) mo;
	}

	public ModelObject getOriginalObject() {
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects report equal GUIDs, whatever the
	 * comparator class on the other side. For example, comparators wrapping two distinct group
	 * objects that both carry GUID g1 are equal. A non-ICompare argument, a null argument, a
	 * missing wrapped object or a null GUID each raise an exception inside the try, which becomes
	 * false.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Hashes the same GUID that equals compares, so equal comparators share a hash code. When the
	 * wrapped object or its GUID is null, the identity hash is used. This stays consistent because
	 * equals returns false in those same cases.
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
	 * Used by the debug lines in compareObject that log comparator pairs. Prints the class name
	 * and GUID, or the default Object form when the GUID cannot be read.
	 */
	public String toString() {
		try {
			return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Returns true as soon as one of three identity tests matches, and false only after all three
	 * fail. The guard rejects a null argument, a comparator with no wrapped object, and an
	 * argument wrapping anything other than a BizTalkGroup, so every cast of
	 * obj.getOriginalObject() below holds.
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof BizTalkGroup)) {
			return false;
		}

		//here's where we put in object type specific logic that determines if this and obj points
		//to the same coordinate of the space
		boolean notSimilar = false;

		// Test one: both groups need a management database, and the pair counts as similar when
		// SqlServerDatabaseCompare judges the two databases similar. A database on only one side
		// fails this test without deciding the whole result, so the later tests still run.
		if (!notSimilar) { //managementDatabase
			try {
				Object leftManagementDatabase = null;
				Object rightManagementDatabase = null;

				// The has check guards each getter, so an attribute that was never set stays null
				// here and is treated as missing.
				if (((BizTalkGroup) this.getOriginalObject()).hasManagementDatabase()) {
					leftManagementDatabase = ((BizTalkGroup) this.getOriginalObject()).getManagementDatabase();
				}
				if (((BizTalkGroup) obj.getOriginalObject()).hasManagementDatabase()) {
					rightManagementDatabase = ((BizTalkGroup) obj.getOriginalObject()).getManagementDatabase();
				}

				//if any is null they are not similar
				if ((leftManagementDatabase == null) || (rightManagementDatabase == null)) {
					notSimilar = true;
				} else { //not null
					// Fresh SqlServerDatabaseCompare wrappers are built around each database, so
					// the decision follows that type's own similarObject rule.
					SqlServerDatabaseCompare left = new SqlServerDatabaseCompare(
							((BizTalkGroup) this.getOriginalObject()).getManagementDatabase());
					SqlServerDatabaseCompare right = new SqlServerDatabaseCompare(
							((BizTalkGroup) obj.getOriginalObject()).getManagementDatabase());
					
					if (!left.similarObject(right)) {
						notSimilar = true;
					} else { //at least same guid
						notSimilar = false;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		// A database match ends the method with true. Otherwise the flag is reset below so the
		// next test starts from false instead of inheriting this failure.
		if (!notSimilar) {
			return true;
		}

		//apply next (same data type, int) similar object check test
		notSimilar = false;

		// Test two, part one. getPort returns an int, so presence is known only from hasPort, and
		// both sides need a port with the same value. Example: 1433 and 1433 go on to the IP
		// check. 1433 and 1434 set the flag, so the IP check, which runs only while the flag is
		// false, is skipped.
		if (!notSimilar) { //port
			try {
				boolean leftHasPort = ((BizTalkGroup) this.getOriginalObject()).hasPort();
				boolean rightHasPort = ((BizTalkGroup) obj.getOriginalObject()).hasPort();

				//both need a port value, and the values must be equal
				if (leftHasPort && rightHasPort) {
					int originalPort = ((BizTalkGroup) this.getOriginalObject()).getPort();
					int objectPort = ((BizTalkGroup) obj.getOriginalObject()).getPort();

					if (originalPort != objectPort) {
						notSimilar = true;
					} else { //same port value
						notSimilar = false;
					}
				} else {
					//either left or right is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		//port and ip have to match together
		if (!notSimilar) { //ip
			// Test two, part two: runs only after the port check passed, so a match needs equal
			// ports and similar IP addresses together. Both IPs must be present; the decision on
			// the pair is then left to IpAddressCompare.similarObject.
			try {
				Object leftIp = null;
				Object rightIp = null;

				if (((BizTalkGroup) this.getOriginalObject()).hasIp()) {
					leftIp = ((BizTalkGroup) this.getOriginalObject()).getIp();
				}
				if (((BizTalkGroup) obj.getOriginalObject()).hasIp()) {
					rightIp = ((BizTalkGroup) obj.getOriginalObject()).getIp();
				}

				//if any is null they are not similar
				if ((leftIp == null) || (rightIp == null)) {
					notSimilar = true;
				} else { //not null
					IpAddressCompare left = new IpAddressCompare(
							((BizTalkGroup) this.getOriginalObject()).getIp());
					IpAddressCompare right = new IpAddressCompare(
							((BizTalkGroup) obj.getOriginalObject()).getIp());
					if (!left.similarObject(right)) {
						notSimilar = true;
					} else { //at least same guid, could differ in other attrs
						notSimilar = false;
					}
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		// The flag is still false here only when both the port and the IP check passed. A failure
		// in either sends the method on to the name test.
		if (!notSimilar) {
			return true;
		}

		//apply next (same data type, string) similar object check test
		notSimilar = false;

		// Test three: both groups need a managed system name, and the two values must be equal by
		// equals. A name on only one side, or on neither, fails the test.
		if (!notSimilar) { //managedSystemName
			try {
				Object leftManagedSystemName = null;
				Object rightManagedSystemName = null;

				if (((BizTalkGroup) this.getOriginalObject()).hasManagedSystemName()) {
					leftManagedSystemName = ((BizTalkGroup) this.getOriginalObject()).getManagedSystemName();
				}
				if (((BizTalkGroup) obj.getOriginalObject()).hasManagedSystemName()) {
					rightManagedSystemName = ((BizTalkGroup) obj.getOriginalObject()).getManagedSystemName();
				}

				//both need a value, and the values must be equal
				if ((leftManagedSystemName != null) && (rightManagedSystemName != null)) {
					if (!leftManagedSystemName.equals(rightManagedSystemName)) {
						notSimilar = true;
					} else { //same value
						notSimilar = false;
					}
				} else {
					//either left or right is null
					notSimilar = true;
				}
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}

		if (!notSimilar) {
			return true;
		}

		// Reached only when the name test also failed, so none of the three identity tests
		// matched.
		return false;
	}

	/**
	 * Starts a fresh pair map for a top-level comparison. Nested calls go through the
	 * four-argument form and share that one map for the whole tree.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean compareDynamicAttr, boolean deep) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareObject(o, compareDynamicAttr, deep, refMap);
	}
	
	/**
	 * Produces one ObjectCompareResults holding the superclass differences, plus a nested entry
	 * for each group attribute that differs. Each attribute section runs in its own try block, so
	 * an exception in one section is logged and the remaining sections still run in order.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean compareDynamicAttr, boolean deep, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The interface names computed here serve only the debug line below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(
						thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(
						thatOriginalObject).getName();
				
		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName
					+ " of guid " + thisOriginalObject.getGuid()
					+ "  and that object " + rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// A non-null entry for this pair means it was already handled earlier in the same walk.
		// Returning an empty result then avoids repeated work and keeps references that lead back
		// to an earlier pair from recursing again. This method does not itself put entries into
		// the map.
		Object result = refMap.get(this, o);
		if (result != null) {
			//we have done comparison for this pair already
			logger.debug("this " + this + " and o " + o
					+ " have been compared already"); 
			// An ObjectCompareResults built from only the two objects carries no nested
			// differences.
			return new ObjectCompareResults(getOriginalObject(),
					o.getOriginalObject());
		}

		//compare attributes itself first
		ObjectCompareResults results = super.compareObject(o, compareDynamicAttr,
				deep, refMap);
		
		// The collection checks need a BizTalkGroupCompare on the other side. If o is any other
		// comparator type, only the superclass differences are returned and none of the group's
		// own attributes are compared.
		BizTalkGroupCompare obj = null;
		try {
			obj = (BizTalkGroupCompare) o;
		} catch (Exception ex) {
			return results;
		}

		//then check nested collection attributes involved

		//begin: check applications
	long applicationsStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults applicationsCmp = new ArrayCompareResults();
	// Both arrays stay null when the has check is false. The test below treats null and a
	// zero-length array alike, so a missing attribute and an empty one lead to the same outcome.
	Object[] leftApplications = null;
	Object[] rightApplications = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasApplications()) {
			leftApplications = ((BizTalkGroup) this.getOriginalObject()).getApplications();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasApplications()) {
			rightApplications = ((BizTalkGroup) obj.getOriginalObject()).getApplications();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	// Three outcomes follow. If both arrays are null or empty, nothing is recorded. If only one
	// side has elements, each element is reported as present on that side only. Otherwise the
	// elements are matched pairwise. Every entry goes into applicationsCmp, which is attached to
	// the results further down only if it is non-empty.
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftApplications != null) && (leftApplications.length != 0)) || ((rightApplications != null) && (rightApplications.length != 0))) {
			// Left side empty: each right application is wrapped in a BiztalkApplicationCompare
			// just to hand back its object, then recorded as a right-only entry with null on the
			// left. Example: left null and two right applications give two right-only entries and
			// no matching.
			if (((leftApplications == null) || (leftApplications.length == 0)) && ((rightApplications != null) && (rightApplications.length != 0))) {
				for (int i = 0; i < rightApplications.length; i++) {
					compareRight = new BiztalkApplicationCompare((BiztalkApplication) rightApplications[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, left missing");
					applicationsCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftApplications != null) && (leftApplications.length != 0)) && ((rightApplications == null) || (rightApplications.length == 0))) {
				// Mirror of the branch above: each left application becomes a left-only entry with
				// null on the right.
				for (int i = 0; i < leftApplications.length; i++) {
					compareLeft = new BiztalkApplicationCompare((BiztalkApplication) leftApplications[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, right missing");
					applicationsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("applications(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftApplications.length
							+ "; rightArray length=" + rightApplications.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftApplications);
				// Working copies of both arrays. Matched elements are removed from them, so
				// whatever is still in rightList after the outer loop had no partner on the left.
				List rightList = CompareUtil.array2List(rightApplications);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Both loops walk from the end. Removing leftList index i shifts only later
				// positions, which were already visited, so if the list started in array order,
				// position i and every lower position still line up with leftApplications. That is
				// why leftApplications[i] can be read below for the element held in left. The
				// inner loop breaks right after its removal, so its shift never touches a position
				// it still has to visit.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					// Tries each remaining right element against the current left one and stops at
					// the first that is either the same object or similar. Each right element can
					// therefore pair with at most one left element.
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						// A pair that CompareUtil.isSameObject accepts is removed with nothing
						// recorded, so identical elements leave no entry in the results.
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(applicationssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// For a pair that is not the same object, getCompareClassInfo receives
							// both model interfaces and the application base type name. It returns
							// a map from a relationship case to a comparator class name. Only the
							// first key the iterator yields is used, together with its class name.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// The comparator class is loaded by name, created through its
							// no-argument constructor, then given its object by setOriginalObject.
							// A name that cannot be loaded or instantiated throws. The catch at
							// the end of this section logs it and ends the rest of the
							// applications matching.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftApplications[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(applications leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							// Only similar pairs are compared in depth. A dissimilar pair leaves
							// the inner loop to try the next right element.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute applications");
								// The recursive call passes on refMap, compareDynamicAttr and
								// deep, so pair skipping and both settings reach every nesting
								// level.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								// Any difference found in the nested comparison is recorded as a
								// matched pair carrying those differences.
								if (r.isEmpty() == false) {
									applicationsCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// An empty result still leaves open whether the two elements
									// have different model types. The case from
									// getCompareClassInfo decides which side is checked for
									// attributes the shared comparator class did not look at. A
									// type difference is recorded only when the more specific
									// object actually holds some value.
									switch (compareCase) {
										// Same type and no differences: nothing is recorded, but
										// the pair is still removed below.
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// Left is the broader type, so the comparator chosen
										// earlier may not cover attributes that only the right
										// object's type has. The right object is wrapped in the
										// comparator for its own type. If that reports any set
										// attribute, the two type names are added as an Object
										// Class Type difference and the pair is recorded.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												applicationsCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												// No attribute of the right object's own type was
												// set. The walk therefore climbs the interfaces
												// between the right type and the left type, asking
												// at each level that is assignable to the left type
												// whether the right object holds values there.
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													// Each pass lists the interfaces that sClass extends
													// directly. sClass is moved onto the interface being
													// examined, so the next pass of the while loop
													// continues from the last interface visited.
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														// Reaching the left type by name means no level in
														// between carried a set attribute. Only a warning is
														// logged, and no type difference is recorded.
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																// The last interface at this level is not assignable
																// to the left type, so the walk has no path left to
																// follow. It logs a warning and stops without
																// recording anything. Earlier non-assignable
																// interfaces at the same level are simply passed
																// over.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															// diff holds the latest hasNotNullAttr answer. True
															// records the type difference and ends both the for
															// loop and the while loop through ctd.
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																applicationsCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										// Mirror of the left-super case: the right side is the
										// broader type. The left object is checked with the
										// comparator for its own type first, then up through its
										// interfaces towards the right type.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												applicationsCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The left element is read from leftApplications[i],
																// which names the same element as left because of
																// the backward walk.
																compareLeft.setOriginalObject((ModelObject) leftApplications[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																applicationsCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										// Sibling types share a base, but neither extends the
										// other. The left object is checked with its own
										// comparator first, and the right object only when the
										// left holds nothing. Either hit records the two type
										// names.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												applicationsCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													applicationsCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										// Both elements are non-null model objects at this point,
										// so a null case reported by getCompareClassInfo is only
										// logged.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										// A relationship that getCompareClassInfo does not support
										// is logged. The pair is still removed below as matched.
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			// Reached for every similar pair whatever the switch did, so a
					  			// similar pair is consumed once even when nothing was recorded for
					  			// it.
					  			logger.debug("(applicationssimilar object found.  shrinking list");
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// No right element was the same object or similar, so the left element is
					// recorded as present on the left only.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new BiztalkApplicationCompare((BiztalkApplication) leftApplications[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, right missing");
						applicationsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(applications) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Counting down from size to 1 and reading index j - 1 covers every leftover right
				// element, each recorded as right-only. Example: two leftovers are read at indices
				// 1 and then 0.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new BiztalkApplicationCompare((BiztalkApplication) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = applications, left missing");
					applicationsCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// An exception anywhere in the matching is logged here. Entries already added to
		// applicationsCmp are kept and still attached below.
		logger.error(e.toString(), e);
	}
	
	// Attaching only a non-empty result keeps the applications key out of the results when both
	// arrays agree.
	if (applicationsCmp.isEmpty() == false) {
		results.addNestedResults("applications", applicationsCmp);
	}
	
	// Elapsed wall-clock milliseconds for the applications section, including its nested
	// comparisons, logged at debug level.
	long applicationsEnd = System.currentTimeMillis();
		logger.debug("array comparison for applications(com.seldelor.comparison.topology.app.biztalk.BiztalkApplicationCompare) exec time: " + (applicationsEnd - applicationsStart));
//	end: check applications
	
							//begin: check hosts
	long hostsStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults hostsCmp = new ArrayCompareResults();
	// Host section: same three-way structure and pairwise matching as the applications section,
	// with BizTalkHost elements, BizTalkHostCompare for one-sided entries, and results nested
	// under hosts.
	Object[] leftHosts = null;
	Object[] rightHosts = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasHosts()) {
			leftHosts = ((BizTalkGroup) this.getOriginalObject()).getHosts();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasHosts()) {
			rightHosts = ((BizTalkGroup) obj.getOriginalObject()).getHosts();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftHosts != null) && (leftHosts.length != 0)) || ((rightHosts != null) && (rightHosts.length != 0))) {
			// Example: left hosts null and three right hosts give three right-only entries and no
			// pairwise matching. Both sides empty records nothing at all.
			if (((leftHosts == null) || (leftHosts.length == 0)) && ((rightHosts != null) && (rightHosts.length != 0))) {
				for (int i = 0; i < rightHosts.length; i++) {
					compareRight = new BizTalkHostCompare((BizTalkHost) rightHosts[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, left missing");
					hostsCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftHosts != null) && (leftHosts.length != 0)) && ((rightHosts == null) || (rightHosts.length == 0))) {
				for (int i = 0; i < leftHosts.length; i++) {
					compareLeft = new BizTalkHostCompare((BizTalkHost) leftHosts[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, right missing");
					hostsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("hosts(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftHosts.length
							+ "; rightArray length=" + rightHosts.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftHosts);
				List rightList = CompareUtil.array2List(rightHosts);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Trace with left [H0, H1, H2] and right [R0, R1]. At i = 2, H2 is tried against
				// R1, then R0. If H2 is the same object as R0, both are removed and rightList
				// becomes [R1]. At i = 1, H1 is tried against R1. If they are similar, the nested
				// result is recorded when non-empty and rightList becomes empty. At i = 0 the
				// inner loop never runs, so H0 is reported left-only.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(hostssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The host model type name is passed as the third argument, so the
							// case and comparator class are looked up for host elements.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkHost");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							// leftHosts[i] is the same element as left here, since only positions
							// above i have been removed from leftList.
							compareLeft.setOriginalObject((ModelObject) leftHosts[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(hosts leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute hosts");
								// Nested host differences flow into hostsCmp as a matched pair,
								// and the shared refMap lets the host comparison skip pairs
								// already seen in this walk.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								if (r.isEmpty() == false) {
									hostsCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// Runs only when the nested host comparison found no
									// differences, to decide whether differing host model types
									// alone deserve an Object Class Type entry.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												hostsCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												// The while loop ends when the left type is found by
												// name, when the last interface of a level is not
												// assignable to it, or when hasNotNullAttr reports a
												// value.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																hostsCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												hostsCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The more specific left host is checked through the
																// comparator for the interface reached by the walk.
																compareLeft.setOriginalObject((ModelObject) leftHosts[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																hostsCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												hostsCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													hostsCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			logger.debug("(hostssimilar object found.  shrinking list");
								// The similar host pair leaves both working lists, so neither
								// element is reported again as one-sided.
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// A left host with no same or similar partner becomes a left-only entry.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new BizTalkHostCompare((BizTalkHost) leftHosts[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, right missing");
						hostsCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(hosts) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Hosts still in rightList found no left partner and are reported right-only, read
				// from the last position down to the first.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new BizTalkHostCompare((BizTalkHost) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = hosts, left missing");
					hostsCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// Logs any failure in host matching; hosts already recorded in hostsCmp stay in the
		// result.
		logger.error(e.toString(), e);
	}
	
	// The hosts entry appears only when at least one host differed, was one-sided or changed type.
	if (hostsCmp.isEmpty() == false) {
		results.addNestedResults("hosts", hostsCmp);
	}
	
	// Timing for the host section alone, logged at debug level.
	long hostsEnd = System.currentTimeMillis();
		logger.debug("array comparison for hosts(com.seldelor.comparison.topology.app.biztalk.BizTalkHostCompare) exec time: " + (hostsEnd - hostsStart));
//	end: check hosts
	
							//begin: check bizTalkServers
	long bizTalkServersStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults bizTalkServersCmp = new ArrayCompareResults();
	// Server section: the matching shown for applications, applied to BizTalkServer elements with
	// BizTalkServerCompare, with results nested under bizTalkServers.
	Object[] leftBizTalkServers = null;
	Object[] rightBizTalkServers = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasBizTalkServers()) {
			leftBizTalkServers = ((BizTalkGroup) this.getOriginalObject()).getBizTalkServers();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasBizTalkServers()) {
			rightBizTalkServers = ((BizTalkGroup) obj.getOriginalObject()).getBizTalkServers();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftBizTalkServers != null) && (leftBizTalkServers.length != 0)) || ((rightBizTalkServers != null) && (rightBizTalkServers.length != 0))) {
			// Only the right group has servers, so each one is reported right-only. A left array
			// of length zero counts the same as none.
			if (((leftBizTalkServers == null) || (leftBizTalkServers.length == 0)) && ((rightBizTalkServers != null) && (rightBizTalkServers.length != 0))) {
				for (int i = 0; i < rightBizTalkServers.length; i++) {
					compareRight = new BizTalkServerCompare((BizTalkServer) rightBizTalkServers[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, left missing");
					bizTalkServersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftBizTalkServers != null) && (leftBizTalkServers.length != 0)) && ((rightBizTalkServers == null) || (rightBizTalkServers.length == 0))) {
				// Only the left group has servers, so each one is reported left-only with null on
				// the right.
				for (int i = 0; i < leftBizTalkServers.length; i++) {
					compareLeft = new BizTalkServerCompare((BizTalkServer) leftBizTalkServers[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, right missing");
					bizTalkServersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("bizTalkServers(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftBizTalkServers.length
							+ "; rightArray length=" + rightBizTalkServers.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftBizTalkServers);
				List rightList = CompareUtil.array2List(rightBizTalkServers);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Each left server can be tried against every right server still unmatched, so the
				// work grows with the product of the two lengths. Example: five and five servers
				// need at most twenty-five pair checks, fewer as matches shrink the right list.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(bizTalkServerssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Server lookup: the server model type name tells getCompareClassInfo
							// which base type this collection holds.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkServer");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							// Both sides are wrapped in the same comparator class from the lookup,
							// so similarObject and compareObject apply one rule to both servers.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftBizTalkServers[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(bizTalkServers leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							// A server pair that is not similar is not compared further; the next
							// right server is tried.
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute bizTalkServers");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								if (r.isEmpty() == false) {
									bizTalkServersCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// Decides whether servers of different model types with no
									// value differences still need a type entry, depending on
									// which side is the broader type.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												bizTalkServersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												// Climbs from the right server's type towards the
												// left one, one interface level per pass, stopping
												// as described in the host section.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																bizTalkServersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												bizTalkServersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The left server is read from
																// leftBizTalkServers[i], aligned with left by the
																// backward walk.
																compareLeft.setOriginalObject((ModelObject) leftBizTalkServers[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																bizTalkServersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												bizTalkServersCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													bizTalkServersCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			logger.debug("(bizTalkServerssimilar object found.  shrinking list");
								// Both servers of a similar pair are removed, so each can take
								// part in at most one pairing.
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// A left server that found no same or similar partner becomes a left-only
					// entry.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new BizTalkServerCompare((BizTalkServer) leftBizTalkServers[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, right missing");
						bizTalkServersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(bizTalkServers) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Remaining right servers have no left partner and are reported right-only.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new BizTalkServerCompare((BizTalkServer) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = bizTalkServers, left missing");
					bizTalkServersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// A failure during server matching is logged; the entries gathered so far are still
		// attached.
		logger.error(e.toString(), e);
	}
	
	// Attached only when some server differed, was one-sided or changed type.
	if (bizTalkServersCmp.isEmpty() == false) {
		results.addNestedResults("bizTalkServers", bizTalkServersCmp);
	}
	
	// Debug timing for the server section, in milliseconds.
	long bizTalkServersEnd = System.currentTimeMillis();
		logger.debug("array comparison for bizTalkServers(com.seldelor.comparison.topology.app.biztalk.BizTalkServerCompare) exec time: " + (bizTalkServersEnd - bizTalkServersStart));
//	end: check bizTalkServers
	
							//begin: check messageBoxes
	long messageBoxesStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults messageBoxesCmp = new ArrayCompareResults();
	// Message box section: the same matching, applied to MessageBox elements with
	// MessageBoxCompare, with results nested under messageBoxes.
	Object[] leftMessageBoxes = null;
	Object[] rightMessageBoxes = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasMessageBoxes()) {
			leftMessageBoxes = ((BizTalkGroup) this.getOriginalObject()).getMessageBoxes();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasMessageBoxes()) {
			rightMessageBoxes = ((BizTalkGroup) obj.getOriginalObject()).getMessageBoxes();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftMessageBoxes != null) && (leftMessageBoxes.length != 0)) || ((rightMessageBoxes != null) && (rightMessageBoxes.length != 0))) {
			// Example: left empty and right holding one message box give a single right-only entry
			// for that box.
			if (((leftMessageBoxes == null) || (leftMessageBoxes.length == 0)) && ((rightMessageBoxes != null) && (rightMessageBoxes.length != 0))) {
				for (int i = 0; i < rightMessageBoxes.length; i++) {
					compareRight = new MessageBoxCompare((MessageBox) rightMessageBoxes[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, left missing");
					messageBoxesCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftMessageBoxes != null) && (leftMessageBoxes.length != 0)) && ((rightMessageBoxes == null) || (rightMessageBoxes.length == 0))) {
				// Only the left group has message boxes, so each one is reported left-only.
				for (int i = 0; i < leftMessageBoxes.length; i++) {
					compareLeft = new MessageBoxCompare((MessageBox) leftMessageBoxes[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, right missing");
					messageBoxesCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("messageBoxes(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftMessageBoxes.length
							+ "; rightArray length=" + rightMessageBoxes.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftMessageBoxes);
				List rightList = CompareUtil.array2List(rightMessageBoxes);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Backward walk over the left message boxes; see the applications section for why
				// the array index stays valid after removals.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(messageBoxessame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// Message box lookup: the message box model type name is passed so the
							// comparator class suits this collection.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.MessageBox");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							// The left message box is taken from the array at position i, which
							// still matches left.
							compareLeft.setOriginalObject((ModelObject) leftMessageBoxes[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(messageBoxes leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute messageBoxes");
								// The deep comparison of two similar message boxes shares refMap
								// and the caller's flags.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								if (r.isEmpty() == false) {
									messageBoxesCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// For message boxes with equal values, the relationship case
									// decides whether a model type difference is worth an entry.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												messageBoxesCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												// Walks the right message box's interfaces up
												// towards the left type until one of the stop
												// conditions ends the loop.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																messageBoxesCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												messageBoxesCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The left message box is checked through the
																// comparator for the interface reached by the walk.
																compareLeft.setOriginalObject((ModelObject) leftMessageBoxes[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																messageBoxesCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												messageBoxesCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													messageBoxesCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			logger.debug("(messageBoxessimilar object found.  shrinking list");
								// The similar pair leaves both lists whether or not a difference
								// was recorded.
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// A left message box with no same or similar partner is recorded as left-only.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new MessageBoxCompare((MessageBox) leftMessageBoxes[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, right missing");
						messageBoxesCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(messageBoxes) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Leftover right message boxes are reported right-only.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new MessageBoxCompare((MessageBox) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = messageBoxes, left missing");
					messageBoxesCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// A failure in message box matching is logged; already recorded entries are kept.
		logger.error(e.toString(), e);
	}
	
	// The messageBoxes entry is added only when non-empty.
	if (messageBoxesCmp.isEmpty() == false) {
		results.addNestedResults("messageBoxes", messageBoxesCmp);
	}
	
	// Debug timing for the message box section.
	long messageBoxesEnd = System.currentTimeMillis();
		logger.debug("array comparison for messageBoxes(com.seldelor.comparison.topology.app.biztalk.MessageBoxCompare) exec time: " + (messageBoxesEnd - messageBoxesStart));
//	end: check messageBoxes
				
				//check expecting one value only
	try {
		// getOnlineMessageBoxes returns an int, so presence comes only from the has flags.
		// Example: left set to 2 and right unset records (2, null). Left 2 and right 3 records (2,
		// 3). Both set to 2 records nothing, and both unset skips the block.
		boolean left = ((BizTalkGroup) this.getOriginalObject()).hasOnlineMessageBoxes();
		boolean right = ((BizTalkGroup) obj.getOriginalObject()).hasOnlineMessageBoxes();
		if (left || right) {
			// Only the right group has a count, so the left value of the entry is null.
			if ((left != true) && (right == true)) {
				//only right has value
				results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(null, Integer.valueOf(((BizTalkGroup) obj.getOriginalObject()).getOnlineMessageBoxes())));
			} else if ((left == true) && (right != true)) {
				results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(Integer.valueOf(((BizTalkGroup) this.getOriginalObject()).getOnlineMessageBoxes()), null));
			} else {
				// Both counts are present, and an entry is added only when the two ints differ.
				if (((BizTalkGroup) this.getOriginalObject()).getOnlineMessageBoxes() != ((BizTalkGroup) obj.getOriginalObject())
							 .getOnlineMessageBoxes()) {
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = onlineMessageBoxes");
					results.addNestedResults("onlineMessageBoxes", new PrimitiveCompareResults(Integer.valueOf(((BizTalkGroup) this.getOriginalObject()).getOnlineMessageBoxes()), 
										Integer.valueOf(((BizTalkGroup) obj.getOriginalObject()).getOnlineMessageBoxes())));
				}
			}
		}
	} catch (Exception e) {
		// A failure reading the counts is logged, and the comparison goes on with the management
		// database.
		logger.error(e.toString(), e);
	}

		
	// Compares the single management database in four cases. Present on the right only, or on the
	// left only: a one-sided entry. Both absent, or the same object by CompareUtil.isSameObject:
	// nothing. Otherwise: a nested comparison. Unlike the arrays, it does not call similarObject
	// before comparing in depth.
	try {
		Object leftManagementDatabase = null;
		Object rightManagementDatabase = null;
	
		if (((BizTalkGroup) this.getOriginalObject()).hasManagementDatabase()) {
			leftManagementDatabase = ((BizTalkGroup) this.getOriginalObject()).getManagementDatabase();
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasManagementDatabase()) {
			rightManagementDatabase = ((BizTalkGroup) obj.getOriginalObject()).getManagementDatabase();
		}
	
		// The non-short-circuit & evaluates both null tests, which have no side effects, so the
		// outcome is the same as with &&.
		if ((leftManagementDatabase == null) & (rightManagementDatabase != null)) {
			//left inexistent still need to make right obj compare with empty element
			logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = managementDatabase");
			results.addNestedResults("managementDatabase", new ObjectCompareResults(null,
					rightManagementDatabase));
		} else if ((leftManagementDatabase != null) & (rightManagementDatabase == null)) {
			//right inexistent need to make left obj compare with empty element
			logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = managementDatabase");
			results.addNestedResults("managementDatabase", new ObjectCompareResults(
					leftManagementDatabase, null));
		} else if (((leftManagementDatabase != null) || (rightManagementDatabase != null))
				&& !CompareUtil.isSameObject((ModelObject) leftManagementDatabase,
						 (ModelObject) rightManagementDatabase)) { //not the same object
				// The model interfaces of both databases select the relationship case and
				// comparator class, as for array elements.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(leftManagementDatabase);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(rightManagementDatabase);
				
				// The SqlServerDatabase type name serves as the base type, so the comparator class
				// is chosen for a database.
				Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				Integer compareCase = (Integer) iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				
				// Both databases are wrapped in the same comparator class, created by reflection,
				// so one comparison rule covers the pair.
				ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) leftManagementDatabase);
				ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) rightManagementDatabase);
				
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
				logger.debug("****** calling compareObject for attribute managementDatabase");
				// The nested comparison shares refMap, so a database pair already seen elsewhere
				// in this walk returns an empty result.
				ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
		  
				// Differences are nested directly under managementDatabase, with no array wrapper,
				// since there is one value per group.
				if (r.isEmpty() == false) {
			  		results.addNestedResults("managementDatabase", r);
			  	} else {  //no differences found, could be object value same or object class type relationship matches
			  		boolean diff = false;
			  		String leftCompareClassName = null;
			  		String rightCompareClassName = null;
					// Runs only when the nested comparison found no differences, to decide whether
					// a model type difference alone is recorded.
					switch (compareCase) {
						case CompareUtil.COMPARE_SAME_CLASS_TYPE:
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
							break;
						// Left database is the broader type. The right database is checked with
						// the comparator for its own type, and a set attribute records both type
						// names under managementDatabase.
						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
							//check sub class attr to see if any set
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) rightManagementDatabase);
							diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managementDatabase", r);
							} else { //try lower level sub class of rightActualClass
								// Climbs the right database type's interfaces towards the left
								// type. It uses i as the index, since no outer array loop runs in
								// this section.
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								//traverse class tree up the hierarchy for rightActualClass
								//until found the match to leftActualClass
								Class rootCls = Class.forName(leftActualClass.getName());
								//start loop
								boolean ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									//loop through interfaces to find one that is leftActualClass;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											// sClass moves to the interface being examined, so the
											// next pass starts from there.
											sClass = supers[i];
											//check if the current sClass is assignable to rootCls
											//if yes, then set sClass name for right value and do same object value check
											//if not, go on with the next interface
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) rightManagementDatabase);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											} else { //current level still far from rootCls level.
												if (i == (supers.length - 1)) {
													//not found rootCls, log warning
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
														+ rootCls.getName());
													ctd = false;
													break;
												}
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("managementDatabase", r);
												//break from outside while loop
												ctd = false;
												break;
											}
										}
									}
								} //end of while ctd loop
							}
							break;
						// Mirror case: the right database is the broader type, so the left
						// database's own attributes are checked.
						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
							//check sub class attr to see if any set
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftManagementDatabase);
							diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managementDatabase", r);
							} else { //try lower level sub class of leftActualClass
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								//traverse class tree up the hierarchy for leftActualClass
								//until found the match to rightActualClass
								Class rootCls = Class.forName(rightActualClass.getName());
								//start loop
								boolean ctd = true;
								while (ctd == true) {
									Class[] supers = sClass.getInterfaces();
									//loop through interfaces to find one that is rightActualClass;
									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
													+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											ctd = false;
											break;
										} else {
											sClass = supers[i];
											//check if the current sClass is assignable to rootCls
											//if not, go on with the next interface
											if (rootCls.isAssignableFrom(sClass)) {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
												compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
												// The left database is checked through the
												// comparator for the interface reached while
												// climbing its interfaces towards the right type.
												compareLeft.setOriginalObject((ModelObject) leftManagementDatabase);
												diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											} else { //current level still far from rootCls level.
												if (i == (supers.length - 1)) {
													//not found rootCls, log warning
													logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
														+ rootCls.getName());
													ctd = false;
													break;
												}
											}
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												results.addNestedResults("managementDatabase", r);
												//break from outside while loop
												ctd = false;
												break;
											}
										}
									}
								} //end of while ctd loop
							}
							break;
						// Sibling database types: the left database is checked first, then the
						// right, and either hit records the two type names.
						case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
							//check sub class attr to see if any set
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftManagementDatabase);
							diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
							if (diff == true) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("managementDatabase", r);
							} else { //try sub class of rightActualClass
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) rightManagementDatabase);
								diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
								if (diff == true) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("managementDatabase", r);
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
											+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
								}
							}
							break;
						// Both databases are non-null here, so a null case from the lookup is only
						// logged.
						case CompareUtil.COMPARE_NULL_CLASS_TYPE:
							//this case should never happen.
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
							break; 
						case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
							//this case should never happen.
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
												+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break; 
					}
			  	}
		}
	} catch (Exception e) {
		// A failure in the database comparison is logged, and the adapter sections still run.
		logger.error(e.toString(), e);
	}
	
	
							//begin: check sendAdapters
	long sendAdaptersStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults sendAdaptersCmp = new ArrayCompareResults();
	// Send adapter section: the array matching again, applied to BizTalkSendAdapter elements with
	// BizTalkSendAdapterCompare, with results under sendAdapters.
	Object[] leftSendAdapters = null;
	Object[] rightSendAdapters = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasSendAdapters()) {
			leftSendAdapters = ((BizTalkGroup) this.getOriginalObject()).getSendAdapters();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasSendAdapters()) {
			rightSendAdapters = ((BizTalkGroup) obj.getOriginalObject()).getSendAdapters();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftSendAdapters != null) && (leftSendAdapters.length != 0)) || ((rightSendAdapters != null) && (rightSendAdapters.length != 0))) {
			// Only the right group has send adapters, so each is reported right-only.
			if (((leftSendAdapters == null) || (leftSendAdapters.length == 0)) && ((rightSendAdapters != null) && (rightSendAdapters.length != 0))) {
				for (int i = 0; i < rightSendAdapters.length; i++) {
					compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter) rightSendAdapters[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, left missing");
					sendAdaptersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftSendAdapters != null) && (leftSendAdapters.length != 0)) && ((rightSendAdapters == null) || (rightSendAdapters.length == 0))) {
				// Only the left group has send adapters, so each is reported left-only.
				for (int i = 0; i < leftSendAdapters.length; i++) {
					compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter) leftSendAdapters[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, right missing");
					sendAdaptersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftSendAdapters.length
							+ "; rightArray length=" + rightSendAdapters.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftSendAdapters);
				List rightList = CompareUtil.array2List(rightSendAdapters);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Backward walk over the left send adapters, keeping list and array positions
				// aligned.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(sendAdapterssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The send adapter type name selects the comparator class for this
							// collection.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftSendAdapters[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(sendAdapters leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute sendAdapters");
								// Similar send adapters are compared in depth with the shared
								// refMap.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								if (r.isEmpty() == false) {
									sendAdaptersCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// Equal values with differing send adapter model types are
									// checked here for an Object Class Type entry.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												sendAdaptersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												// Interface walk from the right adapter's type
												// towards the left one, with the same stop
												// conditions as before.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																sendAdaptersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												sendAdaptersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The left send adapter is checked through the
																// comparator for the interface reached.
																compareLeft.setOriginalObject((ModelObject) leftSendAdapters[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																sendAdaptersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												sendAdaptersCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													sendAdaptersCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			logger.debug("(sendAdapterssimilar object found.  shrinking list");
								// The matched pair leaves both lists.
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// An unmatched left send adapter is recorded left-only.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new BizTalkSendAdapterCompare((BizTalkSendAdapter) leftSendAdapters[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, right missing");
						sendAdaptersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(sendAdapters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Leftover right send adapters are recorded right-only.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new BizTalkSendAdapterCompare((BizTalkSendAdapter) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = sendAdapters, left missing");
					sendAdaptersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// Failures are logged, and partial send adapter results stay.
		logger.error(e.toString(), e);
	}
	
	// The sendAdapters entry is attached only when non-empty.
	if (sendAdaptersCmp.isEmpty() == false) {
		results.addNestedResults("sendAdapters", sendAdaptersCmp);
	}
	
	// Debug timing for the send adapter section.
	long sendAdaptersEnd = System.currentTimeMillis();
		logger.debug("array comparison for sendAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkSendAdapterCompare) exec time: " + (sendAdaptersEnd - sendAdaptersStart));
//	end: check sendAdapters
	
							//begin: check receiveAdapters
	long receiveAdaptersStart = System.currentTimeMillis();
	//get object array of objects
	ArrayCompareResults receiveAdaptersCmp = new ArrayCompareResults();
	// Receive adapter section: the last array match, for BizTalkReceiveAdapter elements with
	// BizTalkReceiveAdapterCompare, with results under receiveAdapters.
	Object[] leftReceiveAdapters = null;
	Object[] rightReceiveAdapters = null;
	try { 
		if (((BizTalkGroup) this.getOriginalObject()).hasReceiveAdapters()) {
			leftReceiveAdapters = ((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters();  
		}
		if (((BizTalkGroup) obj.getOriginalObject()).hasReceiveAdapters()) {
			rightReceiveAdapters = ((BizTalkGroup) obj.getOriginalObject()).getReceiveAdapters();  
		}
	} catch (Exception e) {
		logger.error(e.toString(), e);
	}
	
	try {
		ICompare compareLeft = null;
		ICompare compareRight = null;
		
		//handle null case
		if (((leftReceiveAdapters != null) && (leftReceiveAdapters.length != 0)) || ((rightReceiveAdapters != null) && (rightReceiveAdapters.length != 0))) {
			// Only the right group has receive adapters, so each is reported right-only.
			if (((leftReceiveAdapters == null) || (leftReceiveAdapters.length == 0)) && ((rightReceiveAdapters != null) && (rightReceiveAdapters.length != 0))) {
				for (int i = 0; i < rightReceiveAdapters.length; i++) {
					compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter) rightReceiveAdapters[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, left missing");
					receiveAdaptersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} else if (((leftReceiveAdapters != null) && (leftReceiveAdapters.length != 0)) && ((rightReceiveAdapters == null) || (rightReceiveAdapters.length == 0))) {
				// Only the left group has receive adapters, so each is reported left-only.
				for (int i = 0; i < leftReceiveAdapters.length; i++) {
					compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter) leftReceiveAdapters[i]);
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, right missing");
					receiveAdaptersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
				}
			} else {
				//do array comparison
				logger.debug("receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare)leftArray lengh=" + leftReceiveAdapters.length
							+ "; rightArray length=" + rightReceiveAdapters.length);
				//loop list1
				List leftList = CompareUtil.array2List(leftReceiveAdapters);
				List rightList = CompareUtil.array2List(rightReceiveAdapters);
				Class leftActualClass = null;
				Class rightActualClass = null;

				// Backward walk over the left receive adapters; removals never disturb positions
				// still ahead.
				for (int i = (leftList.size() - 1); i >= 0; i--) {
					boolean matchFound = false;
					Object left = leftList.get(i);
					leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
					for (int j = (rightList.size() - 1); j >= 0; j--) {
						Object right = rightList.get(j);
						if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
							//remove both elements
							leftList.remove(i);
							rightList.remove(j);
							matchFound = true;
							break;
						} else {
							logger.trace("(receiveAdapterssame object NOT found.");
							rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The receive adapter type name selects the comparator class for these
							// elements.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) leftReceiveAdapters[i]);
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							
							logger.debug("(receiveAdapters leftGuid=" + compareLeft.toString() 
									+ "; rightGuid=" + compareRight.toString());
							if (compareLeft.similarObject(compareRight)) {
								logger.debug("****** calling compareObject for attribute receiveAdapters");
								// Deep comparison of a similar receive adapter pair, sharing
								// refMap and the caller's flags.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, compareDynamicAttr, deep, refMap);
							
								if (r.isEmpty() == false) {
									receiveAdaptersCmp.addNestedResultsMatch(r);
					  			} else {  //no differences found, could be object value same or object class type relationship matches
					  				boolean diff = false;
					  				String leftCompareClassName = null;
					  				String rightCompareClassName = null;
									// Decides whether equal-valued receive adapters of different
									// model types need a type entry.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												receiveAdaptersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of rightActualClass
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for rightActualClass
												//until found the match to leftActualClass
												Class rootCls = Class.forName(leftActualClass.getName());
												//start loop
												boolean ctd = true;
												// Climbs the right adapter's interfaces towards the
												// left type.
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is leftActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if yes, then set sClass name for right value and do same object value check
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject) right);
																diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																receiveAdaptersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												receiveAdaptersCmp.addNestedResultsMatch(r);
											} else { //try lower level sub class of leftActualClass
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												//traverse class tree up the hierarchy for leftActualClass
												//until found the match to rightActualClass
												Class rootCls = Class.forName(rightActualClass.getName());
												//start loop
												boolean ctd = true;
												while (ctd == true) {
													Class[] supers = sClass.getInterfaces();
													//loop through interfaces to find one that is rightActualClass;
													for (int k = 0; k < supers.length; k++) {
														logger.trace("supers[" + k + "] name: " + supers[k].getName());
														if (supers[k].getName().equals(rootCls.getName())) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[k];
															//check if the current sClass is assignable to rootCls
															//if not, go on with the next interface
															if (rootCls.isAssignableFrom(sClass)) {
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(sClass.getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The left receive adapter, aligned with left by the
																// backward walk, is checked at the interface
																// reached.
																compareLeft.setOriginalObject((ModelObject) leftReceiveAdapters[i]);
																diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
															} else { //current level still far from rootCls level.
																if (k == (supers.length - 1)) {
																	//not found rootCls, log warning
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " 
																		+ rootCls.getName());
																	ctd = false;
																	break;
																}
															}
															if (diff == true) {
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																receiveAdaptersCmp.addNestedResultsMatch(r);
																//break from outside while loop
																ctd = false;
																break;
															}
														}
													}
												} //end of while ctd loop
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											//check sub class attr to see if any set
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(compareDynamicAttr, deep);
											if (diff == true) {
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												receiveAdaptersCmp.addNestedResultsMatch(r);
											} else { //try sub class of rightActualClass
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject) right);
												diff = compareRight.hasNotNullAttr(compareDynamicAttr, deep);
												if (diff == true) {
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													receiveAdaptersCmp.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " 
															+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break; 
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											//this case should never happen.
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " 
																	+ leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
											break; 
									}
					  			}
					  			logger.debug("(receiveAdapterssimilar object found.  shrinking list");
								// The matched receive adapter pair leaves both lists.
								leftList.remove(i);
								rightList.remove(j);
								matchFound = true;
								break;
							}
					 	}
					}
					
					// An unmatched left receive adapter is recorded left-only.
					if (matchFound == false) {
						//no match found in right array
						//compare with empty element
						compareLeft = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter) leftReceiveAdapters[i]);
						logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, right missing");
						receiveAdaptersCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
					}
				}
				logger.debug("(receiveAdapters) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
				
				// Leftover right receive adapters are recorded right-only.
				for (int j = rightList.size(); j > 0; j--) {
					compareRight = new BizTalkReceiveAdapterCompare((BizTalkReceiveAdapter) rightList.get(j - 1));
					logger.debug("com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare - Diff = receiveAdapters, left missing");
					receiveAdaptersCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
				}
			} //end of else: do array comparison
		} //end of if: at least one of the arrays is not empty
	} catch (Exception e) {
		// Failures are logged, and partial receive adapter results stay.
		logger.error(e.toString(), e);
	}
	
	// The receiveAdapters entry is attached only when non-empty.
	if (receiveAdaptersCmp.isEmpty() == false) {
		results.addNestedResults("receiveAdapters", receiveAdaptersCmp);
	}
	
	// Debug timing for the receive adapter section, the last step before the results are returned.
	long receiveAdaptersEnd = System.currentTimeMillis();
		logger.debug("array comparison for receiveAdapters(com.seldelor.comparison.topology.app.biztalk.BizTalkReceiveAdapterCompare) exec time: " + (receiveAdaptersEnd - receiveAdaptersStart));
//	end: check receiveAdapters
				
		return results;
	}

	/**
	 * Answers whether the wrapped group holds any value. It checks, in order: applications, hosts,
	 * servers, message boxes, online count, management database, send adapters and receive
	 * adapters. It stops at the first attribute with a value. Arrays count only when non-null and
	 * non-empty. The two parameters are not read here, and no superclass attribute is consulted.
	 * The matching code in compareObject asks this of a group to decide whether a type difference
	 * is worth recording.
	 */
	public boolean hasNotNullAttr(boolean dynamicattr, boolean deep) {
		//true as soon as one attribute holds a value
		boolean foundNotNullAttr = false;
		// The cast local feeds only the trace line below; every check re-reads the wrapped object.
		BizTalkGroup original = (BizTalkGroup) this.getOriginalObject();			
		logger.trace("hasNotNullAttr() - this original object: " + original);
		
		try {
			
				//check applications
		if (((BizTalkGroup) this.getOriginalObject()).hasApplications()) {
			logger.trace("applications=" + ((BizTalkGroup) this.getOriginalObject()).getApplications());
			logger.trace("applications array length=" + ((((BizTalkGroup) this.getOriginalObject()).getApplications() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getApplications().length));
			// A has flag with a null or zero-length array does not count. Example: an empty
			// applications array moves the check on to hosts.
			if ((((BizTalkGroup) this.getOriginalObject()).getApplications() != null) && (((BizTalkGroup) this.getOriginalObject()).getApplications().length != 0)) {
				foundNotNullAttr = true;
				logger.trace("applications is not null");
				return foundNotNullAttr;
			}
		}
//	end: check applications
	
				//check hosts
		if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasHosts()) {
				logger.trace("hosts=" + ((BizTalkGroup) this.getOriginalObject()).getHosts());
				logger.trace("hosts array length=" + ((((BizTalkGroup) this.getOriginalObject()).getHosts() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getHosts().length));
				if ((((BizTalkGroup) this.getOriginalObject()).getHosts() != null) && (((BizTalkGroup) this.getOriginalObject()).getHosts().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("hosts is not null");
					return foundNotNullAttr;
				}
			}
		}
//	end: check hosts
	
				//check bizTalkServers
		if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasBizTalkServers()) {
				logger.trace("bizTalkServers=" + ((BizTalkGroup) this.getOriginalObject()).getBizTalkServers());
				logger.trace("bizTalkServers array length=" + ((((BizTalkGroup) this.getOriginalObject()).getBizTalkServers() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getBizTalkServers().length));
				if ((((BizTalkGroup) this.getOriginalObject()).getBizTalkServers() != null) && (((BizTalkGroup) this.getOriginalObject()).getBizTalkServers().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("bizTalkServers is not null");
					return foundNotNullAttr;
				}
			}
		}
//	end: check bizTalkServers
	
				//check messageBoxes
		if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasMessageBoxes()) {
				logger.trace("messageBoxes=" + ((BizTalkGroup) this.getOriginalObject()).getMessageBoxes());
				logger.trace("messageBoxes array length=" + ((((BizTalkGroup) this.getOriginalObject()).getMessageBoxes() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getMessageBoxes().length));
				if ((((BizTalkGroup) this.getOriginalObject()).getMessageBoxes() != null) && (((BizTalkGroup) this.getOriginalObject()).getMessageBoxes().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("messageBoxes is not null");
					return foundNotNullAttr;
				}
			}
		}
//	end: check messageBoxes
	
				if (foundNotNullAttr == false) {
			// The count is an int, so the has flag alone marks it as set, even when the value is
			// zero.
			if (((BizTalkGroup) this.getOriginalObject()).hasOnlineMessageBoxes()) {
				logger.trace("onlineMessageBoxes=" + ((BizTalkGroup) this.getOriginalObject()).getOnlineMessageBoxes());
				foundNotNullAttr = true;
				logger.trace("onlineMessageBoxes is not null");
			}
		}
		
				// The two single-valued checks set the flag without returning. The guards on the
				// later checks skip them, so the answer matches an early return.
				if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasManagementDatabase()) {
				logger.trace("managementDatabase=" + ((BizTalkGroup) this.getOriginalObject()).getManagementDatabase());
				// The has flag and a non-null database are both needed for this attribute to
				// count.
				if ((((BizTalkGroup) this.getOriginalObject()).getManagementDatabase() != null)) {
					foundNotNullAttr = true;
					logger.trace("managementDatabase is not null");
				}
			}
		}
		
	
				//check sendAdapters
		if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasSendAdapters()) {
				logger.trace("sendAdapters=" + ((BizTalkGroup) this.getOriginalObject()).getSendAdapters());
				logger.trace("sendAdapters array length=" + ((((BizTalkGroup) this.getOriginalObject()).getSendAdapters() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getSendAdapters().length));
				if ((((BizTalkGroup) this.getOriginalObject()).getSendAdapters() != null) && (((BizTalkGroup) this.getOriginalObject()).getSendAdapters().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("sendAdapters is not null");
					return foundNotNullAttr;
				}
			}
		}
//	end: check sendAdapters
	
				//check receiveAdapters
		if (foundNotNullAttr == false) {
			if (((BizTalkGroup) this.getOriginalObject()).hasReceiveAdapters()) {
				logger.trace("receiveAdapters=" + ((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters());
				logger.trace("receiveAdapters array length=" + ((((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters() == null) ? 0 : ((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters().length));
				if ((((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters() != null) && (((BizTalkGroup) this.getOriginalObject()).getReceiveAdapters().length != 0)) {
					foundNotNullAttr = true;
					logger.trace("receiveAdapters is not null");
					return foundNotNullAttr;
				}
			}
		}
//	end: check receiveAdapters
	
				}
		catch (Exception e) {
			// A failure while reading attributes is logged, and the flag found so far is returned.
			logger.error(e.toString(), e);
		}

		// False when none of the eight attributes holds a value, or when reading failed before any
		// hit.
		return foundNotNullAttr;
	}

}
