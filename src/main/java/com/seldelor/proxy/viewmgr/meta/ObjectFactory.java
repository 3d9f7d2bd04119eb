/*
 * Binds the view-meta content interfaces to their implementation classes for the JAXB runtime and
 * offers a typed create method for each of them. A static map pairs every interface with its Impl
 * class. The nested GrammarInfoImpl hands that map and the one root element, view-meta, to
 * DefaultJAXBContextImpl through the constructor. Each createX method goes through newInstance and
 * casts the result to its own interface, so a new content interface needs both an entry in the map
 * and a create method.
 */
package com.seldelor.proxy.viewmgr.meta;

import com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.DynamicNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GraphViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.GroupActionImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.IncludedObjectTypeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl;
import com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl;
import com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.StaticNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeNodeImpl;
import com.seldelor.proxy.viewmgr.meta.impl.TreeViewMetaImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ViewMetaElementImpl;
import com.seldelor.proxy.viewmgr.meta.impl.ViewMetaImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * JAXB context for the view-meta package and factory for its content interfaces. The root element
 * is view-meta.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Shared by all instances and read by GrammarInfoImpl.getDefaultImplementation. An interface
     * without an entry yields null there.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        // There is one entry per content interface. ViewMeta and ViewMetaElement are separate keys
        // with separate Impl classes.
        defaultImplementations.put(ViewMeta.class, ViewMetaImpl.class);
        defaultImplementations.put(ViewMetaElement.class, ViewMetaElementImpl.class);
        defaultImplementations.put(TreeViewMeta.class, TreeViewMetaImpl.class);
        defaultImplementations.put(TreeNode.class, TreeNodeImpl.class);
        defaultImplementations.put(GroupAction.class, GroupActionImpl.class);
        defaultImplementations.put(DynamicNode.class, DynamicNodeImpl.class);
        defaultImplementations.put(StaticNode.class, StaticNodeImpl.class);
        defaultImplementations.put(GraphViewMeta.class, GraphViewMetaImpl.class);
        defaultImplementations.put(NodeEstimator.class, NodeEstimatorImpl.class);
        defaultImplementations.put(NodeGroup.class, NodeGroupImpl.class);
        defaultImplementations.put(MembershipGroup.class, MembershipGroupImpl.class);
        defaultImplementations.put(LinkGroup.class, LinkGroupImpl.class);
        defaultImplementations.put(CustomLinkFinder.class, CustomLinkFinderImpl.class);
        defaultImplementations.put(SimpleLinkFinder.class, SimpleLinkFinderImpl.class);
        defaultImplementations.put(SourceNodeGroup.class, SourceNodeGroupImpl.class);
        defaultImplementations.put(TargetNodeGroup.class, TargetNodeGroupImpl.class);
        defaultImplementations.put(PruneNodeGroup.class, PruneNodeGroupImpl.class);
        defaultImplementations.put(IncludeType.class, IncludeTypeImpl.class);
        defaultImplementations.put(IncludedObjectType.class, IncludedObjectTypeImpl.class);
    }

    /**
     * The grammar passed here is where the superclass context finds implementation classes and the
     * root element, so the map must be filled before any lookup; the static initializer ensures
     * that.
     */
    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * Only delegates to the superclass. Every createX method below routes through this call, so
     * changing it changes every one of them.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Adds no properties of its own; both property accessors pass straight to the superclass.
     */
    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Creates the view-meta content object. createViewMetaElement is the separate factory for the
     * root element's class.
     */
    public ViewMeta createViewMeta()
        throws JAXBException
    {
        return ((ViewMeta) newInstance(ViewMeta.class));
    }

    public ViewMetaElement createViewMetaElement()
        throws JAXBException
    {
        return ((ViewMetaElement) newInstance(ViewMetaElement.class));
    }

    public TreeViewMeta createTreeViewMeta()
        throws JAXBException
    {
        return ((TreeViewMeta) newInstance(TreeViewMeta.class));
    }

    public TreeNode createTreeNode()
        throws JAXBException
    {
        return ((TreeNode) newInstance(TreeNode.class));
    }

    public GroupAction createGroupAction()
        throws JAXBException
    {
        return ((GroupAction) newInstance(GroupAction.class));
    }

    public DynamicNode createDynamicNode()
        throws JAXBException
    {
        return ((DynamicNode) newInstance(DynamicNode.class));
    }

    public StaticNode createStaticNode()
        throws JAXBException
    {
        return ((StaticNode) newInstance(StaticNode.class));
    }

    public GraphViewMeta createGraphViewMeta()
        throws JAXBException
    {
        return ((GraphViewMeta) newInstance(GraphViewMeta.class));
    }

    public NodeEstimator createNodeEstimator()
        throws JAXBException
    {
        return ((NodeEstimator) newInstance(NodeEstimator.class));
    }

    public NodeGroup createNodeGroup()
        throws JAXBException
    {
        return ((NodeGroup) newInstance(NodeGroup.class));
    }

    public MembershipGroup createMembershipGroup()
        throws JAXBException
    {
        return ((MembershipGroup) newInstance(MembershipGroup.class));
    }

    public LinkGroup createLinkGroup()
        throws JAXBException
    {
        return ((LinkGroup) newInstance(LinkGroup.class));
    }

    public CustomLinkFinder createCustomLinkFinder()
        throws JAXBException
    {
        return ((CustomLinkFinder) newInstance(CustomLinkFinder.class));
    }

    public SimpleLinkFinder createSimpleLinkFinder()
        throws JAXBException
    {
        return ((SimpleLinkFinder) newInstance(SimpleLinkFinder.class));
    }

    public SourceNodeGroup createSourceNodeGroup()
        throws JAXBException
    {
        return ((SourceNodeGroup) newInstance(SourceNodeGroup.class));
    }

    public TargetNodeGroup createTargetNodeGroup()
        throws JAXBException
    {
        return ((TargetNodeGroup) newInstance(TargetNodeGroup.class));
    }

    public PruneNodeGroup createPruneNodeGroup()
        throws JAXBException
    {
        return ((PruneNodeGroup) newInstance(PruneNodeGroup.class));
    }

    public IncludeType createIncludeType()
        throws JAXBException
    {
        return ((IncludeType) newInstance(IncludeType.class));
    }

    public IncludedObjectType createIncludedObjectType()
        throws JAXBException
    {
        return ((IncludedObjectType) newInstance(IncludedObjectType.class));
    }

    /**
     * Static nested class, so it reads the outer class's static map and needs no ObjectFactory
     * instance.
     */
    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * A plain map lookup. For example, NodeGroup.class gives NodeGroupImpl.class, and an
         * unregistered class gives null.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // uri and local are compared by reference, so the caller must pass interned strings;
            // string literals such as "" and "view-meta" are interned.
            if (("" == uri)&&("view-meta" == local)) {
                // The root view-meta element maps to ViewMetaElementImpl, not ViewMetaImpl. Any
                // other namespace or name gives null.
                return ViewMetaElementImpl.class;
            }
            return null;
        }

        /**
         * The pair is namespace URI followed by local name, and it matches the one root that
         * getRootElement accepts.
         */
        public String[] getProbePoints() {
            return new String[] {
                "",
                "view-meta"
            };
        }

    }

}
