/*
 * Accessors for a node type. Its relation types are exposed only as a List, with no matching
 * setter.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface NodeType {


    public String getSubType();


    public void setSubType(String value);


    public String getClassName();


    public void setClassName(String value);


    public List getRelType();


    public String getInheritClassName();


    public void setInheritClassName(String value);

}
