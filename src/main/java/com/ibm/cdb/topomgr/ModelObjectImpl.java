/*
 * Stores every attribute in one map keyed by name, and each getter, setter and has-check touches
 * one key. An attribute counts as set when its key exists, even if its value is null. Numbers are
 * stored boxed and unboxed on read.
 */
package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A plain model object, mostly used as a reference to a stored object by its guid. Its getters
 * read what its setters wrote and throw AttributeNotSetException for the rest; equals and hashCode
 * go by the guid.
 */
public class ModelObjectImpl implements ModelObject, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Keys are the accessor names such as "guid" or "displayName"; containsKey, not a non-null
	 * value, marks an attribute as set.
	 */
	private final Map<String, Object> attributes_ = new HashMap<String, Object>();

	public ModelObjectImpl() {
	}

	/**
	 * Sets only the guid, which is enough for equals and hashCode to treat this object as standing
	 * for the stored object with that guid.
	 */
	public ModelObjectImpl(Guid guid) {
		setGuid(guid);
	}

	/**
	 * Throws only when the key is absent; after setLabel(null), getLabel returns null rather than
	 * throwing.
	 */
	private Object get(String name) throws AttributeNotSetException {
		if (!attributes_.containsKey(name))
			throw new AttributeNotSetException(name);
		return attributes_.get(name);
	}

	public Guid getGuid() throws AttributeNotSetException {
		return (Guid) get("guid");
	}

	public void setGuid(Guid guid) {
		attributes_.put("guid", guid);
	}

	public boolean hasGuid() {
		return attributes_.containsKey("guid");
	}

	public String getDisplayName() throws AttributeNotSetException {
		return (String) get("displayName");
	}

	public void setDisplayName(String displayName) {
		attributes_.put("displayName", displayName);
	}

	public boolean hasDisplayName() {
		return attributes_.containsKey("displayName");
	}

	public String getContextIp() throws AttributeNotSetException {
		return (String) get("contextIp");
	}

	public void setContextIp(String contextIp) {
		attributes_.put("contextIp", contextIp);
	}

	public boolean hasContextIp() {
		return attributes_.containsKey("contextIp");
	}

	public String getObjectType() throws AttributeNotSetException {
		return (String) get("objectType");
	}

	public void setObjectType(String objectType) {
		attributes_.put("objectType", objectType);
	}

	public boolean hasObjectType() {
		return attributes_.containsKey("objectType");
	}

	public String getCDMSource() throws AttributeNotSetException {
		return (String) get("CDMSource");
	}

	public void setCDMSource(String CDMSource) {
		attributes_.put("CDMSource", CDMSource);
	}

	public boolean hasCDMSource() {
		return attributes_.containsKey("CDMSource");
	}

	public String getSourceToken() throws AttributeNotSetException {
		return (String) get("sourceToken");
	}

	public void setSourceToken(String sourceToken) {
		attributes_.put("sourceToken", sourceToken);
	}

	public boolean hasSourceToken() {
		return attributes_.containsKey("sourceToken");
	}

	public Guid getCmdbSource() throws AttributeNotSetException {
		return (Guid) get("cmdbSource");
	}

	public void setCmdbSource(Guid cmdbSource) {
		attributes_.put("cmdbSource", cmdbSource);
	}

	public boolean hasCmdbSource() {
		return attributes_.containsKey("cmdbSource");
	}

	public String getLabel() throws AttributeNotSetException {
		return (String) get("label");
	}

	public void setLabel(String label) {
		attributes_.put("label", label);
	}

	public boolean hasLabel() {
		return attributes_.containsKey("label");
	}

	public String getDescription() throws AttributeNotSetException {
		return (String) get("description");
	}

	public void setDescription(String description) {
		attributes_.put("description", description);
	}

	public boolean hasDescription() {
		return attributes_.containsKey("description");
	}

	/**
	 * The setter boxes the int into an Integer, so this unboxing cannot meet a null stored through
	 * the setter.
	 */
	public int getAdminState() throws AttributeNotSetException {
		return ((Integer) get("adminState")).intValue();
	}

	public void setAdminState(int adminState) {
		attributes_.put("adminState", adminState);
	}

	public boolean hasAdminState() {
		return attributes_.containsKey("adminState");
	}

	public int getBidiFlag() throws AttributeNotSetException {
		return ((Integer) get("bidiFlag")).intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		attributes_.put("bidiFlag", bidiFlag);
	}

	public boolean hasBidiFlag() {
		return attributes_.containsKey("bidiFlag");
	}

	public String getBidiFormat() throws AttributeNotSetException {
		return (String) get("bidiFormat");
	}

	public void setBidiFormat(String bidiFormat) {
		attributes_.put("bidiFormat", bidiFormat);
	}

	public boolean hasBidiFormat() {
		return attributes_.containsKey("bidiFormat");
	}

	public String getCreatedBy() throws AttributeNotSetException {
		return (String) get("createdBy");
	}

	public void setCreatedBy(String createdBy) {
		attributes_.put("createdBy", createdBy);
	}

	public boolean hasCreatedBy() {
		return attributes_.containsKey("createdBy");
	}

	public long getLastModifiedTime() throws AttributeNotSetException {
		return ((Long) get("lastModifiedTime")).longValue();
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		attributes_.put("lastModifiedTime", lastModifiedTime);
	}

	public boolean hasLastModifiedTime() {
		return attributes_.containsKey("lastModifiedTime");
	}

	public String getLastModifiedBy() throws AttributeNotSetException {
		return (String) get("lastModifiedBy");
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		attributes_.put("lastModifiedBy", lastModifiedBy);
	}

	public boolean hasLastModifiedBy() {
		return attributes_.containsKey("lastModifiedBy");
	}

	public byte[] getExtendedAttributes() throws AttributeNotSetException {
		return (byte[]) get("extendedAttributes");
	}

	public void setExtendedAttributes(byte[] extendedAttributes) {
		attributes_.put("extendedAttributes", extendedAttributes);
	}

	public boolean hasExtendedAttributes() {
		return attributes_.containsKey("extendedAttributes");
	}

	/**
	 * A new map on each call: adding or removing entries in it leaves this object unchanged,
	 * though values such as the extendedAttributes array are the same objects.
	 */
	public Map getAllAttributes() {
		return new HashMap<String, Object>(attributes_);
	}

	/**
	 * Names that were never set are left out rather than mapped to null; with only guid set, fetch
	 * ["guid", "label"] gives a one-entry map.
	 */
	public Map getAllAttributes(Collection fetch) {
		Map<String, Object> attributes = new HashMap<String, Object>();
		for (Object name : fetch)
			if (attributes_.containsKey(name))
				attributes.put((String) name, attributes_.get(name));
		return attributes;
	}

	/**
	 * Every set attribute counts as a naming attribute here, so this is the same copy that
	 * getAllAttributes returns.
	 */
	public Map getNamingAttributes() {
		return getAllAttributes();
	}

	/**
	 * Needs a guid on this object and a ModelObject reporting an equal guid on the other. Two
	 * objects without guids are equal only when they are the same instance.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ModelObject) || !hasGuid())
			return false;
		ModelObject mo = (ModelObject) obj;
		try {
			return mo.hasGuid() && attributes_.get("guid").equals(mo.getGuid());
		} catch (AttributeNotSetException ex) {
			return false;
		}
	}

	/**
	 * Agrees with equals: equal guids give equal hashes, and guid-less objects use identity.
	 * Setting or changing the guid while the object is a HashMap key or HashSet member changes its
	 * hash, so it can no longer be found there.
	 */
	public int hashCode() {
		return hasGuid() ? attributes_.get("guid").hashCode() : System.identityHashCode(this);
	}

	/**
	 * Prints the attribute map in HashMap order, for example {guid=..., label=web}.
	 */
	public String toString() {
		return attributes_.toString();
	}
}
