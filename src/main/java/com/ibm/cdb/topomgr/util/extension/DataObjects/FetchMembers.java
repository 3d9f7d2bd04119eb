/*
 * A Map entry pairing a DataObject class with field names, used both as a plan entry and as the
 * GROUPs cache key.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.io.Serializable;
import java.util.Map;

/**
 * A package private Map Entry for DataObjects.
 */
final class FetchMembers implements Map.Entry<Class<? extends DataObject>,Iterable<String>>,Serializable {
  	private static final long serialVersionUID = 4662010774484160892L;
	
	private final Class<? extends DataObject> JDO;
    
    private Iterable<String> members;

    FetchMembers(final Class<? extends DataObject> JDO, final Iterable<String> fields) {
    	this.members = fields;
    	this.JDO = JDO;
    }
        	
	@Override
     public boolean equals(final Object object) {
       	if (! (object instanceof FetchMembers)) return false;
       	final FetchMembers ea = (FetchMembers) object;	
       	// Classes compare by identity and fields by equals. hashCode uses only the class, so
       	// entries that differ only in fields share a bucket.
       	return this.JDO == ea.JDO && 
       		  (null == this.members ? null == ea.members : this.members.equals(ea.members));
       }
        	
	@Override
    public int hashCode() { return null == JDO ? 0 : JDO.hashCode(); }

	@Override
	public Class<? extends DataObject> getKey() { return JDO; }

	@Override
	public Iterable<String> getValue() { return members; }

	@Override
	public Iterable<String> setValue(final Iterable<String> value) {
		// Replacing members changes equality, so an entry should not be changed while it keys a
		// map.
		final Iterable<String> fields = members;
		members = value;
		return fields;
	}
}
