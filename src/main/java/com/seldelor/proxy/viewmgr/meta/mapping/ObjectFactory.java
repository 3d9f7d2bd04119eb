/*
 * Serves as the JAXB context and object factory for the container module mapping types. A static
 * table binds each of the four content interfaces to its implementation class. The nested grammar
 * answers lookups from that table and maps the container-module-mappings root element to its
 * implementation, and the constructor hands that grammar to DefaultJAXBContextImpl. Each create
 * method asks the inherited newInstance for one interface and casts the result.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsElementImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.impl.ContainerModuleMappingsImpl;
import com.seldelor.proxy.viewmgr.meta.mapping.impl.ModuleMappingImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Interface-to-implementation table, filled once in the static block and only read afterwards
     * through GrammarInfoImpl.getDefaultImplementation.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(ContainerModuleMapping.class, (Class) ContainerModuleMappingImpl.class);
        defaultImplementations.put(ContainerModuleMappings.class, (Class) ContainerModuleMappingsImpl.class);
        defaultImplementations.put(ContainerModuleMappingsElement.class, (Class) ContainerModuleMappingsElementImpl.class);
        defaultImplementations.put(ModuleMapping.class, (Class) ModuleMappingImpl.class);
    }

    /**
     * The grammar passed here is what ties the inherited context logic to the table and
     * root-element rule below.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * Create a new instance.
     * 
     * @throws javax.xml.bind.JAXBException
     *     if an error occurs
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Every create method below routes through this override, so a change here affects all
        // four of them.
        return super.newInstance(javaContentInterface);
    }

    /**
     * Get a reference to a property on this JAXBContext instance.
     * 
     * @throws javax.xml.bind.PropertyException
     *     if an error occurs
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Set a reference to a property on this JAXBContext instance.
     * 
     * @throws javax.xml.bind.PropertyException
     *     if an error occurs
     */
    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    public ModuleMapping createModuleMapping()
        throws JAXBException
    {
        return ((ModuleMapping) newInstance(ModuleMapping.class));
    }

    public ContainerModuleMappingsElement createContainerModuleMappingsElement()
        throws JAXBException
    {
        return ((ContainerModuleMappingsElement) newInstance(ContainerModuleMappingsElement.class));
    }

    public ContainerModuleMappings createContainerModuleMappings()
        throws JAXBException
    {
        return ((ContainerModuleMappings) newInstance(ContainerModuleMappings.class));
    }

    public ContainerModuleMapping createContainerModuleMapping()
        throws JAXBException
    {
        return ((ContainerModuleMapping) newInstance(ContainerModuleMapping.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * A plain table lookup: ModuleMapping.class gives ModuleMappingImpl.class, and any class
         * not in the table gives null.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // Only the container-module-mappings local name, paired with the uri compared here,
            // resolves; every other pair returns null.
            if (("" == uri)&&("container-module-mappings" == local)) {
                return ContainerModuleMappingsElementImpl.class;
            }
            return null;
        }

        /**
         * Lists the uri and local name that getRootElement accepts, in that order.
         */
        public String[] getProbePoints() {
            return new String[] {
                "",
                "container-module-mappings"
            };
        }

    }

}
