/*
 * Bean view of a custom-link-finder: an identify-container flag, a finder class and method name,
 * and source, target and prune node-group lists, which have getters but no setters.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for custom-link-finder.
 */
public interface CustomLinkFinder
{


    public boolean isIdentifyContainer();

    public void setIdentifyContainer(boolean value);

    public String getFinderClassName();

    public void setFinderClassName(String value);

    public String getFinderMethodName();

    public void setFinderMethodName(String value);

    public List getSourceNodeGroup();

    public List getTargetNodeGroup();

    public List getPruneNodeGroup();

}
