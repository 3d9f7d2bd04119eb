/*
 * Holds the class elements of a model-object-meta document, in document order, as ObjClass objects
 * in one live list. Content fills the list while unmarshalling and writes it back in order.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The class elements of a model-object-meta document, each an ObjClass.
 */
public class ModelObjectMetaImpl extends ContentImpl implements ModelObjectMeta {

    protected ListImpl _Classes = new ListImpl(new Vector());
    public final static Content<ModelObjectMetaImpl> CONTENT = new Content<ModelObjectMetaImpl>()
        .children("class", ObjClassImpl.class, new String[] {"base", "gc-enabled", "top-level", "name", "group"}, ModelObjectMetaImpl::getClasses);

    public List getClasses() {
        return _Classes;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return ModelObjectMeta.class;
    }

}
