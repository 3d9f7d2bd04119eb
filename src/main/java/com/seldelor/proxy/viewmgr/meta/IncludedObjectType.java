package com.seldelor.proxy.viewmgr.meta;

/** Java content class for included-object-type.
 */
public interface IncludedObjectType
{


    public String getClassName();

    public void setClassName(String value);

}
