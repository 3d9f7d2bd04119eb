/*
 * Shared base for persistent topology objects, with static helpers for replacing a stored object
 * whose class changed, null-safe comparisons, and trimming strings to a UTF-8 byte budget. It also
 * merges the GUID lists of results that share an identifier, so each group ends with one leading
 * guid and a common master flag. correlateGuids first groups results by guid and then merges
 * within each group, after which updateGuids passes the merged lists to GuidAliasing. The
 * attribute-priority cache apc_ is shared by all instances: setAttrPrioCache loads or reloads it,
 * and reloadAttrPrioCache only raises a flag that the next setAttrPrioCache call acts on.
 */
package com.ibm.cdb.topomgr.jdo;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.util.JdoAttributeUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.prioritization.AttrPrioCache;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.GuidMap;
import com.ibm.cdb.topomgr.util.extension.iterable.ListX;

import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Abstract base that every persistent data object extends; instances carry only the returnParent_
 * flag, and everything else here is static and shared across the subclasses.
 */
abstract public class BaseJdo
	extends com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject
	implements com.ibm.cdb.topomgr.PersistentObject, BaseJdoInterface
{
	private static final Logger log_ = LogFactory.getLogger(BaseJdo.class);

	// optional loop counters and timings, enabled by a system property
	private static final boolean useCounters_ = Props.getBooleanProperty("com.seldelor.basejdo.counters");
	/**
	 * Each loop owns a fixed slot, such as 59 for the property search or 96 for the merge loop, so
	 * slot numbers must stay below 100 and must not be reused by two loops.
	 */
	private static volatile long[] loop_counter_ = new long[100];
	private static volatile long[] loop_msec_ = new long[100];

	/**
	 * Shared settings read by setAttrPrioCache and reloadAttrPrioCache on every call, so a change
	 * in these properties is picked up without restarting.
	 */
	protected static final TopomgrProps props = TopologyManagerFactory.getProps();
	/**
	 * Set by reloadAttrPrioCache and cleared by setAttrPrioCache once the cache has been rebuilt.
	 */
	protected static boolean reloadCache = false;

	// --------------------------------------------------------------------------------------------------------------- dot morphing
	static void updateMorphing(
		BaseJdo jdo, Object oldJdo, TopologyActionContext ctx,
		Map<BaseJdo,Object> newJdos, Map<Object,Map<PersObj,Object>> updatePersObj,
		java.util.Collection JDOs )
	{
		// Replaces oldJdo with jdo and records in newJdos how jdo must be handled later. A stored
		// oldJdo is deleted first. A jdo that is not yet persistent is marked CREATEdPERSISTENCE,
		// and its class record is updated or created at once unless jdo is already in JDOs, in
		// which case only the class name is queued in updatePersObj. Any exception is logged and
		// not rethrown.
		PersistenceManager pm = ctx.getPersistenceManager();
		ctx.getAuditLog();
		final boolean debug = log_.isLoggable(Level.FINE);

		try
		{
			if (debug)
				log_.debug("updateMorphing - called " + jdo + " <- " + oldJdo);

			// Checked before the delete, because after deletePersistent the old object's state no
			// longer tells whether a stored record existed.
			boolean persistObjExists = ((PersistenceCapable)oldJdo).jdoIsPersistent();

			if (persistObjExists)
			{
				if (debug) log_.debug("updateMorphing - deleting " + oldJdo);
				pm.deletePersistent(oldJdo);
			}

			final PersistenceCapable JDO = (PersistenceCapable)jdo;

			if (!JDO.jdoIsPersistent())
			{ // class has changed, must be updated
				newJdos.put(jdo, PessimisticInsertion.CREATEdPERSISTENCE);

				if (!JDOs.contains(jdo))
				{ // DONT update already updated PersistentObject
					if (persistObjExists)
						 updatePersistentObjectJdoClass(pm, jdo.getGuid(), jdo.getClassName());
					else jdo.createPersistentObjectJdo(pm);
				}
				else
				{	// schedule for later updating
					if (persistObjExists)
						updateClassName(updatePersObj, jdo);
				}
			}
			else
			{
				// An object already in this batch that was deleted earlier in the same transaction
				// still has its class record, so only the class name is queued rather than
				// rewritten now.
				if (JDOs.contains(jdo) && JDO.jdoIsDeleted())
				{
					newJdos.put(jdo, PessimisticInsertion.NO_CREATION);
					if (persistObjExists)
						updateClassName(updatePersObj, jdo);
				}
				else
				{
					newJdos.put(jdo, PessimisticInsertion.NO_UPDATE);
					if (persistObjExists)
						updatePersistentObjectJdoClass(pm, jdo.getGuid(), jdo.getClassName());
				}
			}

			log_.debug("updateMorphing - done");
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("BaseJdo.E.29"),
    				ex);
		}
	}

	/**
	 * Works on a single string; an empty string makes substring(0, 1) throw, and null throws as
	 * well.
	 */
	static String toUpperFirst(String s)
	{
		String first = s.substring(0, 1);
		String rest = s.substring(1);
		return first.toUpperCase() + rest;
	}

	/**
	 * Linear search by exact, case-sensitive property name over the descriptors that
	 * getPropFromMap gives for the object's runtime class. It returns the first match, or null
	 * when there is no match, no descriptor array, or an exception.
	 */
	static java.beans.PropertyDescriptor getPropDesc(Object obj, String attrName)
	{
		Class objCls = obj.getClass();
		PropertyDescriptor[] propDescs = getPropFromMap(objCls);

		if (propDescs == null)
			return null;

		try
		{
		  PropertyDescriptor result = null;
		  final long msec_59 = useCounters_ ? System.currentTimeMillis() : 0;
		  for (PropertyDescriptor property : propDescs)
		  {
		    if(useCounters_)
	          ++loop_counter_[59];

		    if (property.getName().equals(attrName))
		    {
		      result = property;
		      break;
		    }
		  }
		  loop_msec_[59] += useCounters_ ? (System.currentTimeMillis() - msec_59) : 0;

		  return result;
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("BaseJdo.E.30"),
    				ex);
			return null;
		}
	}

	/**
	 * Defaults to true until setReturnParent changes it for this instance.
	 */
	private boolean returnParent_ = true;

	public void setReturnParent(boolean flag)
	{
		returnParent_ = flag;
	}

	protected boolean getReturnParent()
	{
		return returnParent_;
	}

	// --------------------------------------------------------------------- utility methods
	protected boolean stringCompare(String s1, String s2)
	{
		if ((s1 == null) && (s2 == null))
			return true;
		else if ((s1 == null) || (s2 == null))
			return false;
		else
			return s1.equals(s2);
	}

	/**
	 * Objects are equal when both are null or their guids are equal. A missing guid is logged and
	 * treated as unequal.
	 */
	protected boolean jdoCompare(BaseJdo jdo1, BaseJdo jdo2)
	{
		try
		{
			if (jdo1 == null && jdo2 != null)
				return false;
			else if (jdo1 != null && jdo2 == null)
				return false;
			else if (jdo1 == null && jdo2 == null)
				return true;
			else
				return jdo1.getGuid().equals(jdo2.getGuid());
		}
		catch (AttributeNotSetException ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
    					"BaseJdo.E.0"),
    				ex);
			return false;
		}
	}

	/**
	 * Returns the value from the first JdoAttributeUpdate in jdo's pending updates whose name
	 * equals attrName, so an earlier queued update wins over a later one. With no updates for jdo,
	 * or no match, val is returned unchanged; a null jdo or an exception gives null.
	 */
	protected Object findLatestValue(BaseJdo jdo, String attrName, Object val, JdoUpdateMap updateMap)
	{
		try
		{
			if (jdo == null)
				return null;

			java.util.List update = updateMap.getUpdates(jdo);
			if (update == null)
				return val;

			final long msec_60 = useCounters_ ? System.currentTimeMillis() : 0;
			for (Object u : update)
			{
				if(useCounters_)
					++loop_counter_[60];

				if (u instanceof JdoAttributeUpdate)
				{
					JdoAttributeUpdate attribute = (JdoAttributeUpdate)u;
					if (attribute.getName().equals(attrName))
						return attribute.getValue();
				}
			}
			loop_msec_[60] += useCounters_ ? (System.currentTimeMillis() - msec_60) : 0;

			return val;
		}
		catch (Exception ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
    			log_.error(
    				com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
    					"BaseJdo.E.31"),
    				ex);
			return null;
		}
	}

	// ************************************************************* String Utf-8 purification related code
    protected static String purifyString(String s, int length)
    {
		if (s == null)
			return null;

		try
		{
			final byte[] b = s.getBytes("UTF-8");

			// The length limit counts UTF-8 bytes, not characters. For example, with "abcé" (bytes
			// 61 62 63 C3 A9) and length 4, b[4] is A9, a continuation byte, so the loop steps
			// back to the C3 lead byte and cuts at 3, giving "abc".
			if (b.length > length)
			{
				// Cut the string off at the starting byte in the multi-byte sequence.
				int blen = length;
				// When the first dropped byte has both top bits set it starts a new character, so
				// cutting exactly at length already leaves whole characters.
				if ((b[length] & 0xC0) != 0xC0)
				{
					final long msec_72 = useCounters_ ? System.currentTimeMillis() : 0;
					// Walks back over bytes with the top bit set and stops just after moving onto
					// a lead byte, so a multi-byte character that would be split is dropped whole;
					// an ASCII byte before the cut ends the loop at once.
					while (blen > 0 && ((b[blen - 1] & 0x80) == 0x80))
					{
						if(useCounters_)
							++loop_counter_[72];

						blen--;
						if ((b[blen] & 0xC0) == 0xC0)
							break;
					}
					loop_msec_[72] += useCounters_ ? (System.currentTimeMillis() - msec_72) : 0;
				}

				s = new String(b, 0, blen, "UTF-8");
			}
		}
		catch (java.io.UnsupportedEncodingException ex)
		{
		    if (log_.isLoggable(Level.SEVERE))
			    log_.error(
				    com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString(
					    "BaseJdo.E.0"),
				    ex);
		}

		// Runs after the cut and also when no cut is needed. A NUL and a space are each one byte
		// in UTF-8, so the byte length is not changed.
		return s.replace('\0', ' '); // replace all '\0' in the string with a space
    }

    /**
     * Used for attributes defined as Blob instead of String
     *
     * @param s
     * @return the processed string
     */
    protected static String purifyBlob(String s)
    {
		if (s == null)
			return null;

		// Eliminate and '\0' characters that would cause DB failures.
		return s.replace('\0', ' ');
    }

	// ************************************************************** add methods
	protected static void correlateGuids_old(List guidMap, long version)
	{
		final boolean debug = log_.isLoggable(Level.FINE);
		Iterator iter = guidMap.iterator();
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[73];

			GuidResult result = (GuidResult)iter.next();
			List guids = result.getGuidList();

			Iterator iter2 = guidMap.iterator();
			while (iter2.hasNext())
			{
				if(useCounters_)
					++loop_counter_[74];

				GuidResult same = (GuidResult)iter2.next();
				if (same.getObject() == result.getObject()) continue;

				List sameGuids = same.getGuidList();
				if (listsIntersect(guids, sameGuids))
				{
					mergeIntoList(guids, sameGuids);
					if (result.getMaster() != same.getMaster())
					{
						if (debug) log_.debug(
							"Before merge masters "
							+ result.getMaster() + ", "
							+ same.getMaster());
						result.setMaster(true);
						same.setMaster(true);
					}
				}
			}
			if(debug)
			{
				log_.debug("After MERGE, Object " + result.getObject() + " has GUIDS :");
				dumpGuids(guids);
			}
		}
	}
	
	protected static void correlateGuids(Iterable<? extends GuidResult> guidMap, long version)
	{
		// Index from each guid to every result whose list holds it. It is built before any
		// merging, so guids added to lists later do not regroup the results.
		java.util.Map<Object, java.util.Collection<GuidResult>> guidResultMap = new java.util.HashMap<Object, java.util.Collection<GuidResult>>();
		for (GuidResult result : guidMap)
	    {
	      if (useCounters_)
	        ++loop_counter_[61];

	      Iterable guids = result.getGuidList();

	      if (null != guids)
	      {
	        for (Object g : guids)
	        {
	          if (useCounters_)
	            ++loop_counter_[62];

	          java.util.Collection<GuidResult> resultList = guidResultMap.get(g);
	          if (resultList == null)
	          {
	            resultList = new java.util.ArrayList<GuidResult>();
	            guidResultMap.put(g, resultList);
	          }
	          resultList.add(result);
	        }
	      }
	    }

		boolean debug;
    	boolean trace;
    	boolean info = log_.isLoggable(Level.INFO);
    	if (info)
	  	{
    		debug = log_.isLoggable(Level.FINE);
    		trace = debug && log_.isLoggable(Level.FINER);
    	} else
    	{
    		debug = trace = false;
    	}
    	// Only guids shared by two or more results cause work. Every ordered pair in such a group
    	// is merged, including a result with itself, so every list in the group ends up with the
    	// same leading guid. If any result in the group is master, the master flag spreads to the
    	// others it meets.
    	for (java.util.Collection<GuidResult> resultList : guidResultMap.values())
        {
      	  if (useCounters_)
      	    ++loop_counter_[63];
    	  // A group of k results costs k times k merges, so the log messages warn about groups
    	  // larger than 5 or 10.
    	  int resultListSize = resultList.size();
    	  if (resultListSize > 1)
    	  {
        	  if (info)
        	  {
        		  if (resultListSize > 10)
        			  log_.info("correlateGuids: resultList size is " + resultListSize + " and may take a VERY long time");
        		  else if (debug)
        		  {
        			  if (resultListSize > 5)
        				  log_.debug("correlateGuids: resultList size is " + resultListSize + " and may take a long time");
        			  else if (trace)
        				  log_.trace("correlateGuids: resultList size is " + resultListSize);
        		  }
        	  }
    	  
    		  if (debug && useCounters_)
    		  {
    			  int ii = 0;
    			  log_.debug("&&&.before loop: result lists are:");
    			  for (GuidResult aR : resultList)
    			  {
    				  String master = aR.getMaster() ? "M" : " "; 
    				  log_.debug("&&&.results " + ii + ": [" + master + "] " + aR.getGuidList());
    				  ++ii;
    			  }
    		  }
    	  
	          for (GuidResult aR : resultList)
	          {
	        	if(useCounters_)
	        	  ++loop_counter_[64];

	            for (GuidResult bR : resultList)
	            {
	            	if (useCounters_)
	            		++loop_counter_[65];
	            	
	                mergeIntoList(aR.getGuidList(), bR.getGuidList());
	                if (aR.getMaster() != bR.getMaster())
	                {
	                  if (debug) log_.debug(
	                    "Before merge masters "
	                    + aR.getMaster() + ", "
	                    + bR.getMaster());
	                  aR.setMaster(true);
	                  bR.setMaster(true);
	                }
	            }
	          }
	          
	          if (!debug)
	        	  continue;

	          if (useCounters_)
	          {
	        	  int ii = 0;
				  log_.debug("&&&.after loop: result lists are:");
			      for (GuidResult aR : resultList)
				  {
					  String master = aR.getMaster() ? "M" : " ";
					  log_.debug("&&&.results " + ii++ + ": [" + master + "] " + aR.getGuidList());
				  }
	          }
	          
	          log_.debug("correlateGuids: done processing resultList of size " + resultListSize);
    	  }
        }
	}

	/**
	 * True as soon as any guid of a is contained in b; an empty a gives false.
	 */
	protected static boolean listsIntersect(List a, List b)
	{
		Iterator iter = a.iterator();
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[75];

			Guid g = (Guid)iter.next();
	        if (b.contains(g))
		        return true;
		}

		return false;
	}

	/**
	 * Both lists must be non-empty, and a must be mutable; b is only read. The leading guid with
	 * the larger hashCode becomes the head of a, and b's other guids are appended if a lacks them.
	 * For example, with a=[G1,G2], b=[G3,G1] and hash codes G1=5, G3=9, G3 is chosen and a becomes
	 * [G3,G1,G2].
	 */
	protected static void mergeIntoList(List a, List b)
	{
		Guid aM = (Guid)a.get(0);
		Guid bM = (Guid)b.get(0);
		Guid m;
		if (aM.hashCode() > bM.hashCode())
			m = aM;
		else
			m = bM;

		// Removed first so the chosen guid is not duplicated when it is reinserted at index 0
		// below.
		a.remove(m);

		Iterator iter = b.iterator();
		final long msec_96 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[96];

			Guid g = (Guid)iter.next();
			if (!(a.contains(g) || g.equals(m)))
				a.add(g);
		}
		loop_msec_[96] += useCounters_ ? (System.currentTimeMillis() - msec_96) : 0;

		a.add(0, m);
	}

	static void dumpGuids(List guids)
	{
		Iterator iter = guids.iterator();
		final long msec_77 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[77];

			log_.debug("    " + iter.next());
		}
		loop_msec_[77] += useCounters_ ? (System.currentTimeMillis() - msec_77) : 0;
	}

	/**
	 * Collects each result's guid list into a set, so lists with equal contents are passed only
	 * once, and hands them with version to GuidAliasing.addAliases.
	 */
	protected static void updateGuids(List guidMap, long version)
		throws Exception
	{
		Set guids = new HashSet();
		Iterator iter = guidMap.iterator();
		final long msec_78 = useCounters_ ? System.currentTimeMillis() : 0;
		while (iter.hasNext())
		{
			if(useCounters_)
				++loop_counter_[78];

			GuidResult result = (GuidResult)iter.next();
			guids.add(result.getGuidList());
		}
		loop_msec_[78] += useCounters_ ? (System.currentTimeMillis() - msec_78) : 0;
		try
		{
			GuidAliasing.addAliases(guids, version);
		}
		catch (Exception ex)
		{ // catch exception from addAliases and rethrow to persistObj
			// Rethrown after logging so the caller sees the aliasing failure.
			log_.debug("GuidAliasing addAliases failed. Throwing an exception to persistObj");
			throw ex;
		}
    }

	/**
	 * Returns the leading guid only for a result flagged as master that has a non-empty list;
	 * otherwise returns null.
	 */
	protected static Guid getMasterGuid(GuidMap guidMap, ModelObject obj)
	{
		GuidResult result = getGuidResult(guidMap, obj);

		if (result == null)
			return null;

		if (!result.getMaster())
			return null;

		if (result.getGuidList() == null || result.getGuidList().size() == 0)
			return null;

		return (Guid)result.getGuidList().get(0);
	}

	/**
	 * Unlike getMasterGuid, returns the leading guid whether or not the result is flagged master.
	 */
	protected static Guid getTopGuid(GuidMap guidMap, ModelObject obj)
	{
		GuidResult result = getGuidResult(guidMap, obj);
		return (null == result) ? null : (Guid)ListX.first(result.getGuidList());
	}

	/**
	 * Returns null instead of an empty list, so callers only need to check for null.
	 */
	protected static List getGuidMasters(ModelObject mo, GuidMap guidMap)
	{
		GuidResult result = guidMap.getGuidResult(mo);
		if (result != null)
		{
			if (result.getMasterGuidList() != null)
			{
				if (result.getMasterGuidList().size() > 0)
					return result.getMasterGuidList();
			}
		}
		return null;
	}

	protected static GuidResult getGuidResult(GuidMap guidMap, ModelObject obj)
	{
		if (guidMap == null || obj == null)
			return null;

		return guidMap.getGuidResult(obj);
	}

	/**
	 * Helper for persistence types as they rely on other objects for getObjectType()/getDisplayName() 
	 * @return the displayName for this object or null if the object has none
	 */
	/*package private*/
	String getDisplayNameHelper()
	{
        try
        {
            if(!hasDisplayName())
                return null;
            return getDisplayName();
        }
        catch (AttributeNotSetException ex)
        {
            return null;
        }
	}

	/**
	 * Helper for persistence types as they rely on other objects for getObjectType()/getDisplayName() 
	 * @return the objectType for this object or null if the object has none
	 */
	/*package private*/
	String getObjectTypeHelper()
	{
        try
        {
            if(!hasObjectType())
                return null;
            return getObjectType();
        }
        catch (AttributeNotSetException ex)
        {
            return null;
        }
	}

	/**
	 * Refreshed from props on every call to setAttrPrioCache or reloadAttrPrioCache.
	 */
	protected static boolean recFeaturesEnabled = false;
	protected static boolean recAttrPrioEnabled = false;

	// cache reference, lazily loaded with double-checked locking on apcLock
	protected static AttrPrioCache apc_ = null;
	protected static Object apcLock = new Object();
	
    /**
     * When both reconciliation settings are on, builds the cache once, or rebuilds it when
     * reloadCache is set; the flag is checked again under apcLock so that only one thread
     * rebuilds. When either setting is off, apc_ is replaced by an empty cache on every call.
     */
    protected static void setAttrPrioCache() {
        try {
        	recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
        	recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
			if (recFeaturesEnabled && recAttrPrioEnabled) {
				if (apc_ == null) {
					synchronized (apcLock) {
						if (apc_ == null) {
							apc_ = AttrPrioCache.getAttrPrioCache();
        					reloadCache = false;
        					log_.debug("Prioritization: apc_ was loaded.");	
						}
					} 	
				} else if (reloadCache) {
					synchronized (apcLock) {
						if (reloadCache) {
							apc_ = AttrPrioCache.reloadCache();
        					reloadCache = false;
        					log_.debug("Prioritization: apc_ was reloaded on request.");
						}
					} 	

				}
			} else {
				apc_ = AttrPrioCache.getEmptyAttrPrioCache();
			}
		} catch (Exception e) {
		}

    }
	/**
	 * Does not reload anything itself; it only sets reloadCache, and only when both settings are
	 * on, so the reload happens on the next setAttrPrioCache call.
	 */
	protected static void reloadAttrPrioCache()
	{
    	recFeaturesEnabled = props.getReconciliationEnhancementsEnabled();
    	recAttrPrioEnabled = props.getReconciliationPriorityEnabled();
    	if(recFeaturesEnabled && recAttrPrioEnabled)
    	{
    		reloadCache = true;
    	}
	}
    /**
     * Implementation method.  It is similar to Arrays.copyOf
     *
     * @param orig - the array to copy
     * @param newLen - the total newly sized array
     * @param newTyp - the class of the new array
     * @return the new array as T[]
     */
    @SuppressWarnings("unchecked")
	static <T,U> T[] copyOf(U[] orig, int newLen, Class<? extends T[]> newTyp)
    {
    	//expand the orig array to newSize and fill with nulls.
    	final T[] newCpy = (newTyp.equals(Object[].class)) ?
       		(T[])(new Object[newLen]) :
       		(T[])java.lang.reflect.Array.newInstance(
       			newTyp.getComponentType(), newLen);

    	// Copies min(orig.length, newLen) elements; with a length-3 source, newLen 5 leaves two
    	// trailing nulls and newLen 2 keeps the first two.
    	System.arraycopy(orig, 0, newCpy, 0, Math.min(orig.length, newLen));
    	return newCpy;
    }

    /**
     * Copy the elements of the array <b>orig</b>.
     * If we don't have enough elements the <b>newLen</b> will be filled in with null.
     *
     * This is similar to Arrays.copyOf except the elements are not converted but referenced.
     *
     * @param orig - T[] - the array to clone
     * @param newLen - int - if this is larger that orig.length the array will be augmented with null's
     * @return T[]  - the new array
     */
	protected static <T> T[] copyOf(T[] orig, int newLen)
    {
    	// The new array has the same runtime type as orig, so a String[] source gives a String[],
    	// and the elements themselves are shared, not copied.
    	return copyOf(orig, newLen, (Class<? extends T[]>)(orig.getClass()));
	}

    // --------------------------------------------------------------------- inner classes
    private enum PessimisticInsertion
    {
    	/**
    	 * Values that updateMorphing stores in newJdos to say whether a replacement object was
    	 * newly made persistent, was already in the batch and deleted, or needs no insert.
    	 */
    	CREATEdPERSISTENCE,
    	NO_CREATION,
    	NO_UPDATE
    }

    enum PersObj
    {
    	/**
    	 * Keys of the per-object maps in updateMorphing's updatePersObj parameter.
    	 */
    	CLASS,
    	SOURCE,
    	HARDWARE,
    	TYPE
    }

    public static interface Plan
    {
    	/**
    	 * Receives pairs of data-object classes and attribute names, plus any further objects, and
    	 * returns a result of any type; it may throw.
    	 */
    	public Object plan(Iterable<Map.Entry<Class<? extends com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject>,Iterable<String>>> classesAndAttributes, Object... objs)
    		throws Exception;
    }
}
