/*
 * Compares two SCSIProtocolController model objects and builds a tree of results describing their
 * differences. compareObject first takes the parent's results for inherited attributes, then adds
 * deviceNumber and targetID as primitive differences and the endPoints and FCPorts arrays as array
 * results. Array elements are paired first by CompareUtil.isSameObject and otherwise by a compare
 * class loaded by name, whose similarObject decides the pairing; paired elements are compared
 * recursively and unpaired ones are reported as left-only or right-only. One TwoDimensionalMap is
 * passed down every recursive call so a pair already handled yields an empty result. equals,
 * hashCode and toString all key on the wrapped object's guid.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SCSIProtocolControllerCompare extends ProtocolControllerCompare
{
	/**
	 * One logger shared by all instances; used for debug tracing of each difference and for
	 * logging exceptions that the compare steps swallow.
	 */
	private static Logger logger = LogFactory.getLogger(SCSIProtocolControllerCompare.class);
	
	/**
	 * The wrapped controller that every method reads through getOriginalObject; it stays null
	 * after the default constructor until setOriginalObject is called.
	 */
	private SCSIProtocolController originalObject = null;

	/**
	 *  constructor
	 */
	public SCSIProtocolControllerCompare(SCSIProtocolController originalObject)
	{
		// The reference is stored as given; a null argument leaves the comparator with nothing to
		// compare.
		this.originalObject = originalObject;
	}

	/**
	 *  default constructor
	 */
	public SCSIProtocolControllerCompare()
	{
	}

	/**
	 *  Set originalObject.
	 *
	 */
	public void setOriginalObject(ModelObject mo) 
	{
		// The cast throws ClassCastException for any model object that is not a
		// SCSIProtocolController, while null passes the cast and is stored.
		originalObject = (SCSIProtocolController)mo;
	}
	
	/**
	 *  Get originalObject.
	 *
	 */
	public ModelObject getOriginalObject() 
	{
		// Returned as the broader ModelObject type so callers can treat all comparators through
		// ICompare.
		return originalObject;
	}

	/**
	 *
	 *  equals method
	 *
	 */
	public boolean equals(Object o) 
	{
		try 
		{
			// Any ICompare is accepted, so a comparator of another class wrapping an object with
			// the same guid counts as equal; a non-ICompare argument, a null argument, a missing
			// original object or a null guid on this side all throw and end in the catch returning
			// false.
			ICompare thatObj = (ICompare)o;

			ModelObject thisOrig = this.getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();

			// Equality depends only on guids, not on attribute values, so two comparators for
			// differing versions of the same object are equal.
			return (thisOrig.getGuid().equals(thatOrig.getGuid()));
		}  
		catch (Exception e)
		{
			return false;
		}  
	}

	/**
	 *
	 *  hashCode method
	 *
	 */
	public int hashCode()
	{
		try 
		{
			ModelObject thisOrig = this.getOriginalObject();
			// Matches equals: equal guids give equal hash codes; if the original object or its
			// guid is null the identity-based hash from Object is used instead.
			return (thisOrig.getGuid().hashCode());
		}  
		catch (Exception e)
		{
			return super.hashCode();
		}  
	}

	/**
	 *
	 *   toString method
	 *
	 */
	public String toString()
	{
		try 
		{
			// Produces the class name plus the guid, which the endPoints and FCPorts logging below
			// relies on to show which elements were paired.
			return (this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid());
		}  
		catch (Exception e)
		{
			return super.toString();
		}  
	}

	/**
	 *
	 *  check if the two owner objects are similar
	 *
	 */
	public boolean similarObject(ICompare obj) 
	{
		// Two controllers are similar when both have a name and the names are equal. Failing that,
		// they are similar when both have a managedSystemName and those are equal. A value missing
		// on either side fails that criterion.
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof SCSIProtocolController))
		{
			// The instanceof test also rejects a null original object on the other side, so the
			// casts in the criteria below cannot see a null right object.
			return false;
		}

		// The flag records whether the current criterion failed; it is reset before the second
		// criterion so each one is judged on its own.
		boolean notSimilar = false;

		
		/** handling for similarity criteria item: name */
		if (!notSimilar)
		{
			// An exception while reading names is only logged and leaves notSimilar false, so in
			// that case the method returns true at the next check.
			try
			{
				Object left = null;
				Object right = null;

				if (((SCSIProtocolController)this.getOriginalObject()).hasName())
				{
					left = ((SCSIProtocolController)this.getOriginalObject()).getName();
				}
				
				if (((SCSIProtocolController)obj.getOriginalObject()).hasName())
				{
					right = ((SCSIProtocolController)obj.getOriginalObject()).getName();
				}

				// Example: name "ctrlA" on this side and no name on the other gives notSimilar
				// true, so the decision falls through to managedSystemName.
				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
			
		}
			

		if (!notSimilar)
		{
			// A name match is enough; managedSystemName is only consulted when names are missing
			// or different.
			return true;
		}						

		// Cleared so the failure of the name criterion does not carry into the managedSystemName
		// criterion.
		notSimilar = false;
		
		/** handling for similarity criteria item: managedSystemName */
		if (!notSimilar)
		{
			try
			{
				Object left = null;
				Object right = null;

				if (((SCSIProtocolController)this.getOriginalObject()).hasManagedSystemName())
				{
					left = ((SCSIProtocolController)this.getOriginalObject()).getManagedSystemName();
				}
				
				if (((SCSIProtocolController)obj.getOriginalObject()).hasManagedSystemName())
				{
					right = ((SCSIProtocolController)obj.getOriginalObject()).getManagedSystemName();
				}

				if ((left != null) && (right != null))
				{
					if (!left.equals(right))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(Exception e)
			{
				logger.error(e.toString(), e);
			}
			
		}
			

		if (!notSimilar)
		{
			return true;
		}						

		// Reached only when neither criterion produced a match on both sides.
		return false;
	}

	
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
	{
		// A top-level comparison starts with an empty map; the four-argument overload shares that
		// map with every nested comparison it starts.
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 *
	 *  Compare this object with another object.
	 *  The passed object has to be the same class as "this"
	 *
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Both original objects are read before anything else, so a null o fails here with an
		// exception that this method does not catch.
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();
		
		// The model interface names are used only for the debug message below.
		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
			// getGuid is wrapped in a try so a failure while building this log message cannot stop
			// the comparison.
			logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
						"  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}

		/** check if this and o have been compared already */
		if (refMap.get(this, o) != null)
		{
			// An entry for this pair means it was already handled in the current comparison run,
			// so an empty result for the two objects is returned instead of comparing again; this
			// method only reads the map and hands it on, it never adds entries itself.
			logger.debug("this "+this+" and o "+o+" have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}


		/** Call the parent's compare() */
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

		
		// Everything added below is nested into the same results object the parent returned, under
		// the attribute names used as keys.
		SCSIProtocolControllerCompare obj = null;

		try
		{
			// When o is an ICompare of another class the cast fails and only the inherited
			// attributes are reported.
			obj = (SCSIProtocolControllerCompare)o;
		}
		catch(Exception ex)
		{
			// Returning here skips deviceNumber, targetID, endPoints and FCPorts entirely.
			return results;
		}


		/**
		 *  Route to code to handle the comparison of attribute: deviceNumber
		 */
		try 
		{
			// Values stay null when the has-flag is false, so an attribute that is absent and one
			// that is present but null are treated alike.
			Object left = null;
			Object right = null;

			if (((SCSIProtocolController)this.getOriginalObject()).hasDeviceNumber())
			{
				left = ((SCSIProtocolController)this.getOriginalObject()).getDeviceNumber();
			}

			if (((SCSIProtocolController)obj.getOriginalObject()).hasDeviceNumber())
			{
				right = ((SCSIProtocolController)obj.getOriginalObject()).getDeviceNumber();
			}

			// Three outcomes: both absent records nothing; one side absent records a one-sided
			// PrimitiveCompareResults; both present and unequal record both values. Example: left
			// 5 with right absent gives (5, null).
			if (!((left == null) && (right == null)))
			{
				if (left == null)
				{
					results.addNestedResults("deviceNumber", new PrimitiveCompareResults(null, right));
				}
				else if (right == null)
				{
					results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, null));
				}
				else if (!left.equals(right))
				{
					logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = deviceNumber");
					results.addNestedResults("deviceNumber", new PrimitiveCompareResults(left, right));
				}
			}
		}
		catch(Exception e)
		{
			// An exception only skips deviceNumber; the attributes after it are still compared.
			logger.error(e.toString(), e);
		}
		
		
		/**
		 *  Route to code to handle the comparison of attribute: targetID
		 */
		try 
		{
			// targetID comes back as a primitive int, so presence is taken only from hasTargetID
			// and tracked with booleans instead of null checks.
			boolean left1 = false;
			boolean right1 = false;

			if (((SCSIProtocolController)this.getOriginalObject()).hasTargetID())
			{
				left1 = true;
			}

			if (((SCSIProtocolController)obj.getOriginalObject()).hasTargetID())
			{
				right1 = true;
			}

			if ((left1) || (right1))
			{
				if ((!left1)&&(right1))
				{
					// The int is boxed with Integer.valueOf because PrimitiveCompareResults takes
					// objects and null marks the missing side.
					results.addNestedResults("targetID", new PrimitiveCompareResults(null, Integer.valueOf(((SCSIProtocolController)obj.getOriginalObject()).getTargetID())));
				}
				else if (left1 && (!right1))
				{
					results.addNestedResults("targetID", new PrimitiveCompareResults(Integer.valueOf(((SCSIProtocolController)this.getOriginalObject()).getTargetID()), null));
				}
				else if (((SCSIProtocolController)this.getOriginalObject()).getTargetID() != ((SCSIProtocolController)obj.getOriginalObject()).getTargetID())
				{
					// Both sides present, compared with int inequality; example: 3 against 4
					// records (3, 4), while 3 against 3 records nothing.
					logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = targetID");
					results.addNestedResults("targetID", new PrimitiveCompareResults(Integer.valueOf(((SCSIProtocolController)this.getOriginalObject()).getTargetID()), Integer.valueOf(((SCSIProtocolController)obj.getOriginalObject()).getTargetID())));
				}
			}
		}
		catch(Exception e)
		{
			// As with deviceNumber, a failure here leaves the later array attributes unaffected.
			logger.error(e.toString(), e);
		}
		
			

		/**
		 * HANDLE ATTRIBUTE: endPoints
		 */
		
        long starttime = System.currentTimeMillis();

		// Collects one entry per unmatched or differing endpoint; it is attached to results only
		// if something was added.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		

		// Arrays stay null when a has-flag is false or reading throws, and null is handled the
		// same as an empty array below.
		com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint[] leftArray = null;
		com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint[] rightArray = null;

		try
		{
			if (((SCSIProtocolController)this.getOriginalObject()).hasEndPoints())
			{
				leftArray = ((SCSIProtocolController)this.getOriginalObject()).getEndPoints();
			}

			if (((SCSIProtocolController)obj.getOriginalObject()).hasEndPoints())
			{
				rightArray = ((SCSIProtocolController)obj.getOriginalObject()).getEndPoints();
			}
		}
		catch(Exception e)
		{
			// A read failure is logged and the failed side is treated as having no endpoints.
			logger.error(e.toString(), e);
		}
		
		try
		{
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is recorded when both sides are null or empty; otherwise one of three
			// branches runs depending on which side has elements.
			if ( (!((leftArray == null) || (leftArray.length == 0))) ||
				 (!((rightArray == null) || (rightArray.length == 0))) )
			{

				if ( (!((leftArray == null) || (leftArray.length == 0))) &&
						 ((rightArray == null) || (rightArray.length == 0)) )
				{
					// Only the left side has elements, so every left endpoint is reported as
					// missing on the right.
					for (int li =0; li < leftArray.length; li++)
					{
					
						compareLeft = new SCSIProtocolEndPointCompare(leftArray[li]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));		 
					}
				}
				else if ( ((leftArray == null) || (leftArray.length == 0)) &&
							 (!((rightArray == null) || (rightArray.length == 0))) )
				{
					// Only the right side has elements, so every right endpoint is reported as
					// missing on the left.
					for (int ri =0; ri < rightArray.length; ri++)
					{
					
						compareRight = new SCSIProtocolEndPointCompare(rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));		 
					}
				}
				else
				{
				
					// Both arrays are non-empty here, so the lengths can be logged without a null
					// check.
					logger.debug("endPoints(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare)leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
					
					// Working lists from which paired elements are removed, so each right element
					// is paired with at most one left element.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);

					Object right = null;

					// Walking backwards means removing index li only shifts entries that were
					// already visited.
					for (int li = leftList.size()-1; li >= 0; li--)
					{

						boolean matchFound = false;
						// Removals from leftList only happen at the current li, and li only
						// decreases, so leftList.get(li) and leftArray[li] refer to the same
						// position.
						Object left = leftList.get(li);
						
						/** get actual concrete class of the left */
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						// The inner loop also runs backwards and stops at the first right element
						// that pairs with left.
						for (int ri = rightList.size()-1; ri >= 0; ri--)
						{
							right = rightList.get(ri);
							// Elements judged the same by isSameObject are dropped from both lists
							// with no attribute comparison and add no result entry.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
							{
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;
							}
							else
							{
								// Not the same object, so a similarity test with a comparator
								// chosen from both runtime types decides whether the two still
								// pair up.
								logger.trace("(endPointssame object NOT found.");
								
								/** get actual concrete class of the right */
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								/**
								 *  Get compare class using this and o's object's actual concrete class.
								 */
								Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint");
								// Only the first key from the map's iterator is used; it is the
								// case code and its value is the compare class name.
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = ((Integer)iter.next());
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

								// Comparators are created by reflection so the one used fits the
								// element's runtime type; a class that cannot be loaded or
								// instantiated throws into the outer catch, which ends matching
								// for endPoints but keeps the entries already collected.
								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								// Both comparators are instances of the same compare class so
								// similarObject and compareObject run with one set of criteria.
								compareLeft.setOriginalObject(leftArray[li]);

								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(endPoints leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());


								/** 
								 *  Determine sameness probablistically through comparison instead of matching on guid.
								 */
								if (!compareLeft.similarObject(compareRight))
								{
									// Not similar: this right element stays in the list and the
									// next one is tried.
									continue;								
								}

								logger.debug("****** calling compareObject for attribute endPoints");
								// The recursive call gets the shared refMap, so element pairs
								// already handled elsewhere in this run come back empty.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								// A similar pair counts as matched even when the recursive
								// comparison finds no differences.
								matchFound = true;

								if (!r.isEmpty())
								{							
									// Attribute differences were found, so the pair is recorded as
									// a match with differences.
									arrayCmp.addNestedResultsMatch(r);
								}
								else
								{
									// No attribute differences: the case code decides whether
									// differing runtime types still need to be reported.
									boolean diff = false;

									String leftCompareClassName = null;
									String rightCompareClassName = null;
		

									// Example: a left element whose interface is a parent of the
									// right one's gives COMPARE_LEFT_IS_SUPER_CLASS_TYPE, and the
									// right side's own comparator is then asked about extra
									// attributes.
									switch (compareCase.intValue())
									{
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
										{
											/** should not reach here */
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											// Logged only; the pair is still removed from both
											// lists below.
											break;
										}
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										{
											/** same object value with same object class type */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											// Same type and no differences, so nothing is recorded
											// for this pair.
											break;
										}
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: 
										{
											/** same object value with different object class type (left super class) */
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// The right object's own compare class is loaded from
											// its actual type so hasNotNullAttr reports attributes
											// set on the right object at that type's level.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)
											{
												// The type difference is recorded with both
												// interface names, and the pair joins the matched
												// entries.
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												/** check all interfaces (parents) of this comparable object until reach the root class */

												Class sClass = rightActualClass;
												// Walks up the right type's interface chain looking
												// for an intermediate parent whose comparator finds
												// a set attribute.
												logger.trace("sClass name: "+sClass.getName());
												// The root is the left type; reaching it ends the
												// walk.
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while (ctd)
												{
													// Example: right type C extends B extends A, with A
													// the left type; C's interfaces give B, which is
													// assignable to A, so B's comparator is checked; if
													// it finds nothing the next pass sees A and stops.
													Class[] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++)
													{

														logger.trace("supers["+i+"] name: "+supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}

														/** move up the chain of the parents */
														sClass = supers[i];

														// Only interfaces that lie below the root are
														// checked; when the last interface of a level is not
														// under the root the walk stops.
														if (!rootCls.isAssignableFrom(sClass))
														{
															/** stop parent search for the object since its super root class */
															if (i == (supers.length-1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd = false;
															}
														}
														else
														{															
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															// A comparator for the intermediate interface is
															// created and pointed at the right object.
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
		
											// Ends this case whether or not a type difference was
											// recorded.
											break;

										}
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: 
										{
											// Mirror of the previous case with the sides swapped:
											// the right type is the parent, so the left object's
											// own comparator is asked about extra attributes.
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												/** check all interfaces (parents) of this comparable object until reach the root class */

												Class sClass = leftActualClass;
												// The walk starts from the left type and stops at
												// the right type, which acts as the root here.
												logger.trace("sClass name: "+sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++)
													{

														logger.trace("supers["+i+"] name: "+supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}

														/** move up the chain of the parents */
														sClass = supers[i];

														if (!rootCls.isAssignableFrom(sClass))
														{
															/** stop parent search for the object since its super root class */
															if (i == (supers.length-1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd = false;
															}
														}
														else
														{															
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															// The comparator for the intermediate interface is
															// pointed at the left element, which leftArray[li]
															// still holds at this index.
															compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
														  	compareLeft.setOriginalObject(leftArray[li]);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														// The first intermediate interface that reports a
														// set attribute records the type difference and ends
														// the walk.
														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
		
											// Ends this case whether or not a type difference was
											// recorded.
											break;
										}
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
										{
											/** same object value with different object class type (sibling classes) */
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// Sibling types: the left object's own comparator is
											// asked first, and the right one is asked only when
											// the left finds nothing.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											}
											else
											{
												// Right-side check, reached only when the left
												// comparator found no set attribute.
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												}
												else
												{
													// Neither side has a set attribute beyond the shared
													// type, so only a warning is logged.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										}
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: 
										{
											/** left and right has neither the same, similar, super or sibling class type relationship */
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											// Logged only; the pair is still consumed below.
											break;
										}
									}
								}		

								logger.debug("(endPointssimilar object found.  shrinking list");

								// Every similar pair is removed from both lists whether or not a
								// difference was recorded, so neither element is later reported as
								// missing.
								leftList.remove(li);
								rightList.remove(ri);
								
								matchFound = true;

								// Stops the inner loop so this left element is paired once.
								break;
							}
						}
						
						// No right element was the same object or similar, so the left endpoint is
						// reported as missing on the right.
						if (!matchFound)
						{
						
							compareLeft = new SCSIProtocolEndPointCompare(leftArray[li]);
							logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));		 
						}
					}

					/**
					 *  All that's left in the right list are possible possible new items
					 */
					logger.debug("(endPoints) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

					
					
					// Right elements not consumed by any pairing are reported as missing on the
					// left, in reverse list order.
					for (int ri = rightList.size()-1; ri>=0; ri--)
					{

						compareRight = new SCSIProtocolEndPointCompare((SCSIProtocolEndPoint)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = endPoints, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));		 
						
					}
	

				}

			}

		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		
		
		
		
		if (!arrayCmp.isEmpty())
		{
			// Attached only when non-empty, so a controller whose endpoints all pair without
			// differences gets no endPoints entry.
			results.addNestedResults("endPoints", arrayCmp);
		}
		
        // The elapsed milliseconds feed only the debug log.
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for endPoints(com.seldelor.comparison.topology.dev.SCSIProtocolEndPointCompare) exec time: "+(endtime-starttime));

				
		/**
		 * HANDLE ATTRIBUTE: FCPorts
		 */
		
        long starttime1 = System.currentTimeMillis();

		// FCPorts use the same pairing algorithm as endPoints, with FCPortCompare for one-sided
		// reporting and a separate result collector.
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		

		// Null when a has-flag is false or reading throws, and treated the same as an empty array.
		com.seldelor.platform.model.topology.dev.FCPort[] leftArray1 = null;
		com.seldelor.platform.model.topology.dev.FCPort[] rightArray1 = null;

		try
		{
			if (((SCSIProtocolController)this.getOriginalObject()).hasFCPorts())
			{
				leftArray1 = ((SCSIProtocolController)this.getOriginalObject()).getFCPorts();
			}

			if (((SCSIProtocolController)obj.getOriginalObject()).hasFCPorts())
			{
				rightArray1 = ((SCSIProtocolController)obj.getOriginalObject()).getFCPorts();
			}
		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		try
		{
			
			ICompare compareLeft = null;
			ICompare compareRight = null;

			// Nothing is recorded when neither side has FC ports.
			if ( (!((leftArray1 == null) || (leftArray1.length == 0))) ||
				 (!((rightArray1 == null) || (rightArray1.length == 0))) )
			{

				if ( (!((leftArray1 == null) || (leftArray1.length == 0))) &&
						 ((rightArray1 == null) || (rightArray1.length == 0)) )
				{
					// Only the left side has ports: each is reported as missing on the right.
					for (int li =0; li < leftArray1.length; li++)
					{
					
						compareLeft = new FCPortCompare(leftArray1[li]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, right missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));		 
					}
				}
				else if ( ((leftArray1 == null) || (leftArray1.length == 0)) &&
							 (!((rightArray1 == null) || (rightArray1.length == 0))) )
				{
					// Only the right side has ports: each is reported as missing on the left.
					for (int ri =0; ri < rightArray1.length; ri++)
					{
					
						compareRight = new FCPortCompare(rightArray1[ri]);
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));		 
					}
				}
				else
				{
				
					logger.debug("FCPorts(com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare)leftArray lengh="+leftArray1.length+"; rightArray length="+rightArray1.length);
					
					// Working lists that shrink as ports are paired, so each right port pairs with
					// at most one left port.
					List leftList = CompareUtil.array2List(leftArray1);
					List rightList = CompareUtil.array2List(rightArray1);

					Object right = null;

					for (int li = leftList.size()-1; li >= 0; li--)
					{

						boolean matchFound = false;
						Object left = leftList.get(li);
						
						/** get actual concrete class of the left */
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

						for (int ri = rightList.size()-1; ri >= 0; ri--)
						{
							right = rightList.get(ri);
							// Ports judged the same object are consumed silently, adding nothing
							// to arrayCmp1.
							if ( CompareUtil.isSameObject((ModelObject)left, (ModelObject)right) )
							{
									leftList.remove(li);
									rightList.remove(ri);
									matchFound = true;
									break;
							}
							else
							{
								logger.trace("(FCPortssame object NOT found.");
								
								/** get actual concrete class of the right */
								Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

								/**
								 *  Get compare class using this and o's object's actual concrete class.
								 */
								Map<Integer, String> compareClassInfo =  CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.dev.FCPort");
								Set keys = compareClassInfo.keySet();
								Iterator iter = keys.iterator();
								Integer compareCase = ((Integer)iter.next());
								String compareClassName = compareClassInfo.get(compareCase);
								logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

								compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
								// leftArray1[li] is the same port as left, since removals only
								// occur at the current or a later-visited index.
								compareLeft.setOriginalObject(leftArray1[li]);

								compareRight = (ICompare)Class.forName(compareClassName).newInstance();
								compareRight.setOriginalObject((ModelObject)right);


								logger.debug("(FCPorts leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());


								/** 
								 *  Determine sameness probablistically through comparison instead of matching on guid.
								 */
								if (!compareLeft.similarObject(compareRight))
								{
									// Not similar: the next right port is tried and this one stays
									// available.
									continue;								
								}

								logger.debug("****** calling compareObject for attribute FCPorts");
								// Recursive comparison with the shared refMap so cycles through
								// ports end with empty results.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
								matchFound = true;

								if (!r.isEmpty())
								{							
									arrayCmp1.addNestedResultsMatch(r);
								}
								else
								{
									boolean diff = false;

									String leftCompareClassName = null;
									String rightCompareClassName = null;
		

									// Same type-relationship handling as for endPoints; results go
									// into arrayCmp1.
									switch (compareCase.intValue())
									{
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
										{
											/** should not reach here */
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										}
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
										{
											/** same object value with same object class type */
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										}
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: 
										{
											/** same object value with different object class type (left super class) */
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Left is the parent type: the right port's own
											// comparator checks for set attributes.
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject((ModelObject)right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											}
											else
											{
												/** check all interfaces (parents) of this comparable object until reach the root class */

												Class sClass = rightActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// The walk up the right port's interfaces stops when
												// it reaches the left type.
												Class rootCls = Class.forName(leftActualClass.getName());
												
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++)
													{

														logger.trace("supers["+i+"] name: "+supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}

														/** move up the chain of the parents */
														sClass = supers[i];

														if (!rootCls.isAssignableFrom(sClass))
														{
															/** stop parent search for the object since its super root class */
															if (i == (supers.length-1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd = false;
															}
														}
														else
														{															
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
															compareRight.setOriginalObject((ModelObject)right);
															diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp1.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
		
											break;

										}
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: 
										{
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

											// Right is the parent type: the left port's own
											// comparator checks for set attributes.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);

											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											}
											else
											{
												/** check all interfaces (parents) of this comparable object until reach the root class */

												Class sClass = leftActualClass;
												logger.trace("sClass name: "+sClass.getName());
												// The walk up the left port's interfaces stops when
												// it reaches the right type.
												Class rootCls = Class.forName(rightActualClass.getName());
												
												boolean ctd = true;
												while (ctd)
												{
													Class[] supers = sClass.getInterfaces();

													for (int i = 0; i < supers.length; i++)
													{

														logger.trace("supers["+i+"] name: "+supers[i].getName());

														if (supers[i].getName().equals(rootCls.getName()))
														{
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
															ctd = false;
															break;
														}

														/** move up the chain of the parents */
														sClass = supers[i];

														if (!rootCls.isAssignableFrom(sClass))
														{
															/** stop parent search for the object since its super root class */
															if (i == (supers.length-1))
															{
																logger.warning("UNEXPECTED: no super class type is assignable from root leve: "+rootCls.getName());	
																ctd = false;
															}
														}
														else
														{															
															rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
															compareLeft = (ICompare)Class.forName(rightCompareClassName).newInstance();
														  	compareLeft.setOriginalObject(leftArray1[li]);
															diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
														}

														if (diff)
														{
															r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
															arrayCmp1.addNestedResultsMatch(r);
															ctd = false;
															break;
														}
													}
												}
											}
		
											break;
										}
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
										{
											/** same object value with different object class type (sibling classes) */
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

											// Sibling types: left checked first, right only if the
											// left finds nothing.
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject((ModelObject)left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											
											if (diff)
											{
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											}
											else
											{
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject((ModelObject)right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);

												if (diff)
												{
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp1.addNestedResultsMatch(r);
												}
												else
												{
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
												}
											}
											break;
										}
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE: 
										{
											/** left and right has neither the same, similar, super or sibling class type relationship */
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns "+"(left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
											break;
										}
									}
								}		

								logger.debug("(FCPortssimilar object found.  shrinking list");

								// Similar ports are consumed from both lists whatever the outcome
								// of the type checks.
								leftList.remove(li);
								rightList.remove(ri);
								
								matchFound = true;

								break;
							}
						}
						
						// An unpaired left port is reported as missing on the right.
						if (!matchFound)
						{
						
							compareLeft = new FCPortCompare(leftArray1[li]);
							logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults( compareLeft.getOriginalObject(), null ));		 
						}
					}

					/**
					 *  All that's left in the right list are possible possible new items
					 */
					logger.debug("(FCPorts) leftList lengh="+leftList.size()+"; rightList length="+rightList.size());

					
					
					// Remaining right ports had no counterpart and are reported as missing on the
					// left.
					for (int ri = rightList.size()-1; ri>=0; ri--)
					{

						compareRight = new FCPortCompare((FCPort)rightList.get(ri));
						logger.debug("com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare - Diff = FCPorts, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults( null, compareRight.getOriginalObject() ));		 
						
					}
	

				}

			}

		}
		catch(Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		
		
		
		
		if (!arrayCmp1.isEmpty())
		{
			// Added only when at least one port entry exists.
			results.addNestedResults("FCPorts", arrayCmp1);
		}
		
        long endtime1 = System.currentTimeMillis();
        logger.debug("array comparison for FCPorts(com.seldelor.comparison.topology.dev.FCPortCompare) exec time: "+(endtime1-starttime1));


			
		// Holds the parent's results plus any nested entries for deviceNumber, targetID, endPoints
		// and FCPorts.
		return results;
	}
	


    /**
     *
     *  hasNotNullAttr
     *
     */
	public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
	{
		// Returns true at the first set attribute, checking deviceNumber, targetID, endPoints and
		// FCPorts in that order; inherited attributes are not checked here.
		boolean foundNotNullAttr = false;

        // The returned value is discarded; the call has no effect on the result.
        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: "+(SCSIProtocolController)this.getOriginalObject());

		try
		{
			
			if (((SCSIProtocolController)this.getOriginalObject()).hasDeviceNumber())
			{
				logger.trace("deviceNumber="+((SCSIProtocolController)this.getOriginalObject()).getDeviceNumber());
				// A has-flag with a null value does not count as set.
				if (((SCSIProtocolController)this.getOriginalObject()).getDeviceNumber() != null)
				{
					foundNotNullAttr = true;
					logger.trace("deviceNumber is not null");
					return foundNotNullAttr;
				}
			}
   
	
			
			// targetID is a primitive, so the has-flag alone makes it count as set.
			if (((SCSIProtocolController)this.getOriginalObject()).hasTargetID())
			{
				logger.trace("targetID="+((SCSIProtocolController)this.getOriginalObject()).getTargetID());
				foundNotNullAttr = true;
				logger.trace("targetID is not null");
				return foundNotNullAttr;
			}
   
	
			
			if (((SCSIProtocolController)this.getOriginalObject()).hasEndPoints())
			{
				logger.trace("endPoints="+((SCSIProtocolController)this.getOriginalObject()).getEndPoints());
				logger.trace("endPoints array length="+(((SCSIProtocolController)this.getOriginalObject()).getEndPoints() == null ? "null" : String.valueOf(((SCSIProtocolController)this.getOriginalObject()).getEndPoints().length)));
				if (((SCSIProtocolController)this.getOriginalObject()).getEndPoints() != null)
				{
					// An array counts only when it is non-null and non-empty.
					if (((SCSIProtocolController)this.getOriginalObject()).getEndPoints().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("endPoints is not null");
						return foundNotNullAttr;
					}
				}
			}
   
	
			
			if (((SCSIProtocolController)this.getOriginalObject()).hasFCPorts())
			{
				logger.trace("FCPorts="+((SCSIProtocolController)this.getOriginalObject()).getFCPorts());
				logger.trace("FCPorts array length="+(((SCSIProtocolController)this.getOriginalObject()).getFCPorts() == null ? "null" : String.valueOf(((SCSIProtocolController)this.getOriginalObject()).getFCPorts().length)));
				if (((SCSIProtocolController)this.getOriginalObject()).getFCPorts() != null)
				{
					// Same rule for FC ports: an empty array does not count.
					if (((SCSIProtocolController)this.getOriginalObject()).getFCPorts().length != 0)
					{
						foundNotNullAttr = true;
						logger.trace("FCPorts is not null");
						return foundNotNullAttr;
					}
				}
			}
   
	
		}
		catch(Exception e)
		{
			// An exception is logged and the method returns false, since any earlier success has
			// already returned.
			logger.error(e.toString(),e);
		}
		
		// False when none of the four attributes is set.
		return foundNotNullAttr;

	}
	
		
}
