/*
 * Compares two Transformer model objects held by compare objects, both to decide whether they
 * describe the same physical item and to record how their attributes differ. Each instance wraps
 * one Transformer, given to the constructor or later through setOriginalObject, and every method
 * reads it through getOriginalObject. similarObject matches identifiers in tiers. compareObject
 * first lets the parent compare fill the results, then adds nested entries for powerconnection,
 * ratedLoad, inputOutputRatio and transformerTechnologyStructure. A TwoDimensionalMap passed down
 * recursive calls is consulted to skip pairs already recorded there, and hasNotNullAttr reports
 * whether the wrapped Transformer carries any of these attributes.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Transformer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Comparison class for Transformer object.
 * 
 */
public class TransformerCompare extends PhysicalEquipmentCompare {
	/** Logger */
	private static Logger logger = LogFactory.getLogger(TransformerCompare.class);
	/**
	 * The wrapped Transformer, and the only instance state. It is null until the constructor or
	 * setOriginalObject sets it; while it is null, equals returns false and hashCode and toString
	 * fall back to the Object behaviour.
	 */
	private Transformer originalObject = null;

	/**
	 * Constructor that initializes internal state with the original object
	 * 
	 * @param ro
	 *            the original object
	 */
	public TransformerCompare(Transformer ro) {
		// There is no null check here, so passing null leaves the wrapper with no original object.
		originalObject = ro;
	}

	/**
	 * This is needed by the framework when the framework can not provide initial state through
	 * constructor. In this case the original object is provided later through the
	 * setOriginalObject() operation.
	 */
	public TransformerCompare() {
	}

	/**
	 * Intended to only be used when the framework can not provide the original object as a constructor
	 * argument when the compare topic is instantiated.
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is not a Transformer, so no other model type
		// can be stored through this path. Null passes the cast and clears the field.
		originalObject = (Transformer) mo;
	}

	/**
	 * Gets the original object that this compare may use to pull properties from
	 * 
	 * @return the original object
	 */
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Determines if two compare wrapper objects are the same
	 * 
	 * @return true when the two compare wrapper objects contain the same guid
	 */
	 public boolean equals(Object o) {

        try {
			// Any failure is caught below and yields false, for example o not being an ICompare,
			// either original being null, or this side's guid being null. Two wrappers are
			// therefore equal exactly when their originals share a guid, whatever their other
			// attributes.
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Generate hash code
	 */
	public int hashCode() {
		// Hashes the guid so that the result agrees with equals. Without an original object, the
		// identity hash from Object is used instead.
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			return super.hashCode();
		}
	}

	/**
	 * Generate toString
	 */
	public String toString() {
		try {
			// Produces the runtime class name followed by " of guid:" and the guid. It falls back
			// to the default form when no original object is set.
			return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * 
	 * Determines if two objects is the same object
	 * 
	 * @param obj
	 *            other Compare object
	 * 
	 * @return true if two objects represent the similar object
	 * 
	 */
	public boolean similarObject(ICompare obj) {
		if (obj == null) {
			return false;
		}
		// Both sides must wrap Transformers, so a compare object of any other model type is never
		// similar, even when the guids match.
		if (!(this.getOriginalObject() instanceof Transformer) || !(obj.getOriginalObject() instanceof Transformer)) {
			return false;
		}
		// Identifiers are checked in tiers, and each tier returns true on a full match. The tiers
		// are: the asset tag alone; then model, serial number and manufacturer together; then the
		// system board UUID; then the managed system name. A value missing on either side counts
		// as a mismatch for that tier.
		boolean notSimilar = false; // initialize to false until proven otherwise
		// check hard identifiers
		// assetTag
		if (!notSimilar){
			try {
				Object left = null, right = null;
				if (((Transformer) this.getOriginalObject()).hasAssetTag())
					left = ((Transformer) this.getOriginalObject()).getAssetTag();
				if (((Transformer) obj.getOriginalObject()).hasAssetTag())
					right = ((Transformer) obj.getOriginalObject()).getAssetTag();
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) { notSimilar = true; } // hard identifier not the same
				} else
					notSimilar = true; // hard identifier not the same
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
			
		}
		// If both asset tags are present and equal, the method returns here without looking at any
		// other identifier.
		if (!notSimilar) {
			return true;
		}
		
		// The flag is reset so that a failed asset tag tier does not carry into the model tier.
		notSimilar = false;
		try {
			Object left = null, right = null;
			if (((Transformer) this.getOriginalObject()).hasModel())
				left = ((Transformer) this.getOriginalObject()).getModel();
			if (((Transformer) obj.getOriginalObject()).hasModel())
				right = ((Transformer) obj.getOriginalObject()).getModel();
			if ((left != null) && (right != null)) {
				if (!left.equals(right)) { notSimilar = true; } // hard identifier not the same
			} else
				notSimilar = true; // hard identifier not the same
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		// Serial number is checked only when the models matched. A model mismatch skips this check
		// and the manufacturer check and leaves the flag set, so the whole tier fails.
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((Transformer) this.getOriginalObject()).hasSerialNumber())
					left = ((Transformer) this.getOriginalObject()).getSerialNumber();
				if (((Transformer) obj.getOriginalObject()).hasSerialNumber())
					right = ((Transformer) obj.getOriginalObject()).getSerialNumber();
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) { notSimilar = true;} // hard identifier not the same
				} else
					notSimilar = true; // hard identifier not the same
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		
		}
		
		if (!notSimilar) {
			try {
				Object left = null, right = null;
				if (((Transformer) this.getOriginalObject()).hasManufacturer())
					left = ((Transformer) this.getOriginalObject()).getManufacturer();
				if (((Transformer) obj.getOriginalObject()).hasManufacturer())
					right = ((Transformer) obj.getOriginalObject()).getManufacturer();
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) { notSimilar = true;} // hard identifier not the same
				} else
					notSimilar = true; // hard identifier not the same
			} catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		
		// Reaching true here needs model, serial number and manufacturer all present and equal on
		// both sides.
		if (!notSimilar) {
			return true;
		}
		
		// The flag is reset again so that the system board UUID alone can decide this tier.
		notSimilar = false;
		try {
			Object left = null, right = null;
			if (((Transformer) this.getOriginalObject()).hasSystemBoardUUID())
				left = ((Transformer) this.getOriginalObject()).getSystemBoardUUID();
			if (((Transformer) obj.getOriginalObject()).hasSystemBoardUUID())
				right = ((Transformer) obj.getOriginalObject()).getSystemBoardUUID();
			if ((left != null) && (right != null)) {
				if (!left.equals(right)) { notSimilar = true; } // hard identifier not the same
			} else
				notSimilar = true; // hard identifier not the same
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		if (!notSimilar) {
			return true;
		}
		
		// The managed system name is the last tier and is judged on its own.
		notSimilar = false;
		try {
			Object left = null, right = null;
			if (((Transformer) this.getOriginalObject()).hasManagedSystemName())
				left = ((Transformer) this.getOriginalObject()).getManagedSystemName();
			if (((Transformer) obj.getOriginalObject()).hasManagedSystemName())
				right = ((Transformer) obj.getOriginalObject()).getManagedSystemName();
			if ((left != null) && (right != null)) {
				if (!left.equals(right)) { notSimilar = true; } // hard identifier not the same
			} else
				notSimilar = true; // hard identifier not the same
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}
		
		if (!notSimilar) {
			return true; // no diff, but actual objects same
		}
		
		// No tier matched, so the two objects are treated as different items.
		return false; // assume false until otherwise proven
	}


	/**
	 * Compares the Transformer object.
	 * 
	 * @param o
	 *            the other Transformer compare object to compare against this object
	 * @param includeDynamic
	 *            when true means that the compare results will include differences in dynamic
	 *            attributes
	 * @param includeDeep
	 *            when true means that the compare results will include differences in deep attributes
	 *            (i.e. attributes that have data type different then a java primitive)
	 * @return the differences captured in an ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		// A fresh map makes this pair the root of a new comparison. Nested compares then share
		// that map through the four-argument overload.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the Transformer object.
	 * 
	 * @param o
	 *            the other Transformer compare object to compare against this object
	 * @param includeDynamic
	 *            when true means that the compare results will include differences in dynamic
	 *            attributes
	 * @param includeDeep
	 *            when true means that the compare results will include differences in deep attributes
	 *            (i.e. attributes that have data type different then a java primitive)
	 * @param refMap
	 *            Reference of already compared diffs.
	 * @return the differences captured in an ObjectCompareResults object
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Both originals are read up front. Their model interface names are used only in the debug
		// message below.
		ModelObject thisOriginalObject = this.getOriginalObject(), thatOriginalObject = o.getOriginalObject();
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName(), rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject)
				.getName();

		try {
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object "
					+ rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// check map
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}

		// The parent compare records differences in inherited attributes first. The Transformer
		// attributes below are added to that same results object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		TransformerCompare obj = null;
		// When o is not a TransformerCompare the cast fails, and only the inherited differences
		// are returned.
		try {
			obj = (TransformerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		// These variables are shared across the attribute blocks, and each block resets left and
		// right before use. r holds the nested powerconnection result, which the switch may extend
		// with a class type entry.
		Object left = null;
		Object right = null;
		boolean diff = false;
		ObjectCompareResults r = null;
		// powerconnection
		try {
			left = null;
			right = null;
			if (((Transformer) this.getOriginalObject()).hasPowerconnection())
				left = ((Transformer) this.getOriginalObject()).getPowerconnection();
			if (((Transformer) obj.getOriginalObject()).hasPowerconnection())
				right = ((Transformer) obj.getOriginalObject()).getPowerconnection();
			// A powerconnection present on one side only is recorded as a nested result with null
			// for the missing side. When neither side has one, nothing is recorded.
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = powerconnection");
				results.addNestedResults("powerconnection", new ObjectCompareResults(null, right));
			} else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = powerconnection");
				results.addNestedResults("powerconnection", new ObjectCompareResults(left, null));
			} else if ((left != null) || (right != null)) {
				// When CompareUtil.isSameObject reports that both references point at the same
				// object, no value comparison is made and nothing is recorded.
				if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
					// object reference not pointing to same object - compare object value

					Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left), rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
					// The key of the returned map is the compare case: same type, left super,
					// right super, sibling, null or not supported. Its value names the compare
					// class to instantiate. Only the first entry the iterator yields is used.
					Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass,
							"com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection");

					Set keys = compareClassInfo.keySet();
					Iterator iter = keys.iterator();
					Integer compareCase = (Integer) iter.next();
					String compareClassName = compareClassInfo.get(compareCase);

					logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

					// Both sides get instances of the same compare class, built by reflection, so
					// they are compared on the attributes of that shared type. Reflection failures
					// reach the outer handler and are only logged.
					ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject) left);
					ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject) right);

					logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

					logger.debug("****** calling compareObject for attribute powerconnection");
					// Recurses with the same refMap, so nested pairs that are already recorded are
					// skipped.
					r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

					// Equal values on the common type may still hide a difference in class type.
					// The switch below decides this by checking whether the more specific side has
					// attributes set.
					if (!r.isEmpty()) {
						results.addNestedResults("powerconnection", r);
					} else {
						// values are equal: check whether the subclass attributes make the class types differ

						String leftCompareClassName = null, rightCompareClassName = null;
						Class[] supers;

						switch (compareCase) {
						case CompareUtil.COMPARE_SAME_CLASS_TYPE: // same class type
							// do nothing
							logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

							break;
						// Here the left object is the supertype. If the right object, viewed
						// through its own compare class, has any attribute set, an Object Class
						// Type entry naming both interfaces is added to r and r is recorded under
						// powerconnection.
						case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: // left is super class type
							logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
							compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject) right);
							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("powerconnection", r);
								break;
							} else {
								// find super class
								Class sClass = rightActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(leftActualClass.getName());

								// Otherwise the code walks up the interfaces of the right type
								// toward the left type. At each interface that still extends the
								// left type, it checks the right object through that interface's
								// compare class. The walk stops on reaching an interface named
								// like the left type, on a difference, or when the last interface
								// at a level does not extend the left type. sClass moves to each
								// interface in turn, so the next round starts from the last one
								// visited.
								boolean ctd = true;
								while (ctd) {
									supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");

											ctd = false;
											break;
										}

										sClass = supers[i];

										// Only interfaces assignable to the left type are checked
										// for attributes. Others are passed over unless they are
										// the last one at this level, which ends the walk.
										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("powerconnection", r);
											ctd = false;
											break;
										}
									}
								} // while
							}
							break;
						// This mirrors the case above with the roles swapped. The left object is
						// the more specific one, so its attributes are checked, and the walk
						// climbs the left type's interfaces toward the right type.
						case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: // right is super class type
							logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("powerconnection", r);
								break;
							} else {
								// find super class
								Class sClass = leftActualClass;
								logger.trace("sClass name: " + sClass.getName());
								Class rootCls = Class.forName(rightActualClass.getName());

								boolean ctd = true;
								while (ctd) {
									supers = sClass.getInterfaces();

									for (int i = 0; i < supers.length; i++) {
										logger.trace("supers[" + i + "] name: " + supers[i].getName());
										if (supers[i].getName().equals(rootCls.getName())) {
											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:"
													+ rightActualClass.getName() + ")");

											ctd = false;
											break;
										}

										sClass = supers[i];

										if (rootCls.isAssignableFrom(sClass)) {
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
											compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
										} else {
											if (i == supers.length - 1) {
												logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
												ctd = false;
											}
										}

										if (diff) {
											r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
											results.addNestedResults("powerconnection", r);
											ctd = false;
											break;
										}
									}
								} // while
							}
							break;
						// Neither type extends the other, so each side is checked with its own
						// compare class. An attribute set on either side records the class type
						// difference; if neither has one, only a warning is logged.
						case CompareUtil.COMPARE_SIBLING_CLASS_TYPE: // sibling class type
							logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

							leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
							compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject) left);
							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

							if (diff) {
								r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								results.addNestedResults("powerconnection", r);
								break;
							} else {
								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject) right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
									r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									results.addNestedResults("powerconnection", r);
									break;
								} else {
									logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:"
											+ rightActualClass.getName() + ")");

								}
							}
							break;
						// Null references were handled before the value comparison, so this case
						// only logs.
						case CompareUtil.COMPARE_NULL_CLASS_TYPE: // null type
							logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");

							break;
						// Type pairs that CompareUtil cannot relate are logged and add nothing to
						// the results.
						case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: // not supported type
							logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
							break;
						} // switch
					} // if compare obj value
				}
			}
		} catch (Exception e) {
			// Any failure in the powerconnection block is logged, and the remaining attributes are
			// still compared.
			logger.error(e.toString(), e);
		}

		// ratedLoad
		try {
			boolean left_b, right_b;
			// The presence flags decide the outcome. For example, if the left side has no rated
			// load and the right side has one, the result is a nested ratedLoad entry of null
			// against the right value. Values are compared only when both sides are present.
			left_b = ((Transformer) this.getOriginalObject()).hasRatedLoad();
			right_b = ((Transformer) obj.getOriginalObject()).hasRatedLoad();
			if (!left_b && !right_b) { // do nothing
			} else if (!left_b && right_b)
				results.addNestedResults("ratedLoad", new PrimitiveCompareResults(null, ((Transformer) obj.getOriginalObject()).getRatedLoad()));
			else if (left_b && !right_b)
				results.addNestedResults("ratedLoad", new PrimitiveCompareResults(((Transformer) this.getOriginalObject()).getRatedLoad(), null));
			else if (((Transformer) this.getOriginalObject()).getRatedLoad() != ((Transformer) obj.getOriginalObject()).getRatedLoad()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = ratedLoad");
				results.addNestedResults("ratedLoad",
						new PrimitiveCompareResults(((Transformer) this.getOriginalObject()).getRatedLoad(), ((Transformer) obj.getOriginalObject()).getRatedLoad()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// inputOutputRatio
		try {
			// Values are read only when their presence flag is set, then compared with equals. Two
			// ratios that are present and equal record nothing.
			Object left2 = null, right2 = null;
			if (((Transformer) this.getOriginalObject()).hasInputOutputRatio())
				left2 = ((Transformer) this.getOriginalObject()).getInputOutputRatio();
			if (((Transformer) obj.getOriginalObject()).hasInputOutputRatio())
				right2 = ((Transformer) obj.getOriginalObject()).getInputOutputRatio();
			if ((left2 != null) || (right2 != null))
				if (left2 == null)
					results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(null, right2));
				else if (right2 == null)
					results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(left2, null));
				else if (!left2.equals(right2)) {
					logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = inputOutputRatio");
					results.addNestedResults("inputOutputRatio", new PrimitiveCompareResults(left2, right2));
				}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// transformerTechnologyStructure
		try {
			boolean left_b, right_b;
			// The same presence rules as ratedLoad apply. When both values are present they are
			// compared with != rather than equals.
			left_b = ((Transformer) this.getOriginalObject()).hasTransformerTechnologyStructure();
			right_b = ((Transformer) obj.getOriginalObject()).hasTransformerTechnologyStructure();
			if (!left_b && !right_b) { // do nothing
			} else if (!left_b && right_b)
				results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(null, ((Transformer) obj.getOriginalObject()).getTransformerTechnologyStructure()));
			else if (left_b && !right_b)
				results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(((Transformer) this.getOriginalObject()).getTransformerTechnologyStructure(), null));
			else if (((Transformer) this.getOriginalObject()).getTransformerTechnologyStructure() != ((Transformer) obj.getOriginalObject()).getTransformerTechnologyStructure()) {
				logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare - Diff = transformerTechnologyStructure");
				results.addNestedResults("transformerTechnologyStructure", new PrimitiveCompareResults(((Transformer) this.getOriginalObject()).getTransformerTechnologyStructure(),
						((Transformer) obj.getOriginalObject()).getTransformerTechnologyStructure()));
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
		}

		// The result holds the inherited differences plus any nested entries added above. An empty
		// result means no difference was found.
		return results;
	}

	/**
	 * Determines if there exists a not null attribute of this model object
	 */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
		// Attributes are checked in order, and the method returns true at the first one found.
		// powerconnection and inputOutputRatio must be present and non-null, while ratedLoad and
		// transformerTechnologyStructure count as soon as their presence flag is set. The class
		// type checks in compareObject call this on compare objects for the more specific side.
		boolean foundNotNullAttr = false;
		ModelObject originalThisObj = this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (Transformer) this.getOriginalObject());

		try {
			if (((Transformer) this.getOriginalObject()).hasPowerconnection()) {
				logger.trace("powerconnection=" + ((Transformer) this.getOriginalObject()).getPowerconnection());
				if (((Transformer) this.getOriginalObject()).getPowerconnection() != null) {
					foundNotNullAttr = true;
					logger.trace("powerconnection is not null");
					return foundNotNullAttr;
				}
			}

			if (((Transformer) this.getOriginalObject()).hasRatedLoad()) {
				logger.trace("ratedLoad=" + ((Transformer) this.getOriginalObject()).getRatedLoad());
				foundNotNullAttr = true;
				logger.trace("ratedLoad is not null");
				return foundNotNullAttr;
			}

			if (((Transformer) this.getOriginalObject()).hasInputOutputRatio()) {
				logger.trace("inputOutputRatio=" + ((Transformer) this.getOriginalObject()).getInputOutputRatio());
				if (((Transformer) this.getOriginalObject()).getInputOutputRatio() != null) {
					foundNotNullAttr = true;
					logger.trace("inputOutputRatio is not null");
					return foundNotNullAttr;
				}
			}

			if (((Transformer) this.getOriginalObject()).hasTransformerTechnologyStructure()) {
				logger.trace("transformerTechnologyStructure=" + ((Transformer) this.getOriginalObject()).getTransformerTechnologyStructure());
				foundNotNullAttr = true;
				logger.trace("transformerTechnologyStructure is not null");
				return foundNotNullAttr;
			}

			return foundNotNullAttr;
		} catch (Exception e) {
			// Any failure is logged and false is returned, because every earlier find has already
			// returned true.
			logger.error(e.toString(), e);
		}

		return foundNotNullAttr;
	}

}// Class
