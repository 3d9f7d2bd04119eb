package com.seldelor.proxy.viewmgr.meta.mapping;

import java.util.List;

public interface ContainerModuleMappings {

    /**
     * Gets the value of the containerModuleMapping property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a set method for the containerModuleMapping property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContainerModuleMapping().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping}
     * 
     */
    List getContainerModuleMapping();

}
