/*
 * Sets up a JAXB context for the ext-class format and creates the content objects it uses. A
 * static table maps each of the five content interfaces to its implementation class. The nested
 * grammar answers lookups from that table and accepts ext-class, in no namespace, as the root
 * element. Each create method asks the inherited newInstance for its interface and casts the
 * result.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassElementImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassImpl;
import com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl;
import com.sun.xml.bind.DefaultJAXBContextImpl;
import com.sun.xml.bind.GrammarInfo;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

/**
 * JAXB context for the extension-class package and factory for its content interfaces. The root
 * element is ext-class.
 */
public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Static and filled once when the class loads, so it is complete before any context is built;
     * an interface missing here gets null from getDefaultImplementation.
     */
    private static HashMap defaultImplementations = new HashMap();

    static {
        defaultImplementations.put(ExtClass.class, ExtClassImpl.class);
        defaultImplementations.put(ExtClassElement.class, ExtClassElementImpl.class);
        defaultImplementations.put(Attribute.class, AttributeImpl.class);
        defaultImplementations.put(NamingRule.class, NamingRuleImpl.class);
        defaultImplementations.put(DisplayNameRule.class, DisplayNameRuleImpl.class);
    }

    public ObjectFactory() {
        // Hands a new grammar to the inherited context, which the context consults for
        // implementation classes and root elements.
        super(new GrammarInfoImpl());
    }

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

    public ExtClass createExtClass()
        throws JAXBException
    {
        return ((ExtClass) newInstance(ExtClass.class));
    }

    public ExtClassElement createExtClassElement()
        throws JAXBException
    {
        return ((ExtClassElement) newInstance(ExtClassElement.class));
    }

    public Attribute createAttribute()
        throws JAXBException
    {
        return ((Attribute) newInstance(Attribute.class));
    }

    public NamingRule createNamingRule()
        throws JAXBException
    {
        return ((NamingRule) newInstance(NamingRule.class));
    }

    public DisplayNameRule createDisplayNameRule()
        throws JAXBException
    {
        return ((DisplayNameRule) newInstance(DisplayNameRule.class));
    }

    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        /**
         * A plain lookup in the static table; null for any interface not listed there.
         */
        public Class getDefaultImplementation(Class javaContentInterface) {
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String uri, String local) {
            // The == comparisons test identity, not content, so only the same String instances
            // match, such as interned names; any other uri or local name gives null.
            if (("" == uri)&&("ext-class" == local)) {
                return ExtClassElementImpl.class;
            }
            return null;
        }

        /**
         * The empty namespace followed by ext-class: the same pair that getRootElement accepts.
         */
        public String[] getProbePoints() {
            return new String[] {
                "",
                "ext-class"
            };
        }

    }

}
