/*
 * Accessors for a relationship attribute: its class name, its field name and whether it is an
 * array.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

public interface RelAttribute {


    public String getClassName();


    public void setClassName(String value);


    public boolean isArray();


    public void setArray(boolean value);


    public String getFieldName();


    public void setFieldName(String value);

}
