/*
 * Holds the keyattribute children of a similar-key element as NameAttributeType objects in one
 * live list. It is read and written by the same Content rules as KeyImpl.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.SimilarKey;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The keyattribute elements of a similar-key element, each a NameAttributeType.
 */
public class SimilarKeyImpl extends ContentImpl implements SimilarKey {

    protected ListImpl _Keyattributes = new ListImpl(new Vector());
    public final static Content<SimilarKeyImpl> CONTENT = new Content<SimilarKeyImpl>()
        .children("keyattribute", NameAttributeTypeImpl.class, NameAttributeTypeImpl.CONTENT.attributeNames(), SimilarKeyImpl::getKeyattributes);

    /**
     * Returns the live list that unmarshalling appends to and serialization reads.
     */
    public List getKeyattributes() {
        return _Keyattributes;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return SimilarKey.class;
    }

}
