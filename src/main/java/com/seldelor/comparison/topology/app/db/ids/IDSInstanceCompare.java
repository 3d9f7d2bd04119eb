/*
 * Compares two IDS instance model objects and builds an ObjectCompareResults tree of their
 * differences. similarObject decides whether two instances describe the same server, from the
 * primary SAP and key name or else from the managed system name. compareObject lets the superclass
 * compare the inherited fields first, then adds entries for seven child arrays and five scalar
 * attributes. Array elements are paired through nested compare objects created by reflection. The
 * shared refMap goes into every nested call, so a pair it already holds is not compared again.
 * hasNotNullAttr answers whether an instance sets any of these attributes, which is the question
 * the element matcher asks of nested compare classes.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.ids.IDSAlias;
import com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue;
import com.seldelor.platform.model.topology.app.db.ids.IDSDatabase;
import com.seldelor.platform.model.topology.app.db.ids.IDSInstance;
import com.seldelor.platform.model.topology.app.db.ids.IDSSegment;
import com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess;
import com.seldelor.platform.model.topology.app.db.ids.IDSSpace;
import com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one IDSInstance as the left side of each comparison it starts; the right side is any other
 * ICompare passed in. The comparison methods cast getOriginalObject() to IDSInstance, so the
 * wrapped object must be set before they are used.
 */
public class IDSInstanceCompare extends DatabaseServerCompare {
   
	/**
	 * Shared by all instances. Steps are logged at debug or trace level. Exceptions caught in
	 * similarObject, compareObject and hasNotNullAttr are logged at error level with their stack
	 * trace and are not rethrown.
	 */
	private static Logger logger=LogFactory.getLogger(IDSInstanceCompare.class);
	/**
	 * Null until the one-argument constructor or setOriginalObject fills it. equals, hashCode and
	 * toString cope with null, and similarObject returns false for it.
	 */
	private IDSInstance originalObject=null;
	
	
	public IDSInstanceCompare(IDSInstance origObj) {
		super();
		this.originalObject=origObj;
	}
	
	/**
	 * Public no-argument constructor, so the class can be created through
	 * Class.forName(...).newInstance(), as the element matching in compareObject does for its
	 * nested compare classes; setOriginalObject has to be called right after.
	 */
	public IDSInstanceCompare() {
		super();
	}
	
	/**
	 * The cast makes an argument that is not an IDSInstance fail here with ClassCastException; a
	 * null argument is stored as it is.
	 */
	@Override
	public void setOriginalObject(ModelObject mo) {
		originalObject=(IDSInstance)mo;
	}

	@Override
	public ModelObject getOriginalObject() {
		return originalObject;
	}

	/**
	 * Two compare objects are equal when their original objects carry equal guids, whatever their
	 * compare classes, so two wrappers around the same model object match. A cast failure, a null
	 * original object on either side, or a null guid on this side raises an exception that is
	 * caught, and the result is false.
	 */
	@Override
	public boolean equals(Object obj) {
		
		try {
			ICompare aThat=(ICompare)obj;
			ModelObject thisOrig=this.getOriginalObject();
			ModelObject thatOrig=aThat.getOriginalObject();
			Guid thisGuid=thisOrig.getGuid();
			Guid thatGuid=thatOrig.getGuid();
			if (thisGuid.equals(thatGuid)) {
				return true;
			}
		} catch (Exception ex) {
			// fall through
		}
			
		return false;
	}
	
	/**
	 * Hashes the guid, so compare objects that are equal hash alike. Without an original
	 * object or guid it falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		int hashcode=0;
		try { 
			ModelObject thisOrig=this.getOriginalObject();
			Guid thisGuid=thisOrig.getGuid();
			hashcode=thisGuid.hashCode();
		} catch (Exception ex) {
			hashcode=super.hashCode();
		}
		return hashcode;
	}

	/**
	 * Gives the compare class name plus the guid, which is what the leftGuid/rightGuid debug lines
	 * of compareObject show. With no original object the NullPointerException is caught and
	 * Object.toString is used instead.
	 */
	@Override
	public String toString() {
		String name=null;
		try {
			name=this.getClass().getName() + " of guid:" +  this.getOriginalObject().getGuid();
		} catch (Exception ex) {
			name=super.toString();
		}
		return name;
	}
	
	/**
	 * Tries two rules in turn, and the first that holds gives true. Rule one needs a primary SAP
	 * on both sides that BindAddressCompare finds similar, and then equal key names on both sides.
	 * Rule two needs equal managed system names on both sides. A value missing on either side
	 * fails that rule. Example: the SAPs are similar but the key names differ, while both managed
	 * system names are equal; rule one fails and rule two returns true.
	 */
	@Override
	public boolean similarObject(ICompare o) {
		// Only the other side's type is checked here. This side is assumed to wrap an IDSInstance,
		// as the casts below require.
		if (o==null || getOriginalObject() == null || !(o.getOriginalObject() instanceof IDSInstance)) {
			return false;
		}
		// True means the rule being checked has failed. Starting at false lets the first check
		// run.
		boolean dontCompare=false;
		
		if (!dontCompare) {    		
			try {
				
				// Null stands for an unset SAP, so a side whose has flag is false cannot pass rule
				// one.
				Object thisPrimarySAP = null;
    			Object thatPrimarySAP = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasPrimarySAP()) {
						thisPrimarySAP = ((IDSInstance)this.getOriginalObject()).getPrimarySAP();
					}
					if (((IDSInstance)o.getOriginalObject()).hasPrimarySAP()) {
						thatPrimarySAP = ((IDSInstance)o.getOriginalObject()).getPrimarySAP();
					}

					if (thisPrimarySAP!=null && thatPrimarySAP!=null) {
						// BindAddressCompare alone judges how close two bind addresses must be;
						// this method only takes its verdict.
						BindAddressCompare thisBAC=new BindAddressCompare(((IDSInstance)this.getOriginalObject()).getPrimarySAP());
						BindAddressCompare thatBAC=new BindAddressCompare(((IDSInstance)o.getOriginalObject()).getPrimarySAP());
						if (!thisBAC.similarObject(thatBAC)) {   					
		    				dontCompare=true;		    			
						}

					} else {							
	    				// One side lacks a primary SAP, which fails rule one without looking at
	    				// the key name.
	    				dontCompare=true;							    				
					}
						
				
			} catch (Exception ex) {
				// A logged exception leaves dontCompare as it was. So if reading the SAPs throws
				// before the flag is set, the key name check still runs and decides rule one.
				logger.error(ex.toString(), ex);
			}
    	}
		
    	// Reached only when the SAP part passed. Key names are compared with equals, so both must
    	// be present and equal.
    	if (!dontCompare) {    		
			try {
				
				Object thisKeyName = null;
    			Object thatKeyName = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasKeyName()) {
						thisKeyName = ((IDSInstance)this.getOriginalObject()).getKeyName();
					}
					if (((IDSInstance)o.getOriginalObject()).hasKeyName()) {
						thatKeyName = ((IDSInstance)o.getOriginalObject()).getKeyName();
					}

					if (thisKeyName!=null && thatKeyName!=null) { 
						if (!thisKeyName.equals(thatKeyName)) {   					
		    				dontCompare=true;		    			
						}

					} else {							
	    				dontCompare=true;							    				
					}
						
				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    	}
		
    	// Both parts of rule one held, so the managed system name is never read.
    	if (!dontCompare) {
    		return true;
    	}
    	
    	
		// Reset so that rule two is judged on its own, whatever made rule one fail.
		dontCompare=false;
		
		if (!dontCompare) {    		
			try {
				
				Object thisManagedSystemName = null;
    			Object thatManagedSystemName = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasManagedSystemName()) {
						thisManagedSystemName = ((IDSInstance)this.getOriginalObject()).getManagedSystemName();
					}
					if (((IDSInstance)o.getOriginalObject()).hasManagedSystemName()) {
						thatManagedSystemName = ((IDSInstance)o.getOriginalObject()).getManagedSystemName();
					}

					// Example: both managed system names are present and equal, which gives true;
					// one side unset gives false.
					if (thisManagedSystemName!=null && thatManagedSystemName!=null) { 
						if (!thisManagedSystemName.equals(thatManagedSystemName)) {   					
		    				dontCompare=true;		    			
						}

					} else {							
	    				dontCompare=true;							    				
					}
						
				
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
    	}
		
    	if (!dontCompare) {
    		return true;
    	}
    	
    	
    	// Neither rule held, for instance when one side has no primary SAP and the managed system
    	// names differ.
    	return false;
  }
	

	/**
	 * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
	 * pair counts as already compared.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamicContent, boolean traceObjectReference) {
		return this.compareObject(o, includeDynamicContent, traceObjectReference, new TwoDimensionalMap());
	}
	
	/**
	 * Builds on the superclass result. Each IDS attribute that differs adds one nested entry named
	 * after it, and attributes without differences add nothing. Child arrays are paired element by
	 * element, and scalar attributes are compared with equals. Each attribute runs in its own try
	 * block, so an exception is logged and skips only that attribute while the rest are still
	 * compared. refMap is handed to every nested compareObject call.
	 */
	@Override
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamicContent, boolean traceObjectReference, TwoDimensionalMap refMap) {
		ModelObject thisOriginalObject=this.getOriginalObject();    			    			
		ModelObject thatOriginalObject=o.getOriginalObject();
		// These interface names serve only the debug line below.
		String leftActualClassName=InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName=InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try {
		logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +  thisOriginalObject.getGuid()
		+ "  and that object " + rightActualClassName + " of guid " +  thatOriginalObject.getGuid());
	
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		// When refMap already holds an entry for this pair, the method returns an empty
		// ObjectCompareResults of the two originals and compares no attributes. Because refMap
		// reaches every nested call, this check applies at any depth of the result tree.
		if(refMap.get(this, o)!=null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
		}		
		
		// The superclass compares the inherited fields. Its result object then also collects this
		// class's entries, so the caller gets a single tree.
		ObjectCompareResults results = super.compareObject(o, includeDynamicContent, traceObjectReference, refMap);
		IDSInstanceCompare obj = null;
		// When o is not an IDSInstanceCompare, the IDS-specific attributes are skipped and only
		// the superclass result is returned.
		try {
			obj = (IDSInstanceCompare) o;
		} catch (Exception ex) {
			return results;
		}
		
		// Start of the aliases block. The elapsed milliseconds go only to a debug line after it.
		long aaStartTime=System.currentTimeMillis();
		// Collects three kinds of entry for aliases: left-only, right-only, and matched pairs that
		// differ. It is attached under "aliases" only when it is not empty.
		ArrayCompareResults aaNestedArrayResult=new ArrayCompareResults();
		
		    		
		// Null here stands alike for an unset attribute, a null getter result and a failed read,
		// so the case analysis below treats all three as an empty side.
		Object[] aaArrThis=null;
		Object[] aaArrThat=null;	

		// If reading throws, a side not yet read stays null and is then treated as having no
		// aliases.
		try {
				if (((IDSInstance)this.getOriginalObject()).hasAliases()) {
					aaArrThis = ((IDSInstance)this.getOriginalObject()).getAliases();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasAliases()) {
					aaArrThat = ((IDSInstance)obj.getOriginalObject()).getAliases();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Four cases. Both sides empty records nothing. Only the right has elements, so each
			// one is right-only. Only the left has elements, so each one is left-only. Both have
			// elements, so they are paired one by one.
			if ((aaArrThis==null || aaArrThis.length==0) && (aaArrThat==null || aaArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((aaArrThis==null || aaArrThis.length==0) && !(aaArrThat==null || aaArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<aaArrThat.length; ri++) {
		    		// The compare wrapper only hands back its original object. The entry is
		    		// ObjectCompareResults(null, alias), with null marking the missing left side.
		    		nestedCompareRight=new IDSAliasCompare((IDSAlias)aaArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, left missing");
    				aaNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(aaArrThis==null || aaArrThis.length==0) && (aaArrThat==null || aaArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<aaArrThis.length; li++) {
		    		// The entry is ObjectCompareResults(alias, null), with null marking the
		    		// missing right side.
		    		nestedCompareLeft=new IDSAliasCompare((IDSAlias)aaArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, right missing");
    				aaNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("aliases(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + aaArrThis.length + "; rightArray length=" + aaArrThat.length);

				// The lists shrink as elements are paired; whatever is left in the right list
				// after the walk had no partner.
				List aaListLeft=CompareUtil.array2List(aaArrThis);
				List aaListRight=CompareUtil.array2List(aaArrThat);
				    				    		
				// The left list is walked from its end, so removing index li never shifts an index
				// still to be visited, and li keeps pointing at the same element in aaArrThis,
				// which later lines read as aaArrThis[li]. Example: left [A, B, C] and right [C2,
				// X], where C2 is the same object as C. C meets X with no match, then C2, and both
				// are removed. B meets only X, finds no partner and becomes left-only. A then gets
				// its chance at X.
				for (int li=aaListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=aaListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					// The right list is also walked from its end, and each removal is followed at
					// once by a break, so no shifted index is read afterwards.
					for (int ri=aaListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=aaListRight.get(ri);					
						// Exact matches are dropped from both lists without any entry, because the
						// same element on both sides is not a difference.
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							aaListLeft.remove(li);
							aaListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "aliases" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// The attribute's declared type is passed along with both elements' model
						// interfaces. Only the first key of the returned map is used, as the case
						// type that says how the two classes relate. Its value is the name of the
						// one compare class used for both sides.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSAlias");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						// An empty map would make next() throw NoSuchElementException. The catch
						// below would log it and end the matching of aliases, keeping the entries
						// gathered so far.
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						// Both sides get the same compare class, so similarObject and
						// compareObject compare like with like even when the two elements have
						// different model interfaces. The class needs a public no-argument
						// constructor.
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						// aaArrThis[li] is the same element as thisO, because of the downward
						// walk.
						nestedCompareLeft.setOriginalObject((ModelObject)aaArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "aliases" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// A pair that is neither the same object nor similar moves on to the next
						// right element. The left element counts as left-only only after the whole
						// right list has failed.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "aliases");
		   					// Nested compare with the same flags and refMap, so differences inside
		   					// the alias end up in ocr.
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					// A non-empty result means a similar pair with real differences,
		   					// recorded as a matched entry.
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						aaNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// An empty result from the shared compare class can still hide
		   						// values in subtype attributes that the shared class does not
		   						// read. The case type picks which side's own compare class is
		   						// asked through hasNotNullAttr. If that side sets any attribute,
		   						// the pair is recorded with an extra "Object Class Type" entry
		   						// holding both interface names.
		   						switch (iType) {
		   							// Same interface on both sides, so an empty result really
		   							// means equal and nothing is recorded.
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							// The right element's interface is a subtype of the left's, so
		   							// the right element's own compare class is asked first.
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									aaNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								// Otherwise the interfaces are walked up from the right
		   								// class towards the left one. Each while pass reads the
		   								// interfaces of sClass. An interface that the left class
		   								// is assignable from gets its compare class built and
		   								// asked the same question about the right element.
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										// Reaching the left interface itself ends the walk
		   										// with only a warning, since no compare class along
		   										// the way found a set attribute.
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										// sClass moves to this interface before the
		   										// assignability test, so the next while pass reads
		   										// that interface's own interfaces.
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											// The compare class for the in-between interface is
		   											// looked up by name through CompareUtil, like the
		   											// one for the right class above.
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											// Reached only when the last interface at this level
		   											// is not a subtype of the left class; earlier
		   											// non-matching interfaces just move on to the next
		   											// index.
		   											foundSame=false;
		   											break;
		   										}
		   										// Stops at the first level where a set attribute is
		   										// found, so the class type entry is added once.
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									aaNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							// Mirror of the previous case. Here the left element is the
		   							// subtype, so the left element's own compare class is asked
		   							// first, then the compare classes of interfaces between its
		   							// class and the right class.
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									aaNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								// Walks up from the left class towards the right class,
		   								// which is the root in this case.
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													// The in-between compare class wraps the left
													// element, aaArrThis[li], because here the left side
													// is the subtype.
													nestedCompareLeft.setOriginalObject((ModelObject)aaArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	aaNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							// Neither class is a subtype of the other. Each side's own
		   							// compare class is asked in turn, left first, and either one
		   							// finding a set attribute records the pair with the class type
		   							// entry.
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									aaNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									aaNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								// Neither side sets any attribute, so the differing class
		   								// types are not recorded; there is only this warning.
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							// These two case types only log. The pair is still removed
		   							// below as matched, and nothing is recorded for it.
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// A similar pair is removed from both lists whatever the outcome
		   					// above, so neither element is reported as missing later.
		   					logger.debug("(" + "aliases" + "similar object found.  shrinking list");
		   					aaListLeft.remove(li);
		   					aaListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// No same or similar partner in the whole right list, so the left element is
					// reported as left-only.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSAliasCompare((IDSAlias)aaArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, right missing");
    					aaNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "aliases" + ") leftList lengh=" + aaListLeft.size() + "; rightList length=" + aaListRight.size());						

				// Right elements not removed during the left walk had no partner and become
				// right-only entries, with null on the left.
				for (int ri=aaListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSAliasCompare((IDSAlias)aaListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = aliases, left missing");
		    		aaNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			// An exception inside the matching ends it for aliases only. Entries already collected
			// are still attached below, and the following attributes are compared as usual.
			logger.error(ex.toString(), ex);
		}
		// An attribute without differences leaves no trace in the results, not even an empty
		// entry.
		if (!aaNestedArrayResult.isEmpty()) {
			results.addNestedResults("aliases", aaNestedArrayResult);
		}		
					
		// The elapsed time covers reading, matching and attaching for aliases.
		long aaEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "aliases" + "(com.seldelor.comparison.topology.app.db.ids.IDSAliasCompare) exec time: " + (aaEndTime-aaStartTime));		

		// Config values go through the same four cases and pairing as aliases. Unpaired elements
		// use IDSConfigValueCompare, CompareUtil is given IDSConfigValue as the declared type, and
		// entries go under "configValues".
		long ccStartTime=System.currentTimeMillis();
		ArrayCompareResults ccNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] ccArrThis=null;
		Object[] ccArrThat=null;	

		try {
				// When hasConfigValues is false the getter is not called and the side counts as
				// empty.
				if (((IDSInstance)this.getOriginalObject()).hasConfigValues()) {
					ccArrThis = ((IDSInstance)this.getOriginalObject()).getConfigValues();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasConfigValues()) {
					ccArrThat = ((IDSInstance)obj.getOriginalObject()).getConfigValues();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: the left has two config values and the right has none. The third branch
			// adds two left-only entries, and no nested compare class is created by reflection.
			if ((ccArrThis==null || ccArrThis.length==0) && (ccArrThat==null || ccArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((ccArrThis==null || ccArrThis.length==0) && !(ccArrThat==null || ccArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<ccArrThat.length; ri++) {
		    		nestedCompareRight=new IDSConfigValueCompare((IDSConfigValue)ccArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, left missing");
    				ccNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(ccArrThis==null || ccArrThis.length==0) && (ccArrThat==null || ccArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<ccArrThis.length; li++) {
		    		nestedCompareLeft=new IDSConfigValueCompare((IDSConfigValue)ccArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, right missing");
    				ccNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("configValues(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + ccArrThis.length + "; rightArray length=" + ccArrThat.length);

				// These lists shrink during pairing, while ccArrThis is only read by index.
				List ccListLeft=CompareUtil.array2List(ccArrThis);
				List ccListRight=CompareUtil.array2List(ccArrThat);
				    				    		
				// Downward walk, so ccArrThis[li] and thisO stay the same config value.
				for (int li=ccListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=ccListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=ccListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=ccListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							ccListLeft.remove(li);
							ccListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "configValues" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// The declared type IDSConfigValue lets CompareUtil choose one compare
						// class for config values of different subtypes.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)ccArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "configValues" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// The chosen compare class's similarObject decides whether two config
						// values pair up; this class does not define those rules.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "configValues");
		   					// Differences found inside a pair of config values become one matched
		   					// entry under configValues.
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						ccNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case types are handled exactly as for aliases; only the target
		   						// collector, ccNestedArrayResult, differs.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ccNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									ccNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ccNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)ccArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	ccNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ccNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ccNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// Removing the partner from ccListRight means the next left element
		   					// scans one element fewer, and no right element can be paired twice.
		   					logger.debug("(" + "configValues" + "similar object found.  shrinking list");
		   					ccListLeft.remove(li);
		   					ccListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// Example: left [P, Q] and right [Q2], where Q2 is similar to Q. Q pairs with
					// Q2 first, then P finds an empty right list and is reported here as
					// left-only.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSConfigValueCompare((IDSConfigValue)ccArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, right missing");
    					ccNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "configValues" + ") leftList lengh=" + ccListLeft.size() + "; rightList length=" + ccListRight.size());						

				// What remains here are the right config values that no left config value paired
				// with.
				for (int ri=ccListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSConfigValueCompare((IDSConfigValue)ccListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = configValues, left missing");
		    		ccNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached only if at least one config value entry was recorded.
		if (!ccNestedArrayResult.isEmpty()) {
			results.addNestedResults("configValues", ccNestedArrayResult);
		}		
					
		long ccEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "configValues" + "(com.seldelor.comparison.topology.app.db.ids.IDSConfigValueCompare) exec time: " + (ccEndTime-ccStartTime));		

		// Startup environment variables follow the same matching as aliases. Unpaired elements use
		// IDSStartupEnvironmentVarCompare, the declared type is IDSStartupEnvironmentVar, and
		// results go under "startupEnvironmentVars".
		long pssStartTime=System.currentTimeMillis();
		ArrayCompareResults pssNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] pssArrThis=null;
		Object[] pssArrThat=null;	

		try {
				// Unset or empty on both sides means this whole block adds nothing.
				if (((IDSInstance)this.getOriginalObject()).hasStartupEnvironmentVars()) {
					pssArrThis = ((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasStartupEnvironmentVars()) {
					pssArrThat = ((IDSInstance)obj.getOriginalObject()).getStartupEnvironmentVars();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: the left has three variables and the right none, which gives three
			// left-only entries; the reverse gives three right-only entries.
			if ((pssArrThis==null || pssArrThis.length==0) && (pssArrThat==null || pssArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((pssArrThis==null || pssArrThis.length==0) && !(pssArrThat==null || pssArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<pssArrThat.length; ri++) {
		    		nestedCompareRight=new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar)pssArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, left missing");
    				pssNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(pssArrThis==null || pssArrThis.length==0) && (pssArrThat==null || pssArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<pssArrThis.length; li++) {
		    		nestedCompareLeft=new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar)pssArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, right missing");
    				pssNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("startupEnvironmentVars(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + pssArrThis.length + "; rightArray length=" + pssArrThat.length);

				// Lists that shrink during pairing, while pssArrThis keeps its order for
				// pssArrThis[li].
				List pssListLeft=CompareUtil.array2List(pssArrThis);
				List pssListRight=CompareUtil.array2List(pssArrThat);
				    				    		
				for (int li=pssListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=pssListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=pssListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=pssListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							pssListLeft.remove(li);
							pssListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "startupEnvironmentVars" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// Same case type lookup, keyed here by the environment variable's declared
						// type.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)pssArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "startupEnvironmentVars" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// Similar variables are compared in depth; dissimilar ones keep scanning
						// the right list.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "startupEnvironmentVars");
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						pssNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case type handling mirrors aliases, writing to
		   						// pssNestedArrayResult.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									pssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									pssNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									pssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)pssArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	pssNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									pssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									pssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// Each similar pair leaves both lists here, whether or not it
		   					// differed.
		   					logger.debug("(" + "startupEnvironmentVars" + "similar object found.  shrinking list");
		   					pssListLeft.remove(li);
		   					pssListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// No partner was found, so the variable is recorded as left-only.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar)pssArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, right missing");
    					pssNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "startupEnvironmentVars" + ") leftList lengh=" + pssListLeft.size() + "; rightList length=" + pssListRight.size());						

				// The remaining right variables are recorded as right-only.
				for (int ri=pssListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSStartupEnvironmentVarCompare((IDSStartupEnvironmentVar)pssListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = startupEnvironmentVars, left missing");
		    		pssNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached only when at least one entry was recorded.
		if (!pssNestedArrayResult.isEmpty()) {
			results.addNestedResults("startupEnvironmentVars", pssNestedArrayResult);
		}		
					
		long pssEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "startupEnvironmentVars" + "(com.seldelor.comparison.topology.app.db.ids.IDSStartupEnvironmentVarCompare) exec time: " + (pssEndTime-pssStartTime));		

		// Scalar attributes are compared after treating unset as null. Both null records nothing.
		// One null records a PrimitiveCompareResults with null on that side. Otherwise equals
		// decides. Example: onConfig set on the left only gives onConfig -> (left value, null).
		try {
				
				Object thisOnConfig = null;
    			Object thatOnConfig = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasOnConfig()) {
						thisOnConfig = ((IDSInstance)this.getOriginalObject()).getOnConfig();
					}
					// Scalar blocks read the other side through o, and array blocks through obj;
					// after the cast above both refer to the same object.
					if (((IDSInstance)o.getOriginalObject()).hasOnConfig()) {
						thatOnConfig = ((IDSInstance)o.getOriginalObject()).getOnConfig();
					}

					if (!(thisOnConfig == null && thatOnConfig == null)) {
						 if (thisOnConfig == null) {
							 results.addNestedResults("onConfig",new PrimitiveCompareResults(null, thatOnConfig));
						} else if (thatOnConfig==null) {
							results.addNestedResults("onConfig",new PrimitiveCompareResults(thisOnConfig, null));
						} else if (!thisOnConfig.equals(thatOnConfig)) {
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = onConfig");
							
							results.addNestedResults("onConfig", new PrimitiveCompareResults(thisOnConfig, thatOnConfig));	
    							
						}
					}
					
			} catch (Exception ex) {
				// When this throws, only onConfig is skipped.
				logger.error(ex.toString(), ex);
			}
			
		// connectOption uses the same null-then-equals rules as onConfig.
		try {
				
				Object thisConnectOption = null;
    			Object thatConnectOption = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasConnectOption()) {
						thisConnectOption = ((IDSInstance)this.getOriginalObject()).getConnectOption();
					}
					if (((IDSInstance)o.getOriginalObject()).hasConnectOption()) {
						thatConnectOption = ((IDSInstance)o.getOriginalObject()).getConnectOption();
					}

					// Example: equal values on both sides record nothing; different values record
					// both.
					if (!(thisConnectOption == null && thatConnectOption == null)) {
						 if (thisConnectOption == null) {
							 results.addNestedResults("connectOption",new PrimitiveCompareResults(null, thatConnectOption));
						} else if (thatConnectOption==null) {
							results.addNestedResults("connectOption",new PrimitiveCompareResults(thisConnectOption, null));
						} else if (!thisConnectOption.equals(thatConnectOption)) {
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = connectOption");
							
							results.addNestedResults("connectOption", new PrimitiveCompareResults(thisConnectOption, thatConnectOption));	
    							
						}
					}
					
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
		// Databases use the same array matching. Unpaired elements use IDSDatabaseCompare, the
		// declared type is IDSDatabase, and results go under "databases".
		long ddStartTime=System.currentTimeMillis();
		ArrayCompareResults ddNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] ddArrThis=null;
		Object[] ddArrThat=null;	

		try {
				// An unset databases attribute leaves ddArrThis null, which is treated as empty.
				if (((IDSInstance)this.getOriginalObject()).hasDatabases()) {
					ddArrThis = ((IDSInstance)this.getOriginalObject()).getDatabases();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasDatabases()) {
					ddArrThat = ((IDSInstance)obj.getOriginalObject()).getDatabases();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: the left is empty and the right has two databases, which gives two
			// right-only entries, each with null on the left.
			if ((ddArrThis==null || ddArrThis.length==0) && (ddArrThat==null || ddArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((ddArrThis==null || ddArrThis.length==0) && !(ddArrThat==null || ddArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<ddArrThat.length; ri++) {
		    		nestedCompareRight=new IDSDatabaseCompare((IDSDatabase)ddArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, left missing");
    				ddNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(ddArrThis==null || ddArrThis.length==0) && (ddArrThat==null || ddArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<ddArrThis.length; li++) {
		    		nestedCompareLeft=new IDSDatabaseCompare((IDSDatabase)ddArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, right missing");
    				ddNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("databases(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + ddArrThis.length + "; rightArray length=" + ddArrThat.length);

				// Lists for pairing; ddArrThis stays as it was read.
				List ddListLeft=CompareUtil.array2List(ddArrThis);
				List ddListRight=CompareUtil.array2List(ddArrThat);
				    				    		
				for (int li=ddListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=ddListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=ddListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=ddListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							ddListLeft.remove(li);
							ddListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "databases" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// The declared type IDSDatabase lets CompareUtil pick compare classes for
						// database subtypes.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSDatabase");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)ddArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "databases" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "databases");
		   					// The same refMap goes into the nested database comparison.
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						ddNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case handling as for aliases, writing to ddNestedArrayResult.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ddNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									ddNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ddNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)ddArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	ddNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ddNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ddNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// The pair is removed from both lists.
		   					logger.debug("(" + "databases" + "similar object found.  shrinking list");
		   					ddListLeft.remove(li);
		   					ddListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// Unpaired left database, recorded with null on the right.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSDatabaseCompare((IDSDatabase)ddArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, right missing");
    					ddNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "databases" + ") leftList lengh=" + ddListLeft.size() + "; rightList length=" + ddListRight.size());						

				// Unpaired right databases, recorded with null on the left.
				for (int ri=ddListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSDatabaseCompare((IDSDatabase)ddListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = databases, left missing");
		    		ddNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached under "databases" when not empty.
		if (!ddNestedArrayResult.isEmpty()) {
			results.addNestedResults("databases", ddNestedArrayResult);
		}		
					
		long ddEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "databases" + "(com.seldelor.comparison.topology.app.db.ids.IDSDatabaseCompare) exec time: " + (ddEndTime-ddStartTime));		

		// Segments use the same matching. Unpaired elements use IDSSegmentCompare, the declared
		// type is IDSSegment, and results go under "segments".
		long ssStartTime=System.currentTimeMillis();
		ArrayCompareResults ssNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] ssArrThis=null;
		Object[] ssArrThat=null;	

		try {
				// An unset segments attribute leaves ssArrThis null, which is treated as empty.
				if (((IDSInstance)this.getOriginalObject()).hasSegments()) {
					ssArrThis = ((IDSInstance)this.getOriginalObject()).getSegments();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasSegments()) {
					ssArrThat = ((IDSInstance)obj.getOriginalObject()).getSegments();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: one segment on each side, similar but differing in a nested attribute,
			// which gives one matched entry and no missing ones.
			if ((ssArrThis==null || ssArrThis.length==0) && (ssArrThat==null || ssArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((ssArrThis==null || ssArrThis.length==0) && !(ssArrThat==null || ssArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<ssArrThat.length; ri++) {
		    		nestedCompareRight=new IDSSegmentCompare((IDSSegment)ssArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, left missing");
    				ssNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(ssArrThis==null || ssArrThis.length==0) && (ssArrThat==null || ssArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<ssArrThis.length; li++) {
		    		nestedCompareLeft=new IDSSegmentCompare((IDSSegment)ssArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, right missing");
    				ssNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("segments(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + ssArrThis.length + "; rightArray length=" + ssArrThat.length);

				// Lists for pairing, with ssArrThis kept for index reads.
				List ssListLeft=CompareUtil.array2List(ssArrThis);
				List ssListRight=CompareUtil.array2List(ssArrThat);
				    				    		
				for (int li=ssListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=ssListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=ssListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=ssListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							ssListLeft.remove(li);
							ssListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "segments" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// Same case type lookup, keyed by the segment's declared type.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSSegment");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)ssArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "segments" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// Dissimilar segments keep scanning the right list.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "segments");
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						ssNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case type handling mirrors aliases, writing to
		   						// ssNestedArrayResult.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									ssNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)ssArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	ssNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									ssNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// Each similar pair of segments leaves both lists here.
		   					logger.debug("(" + "segments" + "similar object found.  shrinking list");
		   					ssListLeft.remove(li);
		   					ssListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// Unpaired left segment.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSSegmentCompare((IDSSegment)ssArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, right missing");
    					ssNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "segments" + ") leftList lengh=" + ssListLeft.size() + "; rightList length=" + ssListRight.size());						

				// Unpaired right segments.
				for (int ri=ssListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSSegmentCompare((IDSSegment)ssListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = segments, left missing");
		    		ssNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached under "segments" when not empty.
		if (!ssNestedArrayResult.isEmpty()) {
			results.addNestedResults("segments", ssNestedArrayResult);
		}		
					
		long ssEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "segments" + "(com.seldelor.comparison.topology.app.db.ids.IDSSegmentCompare) exec time: " + (ssEndTime-ssStartTime));		

		// SQLHostFile uses the null-then-equals rules of onConfig. Example: both unset records
		// nothing, while set only on the right records (null, right value).
		try {
				
				Object thisSQLHostFile = null;
    			Object thatSQLHostFile = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasSQLHostFile()) {
						thisSQLHostFile = ((IDSInstance)this.getOriginalObject()).getSQLHostFile();
					}
					if (((IDSInstance)o.getOriginalObject()).hasSQLHostFile()) {
						thatSQLHostFile = ((IDSInstance)o.getOriginalObject()).getSQLHostFile();
					}

					// Both null, whether unset or null, means no entry.
					if (!(thisSQLHostFile == null && thatSQLHostFile == null)) {
						 if (thisSQLHostFile == null) {
							 results.addNestedResults("SQLHostFile",new PrimitiveCompareResults(null, thatSQLHostFile));
						} else if (thatSQLHostFile==null) {
							results.addNestedResults("SQLHostFile",new PrimitiveCompareResults(thisSQLHostFile, null));
						} else if (!thisSQLHostFile.equals(thatSQLHostFile)) {
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = SQLHostFile");
							
							results.addNestedResults("SQLHostFile", new PrimitiveCompareResults(thisSQLHostFile, thatSQLHostFile));	
    							
						}
					}
					
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
		// protocol is compared the same way as SQLHostFile.
		try {
				
				Object thisProtocol = null;
    			Object thatProtocol = null;    			    			
    			
					if (((IDSInstance)this.getOriginalObject()).hasProtocol()) {
						thisProtocol = ((IDSInstance)this.getOriginalObject()).getProtocol();
					}
					if (((IDSInstance)o.getOriginalObject()).hasProtocol()) {
						thatProtocol = ((IDSInstance)o.getOriginalObject()).getProtocol();
					}

					// Example: equal protocols record nothing; different ones record both values.
					if (!(thisProtocol == null && thatProtocol == null)) {
						 if (thisProtocol == null) {
							 results.addNestedResults("protocol",new PrimitiveCompareResults(null, thatProtocol));
						} else if (thatProtocol==null) {
							results.addNestedResults("protocol",new PrimitiveCompareResults(thisProtocol, null));
						} else if (!thisProtocol.equals(thatProtocol)) {
							logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = protocol");
							
							results.addNestedResults("protocol", new PrimitiveCompareResults(thisProtocol, thatProtocol));	
    							
						}
					}
					
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
		// Spaces use the same matching. Unpaired elements use IDSSpaceCompare, the declared type
		// is IDSSpace, and results go under "spaces".
		long spStartTime=System.currentTimeMillis();
		ArrayCompareResults spNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] spArrThis=null;
		Object[] spArrThat=null;	

		try {
				// An unset spaces attribute leaves spArrThis null, which is treated as empty.
				if (((IDSInstance)this.getOriginalObject()).hasSpaces()) {
					spArrThis = ((IDSInstance)this.getOriginalObject()).getSpaces();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasSpaces()) {
					spArrThat = ((IDSInstance)obj.getOriginalObject()).getSpaces();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: two spaces on the left and none on the right give two left-only entries.
			if ((spArrThis==null || spArrThis.length==0) && (spArrThat==null || spArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((spArrThis==null || spArrThis.length==0) && !(spArrThat==null || spArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<spArrThat.length; ri++) {
		    		nestedCompareRight=new IDSSpaceCompare((IDSSpace)spArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, left missing");
    				spNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(spArrThis==null || spArrThis.length==0) && (spArrThat==null || spArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<spArrThis.length; li++) {
		    		// Each left space becomes an entry with null on the right.
		    		nestedCompareLeft=new IDSSpaceCompare((IDSSpace)spArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, right missing");
    				spNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("spaces(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + spArrThis.length + "; rightArray length=" + spArrThat.length);

				// Lists for pairing, with spArrThis kept for index reads.
				List spListLeft=CompareUtil.array2List(spArrThis);
				List spListRight=CompareUtil.array2List(spArrThat);
				    				    		
				for (int li=spListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=spListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=spListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=spListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							spListLeft.remove(li);
							spListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "spaces" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// Same case type lookup, keyed by the space's declared type.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSSpace");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)spArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "spaces" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// Dissimilar spaces keep scanning the right list.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "spaces");
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						spNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case type handling mirrors aliases, writing to
		   						// spNestedArrayResult.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									spNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									spNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									spNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)spArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	spNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									spNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									spNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// Each similar pair of spaces leaves both lists here.
		   					logger.debug("(" + "spaces" + "similar object found.  shrinking list");
		   					spListLeft.remove(li);
		   					spListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// Unpaired left space.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSSpaceCompare((IDSSpace)spArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, right missing");
    					spNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "spaces" + ") leftList lengh=" + spListLeft.size() + "; rightList length=" + spListRight.size());						

				// Unpaired right spaces.
				for (int ri=spListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSSpaceCompare((IDSSpace)spListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = spaces, left missing");
		    		spNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached under "spaces" when not empty.
		if (!spNestedArrayResult.isEmpty()) {
			results.addNestedResults("spaces", spNestedArrayResult);
		}		
					
		long spEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "spaces" + "(com.seldelor.comparison.topology.app.db.ids.IDSSpaceCompare) exec time: " + (spEndTime-spStartTime));		

		// bitSize presence comes from the has flags alone, and values are compared with != and
		// boxed only for the result. Example: left unset and right 64 gives bitSize -> (null, 64);
		// both set to 64 records nothing.
		try {
			
			boolean thisBitsize=((IDSInstance)this.getOriginalObject()).hasBitSize();
			boolean thatBitsize=((IDSInstance)obj.getOriginalObject()).hasBitSize();
			
			// Neither side set means no entry.
			if (thisBitsize || thatBitsize) {
					// Only the right side has a value.
					if (!thisBitsize && thatBitsize) {
						results.addNestedResults("bitSize", new PrimitiveCompareResults(null, Integer.valueOf(((IDSInstance)obj.getOriginalObject()).getBitSize())));							
					} else if (thisBitsize && !thatBitsize) {
						results.addNestedResults("bitSize", new PrimitiveCompareResults(Integer.valueOf(((IDSInstance)this.getOriginalObject()).getBitSize()), null));							
					}
					else if (((IDSInstance)this.getOriginalObject()).getBitSize()!=((IDSInstance)obj.getOriginalObject()).getBitSize()) {
    					// Both set and unequal, so both values are recorded.
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = bitSize");
    					results.addNestedResults("bitSize", new PrimitiveCompareResults(Integer.valueOf(((IDSInstance)this.getOriginalObject()).getBitSize()), Integer.valueOf(((IDSInstance)obj.getOriginalObject()).getBitSize())));
				}
			}
			
			} catch (Exception ex) {
				logger.error(ex.toString(), ex);
			}
			
		// Processes use the same matching. Unpaired elements use IDSServerProcessCompare, the
		// declared type is IDSServerProcess, and results go under "processes".
		long prStartTime=System.currentTimeMillis();
		ArrayCompareResults prNestedArrayResult=new ArrayCompareResults();		
		    		
		Object[] prArrThis=null;
		Object[] prArrThat=null;	

		try {
				// An unset processes attribute leaves prArrThis null, which is treated as empty.
				if (((IDSInstance)this.getOriginalObject()).hasProcesses()) {
					prArrThis = ((IDSInstance)this.getOriginalObject()).getProcesses();
				}
				if (((IDSInstance)obj.getOriginalObject()).hasProcesses()) {
					prArrThat = ((IDSInstance)obj.getOriginalObject()).getProcesses();
				}

		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		
		
		try {

    	ICompare nestedCompareLeft=null;
    	ICompare nestedCompareRight=null;
			// Example: the right has one process and the left none, which gives one right-only
			// entry.
			if ((prArrThis==null || prArrThis.length==0) && (prArrThat==null || prArrThat.length==0)) {
				//  not different, both have no array content
			} else if ((prArrThis==null || prArrThis.length==0) && !(prArrThat==null || prArrThat.length==0)) {
				// all array elements on the right is different
				for (int ri=0; ri<prArrThat.length; ri++) {
		    		// Each right process becomes an entry with null on the left.
		    		nestedCompareRight=new IDSServerProcessCompare((IDSServerProcess)prArrThat[ri]);
					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, left missing");
    				prNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}					
			} else if (!(prArrThis==null || prArrThis.length==0) && (prArrThat==null || prArrThat.length==0)) {				
				// all array elements on the left is different
				for (int li=0; li<prArrThis.length; li++) {
		    		nestedCompareLeft=new IDSServerProcessCompare((IDSServerProcess)prArrThis[li]);
    				logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, right missing");
    				prNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
				}					
			} else {
				//  Both have array content - check each array element
				logger.debug("processes(com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare)"  + "leftArray lengh="  + prArrThis.length + "; rightArray length=" + prArrThat.length);

				// Lists for pairing, with prArrThis kept for index reads.
				List prListLeft=CompareUtil.array2List(prArrThis);
				List prListRight=CompareUtil.array2List(prArrThat);
				    				    		
				for (int li=prListLeft.size()-1; li>=0; li--) {
					boolean sameObjFound=false;
					Object thisO=prListLeft.get(li);
					Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(thisO);
					
					for (int ri=prListRight.size()-1; ri>=0; ri--) {					
						
						Object thatO=prListRight.get(ri);					
						if (CompareUtil.isSameObject((ModelObject)thisO, (ModelObject)thatO)) {
							// same objects found - removed from list
							prListLeft.remove(li);
							prListRight.remove(ri);
							sameObjFound=true;
							break;
						}
						logger.trace("(" + "processes" + "same object NOT found.");						
						Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(thatO);																					
						// Same case type lookup, keyed by the server process's declared type.
						Map<Integer, String> info = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess");
						Set<Integer> set = info.keySet();
						Iterator<Integer> i = set.iterator();
						Integer iType = i.next();
						String nestedObjectCompareClassName = info.get(iType);
						
						logger.debug("compareClassName="+nestedObjectCompareClassName + "; case=" + iType);					
						nestedCompareLeft=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareLeft.setOriginalObject((ModelObject)prArrThis[li]);
						
						nestedCompareRight=(ICompare)Class.forName(nestedObjectCompareClassName).newInstance();
						nestedCompareRight.setOriginalObject((ModelObject)thatO);					
						
						logger.debug("(" + "processes" + " leftGuid=" + nestedCompareLeft.toString() + "; rightGuid=" + nestedCompareRight.toString());						
						// Dissimilar processes keep scanning the right list.
						if (nestedCompareLeft.similarObject(nestedCompareRight)) {				
		    				logger.debug("****** calling compareObject for attribute " + "processes");
		   					ObjectCompareResults ocr=nestedCompareLeft.compareObject(nestedCompareRight, includeDynamicContent, traceObjectReference, refMap);
		   					if (!ocr.isEmpty()) {   					
		   						// difference found
		   						prNestedArrayResult.addNestedResultsMatch(ocr);
		   					
		   					} else {
		   						
		   						// same class type comparison result in no difference.  Either the two instances are the same or the diff cannot be identified through the current attributes.
			   					
			   					boolean sameAttrFound=false;
			   					String leftCompareClassName=null;
			   					String rightCompareClassName=null;
		   						// Case type handling mirrors aliases, writing to
		   						// prNestedArrayResult.
		   						switch (iType) {
		   							case CompareUtil.COMPARE_SAME_CLASS_TYPE:
		   								logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
		   								break;
		   							case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									prNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=rightActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(leftActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										
			   										nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareRight.setOriginalObject((ModelObject)thatO);
													sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
				   									prNestedArrayResult.addNestedResultsMatch(ocr);
		   											foundSame=false;
		   											break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE: {
		   								logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									prNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								
		   								Class sClass=leftActualClass;
		   					            logger.trace("sClass name: " + sClass.getName());
		   								Class rootCls=Class.forName(rightActualClass.getName());
		   								boolean foundSame=true;
		   								while (foundSame) {
		   									Class[] supers=sClass.getInterfaces();
		   									for (int n=0; n<supers.length; n++) { 		   										
		   										logger.trace("supers[" + n + "] name: " + supers[n].getName());		   										
		   										if (supers[n].getName().equals(rootCls.getName())) {
		   											// same object class types - no need to check further
		   											logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   											foundSame=false;
		   											break;
		   										}
		   										sClass=supers[n];
		   										if (rootCls.isAssignableFrom(sClass)) {
		   											rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(supers[n].getName());
			   										nestedCompareLeft=(ICompare)Class.forName(rightCompareClassName).newInstance();
													nestedCompareLeft.setOriginalObject((ModelObject)prArrThis[li]);
													sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent,traceObjectReference);
		   										} else if (n==supers.length-1) {
		   											// no matching super class type
		   											logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
		   											foundSame=false;
		   											break;
		   										}
		   										if (sameAttrFound) {
		   											
		   											ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									    	prNestedArrayResult.addNestedResultsMatch(ocr);
		   									    	foundSame=false;
		   									    	break;
		   										}
		   									}
		   								}
		   								break;
		   							}
		   							case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
		   								logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
		   								leftCompareClassName=CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
		   								nestedCompareLeft=(ICompare)Class.forName(leftCompareClassName).newInstance();
		   								nestedCompareLeft.setOriginalObject((ModelObject)thisO);
		   								sameAttrFound=nestedCompareLeft.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									prNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								rightCompareClassName=CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());		   								
		   								nestedCompareRight=(ICompare)Class.forName(rightCompareClassName).newInstance();
		   								nestedCompareRight.setOriginalObject((ModelObject)thatO);
		   								sameAttrFound=nestedCompareRight.hasNotNullAttr(includeDynamicContent, traceObjectReference);
		   								if (sameAttrFound) {
		   									
		   									ocr.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(),rightActualClass.getName()));
		   									prNestedArrayResult.addNestedResultsMatch(ocr);
		   									break;
		   								}
		   								logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   								
		   								break;
		   							case CompareUtil.COMPARE_NULL_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
		   							break;
		   							case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
		   								logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() 
		   											+ "; right:" + rightActualClass.getName() + ")");
		   							break;
		   							default:
		   								break;
		   						}
		   							   						
		   					}
		   					// Each similar pair of processes leaves both lists here.
		   					logger.debug("(" + "processes" + "similar object found.  shrinking list");
		   					prListLeft.remove(li);
		   					prListRight.remove(ri);
		   					sameObjFound=true;
		   					break;
						}
					}
									
					// Unpaired left process.
					if (!sameObjFound) {
						// same object not found in the right array - attribute differs
						nestedCompareLeft=new IDSServerProcessCompare((IDSServerProcess)prArrThis[li]);
    					logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, right missing");
    					prNestedArrayResult.addNestedResultsLeft(new ObjectCompareResults(nestedCompareLeft.getOriginalObject(),null));
						
					}
					
				}
				
				logger.debug("(" + "processes" + ") leftList lengh=" + prListLeft.size() + "; rightList length=" + prListRight.size());						

				// Unpaired right processes.
				for (int ri=prListRight.size()-1; ri>=0; ri--) {
					// object on the right not found in list on left
					nestedCompareRight=new IDSServerProcessCompare((IDSServerProcess)prListRight.get(ri));
		    		logger.debug("com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare - Diff = processes, left missing");
		    		prNestedArrayResult.addNestedResultsRight(new ObjectCompareResults(null,nestedCompareRight.getOriginalObject()));
				}
			}			
		} catch (Exception ex) {
			logger.error(ex.toString(), ex);
		}
		// Attached under "processes" when not empty.
		if (!prNestedArrayResult.isEmpty()) {
			results.addNestedResults("processes", prNestedArrayResult);
		}		
					
		// Covers reading, matching and attaching for processes.
		long prEndTime=System.currentTimeMillis();
		logger.debug("array comparison for " + "processes" + "(com.seldelor.comparison.topology.app.db.ids.IDSServerProcessCompare) exec time: " + (prEndTime-prStartTime));		

		
		// The superclass result object, now also holding any IDS attribute entries.
		return results;
	}

	/**
	 * Reports whether the wrapped instance sets any of this class's own attributes, checked in a
	 * fixed order and returning true at the first one found. The element matcher in compareObject
	 * asks this of nested compare classes to tell whether an empty result hides subtype values. No
	 * superclass attributes are checked here.
	 */
	@Override
	public boolean hasNotNullAttr(boolean includeDynamicContent, boolean traceObjectReference) {
    	boolean hasNotNullAttr=false;
		ModelObject originalObject=this.getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + ((IDSInstance)this.getOriginalObject()));
    	try {
	    
				// Arrays count only when set and non-empty; a set array of length zero does not
				// end the search.
				if (((IDSInstance)this.getOriginalObject()).hasAliases()) {
					logger.trace("aliases=" + ((IDSInstance)this.getOriginalObject()).getAliases());
					logger.trace("aliases array length=" + (((IDSInstance)this.getOriginalObject()).getAliases() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getAliases().length)));
					if (((IDSInstance)this.getOriginalObject()).getAliases() != null && ((IDSInstance)this.getOriginalObject()).getAliases().length!=0) {
						hasNotNullAttr=true;
						logger.trace("aliases is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// Config values count under the same set-and-non-empty rule.
				if (((IDSInstance)this.getOriginalObject()).hasConfigValues()) {
					logger.trace("configValues=" + ((IDSInstance)this.getOriginalObject()).getConfigValues());
					logger.trace("configValues array length=" + (((IDSInstance)this.getOriginalObject()).getConfigValues() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getConfigValues().length)));
					if (((IDSInstance)this.getOriginalObject()).getConfigValues() != null && ((IDSInstance)this.getOriginalObject()).getConfigValues().length!=0) {
						hasNotNullAttr=true;
						logger.trace("configValues is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// Startup environment variables count under the same rule.
				if (((IDSInstance)this.getOriginalObject()).hasStartupEnvironmentVars()) {
					logger.trace("startupEnvironmentVars=" + ((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars());
					logger.trace("startupEnvironmentVars array length=" + (((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars().length)));
					if (((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars() != null && ((IDSInstance)this.getOriginalObject()).getStartupEnvironmentVars().length!=0) {
						hasNotNullAttr=true;
						logger.trace("startupEnvironmentVars is not null");	
						return hasNotNullAttr;
					}
				}	
			    					
				// Scalars count when they are set and non-null.
				if (((IDSInstance)this.getOriginalObject()).hasOnConfig()) {
					logger.trace("onConfig=" + ((IDSInstance)this.getOriginalObject()).getOnConfig());
					if (((IDSInstance)this.getOriginalObject()).getOnConfig() != null) {
						hasNotNullAttr=true;
						logger.trace("onConfig is not null");	
						return hasNotNullAttr;
					}
				}	
			    					
				// connectOption counts when set and non-null.
				if (((IDSInstance)this.getOriginalObject()).hasConnectOption()) {
					logger.trace("connectOption=" + ((IDSInstance)this.getOriginalObject()).getConnectOption());
					if (((IDSInstance)this.getOriginalObject()).getConnectOption() != null) {
						hasNotNullAttr=true;
						logger.trace("connectOption is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// Databases count when set and non-empty.
				if (((IDSInstance)this.getOriginalObject()).hasDatabases()) {
					logger.trace("databases=" + ((IDSInstance)this.getOriginalObject()).getDatabases());
					logger.trace("databases array length=" + (((IDSInstance)this.getOriginalObject()).getDatabases() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getDatabases().length)));
					if (((IDSInstance)this.getOriginalObject()).getDatabases() != null && ((IDSInstance)this.getOriginalObject()).getDatabases().length!=0) {
						hasNotNullAttr=true;
						logger.trace("databases is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// Segments count when set and non-empty.
				if (((IDSInstance)this.getOriginalObject()).hasSegments()) {
					logger.trace("segments=" + ((IDSInstance)this.getOriginalObject()).getSegments());
					logger.trace("segments array length=" + (((IDSInstance)this.getOriginalObject()).getSegments() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getSegments().length)));
					if (((IDSInstance)this.getOriginalObject()).getSegments() != null && ((IDSInstance)this.getOriginalObject()).getSegments().length!=0) {
						hasNotNullAttr=true;
						logger.trace("segments is not null");	
						return hasNotNullAttr;
					}
				}	
			    					
				// SQLHostFile counts when set and non-null.
				if (((IDSInstance)this.getOriginalObject()).hasSQLHostFile()) {
					logger.trace("SQLHostFile=" + ((IDSInstance)this.getOriginalObject()).getSQLHostFile());
					if (((IDSInstance)this.getOriginalObject()).getSQLHostFile() != null) {
						hasNotNullAttr=true;
						logger.trace("SQLHostFile is not null");	
						return hasNotNullAttr;
					}
				}	
			    					
				// protocol counts when set and non-null.
				if (((IDSInstance)this.getOriginalObject()).hasProtocol()) {
					logger.trace("protocol=" + ((IDSInstance)this.getOriginalObject()).getProtocol());
					if (((IDSInstance)this.getOriginalObject()).getProtocol() != null) {
						hasNotNullAttr=true;
						logger.trace("protocol is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// Spaces count when set and non-empty.
				if (((IDSInstance)this.getOriginalObject()).hasSpaces()) {
					logger.trace("spaces=" + ((IDSInstance)this.getOriginalObject()).getSpaces());
					logger.trace("spaces array length=" + (((IDSInstance)this.getOriginalObject()).getSpaces() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getSpaces().length)));
					if (((IDSInstance)this.getOriginalObject()).getSpaces() != null && ((IDSInstance)this.getOriginalObject()).getSpaces().length!=0) {
						hasNotNullAttr=true;
						logger.trace("spaces is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
				// bitSize counts whenever its has flag is set, whatever the value; for example, a
				// set bitSize of 0 still makes the method return true.
				if (((IDSInstance)this.getOriginalObject()).hasBitSize()) {
				logger.trace("bitSize=" + ((IDSInstance)this.getOriginalObject()).getBitSize());
						hasNotNullAttr=true;
						logger.trace("bitSize is not null");	
						return hasNotNullAttr;
				}
			    	
				// Processes count when set and non-empty; this is the last attribute checked.
				if (((IDSInstance)this.getOriginalObject()).hasProcesses()) {
					logger.trace("processes=" + ((IDSInstance)this.getOriginalObject()).getProcesses());
					logger.trace("processes array length=" + (((IDSInstance)this.getOriginalObject()).getProcesses() == null ? "null" : String.valueOf(((IDSInstance)this.getOriginalObject()).getProcesses().length)));
					if (((IDSInstance)this.getOriginalObject()).getProcesses() != null && ((IDSInstance)this.getOriginalObject()).getProcesses().length!=0) {
						hasNotNullAttr=true;
						logger.trace("processes is not null");	
						return hasNotNullAttr;
					}
				}	
			    	
    	} catch (Exception ex) {
    		// After an exception the method returns false, because each true result returns at
    		// once from inside the try.
    		logger.error(ex.toString(), ex);
    	}		
    	// Reached with false when no attribute is set or when an exception was caught.
    	return hasNotNullAttr;    	
	}
	
}
