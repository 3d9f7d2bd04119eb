/*
 * Stores a group-action's name and view-name as two strings. CONTENT pairs each attribute name
 * with its getter and setter.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.GroupAction;

public class GroupActionImpl extends ContentImpl implements GroupAction {

    /**
     * Both fields stay null until set; there is no default value.
     */
    protected String _Name;
    protected String _ViewName;
    /**
     * NodeGroupImpl takes this descriptor's attributeNames() for its group-action children, so
     * adding an attribute here also changes what NodeGroupImpl declares.
     */
    public final static Content<GroupActionImpl> CONTENT = new Content<GroupActionImpl>()
        .attribute("name", GroupActionImpl::getName, GroupActionImpl::setName)
        .attribute("view-name", GroupActionImpl::getViewName, GroupActionImpl::setViewName);

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getViewName() {
        return _ViewName;
    }

    public void setViewName(String value) {
        _ViewName = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return GroupAction.class;
    }

}
