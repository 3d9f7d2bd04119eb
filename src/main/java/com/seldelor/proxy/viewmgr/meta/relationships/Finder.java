/*
 * Declares getter and setter pairs that describe a finder: five string properties and one boolean
 * flag, with no behavior of their own.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

public interface Finder {


    public String getDirection();


    public void setDirection(String value);


    public String getQueryString();


    public void setQueryString(String value);


    public String getTargetClassName();


    public void setTargetClassName(String value);


    public String getCustomFinder();


    public void setCustomFinder(String value);


    public String getVarDecl();


    public void setVarDecl(String value);


    /**
     * The boolean flag uses the is- prefix for its getter.
     */
    public boolean isSubTypesIncluded();


    public void setSubTypesIncluded(boolean value);

}
