/*
 * Holds one enumeration literal as its display-string and value attributes. The CONTENT table ties
 * each attribute name to its getter and setter, and ContentImpl runs both unmarshalling and
 * serializing from that table.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Enum;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;

public class EnumImpl extends ContentImpl implements Enum {

    protected String _DisplayString;
    protected String _Value;
    /**
     * An attribute whose field is null is left out when serialized, because
     * Content.serializeAttributes writes only non-null values.
     */
    public final static Content<EnumImpl> CONTENT = new Content<EnumImpl>()
        .attribute("display-string", EnumImpl::getDisplayString, EnumImpl::setDisplayString)
        .attribute("value", EnumImpl::getValue, EnumImpl::setValue);

    public String getDisplayString() {
        return _DisplayString;
    }

    public void setDisplayString(String value) {
        _DisplayString = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return Enum.class;
    }

}
