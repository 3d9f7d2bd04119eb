/*
 * Reads two view definitions from XML resources with JAXB and checks the object tree they
 * unmarshal into. read builds a JAXBContext for the package holding the view classes and
 * unmarshals a resource that sits beside the test class. One view is a tree, with a root name,
 * group actions and nodes that are found dynamically or declared statically. The other is a graph,
 * with node groups, link groups using simple or custom finders, and membership groups. The list
 * getters are used with casts to each element's class.
 */
package com.seldelor.proxy.viewmgr.meta;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ViewMetaXmlTest {

    private ViewMeta read(String file) throws Exception {
        // The context path names a package, so JAXB binds the classes that package declares
        // through its ObjectFactory or index.
        return (ViewMeta) JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta").createUnmarshaller()
            .unmarshal(getClass().getResource(file));
    }

    @Test
    void treeViewReadsWithItsValues() throws Exception {
        ViewMeta view = read("tree-view.xml");

        assertEquals("hosts", view.getViewName());
        // assertSame suits the enums because each constant is a single instance.
        assertSame(ViewType.TREE, view.getViewType());
        assertSame(ViewContextType.SINGLE_REFERRER, view.getViewContextType());
        // enableCache is false here and true in the graph view, so both values of the flag are
        // read.
        assertFalse(view.isEnableCache());
        // A tree view carries no graph part, and the graph test checks the reverse.
        assertNull(view.getGraphViewMeta());
        // The second included type names OperatingSystem, so the list keeps the order of the
        // document.
        assertEquals(2, view.getIncludedObjectType().size());
        assertEquals("com.seldelor.platform.model.topology.sys.OperatingSystem",
            ((IncludedObjectType) view.getIncludedObjectType().get(1)).getClassName());

        TreeViewMeta tree = view.getTreeViewMeta();
        assertEquals("Hosts", tree.getRootNodeName());
        assertEquals("refresh", ((GroupAction) tree.getGroupAction().get(0)).getName());
        TreeNode computers = (TreeNode) tree.getTreeNode().get(0);
        assertEquals("computers", computers.getNodeId());
        assertEquals("Computers", computers.getNodeName());
        assertEquals("com.seldelor.platform.model.topology.sys.ComputerSystem", computers.getNodeClass());
        // Node types are compared through getValue, while the node context is compared as an enum
        // constant.
        assertEquals("folder", computers.getNodeType().getValue());
        assertSame(NodeContext.DEFAULT, computers.getNodeContext());
        // A group action on a node refers to another view by its name.
        assertEquals("os-view", ((GroupAction) computers.getGroupAction().get(0)).getViewName());
        // The dynamic node's first finder gives a target class, a query string, a variable
        // declaration for that query and a flag to leave out subtypes.
        IncludeType finder = (IncludeType) ((DynamicNode) computers.getDynamicNode().get(0)).getNodeFinder().get(0);
        assertEquals("com.seldelor.platform.model.topology.sys.ComputerSystem", finder.getTargetClassName());
        assertEquals("name != null", finder.getQueryString());
        assertEquals("String name", finder.getVarDecl());
        assertTrue(finder.isExcludeSubtypes());
        // A static node wraps a nested TreeNode, here a leaf.
        TreeNode unassigned = ((StaticNode) computers.getStaticNode().get(0)).getTreeNode();
        assertEquals("unassigned", unassigned.getNodeId());
        assertEquals("leaf", unassigned.getNodeType().getValue());
    }

    @Test
    void graphViewReadsWithItsValues() throws Exception {
        ViewMeta view = read("graph-view.xml");

        assertEquals("network", view.getViewName());
        assertSame(ViewType.GRAPH, view.getViewType());
        assertSame(ViewContextType.GLOBAL, view.getViewContextType());
        assertTrue(view.isEnableCache());
        assertNull(view.getTreeViewMeta());

        GraphViewMeta graph = view.getGraphViewMeta();
        // Besides its graph type, the graph part holds an estimator, node groups, link groups and
        // membership groups.
        assertSame(GraphType.REGULAR, graph.getGraphType());
        NodeEstimator estimator = graph.getNodeEstimator();
        assertTrue(estimator.isHideIfNotLinked());
        // The estimator's finder is given by method name, and hideIfNotLinked is true here but
        // false on the router group.
        assertEquals("estimate", estimator.getNodeFinder().getFinderMethodName());

        NodeGroup routers = (NodeGroup) graph.getNodeGroup().get(0);
        assertEquals("routers", routers.getGroupName());
        assertEquals("router", routers.getNodeType().getValue());
        assertFalse(routers.isHideIfNotLinked());
        assertEquals("expand", ((GroupAction) routers.getGroupAction().get(0)).getName());
        // includeModules is read from the first finder of the router group.
        assertTrue(((IncludeType) routers.getNodeFinder().get(0)).isIncludeModules());

        // The first link group uses a simple finder with source, target and prune node groups,
        // each referring to a node group by name.
        LinkGroup layer2 = (LinkGroup) graph.getLinkGroup().get(0);
        assertEquals("layer2", layer2.getGroupName());
        assertEquals("physical", layer2.getLinkType().getValue());
        SimpleLinkFinder simple = layer2.getSimpleLinkFinder();
        assertEquals("peer == target", simple.getQueryString());
        assertEquals("Interface peer", simple.getVarDecl());
        assertTrue(simple.isExcludeSubtypes());
        assertEquals("routers", ((SourceNodeGroup) simple.getSourceNodeGroup().get(0)).getName());
        assertEquals("switches", ((TargetNodeGroup) simple.getTargetNodeGroup().get(0)).getName());
        assertEquals("hosts", ((PruneNodeGroup) simple.getPruneNodeGroup().get(0)).getName());
        // The second link group's type is compared as the LOGICAL enum constant, and its custom
        // finder is given by class and method names, with identifyContainer set and one target
        // node group.
        LinkGroup tunnels = (LinkGroup) graph.getLinkGroup().get(1);
        assertSame(LinkType.LOGICAL, tunnels.getLinkType());
        CustomLinkFinder custom = tunnels.getCustomLinkFinder();
        assertTrue(custom.isIdentifyContainer());
        assertEquals("com.example.TunnelFinder", custom.getFinderClassName());
        assertEquals("find", custom.getFinderMethodName());
        assertEquals(1, custom.getTargetNodeGroup().size());

        // A membership group gives a plain group type string and a simple finder that names a
        // target class.
        MembershipGroup subnets = (MembershipGroup) graph.getMembershipGroup().get(0);
        assertEquals("subnets", subnets.getGroupName());
        assertEquals("subnet", subnets.getGroupType());
        assertEquals("com.seldelor.platform.model.topology.net.IpSubnet", subnets.getSimpleMembershipFinder().getTargetClassName());
    }

}
