package com.seldelor.proxy.viewmgr.meta;

/** Java content class for prune-node-group.
 */
public interface PruneNodeGroup
{


    public String getName();

    public void setName(String value);

}
