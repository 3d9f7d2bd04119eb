/*
 * Provides a do-nothing base for ModelObject. Every getter returns a fixed default, every
 * has-check reports false and every setter discards its argument, so a subclass overrides only the
 * attributes it actually stores. No field is kept, so the methods share no state and may be called
 * in any order. The getters declare AttributeNotSetException, yet none of these bodies throws it.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;

import java.util.Collection;
import java.util.Map;

/**
 * Abstract implementation for all the Extendable Attributes.
 * 
 */
public abstract class BaseImpl implements ModelObject {

    /**
     * @see com.seldelor.platform.model.ModelObject#getObjectName()
     */
    public String getObjectName() throws AttributeNotSetException {
        // Returns the empty string rather than raising AttributeNotSetException, so a subclass
        // must override this to report a real name.
        return "";
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getDisplayName()
     */
    public String getDisplayName() throws AttributeNotSetException {
        // Uses the same empty-string default; because hasDisplayName below stays false, a caller
        // that checks it first never reads this value.
        return "";
    }

    public boolean hasDisplayName() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getAllAttributes(java.util.Collection)
     */
    public final Map getAllAttributes(Collection fetch) {
        // Final, so subclasses cannot change it. Every object built on this base yields null here,
        // and through the two delegating methods below null is also returned by the no-argument
        // form and by getNamingAttributes unless that method is overridden.
        return null;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getAllAttributes()
     */
    public final Map getAllAttributes() {
        // Passes null as the fetch collection, so it returns whatever the collection form returns,
        // which here is null.
        return getAllAttributes(null);
    }

    /**
     * Shortcut version of getAllAttributes; here it returns the same as getAllAttributes(null).
     */
    public Map getNamingAttributes() {
        // Unlike the two getAllAttributes methods this one is not final, so it is the one
        // attribute map a subclass can replace.
        return getAllAttributes(null);
    }

    public String getContextIp() throws AttributeNotSetException {
        // Empty-string default paired with a setContextIp that ignores its input, so a value set
        // there is never read back here.
        return "";
    }

    public void setContextIp(String ctx) {
    }

    public boolean hasContextIp() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getObjectType()
     */
    public String getObjectType() throws AttributeNotSetException {
        // String attributes such as this one default to the empty string, but getDescription and
        // getLabel return null. Callers therefore cannot treat a single value as the only unset
        // marker.
        return "";
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setObjectType(java.lang.String)
     */
    public void setObjectType(String objectType) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasObjectType()
     */
    public boolean hasObjectType() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getCDMSource()
     */
    public String getCDMSource() throws AttributeNotSetException {
        return "";
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setCDMSource(java.lang.String)
     */
    public void setCDMSource(String cmdbsource) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasCDMSource()
     */
    public boolean hasCDMSource() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getCmdbSource()
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        // Guid-valued attributes default to null, both here and in getGuid, so code that reads
        // them without checking hasCmdbSource or hasGuid must handle null.
        return null;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setCmdbSource(com.seldelor.platform.model.Guid)
     */
    public void setCmdbSource(Guid cmdbsource) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasCmdbSource()
     */
    public boolean hasCmdbSource() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasGuid()
     */
    public boolean hasGuid() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setGuid(com.seldelor.platform.model.Guid)
     */
    public void setGuid(Guid guid) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getGuid()
     */
    public Guid getGuid() throws AttributeNotSetException {
        return null;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasDescription()
     */
    public boolean hasDescription() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setDescription(java.lang.String)
     */
    public void setDescription(String guid) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getDescription()
     */
    public String getDescription() throws AttributeNotSetException {
        // Returns null, as getLabel does, while the other string getters in this class return the
        // empty string.
        return null;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#hasLabel()
     */
    public boolean hasLabel() {
        return false;
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#setLabel(java.lang.String)
     */
    public void setLabel(String guid) {
    }

    /**
     * @see com.seldelor.platform.model.ModelObject#getLabel()
     */
    public String getLabel() throws AttributeNotSetException {
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getCreatedBy()
     */
    public String getCreatedBy() throws AttributeNotSetException {
        // This class defines no setter or has-method for created-by or last-modified-by; both
        // default to the empty string.
        return "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getLastModifiedBy()
     */
    public String getLastModifiedBy() throws AttributeNotSetException {
        return "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getLastModifiedTime()
     */
    public long getLastModifiedTime() throws AttributeNotSetException {
        // Returns -1 as the default time. This class defines no has-method for this attribute, so
        // -1 is the only sign that the default was used.
        return -1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getBidiFormat()
     */
    public String getBidiFormat() throws AttributeNotSetException {

        return "";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setBidiFormat(java.lang.String)
     */
    public void setBidiFormat(String BidiFormat) {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasBidiFormat()
     */
    public boolean hasBidiFormat() {

        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getBidiFlag()
     */
    public int getBidiFlag() throws AttributeNotSetException {

        // Defaults to 0 while hasBidiFlag reports false, so a flag of 0 from this base does not
        // mean a flag was set.
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setBidiFlag(int)
     */
    public void setBidiFlag(int BidiFlag) {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasBidiFlag()
     */
    public boolean hasBidiFlag() {

        return false;
    }
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#getExtendedAttributes()
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        // Returns null rather than an empty array. setExtendedAttributes below discards its input,
        // so the value stays null unless a subclass overrides both methods.
        return null;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#hasExtendedAttributes()
     */
    public boolean hasExtendedAttributes() {
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.model.ModelObject#setExtendedAttributes(byte[])
     */
    public void setExtendedAttributes(byte[] eAttribMap) {
        
    }

}
