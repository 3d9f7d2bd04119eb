/*
 * Compares two transport-server model objects and collects their differences as nested compare
 * results. similarObject treats two servers as the same logical server if their role names match,
 * else if their key names and primary bind addresses both match, else if their managed-system
 * names match. compareObject starts from the superclass results. It adds a primitive entry for
 * each differing scalar or path attribute, and an array entry for each of the queue,
 * receive-connector, transport-rule and send-connector lists, pairing elements and recursing into
 * paired ones with a shared refMap. hasNotNullAttr reports whether any of these attributes is set,
 * and equals, hashCode and toString key on the wrapped object's GUID.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportServer;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one TransportServer as its original object and layers the transport-specific attributes on
 * top of the comparison done by ExchangeServerRoleCompare. compareObject calls the superclass
 * first, so role-level differences sit in the same results object before any attribute handled
 * here is added.
 */
public class TransportServerCompare extends ExchangeServerRoleCompare {
	/**
	 * Shared by every instance. The debug and trace output of compareObject and hasNotNullAttr
	 * goes here, and so do the exceptions that the per-attribute try blocks catch, which are
	 * reported at error level instead of being rethrown.
	 */
	private static Logger logger = LogFactory.getLogger(TransportServerCompare.class);
	
	/**
	 * The server being compared. Every method reads it through getOriginalObject() and casts it
	 * back to TransportServer, so it must hold a TransportServer. It stays null after the
	 * no-argument constructor until setOriginalObject is called.
	 */
	private TransportServer originalObject = null;
	
	/**
	 * Wraps the given server directly. A null argument is stored as is; then similarObject and
	 * equals return false, and hashCode and toString fall back to the Object versions.
	 */
	public TransportServerCompare(TransportServer mo) {
		originalObject = mo;
	}

	/**
	 * Leaves the original object null, so the instance is usable only after setOriginalObject.
	 * This form suits creation through Class.forName(...).newInstance() followed by
	 * setOriginalObject, which is how compareObject builds compare objects for array elements.
	 */
	public TransportServerCompare() {
	}
	
	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompareModelObject#setOriginalObject(com.seldelor.platform.model.ModelObject)
	 */
	public void setOriginalObject(ModelObject mo) {
		// The cast throws ClassCastException when mo is some other ModelObject type, so a wrongly
		// typed object is rejected here rather than later inside compareObject. A null argument
		// passes the cast and is stored.
		originalObject = (TransportServer) mo;
	}

	/* (non-Javadoc)
	 * @see com.seldelor.comparison.ICompareModelObject#getOriginalObject()
	 */
	public ModelObject getOriginalObject() {
		// Returns the stored server typed as ModelObject, which is why the rest of the class casts
		// the result back to TransportServer before calling its has and get accessors.
		return originalObject;
	}
	
	/**
	 * Two compare objects are equal when their wrapped objects carry equal GUIDs, whatever the
	 * concrete compare class of o is. This agrees with hashCode below, which hashes the same GUID.
	 */
	public boolean equals(Object o) {
		try {
			ICompare thatObj = (ICompare) o;
			ModelObject thisOrig = getOriginalObject();
			ModelObject thatOrig = thatObj.getOriginalObject();
			// A null original object or null GUID on this side throws here, and so does an o that
			// is not an ICompare, through the cast above; each case lands in the catch and yields
			// false.
			return thisOrig.getGuid().equals(thatOrig.getGuid());
		} catch (Exception e) {
			// Any failure is treated as inequality, so equals(null) and a comparison with a
			// non-ICompare object both return false instead of throwing.
			return false;	
		}
	}
	
	/**
	 * Hashes the GUID so that objects equal under equals hash alike. For example, two distinct
	 * compare instances that wrap servers with the same GUID produce the same hash.
	 */
	public int hashCode() {
		try {
			ModelObject thisOrig = getOriginalObject();
			return thisOrig.getGuid().hashCode();
		} catch (Exception e) {
			// With no original object or no GUID the identity hash is used. equals returns false
			// in that situation, so the two methods stay consistent with each other.
			return super.hashCode();	
		}	
	}
	
	/**
	 * Produces the class name followed by the GUID. The already-compared debug line in
	 * compareObject prints this object through this text.
	 */
	public String toString() {
		try {
			return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
		} catch (Exception e) {
			return super.toString();	
		}	
	}
	
	// similar correlation rules:  
	// roleName  ||
	// (keyName && primarySAP)  ||
	// managedSystemName
	public boolean similarObject(ICompare obj) {
		// Fails fast when either side has nothing to inspect, or when the other side does not wrap
		// a TransportServer. After this check, every cast of the two original objects to
		// TransportServer in the rest of the method succeeds.
		if (obj == null || getOriginalObject() == null || !(obj.getOriginalObject() instanceof TransportServer)) return false;
		
		// notSimilar starts false and is set true by a rule that fails. A rule that leaves it
		// false ends the method with true, so the three rules act as an OR of alternatives tried
		// in order.
		boolean notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null; Object right = null;

				// An attribute is read only when its has flag is set, so an unset role name stays
				// null and is handled the same as a missing value.
				if (((TransportServer) getOriginalObject()).hasRoleName()) {
					left = ((TransportServer) getOriginalObject()).getRoleName();
				}
				if (((TransportServer) obj.getOriginalObject()).hasRoleName()) {
					right = ((TransportServer) obj.getOriginalObject()).getRoleName();
				}
				
				// Both sides must carry the attribute and the values must be equal. If either side
				// lacks it the rule also fails: a role name present on only one server does not
				// make the servers similar, and the next rule is tried.
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				// A thrown exception is logged and leaves notSimilar at whatever value it held
				// when the throw happened.
				logger.error(e.toString(), e);	
			} // end of try .. catch ..		
		} // end of !notSimilar

		// A matching role name alone is enough to declare the servers similar.
		if (!notSimilar) return true;
		

		// Reset before the second rule, because reaching this point means the role-name rule set
		// notSimilar to true.
		notSimilar = false;
		if (!notSimilar) {
			try {
				Object left = null; Object right = null;

				// First half of the combined rule: key names must be present on both sides and
				// equal.
				if (((TransportServer) getOriginalObject()).hasKeyName()) {
					left = ((TransportServer) getOriginalObject()).getKeyName();
				}
				if (((TransportServer) obj.getOriginalObject()).hasKeyName()) {
					right = ((TransportServer) obj.getOriginalObject()).getKeyName();
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			} // end of try .. catch ..		
		} // end of !notSimilar

		// The primary bind-address check runs only when the key names matched, which makes the
		// second rule keyName AND primarySAP. If the key names differ, notSimilar is already true
		// and this block is skipped.
		if (!notSimilar) {
			try {
				Object left = null; Object right = null;

				if (((TransportServer) getOriginalObject()).hasPrimarySAP()) {
					left = ((TransportServer) getOriginalObject()).getPrimarySAP();
				}
				if (((TransportServer) obj.getOriginalObject()).hasPrimarySAP()) {
					right = ((TransportServer) obj.getOriginalObject()).getPrimarySAP();
				}
				
				if (left != null && right != null) {
					// Bind addresses are compared through BindAddressCompare.similarObject rather
					// than equals, so that class's correlation rules decide this half of the
					// combined rule.
					BindAddressCompare leftCompare = new BindAddressCompare(((TransportServer) getOriginalObject()).getPrimarySAP());
					BindAddressCompare rightCompare = new BindAddressCompare(((TransportServer) obj.getOriginalObject()).getPrimarySAP());
					if (!leftCompare.similarObject(rightCompare)) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			} // end of try .. catch ..		
		} // end of !notSimilar

		// Key name and primary bind address together make the servers similar.
		if (!notSimilar) return true;

		// Reset again, because one of the two combined checks failed.
		notSimilar = false;

		if (!notSimilar) {
			try {
				Object left = null; Object right = null;

				// Last alternative: equal managed-system names on both sides.
				if (((TransportServer) getOriginalObject()).hasManagedSystemName()) {
					left = ((TransportServer) getOriginalObject()).getManagedSystemName();
				}
				if (((TransportServer) obj.getOriginalObject()).hasManagedSystemName()) {
					right = ((TransportServer) obj.getOriginalObject()).getManagedSystemName();
				}
				
				if (left != null && right != null) {
					if (!left.equals(right)) {
						notSimilar = true;					}
				} else {
					notSimilar = true;
				}
				
			} catch (Exception e) {
				logger.error(e.toString(), e);	
			} // end of try .. catch ..		
		} // end of !notSimilar
		
		if (!notSimilar) return true;

		// All three rules failed, so the servers count as different logical servers. For example,
		// equal key names with dissimilar primary bind addresses and no role or managed-system
		// names on either side end here with false.
		return false;
	}
	
	/**
	 * Entry point for a top-level comparison. It starts with an empty TwoDimensionalMap, so no
	 * pair is yet known as compared.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {
		return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}	

	/**
	 * Builds the full difference tree for this server against o. Results come from the superclass
	 * first. Scalar and path attributes then add primitive entries, and the four child arrays add
	 * array entries, in the order the attributes appear below. The same refMap is handed to every
	 * nested compareObject call made here.
	 */
	public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	    ModelObject thisOriginalObject = getOriginalObject();
	    ModelObject thatOriginalObject = o.getOriginalObject();
	    
	    // The model interface names feed only the debug message below. These calls sit outside the
	    // try block, so anything they throw propagates to the caller.
	    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
	    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

		try {	
			// GUID lookups can throw, so this log line is guarded on its own, and a failure here
			// does not stop the comparison.
			logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + 
				         "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	
		
		// A non-null refMap entry means this pair was already compared through another path. An
		// empty result is returned so the differences are not reported twice and recursion stops
		// there.
		if (refMap.get(this, o) != null) {
			logger.debug("this " + this + " and o " + o + " have been compared already");
			// pair already compared: return an empty result instead of comparing again
			return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
		}  			

		// Parent-level differences go into results first. Every attribute of this class is then
		// added to the same object under its own name.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
		TransportServerCompare that = null;
		try {
			// When o is not a TransportServerCompare, only the superclass results are returned and
			// none of the transport attributes are compared.
			that = (TransportServerCompare) o;
		} catch (Exception ex) {
			return results;
		}

		try {
			// Scalar attributes use has flags rather than null checks. Set on one side only gives
			// an entry with null on the missing side. Set on both and different gives both values.
			// Unset on both gives no entry. For example, a left timeout of 10 with the right unset
			// records (10, null).
			boolean left = ((TransportServer) getOriginalObject()).hasMessageExpirationTimeout();
			boolean right = ((TransportServer) that.getOriginalObject()).hasMessageExpirationTimeout();

			// With neither side set, the attribute is skipped and no entry is added.
			if (left || right) {
				// Only the right side sets the attribute, so the entry holds null on the left and
				// the right value.
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getMessageExpirationTimeout()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMessageExpirationTimeout(), null));				
				} else if (((TransportServer) getOriginalObject()).getMessageExpirationTimeout() != ((TransportServer) that.getOriginalObject()).getMessageExpirationTimeout()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = messageExpirationTimeout");
					// create primitive compare results for this case
					results.addNestedResults("messageExpirationTimeout", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMessageExpirationTimeout(), ((TransportServer) that.getOriginalObject()).getMessageExpirationTimeout()));				
				}
			}
		
		} catch (Exception e) {
			// Each attribute has its own try block, so a failure reading one attribute is logged
			// and the remaining attributes are still compared.
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Same has-flag pattern as the timeout above. The result key is the attribute name, so
			// for example a left value of 20 and a right value of 30 give an entry
			// maxPerDomainOutboundConnections holding (20, 30).
			boolean left = ((TransportServer) getOriginalObject()).hasMaxPerDomainOutboundConnections();
			boolean right = ((TransportServer) that.getOriginalObject()).hasMaxPerDomainOutboundConnections();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getMaxPerDomainOutboundConnections()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMaxPerDomainOutboundConnections(), null));				
				} else if (((TransportServer) getOriginalObject()).getMaxPerDomainOutboundConnections() != ((TransportServer) that.getOriginalObject()).getMaxPerDomainOutboundConnections()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = maxPerDomainOutboundConnections");
					// create primitive compare results for this case
					results.addNestedResults("maxPerDomainOutboundConnections", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMaxPerDomainOutboundConnections(), ((TransportServer) that.getOriginalObject()).getMaxPerDomainOutboundConnections()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Same pattern for the server-wide outbound connection limit; equal values on both
			// sides add nothing.
			boolean left = ((TransportServer) getOriginalObject()).hasMaxOutboundConnections();
			boolean right = ((TransportServer) that.getOriginalObject()).hasMaxOutboundConnections();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getMaxOutboundConnections()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMaxOutboundConnections(), null));				
				} else if (((TransportServer) getOriginalObject()).getMaxOutboundConnections() != ((TransportServer) that.getOriginalObject()).getMaxOutboundConnections()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = maxOutboundConnections");
					// create primitive compare results for this case
					results.addNestedResults("maxOutboundConnections", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMaxOutboundConnections(), ((TransportServer) that.getOriginalObject()).getMaxOutboundConnections()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Flag attribute compared by the same rules. true on both sides or false on both sides
			// adds no entry, while true against false records both values.
			boolean left = ((TransportServer) getOriginalObject()).hasExternalDNSAdapterEnabled();
			boolean right = ((TransportServer) that.getOriginalObject()).hasExternalDNSAdapterEnabled();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getExternalDNSAdapterEnabled()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getExternalDNSAdapterEnabled(), null));				
				} else if (((TransportServer) getOriginalObject()).getExternalDNSAdapterEnabled() != ((TransportServer) that.getOriginalObject()).getExternalDNSAdapterEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = externalDNSAdapterEnabled");
					// create primitive compare results for this case
					results.addNestedResults("externalDNSAdapterEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getExternalDNSAdapterEnabled(), ((TransportServer) that.getOriginalObject()).getExternalDNSAdapterEnabled()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Retry interval compared by the has-flag pattern. An interval set only on the right
			// side is recorded as (null, value).
			boolean left = ((TransportServer) getOriginalObject()).hasTransientFailureRetryInterval();
			boolean right = ((TransportServer) that.getOriginalObject()).hasTransientFailureRetryInterval();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getTransientFailureRetryInterval()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getTransientFailureRetryInterval(), null));				
				} else if (((TransportServer) getOriginalObject()).getTransientFailureRetryInterval() != ((TransportServer) that.getOriginalObject()).getTransientFailureRetryInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transientFailureRetryInterval");
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryInterval", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getTransientFailureRetryInterval(), ((TransportServer) that.getOriginalObject()).getTransientFailureRetryInterval()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		// Start of the queue array comparison. The start and end times feed only the
		// execution-time debug line after the block.
		long starttime = System.currentTimeMillis();
		// Collects three kinds of entries: elements present only on the left, elements present
		// only on the right, and results of matched pairs that still differ. It is attached to
		// results only if it ends up non-empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Object[] leftArray = null; Object[] rightArray = null;
		
		try {
			// Arrays are fetched only when the has flag is set. A failure while fetching is logged
			// and leaves the affected side null, which the code below handles like an empty array.
			if (((TransportServer) getOriginalObject()).hasQueues()) 
				leftArray = ((TransportServer) getOriginalObject()).getQueues();
			if (((TransportServer) that.getOriginalObject()).hasQueues()) 
				rightArray = ((TransportServer) that.getOriginalObject()).getQueues();
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
		
		try {
	    	ICompare compareLeft = null; ICompare compareRight = null;

	    	// Both sides null or empty means there is nothing to report for queues.
	    	if ( (leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0)) {
	    		// Left side empty: each right queue is reported as present only on the right, with
	    		// no matching attempted.
	    		if ( (leftArray == null || leftArray.length == 0) && rightArray != null && rightArray.length > 0) {
					// create nested compare results for this case
					for (int ri = 0; ri < rightArray.length; ri++) {
						compareRight = new ExchangeQueueCompare((ExchangeQueue) rightArray[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = queues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}  
	    		} else if (rightArray == null || rightArray.length == 0) {
					// create nested compare results for this case
					for (int li = 0; li < leftArray.length; li++) {
						// Reached when the right side is empty; the outer test then guarantees the
						// left array has elements, and each of them is reported as present only on
						// the left.
						compareLeft = new ExchangeQueueCompare((ExchangeQueue) leftArray[li]);	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = queues, right missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
					}  
	    		} else {
					logger.debug("queues(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)leftArray lengh=" + leftArray.length + 
						"; rightArray length=" + rightArray.length);
			
					// Working lists from which matched elements are removed. Whatever is left on
					// the right after the loop becomes right-only entries.
					List leftList = CompareUtil.array2List(leftArray);
					List rightList = CompareUtil.array2List(rightArray);
					
					// Both lists are walked from the end because matched elements are removed at
					// the current indices. Removing at li or ri does not shift the elements with
					// smaller indices that are still to be visited.
					for (int li = leftList.size() - 1; li >= 0; li--) {
	    		        boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >=0; ri--) {
							Object right = rightList.get(ri);
						
							// A pair that CompareUtil.isSameObject accepts is dropped from both
							// lists without a nested comparison and produces no entry.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							logger.trace("(queues" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// Classifies how the two element types relate with respect to the
							// ExchangeQueue base interface and supplies the compare class to use
							// for both sides.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							// Only the first key yielded by the key-set iterator is used as the
							// case. The class name mapped to that key drives the reflective
							// instantiation below.
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// Both sides get a compare object of the same class, so similarObject
							// and compareObject see a like-for-like pair even when the element
							// types differ.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) leftArray[li]);
						
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							
							logger.debug("(queues" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
							// Only a similar pair is compared in depth. A dissimilar pair moves
							// the inner loop on to the next right element, and a left element
							// similar to none falls through to the left-only report below.
							if (compareLeft.similarObject(compareRight)) {
									
								logger.debug("****** calling compareObject for attribute queues");
								// Passes the same refMap down, so the nested comparison can
								// recognise pairs that were already handled elsewhere in the tree.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								// A non-empty result is recorded as a matched pair that differs.
								// An empty result can still hide a class-type difference, which
								// the switch below checks.
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null; String rightCompareClassName = null;
									// The case decides whether an equal-valued pair can still
									// differ in type. The same type needs nothing more, while
									// subtype and sibling cases look for attributes that only the
									// more specific type carries.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										// The right element is the more specific type. If its own
										// compare class finds any attribute set, the pair differs
										// beyond what the shared compare class saw, so a
										// class-type entry is added to r and r is recorded as a
										// match.
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											// true means the subtype carries a set attribute that
											// the shared comparison did not look at.
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// walk up from the right type towards the left type, checking each level's attributes
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												// Walks up the right type's interfaces, one level
												// per pass of the while loop, checking with its own
												// compare class each intermediate interface that is
												// still below the left type. Example: right R
												// extends M extends L, with left L. M is checked
												// first; if it has no set attribute, the next pass
												// reaches L, which ends the walk with a warning.
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														// Reaching the left type itself means no level
														// between the two types had a set attribute, so the
														// type mismatch is noted only by this warning.
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															// Only interfaces that are still below the left type
															// are checked with their own compare class.
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject( (ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																// When the last interface at this level is not below
																// the left type, the walk stops with a warning.
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															// A set attribute at any checked level records the
															// class-type difference and ends both loops.
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
												
				           					}
											break;
										// Mirror of the previous case with the left element as the
										// more specific type. The left element's own compare
										// class, then each intermediate interface, is checked for
										// set attributes.
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											// true means the left subtype carries a set attribute
											// that the shared comparison did not look at.
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												// compare result should check to see if left is sub type of right.  if so, right level is at least at the same level left is.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												// The walk here climbs from the left type toward the
												// right type, which is the root for this case.
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																// The intermediate compare object wraps the left
																// element taken from leftArray at the current index.
																compareLeft.setOriginalObject( (ModelObject) leftArray[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
											}
											break;
										// Sibling types share only the base interface, so each
										// side's own compare class is asked in turn. A set
										// attribute on either side records the class-type entry.
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// compare results is different obj value and diff object class type both
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp.addNestedResultsMatch(r);
												} else {
													// Neither sibling carries a set attribute of its
													// own, so only this warning notes the type mismatch.
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");			
												}
											}
											break;
										// Only a warning is logged; no entry is recorded for this
										// pair.
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										// Unrelated type pair: logged, nothing recorded, and the
										// pair is still removed from both lists below.
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");											
											break;						
									}
								} // end of if .. else .. 
												
								logger.debug("(queues" + "similar object found.  shrinking list");
								// Reached for every similar pair, whatever the switch decided, so
								// a similar pair is not also reported as left-only or right-only.
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;				
							}
				
						} // end of for
					
						// No right element was the same or similar, so this left element is
						// reported as present only on the left.
						if (!matchFound) {
							// create nested compare results for this case
							compareLeft = new ExchangeQueueCompare((ExchangeQueue) leftArray[li]);	
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = queues, right missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
						}
					
					} // end of for
				
					logger.debug("(queues)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Right elements still in the list matched no left element and are reported as
					// present only on the right. For example, left [A, B] and right [B2, C] with B
					// similar to B2 leaves C here, while A was already reported as left-only.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// create nested compare results for this case
						compareRight = new ExchangeQueueCompare((ExchangeQueue) rightList.get(ri));	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = queues, left missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // end of if .. else .. 

			}
	    
	    } catch (Exception e) {
	    	// A failure anywhere in the array block is logged. Entries added before the failure
	    	// stay in arrayCmp and are still attached below.
	    	logger.error(e.toString(), e);	
		}
	    
	    // The array entry is stored under the key queues only when at least one element difference
	    // was found.
	    if (!arrayCmp.isEmpty()) results.addNestedResults("queues", arrayCmp);
		long endtime = System.currentTimeMillis();
		// Logs the elapsed milliseconds for the queue matching, which is the part of the method
		// whose cost grows with the product of the two array sizes.
		logger.debug("array comparison for queues(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeQueueCompare) exec time: " + (endtime - starttime));	

		try {
			// Flag attribute placed after the queues in the result order, compared by the same
			// has-flag rules as the other scalars.
			boolean left = ((TransportServer) getOriginalObject()).hasMessageTrackingLogEnabled();
			boolean right = ((TransportServer) that.getOriginalObject()).hasMessageTrackingLogEnabled();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getMessageTrackingLogEnabled()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMessageTrackingLogEnabled(), null));				
				} else if (((TransportServer) getOriginalObject()).getMessageTrackingLogEnabled() != ((TransportServer) that.getOriginalObject()).getMessageTrackingLogEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = messageTrackingLogEnabled");
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getMessageTrackingLogEnabled(), ((TransportServer) that.getOriginalObject()).getMessageTrackingLogEnabled()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		// Receive-connector comparison. It has the same structure as the queue block, with
		// ReceiveConnector as the base interface and ReceiveConnectorCompare for unmatched
		// elements.
		long starttime1 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
		Object[] leftArray1 = null; Object[] rightArray1 = null;
		
		try {
			if (((TransportServer) getOriginalObject()).hasReceiveConnectors()) 
				leftArray1 = ((TransportServer) getOriginalObject()).getReceiveConnectors();
			if (((TransportServer) that.getOriginalObject()).hasReceiveConnectors()) 
				rightArray1 = ((TransportServer) that.getOriginalObject()).getReceiveConnectors();
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
		
		try {
	    	ICompare compareLeft = null; ICompare compareRight = null;

	    	// Nothing is recorded for receive connectors when both arrays are null or empty.
	    	if ( (leftArray1 != null && leftArray1.length != 0) || (rightArray1 != null && rightArray1.length != 0)) {
	    		if ( (leftArray1 == null || leftArray1.length == 0) && rightArray1 != null && rightArray1.length > 0) {
					// create nested compare results for this case
					for (int ri = 0; ri < rightArray1.length; ri++) {
						compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightArray1[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = receiveConnectors, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}  
	    		} else if (rightArray1 == null || rightArray1.length == 0) {
					// create nested compare results for this case
					for (int li = 0; li < leftArray1.length; li++) {
						compareLeft = new ReceiveConnectorCompare((ReceiveConnector) leftArray1[li]);	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = receiveConnectors, right missing");
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
					}  
	    		} else {
					logger.debug("receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)leftArray lengh=" + leftArray1.length + 
						"; rightArray length=" + rightArray1.length);
			
					// The lists are built per array, so the queue matching above has no influence
					// on which connectors pair up.
					List leftList = CompareUtil.array2List(leftArray1);
					List rightList = CompareUtil.array2List(rightArray1);
					
					for (int li = leftList.size() - 1; li >= 0; li--) {
	    		        boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						// For each left connector the right list is scanned from its current end,
						// and the first same or similar right connector wins. With several similar
						// candidates, the one at the highest remaining index is chosen.
						for (int ri = rightList.size() - 1; ri >=0; ri--) {
							Object right = rightList.get(ri);
						
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							logger.trace("(receiveConnectors" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							// ReceiveConnector names the base interface against which both element
							// types are classified.
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) leftArray1[li]);
						
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							
							logger.debug("(receiveConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
							if (compareLeft.similarObject(compareRight)) {
									
								logger.debug("****** calling compareObject for attribute receiveConnectors");
								// Nested result for the connector pair; its differences end up
								// under receiveConnectors through arrayCmp1.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								if (!r.isEmpty()) {
									arrayCmp1.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null; String rightCompareClassName = null;
									// Same class-type handling as for queues; any class-type entry
									// lands in arrayCmp1.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											} else {
												// walk up from the right type towards the left type, checking each level's attributes
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject( (ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp1.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
												
				           					}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											} else {
												// compare result should check to see if left is sub type of right.  if so, right level is at least at the same level left is.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject( (ModelObject) leftArray1[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp1.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp1.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// compare results is different obj value and diff object class type both
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp1.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");			
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");											
											break;						
									}
								} // end of if .. else .. 
												
								logger.debug("(receiveConnectors" + "similar object found.  shrinking list");
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;				
							}
				
						} // end of for
					
						// A left connector without a same or similar partner becomes a left-only
						// entry.
						if (!matchFound) {
							// create nested compare results for this case
							compareLeft = new ReceiveConnectorCompare((ReceiveConnector) leftArray1[li]);	
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = receiveConnectors, right missing");
							arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
						}
					
					} // end of for
				
					logger.debug("(receiveConnectors)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right connectors become right-only entries.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// create nested compare results for this case
						compareRight = new ReceiveConnectorCompare((ReceiveConnector) rightList.get(ri));	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = receiveConnectors, left missing");
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // end of if .. else .. 

			}
	    
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
	    
	    // Attached under receiveConnectors only when non-empty.
	    if (!arrayCmp1.isEmpty()) results.addNestedResults("receiveConnectors", arrayCmp1);
		long endtime1 = System.currentTimeMillis();
		logger.debug("array comparison for receiveConnectors(com.seldelor.comparison.topology.app.messaging.exchange.ReceiveConnectorCompare) exec time: " + (endtime1 - starttime1));	

		try {
			// Internal DNS adapter flag, compared after the receive connectors by the has-flag
			// rules.
			boolean left = ((TransportServer) getOriginalObject()).hasInternalDNSAdapterEnabled();
			boolean right = ((TransportServer) that.getOriginalObject()).hasInternalDNSAdapterEnabled();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getInternalDNSAdapterEnabled()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getInternalDNSAdapterEnabled(), null));				
				} else if (((TransportServer) getOriginalObject()).getInternalDNSAdapterEnabled() != ((TransportServer) that.getOriginalObject()).getInternalDNSAdapterEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = internalDNSAdapterEnabled");
					// create primitive compare results for this case
					results.addNestedResults("internalDNSAdapterEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getInternalDNSAdapterEnabled(), ((TransportServer) that.getOriginalObject()).getInternalDNSAdapterEnabled()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		// Path attributes differ from the scalar ones: the value is read when the has flag is set,
		// and null then stands for absent, so a flag set with a null value counts as missing.
		// Values are compared with equals, so two equal path strings held in distinct objects add
		// no entry.
		try {
			Object left = null; Object right = null;
			
			if (((TransportServer) getOriginalObject()).hasSendProtocolLogPath()) {
				left = ((TransportServer) getOriginalObject()).getSendProtocolLogPath();
			}
			if (((TransportServer) that.getOriginalObject()).hasSendProtocolLogPath()) {
				right = ((TransportServer) that.getOriginalObject()).getSendProtocolLogPath();
			}
			
			// Example: a left path present with the right absent gives an entry with (left, null);
			// both absent gives nothing.
			if (left != null || right != null) {
				if (left == null) {
					// create primitive compare results for this case
					results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// create primitive compare results for this case
					results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = sendProtocolLogPath");
					// create primitive compare results for this case
					results.addNestedResults("sendProtocolLogPath", new PrimitiveCompareResults(left, right));					
				}
			} 
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			Object left = null; Object right = null;
			
			// Connectivity log path handled by the same null-based rules.
			if (((TransportServer) getOriginalObject()).hasConnectivityLogPath()) {
				left = ((TransportServer) getOriginalObject()).getConnectivityLogPath();
			}
			if (((TransportServer) that.getOriginalObject()).hasConnectivityLogPath()) {
				right = ((TransportServer) that.getOriginalObject()).getConnectivityLogPath();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = connectivityLogPath");
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogPath", new PrimitiveCompareResults(left, right));					
				}
			} 
			
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Anti-spam update flag, compared by the has-flag rules.
			boolean left = ((TransportServer) getOriginalObject()).hasAntiSpamUpdatesEnabled();
			boolean right = ((TransportServer) that.getOriginalObject()).hasAntiSpamUpdatesEnabled();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getAntiSpamUpdatesEnabled()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getAntiSpamUpdatesEnabled(), null));				
				} else if (((TransportServer) getOriginalObject()).getAntiSpamUpdatesEnabled() != ((TransportServer) that.getOriginalObject()).getAntiSpamUpdatesEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = antiSpamUpdatesEnabled");
					// create primitive compare results for this case
					results.addNestedResults("antiSpamUpdatesEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getAntiSpamUpdatesEnabled(), ((TransportServer) that.getOriginalObject()).getAntiSpamUpdatesEnabled()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Delay notification timeout, compared by the has-flag rules; for example, equal
			// values on both sides add nothing.
			boolean left = ((TransportServer) getOriginalObject()).hasDelayNotificationTimeout();
			boolean right = ((TransportServer) that.getOriginalObject()).hasDelayNotificationTimeout();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getDelayNotificationTimeout()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getDelayNotificationTimeout(), null));				
				} else if (((TransportServer) getOriginalObject()).getDelayNotificationTimeout() != ((TransportServer) that.getOriginalObject()).getDelayNotificationTimeout()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = delayNotificationTimeout");
					// create primitive compare results for this case
					results.addNestedResults("delayNotificationTimeout", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getDelayNotificationTimeout(), ((TransportServer) that.getOriginalObject()).getDelayNotificationTimeout()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		// Transport-rule comparison, with the same structure as the queue block, TransportRule as
		// the base interface and TransportRuleCompare for unmatched elements.
		long starttime2 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();
		Object[] leftArray2 = null; Object[] rightArray2 = null;
		
		try {
			if (((TransportServer) getOriginalObject()).hasTransportRules()) 
				leftArray2 = ((TransportServer) getOriginalObject()).getTransportRules();
			if (((TransportServer) that.getOriginalObject()).hasTransportRules()) 
				rightArray2 = ((TransportServer) that.getOriginalObject()).getTransportRules();
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
		
		try {
	    	ICompare compareLeft = null; ICompare compareRight = null;

	    	// Both rule arrays null or empty leaves arrayCmp2 empty, so no transportRules entry is
	    	// added.
	    	if ( (leftArray2 != null && leftArray2.length != 0) || (rightArray2 != null && rightArray2.length != 0)) {
	    		if ( (leftArray2 == null || leftArray2.length == 0) && rightArray2 != null && rightArray2.length > 0) {
					// create nested compare results for this case
					for (int ri = 0; ri < rightArray2.length; ri++) {
						compareRight = new TransportRuleCompare((TransportRule) rightArray2[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transportRules, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}  
	    		} else if (rightArray2 == null || rightArray2.length == 0) {
					// create nested compare results for this case
					for (int li = 0; li < leftArray2.length; li++) {
						compareLeft = new TransportRuleCompare((TransportRule) leftArray2[li]);	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transportRules, right missing");
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
					}  
	    		} else {
					logger.debug("transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)leftArray lengh=" + leftArray2.length + 
						"; rightArray length=" + rightArray2.length);
			
					List leftList = CompareUtil.array2List(leftArray2);
					List rightList = CompareUtil.array2List(rightArray2);
					
					for (int li = leftList.size() - 1; li >= 0; li--) {
	    		        boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >=0; ri--) {
							Object right = rightList.get(ri);
						
							// A rule accepted by isSameObject disappears from both lists with no
							// entry.
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							logger.trace("(transportRules" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) leftArray2[li]);
						
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							
							logger.debug("(transportRules" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
							// A dissimilar rule pair is skipped, and the next right rule is tried.
							if (compareLeft.similarObject(compareRight)) {
									
								logger.debug("****** calling compareObject for attribute transportRules");
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								if (!r.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null; String rightCompareClassName = null;
									// Same class-type handling as for queues; any class-type entry
									// lands in arrayCmp2.
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp2.addNestedResultsMatch(r);
											} else {
												// walk up from the right type towards the left type, checking each level's attributes
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject( (ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp2.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
												
				           					}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp2.addNestedResultsMatch(r);
											} else {
												// compare result should check to see if left is sub type of right.  if so, right level is at least at the same level left is.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject( (ModelObject) leftArray2[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp2.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp2.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// compare results is different obj value and diff object class type both
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp2.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");			
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");											
											break;						
									}
								} // end of if .. else .. 
												
								logger.debug("(transportRules" + "similar object found.  shrinking list");
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;				
							}
				
						} // end of for
					
						// A left rule without a same or similar partner becomes a left-only entry.
						if (!matchFound) {
							// create nested compare results for this case
							compareLeft = new TransportRuleCompare((TransportRule) leftArray2[li]);	
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transportRules, right missing");
							arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
						}
					
					} // end of for
				
					logger.debug("(transportRules)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right rules become right-only entries.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// create nested compare results for this case
						compareRight = new TransportRuleCompare((TransportRule) rightList.get(ri));	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transportRules, left missing");
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // end of if .. else .. 

			}
	    
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
	    
	    // Attached under transportRules only when non-empty.
	    if (!arrayCmp2.isEmpty()) results.addNestedResults("transportRules", arrayCmp2);
		long endtime2 = System.currentTimeMillis();
		logger.debug("array comparison for transportRules(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare) exec time: " + (endtime2 - starttime2));	

		try {
			Object left = null; Object right = null;
			
			// Receive protocol log path, compared by the null-based path rules.
			if (((TransportServer) getOriginalObject()).hasReceiveProtocolLogPath()) {
				left = ((TransportServer) getOriginalObject()).getReceiveProtocolLogPath();
			}
			if (((TransportServer) that.getOriginalObject()).hasReceiveProtocolLogPath()) {
				right = ((TransportServer) that.getOriginalObject()).getReceiveProtocolLogPath();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					// create primitive compare results for this case
					results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// create primitive compare results for this case
					results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = receiveProtocolLogPath");
					// create primitive compare results for this case
					results.addNestedResults("receiveProtocolLogPath", new PrimitiveCompareResults(left, right));					
				}
			} 
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			Object left = null; Object right = null;
			
			// Message tracking log path, compared by the null-based path rules.
			if (((TransportServer) getOriginalObject()).hasMessageTrackingLogPath()) {
				left = ((TransportServer) getOriginalObject()).getMessageTrackingLogPath();
			}
			if (((TransportServer) that.getOriginalObject()).hasMessageTrackingLogPath()) {
				right = ((TransportServer) that.getOriginalObject()).getMessageTrackingLogPath();
			}
			
			if (left != null || right != null) {
				if (left == null) {
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(null, right));
				} else if (right == null) {
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(left, null));				
				} else if (!left.equals(right)) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = messageTrackingLogPath");
					// create primitive compare results for this case
					results.addNestedResults("messageTrackingLogPath", new PrimitiveCompareResults(left, right));					
				}
			} 
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Transient failure retry count, compared by the has-flag rules.
			boolean left = ((TransportServer) getOriginalObject()).hasTransientFailureRetryCount();
			boolean right = ((TransportServer) that.getOriginalObject()).hasTransientFailureRetryCount();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getTransientFailureRetryCount()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getTransientFailureRetryCount(), null));				
				} else if (((TransportServer) getOriginalObject()).getTransientFailureRetryCount() != ((TransportServer) that.getOriginalObject()).getTransientFailureRetryCount()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = transientFailureRetryCount");
					// create primitive compare results for this case
					results.addNestedResults("transientFailureRetryCount", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getTransientFailureRetryCount(), ((TransportServer) that.getOriginalObject()).getTransientFailureRetryCount()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Outbound connection failure retry interval, compared by the has-flag rules.
			boolean left = ((TransportServer) getOriginalObject()).hasOutboundConnectionFailureRetryInterval();
			boolean right = ((TransportServer) that.getOriginalObject()).hasOutboundConnectionFailureRetryInterval();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getOutboundConnectionFailureRetryInterval()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getOutboundConnectionFailureRetryInterval(), null));				
				} else if (((TransportServer) getOriginalObject()).getOutboundConnectionFailureRetryInterval() != ((TransportServer) that.getOriginalObject()).getOutboundConnectionFailureRetryInterval()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = outboundConnectionFailureRetryInterval");
					// create primitive compare results for this case
					results.addNestedResults("outboundConnectionFailureRetryInterval", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getOutboundConnectionFailureRetryInterval(), ((TransportServer) that.getOriginalObject()).getOutboundConnectionFailureRetryInterval()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		try {
			// Connectivity log flag, compared by the has-flag rules.
			boolean left = ((TransportServer) getOriginalObject()).hasConnectivityLogEnabled();
			boolean right = ((TransportServer) that.getOriginalObject()).hasConnectivityLogEnabled();

			if (left || right) {
				if ( (!left && right)) {
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(null, ((TransportServer) that.getOriginalObject()).getConnectivityLogEnabled()));
				} else if ( (left && !right)) {
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getConnectivityLogEnabled(), null));				
				} else if (((TransportServer) getOriginalObject()).getConnectivityLogEnabled() != ((TransportServer) that.getOriginalObject()).getConnectivityLogEnabled()) {
					logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = connectivityLogEnabled");
					// create primitive compare results for this case
					results.addNestedResults("connectivityLogEnabled", new PrimitiveCompareResults(((TransportServer) getOriginalObject()).getConnectivityLogEnabled(), ((TransportServer) that.getOriginalObject()).getConnectivityLogEnabled()));				
				}
			}
		
		} catch (Exception e) {
			logger.error(e.toString(),e);	
		} // end of try .. catch ..	

		// Send-connector comparison, with the same structure as the queue block, SendConnector as
		// the base interface and SendConnectorCompare for unmatched elements.
		long starttime3 = System.currentTimeMillis();
		ArrayCompareResults arrayCmp3 = new ArrayCompareResults();
		Object[] leftArray3 = null; Object[] rightArray3 = null;
		
		try {
			if (((TransportServer) getOriginalObject()).hasSendConnectors()) 
				leftArray3 = ((TransportServer) getOriginalObject()).getSendConnectors();
			if (((TransportServer) that.getOriginalObject()).hasSendConnectors()) 
				rightArray3 = ((TransportServer) that.getOriginalObject()).getSendConnectors();
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
		
		try {
	    	ICompare compareLeft = null; ICompare compareRight = null;

	    	if ( (leftArray3 != null && leftArray3.length != 0) || (rightArray3 != null && rightArray3.length != 0)) {
	    		// Left side empty: every send connector on the right is reported as right-only
	    		// without matching.
	    		if ( (leftArray3 == null || leftArray3.length == 0) && rightArray3 != null && rightArray3.length > 0) {
					// create nested compare results for this case
					for (int ri = 0; ri < rightArray3.length; ri++) {
						compareRight = new SendConnectorCompare((SendConnector) rightArray3[ri]);
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = sendConnectors, left missing");
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));					
					}  
	    		} else if (rightArray3 == null || rightArray3.length == 0) {
					// create nested compare results for this case
					for (int li = 0; li < leftArray3.length; li++) {
						compareLeft = new SendConnectorCompare((SendConnector) leftArray3[li]);	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = sendConnectors, right missing");
						arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));			
					}  
	    		} else {
					logger.debug("sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare)leftArray lengh=" + leftArray3.length + 
						"; rightArray length=" + rightArray3.length);
			
					List leftList = CompareUtil.array2List(leftArray3);
					List rightList = CompareUtil.array2List(rightArray3);
					
					for (int li = leftList.size() - 1; li >= 0; li--) {
	    		        boolean matchFound = false;
						Object left = leftList.get(li);
						Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
						
						for (int ri = rightList.size() - 1; ri >=0; ri--) {
							Object right = rightList.get(ri);
						
							if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right)) {
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;
							}
							logger.trace("(sendConnectors" + "same object NOT found.");
							Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
							Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector");
							Set keys = compareClassInfo.keySet();
							Iterator iter = keys.iterator();
							Integer compareCase = (Integer) iter.next();
							String compareClassName = compareClassInfo.get(compareCase);
							logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
							// The compare class comes from the classification against the
							// SendConnector base interface and is used for both sides.
							compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
							compareLeft.setOriginalObject( (ModelObject) leftArray3[li]);
						
							compareRight = (ICompare) Class.forName(compareClassName).newInstance();
							compareRight.setOriginalObject( (ModelObject) right);
							
							logger.debug("(sendConnectors" + " leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
						
							if (compareLeft.similarObject(compareRight)) {
									
								logger.debug("****** calling compareObject for attribute sendConnectors");
								// Nested result for the connector pair; it goes into arrayCmp3 if
								// non-empty, or if the class-type checks below find a difference.
								ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
						
								if (!r.isEmpty()) {
									arrayCmp3.addNestedResultsMatch(r);
								} else {
									boolean diff = false;
									String leftCompareClassName = null; String rightCompareClassName = null;
									switch (compareCase) {
										case CompareUtil.COMPARE_SAME_CLASS_TYPE:
											logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
											break;
										case CompareUtil.COMPARE_LEFT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
											compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
											compareRight.setOriginalObject( (ModelObject) right);
											diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp3.addNestedResultsMatch(r);
											} else {
												// walk up from the right type towards the left type, checking each level's attributes
												Class sClass = rightActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(leftActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareRight.setOriginalObject( (ModelObject) right);
																diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp3.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
												
				           					}
											break;
										case CompareUtil.COMPARE_RIGHT_IS_SUPER_CLASS_TYPE:
											logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp3.addNestedResultsMatch(r);
											} else {
												// compare result should check to see if left is sub type of right.  if so, right level is at least at the same level left is.
												Class sClass = leftActualClass;
												logger.trace("sClass name: " + sClass.getName());
												Class rootCls = Class.forName(rightActualClass.getName());
												boolean ctd = true;
												while (ctd) {
													Class[] supers = sClass.getInterfaces();
													for (int i = 0; i < supers.length; i++) {
														logger.trace("supers[" + i + "] name: " + supers[i].getName());
														if ( supers[i].getName().equals(rootCls.getName()) ) {
															logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +
															"; right:" + rightActualClass.getName() + ")");
															ctd = false;
															break;
														} else {
															sClass = supers[i];
															if (rootCls.isAssignableFrom(sClass)) {				
																rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
																compareLeft = (ICompare) Class.forName(rightCompareClassName).newInstance();
																compareLeft.setOriginalObject( (ModelObject) leftArray3[li]);
																diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
															} else {
																if (i == supers.length - 1) {
																	logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
																	ctd = false;
																}
															}
															
															if (diff) {
																// compare results is different obj value and diff object class type both
																r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
																arrayCmp3.addNestedResultsMatch(r);
																ctd = false;
																break;
															} 																
														}
								
													} // end of for				
												} // end of while
											}
											break;
										case CompareUtil.COMPARE_SIBLING_CLASS_TYPE:
											logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
											leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
											compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
											compareLeft.setOriginalObject( (ModelObject) left);
											diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
											if (diff) {
												// compare results is different obj value and diff object class type both
												r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
												arrayCmp3.addNestedResultsMatch(r);
											} else {
												rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
												compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
												compareRight.setOriginalObject( (ModelObject) right);
												diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
												if (diff) {
													// compare results is different obj value and diff object class type both
													r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
													arrayCmp3.addNestedResultsMatch(r);
												} else {
													logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +
														"; right:" + rightActualClass.getName() + ")");			
												}
											}
											break;
										case CompareUtil.COMPARE_NULL_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
											break;
										case CompareUtil.COMPARE_NOT_SUPPORTED_CLASS_TYPE:
											logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" +
												rightActualClass.getName() + ")");											
											break;						
									}
								} // end of if .. else .. 
												
								logger.debug("(sendConnectors" + "similar object found.  shrinking list");
								leftList.remove(li);
								rightList.remove(ri);
								matchFound = true;
								break;				
							}
				
						} // end of for
					
						// A left send connector without a same or similar partner becomes a
						// left-only entry.
						if (!matchFound) {
							// create nested compare results for this case
							compareLeft = new SendConnectorCompare((SendConnector) leftArray3[li]);	
							logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = sendConnectors, right missing");
							arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));	
						}
					
					} // end of for
				
					logger.debug("(sendConnectors)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
					// Leftover right send connectors become right-only entries.
					for (int ri = rightList.size() - 1; ri >= 0; ri--) {
						// create nested compare results for this case
						compareRight = new SendConnectorCompare((SendConnector) rightList.get(ri));	
						logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare - Diff = sendConnectors, left missing");
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
					}
					
				} // end of if .. else .. 

			}
	    
	    } catch (Exception e) {
	    	logger.error(e.toString(), e);	
		}
	    
	    // Attached under sendConnectors only when non-empty.
	    if (!arrayCmp3.isEmpty()) results.addNestedResults("sendConnectors", arrayCmp3);
		long endtime3 = System.currentTimeMillis();
		logger.debug("array comparison for sendConnectors(com.seldelor.comparison.topology.app.messaging.exchange.SendConnectorCompare) exec time: " + (endtime3 - starttime3));	

		// The returned results hold the parent differences plus every transport attribute and
		// array entry found. An identical pair yields only what the superclass produced.
		return results;
	}
	
    /**
     * Reports whether the wrapped server sets any transport attribute. Array matching, as in
     * compareObject above, calls this on a more specific compare object to tell whether an
     * equal-valued pair hides a type difference. Checks run in the attribute order of
     * compareObject and stop at the first hit.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
    	// Every assignment of true is followed at once by a return, so this is still false when
    	// the catch is reached or when all checks fail.
    	boolean foundNotNullAttr = false;
    	
    	logger.trace("hasNotNullAttr() - this original object: " + (TransportServer) getOriginalObject());
    	
	    try {
	    	// Scalar attributes count as set purely on the has flag; the value is only logged.
	    	if (((TransportServer) getOriginalObject()).hasMessageExpirationTimeout()) {
	    		logger.trace("messageExpirationTimeout=" + ((TransportServer) getOriginalObject()).getMessageExpirationTimeout());
	    		foundNotNullAttr = true;
	    		logger.trace("messageExpirationTimeout is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasMaxPerDomainOutboundConnections()) {
	    		logger.trace("maxPerDomainOutboundConnections=" + ((TransportServer) getOriginalObject()).getMaxPerDomainOutboundConnections());
	    		foundNotNullAttr = true;
	    		logger.trace("maxPerDomainOutboundConnections is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasMaxOutboundConnections()) {
	    		logger.trace("maxOutboundConnections=" + ((TransportServer) getOriginalObject()).getMaxOutboundConnections());
	    		foundNotNullAttr = true;
	    		logger.trace("maxOutboundConnections is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasExternalDNSAdapterEnabled()) {
	    		logger.trace("externalDNSAdapterEnabled=" + ((TransportServer) getOriginalObject()).getExternalDNSAdapterEnabled());
	    		foundNotNullAttr = true;
	    		logger.trace("externalDNSAdapterEnabled is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasTransientFailureRetryInterval()) {
	    		logger.trace("transientFailureRetryInterval=" + ((TransportServer) getOriginalObject()).getTransientFailureRetryInterval());
	    		foundNotNullAttr = true;
	    		logger.trace("transientFailureRetryInterval is not null");
	    		return foundNotNullAttr;
	    	}

	    	// Array attributes need the has flag and a non-null, non-empty array. An empty queue
	    	// array falls through to the next check.
	    	if (((TransportServer) getOriginalObject()).hasQueues()) {
	    		logger.trace("queues=" + ((TransportServer) getOriginalObject()).getQueues());
	    		logger.trace("queues array length=" + (((TransportServer) getOriginalObject()).getQueues() == null ? "null" : Integer.toString(((TransportServer) getOriginalObject()).getQueues().length)));
	    		if (((TransportServer) getOriginalObject()).getQueues() != null && ((TransportServer) getOriginalObject()).getQueues().length != 0) {
		    		foundNotNullAttr = true;
		    		logger.trace("queues is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasMessageTrackingLogEnabled()) {
	    		logger.trace("messageTrackingLogEnabled=" + ((TransportServer) getOriginalObject()).getMessageTrackingLogEnabled());
	    		foundNotNullAttr = true;
	    		logger.trace("messageTrackingLogEnabled is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasReceiveConnectors()) {
	    		logger.trace("receiveConnectors=" + ((TransportServer) getOriginalObject()).getReceiveConnectors());
	    		logger.trace("receiveConnectors array length=" + (((TransportServer) getOriginalObject()).getReceiveConnectors() == null ? "null" : Integer.toString(((TransportServer) getOriginalObject()).getReceiveConnectors().length)));
	    		if (((TransportServer) getOriginalObject()).getReceiveConnectors() != null && ((TransportServer) getOriginalObject()).getReceiveConnectors().length != 0) {
		    		foundNotNullAttr = true;
		    		logger.trace("receiveConnectors is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasInternalDNSAdapterEnabled()) {
	    		logger.trace("internalDNSAdapterEnabled=" + ((TransportServer) getOriginalObject()).getInternalDNSAdapterEnabled());
	    		foundNotNullAttr = true;
	    		logger.trace("internalDNSAdapterEnabled is not null");
	    		return foundNotNullAttr;
	    	}

	    	// Path attributes need the has flag and a non-null value.
	    	if (((TransportServer) getOriginalObject()).hasSendProtocolLogPath()) {
	    		logger.trace("sendProtocolLogPath=" + ((TransportServer) getOriginalObject()).getSendProtocolLogPath());
	    		if (((TransportServer) getOriginalObject()).getSendProtocolLogPath() != null) {
		    		foundNotNullAttr = true;
		    		logger.trace("sendProtocolLogPath is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasConnectivityLogPath()) {
	    		logger.trace("connectivityLogPath=" + ((TransportServer) getOriginalObject()).getConnectivityLogPath());
	    		if (((TransportServer) getOriginalObject()).getConnectivityLogPath() != null) {
		    		foundNotNullAttr = true;
		    		logger.trace("connectivityLogPath is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	// Flag attributes count as set on the has flag alone, so false counts just as much as
	    	// true.
	    	if (((TransportServer) getOriginalObject()).hasAntiSpamUpdatesEnabled()) {
	    		logger.trace("antiSpamUpdatesEnabled=" + ((TransportServer) getOriginalObject()).getAntiSpamUpdatesEnabled());
	    		foundNotNullAttr = true;
	    		logger.trace("antiSpamUpdatesEnabled is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasDelayNotificationTimeout()) {
	    		logger.trace("delayNotificationTimeout=" + ((TransportServer) getOriginalObject()).getDelayNotificationTimeout());
	    		foundNotNullAttr = true;
	    		logger.trace("delayNotificationTimeout is not null");
	    		return foundNotNullAttr;
	    	}

	    	// Transport rules count only if the array holds at least one rule.
	    	if (((TransportServer) getOriginalObject()).hasTransportRules()) {
	    		logger.trace("transportRules=" + ((TransportServer) getOriginalObject()).getTransportRules());
	    		logger.trace("transportRules array length=" + (((TransportServer) getOriginalObject()).getTransportRules() == null ? "null" : Integer.toString(((TransportServer) getOriginalObject()).getTransportRules().length)));
	    		if (((TransportServer) getOriginalObject()).getTransportRules() != null && ((TransportServer) getOriginalObject()).getTransportRules().length != 0) {
		    		foundNotNullAttr = true;
		    		logger.trace("transportRules is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasReceiveProtocolLogPath()) {
	    		logger.trace("receiveProtocolLogPath=" + ((TransportServer) getOriginalObject()).getReceiveProtocolLogPath());
	    		if (((TransportServer) getOriginalObject()).getReceiveProtocolLogPath() != null) {
		    		foundNotNullAttr = true;
		    		logger.trace("receiveProtocolLogPath is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasMessageTrackingLogPath()) {
	    		logger.trace("messageTrackingLogPath=" + ((TransportServer) getOriginalObject()).getMessageTrackingLogPath());
	    		if (((TransportServer) getOriginalObject()).getMessageTrackingLogPath() != null) {
		    		foundNotNullAttr = true;
		    		logger.trace("messageTrackingLogPath is not null");
		    		return foundNotNullAttr;	    			
	    		}
	    	}

	    	if (((TransportServer) getOriginalObject()).hasTransientFailureRetryCount()) {
	    		logger.trace("transientFailureRetryCount=" + ((TransportServer) getOriginalObject()).getTransientFailureRetryCount());
	    		foundNotNullAttr = true;
	    		logger.trace("transientFailureRetryCount is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasOutboundConnectionFailureRetryInterval()) {
	    		logger.trace("outboundConnectionFailureRetryInterval=" + ((TransportServer) getOriginalObject()).getOutboundConnectionFailureRetryInterval());
	    		foundNotNullAttr = true;
	    		logger.trace("outboundConnectionFailureRetryInterval is not null");
	    		return foundNotNullAttr;
	    	}

	    	if (((TransportServer) getOriginalObject()).hasConnectivityLogEnabled()) {
	    		logger.trace("connectivityLogEnabled=" + ((TransportServer) getOriginalObject()).getConnectivityLogEnabled());
	    		foundNotNullAttr = true;
	    		logger.trace("connectivityLogEnabled is not null");
	    		return foundNotNullAttr;
	    	}

	    	// Send connectors are checked last; if they are also absent, the method returns false.
	    	if (((TransportServer) getOriginalObject()).hasSendConnectors()) {
	    		logger.trace("sendConnectors=" + ((TransportServer) getOriginalObject()).getSendConnectors());
	    		logger.trace("sendConnectors array length=" + (((TransportServer) getOriginalObject()).getSendConnectors() == null ? "null" : Integer.toString(((TransportServer) getOriginalObject()).getSendConnectors().length)));
	    		if (((TransportServer) getOriginalObject()).getSendConnectors() != null && ((TransportServer) getOriginalObject()).getSendConnectors().length != 0) {
		    		foundNotNullAttr = true;
		    		logger.trace("sendConnectors is not null");
		    		return foundNotNullAttr;	    			
	    		}	    		
	    	}
	    } catch (Exception e) {
	    	// A failure while reading any attribute is logged, and the method returns false, the
	    	// value held at that point.
	    	logger.error(e.toString(), e);	
		}

        // false here means no attribute handled by this class is set on the wrapped server.
        return foundNotNullAttr;
    }
}
