package com.seldelor.proxy.viewmgr.meta.mapping;

public interface ModuleMapping {

    /**
     * Obtain the value of the getter property.
     * 
     */
    String getGetter();

    /**
     * Set the value of the getter property.
     * 
     */
    void setGetter(String value);

    /**
     * Obtain the value of the existenceChecker property.
     * 
     */
    String getExistenceChecker();

    /**
     * Set the value of the existenceChecker property.
     * 
     */
    void setExistenceChecker(String value);

}
