package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

public interface ContainerModuleMapping {

    /**
     * Obtain the value of the containerType property.
     * 
     */
    String getContainerType();

    /**
     * Set the value of the containerType property.
     * 
     */
    void setContainerType(String value);

    /**
     * Gets the value of the moduleMapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a set method for the moduleMapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModuleMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping}
     * 
     */
    List getModuleMapping();

}
