/*
 * Compares two discovery profiles attribute by attribute and builds a tree of ObjectCompareResults
 * that records only where they differ. A DiscoveryProfileCompare wraps the left profile, and
 * compareObject receives another wrapper for the right one. It then walks the name, four element
 * arrays (agent configurations, scope restrictions, access entries, properties) and a run of
 * single-value attributes, adding one nested entry per difference. Array elements are paired using
 * CompareUtil rules and compared recursively through compare classes loaded by name. All of these
 * share one TwoDimensionalMap of visited pairs, so cyclic references end. similarObject decides
 * whether two profiles are the same logical item, and hasNotNullAttr reports whether any attribute
 * is set; the element loops call the same two methods on the element compare classes.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.discovery.agent.AgentConfigurationCompare;
import com.seldelor.comparison.discovery.auth.ProfileAccessEntryCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.discovery.profile.Property;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A profile arrives either through the constructor or, for an empty wrapper, through
 * setOriginalObject. The empty-then-set pattern is also how the reflective element code below
 * builds its compare objects. Every other method reads the profile only through getOriginalObject,
 * never through the field directly.
 */
public class DiscoveryProfileCompare extends ICompare {

	private static Logger logger = LogFactory
			.getLogger(DiscoveryProfileCompare.class);

	/**
	 * The left-hand profile of every comparison. It stays null until a constructor or
	 * setOriginalObject supplies it. equals, hashCode and toString catch the failure a null
	 * profile causes and fall back instead of throwing.
	 */
	private DiscoveryProfile originalObject = null;

	/**
	 * Stores the profile as given. A null argument leaves the wrapper in the same state as the
	 * no-argument constructor, so setOriginalObject is then needed before comparing.
	 */
	public DiscoveryProfileCompare(DiscoveryProfile obj) {
		originalObject = obj;
	}

	// empty constructor - so it can be instantiated via Class.forName
	public DiscoveryProfileCompare() {
	}

	/**
	 * Casts the model object to DiscoveryProfile, so passing any other ModelObject type throws
	 * ClassCastException here rather than later during a comparison. A null argument is stored
	 * without error. For a wrapper made by newInstance this call is the required second step
	 * before any comparison.
	 */
	public void setOriginalObject(ModelObject mo) {
		originalObject = (DiscoveryProfile) mo;
	}

	/**
	 * Returns the wrapped profile typed as ModelObject. compareObject and hasNotNullAttr cast it
	 * back to DiscoveryProfile for each attribute they read.
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Override method equals and hashCode
	 */
	public boolean equals(Object o) {
		// Two wrappers are equal when their profiles carry equal guids, whichever wrapper
		// instances hold them. Any exception along the way turns into false: o not being an
		// ICompare, a null profile on either side, or a null left guid. Example: two distinct
		// profile instances that both have the same guid give equal wrappers.
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Hashes the same guid that equals compares, so wrappers that are equal land in the same
	 * bucket. When the profile or its guid is unavailable, the caught exception falls back to the
	 * superclass hashCode.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception ex) {
			return super.hashCode();
		}
	}

	/**
	 * Produces the class name followed by the guid, which is what the debug messages in
	 * compareObject print when they concatenate a wrapper. Without a usable profile the superclass
	 * toString is returned instead.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:"
					+ this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * Check if o is a similar object.
	 */
	public boolean similarObject(ICompare obj) {
		// Rejects a null argument, a wrapper with no profile on this side, or a right-hand profile
		// that is not a DiscoveryProfile. These checks run before any of the casts below could
		// fail on such input.
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof DiscoveryProfile)) {
			return false;
		}

		boolean notSimilar = false;

		// check the key attribute values are the same
		// compare.
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;

				// A name is used only when hasName reports it present; otherwise that side stays
				// null and counts as having no name.
				if (((DiscoveryProfile) this.getOriginalObject()).hasName()) {
					left = ((DiscoveryProfile) this.getOriginalObject())
							.getName();
				}
				if (((DiscoveryProfile) obj.getOriginalObject()).hasName()) {
					right = ((DiscoveryProfile) obj.getOriginalObject())
							.getName();
				}

				// Profiles are similar only when both names are present and equal. Example:
				// "alpha" against "alpha" is similar, and "alpha" against "beta" is not. Two
				// profiles that both lack a name are not similar either, because the else branch
				// treats any absent name as a mismatch.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}

			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
		}

		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Method compareObject
	 * 
	 * @param o
	 *            ICompare
	 * @param includeDynamic
	 *            boolean
	 * @param includeDeep
	 *            boolean
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep) {

		// Starts a fresh visited-pair map, so a top-level call shares no history with earlier
		// comparisons. Recursive element comparisons use the four-argument form and pass the same
		// map along.
		return compareObject(o, includeDynamic, includeDeep,
				(new TwoDimensionalMap()));
	}

	/**
	 * Compares this profile (left) with the one wrapped by o (right) and returns one
	 * ObjectCompareResults whose nested entries are keyed by attribute name. Each attribute or
	 * array is handled in its own try block, so a failure is logged and the remaining sections
	 * still run. refMap records every left/right pair entered, including pairs reached through
	 * nested element comparisons. It is what keeps any pair from being compared twice in one run.
	 */
	public ObjectCompareResults compareObject(ICompare o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		// The interface names computed here feed only the debug message that follows. The element
		// loops look up their own per-element interface classes.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// check the actual class of implementation - comparing implementations
		// of an interface
		String leftActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector
				.getModelObjectInterface(thatOriginalObject).getName();
		try {
			logger.debug("****** compareObject called for this object "
					+ leftActualClassName + " of guid "
					+ thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid "
					+ thatOriginalObject.getGuid());
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// same objects are compared.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o
					+ " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(),
					o.getOriginalObject());
		}

		// add it to map as pending comparison
		ObjectCompareResults results = new ObjectCompareResults(this
				.getOriginalObject(), ((DiscoveryProfileCompare) o)
				.getOriginalObject());

		// The pair is registered before any nested comparison starts. That order is what lets a
		// recursive call that reaches the same pair hit the early return above rather than loop.
		refMap.put(this, o, results);

		DiscoveryProfileCompare obj = null;
		try {
			obj = (DiscoveryProfileCompare) o;
		} catch (Exception ex) {
			// not a DiscoveryProfileCompare - nothing more to compare
			return results;
		}

		// wrap each statement inside its own separate try-catch because we
		// don't want the comparison to stop just because one or two attribute
		// comparison statement failed.

		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasName()) {
				left = ((DiscoveryProfile) this.getOriginalObject()).getName();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasName()) {
				right = ((DiscoveryProfile) obj.getOriginalObject()).getName();
			}

			// Single-value attributes all follow this rule. Left null and right "x" records (null,
			// "x"), and left "x" and right null records ("x", null). Both present but unequal
			// under equals records both values. Both absent, or both equal, records nothing.
			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("name",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = name");
						results.addNestedResults("name",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// starttime and endtime only measure the agentConfigurations section for the debug log; no
		// comparison result depends on them.
		long starttime = System.currentTimeMillis();
		// arrayCmp gathers three kinds of entries for this array: left-only elements, right-only
		// elements, and matched pairs that still differ. It is attached to results only if at
		// least one entry was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		// agentConfigurations
		Object[] leftArray = null;
		Object[] rightArray = null;

		// hasAgentConfigurations gates each read, so an absent array stays null. From here on, a
		// null array and a zero-length array are treated the same.
		try {
			if (((DiscoveryProfile) this.getOriginalObject())
					.hasAgentConfigurations()) {
				leftArray = ((DiscoveryProfile) this.getOriginalObject())
						.getAgentConfigurations();
			}
			if (((DiscoveryProfile) obj.getOriginalObject())
					.hasAgentConfigurations()) {
				rightArray = ((DiscoveryProfile) obj.getOriginalObject())
						.getAgentConfigurations();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// There are three outcomes. No elements on either side adds nothing. Elements on one
			// side only are each reported as absent from the other side. Elements on both sides go
			// through the pairwise matching in the final branch.
			if ((leftArray != null && leftArray.length != 0)
					|| (rightArray != null && rightArray.length != 0)) {

				// Every right element becomes a right-only entry with a null left object. The
				// AgentConfigurationCompare wrapper only carries the element to getOriginalObject.
				// Example: an empty left and two configurations on the right give two right-only
				// entries and no matching.
				if ((leftArray == null || leftArray.length == 0)
						&& (rightArray != null && rightArray.length != 0)) {
					// property does not exist for left
					// add it to result.
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new AgentConfigurationCompare(
								(AgentConfiguration) rightArray[ri]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = agentConfigurations, left missing");
						arrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));
					}
				} else if ((leftArray != null && leftArray.length != 0)
						&& (rightArray == null || rightArray.length == 0)) {
					// property does not exist for right
					// add it to result
					for (int li = 0; li < leftArray.length; li++) {
						// Mirror case: every left element becomes a left-only entry with a null
						// right object, in array order.
						compareLeft = new AgentConfigurationCompare(
								(AgentConfiguration) leftArray[li]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = agentConfigurations, right missing");
						arrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(), null));
					}

				} else {
					// Both arrays hold elements in this branch, so reading their lengths for the
					// log cannot hit a null.
					logger
							.debug("agentConfigurations(com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare)leftArray lengh="
									+ leftArray.length
									+ "; rightArray length="
									+ rightArray.length);

					// Matching works on lists so that paired elements can be removed as they are
					// found. Whatever remains in rightList afterwards is exactly the set of right
					// elements no left element claimed.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					// when a left element is found in the right list,
					// remove it
					// from both the lists, this may create natural order
					// of the two lists.

					for (int li = leftList.size() - 1; li >= 0; li--) {
						// The left list is walked from its last index down, and each scan of the
						// right list also runs from its end. A match removes leftList at li and
						// rightList at ri, then breaks. Only the current or later positions are
						// ever removed, so every index still to be visited keeps pointing at the
						// same element. Example: left [A, B] against right [C, B]: B matches B,
						// and both lists shrink to [A] and [C]. A is then tried against C; if they
						// are not similar, A is reported left-only and C right-only.
						boolean matchFound = false;
						Object left = leftList.get(li);
						// The left element's model interface is looked up once and reused against
						// every right candidate. It serves both the compare-class lookup and the
						// class-type checks in the switch.
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							// isSameObject is the short path. A pair it accepts is removed from
							// both lists with no recursive comparison and no entry, so it
							// contributes nothing to the results.
							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} else {
								logger
										.trace("(agentConfigurationssame object NOT found.");

								// test left really matches the right value
								// an "intelligent" version of left.equals(right)

								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);

								// get compare rule case and class
								Map<Integer, String> compareClassInfo = CompareUtil
										.getCompareClassInfo(
												leftActualClass,
												rightActualClass,
												"com.seldelor.platform.model.discovery.agent.AgentConfiguration");
								// getCompareClassInfo returns a map from a case code to a compare
								// class name. Only the first key its iterator yields is read; that
								// key is both the switch value used later and the key for the
								// class name. If the map were empty, next would throw, the section
								// catch would log it, and matching for this array would end there.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo
										.get(compareCase);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ compareCase);

								// get object value
								compareLeft = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								// leftArray[li] is used here rather than left. The two refer to
								// the same element as long as array2List keeps the array order,
								// because no position at or below li has been removed when li is
								// visited.
								compareLeft
										.setOriginalObject((ModelObject) leftArray[li]);
								compareRight = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								logger
										.debug("(agentConfigurations leftGuid="
												+ compareLeft.toString()
												+ "; rightGuid="
												+ compareRight.toString());

								// Both sides are wrapped in the same compare class from the
								// lookup, so similarObject applies one rule to the pair. A
								// dissimilar pair leaves both lists untouched, and the scan moves
								// on to the next right element without recording anything.
								if (compareLeft.similarObject(compareRight)) {
									logger
											.debug("****** calling compareObject for attribute agentConfigurations");
									// The nested comparison shares refMap, so an element graph
									// that leads back to any pair already visited ends at that
									// pair's early return.
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic,
													includeDeep, refMap);

									// Any attribute difference inside the pair is recorded as a
									// matched pair carrying those differences, and the class-type
									// checks below are skipped.
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// Reached only for a similar pair with no attribute
										// differences. The remaining question is whether their
										// actual model interfaces differ in a way that shows in
										// the data, and compareCase says how the two interfaces
										// relate. At most one "Object Class Type" entry can come
										// out of the switch.
										switch (compareCase.intValue()) {
										// Same interface on both sides and no attribute
										// differences: nothing is recorded, but the pair is still
										// removed from both lists as matched below.
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger
													.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// Left is the more general type here, so right may carry
										// attributes the left type cannot show. Right is first
										// rewrapped in the compare class for its own interface and
										// asked hasNotNullAttr.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger
													.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the right actual class
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											// This fresh compareRight replaces the wrapper built
											// from the shared lookup class. The attribute check
											// therefore runs against right's most specific
											// interface rather than the common one.
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName))
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											// A set attribute on right is enough to report the
											// type difference. The entry holds the left and right
											// interface names, is added to r, and r goes into the
											// array results as a differing match.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = rightActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(leftActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															// Reaching the left root means no interface between
															// the two types reported a set attribute. The code
															// treats this as an unexpected same-value,
															// different-type case; it only logs a warning and
															// records no entry.
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a
														// base
														// class
														// of rootCls.
														sClass = supers[i];
														// sClass moves to each interface as it is examined,
														// so the next pass of the while loop climbs from the
														// last one looked at. An interface that is not a
														// subtype of the root is outside the root's line and
														// gets no attribute check. If it is the last
														// interface in the array, the walk gives up with a
														// warning.
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															// For an interface within the root's line, right is
															// rewrapped in that interface's compare class and
															// asked again whether it holds any set attribute.
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														// The first interface whose compare class reports an
														// attribute records the class-type difference, and
														// the walk ends. The break leaves the for loop, and
														// ctd set to false leaves the while loop.
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															arrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											break;

										// Mirror of the case above with the roles swapped. Right
										// is the more general type, so left is checked first
										// through its own interface's compare class. It is then
										// checked through the interfaces between its type and the
										// right root. The recorded entry still lists the left name
										// first and the right name second.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:

											logger
													.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											// hasNotNullAttr on the left wrapper decides the case
											// at once when it finds anything; the interface walk
											// below runs only when it finds nothing.
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = leftActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												// The right interface is the root here. The walk
												// climbs from left's interface until it reaches that
												// root or finds an intermediate interface with set
												// attributes.
												Class rootCls = Class
														.forName(rightActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a base class of
														// rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															// The intermediate interface's compare class wraps
															// the left element this time, because in this case
															// the left object is the one that may carry the
															// extra attributes.
															compareLeft
																	.setOriginalObject((ModelObject) leftArray[li]);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															arrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											break;

										// Neither type extends the other, so either side may carry
										// attributes the other type lacks. Left is checked first,
										// and right only if left has none. Example: if left's
										// compare class reports a set attribute, the class-type
										// entry is added and right is never inspected.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											// check each left and right subclass
											// attr
											// to see if object has some attr
											// values.
											// if so, add to diff.
											// if not, log a warning.

											logger
													.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// left first
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											// A set attribute on the left alone is enough to
											// record the type difference; a single entry covers
											// both sides.
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												arrayCmp
														.addNestedResultsMatch(r);
											} else {
												// right
												// get the compare class name
												// given the right actual class
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass
																.getName());
												compareRight = (ICompare) (Class
														.forName(rightCompareClassName))
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												// If neither side has any attribute set, the pair
												// still counts as matched. Only a warning notes the
												// differing sibling types; no entry is recorded.
												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													arrayCmp
															.addNestedResultsMatch(r);
												} else {
													// UNEXPECTED CASE
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
												}
											}

											// end of
											// COMPARE_SIBLING_CLASS_TYPE
											break;

										// This case adds no entry; it only logs a warning. The
										// pair is still consumed as matched right after the
										// switch.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											// UNEXPECTED - should not come here.
											logger
													.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											// end COMPARE_NULL_CLASS_TYPE
											break;

										// Handled like the null case: a warning naming both
										// interfaces, no entry in the results, and the pair still
										// removed below.
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											// UNEXPECTED - log a warning
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											// end of
											// COMPARE_ERROR_UNSUPPORTED_CLASS
											break;

										} // end switch block
									}
									logger
											.debug("(agentConfigurationssimilar object found.  shrinking list");
									// remove from the both lists
									leftList.remove(li);
									// Every similar pair is removed here, whatever the switch did,
									// so each element pairs with at most one partner. The break
									// that follows matters because ri no longer indexes a valid
									// position after the removal.
									rightList.remove(ri);
									matchFound = true;
									break;

								}

							}
						} // end for loop of match reference

						// No right element was the same or similar, so the left element is
						// reported left-only. It stays in leftList, but that has no effect since
						// the loop has already moved past its index.
						if (!matchFound) {
							// left found, but right did not match
							compareLeft = new AgentConfigurationCompare(
									(AgentConfiguration) leftArray[li]);

							logger
									.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = agentConfigurations, right missing");
							arrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					} // end for-loop

					// After every left element has been tried, rightList holds only the right
					// elements that no left element claimed.
					logger
							.debug("(agentConfigurations) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());

					// what's left to the right is not there in the list
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// right found, left does not exist!
						compareRight = new AgentConfigurationCompare(
								(AgentConfiguration) rightList.get(ri));

						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = agentConfigurations, left missing");
						// Each leftover right element is reported right-only. This loop runs from
						// the end but removes nothing, so its direction only sets the order of the
						// entries.
						arrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));

					}
				} // end if both array is not null
			}

		} // end "if any one Array is not null"
		catch (Exception ex) {
			// An exception inside the matching, for example from Class.forName, newInstance or a
			// cast, stops the rest of this array's matching. Entries already placed in arrayCmp
			// are kept and still attached below.
			logger.error(ex.toString(), ex);
		}

		// The key "agentConfigurations" appears in results only when the array produced at least
		// one entry, so arrays that match fully leave no trace.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("agentConfigurations", arrayCmp);
		}
		long endtime = System.currentTimeMillis();
		logger
				.debug("array comparison for agentConfigurations(com.seldelor.comparison.discovery.agent.AgentConfigurationCompare) exec time: "
						+ (endtime - starttime));

		// The scopeRestrictions section repeats the agent configuration algorithm. Its collector
		// is scopeArrayCmp, and ScopeRestrictionCompare wraps elements reported one-sided or
		// unmatched. Its own start and end times bracket only this section.
		long scopeStarttime = System.currentTimeMillis();
		ArrayCompareResults scopeArrayCmp = new ArrayCompareResults();

		// scopeRestrictions
		Object[] scopeLeftArray = null;
		Object[] scopeRightArray = null;

		// Same presence rule: hasScopeRestrictions gates each read, and an absent array stays
		// null, which counts the same as an empty one.
		try {
			if (((DiscoveryProfile) this.getOriginalObject())
					.hasScopeRestrictions()) {
				scopeLeftArray = ((DiscoveryProfile) this.getOriginalObject())
						.getScopeRestrictions();
			}
			if (((DiscoveryProfile) obj.getOriginalObject())
					.hasScopeRestrictions()) {
				scopeRightArray = ((DiscoveryProfile) obj.getOriginalObject())
						.getScopeRestrictions();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Empty on both sides adds nothing. A one-sided array reports every element as absent
			// from the other side, and only two non-empty arrays reach the pairing loop.
			if ((scopeLeftArray != null && scopeLeftArray.length != 0)
					|| (scopeRightArray != null && scopeRightArray.length != 0)) {

				if ((scopeLeftArray == null || scopeLeftArray.length == 0)
						&& (scopeRightArray != null && scopeRightArray.length != 0)) {
					// property does not exist for left
					// add it to result.
					for (int ri = 0; ri < scopeRightArray.length; ri++) {
						compareRight = new ScopeRestrictionCompare(
								(ScopeRestriction) scopeRightArray[ri]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = scopeRestrictions, left missing");
						scopeArrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));
					}
				} else if ((scopeLeftArray != null && scopeLeftArray.length != 0)
						&& (scopeRightArray == null || scopeRightArray.length == 0)) {
					// property does not exist for right
					// add it to result
					for (int li = 0; li < scopeLeftArray.length; li++) {
						// Example: one restriction on the left and none on the right skips the
						// first branch, and this loop records a single left-only entry.
						compareLeft = new ScopeRestrictionCompare(
								(ScopeRestriction) scopeLeftArray[li]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = scopeRestrictions, right missing");
						scopeArrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(), null));
					}

				} else {
					logger
							.debug("scopeRestrictions(com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare)leftArray lengh="
									+ scopeLeftArray.length
									+ "; rightArray length="
									+ scopeRightArray.length);

					// Both sides hold restrictions, and the backward, remove-on-match pairing
					// described for agent configurations applies unchanged to these two lists.
					List leftList = CompareUtil.array2List(scopeLeftArray);
					List rightList = CompareUtil.array2List(scopeRightArray);

					// when a left element is found in the right list,
					// remove it
					// from both the lists, this may create natural order
					// of the two lists.

					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} else {
								logger
										.trace("(scopeRestrictionssame object NOT found.");

								// test left really matches the right value
								// an "intelligent" version of left.equals(right)

								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);

								// get compare rule case and class
								Map<Integer, String> compareClassInfo = CompareUtil
										.getCompareClassInfo(
												leftActualClass,
												rightActualClass,
												"com.seldelor.platform.model.discovery.profile.ScopeRestriction");
								// The ScopeRestriction interface name is the base passed for this
								// array's lookup. As before, only the first case key returned is
								// used, both for the switch and to find the compare class name.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo
										.get(compareCase);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ compareCase);

								// get object value
								compareLeft = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								// The left side is again taken from scopeLeftArray at li. It
								// matches left as long as array2List keeps the array order, since
								// nothing at or below li has been removed yet.
								compareLeft
										.setOriginalObject((ModelObject) scopeLeftArray[li]);
								compareRight = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								logger
										.debug("(scopeRestrictions leftGuid="
												+ compareLeft.toString()
												+ "; rightGuid="
												+ compareRight.toString());

								// Only a similar pair gets the in-depth comparison; dissimilar
								// candidates are passed over without any entry.
								if (compareLeft.similarObject(compareRight)) {
									logger
											.debug("****** calling compareObject for attribute scopeRestrictions");
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic,
													includeDeep, refMap);

									// A restriction pair with attribute differences is recorded as
									// a match carrying those differences; no class-type check
									// follows.
									if (!r.isEmpty()) {
										scopeArrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// As for agent configurations, this switch runs only for a
										// similar pair without attribute differences and can add
										// at most one "Object Class Type" entry to r.
										switch (compareCase.intValue()) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger
													.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// Right is the more specific restriction type. Its own
										// compare class is asked first, then the interfaces
										// between it and the left root, until one of them reports
										// a set attribute.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger
													.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the right actual class
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName))
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												scopeArrayCmp
														.addNestedResultsMatch(r);
											} else {

												// The hierarchy walk starts from right's interface
												// and stops at the left root, at the last unrelated
												// interface, or at the first interface with set
												// attributes.
												Class sClass = rightActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(leftActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a
														// base
														// class
														// of rootCls.
														sClass = supers[i];
														// Interfaces that are not subtypes of the root get
														// no attribute check. sClass still advances to each
														// one, so the following pass reads its interfaces.
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															scopeArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											break;

										// Left is the more specific restriction type, so the walk
										// climbs left's interfaces toward the right root instead.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:

											logger
													.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												scopeArrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = leftActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(rightActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a base class of
														// rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															// The left restriction is rewrapped in the
															// intermediate interface's compare class, mirroring
															// the right-side rewrap in the previous case.
															compareLeft
																	.setOriginalObject((ModelObject) scopeLeftArray[li]);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															scopeArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											break;

										// Sibling restriction types: the left side is checked for
										// set attributes first, the right side only if the left
										// has none, and a warning is logged if neither has any.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											// check each left and right subclass
											// attr
											// to see if object has some attr
											// values.
											// if so, add to diff.
											// if not, log a warning.

											logger
													.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// left first
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												scopeArrayCmp
														.addNestedResultsMatch(r);
											} else {
												// right
												// get the compare class name
												// given the right actual class
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass
																.getName());
												compareRight = (ICompare) (Class
														.forName(rightCompareClassName))
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													scopeArrayCmp
															.addNestedResultsMatch(r);
												} else {
													// UNEXPECTED CASE
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
												}
											}

											// end of
											// COMPARE_SIBLING_CLASS_TYPE
											break;

										// No entry for the null case or the unsupported case that
										// follows. Both only warn, and the pair is still removed
										// as matched.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											// UNEXPECTED - should not come here.
											logger
													.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											// end COMPARE_NULL_CLASS_TYPE
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											// UNEXPECTED - log a warning
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											// end of
											// COMPARE_ERROR_UNSUPPORTED_CLASS
											break;

										} // end switch block
									}
									logger
											.debug("(scopeRestrictionssimilar object found.  shrinking list");
									// remove from the both lists
									leftList.remove(li);
									// The matched restriction leaves both lists. The break then
									// starts the next left element's scan from the end of the
									// shortened right list.
									rightList.remove(ri);
									matchFound = true;
									break;

								}

							}
						} // end for loop of match reference

						// A restriction with no same or similar partner is reported left-only,
						// wrapped by ScopeRestrictionCompare to reach its element.
						if (!matchFound) {
							// left found, but right did not match
							compareLeft = new ScopeRestrictionCompare(
									(ScopeRestriction) scopeLeftArray[li]);

							logger
									.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = scopeRestrictions, right missing");
							scopeArrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					} // end for-loop

					logger
							.debug("(scopeRestrictions) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());

					// what's left to the right is not there in the list
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// right found, left does not exist!
						compareRight = new ScopeRestrictionCompare(
								(ScopeRestriction) rightList.get(ri));

						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = scopeRestrictions, left missing");
						// Leftover right restrictions are reported right-only, one entry each.
						scopeArrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));

					}
				} // end if both array is not null
			}

		} // end "if any one Array is not null"
		catch (Exception ex) {
			// A failure here is logged and ends only this section. The access list, properties and
			// scalar attributes are still compared afterwards.
			logger.error(ex.toString(), ex);
		}

		// Attached under "scopeRestrictions" only if at least one entry was produced.
		if (!scopeArrayCmp.isEmpty()) {
			results.addNestedResults("scopeRestrictions", scopeArrayCmp);
		}
		long scopeEndtime = System.currentTimeMillis();
		logger
				.debug("array comparison for scopeRestrictions(com.seldelor.comparison.discovery.profile.ScopeRestrictionCompare) exec time: "
						+ (scopeEndtime - scopeStarttime));

		// Access entries get the same treatment. accessArrayCmp collects the entries, and
		// ProfileAccessEntryCompare wraps entries reported one-sided or unmatched. This section
		// has its own timing.
		long accessStarttime = System.currentTimeMillis();
		ArrayCompareResults accessArrayCmp = new ArrayCompareResults();

		// accessList
		Object[] accessLeftArray = null;
		Object[] accessRightArray = null;

		try {
			// hasAccessList gates each read. A present but empty list is later treated like an
			// absent one because of the length checks.
			if (((DiscoveryProfile) this.getOriginalObject()).hasAccessList()) {
				accessLeftArray = ((DiscoveryProfile) this.getOriginalObject())
						.getAccessList();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasAccessList()) {
				accessRightArray = ((DiscoveryProfile) obj.getOriginalObject())
						.getAccessList();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((accessLeftArray != null && accessLeftArray.length != 0)
					|| (accessRightArray != null && accessRightArray.length != 0)) {

				if ((accessLeftArray == null || accessLeftArray.length == 0)
						&& (accessRightArray != null && accessRightArray.length != 0)) {
					// property does not exist for left
					// add it to result.
					for (int ri = 0; ri < accessRightArray.length; ri++) {
						compareRight = new ProfileAccessEntryCompare(
								(ProfileAccessEntry) accessRightArray[ri]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = accessList, left missing");
						accessArrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));
					}
				} else if ((accessLeftArray != null && accessLeftArray.length != 0)
						&& (accessRightArray == null || accessRightArray.length == 0)) {
					// property does not exist for right
					// add it to result
					for (int li = 0; li < accessLeftArray.length; li++) {
						// Example: three entries on the left and none on the right add three
						// left-only entries, and the matching loop is never entered.
						compareLeft = new ProfileAccessEntryCompare(
								(ProfileAccessEntry) accessLeftArray[li]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = accessList, right missing");
						accessArrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(), null));
					}

				} else {
					logger
							.debug("accessList(com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare)leftArray lengh="
									+ accessLeftArray.length
									+ "; rightArray length="
									+ accessRightArray.length);

					List leftList = CompareUtil.array2List(accessLeftArray);
					// Pairing works as before. Both lists are scanned from their ends, and a pair
					// is removed as soon as isSameObject or the similar-and-compared path claims
					// it.
					List rightList = CompareUtil.array2List(accessRightArray);

					// when a left element is found in the right list,
					// remove it
					// from both the lists, this may create natural order
					// of the two lists.

					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} else {
								logger
										.trace("(accessListsame object NOT found.");

								// test left really matches the right value
								// an "intelligent" version of left.equals(right)

								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);

								// get compare rule case and class
								Map<Integer, String> compareClassInfo = CompareUtil
										.getCompareClassInfo(
												leftActualClass,
												rightActualClass,
												"com.seldelor.platform.model.discovery.auth.ProfileAccessEntry");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// The case code for an access entry pair comes from the lookup
								// keyed on the ProfileAccessEntry base name; only the first key is
								// read.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo
										.get(compareCase);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ compareCase);

								// get object value
								compareLeft = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareLeft
										.setOriginalObject((ModelObject) accessLeftArray[li]);
								compareRight = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								logger.debug("(accessList leftGuid="
										+ compareLeft.toString()
										+ "; rightGuid="
										+ compareRight.toString());

								if (compareLeft.similarObject(compareRight)) {
									logger
											.debug("****** calling compareObject for attribute accessList");
									// The nested comparison of two access entries sees the same
									// refMap, so an entry pair already under comparison anywhere
									// in the run returns empty at once.
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic,
													includeDeep, refMap);

									if (!r.isEmpty()) {
										accessArrayCmp.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// Class-type handling for access entries follows the same
										// cases as the other arrays. Only a similar pair with no
										// attribute differences reaches it.
										switch (compareCase.intValue()) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger
													.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// Right is the more specific access entry type. It is
										// checked through its own compare class, then up its
										// interfaces toward the left root.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger
													.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the right actual class
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName))
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												accessArrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = rightActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(leftActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a
														// base
														// class
														// of rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															accessArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											break;

										// Left is the more specific access entry type, so left's
										// own compare class is asked first, then its interfaces up
										// to the right root.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:

											logger
													.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												accessArrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = leftActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(rightActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a base class of
														// rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) accessLeftArray[li]);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															accessArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											break;

										// Sibling access entry types: the left is checked before
										// the right, and the first side with set attributes
										// records the class-type entry.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											// check each left and right subclass
											// attr
											// to see if object has some attr
											// values.
											// if so, add to diff.
											// if not, log a warning.

											logger
													.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// left first
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												accessArrayCmp
														.addNestedResultsMatch(r);
											} else {
												// right
												// get the compare class name
												// given the right actual class
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass
																.getName());
												compareRight = (ICompare) (Class
														.forName(rightCompareClassName))
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													accessArrayCmp
															.addNestedResultsMatch(r);
												} else {
													// UNEXPECTED CASE
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
												}
											}

											// end of
											// COMPARE_SIBLING_CLASS_TYPE
											break;

										// An unexpected null-class result only logs; the entry
										// pair is still taken out of both lists below.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											// UNEXPECTED - should not come here.
											logger
													.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											// end COMPARE_NULL_CLASS_TYPE
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											// UNEXPECTED - log a warning
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											// end of
											// COMPARE_ERROR_UNSUPPORTED_CLASS
											break;

										} // end switch block
									}
									logger
											.debug("(accessListsimilar object found.  shrinking list");
									// remove from the both lists
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;

								}

							}
						} // end for loop of match reference

						// An access entry with no same or similar partner becomes a left-only
						// entry.
						if (!matchFound) {
							// left found, but right did not match
							compareLeft = new ProfileAccessEntryCompare(
									(ProfileAccessEntry) accessLeftArray[li]);

							logger
									.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = accessList, right missing");
							accessArrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					} // end for-loop

					logger
							.debug("(accessList) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());

					// what's left to the right is not there in the list
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// right found, left does not exist!
						compareRight = new ProfileAccessEntryCompare(
								(ProfileAccessEntry) rightList.get(ri));

						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = accessList, left missing");
						// The remaining right entries become right-only entries.
						accessArrayCmp.addNestedResultsRight(new ObjectCompareResults(
								null, compareRight.getOriginalObject()));

					}
				} // end if both array is not null
			}

		} // end "if any one Array is not null"
		catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// Attached under "accessList" only when non-empty.
		if (!accessArrayCmp.isEmpty()) {
			results.addNestedResults("accessList", accessArrayCmp);
		}
		long accessEndtime = System.currentTimeMillis();
		logger
				.debug("array comparison for accessList(com.seldelor.comparison.discovery.auth.ProfileAccessEntryCompare) exec time: "
						+ (accessEndtime - accessStarttime));

		// Properties are the last array section, with PropertyCompare as the wrapper for one-sided
		// or unmatched elements and propertyArrayCmp as the collector.
		long propertyStarttime = System.currentTimeMillis();
		ArrayCompareResults propertyArrayCmp = new ArrayCompareResults();

		// properties
		Object[] propertyLeftArray = null;
		Object[] propertyRightArray = null;

		try {
			// hasProperties gates each read; an absent array stays null and counts like an empty
			// one.
			if (((DiscoveryProfile) this.getOriginalObject()).hasProperties()) {
				propertyLeftArray = ((DiscoveryProfile) this
						.getOriginalObject()).getProperties();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasProperties()) {
				propertyRightArray = ((DiscoveryProfile) obj
						.getOriginalObject()).getProperties();
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		try {
			ICompare compareLeft = null;
			ICompare compareRight = null;

			if ((propertyLeftArray != null && propertyLeftArray.length != 0)
					|| (propertyRightArray != null && propertyRightArray.length != 0)) {

				if ((propertyLeftArray == null || propertyLeftArray.length == 0)
						&& (propertyRightArray != null && propertyRightArray.length != 0)) {
					// property does not exist for left
					// add it to result.
					for (int ri = 0; ri < propertyRightArray.length; ri++) {
						compareRight = new PropertyCompare(
								(Property) propertyRightArray[ri]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = properties, left missing");
						propertyArrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));
					}
				} else if ((propertyLeftArray != null && propertyLeftArray.length != 0)
						&& (propertyRightArray == null || propertyRightArray.length == 0)) {
					// property does not exist for right
					// add it to result
					for (int li = 0; li < propertyLeftArray.length; li++) {
						compareLeft = new PropertyCompare(
								(Property) propertyLeftArray[li]);
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = properties, right missing");
						propertyArrayCmp
								.addNestedResultsLeft(new ObjectCompareResults(
										compareLeft.getOriginalObject(), null));
					}

				} else {
					logger
							.debug("properties(com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare)leftArray lengh="
									+ propertyLeftArray.length
									+ "; rightArray length="
									+ propertyRightArray.length);

					List leftList = CompareUtil.array2List(propertyLeftArray);
					// Example: left [p1, p2] and right [q], where q is not the same object as p2
					// but is similar to it and differs in one attribute. Pairing starts at p2,
					// finds q similar, and records the nested difference as a match. p1 then has
					// no candidates left and is reported left-only, so rightList ends empty.
					List rightList = CompareUtil.array2List(propertyRightArray);

					// when a left element is found in the right list,
					// remove it
					// from both the lists, this may create natural order
					// of the two lists.

					for (int li = leftList.size() - 1; li >= 0; li--) {
						boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector
								.getModelObjectInterface(left);
						for (int ri = rightList.size() - 1; ri >= 0; ri--) {
							Object right = rightList.get(ri);

							if (CompareUtil.isSameObject((ModelObject) left,
									(ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} else {
								logger
										.trace("(propertiessame object NOT found.");

								// test left really matches the right value
								// an "intelligent" version of left.equals(right)

								Class rightActualClass = InterfaceIntrospector
										.getModelObjectInterface(right);

								// get compare rule case and class
								Map<Integer, String> compareClassInfo = CompareUtil
										.getCompareClassInfo(
												leftActualClass,
												rightActualClass,
												"com.seldelor.platform.model.discovery.profile.Property");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								// The case code for the property pair; its map value names the
								// compare class used to wrap both properties.
								Integer compareCase = (Integer) iter.next();
								String compareClassName = compareClassInfo
										.get(compareCase);
								logger.debug("compareClassName="
										+ compareClassName + "; case="
										+ compareCase);

								// get object value
								compareLeft = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareLeft
										.setOriginalObject((ModelObject) propertyLeftArray[li]);
								compareRight = (ICompare) (Class
										.forName(compareClassName))
										.newInstance();
								compareRight
										.setOriginalObject((ModelObject) right);

								logger
										.debug("(properties leftGuid="
												+ compareLeft.toString()
												+ "; rightGuid="
												+ compareRight.toString());

								// The similarObject of whatever compare class the lookup named
								// decides whether the two properties are the same logical item.
								if (compareLeft.similarObject(compareRight)) {
									logger
											.debug("****** calling compareObject for attribute properties");
									ObjectCompareResults r = compareLeft
											.compareObject(compareRight,
													includeDynamic,
													includeDeep, refMap);

									// Attribute differences between two similar properties are
									// recorded as a differing match.
									if (!r.isEmpty()) {
										propertyArrayCmp
												.addNestedResultsMatch(r);
									} else {
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;

										// Class-type handling for properties, reached only when
										// the similar pair shows no attribute differences.
										switch (compareCase.intValue()) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger
													.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;

										// Right is the more specific property type. Its own
										// compare class, then each interface up to the left root,
										// is asked whether right has set attributes.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger
													.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the right actual class
											rightCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(rightActualClass
															.getName());
											compareRight = (ICompare) (Class
													.forName(rightCompareClassName))
													.newInstance();
											compareRight
													.setOriginalObject((ModelObject) right);
											diff = compareRight
													.hasNotNullAttr(
															includeDynamic,
															includeDeep);
											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												propertyArrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = rightActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(leftActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a
														// base
														// class
														// of rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareRight = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareRight
																	.setOriginalObject((ModelObject) right);
															diff = compareRight
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															propertyArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_LEFT_IS_SUPER_CLASS_TYPE
											break;

										// Left is the more specific property type, so the checks
										// run on the left element and its interfaces toward the
										// right root.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:

											logger
													.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												propertyArrayCmp
														.addNestedResultsMatch(r);
											} else {

												Class sClass = leftActualClass;
												logger.trace("sClass name: "
														+ sClass.getName());
												Class rootCls = Class
														.forName(rightActualClass
																.getName());

												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass
															.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger
																.trace("supers["
																		+ i
																		+ "] name: "
																		+ supers[i]
																				.getName());
														// root - we don't test
														// root class.
														if (supers[i].getName()
																.equals(
																		rootCls.getName())) {
															logger
																	.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
																			+ leftActualClass
																					.getName()
																			+ "; right:"
																			+ rightActualClass
																					.getName()
																			+ ")");
															ctd = false;
															break;
														}

														// for each super class
														// type
														// check to see if it is
														// a base class of
														// rootCls.
														sClass = supers[i];
														if (!rootCls
																.isAssignableFrom(sClass)) {
															if (i == supers.length - 1) {
																// we are at the
																// end of
																// everything
																logger
																		.warning("UNEXPECTED: no super class type is assignable from root leve: "
																				+ rootCls
																						.getName());
																ctd = false;
															}
														} else {
															rightCompareClassName = CompareUtil
																	.getCompareClassNameGivenClass(supers[i]
																			.getName());
															compareLeft = (ICompare) (Class
																	.forName(rightCompareClassName))
																	.newInstance();
															compareLeft
																	.setOriginalObject((ModelObject) propertyLeftArray[li]);
															diff = compareLeft
																	.hasNotNullAttr(
																			includeDynamic,
																			includeDeep);
														}
														if (diff) {
															r
																	.addNestedResults(
																			"Object Class Type",
																			new PrimitiveCompareResults(
																					leftActualClass
																							.getName(),
																					rightActualClass
																							.getName()));
															propertyArrayCmp
																	.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}

											// end of
											// COMPARE_RIGHT_IS_SUPER_CLASS_TYPE
											break;

										// Sibling property types: left first, then right. A
										// warning replaces the entry when neither side has
										// attributes set.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											// check each left and right subclass
											// attr
											// to see if object has some attr
											// values.
											// if so, add to diff.
											// if not, log a warning.

											logger
													.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// left first
											// get the compare class name given
											// the left actual class
											leftCompareClassName = CompareUtil
													.getCompareClassNameGivenClass(leftActualClass
															.getName());
											compareLeft = (ICompare) (Class
													.forName(leftCompareClassName))
													.newInstance();
											compareLeft
													.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(
													includeDynamic,
													includeDeep);

											if (diff) {
												r
														.addNestedResults(
																"Object Class Type",
																new PrimitiveCompareResults(
																		leftActualClass
																				.getName(),
																		rightActualClass
																				.getName()));
												propertyArrayCmp
														.addNestedResultsMatch(r);
											} else {
												// right
												// get the compare class name
												// given the right actual class
												rightCompareClassName = CompareUtil
														.getCompareClassNameGivenClass(rightActualClass
																.getName());
												compareRight = (ICompare) (Class
														.forName(rightCompareClassName))
														.newInstance();
												compareRight
														.setOriginalObject((ModelObject) right);
												diff = compareRight
														.hasNotNullAttr(
																includeDynamic,
																includeDeep);

												if (diff) {
													r
															.addNestedResults(
																	"Object Class Type",
																	new PrimitiveCompareResults(
																			leftActualClass
																					.getName(),
																			rightActualClass
																					.getName()));
													propertyArrayCmp
															.addNestedResultsMatch(r);
												} else {
													// UNEXPECTED CASE
													logger
															.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "
																	+ leftActualClass
																			.getName()
																	+ "; right:"
																	+ rightActualClass
																			.getName()
																	+ ")");
												}
											}

											// end of
											// COMPARE_SIBLING_CLASS_TYPE
											break;

										// Neither this case nor the unsupported one records an
										// entry; both only warn.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											// UNEXPECTED - should not come here.
											logger
													.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											// end COMPARE_NULL_CLASS_TYPE
											break;

										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											// UNEXPECTED - log a warning
											logger
													.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "
															+ leftActualClass
																	.getName()
															+ "; right:"
															+ rightActualClass
																	.getName()
															+ ")");
											// end of
											// COMPARE_ERROR_UNSUPPORTED_CLASS
											break;

										} // end switch block
									}
									logger
											.debug("(propertiessimilar object found.  shrinking list");
									// remove from the both lists
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;

								}

							}
						} // end for loop of match reference

						// A property with no same or similar partner becomes a left-only entry.
						if (!matchFound) {
							// left found, but right did not match
							compareLeft = new PropertyCompare(
									(Property) propertyLeftArray[li]);

							logger
									.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = properties, right missing");
							propertyArrayCmp
									.addNestedResultsLeft(new ObjectCompareResults(
											compareLeft.getOriginalObject(),
											null));
						}

					} // end for-loop

					logger
							.debug("(properties) leftList lengh="
									+ leftList.size() + "; rightList length="
									+ rightList.size());

					// what's left to the right is not there in the list
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// right found, left does not exist!
						compareRight = new PropertyCompare(
								(Property) rightList.get(ri));

						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = properties, left missing");
						// Leftover right properties become right-only entries.
						propertyArrayCmp
								.addNestedResultsRight(new ObjectCompareResults(
										null, compareRight.getOriginalObject()));

					}
				} // end if both array is not null
			}

		} // end "if any one Array is not null"
		catch (Exception ex) {
			// A failure ends only the properties section; the scalar attributes below are still
			// compared.
			logger.error(ex.toString(), ex);
		}

		// Attached under "properties" only when non-empty.
		if (!propertyArrayCmp.isEmpty()) {
			results.addNestedResults("properties", propertyArrayCmp);
		}
		long propertyEndtime = System.currentTimeMillis();
		logger
				.debug("array comparison for properties(com.seldelor.comparison.discovery.profile.PropertyCompare) exec time: "
						+ (propertyEndtime - propertyStarttime));

		// Presence of objectVersion comes from hasObjectVersion alone. The getter is read only for
		// a side that has it, and a side without it is recorded as null.
		try {
			boolean left = ((DiscoveryProfile) this.getOriginalObject())
					.hasObjectVersion();
			boolean right = ((DiscoveryProfile) obj.getOriginalObject())
					.hasObjectVersion();

			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"objectVersion",
									new PrimitiveCompareResults(
											null,
											((DiscoveryProfile) obj
													.getOriginalObject())
													.getObjectVersion()));
				} else if (left && !right) {
					results
							.addNestedResults(
									"objectVersion",
									new PrimitiveCompareResults(
											((DiscoveryProfile) this
													.getOriginalObject())
													.getObjectVersion(), null));
				} else {

					// With both sides present, the values are compared with != rather than equals,
					// and only an inequality is recorded.
					if (((DiscoveryProfile) this.getOriginalObject())
							.getObjectVersion() != ((DiscoveryProfile) obj
							.getOriginalObject()).getObjectVersion()) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = objectVersion");
						results
								.addNestedResults(
										"objectVersion",
										new PrimitiveCompareResults(
												((DiscoveryProfile) this
														.getOriginalObject())
														.getObjectVersion(),
												((DiscoveryProfile) obj
														.getOriginalObject())
														.getObjectVersion()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// bidiFlag follows the objectVersion pattern: the presence flags pick the case, and !=
		// decides whether the two values differ.
		try {
			boolean left = ((DiscoveryProfile) this.getOriginalObject())
					.hasBidiFlag();
			boolean right = ((DiscoveryProfile) obj.getOriginalObject())
					.hasBidiFlag();

			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											null,
											((DiscoveryProfile) obj
													.getOriginalObject())
													.getBidiFlag()));
				} else if (left && !right) {
					results
							.addNestedResults(
									"bidiFlag",
									new PrimitiveCompareResults(
											((DiscoveryProfile) this
													.getOriginalObject())
													.getBidiFlag(), null));
				} else {

					if (((DiscoveryProfile) this.getOriginalObject())
							.getBidiFlag() != ((DiscoveryProfile) obj
							.getOriginalObject()).getBidiFlag()) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = bidiFlag");
						results
								.addNestedResults(
										"bidiFlag",
										new PrimitiveCompareResults(
												((DiscoveryProfile) this
														.getOriginalObject())
														.getBidiFlag(),
												((DiscoveryProfile) obj
														.getOriginalObject())
														.getBidiFlag()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// lastModifiedBy has no presence check. The getter is read directly and a null return
		// means absent, after which the name rule for null and equals applies.
		try {
			Object left = null;
			Object right = null;

			left = ((DiscoveryProfile) this.getOriginalObject())
					.getLastModifiedBy();
			right = ((DiscoveryProfile) obj.getOriginalObject())
					.getLastModifiedBy();

			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("lastModifiedBy",
									new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = lastModifiedBy");
						results
								.addNestedResults("lastModifiedBy",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// description is read only when hasDescription reports it, then compared with equals under
		// the same null rule.
		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasDescription()) {
				left = ((DiscoveryProfile) this.getOriginalObject())
						.getDescription();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasDescription()) {
				right = ((DiscoveryProfile) obj.getOriginalObject())
						.getDescription();
			}

			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("description",
									new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = description");
						results
								.addNestedResults("description",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// cmdbSource uses the same presence-guarded, equals-based rule as description.
		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasCmdbSource()) {
				left = ((DiscoveryProfile) this.getOriginalObject())
						.getCmdbSource();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasCmdbSource()) {
				right = ((DiscoveryProfile) obj.getOriginalObject())
						.getCmdbSource();
			}

			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("cmdbSource",
									new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = cmdbSource");
						results
								.addNestedResults("cmdbSource",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// createdBy, like lastModifiedBy, is read without a presence check, so null from the
		// getter is the only sign of absence.
		try {
			Object left = null;
			Object right = null;

			left = ((DiscoveryProfile) this.getOriginalObject()).getCreatedBy();
			right = ((DiscoveryProfile) obj.getOriginalObject()).getCreatedBy();

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("createdBy",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = createdBy");
						results.addNestedResults("createdBy",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// adminState follows objectVersion: presence flags choose the case, and both values
		// present are compared with !=.
		try {
			boolean left = ((DiscoveryProfile) this.getOriginalObject())
					.hasAdminState();
			boolean right = ((DiscoveryProfile) obj.getOriginalObject())
					.hasAdminState();

			if (left || right) {
				if (!left && right) {
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											null,
											((DiscoveryProfile) obj
													.getOriginalObject())
													.getAdminState()));
				} else if (left && !right) {
					results
							.addNestedResults(
									"adminState",
									new PrimitiveCompareResults(
											((DiscoveryProfile) this
													.getOriginalObject())
													.getAdminState(), null));
				} else {

					if (((DiscoveryProfile) this.getOriginalObject())
							.getAdminState() != ((DiscoveryProfile) obj
							.getOriginalObject()).getAdminState()) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = adminState");
						results
								.addNestedResults(
										"adminState",
										new PrimitiveCompareResults(
												((DiscoveryProfile) this
														.getOriginalObject())
														.getAdminState(),
												((DiscoveryProfile) obj
														.getOriginalObject())
														.getAdminState()));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// sourceToken is presence-guarded and compared with equals.
		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasSourceToken()) {
				left = ((DiscoveryProfile) this.getOriginalObject())
						.getSourceToken();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasSourceToken()) {
				right = ((DiscoveryProfile) obj.getOriginalObject())
						.getSourceToken();
			}

			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("sourceToken",
									new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = sourceToken");
						results
								.addNestedResults("sourceToken",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// label is presence-guarded and compared with equals.
		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasLabel()) {
				left = ((DiscoveryProfile) this.getOriginalObject()).getLabel();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasLabel()) {
				right = ((DiscoveryProfile) obj.getOriginalObject()).getLabel();
			}

			if (left != null || right != null) {
				if (left == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results.addNestedResults("label",
							new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = label");
						results.addNestedResults("label",
								new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// bidiFormat is the last attribute compared, under the same presence-guarded equals rule.
		try {
			Object left = null;
			Object right = null;

			if (((DiscoveryProfile) this.getOriginalObject()).hasBidiFormat()) {
				left = ((DiscoveryProfile) this.getOriginalObject())
						.getBidiFormat();
			}
			if (((DiscoveryProfile) obj.getOriginalObject()).hasBidiFormat()) {
				right = ((DiscoveryProfile) obj.getOriginalObject())
						.getBidiFormat();
			}

			if (left != null || right != null) {
				if (left == null) {
					results
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					results
							.addNestedResults("bidiFormat",
									new PrimitiveCompareResults(left, null));
				} else {
					if (!left.equals(right)) {
						logger
								.debug("com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare - Diff = bidiFormat");
						results
								.addNestedResults("bidiFormat",
										new PrimitiveCompareResults(left, right));
					}
				}
			}
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}

		// results holds nested entries only for attributes and arrays that differ, so an empty
		// result means no difference was found. The same object was also stored in refMap at the
		// start for this pair.
		return results;
	}

	/**
	 * Reports whether the profile has any attribute set. It checks in the same order as
	 * compareObject and returns true at the first hit. The class-type checks in compareObject call
	 * the same method on element compare classes to decide whether a similar pair with no
	 * attribute differences still earns an "Object Class Type" entry.
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "
				+ ((DiscoveryProfile) this.getOriginalObject()));
		try {
			// The name counts only when present and non-null.
			if (((DiscoveryProfile) this.getOriginalObject()).hasName()) {
				logger.trace("name=" + ((DiscoveryProfile) this.getOriginalObject()).getName());
				if (((DiscoveryProfile) this.getOriginalObject()).getName() != null) {
					foundNotNullAttr = true;
					logger.trace("name is not null");
					return foundNotNullAttr;
				}
			}

			// An array counts only when it is present, non-null and non-empty. The two trace lines
			// print the array and its length, or "null" when the getter returns null.
			if (((DiscoveryProfile) this.getOriginalObject())
					.hasAgentConfigurations()) {
				logger
						.trace("agentConfigurations=" + ((DiscoveryProfile) this
								.getOriginalObject()).getAgentConfigurations());
				logger
						.trace("agentConfigurations array length="
								+ (((DiscoveryProfile) this
										.getOriginalObject())
										.getAgentConfigurations() == null ? "null" : String.valueOf(((DiscoveryProfile) this.getOriginalObject()).getAgentConfigurations().length)));
				if (((DiscoveryProfile) this.getOriginalObject())
						.getAgentConfigurations() != null
						&& ((DiscoveryProfile) this.getOriginalObject())
								.getAgentConfigurations().length != 0) {
					foundNotNullAttr = true;
					logger.trace("agentConfigurations is not null");
					return foundNotNullAttr;
				}
			}

			// Scope restrictions follow the same present, non-null and non-empty rule as agent
			// configurations.
			if (((DiscoveryProfile) this.getOriginalObject())
					.hasScopeRestrictions()) {
				logger
						.trace("scopeRestrictions=" + ((DiscoveryProfile) this
								.getOriginalObject()).getScopeRestrictions());
				logger
						.trace("scopeRestrictions array length="
								+ (((DiscoveryProfile) this
										.getOriginalObject())
										.getScopeRestrictions() == null ? "null" : String.valueOf(((DiscoveryProfile) this.getOriginalObject()).getScopeRestrictions().length)));
				if (((DiscoveryProfile) this.getOriginalObject())
						.getScopeRestrictions() != null
						&& ((DiscoveryProfile) this.getOriginalObject())
								.getScopeRestrictions().length != 0) {
					foundNotNullAttr = true;
					logger.trace("scopeRestrictions is not null");
					return foundNotNullAttr;
				}
			}

			// The access list counts under the same rule; a present but empty list does not stop
			// the search.
			if (((DiscoveryProfile) this.getOriginalObject()).hasAccessList()) {
				logger.trace("accessList="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getAccessList());
				logger
						.trace("accessList array length="
								+ (((DiscoveryProfile) this
										.getOriginalObject())
										.getAccessList() == null ? "null" : String.valueOf(((DiscoveryProfile) this.getOriginalObject()).getAccessList().length)));
				if (((DiscoveryProfile) this.getOriginalObject())
						.getAccessList() != null
						&& ((DiscoveryProfile) this.getOriginalObject())
								.getAccessList().length != 0) {
					foundNotNullAttr = true;
					logger.trace("accessList is not null");
					return foundNotNullAttr;
				}
			}

			// Properties count under the same rule.
			if (((DiscoveryProfile) this.getOriginalObject()).hasProperties()) {
				logger.trace("properties="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getProperties());
				logger
						.trace("properties array length="
								+ (((DiscoveryProfile) this
										.getOriginalObject()).getProperties() == null ? "null" : String.valueOf(((DiscoveryProfile) this.getOriginalObject()).getProperties().length)));
				if (((DiscoveryProfile) this.getOriginalObject())
						.getProperties() != null
						&& ((DiscoveryProfile) this.getOriginalObject())
								.getProperties().length != 0) {
					foundNotNullAttr = true;
					logger.trace("properties is not null");
					return foundNotNullAttr;
				}
			}

			// objectVersion counts as set whenever hasObjectVersion is true; its value is only
			// logged.
			if (((DiscoveryProfile) this.getOriginalObject())
					.hasObjectVersion()) {
				logger.trace("objectVersion="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getObjectVersion());
				foundNotNullAttr = true;
				logger.trace("objectVersion is not null");
				return foundNotNullAttr;
			}

			// bidiFlag also counts on its presence flag alone.
			if (((DiscoveryProfile) this.getOriginalObject()).hasBidiFlag()) {
				logger.trace("bidiFlag="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getBidiFlag());
				foundNotNullAttr = true;
				logger.trace("bidiFlag is not null");
				return foundNotNullAttr;
			}

			logger.trace("lastModifiedBy="
					+ ((DiscoveryProfile) this.getOriginalObject())
							.getLastModifiedBy());
			// lastModifiedBy has no presence method here either, so any non-null value is enough.
			if (((DiscoveryProfile) this.getOriginalObject())
					.getLastModifiedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("lastModifiedBy is not null");
				return foundNotNullAttr;
			}

			// description needs both presence and a non-null value.
			if (((DiscoveryProfile) this.getOriginalObject()).hasDescription()) {
				logger.trace("description="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getDescription());
				if (((DiscoveryProfile) this.getOriginalObject())
						.getDescription() != null) {
					foundNotNullAttr = true;
					logger.trace("description is not null");
					return foundNotNullAttr;
				}
			}

			// cmdbSource needs both presence and a non-null value.
			if (((DiscoveryProfile) this.getOriginalObject()).hasCmdbSource()) {
				logger.trace("cmdbSource="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getCmdbSource());
				if (((DiscoveryProfile) this.getOriginalObject())
						.getCmdbSource() != null) {
					foundNotNullAttr = true;
					logger.trace("cmdbSource is not null");
					return foundNotNullAttr;
				}
			}

			logger.trace("createdBy="
					+ ((DiscoveryProfile) this.getOriginalObject())
							.getCreatedBy());
			// createdBy counts when the getter returns non-null.
			if (((DiscoveryProfile) this.getOriginalObject()).getCreatedBy() != null) {
				foundNotNullAttr = true;
				logger.trace("createdBy is not null");
				return foundNotNullAttr;
			}

			// adminState counts on its presence flag alone, like objectVersion.
			if (((DiscoveryProfile) this.getOriginalObject()).hasAdminState()) {
				logger.trace("adminState="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getAdminState());
				foundNotNullAttr = true;
				logger.trace("adminState is not null");
				return foundNotNullAttr;
			}

			// sourceToken needs presence and a non-null value.
			if (((DiscoveryProfile) this.getOriginalObject()).hasSourceToken()) {
				logger.trace("sourceToken="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getSourceToken());
				if (((DiscoveryProfile) this.getOriginalObject())
						.getSourceToken() != null) {
					foundNotNullAttr = true;
					logger.trace("sourceToken is not null");
					return foundNotNullAttr;
				}
			}

			// label needs presence and a non-null value.
			if (((DiscoveryProfile) this.getOriginalObject()).hasLabel()) {
				logger.trace("label="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getLabel());
				if (((DiscoveryProfile) this.getOriginalObject()).getLabel() != null) {
					foundNotNullAttr = true;
					logger.trace("label is not null");
					return foundNotNullAttr;
				}
			}

			// bidiFormat is the last attribute checked. Example: a profile whose only set
			// attribute is bidiFormat passes every earlier check and returns true here.
			if (((DiscoveryProfile) this.getOriginalObject()).hasBidiFormat()) {
				logger.trace("bidiFormat="
						+ ((DiscoveryProfile) this.getOriginalObject())
								.getBidiFormat());
				if (((DiscoveryProfile) this.getOriginalObject())
						.getBidiFormat() != null) {
					foundNotNullAttr = true;
					logger.trace("bidiFormat is not null");
					return foundNotNullAttr;
				}
			}

		} catch (Exception e) {
			// An exception from any getter is logged and ends the checks. Every hit returns at
			// once, so the flag is still false at this point and the method reports no set
			// attribute.
			logger.error(e.toString(), e);
		}

		// Reached only when no attribute was found or an exception cut the checks short; both
		// cases return false.
		return foundNotNullAttr;
	}

}
