/*
 * Compares two farm model objects and builds a nested tree of their differences, and also decides
 * whether two farms count as the same farm. compareObject first stops on pairs already present in
 * refMap. It then lets the superclass compare the inherited attributes and adds entries for
 * adminUser, three child arrays, installationMode and centralAdminURL to that same
 * ObjectCompareResults. Child arrays are paired element by element, and each pair goes to a child
 * comparator chosen by class name, which recurses with the same refMap. The wrapped farm must be
 * set, by the constructor or by setOriginalObject, before any other method is called.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.AppServerClusterCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointFarm;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointServer;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication;
import com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adds the farm's own attributes on top of the cluster comparison inherited from
 * AppServerClusterCompare. An instance can be made through the no-argument constructor and then
 * given its farm through setOriginalObject. compareObject below uses that same two-step pattern to
 * create child comparators from a class name.
 */
public  class  SharePointFarmCompare    extends AppServerClusterCompare  {
	
	/**
	 * One logger shared by all instances. Debug output traces each difference found, and trace
	 * output follows the class-hierarchy walks.
	 */
	private static Logger logger = LogFactory.getLogger(SharePointFarmCompare.class);
	/**
	 * The farm this comparator wraps. It stays null after the no-argument constructor until
	 * setOriginalObject is called. While it is null, equals returns false, toString falls back
	 * through its catch block, and similarObject returns false.
	 */
	private SharePointFarm originalObject = null;
	
	
	/**
	 * Wraps the given farm directly. A null argument leaves the same state as the no-argument
	 * constructor.
	 */
	public SharePointFarmCompare(SharePointFarm mo) {
		super();		
		originalObject = mo;
	}
	/**
	 * Leaves originalObject null, so a caller holding only a class name can create the comparator
	 * with newInstance and supply the farm afterwards.
	 */
	public SharePointFarmCompare() {
		super();		
	} 
	/**
	 * The interface signature accepts any ModelObject, but the value is cast to SharePointFarm.
	 * Passing another model type throws ClassCastException and keeps the previous farm. Null is
	 * accepted and clears the field.
	 */
	public void setOriginalObject(ModelObject mo){
		originalObject = (SharePointFarm)mo;
	}
	/**
	 * Returned as a ModelObject, so the methods below cast it back to SharePointFarm at each use.
	 */
	public ModelObject getOriginalObject(){
		return originalObject;
	}
	
	/**
	 * Two comparators are equal when their wrapped objects have equal guids, whatever concrete
	 * comparator class the other one is, as long as it implements ICompare. Any failure is caught
	 * and reported as not equal: o not being an ICompare, either wrapped object being null, or a
	 * null guid on this side.
	 */
	public boolean equals(Object o)
    {
        try{
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return(thisOrig.getGuid().equals(thatOrig.getGuid()));
        }catch(Exception e){
            return false;
        }

    }

    /**
     * Hashes the wrapped object's guid, so comparators that are equal under equals share a hash.
     * When the wrapped object or its guid is null, the exception is caught and the superclass hash
     * is used instead.
     */
    public int hashCode()
    {
        try{
            ModelObject thisOrig = this.getOriginalObject();
            return(thisOrig.getGuid().hashCode());
        }catch(Exception e){
            return super.hashCode();
        }
    }
    
    /**
     * Produces the comparator class name followed by the guid, which is what the refMap debug line
     * in compareObject prints. A missing farm falls back to the superclass text.
     */
    public String toString(){
    	try{
    		return(this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
    	}catch(Exception e){
    		return super.toString(); 
    	}
    }
    
    
	  /**
	   * Returns true at the first key group whose attributes are present on both farms and agree.
	   * Otherwise it returns false. A group where either farm lacks an attribute does not match,
	   * so two farms that both lack a centralAdminURL move on to the next group. A null obj, no
	   * farm on this side, or a non-farm or null model on the other side returns false before any
	   * group is tried. Example: the URLs differ, the ips pass IpAddressCompare.similarObject, and
	   * both ports are 8080, so the second group returns true and managedSystemName is never read.
	   */
	  public boolean similarObject(ICompare obj){
	    	//similar when one key attribute group matches: centralAdminURL, or ip and port, or managedSystemName

		  if(obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof SharePointFarm)) return false;

			// notSimilar is the verdict for the current group. It starts false, any failed check
			// within the group sets it, and it is reset to false before the next group.
			boolean notSimilar = false;

			
			// First group. Its single key, centralAdminURL, decides the result here without
			// looking at any network attribute.
			if (!notSimilar){
				try{
					Object left = null;
					Object right = null;
					if(((SharePointFarm)this.getOriginalObject()).hasCentralAdminURL()) left = ((SharePointFarm)this.getOriginalObject()).getCentralAdminURL();
					if(((SharePointFarm)obj.getOriginalObject()).hasCentralAdminURL())  right = ((SharePointFarm)obj.getOriginalObject()).getCentralAdminURL();
					// Both URLs must be present, and one missing is treated the same as a
					// mismatch. When both exist they are compared with equals on the returned
					// objects.
					if(left != null && right != null){
						if(!left.equals(right))  notSimilar = true;
					}else{
						notSimilar = true;
					}
				}catch(Exception e){
					// A failure inside this group is logged, and notSimilar keeps whatever value
					// it had when the exception occurred.
					logger.error(e.toString(), e);
				}			
			}
			if (!notSimilar){
				//all the key attributes of this group match, and so return true;
				return(true);
			}  
			// Reset so the second group is judged on its own, regardless of how the URL check
			// ended.
			notSimilar = false;
			  
			  
			  if (!notSimilar){
					try{
						Object left = null;
						Object right = null;
						// Second group, first part: the ip addresses. Both must be present before
						// they are compared.
						if(((SharePointFarm)this.getOriginalObject()).hasIp()) left = ((SharePointFarm)this.getOriginalObject()).getIp();
						if(((SharePointFarm)obj.getOriginalObject()).hasIp()) right =  ((SharePointFarm)obj.getOriginalObject()).getIp();
						if(left != null && right != null){
							// The addresses are compared through IpAddressCompare.similarObject
							// instead of equals, so the address comparator's own notion of
							// similarity decides this step.
							com.seldelor.comparison.topology.net.IpAddressCompare address = new IpAddressCompare(((SharePointFarm)this.getOriginalObject()).getIp());
							com.seldelor.comparison.topology.net.IpAddressCompare address2 = new IpAddressCompare(((SharePointFarm)obj.getOriginalObject()).getIp());
							
							if(!address.similarObject(address2)) notSimilar = true;
						}else{
							notSimilar = true;
						}
					}catch(Exception e){
						logger.error(e.toString(), e);
					}			
				}
				  // Port is checked only when the ip step left notSimilar false, so a mismatched
				  // ip goes straight to the group verdict.
				  if (!notSimilar){
					  try{
							boolean left = false;
							boolean right = false;
							// Presence is tracked with hasPort flags rather than null checks. When
							// both flags are set, the two ports are compared with !=.
							if(((SharePointFarm)this.getOriginalObject()).hasPort()) left = true;
							if(((SharePointFarm)obj.getOriginalObject()).hasPort()) right =  true;
							if(left && right ){
								if(((SharePointFarm)this.getOriginalObject()).getPort()!= ((SharePointFarm)obj.getOriginalObject()).getPort()) notSimilar = true;
							}else{
								notSimilar = true;
							}
						}catch(Exception e){
							logger.error(e.toString(), e);
						}
				  }
				  // Reaching here with notSimilar false means both ip and port matched.
				  if (!notSimilar){
					//all the key attributes of this group match, and so return true;
					return(true);
				  }
				  // Reset before the third and last group.
				  notSimilar = false;

			if (!notSimilar){
				try{
					Object left = null;
					Object right = null;
					// Third group, managedSystemName. The same rule applies: both sides must have
					// it and it must be equal by equals.
					if(((SharePointFarm)this.getOriginalObject()).hasManagedSystemName()) left = ((SharePointFarm)this.getOriginalObject()).getManagedSystemName();
					if(((SharePointFarm)obj.getOriginalObject()).hasManagedSystemName())  right = ((SharePointFarm)obj.getOriginalObject()).getManagedSystemName();
					if(left != null && right != null){
						if(!left.equals(right))  notSimilar = true;
					}else{
						notSimilar = true;
					}
				}catch(Exception e){
					logger.error(e.toString(), e);
				}			
			}
			if (!notSimilar){
				//all the key attributes of this group match, and so return true;
				return(true);
			} 

			// None of the three groups matched.
			return(false);		    	
		  }
		  
		  
	/**
	 * Starts a top-level comparison with an empty refMap. Nested comparisons of child elements
	 * receive the map passed down rather than a new one.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		  
	/**
	 * Returns the ObjectCompareResults from the superclass, extended with one nested entry for
	 * each differing farm attribute. The attribute blocks run in a fixed order, and each has its
	 * own try/catch, so a failure while reading one attribute is logged and the later attributes
	 * are still compared. A scalar attribute adds an entry only when exactly one side has it, or
	 * both have it with different values. An array attribute adds an entry only when it holds at
	 * least one left-only, right-only or matched-with-differences element.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		  // Stays null until o is confirmed to be a farm comparator. All blocks after that cast
		  // read the other farm through it.
		  SharePointFarmCompare obj = null;

			
			ModelObject thisOriginalObject = this.getOriginalObject();
			 ModelObject thatOriginalObject = o.getOriginalObject();
		    // The model interfaces of both sides are resolved here only for the debug line. The
		    // array blocks resolve each element's interface separately.
		    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject);
			  	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject);

			  try{
					logger.debug("****** compareObject called for this object "+leftActualClass.getName() +" of guid "+ thisOriginalObject.getGuid() +"  and that object "+rightActualClass.getName() +" of guid "+thatOriginalObject.getGuid());
				}catch(Exception e){
					logger.error(e.toString(), e);
				}
			  //check to avoid RI loop	 
				if(refMap.get(this,o) != null){
					logger.debug("this "+this+" and o "+o+" have been compared already");
					// A pair already present in refMap yields an empty result for the two objects
					// instead of a second comparison. This ends recursion when references lead
					// back to a pair under comparison. The check comes before the superclass call,
					// so the inherited attributes are not compared again either.
					ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
					return(results);   
				}
		  
			// The superclass compares the attributes inherited from the cluster type and returns
			// the result object this method keeps adding to. The same refMap and flags are passed
			// on.
			ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
			try{
				// When o is a different comparator type, only the inherited differences are
				// returned and none of the farm attributes below are examined.
				obj = (SharePointFarmCompare)o;
				}catch(Exception ex){
				//not the same type (or null)
				return results;
				}
			
			
			// For adminUser, a value on one side only is reported with null for the other side.
			// Values on both sides are reported only when equals says they differ. Example: the
			// left has a user and the right has none, which gives an entry of (user, null). Both
			// absent adds nothing.
			try{
				
				Object left = null;
				Object right = null;
				if(((SharePointFarm)this.getOriginalObject()).hasAdminUser()) left = ((SharePointFarm)this.getOriginalObject()).getAdminUser();
				if(((SharePointFarm)obj.getOriginalObject()).hasAdminUser())  right = ((SharePointFarm)obj.getOriginalObject()).getAdminUser();
				if(left != null || right != null){
					if(left == null)  results.addNestedResults("adminUser", new PrimitiveCompareResults(null, right));
						else if(right == null)  results.addNestedResults("adminUser", new PrimitiveCompareResults(left, null));
							else if(!left.equals(right)){
								logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = adminUser");
								results.addNestedResults("adminUser", new PrimitiveCompareResults(left, right));
								}
				}
			}catch(Exception e){
				logger.error(e.toString(), e);
			}
					
	// Start of the sharedServiceProviders block. The elapsed time is written to the debug log when
	// the block ends.
	long starttime = System.currentTimeMillis();
	// Collects the outcomes for this array's elements: right-only, left-only, and matched pairs
	// that have differences.
	ArrayCompareResults arrayCmp = new ArrayCompareResults();
	Object[] leftArray = null;
	Object[] rightArray = null;

	try{
		// An array is read only when its has-check passes. An absent attribute, a null array and a
		// zero-length array are therefore all treated as empty below.
		if(((SharePointFarm)this.getOriginalObject()).hasSharedServiceProviders()) leftArray = ((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders();
		if(((SharePointFarm)obj.getOriginalObject()).hasSharedServiceProviders())  rightArray = ((SharePointFarm)obj.getOriginalObject()).getSharedServiceProviders();
	}catch(Exception e){
		logger.error(e.toString(), e);
	}
	
	try{
		
		ICompare compareLeft =null;
		ICompare compareRight =null;

		// Three cases follow: only the right has elements, only the left has elements, or both do.
		// When both are empty nothing is compared and no entry is added.
		if(!((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))){ //at least one array is not empty
		if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0)){ //left array is empty, right array is not.
			// Every right element is reported as missing on the left. The comparator is built only
			// to wrap the element for the result.
			for(int ri=0;ri<rightArray.length;ri++){
				compareRight = new SharedServiceProviderCompare((SharedServiceProvider)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, left missing");
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
			}

				   }else if((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0)){ //right array is empty, left array is not.
					   // Mirror case: every left element is reported as missing on the right.
					   for(int li=0;li<leftArray.length;li++){
						   compareLeft = new SharedServiceProviderCompare((SharedServiceProvider)leftArray[li]);
						   logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, right missing");
						   arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					   }
				   }else{ //both array are NOT empty
					logger.debug("sharedServiceProviders(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)"+"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);

					// Working copies that shrink as pairs are found. Whatever remains in rightList
					// after step 1 has no partner on the left.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					Object left = null;
					Object right = null;
					int ri;
					boolean matchFound = false;
					
					//step 1	
					for(int li=leftList.size()-1;li>=0;li--){
						matchFound = false;
						left = leftList.get(li); 
						Class leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

						for(ri=rightList.size()-1;ri>=0;ri--){
							right = rightList.get(ri); 
							// A pair that CompareUtil.isSameObject reports is removed from both
							// lists without adding any result, so it contributes nothing to the
							// differences.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){ //if they match, remove them both from lists and break the for loop
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} 
							logger.trace("(sharedServiceProviders"+"same object NOT found.");
							Class rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
							
							// CompareUtil.getCompareClassInfo takes both element interfaces and
							// the base type of the array, and returns a map keyed by comparison
							// case. Only the first key is read. Its value names the comparator
							// class used for both elements, and the key drives the switch further
							// down.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							// Both comparators are created from the same class name through the
							// no-argument constructor and then given their element through
							// setOriginalObject. Left and right are therefore compared through one
							// common comparator type.
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)leftArray[li]);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(sharedServiceProviders"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							// Only similar pairs are compared in depth. The nested comparison
							// receives the same refMap and flags, so cycles through child
							// references are caught by the check at the top of compareObject.
							if(compareLeft.similarObject(compareRight)){ //if they are similar
									logger.debug("****** calling compareObject for attribute sharedServiceProviders");
									  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  // A nested result that holds differences is recorded as a
									  // matched pair with differences.
									  if(!r.isEmpty()){
										  arrayCmp.addNestedResultsMatch(r);
									  }else{  //overlaps between parent and sub class
										// An empty nested result covers only the attributes of the
										// common comparator type. The switch uses the comparison
										// case to decide whether the extra attributes of the more
										// specific type should be reported as an Object Class Type
										// entry.
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;	
										
										switch (compareCase){
											// Both elements share one interface, so an empty
											// result means nothing differs and nothing is
											// recorded.
											case CompareUtil.COMPARE_SAME_CLASS_TYPE : //same class type
												 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE : //left is super class type
												 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// The left is the more general type, so the right
												// element is checked through the comparator of its
												// own interface. Any attribute set there is a
												// difference the common comparator could not see.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													// The Object Class Type entry pairs the two
													// interface names. It is added to the otherwise
													// empty nested result, which is then recorded as a
													// match.
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else{//right could be a sub-class of left with all attributes overlapping with its parent attributes. 
														//Need to check whether right is a sub-class of left or sibling class.
													Class sClass = rightActualClass1;
													// No attribute was set at the right's own interface,
													// so the walk climbs from that interface toward the
													// left's interface and checks each level in between.
													// ctd becomes false when the walk should stop.
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(leftActualClass1.getName());
													while(ctd){
														// The for loop moves sClass to each direct
														// superinterface in turn. If the loop ends without
														// stopping, the while loop starts again from the
														// last superinterface visited, so the climb follows
														// that one upward.
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															// Reaching the left's interface itself means no
															// level in between held a value. This is logged as a
															// warning and ends the walk without recording
															// anything.
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															// A superinterface outside the left's hierarchy is
															// passed over. If it is the last one at this level,
															// the walk stops with a warning.
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																// This interface lies inside the left's hierarchy,
																// between the two types. Its comparator checks
																// whether the right element has any attribute set at
																// that level.
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															// The first level with a set attribute records the
															// class difference and ends the walk.
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE : //right is super class type
												 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												// Mirror of the previous case: the left is the more
												// specific type, so the comparator for its own
												// interface is asked whether it has any attribute
												// set.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else{ //left could be a sub-class of right with all attributes overlapping with its parent attributes. 
														//Need to go thru the class heirachy of left to and stop at root class level of right to see 
														//whether any attribute non-null value.

													Class sClass = leftActualClass1;
													// Same climb as in the previous case, but starting
													// from the left's interface and stopping at the
													// right's interface. At each level in between, the
													// left element is wrapped in that level's
													// comparator.
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(rightActualClass1.getName());
													while(ctd){
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) leftArray[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_SIBLING_CLASS_TYPE : //sibling class type
												 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												// Neither type contains the other, so each element's
												// own interface comparator is asked in turn. A set
												// attribute on either side records the class
												// difference.
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff){
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
														arrayCmp.addNestedResultsMatch(r);

													}else{ //this should never happen
														// Neither sibling element has anything beyond the
														// common attributes. This is logged, and the pair is
														// still treated as matched.
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
													}
													
												}
												break;
											// This case and the next one only log a warning. The
											// pair is still removed below and counts as matched.
											case CompareUtil.COMPARE_NULL_CLASS_TYPE: //null case, this should not happen
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE : //not supported case
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
												break;
										}		//switch							
									}
									
									 logger.debug("(sharedServiceProviders"+"similar object found.  shrinking list"); 
									 // Once a similar partner is found, both elements leave the
									 // lists whatever the switch decided. The inner loop then
									 // stops, so each left element takes at most one partner.
									 leftList.remove(li);
									 rightList.remove(ri);
									 matchFound = true;
									break;
							}
						}
						// No partner was found among the remaining right elements, so the left
						// element is recorded as missing on the right.
						if(!matchFound){ //li is a missing element at right
							compareLeft = new SharedServiceProviderCompare((SharedServiceProvider) leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}//for
					logger.debug("(sharedServiceProviders)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//Step2
					for(int i=rightList.size()-1; i>=0; i--){ //right elements not used are missing at left.
						compareRight = new SharedServiceProviderCompare((SharedServiceProvider) rightList.get(i));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharedServiceProviders, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} //for
					
		} //both array not null and size>0
		
							
		}//if(!

	}catch(Exception e){
		// Any exception in the array block, such as a reflection failure or an empty compare-class
		// map, is logged and ends the block. Entries gathered before it are kept and attached
		// below.
		logger.error(e.toString(), e);
	}

	// The array entry is attached only when it holds at least one outcome, so arrays with no
	// differences leave no trace in the results.
	if(!arrayCmp.isEmpty()) results.addNestedResults("sharedServiceProviders", arrayCmp);
		  
	long endtime = System.currentTimeMillis();	
	
	logger.debug("array comparison for sharedServiceProviders(com.seldelor.comparison.topology.app.sharepoint.SharedServiceProviderCompare) exec time: "+(endtime-starttime));
	
   // The sharePointServers block repeats the shared-service-provider procedure.
   // SharePointServerCompare wraps one-sided elements, and SharePointServer is the base type
   // passed to getCompareClassInfo.
   ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
	Object[] leftArray1 = null;
	Object[] rightArray1 = null;

	long starttime1 = System.currentTimeMillis();

	try{
		// As before, a failed has-check leaves the array null, and the null is treated as empty.
		if(((SharePointFarm)this.getOriginalObject()).hasSharePointServers()) leftArray1 = ((SharePointFarm)this.getOriginalObject()).getSharePointServers();
		if(((SharePointFarm)obj.getOriginalObject()).hasSharePointServers())  rightArray1 = ((SharePointFarm)obj.getOriginalObject()).getSharePointServers();
	}catch(Exception e){
		logger.error(e.toString(), e);
	}
	
	try{
		
		ICompare compareLeft =null;
		ICompare compareRight =null;

		// Same three-way split: right only, left only, or both non-empty. Two empty sides add
		// nothing.
		if(!((leftArray1 == null || leftArray1.length == 0) && (rightArray1 == null || rightArray1.length == 0))){ //at least one array is not empty
		if((leftArray1 == null || leftArray1.length == 0) && (rightArray1 != null && rightArray1.length != 0)){ //left array is empty, right array is not.
			for(int ri=0;ri<rightArray1.length;ri++){
				compareRight = new SharePointServerCompare((SharePointServer)rightArray1[ri]);
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, left missing");
				arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
			}

				   }else if((rightArray1 == null || rightArray1.length == 0) && (leftArray1 != null && leftArray1.length != 0)){ //right array is empty, left array is not.
					   for(int li=0;li<leftArray1.length;li++){
						   compareLeft = new SharePointServerCompare((SharePointServer)leftArray1[li]);
						   logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, right missing");
						   arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					   }
				   }else{ //both array are NOT empty
					logger.debug("sharePointServers(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)"+"leftArray lengh="+leftArray1.length+"; rightArray length="+rightArray1.length);

					List leftList = CompareUtil.array2List(leftArray1);
					List rightList = CompareUtil.array2List(rightArray1);
					
					Object left = null;
					Object right = null;
					int ri;
					boolean matchFound = false;
					
					//step 1	
					for(int li=leftList.size()-1;li>=0;li--){
						matchFound = false;
						left = leftList.get(li); 
						Class leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

						for(ri=rightList.size()-1;ri>=0;ri--){
							right = rightList.get(ri); 
							// Servers reported as the same object by CompareUtil are dropped from
							// both lists with no result.
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){ //if they match, remove them both from lists and break the for loop
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} 
							logger.trace("(sharePointServers"+"same object NOT found.");
							Class rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The comparator class for each server pair comes from the first entry
							// of the compare-class map built against the SharePointServer base
							// type.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.app.sharepoint.SharePointServer");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)leftArray1[li]);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(sharePointServers"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							if(compareLeft.similarObject(compareRight)){ //if they are similar
									logger.debug("****** calling compareObject for attribute sharePointServers");
									  // The nested server comparison shares refMap with this
									  // farm's comparison, so a reference back to an ongoing pair
									  // returns an empty result instead of recursing.
									  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  if(!r.isEmpty()){
										  arrayCmp1.addNestedResultsMatch(r);
									  }else{  //overlaps between parent and sub class
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;	
										
										// An empty nested result on its own proves nothing when
										// the interfaces differ. The cases below check the more
										// specific side for attributes beyond the common type.
										switch (compareCase){
											case CompareUtil.COMPARE_SAME_CLASS_TYPE : //same class type
												 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE : //left is super class type
												 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp1.addNestedResultsMatch(r);
												} else{//right could be a sub-class of left with all attributes overlapping with its parent attributes. 
														//Need to check whether right is a sub-class of left or sibling class.
													Class sClass = rightActualClass1;
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(leftActualClass1.getName());
													while(ctd){
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															// The walk reached the left's interface directly, so
															// no level in between held a value. This is logged
															// and the walk stops.
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp1.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE : //right is super class type
												 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp1.addNestedResultsMatch(r);
												} else{ //left could be a sub-class of right with all attributes overlapping with its parent attributes. 
														//Need to go thru the class heirachy of left to and stop at root class level of right to see 
														//whether any attribute non-null value.

													Class sClass = leftActualClass1;
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(rightActualClass1.getName());
													while(ctd){
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) leftArray1[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp1.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_SIBLING_CLASS_TYPE : //sibling class type
												 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp1.addNestedResultsMatch(r);
												} else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff){
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
														arrayCmp1.addNestedResultsMatch(r);

													}else{ //this should never happen
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
													}
													
												}
												break;
											case CompareUtil.COMPARE_NULL_CLASS_TYPE: //null case, this should not happen
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE : //not supported case
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
												break;
										}		//switch							
									}
									
									 // A similar server pair leaves both lists regardless of
									 // whether any result was recorded for it.
									 logger.debug("(sharePointServers"+"similar object found.  shrinking list"); 
									 leftList.remove(li);
									 rightList.remove(ri);
									 matchFound = true;
									break;
							}
						}
						// This left server found no partner and is reported as missing on the
						// right.
						if(!matchFound){ //li is a missing element at right
							compareLeft = new SharePointServerCompare((SharePointServer) leftArray1[li]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}//for
					logger.debug("(sharePointServers)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//Step2
					for(int i=rightList.size()-1; i>=0; i--){ //right elements not used are missing at left.
						compareRight = new SharePointServerCompare((SharePointServer) rightList.get(i));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = sharePointServers, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} //for
					
		} //both array not null and size>0
		
							
		}//if(!

	}catch(Exception e){
		// An exception ends the server comparison after logging. Entries collected so far are
		// kept.
		logger.error(e.toString(), e);
	}

	// Attached under sharePointServers only when at least one server outcome was recorded.
	if(!arrayCmp1.isEmpty()) results.addNestedResults("sharePointServers", arrayCmp1);
		  
	long endtime1 = System.currentTimeMillis();	
	
	logger.debug("array comparison for sharePointServers(com.seldelor.comparison.topology.app.sharepoint.SharePointServerCompare) exec time: "+(endtime1-starttime1));
	
			
			// installationMode presence is tracked with has-flags rather than null checks, and the
			// values are compared with !=. A value present on one side only is reported with null
			// for the other side.
			try{
				boolean left = false;
				boolean right = false;
				if(((SharePointFarm)this.getOriginalObject()).hasInstallationMode()) left =  true;
				if(((SharePointFarm)obj.getOriginalObject()).hasInstallationMode())  right = true;
				if(left || right ){
					if(!left && right)  results.addNestedResults("installationMode", new PrimitiveCompareResults(null, ((SharePointFarm)obj.getOriginalObject()).getInstallationMode()));
						else if(left && !right)  results.addNestedResults("installationMode", new PrimitiveCompareResults(((SharePointFarm)this.getOriginalObject()).getInstallationMode(), null));
							else if(((SharePointFarm)this.getOriginalObject()).getInstallationMode()!=((SharePointFarm)obj.getOriginalObject()).getInstallationMode()){
								logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = installationMode");
								results.addNestedResults("installationMode", 
										new PrimitiveCompareResults(((SharePointFarm)this.getOriginalObject()).getInstallationMode(), ((SharePointFarm)obj.getOriginalObject()).getInstallationMode()));
								}
				}
			}catch(Exception e){
				logger.error(e.toString(), e);
			}
				
			// centralAdminURL follows the adminUser rule: a one-sided value is reported with null
			// for the other side, and two values are reported only when equals says they differ.
			try{
				
				Object left = null;
				Object right = null;
				if(((SharePointFarm)this.getOriginalObject()).hasCentralAdminURL()) left = ((SharePointFarm)this.getOriginalObject()).getCentralAdminURL();
				if(((SharePointFarm)obj.getOriginalObject()).hasCentralAdminURL())  right = ((SharePointFarm)obj.getOriginalObject()).getCentralAdminURL();
				if(left != null || right != null){
					if(left == null)  results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(null, right));
						else if(right == null)  results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(left, null));
							else if(!left.equals(right)){
								logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = centralAdminURL");
								results.addNestedResults("centralAdminURL", new PrimitiveCompareResults(left, right));
								}
				}
			}catch(Exception e){
				logger.error(e.toString(), e);
			}
					
	// The webApplications block follows the same procedure again. SharePointWebApplicationCompare
	// wraps one-sided elements, and SharePointWebApplication is the base type for choosing
	// comparators.
	long starttime2 = System.currentTimeMillis();
	ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
	Object[] leftArray2 = null;
	Object[] rightArray2 = null;

	try{
		// Web application arrays are read only behind their has-checks. Absent and empty are
		// treated alike.
		if(((SharePointFarm)this.getOriginalObject()).hasWebApplications()) leftArray2 = ((SharePointFarm)this.getOriginalObject()).getWebApplications();
		if(((SharePointFarm)obj.getOriginalObject()).hasWebApplications())  rightArray2 = ((SharePointFarm)obj.getOriginalObject()).getWebApplications();
	}catch(Exception e){
		logger.error(e.toString(), e);
	}
	
	try{
		
		ICompare compareLeft =null;
		ICompare compareRight =null;

		// When both sides are empty, the whole block is skipped and no webApplications entry
		// appears.
		if(!((leftArray2 == null || leftArray2.length == 0) && (rightArray2 == null || rightArray2.length == 0))){ //at least one array is not empty
		if((leftArray2 == null || leftArray2.length == 0) && (rightArray2 != null && rightArray2.length != 0)){ //left array is empty, right array is not.
			for(int ri=0;ri<rightArray2.length;ri++){
				compareRight = new SharePointWebApplicationCompare((SharePointWebApplication)rightArray2[ri]);
				logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, left missing");
				arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject())); 
			}

				   }else if((rightArray2 == null || rightArray2.length == 0) && (leftArray2 != null && leftArray2.length != 0)){ //right array is empty, left array is not.
					   for(int li=0;li<leftArray2.length;li++){
						   compareLeft = new SharePointWebApplicationCompare((SharePointWebApplication)leftArray2[li]);
						   logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, right missing");
						   arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
					   }
				   }else{ //both array are NOT empty
					logger.debug("webApplications(com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare)"+"leftArray lengh="+leftArray2.length+"; rightArray length="+rightArray2.length);

					List leftList = CompareUtil.array2List(leftArray2);
					List rightList = CompareUtil.array2List(rightArray2);
					
					Object left = null;
					Object right = null;
					int ri;
					boolean matchFound = false;
					
					//step 1	
					for(int li=leftList.size()-1;li>=0;li--){
						matchFound = false;
						left = leftList.get(li); 
						Class leftActualClass1 = InterfaceIntrospector.getModelObjectInterface(left);

						for(ri=rightList.size()-1;ri>=0;ri--){
							right = rightList.get(ri); 
							if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)){ //if they match, remove them both from lists and break the for loop
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							} 
							logger.trace("(webApplications"+"same object NOT found.");
							Class rightActualClass1 = InterfaceIntrospector.getModelObjectInterface(right);
							
							// The compare-class map is built against the SharePointWebApplication
							// base type, and its first key selects the switch case.
							Map<Integer,String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass1, rightActualClass1, "com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer)iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							
							logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
							
							compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject((ModelObject)leftArray2[li]);
							compareRight = (ICompare)Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject((ModelObject)right);
							
							logger.debug("(webApplications"+" leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());

							if(compareLeft.similarObject(compareRight)){ //if they are similar
									logger.debug("****** calling compareObject for attribute webApplications");
									  // Recursion into the web application comparator, sharing
									  // refMap and the dynamic and deep flags.
									  ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
									  if(!r.isEmpty()){
										  arrayCmp2.addNestedResultsMatch(r);
									  }else{  //overlaps between parent and sub class
										boolean diff = false;
										String leftCompareClassName = null;
										String rightCompareClassName = null;	
										
										switch (compareCase){
											case CompareUtil.COMPARE_SAME_CLASS_TYPE : //same class type
												 logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
												break;
											case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE : //left is super class type
												 logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp2.addNestedResultsMatch(r);
												} else{//right could be a sub-class of left with all attributes overlapping with its parent attributes. 
														//Need to check whether right is a sub-class of left or sibling class.
													Class sClass = rightActualClass1;
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(leftActualClass1.getName());
													while(ctd){
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject((ModelObject)right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp2.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE : //right is super class type
												 logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp2.addNestedResultsMatch(r);
												} else{ //left could be a sub-class of right with all attributes overlapping with its parent attributes. 
														//Need to go thru the class heirachy of left to and stop at root class level of right to see 
														//whether any attribute non-null value.

													Class sClass = leftActualClass1;
													boolean ctd = true;
													logger.trace("sClass name: "+sClass.getName());

													Class rootCls = Class.forName(rightActualClass1.getName());
													while(ctd){
														Class [] supers = sClass.getInterfaces();
														for (int i=0;i<supers.length;i++){
															logger.trace("supers["+i+"] name: "+ supers[i].getName());
															if(supers[i].getName().equals(rootCls.getName())){
																logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
																ctd = false;
																break;
															}
															sClass = supers[i];
															if(!rootCls.isAssignableFrom(sClass)){ //supers[i] is not assignable from rootCls
																if(i== supers.length-1){
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());
																	ctd = false;
																}
															}else{ //supers[i] is assignable from rootCls. use supers[i] to make a object, and to see any attribute has non-null value
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject((ModelObject) leftArray2[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);															

															}
															if(diff){
																r.addNestedResults("Object Class Type", 
																		new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
																arrayCmp2.addNestedResultsMatch(r);
																ctd = false;
																break;
															}
															
														}	
													}
												}
												break;
											case CompareUtil.COMPARE_SIBLING_CLASS_TYPE : //sibling class type
												 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
												leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass1.getName());
												compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
												compareLeft.setOriginalObject((ModelObject)left);
												diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
												if(diff){
													r.addNestedResults("Object Class Type", 
															new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
													arrayCmp2.addNestedResultsMatch(r);
												} else{
													rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass1.getName());
													compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
													compareRight.setOriginalObject((ModelObject)right);
													diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
													if(diff){
														r.addNestedResults("Object Class Type", 
																new PrimitiveCompareResults(leftActualClass1.getName(), rightActualClass1.getName()));
														arrayCmp2.addNestedResultsMatch(r);

													}else{ //this should never happen
														logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
													}
													
												}
												break;
											case CompareUtil.COMPARE_NULL_CLASS_TYPE: //null case, this should not happen
												logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
												break;
											case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE : //not supported case
												logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: "+leftActualClass1.getName()+"; right:"+rightActualClass1.getName()+")");
												break;
										}		//switch							
									}
									
									 logger.debug("(webApplications"+"similar object found.  shrinking list"); 
									 // Removing both elements here stops a paired web application
									 // from being reported again as missing in step 2.
									 leftList.remove(li);
									 rightList.remove(ri);
									 matchFound = true;
									break;
							}
						}
						// This left web application has no partner and is reported as missing on
						// the right.
						if(!matchFound){ //li is a missing element at right
							compareLeft = new SharePointWebApplicationCompare((SharePointWebApplication) leftArray2[li]);
							logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, right missing");
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
						}
						
					}//for
					logger.debug("(webApplications)"+" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
					//Step2
					for(int i=rightList.size()-1; i>=0; i--){ //right elements not used are missing at left.
						compareRight = new SharePointWebApplicationCompare((SharePointWebApplication) rightList.get(i));
						logger.debug("com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare - Diff = webApplications, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					} //for
					
		} //both array not null and size>0
		
							
		}//if(!

	}catch(Exception e){
		logger.error(e.toString(), e);
	}

	// Attached under webApplications only when some outcome was recorded.
	if(!arrayCmp2.isEmpty()) results.addNestedResults("webApplications", arrayCmp2);
		  
	long endtime2 = System.currentTimeMillis();	
	
	logger.debug("array comparison for webApplications(com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare) exec time: "+(endtime2-starttime2));
	
	  				  		  
		// Returns the same object the superclass call created, now holding every farm-level entry
		// added above.
		return(results);
	}
	

/**
 * Reports whether the farm has any of its own attributes set, returning true at the first one
 * found. The order is adminUser, sharedServiceProviders, sharePointServers, installationMode,
 * centralAdminURL, webApplications. Attributes inherited from the cluster type are not examined
 * here, and includeDynamic and includeDeep are not read. The class-type cases in compareObject
 * call this method on child comparators in the same way, so a true result marks this level of the
 * type as carrying data.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep){

    boolean foundNotNullAttr = false;
    this.getOriginalObject();

    // Trace output prints the farm itself before any attribute is checked.
    logger.trace("hasNotNullAttr() - this original object: "+((SharePointFarm)this.getOriginalObject()));
    
    try{
    // A scalar attribute needs both a passing has-check and a non-null value. A present but null
    // adminUser does not count.
    if(((SharePointFarm)this.getOriginalObject()).hasAdminUser()){
    	logger.trace("adminUser="+((SharePointFarm)this.getOriginalObject()).getAdminUser());
    	if(((SharePointFarm)this.getOriginalObject()).getAdminUser() != null){
    		foundNotNullAttr = true;
    		logger.trace("adminUser is not null");
    		return foundNotNullAttr;
    	}
    }
    if(((SharePointFarm)this.getOriginalObject()).hasSharedServiceProviders()){
    	logger.trace("sharedServiceProviders="+((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders());
    	logger.trace("sharedServiceProviders array length="+(((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders() == null ? "null" : String.valueOf(((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders().length)));
    	// An array counts only when it is present, non-null and non-empty. A zero-length
    	// sharedServiceProviders array falls through to the next attribute.
    	if(((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders() != null && ((SharePointFarm)this.getOriginalObject()).getSharedServiceProviders().length != 0){
    		foundNotNullAttr = true;
    		logger.trace("sharedServiceProviders is not null");
    		return foundNotNullAttr;
    	}
    }
    if(((SharePointFarm)this.getOriginalObject()).hasSharePointServers()){
    	logger.trace("sharePointServers="+((SharePointFarm)this.getOriginalObject()).getSharePointServers());
    	logger.trace("sharePointServers array length="+(((SharePointFarm)this.getOriginalObject()).getSharePointServers() == null ? "null" : String.valueOf(((SharePointFarm)this.getOriginalObject()).getSharePointServers().length)));
    	// Servers follow the same rule: a present but empty array does not count as set.
    	if(((SharePointFarm)this.getOriginalObject()).getSharePointServers() != null && ((SharePointFarm)this.getOriginalObject()).getSharePointServers().length != 0){
    		foundNotNullAttr = true;
    		logger.trace("sharePointServers is not null");
    		return foundNotNullAttr;
    	}
    }
    // installationMode counts on presence alone, with no null check on the value.
    if(((SharePointFarm)this.getOriginalObject()).hasInstallationMode()){
    	logger.trace("installationMode="+((SharePointFarm)this.getOriginalObject()).getInstallationMode());
	    foundNotNullAttr = true;
		logger.trace("installationMode is not null");
		return foundNotNullAttr;
    }
    if(((SharePointFarm)this.getOriginalObject()).hasCentralAdminURL()){
    	logger.trace("centralAdminURL="+((SharePointFarm)this.getOriginalObject()).getCentralAdminURL());
    	// centralAdminURL counts only when present and non-null.
    	if(((SharePointFarm)this.getOriginalObject()).getCentralAdminURL() != null){
    		foundNotNullAttr = true;
    		logger.trace("centralAdminURL is not null");
    		return foundNotNullAttr;
    	}
    }
    if(((SharePointFarm)this.getOriginalObject()).hasWebApplications()){
    	logger.trace("webApplications="+((SharePointFarm)this.getOriginalObject()).getWebApplications());
    	logger.trace("webApplications array length="+(((SharePointFarm)this.getOriginalObject()).getWebApplications() == null ? "null" : String.valueOf(((SharePointFarm)this.getOriginalObject()).getWebApplications().length)));
    	// webApplications is the last attribute checked. A non-empty array here is the final
    	// chance to return true.
    	if(((SharePointFarm)this.getOriginalObject()).getWebApplications() != null && ((SharePointFarm)this.getOriginalObject()).getWebApplications().length != 0){
    		foundNotNullAttr = true;
    		logger.trace("webApplications is not null");
    		return foundNotNullAttr;
    	}
    }

    
    }catch(Exception e){
    	 // Any exception is logged, and the method returns false, the same as a farm with nothing
    	 // set.
    	 logger.error(e.toString(), e);
    }

    // Reached only when no checked attribute was set, or after an exception.
    return foundNotNullAttr;
}


				


}
