/*
 * Gives each common attribute a getter, setter and has-check, plus raw Map views of the
 * attributes, one of them taking a collection that selects what to fetch. Code such as
 * InterfaceIntrospector.getCollationSubtype checks hasX before calling getX instead of relying on
 * the exception alone.
 */
package com.seldelor.platform.model;

import java.util.Collection;
import java.util.Map;

/**
 * The base of every model class: the attributes every model object has. A getter throws
 * AttributeNotSetException when its attribute holds no value; hasX tells whether it does.
 */
public interface ModelObject {
	/**
	 * The identity is a Guid; GuidType4Factory gives the same guid for the same name.
	 */
	Guid getGuid() throws AttributeNotSetException;

	void setGuid(Guid guid);

	boolean hasGuid();

	String getDisplayName() throws AttributeNotSetException;

	void setDisplayName(String displayName);

	boolean hasDisplayName();

	String getContextIp() throws AttributeNotSetException;

	void setContextIp(String contextIp);

	boolean hasContextIp();

	/**
	 * InterfaceIntrospector.getCollationSubtype reports this as the object's subtype, and gives
	 * null when it is unset.
	 */
	String getObjectType() throws AttributeNotSetException;

	void setObjectType(String objectType);

	boolean hasObjectType();

	String getCDMSource() throws AttributeNotSetException;

	void setCDMSource(String CDMSource);

	boolean hasCDMSource();

	String getSourceToken() throws AttributeNotSetException;

	void setSourceToken(String sourceToken);

	boolean hasSourceToken();

	Guid getCmdbSource() throws AttributeNotSetException;

	void setCmdbSource(Guid cmdbSource);

	boolean hasCmdbSource();

	String getLabel() throws AttributeNotSetException;

	void setLabel(String label);

	boolean hasLabel();

	String getDescription() throws AttributeNotSetException;

	void setDescription(String description);

	boolean hasDescription();

	/**
	 * Primitive getters like this one cannot return null, so only hasAdminState or the exception
	 * tells an unset value from zero.
	 */
	int getAdminState() throws AttributeNotSetException;

	void setAdminState(int adminState);

	boolean hasAdminState();

	int getBidiFlag() throws AttributeNotSetException;

	void setBidiFlag(int bidiFlag);

	boolean hasBidiFlag();

	String getBidiFormat() throws AttributeNotSetException;

	void setBidiFormat(String bidiFormat);

	boolean hasBidiFormat();

	String getCreatedBy() throws AttributeNotSetException;

	void setCreatedBy(String createdBy);

	boolean hasCreatedBy();

	long getLastModifiedTime() throws AttributeNotSetException;

	void setLastModifiedTime(long lastModifiedTime);

	boolean hasLastModifiedTime();

	String getLastModifiedBy() throws AttributeNotSetException;

	void setLastModifiedBy(String lastModifiedBy);

	boolean hasLastModifiedBy();

	byte[] getExtendedAttributes() throws AttributeNotSetException;

	void setExtendedAttributes(byte[] extendedAttributes);

	boolean hasExtendedAttributes();

	Map getAllAttributes();

	Map getAllAttributes(Collection fetch);

	Map getNamingAttributes();
}
