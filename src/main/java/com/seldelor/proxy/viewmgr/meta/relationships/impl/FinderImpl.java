/*
 * Holds a finder element's six attributes: five text values and the boolean subTypesIncluded.
 * CONTENT maps each attribute name to its accessors. Text values pass straight through; the
 * boolean goes through Content.parseBoolean on reading and Content.printBoolean on writing, and
 * printBoolean also receives whether the value was ever set.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.Finder;

/**
 * A finder of related objects; its attributes are named like the others of this package
 * (className, subType, fieldName): after its properties.
 */
public class FinderImpl extends ContentImpl implements Finder {

    protected String _Direction;
    protected String _QueryString;
    protected String _TargetClassName;
    protected String _CustomFinder;
    protected String _VarDecl;
    /**
     * Becomes true only in setSubTypesIncluded, so it tells a value that was set, even to false,
     * from one never given; isSubTypesIncluded alone returns false in both cases.
     */
    protected boolean has_SubTypesIncluded;
    protected boolean _SubTypesIncluded;
    /**
     * RelationshipTypeImpl takes this descriptor's attributeNames() for its finder children, so an
     * attribute added here also joins the list it passes.
     */
    public final static Content<FinderImpl> CONTENT = new Content<FinderImpl>()
        .attribute("direction", FinderImpl::getDirection, FinderImpl::setDirection)
        .attribute("queryString", FinderImpl::getQueryString, FinderImpl::setQueryString)
        .attribute("targetClassName", FinderImpl::getTargetClassName, FinderImpl::setTargetClassName)
        .attribute("customFinder", FinderImpl::getCustomFinder, FinderImpl::setCustomFinder)
        .attribute("varDecl", FinderImpl::getVarDecl, FinderImpl::setVarDecl)
        .attribute("subTypesIncluded", o -> Content.printBoolean(o.has_SubTypesIncluded, o._SubTypesIncluded), (o, v) -> o.setSubTypesIncluded(Content.parseBoolean(v)));

    public String getDirection() {
        return _Direction;
    }

    public void setDirection(String value) {
        _Direction = value;
    }

    public String getQueryString() {
        return _QueryString;
    }

    public void setQueryString(String value) {
        _QueryString = value;
    }

    public String getTargetClassName() {
        return _TargetClassName;
    }

    public void setTargetClassName(String value) {
        _TargetClassName = value;
    }

    public String getCustomFinder() {
        return _CustomFinder;
    }

    public void setCustomFinder(String value) {
        _CustomFinder = value;
    }

    public String getVarDecl() {
        return _VarDecl;
    }

    public void setVarDecl(String value) {
        _VarDecl = value;
    }

    public boolean isSubTypesIncluded() {
        return _SubTypesIncluded;
    }

    /**
     * Raises the flag on every call, including one with false, so a value read from XML or set in
     * code is passed to printBoolean as given.
     */
    public void setSubTypesIncluded(boolean value) {
        _SubTypesIncluded = value;
        has_SubTypesIncluded = true;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return Finder.class;
    }

}
