/*
 * Serves as the JAXB context and factory for the model metadata types. A static table maps each
 * content interface to its implementation class, and a nested GrammarInfoImpl exposes that table
 * and the single root element to the superclass through the constructor. Each create method passes
 * its interface to newInstance and casts the result, so callers get typed objects without naming
 * the implementation classes. The table is filled once when the class loads and is shared by every
 * instance.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import com.ibm.cdb.topomgr.meta.jaxb.impl.DisplayNameImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.EnumImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.KeyImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ModelObjectMetaElementImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ModelObjectMetaImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.NameAttributeTypeImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.ObjClassImpl;
import com.ibm.cdb.topomgr.meta.jaxb.impl.SimilarKeyImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Interface-to-implementation table keyed by Class. It is read only through
     * GrammarInfoImpl.getDefaultImplementation, so an interface missing here yields null there.
     */
    private static HashMap defaultImplementations;

    static {
        // Ten entries, one per content interface. A new content type needs both a put here and a
        // matching create method below.
        defaultImplementations = new HashMap();
        defaultImplementations.put(Field.class, FieldImpl.class);
        defaultImplementations.put(Enum.class, EnumImpl.class);
        defaultImplementations.put(NameAttributeType.class, NameAttributeTypeImpl.class);
        defaultImplementations.put(SimilarKey.class, SimilarKeyImpl.class);
        defaultImplementations.put(Key.class, KeyImpl.class);
        defaultImplementations.put(ObjClass.class, ObjClassImpl.class);
        defaultImplementations.put(ModelObjectMeta.class, ModelObjectMetaImpl.class);
        defaultImplementations.put(ModelObjectMetaElement.class, ModelObjectMetaElementImpl.class);
        defaultImplementations.put(Jdo.class, JdoImpl.class);
        defaultImplementations.put(DisplayName.class, DisplayNameImpl.class);
    }

    public ObjectFactory() {
        // A fresh GrammarInfoImpl is handed to the superclass, which is how the table and the
        // root-element mapping reach this context.
        super(new GrammarInfoImpl());
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        // Delegates unchanged to the superclass. Every create method below routes through here.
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

    public Field createField()
        throws JAXBException
    {
        // For example, createField calls newInstance(Field.class) and casts the result to Field. A
        // JAXBException from newInstance propagates to the caller.
        return ((Field) newInstance(Field.class));
    }

    public Enum createEnum()
        throws JAXBException
    {
        return ((Enum) newInstance(Enum.class));
    }

    public NameAttributeType createNameAttributeType()
        throws JAXBException
    {
        return ((NameAttributeType) newInstance(NameAttributeType.class));
    }

    public SimilarKey createSimilarKey()
        throws JAXBException
    {
        return ((SimilarKey) newInstance(SimilarKey.class));
    }

    public Key createKey()
        throws JAXBException
    {
        return ((Key) newInstance(Key.class));
    }

    public ObjClass createObjClass()
        throws JAXBException
    {
        return ((ObjClass) newInstance(ObjClass.class));
    }

    public ModelObjectMeta createModelObjectMeta()
        throws JAXBException
    {
        return ((ModelObjectMeta) newInstance(ModelObjectMeta.class));
    }

    public ModelObjectMetaElement createModelObjectMetaElement()
        throws JAXBException
    {
        return ((ModelObjectMetaElement) newInstance(ModelObjectMetaElement.class));
    }

    public Jdo createJdo()
        throws JAXBException
    {
        return ((Jdo) newInstance(Jdo.class));
    }

    public DisplayName createDisplayName()
        throws JAXBException
    {
        return ((DisplayName) newInstance(DisplayName.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        public Class getDefaultImplementation(Class javaContentInterface) {
            // Plain map lookup. The cast holds because every stored value is a Class.
            return ((Class)(defaultImplementations.get(javaContentInterface)));
        }

        public Class getRootElement(String uri, String local) {
            // Only the pair of the empty-string URI and the local name model-object-meta maps to
            // ModelObjectMetaElementImpl. Every other pair returns null.
            if (("" == uri)&&("model-object-meta" == local)) {
                return ModelObjectMetaElementImpl.class;
            }
            return null;
        }

        public String[] getProbePoints() {
            // Builds a new two-element array on each call, holding the URI and the local name of
            // that one root element.
            return new String[] {
                "",
                "model-object-meta",
            } ;
        }

    }

}
