/*
 * Holds the one class-name attribute of an included-object-type. CONTENT ties that attribute to
 * its getter and setter.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.IncludedObjectType;

public class IncludedObjectTypeImpl extends ContentImpl implements IncludedObjectType {

    /**
     * Null until set; there is no default.
     */
    protected String _ClassName;
    /**
     * The descriptor has only this one attribute and no child elements.
     */
    public final static Content<IncludedObjectTypeImpl> CONTENT = new Content<IncludedObjectTypeImpl>()
        .attribute("class-name", IncludedObjectTypeImpl::getClassName, IncludedObjectTypeImpl::setClassName);

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return IncludedObjectType.class;
    }

}
