/*
 * Holds the ordered list of nodeType children of a relationships document and supplies its own
 * unmarshaller. getUnmarshaller returns an inner Unmarshaller that binds the shared CONTENT
 * descriptor to this instance, and CONTENT routes nodeType elements into the list _NodeType.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.Relationships;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The nodeType elements of a relationships document.
 */
public class RelationshipsImpl extends ContentImpl implements Relationships {

    /**
     * Starts empty and is handed out live by getNodeType; there is no setter.
     */
    protected ListImpl _NodeType = new ListImpl(new Vector());
    public final static Content<RelationshipsImpl> CONTENT = new Content<RelationshipsImpl>()
        .children("nodeType", NodeTypeImpl.class, new String[] {"className", "subType", "inheritClassName"}, RelationshipsImpl::getNodeType);

    public List getNodeType() {
        return _NodeType;
    }

    /**
     * Builds a new Unmarshaller on each call, each tied to this object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RelationshipsImpl.Unmarshaller(context);
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return Relationships.class;
    }

    /**
     * It is an inner class, not a static one, because its constructor needs RelationshipsImpl.this
     * as the object to fill.
     */
    public class Unmarshaller
        extends Content.Unmarshaller<RelationshipsImpl>
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(CONTENT, context, RelationshipsImpl.this);
        }

    }

}
