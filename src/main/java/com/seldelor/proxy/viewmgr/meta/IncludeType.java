package com.seldelor.proxy.viewmgr.meta;

/** Java content class for IncludeType complex type: how a node-finder or membership finder finds objects.
 */
public interface IncludeType
{


    public boolean isExcludeSubtypes();

    public void setExcludeSubtypes(boolean value);

    public boolean isIncludeModules();

    public void setIncludeModules(boolean value);

    public String getQueryString();

    public void setQueryString(String value);

    public String getTargetClassSubtype();

    public void setTargetClassSubtype(String value);

    public String getTargetClassName();

    public void setTargetClassName(String value);

    public String getVarDecl();

    public void setVarDecl(String value);

    public String getFinderMethodName();

    public void setFinderMethodName(String value);

}
