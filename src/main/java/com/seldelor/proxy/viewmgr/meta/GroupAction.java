package com.seldelor.proxy.viewmgr.meta;

/** Java content class for group-action.
 */
public interface GroupAction
{


    public String getName();

    public void setName(String value);

    public String getViewName();

    public void setViewName(String value);

}
