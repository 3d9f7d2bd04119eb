package com.seldelor.proxy.viewmgr.meta;

/** Java content class for node-estimator: hide-if-not-linked and one node-finder.
 */
public interface NodeEstimator
{


    public boolean isHideIfNotLinked();

    public void setHideIfNotLinked(boolean value);

    public IncludeType getNodeFinder();

    public void setNodeFinder(IncludeType value);

}
