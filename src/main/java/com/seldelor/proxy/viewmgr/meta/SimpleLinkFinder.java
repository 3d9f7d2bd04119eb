/*
 * Bean view of a simple-link-finder: an exclude-subtypes flag, a query string, a target class
 * name, a variable declaration, and source, target and prune node-group lists with getters only.
 */
package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for simple-link-finder.
 */
public interface SimpleLinkFinder
{


    public boolean isExcludeSubtypes();

    public void setExcludeSubtypes(boolean value);

    public String getQueryString();

    public void setQueryString(String value);

    public String getTargetClassName();

    public void setTargetClassName(String value);

    public String getVarDecl();

    public void setVarDecl(String value);

    public List getSourceNodeGroup();

    public List getTargetNodeGroup();

    public List getPruneNodeGroup();

}
