/*
 * Holds a relationship type's name and directional attributes and one mixed list of finder and
 * attribute children. Both children entries in CONTENT use the same getter, so both kinds of
 * element go into the one list. The nested FinderImpl and AttributeImpl subclasses give each kind
 * of child its own primary interface.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipType;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * A relationship type of a node type: its name and direction, and its finder and attribute
 * elements in document order.
 */
public class RelationshipTypeImpl extends ContentImpl implements RelationshipType {

    /**
     * Items are RelationshipTypeImpl.FinderImpl or AttributeImpl objects side by side, so code
     * walking the list must check each item's type before casting.
     */
    protected ListImpl _FinderOrAttribute = new ListImpl(new Vector());
    /**
     * As in FinderImpl, this flag is set only by setDirectional, so an absent attribute can be
     * told from an explicit false when written.
     */
    protected boolean has_Directional;
    protected boolean _Directional;
    protected String _Name;
    /**
     * The finder entry borrows the top-level FinderImpl's attribute names, while the attribute
     * entry lists fieldName, className and array by hand.
     */
    public final static Content<RelationshipTypeImpl> CONTENT = new Content<RelationshipTypeImpl>()
        .attribute("name", RelationshipTypeImpl::getName, RelationshipTypeImpl::setName)
        .attribute("directional", o -> Content.printBoolean(o.has_Directional, o._Directional), (o, v) -> o.setDirectional(Content.parseBoolean(v)))
        .children("finder", RelationshipTypeImpl.FinderImpl.class, FinderImpl.CONTENT.attributeNames(), RelationshipTypeImpl::getFinderOrAttribute)
        .children("attribute", RelationshipTypeImpl.AttributeImpl.class, new String[] {"fieldName", "className", "array"}, RelationshipTypeImpl::getFinderOrAttribute);

    public List getFinderOrAttribute() {
        return _FinderOrAttribute;
    }

    public boolean isDirectional() {
        return _Directional;
    }

    public void setDirectional(boolean value) {
        _Directional = value;
        has_Directional = true;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return RelationshipType.class;
    }

    /**
     * Changes only the primary interface, so a finder nested in a relationship type reports
     * RelationshipType.Finder; its fields, accessors and content() are inherited from the
     * package's FinderImpl.
     */
    public static class FinderImpl
        extends com.seldelor.proxy.viewmgr.meta.relationships.impl.FinderImpl
        implements RelationshipType.Finder
    {

        public Class getPrimaryInterface() {
            return RelationshipType.Finder.class;
        }

    }

    /**
     * Reports RelationshipType.Attribute from both getPrimaryInterfaceClass and
     * getPrimaryInterface; everything else comes from RelAttributeImpl.
     */
    public static class AttributeImpl
        extends RelAttributeImpl
        implements RelationshipType.Attribute
    {

        public Class getPrimaryInterfaceClass() {
            return RelationshipType.Attribute.class;
        }

        public Class getPrimaryInterface() {
            return RelationshipType.Attribute.class;
        }

    }

}
