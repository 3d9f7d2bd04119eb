/*
 * Holds a key attribute's name and its enabled flag as XML attributes, mapped through the CONTENT
 * table. The has_Enabled flag leaves enabled out of the output until a value is set.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;

public class NameAttributeTypeImpl extends ContentImpl implements NameAttributeType {

    protected String _Attribute;
    protected boolean has_Enabled;
    protected boolean _Enabled;
    /**
     * The attribute names here, {"attribute", "enabled"}, are also what KeyImpl and SimilarKeyImpl
     * pass as child attribute names.
     */
    public final static Content<NameAttributeTypeImpl> CONTENT = new Content<NameAttributeTypeImpl>()
        .attribute("attribute", NameAttributeTypeImpl::getAttribute, NameAttributeTypeImpl::setAttribute)
        .attribute("enabled", o -> Content.printBoolean(o.has_Enabled, o._Enabled), (o, v) -> o.setEnabled(Content.parseBoolean(v)));

    public String getAttribute() {
        return _Attribute;
    }

    public void setAttribute(String value) {
        _Attribute = value;
    }

    public boolean isEnabled() {
        return _Enabled;
    }

    public void setEnabled(boolean value) {
        // Marks enabled as given, which makes serializeAttributes write it.
        _Enabled = value;
        has_Enabled = true;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return NameAttributeType.class;
    }

}
