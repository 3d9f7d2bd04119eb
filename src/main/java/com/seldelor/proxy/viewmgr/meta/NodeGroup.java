package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for node-group: node-type, group-name, hide-if-not-linked, group-action and node-finder elements.
 */
public interface NodeGroup
{


    public NodeType getNodeType();

    public void setNodeType(NodeType value);

    public String getGroupName();

    public void setGroupName(String value);

    public boolean isHideIfNotLinked();

    public void setHideIfNotLinked(boolean value);

    public List getGroupAction();

    public List getNodeFinder();

}
