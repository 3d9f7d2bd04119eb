/*
 * Creates relationship-metadata objects by looking up the implementation class registered for each
 * content interface in a static map. The constructor gives the superclass a GrammarInfoImpl, which
 * answers the superclass's lookups from that map and names the one recognized root element. Each
 * create method calls newInstance with its interface and casts the result to that interface.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import com.seldelor.proxy.viewmgr.meta.relationships.impl.FinderImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.NodeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelAttributeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelationshipTypeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelationshipsElementImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelationshipsImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Filled once by the static block when the class loads, before any instance exists, and read
     * only by GrammarInfoImpl.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(Finder.class, FinderImpl.class);
        defaultImplementations.put(NodeType.class, NodeTypeImpl.class);
        defaultImplementations.put(RelationshipType.class, RelationshipTypeImpl.class);
        // Nested interfaces such as RelationshipType.Finder are keys distinct from the top-level
        // Finder, and they map to nested implementation classes.
        defaultImplementations.put(RelationshipType.Finder.class, RelationshipTypeImpl.FinderImpl.class);
        defaultImplementations.put(RelationshipType.Attribute.class, RelationshipTypeImpl.AttributeImpl.class);
        defaultImplementations.put(RelAttribute.class, RelAttributeImpl.class);
        defaultImplementations.put(Relationships.class, RelationshipsImpl.class);
        defaultImplementations.put(RelationshipsElement.class, RelationshipsElementImpl.class);
    }

    public ObjectFactory() {
        super(new GrammarInfoImpl());
    }

    /**
     * Delegates unchanged to the superclass, as do getProperty and setProperty.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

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
     * The cast depends on the map entry for Finder.class, because an interface with no entry gets
     * null from getDefaultImplementation.
     */
    public Finder createFinder()
        throws JAXBException
    {
        return ((Finder) newInstance(Finder.class));
    }

    public NodeType createNodeType()
        throws JAXBException
    {
        return ((NodeType) newInstance(NodeType.class));
    }

    public RelationshipType createRelationshipType()
        throws JAXBException
    {
        return ((RelationshipType) newInstance(RelationshipType.class));
    }

    public RelationshipType.Finder createRelationshipTypeFinder()
        throws JAXBException
    {
        return ((RelationshipType.Finder) newInstance(RelationshipType.Finder.class));
    }

    public RelationshipType.Attribute createRelationshipTypeAttribute()
        throws JAXBException
    {
        return ((RelationshipType.Attribute) newInstance(RelationshipType.Attribute.class));
    }

    public RelAttribute createRelAttribute()
        throws JAXBException
    {
        return ((RelAttribute) newInstance(RelAttribute.class));
    }

    public Relationships createRelationships()
        throws JAXBException
    {
        return ((Relationships) newInstance(Relationships.class));
    }

    public RelationshipsElement createRelationshipsElement()
        throws JAXBException
    {
        return ((RelationshipsElement) newInstance(RelationshipsElement.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * Returns null for any interface that was never put into the map.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) ObjectFactory.defaultImplementations.get(javaContentInterface));
        }

        /**
         * Only an element named relationships with an empty namespace URI maps to a class,
         * RelationshipsElementImpl, and every other name yields null. The == test matches only
         * identical String instances.
         */
        public Class getRootElement(String uri, String local) {
            if (("" == uri)&&("relationships" == local)) {
                return RelationshipsElementImpl.class;
            }
            return null;
        }

        /**
         * The array holds the empty URI followed by relationships, the same pair that
         * getRootElement accepts.
         */
        public String[] getProbePoints() {
            return new String[] {
                        "",
                        "relationships"
            };
        }

    }

}
