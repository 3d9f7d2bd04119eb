/*
 * Holds a prune-node-group's single name attribute. CONTENT ties that attribute to its getter and
 * setter.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.PruneNodeGroup;

public class PruneNodeGroupImpl extends ContentImpl implements PruneNodeGroup {

    /**
     * Null until set; there is no default.
     */
    protected String _Name;
    /**
     * The descriptor has one attribute and no child elements.
     */
    public final static Content<PruneNodeGroupImpl> CONTENT = new Content<PruneNodeGroupImpl>()
        .attribute("name", PruneNodeGroupImpl::getName, PruneNodeGroupImpl::setName);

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
        return PruneNodeGroup.class;
    }

}
