package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for GraphViewMeta complex type: graph-type, node-estimator, node-group, link-group, membership-group.
 */
public interface GraphViewMeta
{


    public NodeEstimator getNodeEstimator();

    public void setNodeEstimator(NodeEstimator value);

    public List getLinkGroup();

    public List getNodeGroup();

    public List getMembershipGroup();

    public GraphType getGraphType();

    public void setGraphType(GraphType value);

}
