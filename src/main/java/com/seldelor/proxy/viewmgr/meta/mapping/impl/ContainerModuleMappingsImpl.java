/*
 * Holds the ordered list of container-module-mapping children of a mappings document. CONTENT
 * binds that element name to ContainerModuleMappingImpl, whose one attribute name is
 * container-type, and to the list getter through which children are read and added.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappings;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The container-module-mapping elements of a container-module-mappings document.
 */
public class ContainerModuleMappingsImpl extends ContentImpl implements ContainerModuleMappings {

    /**
     * Starts empty and is returned live by the getter; there is no setter, so children go into
     * this list.
     */
    protected ListImpl _ContainerModuleMapping = new ListImpl(new Vector());
    public final static Content<ContainerModuleMappingsImpl> CONTENT = new Content<ContainerModuleMappingsImpl>()
        .children("container-module-mapping", ContainerModuleMappingImpl.class, new String[] {"container-type"}, ContainerModuleMappingsImpl::getContainerModuleMapping);

    public List getContainerModuleMapping() {
        return _ContainerModuleMapping;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return ContainerModuleMappings.class;
    }

}
