/*
 * Holds one container mapping, made of a container type string and a live list of module mappings,
 * and converts it to and from XML. Serialization writes containerType as the container-type
 * attribute, and writes each list entry either directly, when it is an Element, or wrapped in a
 * module-mapping element. The inner Unmarshaller is a small state machine driven by the context's
 * element, attribute and text callbacks. It reads container-type into the field, spawns a
 * ModuleMappingImpl child for each module-mapping element and adds it to the list, and hands
 * unexpected input in its idle state back to the parent handler.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMapping;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContainerModuleMappingImpl
    implements ContainerModuleMapping, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Live list returned by getModuleMapping and filled by the unmarshaller; serializeElements
     * casts every entry to XMLSerializable, so an entry of any other type fails there with a
     * ClassCastException.
     */
    protected ListImpl _ModuleMapping = new ListImpl(new Vector());
    /**
     * Set through setContainerType or by the unmarshaller's text callback in state 3, and written
     * out as the container-type attribute.
     */
    protected String _ContainerType;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ContainerModuleMapping.class;
    }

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
    public List getModuleMapping() {
        return _ModuleMapping;
    }

    /**
     * Obtain the value of the containerType property.
     * 
     */
    public String getContainerType() {
        return _ContainerType;
    }

    /**
     * Set the value of the containerType property.
     * 
     */
    public void setContainerType(String value) {
        _ContainerType = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Walks the list once, and idx_0 advances by exactly one per entry. An Element entry writes
     * its own tag. Any other entry is wrapped: module-mapping is opened, the entry writes its
     * attributes, the attribute section is closed, and then the entry writes its child elements.
     * For a list [Element e, ModuleMappingImpl m], e is emitted as is, followed by a
     * module-mapping element carrying m's attributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ModuleMapping.size();
        while (idx_0 != len_0) {
            if (_ModuleMapping.get(idx_0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _ModuleMapping.get(idx_0 ++)));
            } else {
                context.startElement("", "module-mapping");
                {
                    // idx_2 copies the index, so fetching the entry for its attributes leaves
                    // idx_0 unchanged; the same entry is fetched again below for its elements, and
                    // only then does idx_0 move on.
                    int idx_2 = idx_0;
                    context.childAsAttributes(((XMLSerializable) _ModuleMapping.get(idx_2 ++)));
                }
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ModuleMapping.get(idx_0 ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ModuleMapping.size();
        // Only container-type is an attribute here; the module mapping data goes into the nested
        // elements.
        context.startAttribute("", "container-type");
        try {
            context.text(_ContainerType);
        } catch (Exception e) {
            // A failure to print the value is reported through Util rather than thrown here, and
            // endAttribute still closes the attribute.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _ModuleMapping.size();
    }

    public Class getPrimaryInterface() {
        return ContainerModuleMapping.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * States: 0 is idle inside this object; 1 is inside a module-mapping start tag and waiting for
     * its attributes; 2 is after the spawned child has returned; 3 is inside container-type and
     * waiting for text; 4 is after that text has been read.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return ContainerModuleMappingImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("module-mapping" == ___local)) {
                        // The element's attributes are pushed so that goto1 can find the ones a
                        // ModuleMapping reads; the matching pop happens in leaveElement in state
                        // 2.
                        context.pushAttributes(__atts);
                        goto1(); // make this state child a current state of the object
                        return ;
                    }
                    // Any other element ends this object's content and is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default :
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("module-mapping" == ___local)) {
                        context.popAttributes();
                        goto0(); // make this state child a current state of the object
                        return ;
                    }
                    break;
                default :
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("container-type" == ___local)) {
                        // container-type is read over three callbacks: this one moves to state 3,
                        // text stores the value and moves to 4, and leaveAttribute returns to 0.
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1 :
                    if (("" == ___uri)&&("existence-checker" == ___local)) {
                        // Either ModuleMapping attribute starts a new ModuleMappingImpl child,
                        // which is appended to the list at once and reports back through
                        // leaveChild with state 2.
                        _ModuleMapping.add(((ModuleMappingImpl) spawnChildFromEnterAttribute(ModuleMappingImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("getter" == ___local)) {
                        _ModuleMapping.add(((ModuleMappingImpl) spawnChildFromEnterAttribute(ModuleMappingImpl.class, 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                default :
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    if (("" == ___uri)&&("container-type" == ___local)) {
                        goto0(); // make this state child a current state of the object
                        return ;
                    }
                    break;
                default :
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text in any state other than 0 or 3 has no effect, and a RuntimeException raised
            // here goes to handleUnexpectedTextException instead of propagating.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    case  3 :
                        try {
                            _ContainerType = ((String) value);
                        } catch (Exception ex) {
                            // Even after a conversion failure is reported here, the state still
                            // moves on to 4.
                            handleParseConversionException(ex);
                        }
                        state = 4;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only state 2, the value passed to the spawn calls in enterAttribute, is handled
            // here; any other value goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default :
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Returns to idle, and if the pushed attributes hold container-type, passes it to
         * consumeAttribute, which pairs with the state 0 container-type branch of enterAttribute.
         * With no such attribute, only the state changes.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "container-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Enters state 1 and consumes whichever of existence-checker and getter is found first,
         * checked in that order. If neither is present, nothing is consumed and the handler stays
         * in state 1.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "existence-checker");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "getter");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
