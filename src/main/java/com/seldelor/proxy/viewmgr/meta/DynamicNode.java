package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for dynamic-node: its node-finder elements.
 */
public interface DynamicNode
{


    public List getNodeFinder();

}
