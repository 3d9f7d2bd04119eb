/*
 * Holds the single name attribute of a source-node group element. The static CONTENT descriptor
 * ties the XML attribute "name" to the getter and setter, and the ContentImpl base reaches that
 * descriptor through content().
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.SourceNodeGroup;

public class SourceNodeGroupImpl extends ContentImpl implements SourceNodeGroup {

    protected String _Name;
    /**
     * Each instance shares this one descriptor, so it must stay free of per-object state.
     */
    public final static Content<SourceNodeGroupImpl> CONTENT = new Content<SourceNodeGroupImpl>()
        .attribute("name", SourceNodeGroupImpl::getName, SourceNodeGroupImpl::setName);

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
        return SourceNodeGroup.class;
    }

}
