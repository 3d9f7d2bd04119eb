/*
 * Holds the keyattribute children of a key element as NameAttributeType objects in one live list.
 * Content appends to that list when unmarshalling and walks it in order when serializing.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The keyattribute elements of a key element, each a NameAttributeType.
 */
public class KeyImpl extends ContentImpl implements Key {

    protected ListImpl _Keyattributes = new ListImpl(new Vector());
    public final static Content<KeyImpl> CONTENT = new Content<KeyImpl>()
        .children("keyattribute", NameAttributeTypeImpl.class, NameAttributeTypeImpl.CONTENT.attributeNames(), KeyImpl::getKeyattributes);

    /**
     * Returns the list itself, so callers add and remove children directly on it.
     */
    public List getKeyattributes() {
        return _Keyattributes;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return Key.class;
    }

}
