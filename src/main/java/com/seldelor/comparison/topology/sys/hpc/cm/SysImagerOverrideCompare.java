/*
 * Compares two SysImagerOverride model objects and builds a tree of differences between them.
 * compareObject starts from the superclass's result, then adds nested entries for the
 * scopedToCluster and cluster references, the filesOverrides, scopedToNodes and scopedToGroups
 * arrays, and the isFolderCreated flag, each only when a difference is found. Nested objects are
 * compared by compare classes that CompareUtil names and that are created by reflection. Every
 * nested call receives the same refMap, and a pair already present in it is not compared again.
 * Array elements are paired either as the same object or by the element compare class's
 * similarObject rule, which for this type is equality of the fixed path. hasNotNullAttr reports
 * whether any of these attributes is set on the wrapped override, and the type-difference checks
 * call it on nested compare classes.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.sys.FileSystemContentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one SysImagerOverride as one side of a comparison. The inherited file-system comparison
 * runs first, and the override-specific attributes are layered on top of its result.
 */
public class SysImagerOverrideCompare extends FileSystemContentCompare
{
	private static Logger  logger = LogFactory.getLogger(SysImagerOverrideCompare.class);
	/**
	 * The wrapped override. It is null until the one-argument constructor or setOriginalObject
	 * supplies it, and every method reads it back through getOriginalObject rather than through
	 * the field.
	 */
	private SysImagerOverride originalObject=null;

	public SysImagerOverrideCompare(SysImagerOverride param){
		this.originalObject=param;
	}

	/**
	 * The no-argument form allows creation through Class.forName(...).newInstance(), which
	 * compareObject uses for the classes it looks up. setOriginalObject must follow before any
	 * comparison, because the methods here cast and dereference the wrapped object.
	 */
	public SysImagerOverrideCompare(){

	}
	@Override
	public void setOriginalObject(ModelObject m) {
		originalObject=(SysImagerOverride)m;
	}
	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}
	@Override
	public boolean equals(Object obj){
		try {
			ICompare thatObj=(ICompare)obj;
			ModelObject thisOrig=this.getOriginalObject();
			ModelObject thatOrig=thatObj.getOriginalObject();

			return thisOrig.getGuid().equals(thatOrig.getGuid());
		}catch (Exception e) {
			return false;
		}
	}
	@Override
	public int hashCode(){
		try {
			ModelObject thisOrig=this.getOriginalObject();
			return thisOrig.getGuid().hashCode();
		}catch (Exception e) {
			return super.hashCode();
		}
	}
	@Override
	public String toString(){
		try {
			return this.getClass().getName()+" of guid:"
					+this.getOriginalObject().getGuid();
		}catch (Exception e) {
			return super.toString();
		}
	}
	@Override
	public boolean similarObject(ICompare obj) {
		// The guard returns false for a null argument, an empty wrapper, or another side that
		// wraps a different model type. Passing the guard means the cast on obj below cannot fail.
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof SysImagerOverride)) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null;
				Object right = null;
				// left and right stay null unless hasFixedPath reports the value as set, so an
				// unset path and a null path are treated alike.
				if (((SysImagerOverride)this.getOriginalObject()).hasFixedPath()) {
					left = ((SysImagerOverride)this.getOriginalObject()).getFixedPath();
				}
				if (((SysImagerOverride)obj.getOriginalObject()).hasFixedPath()) {
					right = ((SysImagerOverride)obj.getOriginalObject()).getFixedPath();
				}
				// Similarity needs both paths. If either one or both are missing, the result is
				// not similar, so two overrides that both lack a fixed path do not pair up.
				if ((left != null) && (right != null)) {
					if (!left.equals(right)) {
						notSimilar = true;
					}
				}
				else {
					notSimilar = true;
				}
			}
			catch (Exception e) {
				logger.error(e.toString(), e);
			}
		}
		if (!notSimilar)
			return true;
		return false;
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep)
	{
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	public ObjectCompareResults compareObject(ICompare o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap){
		ModelObject thisOriginalObject=this.getOriginalObject();
		ModelObject thatOriginalObject=o.getOriginalObject();

		// These interface lookups run outside any try, so an exception from them leaves the method
		// instead of producing partial results.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		// Only the log message is guarded here. If building it fails, the failure is logged and
		// the comparison goes on.
		try {
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "
						+thisOriginalObject.getGuid()
						+"  and that object "+rightActualClassName+" of guid "
						+thatOriginalObject.getGuid());
		} catch(Exception e) {
			logger.error(e.toString(),e);
		}


		// A pair already present in refMap is not compared again. An ObjectCompareResults holding
		// just the two objects is returned, with none of the nested entries below. This method
		// only reads refMap, so the entries that decide this skip come from the compares it calls.
		if(refMap.get(this, o)!=null)
		{
			logger.debug("this "+this+" and o "+o+" have been compared already");

			return new ObjectCompareResults(this.getOriginalObject(),
					 						o.getOriginalObject());
		}

		// The superclass compares the attributes it handles. Its result object is then extended in
		// place with the nested entries below and is returned at the end.
		ObjectCompareResults results=super.compareObject(o,includeDynamic,includeDeep,refMap);

		SysImagerOverrideCompare obj;
		try
		{
			// The remaining sections need the other side's override-specific getters. An ICompare
			// of another type gets back only the superclass's results.
			obj=(SysImagerOverrideCompare)o;
		}
		catch(Exception ex)
		{
			return results;
		}

		// scopedToCluster reference comparison

		try {
			// Each reference is read only when its has-check is true, so an unset reference and a
			// null one both count as absent. One side absent records the other side with null in
			// the missing slot. Both absent records nothing. Both present goes on to a nested
			// comparison unless CompareUtil.isSameObject reports them as the same object.
			Object left = null;
			Object right = null;
			if (((SysImagerOverride)this.getOriginalObject()).hasScopedToCluster()) {
				left = ((SysImagerOverride)this.getOriginalObject()).getScopedToCluster();
			}
			if (((SysImagerOverride)obj.getOriginalObject()).hasScopedToCluster()) {
				right = ((SysImagerOverride)obj.getOriginalObject()).getScopedToCluster();
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToCluster");
				results.addNestedResults("scopedToCluster", new ObjectCompareResults(null, right));		}
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToCluster");
				results.addNestedResults("scopedToCluster", new ObjectCompareResults(left, null));		}
			else if ((left != null) || (right != null)) {
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					ICompare compareLeft=null;
					ICompare compareRight=null;
					// The model interfaces of the two references choose the compare class.
					// getCompareClassInfo relates them to the ConfigurationManagementCluster root
					// interface and returns a case code keyed to a compare class name.
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
				    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
				    																	  rightActualClass,
				    																	  "com.seldelor.platform" +
															  							  ".model.topology." +
															  							  "sys." +
															  							  "hpc." +
															  							  "cm." +
															  							  "ConfigurationManagementCluster"
			                                                                             );
				    Set keys=compareClassInfo.keySet();
					Iterator iter=keys.iterator();
					// Only the first key the map's iterator yields is used, so the map is read as
					// holding a single case. An empty map would raise NoSuchElementException,
					// which the catch at the end of this section logs.
					Integer compareCase=(Integer)iter.next();
					String compareClassName=compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					// Both sides get the same compare class, created through its no-argument
					// constructor and then handed its model object. This order matters, because
					// the instance is empty until setOriginalObject runs.
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute scopedToCluster");
					// The nested call shares refMap and the include flags, so the cluster's own
					// attributes and anything below them are compared with the same settings.
					ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
					// When the nested comparison finds value differences, its result is recorded
					// under the attribute name as it stands. The switch below runs only when no
					// value difference was found.
					if (!r.isEmpty()) {
						results.addNestedResults("scopedToCluster",r);
					}
					else {
						// With equal values, the case code decides whether a difference in
						// interface type alone is worth reporting. It is reported when the more
						// specific side has some attribute set that the common compare class would
						// not have looked at.
						boolean diff = false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						switch (compareCase.intValue()) {
					    	// When both sides have the same interface, equal values mean nothing
					    	// is recorded.
					    	case CompareUtil.COMPARE_SAME_CLASS_TYPE:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
							// Here right is the subtype. A compare class for right's own interface
							// is asked whether right has any attribute set. If it does, the two
							// interface names are added under Object Class Type and the nested
							// result is recorded.
							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
					    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("scopedToCluster",r);
								}
								else {
									// walk up the subtype's interfaces towards the root type
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// Climbs the interface tree from right's interface towards
									// left's. Example: right C extends B extends A, with left A.
									// The first pass meets B; A is assignable from B, so B's
									// compare class is asked about right's attributes. If none are
									// set, the next pass reads B's interfaces, meets A by name,
									// logs a warning and stops.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									// ctd ends the climb. Each pass of the while loop examines the
									// direct super-interfaces of the current sClass.
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											// Reaching the root by name means no intermediate
											// interface had attributes set. Only a warning is
											// logged, and no type difference is recorded.
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else {
												// sClass moves to each interface examined, so the
												// next pass of the while loop climbs from the last
												// interface visited in this pass.
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													// An interface outside the root's tree ends the
													// climb only when it is the last one in the list,
													// which leaves the earlier entries their chance.
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
										    		// For an intermediate interface that still derives
										    		// from the root, its own compare class checks right
										    		// for set attributes.
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												// A set attribute at any level records the two
												// original interface names, not the intermediate
												// one, and ends both loops.
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    results.addNestedResults("scopedToCluster",r);
												    ctd = false;
													break;
												}
											}
										}
									}

								}
					    		break;
							// This mirrors the left-is-super case with the sides swapped. Left is
							// the subtype, so left's own compare class and left's interface tree
							// are checked against the root named by right's interface.
							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("scopedToCluster",r);
								}
								else {
									// walk up the subtype's interfaces towards the root type
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The climb starts at left's interface, and its target is
									// right's interface.
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
										    		// The compare class for the intermediate interface
										    		// is given the left object, because the left side is
										    		// the subtype in this case.
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    results.addNestedResults("scopedToCluster",r);
												    ctd = false;
													break;
												}
											}
										}
									}

								}
				    			break;
							// Both interfaces descend from the root without one containing the
							// other. Left's attributes are checked first and right's only if left
							// has none. If neither side has any set, a warning is logged and
							// nothing is recorded.
							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("scopedToCluster",r);
								}
								else {
						    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
									    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    results.addNestedResults("scopedToCluster",r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
												" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							// A null case code is only logged. Null references were already
							// handled by the earlier branches, so no result is added here.
							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    		break;
							// Unrelated interfaces produce only a warning, and the equal-valued
							// pair adds nothing.
							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
					    				" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    		break;
						    default: break;
						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure in this section, including reflection and cast errors, is logged.
			// Entries added before it stay in results, and the array sections still run.
			logger.error(e.toString(), e);
		}



		// filesOverrides array comparison

		long starttime=System.currentTimeMillis();
		// Gathers the outcome for filesOverrides: matched pairs with differences, elements found
		// only on the left, and elements found only on the right. The elapsed milliseconds
		// measured from starttime are only logged.
		ArrayCompareResults arrayCmp=new ArrayCompareResults();

		Object[] leftArray=null;
		Object[] rightArray=null;
		// If reading an array throws, the exception is logged and that side stays null, which the
		// next block treats as an empty array.
		try {
			if(((SysImagerOverride)this.getOriginalObject()).hasFilesOverrides()){
				leftArray=((SysImagerOverride)this.getOriginalObject()).getFilesOverrides();
			}
			if(((SysImagerOverride)obj.getOriginalObject()).hasFilesOverrides()){
				rightArray=((SysImagerOverride)obj.getOriginalObject()).getFilesOverrides();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(),ex);
		}
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;

			// A null array and an empty array are treated alike. When both sides are null or
			// empty, nothing is recorded.
			if ((leftArray==null)||(leftArray.length==0))
			{
				if ((rightArray==null)||(rightArray.length==0))
				{

				}
				else
				{
					// With no left elements, every right element is recorded as right-only, with
					// null on the left.
					for(int ri=0;ri<rightArray.length;ri++) {
						// The wrapper is built only to hand the element back through
						// getOriginalObject. The cast requires every element to be a
						// ConfigurationManagementClusterConfigFile. A failed cast ends this whole
						// section through the catch below, and entries added before it are kept.
						compareRight=new ConfigurationManagementClusterConfigFileCompare(
								(ConfigurationManagementClusterConfigFile)rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
			else
			{
				if ((rightArray==null)||(rightArray.length==0))
				{
					// With no right elements, every left element is recorded as left-only, with
					// null on the right.
					for(int li=0;li<leftArray.length;li++) {
						compareLeft=new ConfigurationManagementClusterConfigFileCompare(
								(ConfigurationManagementClusterConfigFile)leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				else
				{
					logger.debug("filesOverrides(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)"+
							"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					// Matching works on lists so that paired elements can be removed. Whatever
					// remains after the loops is reported as missing on the other side.
					List leftList=CompareUtil.array2List(leftArray);
					List rightList=CompareUtil.array2List(rightArray);
					// Both loops run from the end, so removing the current left entry and one
					// right entry does not shift any index still to be visited.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Class leftActualClass;
						Class rightActualClass;

						Object left=leftList.get(li);
						leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						// The first right element, scanning from the end, that is either the same
						// object or similar under the element compare class claims this left
						// element. Example: left [A, B] and right [B2, C], with B and B2 the same
						// object and nothing similar. B pairs with B2 and nothing is recorded, A
						// is recorded as left-only, and C as right-only.
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right=rightList.get(ri);

							// Same objects are removed from both lists without any nested
							// comparison or result, since nothing can differ.
							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
								leftList.remove(li);
								rightList.remove(ri);
								matchFound=true;

								break;
							}
							else {
								logger.trace("(filesOverrides"+"same object NOT found.");

								rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

							    // The element compare class is chosen against the
							    // ConfigurationManagementClusterConfigFile root, in the same way
							    // as for the references.
							    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
																									  rightActualClass,
				                                                                                      "com.seldelor.platform" +
																									  ".model.topology." +
																									  "sys." +
																									  "hpc." +
																									  "cm." +
																									  "ConfigurationManagementClusterConfigFile"
			                                                                                          );
							    Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)leftArray[li]);
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(filesOverrides"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Pairing follows the element compare class's own similarObject
								// rule. A candidate that is not similar is passed over for the
								// next one, and if none qualifies the left element ends up
								// unmatched.
								if(compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute filesOverrides");

									// Differences found inside a similar pair are recorded as a
									// match entry of the array result, not as left-only or
									// right-only entries.
									ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp.addNestedResultsMatch(r);
									}
									else {
										// When a similar pair shows no value differences, this
										// switch applies the same interface-type checks as the
										// reference sections. A type difference is added as a
										// match entry.
										boolean diff = false;
										String leftCompareClassName=null;
										String rightCompareClassName=null;
										switch (compareCase.intValue()) {
									    	case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    	break;
									    	case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												}
												else {
													// Climbs from right's interface towards the root
													// that left's interface names, testing each
													// intermediate compare class for set attributes on
													// right.
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp.addNestedResultsMatch(r);
																    ctd = false;
																	break;
																}
															}
														}
													}
												}
									    		break;
								    		case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												}
												else {
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	// For the intermediate check, the left element is
																	// read from leftArray at position li.
																	compareLeft.setOriginalObject((ModelObject)leftArray[li]);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp.addNestedResultsMatch(r);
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
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp.addNestedResultsMatch(r);
												}
												else {
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
													    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													    arrayCmp.addNestedResultsMatch(r);
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
									    	case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									    		break;
									    	case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
									    				" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    		break;
										    default: break;
										}
									}
									// A similar pair is removed from both lists whether or not it
									// produced a result, so neither element is later reported as
									// missing.
									logger.debug("(filesOverrides"+"similar object found.  shrinking list");
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;
								}
							}
						}
						// A left element that found no same or similar partner is recorded as
						// left-only.
						if (!matchFound) {
							compareLeft=new ConfigurationManagementClusterConfigFileCompare(
								(ConfigurationManagementClusterConfigFile)leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(filesOverrides) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// The right elements still in the list had no partner and are recorded as
					// right-only.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight=new ConfigurationManagementClusterConfigFileCompare(
								(ConfigurationManagementClusterConfigFile)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = filesOverrides, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// The array result appears under filesOverrides only when it holds at least one entry.
		if(!arrayCmp.isEmpty())
			results.addNestedResults("filesOverrides",arrayCmp);
		long endtime=System.currentTimeMillis();
		logger.debug("array comparison for filesOverrides(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFileCompare) exec time: "
														 +(endtime-starttime));


		// scopedToNodes array comparison

		long starttime1=System.currentTimeMillis();
		// Holds the outcome for scopedToNodes. This section follows the same steps as
		// filesOverrides, with SysImagerNode elements and SysImagerNodeCompare wrappers.
		ArrayCompareResults arrayCmp1=new ArrayCompareResults();

		Object[] leftArray1=null;
		Object[] rightArray1=null;
		try {
			// A failed read is logged and leaves that side null, which then counts as empty.
			if(((SysImagerOverride)this.getOriginalObject()).hasScopedToNodes()){
				leftArray1=((SysImagerOverride)this.getOriginalObject()).getScopedToNodes();
			}
			if(((SysImagerOverride)obj.getOriginalObject()).hasScopedToNodes()){
				rightArray1=((SysImagerOverride)obj.getOriginalObject()).getScopedToNodes();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(),ex);
		}
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;

			if ((leftArray1==null)||(leftArray1.length==0))
			{
				if ((rightArray1==null)||(rightArray1.length==0))
				{

				}
				else
				{
					for(int ri=0;ri<rightArray1.length;ri++) {
						// Every element must be a SysImagerNode. A failed cast stops this section,
						// and entries already added remain.
						compareRight=new SysImagerNodeCompare(
								(SysImagerNode)rightArray1[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
			else
			{
				if ((rightArray1==null)||(rightArray1.length==0))
				{
					for(int li=0;li<leftArray1.length;li++) {
						compareLeft=new SysImagerNodeCompare(
								(SysImagerNode)leftArray1[li]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, right missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				else
				{
					logger.debug("scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)"+
							"leftArray lengh="+leftArray1.length+"; rightArray length="+rightArray1.length);
					List leftList=CompareUtil.array2List(leftArray1);
					List rightList=CompareUtil.array2List(rightArray1);
					// Reverse iteration lets the matched entries be removed from both lists
					// without disturbing the indexes that remain.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Class leftActualClass;
						Class rightActualClass;

						Object left=leftList.get(li);
						leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						// The first right element from the end that is the same object or similar
						// pairs with this left node, and later candidates are not tried.
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right=rightList.get(ri);

							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
								leftList.remove(li);
								rightList.remove(ri);
								matchFound=true;

								break;
							}
							else {
								logger.trace("(scopedToNodes"+"same object NOT found.");

								rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

							    // Node compare classes are chosen against the SysImagerNode root
							    // interface.
							    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
																									  rightActualClass,
				                                                                                      "com.seldelor.platform" +
																									  ".model.topology." +
																									  "sys." +
																									  "hpc." +
																									  "cm." +
																									  "SysImagerNode"
			                                                                                          );
							    Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(scopedToNodes"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Pairing depends on the node compare class's similarObject.
								// Non-similar candidates are skipped, not recorded.
								if(compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute scopedToNodes");

									ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp1.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName=null;
										String rightCompareClassName=null;
										// When a similar pair has equal values, the case code
										// decides whether an interface-type difference is recorded
										// as a match entry.
										switch (compareCase.intValue()) {
									    	case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    	break;
									    	case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp1.addNestedResultsMatch(r);
												}
												else {
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp1.addNestedResultsMatch(r);
																    ctd = false;
																	break;
																}
															}
														}
													}
												}
									    		break;
								    		case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp1.addNestedResultsMatch(r);
												}
												else {
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp1.addNestedResultsMatch(r);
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
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp1.addNestedResultsMatch(r);
												}
												else {
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
													    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													    arrayCmp1.addNestedResultsMatch(r);
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
									    	case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									    		break;
									    	case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
									    				" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    		break;
										    default: break;
										}
									}
									// A similar pair leaves both lists even when no result was
									// recorded, so neither node is reported as missing.
									logger.debug("(scopedToNodes"+"similar object found.  shrinking list");
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;
								}
							}
						}
						// A node that matched nothing on the right is recorded as left-only.
						if (!matchFound) {
							compareLeft=new SysImagerNodeCompare(
								(SysImagerNode)leftArray1[li]);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(scopedToNodes) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Any nodes left in rightList had no partner and are recorded as right-only.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight=new SysImagerNodeCompare(
								(SysImagerNode)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToNodes, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// scopedToNodes is attached only when its array result is not empty.
		if(!arrayCmp1.isEmpty())
			results.addNestedResults("scopedToNodes",arrayCmp1);
		long endtime1=System.currentTimeMillis();
		logger.debug("array comparison for scopedToNodes(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerNodeCompare) exec time: "
														 +(endtime1-starttime1));


		// scopedToGroups array comparison

		long starttime2=System.currentTimeMillis();
		// Holds the outcome for scopedToGroups. This section repeats the array procedure with
		// ConfigurationManagementNodeGroup elements and ConfigurationManagementNodeGroupCompare
		// wrappers.
		ArrayCompareResults arrayCmp2=new ArrayCompareResults();

		Object[] leftArray2=null;
		Object[] rightArray2=null;
		try {
			// A failure while reading is logged, and the affected side is then treated as empty.
			if(((SysImagerOverride)this.getOriginalObject()).hasScopedToGroups()){
				leftArray2=((SysImagerOverride)this.getOriginalObject()).getScopedToGroups();
			}
			if(((SysImagerOverride)obj.getOriginalObject()).hasScopedToGroups()){
				rightArray2=((SysImagerOverride)obj.getOriginalObject()).getScopedToGroups();
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(),ex);
		}
		try {
			ICompare compareLeft=null;
			ICompare compareRight=null;

			if ((leftArray2==null)||(leftArray2.length==0))
			{
				if ((rightArray2==null)||(rightArray2.length==0))
				{

				}
				else
				{
					for(int ri=0;ri<rightArray2.length;ri++) {
						// The cast requires ConfigurationManagementNodeGroup elements. Any other
						// element ends this section through the catch below.
						compareRight=new ConfigurationManagementNodeGroupCompare(
								(ConfigurationManagementNodeGroup)rightArray2[ri]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
			else
			{
				if ((rightArray2==null)||(rightArray2.length==0))
				{
					for(int li=0;li<leftArray2.length;li++) {
						compareLeft=new ConfigurationManagementNodeGroupCompare(
								(ConfigurationManagementNodeGroup)leftArray2[li]);
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, right missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
					}
				}
				else
				{
					logger.debug("scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare)"+
							"leftArray lengh="+leftArray2.length+"; rightArray length="+rightArray2.length);
					List leftList=CompareUtil.array2List(leftArray2);
					List rightList=CompareUtil.array2List(rightArray2);
					// Iterating backwards keeps removal from both lists safe for the indexes not
					// yet visited.
					for (int li=leftList.size()-1; li >= 0; li--) {
						boolean matchFound = false;
						Class leftActualClass;
						Class rightActualClass;

						Object left=leftList.get(li);
						leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
						// Each left group takes the first right candidate from the end that is the
						// same object or similar, so it pairs with at most one right group.
						for (int ri=rightList.size()-1; ri >= 0; ri--) {
							Object right=rightList.get(ri);

							if(CompareUtil.isSameObject((ModelObject)left,(ModelObject)right)){
								leftList.remove(li);
								rightList.remove(ri);
								matchFound=true;

								break;
							}
							else {
								logger.trace("(scopedToGroups"+"same object NOT found.");

								rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);

							    // Group compare classes are chosen against the
							    // ConfigurationManagementNodeGroup root interface.
							    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
																									  rightActualClass,
				                                                                                      "com.seldelor.platform" +
																									  ".model.topology." +
																									  "sys." +
																									  "hpc." +
																									  "cm." +
																									  "ConfigurationManagementNodeGroup"
			                                                                                          );
							    Set keys=compareClassInfo.keySet();
								Iterator iter=keys.iterator();
								Integer compareCase=(Integer)iter.next();
								String compareClassName=compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
								compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
								compareRight=(ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);

								logger.debug("(scopedToGroups"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
								// Only candidates that the group compare class deems similar are
								// compared and removed. The rest stay available for other left
								// groups.
								if(compareLeft.similarObject(compareRight))
								{
									logger.debug("****** calling compareObject for attribute scopedToGroups");

									ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										arrayCmp2.addNestedResultsMatch(r);
									}
									else {
										boolean diff = false;
										String leftCompareClassName=null;
										String rightCompareClassName=null;
										// With no value differences in a similar pair, an
										// interface-type difference may still be recorded as a
										// match entry.
										switch (compareCase.intValue()) {
									    	case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
										    	break;
									    	case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp2.addNestedResultsMatch(r);
												}
												else {
													Class sClass = rightActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(leftActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareRight.setOriginalObject((ModelObject)right);
																	diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp2.addNestedResultsMatch(r);
																    ctd = false;
																	break;
																}
															}
														}
													}
												}
									    		break;
								    		case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
									    		logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp2.addNestedResultsMatch(r);
												}
												else {
													Class sClass = leftActualClass;
													logger.trace("sClass name: "+sClass.getName());
													Class rootCls = Class.forName(rightActualClass.getName());
													boolean ctd = true;
													while (ctd) {
														Class[] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length; i++) {
															logger.trace("supers["+i+"] name: "+supers[i].getName());
															if (supers[i].getName().equals(rootCls.getName())) {
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
																		" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
																ctd = false;
																break;
															}
															else {
																sClass=supers[i];
																if (!rootCls.isAssignableFrom(sClass)) {
																	if (i == (supers.length-1)) {
																		logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																		ctd = false;
																	}
																}
																else {
														    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																	compareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
																	compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
																	diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
																}
																if (diff) {
																    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																    arrayCmp2.addNestedResultsMatch(r);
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
									    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
												compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    arrayCmp2.addNestedResultsMatch(r);
												}
												else {
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if (diff) {
													    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													    arrayCmp2.addNestedResultsMatch(r);
													}
													else {
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
																" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
													}
												}
												break;
									    	case CompareUtil.COMPARE_NULL_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
									    		break;
									    	case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
									    		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
									    				" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									    		break;
										    default: break;
										}
									}
									// The similar pair is consumed from both lists whatever the
									// comparison found.
									logger.debug("(scopedToGroups"+"similar object found.  shrinking list");
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;
								}
							}
						}
						// A group with no partner is recorded as left-only.
						if (!matchFound) {
							compareLeft=new ConfigurationManagementNodeGroupCompare(
								(ConfigurationManagementNodeGroup)leftArray2[li]);
							logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, right missing");
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(),null));
						}
					}
					logger.debug("(scopedToGroups) "+"leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					// Right groups that were never claimed are recorded as right-only.
					for (int ri=rightList.size()-1; ri >= 0; ri--) {
						compareRight=new ConfigurationManagementNodeGroupCompare(
								(ConfigurationManagementNodeGroup)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = scopedToGroups, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null,compareRight.getOriginalObject()));
					}
				}
			}
		}
		catch(Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// scopedToGroups is attached only when the array result holds entries.
		if(!arrayCmp2.isEmpty())
			results.addNestedResults("scopedToGroups",arrayCmp2);
		long endtime2=System.currentTimeMillis();
		logger.debug("array comparison for scopedToGroups(com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementNodeGroupCompare) exec time: "
														 +(endtime2-starttime2));

		// cluster reference comparison
		try {
			// The cluster reference is compared in the same way as scopedToCluster, against the
			// ConfigurationManagementCluster root. An absent side is recorded with null, and both
			// absent records nothing.
			Object left = null;
			Object right = null;
			if (((SysImagerOverride)this.getOriginalObject()).hasCluster()) {
				left = ((SysImagerOverride)this.getOriginalObject()).getCluster();
			}
			if (((SysImagerOverride)obj.getOriginalObject()).hasCluster()) {
				right = ((SysImagerOverride)obj.getOriginalObject()).getCluster();
			}
			if ((left == null) && (right != null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(null, right));		}
			else if ((left != null) && (right == null)) {
				logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = cluster");
				results.addNestedResults("cluster", new ObjectCompareResults(left, null));		}
			else if ((left != null) || (right != null)) {
				// Same objects need no nested comparison. Otherwise the compare class that
				// CompareUtil names compares the two clusters.
				if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
					ICompare compareLeft=null;
					ICompare compareRight=null;
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
					Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
				    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
				    																	  rightActualClass,
				    																	  "com.seldelor.platform" +
															  							  ".model.topology." +
															  							  "sys." +
															  							  "hpc." +
															  							  "cm." +
															  							  "ConfigurationManagementCluster"
			                                                                             );
				    Set keys=compareClassInfo.keySet();
					Iterator iter=keys.iterator();
					// As before, only the first case key from the map is used.
					Integer compareCase=(Integer)iter.next();
					String compareClassName=compareClassInfo.get(compareCase);
					logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
					compareLeft=(ICompare)Class.forName(compareClassName).newInstance();
					compareLeft.setOriginalObject((ModelObject)left);
					compareRight=(ICompare)Class.forName(compareClassName).newInstance();
					compareRight.setOriginalObject((ModelObject)right);

					logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

					logger.debug("****** calling compareObject for attribute cluster");
					// The nested cluster comparison shares refMap and the include flags with this
					// one.
					ObjectCompareResults r=compareLeft.compareObject(compareRight,includeDynamic,includeDeep,refMap);
					if (!r.isEmpty()) {
						results.addNestedResults("cluster",r);
					}
					else {
						boolean diff = false;
						String leftCompareClassName=null;
						String rightCompareClassName=null;
						// With no value differences, the case code decides whether the clusters'
						// interface-type difference is recorded under cluster.
						switch (compareCase.intValue()) {
					    	case CompareUtil.COMPARE_SAME_CLASS_TYPE:
						    	logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
						    	break;
							// Right is the subtype here. Right's attributes are checked first with
							// its own compare class, then, if none are set, with the compare
							// classes of the intermediate interfaces below the root.
							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
					    		logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
								compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);
								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("cluster",r);
								}
								else {
									Class sClass = rightActualClass;
									logger.trace("sClass name: "+sClass.getName());
									// The climb starts at right's interface and ends on reaching
									// left's interface by name, or on running out of assignable
									// interfaces.
									Class rootCls = Class.forName(leftActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    results.addNestedResults("cluster",r);
												    ctd = false;
													break;
												}
											}
										}
									}

								}
					    		break;
							// Left is the subtype here. The mirrored checks run on left's
							// attributes and left's interface tree.
							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    		leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("cluster",r);
								}
								else {
									Class sClass = leftActualClass;
									logger.trace("sClass name: "+sClass.getName());
									Class rootCls = Class.forName(rightActualClass.getName());
									boolean ctd = true;
									while (ctd) {
										Class[] supers = sClass.getInterfaces();
										for (int i=0;i<supers.length; i++) {
											logger.trace("supers["+i+"] name: "+supers[i].getName());
											if (supers[i].getName().equals(rootCls.getName())) {
												logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type" +
														" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												ctd = false;
												break;
											}
											else {
												sClass=supers[i];
												if (!rootCls.isAssignableFrom(sClass)) {
													if (i == (supers.length-1)) {
														logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
														ctd = false;
													}
												}
												else {
										    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
													compareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													compareLeft.setOriginalObject((ModelObject)left);
													diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												}
												if (diff) {
												    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												    results.addNestedResults("cluster",r);
												    ctd = false;
													break;
												}
											}
										}
									}

								}
				    			break;
							// Sibling interfaces check left and then right for set attributes. If
							// neither has any, only a warning is logged.
							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
								compareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
								compareLeft.setOriginalObject((ModelObject)left);
								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
								if (diff) {
								    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
								    results.addNestedResults("cluster",r);
								}
								else {
						    		rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
									compareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
									compareRight.setOriginalObject((ModelObject)right);
									diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
									if (diff) {
									    r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
									    results.addNestedResults("cluster",r);
									}
									else {
										logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type" +
												" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
									}
								}
								break;
							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    		break;
							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns" +
					    				" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
					    		break;
						    default: break;
						}
					}
				}
			}
		} catch (Exception e) {
			// A failure in the cluster comparison is logged, and the isFolderCreated check still
			// runs.
			logger.error(e.toString(), e);
		}

		// Scalar attribute comparison

		try {
			// The has-flags, not the values, decide presence, so a flag set to false still counts
			// as present.
			boolean left = ((SysImagerOverride)this.getOriginalObject()).hasIsFolderCreated();
			boolean right = ((SysImagerOverride)obj.getOriginalObject()).hasIsFolderCreated();

			// When neither side has the flag, nothing is recorded.
			if((left||right))
			{
				// A flag present on one side only is recorded with null in the missing slot.
				// Example: left has it set to true and right lacks it, giving (true, null).
				if(!left && right){
					results.addNestedResults("isFolderCreated",new PrimitiveCompareResults(null,
							Boolean.valueOf(((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated())));
				}
				else if(left && !right){
					results.addNestedResults("isFolderCreated",new PrimitiveCompareResults(Boolean.valueOf(((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated()),
							null));
				}
				else {
					// When both sides have the flag, a difference is recorded only when the two
					// booleans differ, and the result holds both values.
					if (((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated() !=
						((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated()){
						logger.debug("com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare - Diff = isFolderCreated");
						results.addNestedResults("isFolderCreated",new PrimitiveCompareResults(Boolean.valueOf(((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated()),
																								 Boolean.valueOf(((SysImagerOverride)obj.getOriginalObject()).getIsFolderCreated())));
					}
				}
			}
		}
		catch(Exception ex) {
			// A failure reading the flag is logged, and the results collected so far are still
			// returned.
			logger.error(ex.toString(), ex);
		}

		// The returned object is the superclass's result with every nested entry added above.
		return results;
	}
	@Override
	public boolean hasNotNullAttr (boolean includeDynamic, boolean includeDeep) {
		boolean foundNotNullAttr=false;

		ModelObject originalObject = getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: "+(SysImagerOverride)this.getOriginalObject());

	try {
			// A reference counts only when its has-check is true and the value is non-null.
			if (((SysImagerOverride)this.getOriginalObject()).hasScopedToCluster()) {
				logger.trace("scopedToCluster="+((SysImagerOverride)this.getOriginalObject()).getScopedToCluster());
				if (((SysImagerOverride)this.getOriginalObject()).getScopedToCluster()!=null)
				{
				foundNotNullAttr=true;
				logger.trace("scopedToCluster is not null");
				return foundNotNullAttr;
				}
			}
			if(((SysImagerOverride)getOriginalObject()).hasFilesOverrides()){
				logger.trace("filesOverrides="+((SysImagerOverride)this.getOriginalObject()).getFilesOverrides());
				logger.trace("filesOverrides array length="+
						(((SysImagerOverride)this.getOriginalObject()).getFilesOverrides() == null ? "null" : String.valueOf(((SysImagerOverride)this.getOriginalObject()).getFilesOverrides().length)));
				// An array counts only when it is non-null and holds at least one element, so an
				// empty array is treated as unset.
				if(((SysImagerOverride)this.getOriginalObject()).getFilesOverrides()!=null
					&&((SysImagerOverride)this.getOriginalObject()).getFilesOverrides().length!=0)
				{
				foundNotNullAttr=true;
				logger.trace("filesOverrides is not null");
				return foundNotNullAttr;
				}
			}
			if(((SysImagerOverride)getOriginalObject()).hasScopedToNodes()){
				logger.trace("scopedToNodes="+((SysImagerOverride)this.getOriginalObject()).getScopedToNodes());
				logger.trace("scopedToNodes array length="+
						(((SysImagerOverride)this.getOriginalObject()).getScopedToNodes() == null ? "null" : String.valueOf(((SysImagerOverride)this.getOriginalObject()).getScopedToNodes().length)));
				if(((SysImagerOverride)this.getOriginalObject()).getScopedToNodes()!=null
					&&((SysImagerOverride)this.getOriginalObject()).getScopedToNodes().length!=0)
				{
				foundNotNullAttr=true;
				logger.trace("scopedToNodes is not null");
				return foundNotNullAttr;
				}
			}
			if(((SysImagerOverride)getOriginalObject()).hasScopedToGroups()){
				logger.trace("scopedToGroups="+((SysImagerOverride)this.getOriginalObject()).getScopedToGroups());
				logger.trace("scopedToGroups array length="+
						(((SysImagerOverride)this.getOriginalObject()).getScopedToGroups() == null ? "null" : String.valueOf(((SysImagerOverride)this.getOriginalObject()).getScopedToGroups().length)));
				if(((SysImagerOverride)this.getOriginalObject()).getScopedToGroups()!=null
					&&((SysImagerOverride)this.getOriginalObject()).getScopedToGroups().length!=0)
				{
				foundNotNullAttr=true;
				logger.trace("scopedToGroups is not null");
				return foundNotNullAttr;
				}
			}
			// The cluster reference, like scopedToCluster, must be both flagged as set and
			// non-null.
			if (((SysImagerOverride)this.getOriginalObject()).hasCluster()) {
				logger.trace("cluster="+((SysImagerOverride)this.getOriginalObject()).getCluster());
				if (((SysImagerOverride)this.getOriginalObject()).getCluster()!=null)
				{
				foundNotNullAttr=true;
				logger.trace("cluster is not null");
				return foundNotNullAttr;
				}
			}
			// The boolean flag counts when present, whatever its value, so an override whose only
			// set attribute is isFolderCreated equal to false still yields true.
			if (((SysImagerOverride)this.getOriginalObject()).hasIsFolderCreated()) {
				logger.trace("isFolderCreated="+((SysImagerOverride)this.getOriginalObject()).getIsFolderCreated());
				foundNotNullAttr=true;
				logger.trace("isFolderCreated is not null");
				return foundNotNullAttr;
			}
	}
	catch (Exception e) {
		// Reaching the catch means no attribute had been found yet, so false is returned.
		logger.error(e.toString(), e);
	}
		return foundNotNullAttr;
	}
}
