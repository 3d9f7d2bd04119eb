/*
 * Unmarshals container-module-mappings.xml with a JAXB context over the mapping package, then
 * checks the containers it yields and the getter and existence-checker names of their module
 * mappings.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ContainerModuleMappingsXmlTest {

    @Test
    void containerModuleMappingsReadWithTheirValues() throws Exception {
        // getResource resolves the name against this class's package, so the XML file must sit in
        // the same package among the test resources.
        ContainerModuleMappings mappings = (ContainerModuleMappings) JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta.mapping")
            .createUnmarshaller().unmarshal(getClass().getResource("container-module-mappings.xml"));

        // The lists are raw, so each item is cast, and the indexes below rely on the order of the
        // elements in the file.
        List containers = mappings.getContainerModuleMapping();
        assertEquals(2, containers.size());
        ContainerModuleMapping server = (ContainerModuleMapping) containers.get(0);
        assertEquals("com.seldelor.platform.model.topology.app.j2ee.J2EEServer", server.getContainerType());
        assertEquals(2, server.getModuleMapping().size());
        ModuleMapping resources = (ModuleMapping) server.getModuleMapping().get(1);
        assertEquals("getResources", resources.getGetter());
        assertEquals("hasResources", resources.getExistenceChecker());
        ContainerModuleMapping database = (ContainerModuleMapping) containers.get(1);
        assertEquals("getTables", ((ModuleMapping) database.getModuleMapping().get(0)).getGetter());
    }

}
