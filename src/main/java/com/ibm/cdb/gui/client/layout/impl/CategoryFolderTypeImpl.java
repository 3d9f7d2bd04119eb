/*
 * Maps an XML tree to Java objects and back. The tree is a folder of Category elements, each
 * Category holds Vendor elements, each Vendor holds one Layout, and a Layout holds TextField,
 * PasswordField and DropDownList entries; a DropDownList holds ListItem entries. Each node type
 * pairs a data class with an inner Unmarshaller. The data class keeps attribute values and child
 * lists, and the Unmarshaller is a state machine driven by the enterElement, enterAttribute, text,
 * leaveAttribute and leaveElement callbacks. CategoryImpl and VendorImpl write and read their own
 * start tag and hand the content to their base classes. A parent handler starts a child handler
 * with a spawn call and gets control back through leaveChild with the state number it passed at
 * spawn time.
 */
package com.ibm.cdb.gui.client.layout.impl;

import com.ibm.cdb.gui.client.layout.CategoryFolderType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CategoryFolderTypeImpl
    implements
        CategoryFolderType,
        Serializable,
        UnmarshallableObject,
        XMLSerializable,
        ValidatableObject
{

    /**
     * Every class in this document declares this same serialVersionUID value, which keeps Java
     * serialization of the nested objects tied to one fixed stream version.
     */
    private static final long serialVersionUID = 1234357L;
    /**
     * Holds the CategoryImpl objects that the Unmarshaller adds while reading. The serialize
     * methods cast each entry to XMLSerializable, so anything a caller puts in this list must
     * implement that interface. ListImpl also keeps the modified flag that isSetCategory reports.
     */
    protected ListImpl _Category = new ListImpl(new ArrayList());

    /**
     * The interface this class implements for the binding runtime. getPrimaryInterfaceClass and
     * getPrimaryInterface both resolve to this same class object.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return CategoryFolderType.class;
    }

    /**
     * Returns the field itself, so adding to or removing from the returned list directly changes
     * what serializeElements later writes.
     */
    public List getCategory() {
        return _Category;
    }

    /**
     * Reports the ListImpl modified flag rather than testing the size. The result therefore
     * follows whatever ListImpl records on changes, and unsetCategory resets it.
     */
    public boolean isSetCategory() {
        return _Category.isModified();
    }

    /**
     * The flag is reset after clear, so the list ends empty and reports unset, whatever clear did
     * to the flag.
     */
    public void unsetCategory() {
        _Category.clear();
        _Category.setModified(false);
    }

    /**
     * Each call builds a new handler bound to this object, so each unmarshalling pass over a
     * folder drives its own state machine.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new CategoryFolderTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes each Category child in list order. The size is read once before the loop, so the list
     * must not change while writing. For a list of three entries, idx runs 0, 1, 2 and stops when
     * it equals 3.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = _Category.size();
            while (idx!= len) {
                context.childAsElements(((XMLSerializable) _Category.get(idx++)));
            }
        }
    }

    /**
     * Forwards the attribute pass to each child. CategoryImpl has an empty serializeAttributes, so
     * for normal entries nothing is written here; their attributes are written inside their own
     * element by serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = _Category.size();
            while (idx!= len) {
                context.childAsAttributes(((XMLSerializable) _Category.get(idx++)));
            }
        }
    }

    /**
     * Same forwarding for the attribute-body pass. For CategoryImpl entries it is also empty.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        {
            int idx = 0;
            int len = _Category.size();
            while (idx!= len) {
                context.childAsAttributeBodies(((XMLSerializable) _Category.get(idx++)));
            }
        }
    }

    public Class getPrimaryInterface() {
        return CategoryFolderType.class;
    }

    /**
     * A new REDocumentDeclaration is built around the grammar returned by SchemaDeserializer on
     * every call; nothing is cached between calls.
     */
    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * Stands for the Category element itself. All data lives in the inherited CategoryTypeImpl
     * fields; this subclass only adds the Category start and end tag around that content when
     * writing and reading.
     */
    public static class CategoryImpl
        extends CategoryFolderTypeImpl.CategoryTypeImpl
        implements
            CategoryFolderType.Category,
            Serializable,
            UnmarshallableObject,
            XMLSerializable,
            ValidatableObject
    {

        private static final long serialVersionUID = 1234357L;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return CategoryFolderType.Category.class;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new CategoryFolderTypeImpl.CategoryImpl.Unmarshaller(context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        /**
         * Order matters here. The base attributes go out after startElement and before
         * endAttributes, so they land on the Category tag, and the Vendor children follow
         * endAttributes. Swapping the calls would put the attributes on the wrong element or after
         * content.
         */
        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "Category");
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElements(context);
            context.endElement();
        }

        /**
         * Left empty because serializeElements already writes the inherited attributes inside the
         * Category tag; writing them here too would attach them to the enclosing element.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        /**
         * Empty for the same reason: this wrapper emits no attribute of its own outside its
         * element.
         */
        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return CategoryFolderType.Category.class;
        }

        public DocumentDeclaration createRawValidator() {
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
        }

        /**
         * Reads the Category tag. State 0 waits for the start tag. State 1 follows the start tag
         * with its attributes pushed. State 2 means the base content handler has finished. State 3
         * follows the end tag, and every later event is passed back to the parent handler.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {


            /**
             * Hands the context to ContentHandlerEx. The string argument is passed through
             * untouched and is not read anywhere in this class.
             */
            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            /**
             * Tells the runtime which object this handler fills; here it is the enclosing
             * CategoryImpl.
             */
            protected UnmarshallableObject owner() {
                return CategoryImpl.this;
            }

            /**
             * Tag names are compared with ==, which matches only when the context hands in the
             * very same String instances as these literals, such as interned names. An unmatched
             * event falls through to the ContentHandlerEx method at the end.
             */
            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  0 :
                        if ((("" == ___uri)&&("Category" == ___local))) {
                            // Pushing the tag's attributes lets goto1 and the base handler find
                            // them through context.getAttribute. leaveElement pops them again when
                            // the Category tag closes.
                            context.pushAttributes(__atts);
                            goto1();
                            return ;
                        }
                        break;
                    case  1 :
                        // A Vendor start tag in state 1 means the Category had no attributes left
                        // to trigger the base handler, so the element event itself starts it.
                        if ((("" == ___uri)&&("Vendor" == ___local))) {
                            // the inherited content is handled by the base type's unmarshaller
                            spawnSuperClassFromEnterElement((((CategoryFolderTypeImpl.CategoryTypeImpl) CategoryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // In state 3 this Category is already closed, so the event belongs to the
                        // parent, for example the next sibling Category start tag.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            /**
             * Only the end tag of the Category matters, and only after the base handler has
             * finished (state 2). Ending in any other state falls through to ContentHandlerEx.
             */
            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("Category" == ___local))) {
                            // Balances the pushAttributes done when the tag opened, so the
                            // attribute stack of the context stays at its depth before this
                            // element.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            /**
             * Either Category attribute in state 1 starts the base handler with return state 2 and
             * replays the attribute to it. Example: for categoryName="a" categoryDisplayName="b",
             * goto1 consumes categoryDisplayName first, that event arrives here, and the base
             * handler reads "b".
             */
            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  1 :
                        if ((("" == ___uri)&&("categoryName" == ___local))) {
                            spawnSuperClassFromEnterAttribute((((CategoryFolderTypeImpl.CategoryTypeImpl) CategoryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
                            return ;
                        }
                        if ((("" == ___uri)&&("categoryDisplayName" == ___local))) {
                            spawnSuperClassFromEnterAttribute((((CategoryFolderTypeImpl.CategoryTypeImpl) CategoryImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            /**
             * Only state 3 reacts; in all other states the end of an attribute goes to
             * ContentHandlerEx, since the base handler owns the attribute events once spawned.
             */
            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Text in states 0, 1 and 2 matches no case and is dropped without error, for example
             * whitespace between tags. A RuntimeException while handing text back to the parent
             * goes to handleUnexpectedTextException.
             */
            public void text(String $value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText($value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException($value, e);
                }
            }

            /**
             * The base handler reports the return state that was given at spawn time. 2 is the
             * only one this handler uses; any other number goes to ContentHandlerEx.
             */
            public void leaveChild(int nextState)
                throws UnreportedException
            {
                if (nextState == 2) {
                    state = 2;
                    return ;
                }
                super.leaveChild(nextState);
            }

            /**
             * Enters state 1 and consumes the first pending attribute found, categoryDisplayName
             * before categoryName. Only one is consumed here; the base handler's goto0 takes up
             * the rest after that attribute's leaveAttribute.
             */
            private void goto1()
                throws UnreportedException
            {
                state = 1;
                int idx = context.getAttribute("", "categoryDisplayName");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
                idx = context.getAttribute("", "categoryName");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }

        }

    }

    /**
     * Content of a Category: a list of VendorImpl children plus the categoryName and
     * categoryDisplayName attributes. CategoryImpl extends this class to add the element tag.
     */
    public static class CategoryTypeImpl
        implements
            CategoryType,
            Serializable,
            UnmarshallableObject,
            XMLSerializable,
            ValidatableObject
    {

        private static final long serialVersionUID = 1234357L;
        /**
         * Filled with VendorImpl objects in document order while reading, and written back in list
         * order. Entries must implement XMLSerializable because the serialize methods cast them.
         */
        protected ListImpl _Vendor = new ListImpl(new ArrayList());
        /**
         * null means absent. isSetCategoryName tests for null, so setCategoryName(null) has the
         * same effect as unsetCategoryName.
         */
        protected String _CategoryName;
        /**
         * Same null-means-unset rule as the name field.
         */
        protected String _CategoryDisplayName;

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return CategoryType.class;
        }

        /**
         * Returns the live list, not a copy; changes through it show up in the next serialization.
         */
        public List getVendor() {
            return _Vendor;
        }

        public boolean isSetVendor() {
            return _Vendor.isModified();
        }

        /**
         * Clears the entries, then resets the ListImpl modified flag so isSetVendor reports false.
         */
        public void unsetVendor() {
            _Vendor.clear();
            _Vendor.setModified(false);
        }

        public String getCategoryName() {
            return _CategoryName;
        }

        public void setCategoryName(String value) {
            _CategoryName = value;
        }

        public boolean isSetCategoryName() {
            return (_CategoryName!= null);
        }

        public void unsetCategoryName() {
            _CategoryName = null;
        }

        public String getCategoryDisplayName() {
            return _CategoryDisplayName;
        }

        public void setCategoryDisplayName(String value) {
            _CategoryDisplayName = value;
        }

        public boolean isSetCategoryDisplayName() {
            return (_CategoryDisplayName!= null);
        }

        public void unsetCategoryDisplayName() {
            _CategoryDisplayName = null;
        }

        /**
         * A new handler is built on each call and fills this object's fields directly.
         */
        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new CategoryFolderTypeImpl.CategoryTypeImpl.Unmarshaller(context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            {
                int idx = 0;
                int len = _Vendor.size();
                while (idx!= len) {
                    context.childAsElements(((XMLSerializable) _Vendor.get(idx++)));
                }
            }
        }

        /**
         * Writes categoryDisplayName and then categoryName on every call, whether set or not. A
         * conversion exception raised by context.text goes to Util.handlePrintConversionException
         * together with this object. The Vendor loop afterwards forwards the attribute pass, which
         * VendorImpl leaves empty.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            {
                int idx = 0;
                int len = _Vendor.size();
                context.startAttribute("", "categoryDisplayName");
                try {
                    context.text(_CategoryDisplayName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                context.startAttribute("", "categoryName");
                try {
                    context.text(_CategoryName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                while (idx!= len) {
                    context.childAsAttributes(((XMLSerializable) _Vendor.get(idx++)));
                }
            }
        }

        /**
         * Forwards the attribute-body pass to each Vendor in list order. VendorImpl writes nothing
         * in it.
         */
        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
            {
                int idx = 0;
                int len = _Vendor.size();
                while (idx!= len) {
                    context.childAsAttributeBodies(((XMLSerializable) _Vendor.get(idx++)));
                }
            }
        }

        public Class getPrimaryInterface() {
            return CategoryType.class;
        }

        public DocumentDeclaration createRawValidator() {
            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
        }

        /**
         * Reads Category content. State 0 is the hub for attributes and the first Vendor. States 1
         * and 2 cover the categoryDisplayName value and its end. States 3 and 4 do the same for
         * categoryName. State 5 follows at least one finished Vendor, where a further Vendor is
         * accepted and anything else is passed back to the parent.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "------");
            }

            protected UnmarshallableObject owner() {
                return CategoryTypeImpl.this;
            }

            /**
             * A Vendor start tag in state 0 or 5 spawns a VendorImpl and adds it to _Vendor at
             * once, before its content is read, so list order matches document order. The child
             * returns with leaveChild(5). Two Vendors therefore give two adds, and state 5 after
             * each.
             */
            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  0 :
                        if ((("" == ___uri)&&("Vendor" == ___local))) {
                            _Vendor.add(spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryTypeImpl.VendorImpl.class, 5, ___uri, ___local, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("" == ___uri)&&("Vendor" == ___local))) {
                            _Vendor.add(spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryTypeImpl.VendorImpl.class, 5, ___uri, ___local, __atts));
                            return ;
                        }
                        // Any other element after the Vendors ends this content, so the event is
                        // replayed to the parent, which is the CategoryImpl handler.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            /**
             * In state 5 the closing Category tag is passed back to the CategoryImpl handler. That
             * handler has already moved to state 2 through leaveChild, so it pops the attributes
             * and moves to state 3.
             */
            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            /**
             * In state 0 each attribute name picks the state where its text is expected:
             * categoryName leads to state 3 and categoryDisplayName to state 1. Any other name in
             * state 0 falls through to ContentHandlerEx.
             */
            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  0 :
                        if ((("" == ___uri)&&("categoryName" == ___local))) {
                            state = 3;
                            return ;
                        }
                        if ((("" == ___uri)&&("categoryDisplayName" == ___local))) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            /**
             * After an attribute value (state 2 or 4), its end returns to the hub through goto0,
             * which consumes the next pending attribute if any. Example: after "b" for
             * categoryDisplayName, goto0 consumes categoryName, and enterAttribute moves to state
             * 3.
             */
            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("categoryDisplayName" == ___local))) {
                            goto0();
                            return ;
                        }
                        break;
                    case  4 :
                        if ((("" == ___uri)&&("categoryName" == ___local))) {
                            goto0();
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Values are stored exactly as received, without the whitespace collapsing applied to
             * hasSSLData. Text in states 0, 2 and 4 matches no case and is ignored.
             */
            public void text(String $value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  1 :
                            try {
                                _CategoryDisplayName = ((String) $value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        case  3 :
                            try {
                                _CategoryName = ((String) $value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 4;
                            return ;
                        case  5 :
                            revertToParentFromText($value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException($value, e);
                }
            }

            /**
             * A Vendor child that finishes reports 5, putting this handler in the after-Vendor
             * state. Other numbers go to ContentHandlerEx.
             */
            public void leaveChild(int nextState)
                throws UnreportedException
            {
                if (nextState == 5) {
                    state = 5;
                    return ;
                }
                super.leaveChild(nextState);
            }

            /**
             * Returns to state 0 and consumes one pending attribute, categoryDisplayName before
             * categoryName. This is the same order CategoryImpl's goto1 uses.
             */
            private void goto0()
                throws UnreportedException
            {
                state = 0;
                int idx = context.getAttribute("", "categoryDisplayName");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
                idx = context.getAttribute("", "categoryName");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }

        }

        /**
         * Stands for the Vendor element. Its data and Layout live in the inherited VendorTypeImpl
         * fields, and this subclass adds the Vendor tag around them.
         */
        public static class VendorImpl
            extends CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl
            implements
                CategoryFolderType.CategoryType.Vendor,
                Serializable,
                UnmarshallableObject,
                XMLSerializable,
                ValidatableObject
        {

            private static final long serialVersionUID = 1234357L;

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return CategoryFolderType.CategoryType.Vendor.class;
            }

            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorImpl.Unmarshaller(context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            /**
             * Writes the Vendor tag with the three inherited attributes, closes the attribute
             * section, then writes the Layout. The same order rules as
             * CategoryImpl.serializeElements apply.
             */
            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "Vendor");
                super.serializeAttributes(context);
                context.endAttributes();
                super.serializeElements(context);
                context.endElement();
            }

            /**
             * Empty because the inherited attributes are written inside the Vendor tag by
             * serializeElements.
             */
            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return CategoryFolderType.CategoryType.Vendor.class;
            }

            public DocumentDeclaration createRawValidator() {
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
            }

            /**
             * Reads the Vendor tag. State 0 waits for the start tag, state 1 follows it, state 2
             * follows the base content handler's return, and state 3 follows the end tag, after
             * which events go back to the CategoryTypeImpl handler.
             */
            public class Unmarshaller
                extends ContentHandlerEx
            {


                public Unmarshaller(UnmarshallingContext context) {
                    super(context, "----");
                }

                protected UnmarshallableObject owner() {
                    return VendorImpl.this;
                }

                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  0 :
                            if ((("" == ___uri)&&("Vendor" == ___local))) {
                                // The attributes are pushed so that goto1 and the VendorTypeImpl
                                // handler can look them up. They are popped again when the Vendor
                                // tag closes in state 2.
                                context.pushAttributes(__atts);
                                goto1();
                                return ;
                            }
                            break;
                        case  1 :
                            // A Layout start tag in state 1 means no Vendor attribute started the
                            // base handler, so this element event starts it instead.
                            if ((("" == ___uri)&&("Layout" == ___local))) {
                                // the inherited content is handled by the base type's unmarshaller
                                spawnSuperClassFromEnterElement((((CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl) VendorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                                return ;
                            }
                            break;
                        case  3 :
                            // After the Vendor end tag, the next event, such as another Vendor
                            // start tag, belongs to the CategoryTypeImpl handler.
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                /**
                 * The closing Vendor tag counts only once the content handler has returned (state
                 * 2). It pops the attributes pushed at the start tag and moves to state 3.
                 */
                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  2 :
                            if ((("" == ___uri)&&("Vendor" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                    }
                    super.leaveElement(___uri, ___local);
                }

                /**
                 * Any of the three Vendor attributes in state 1 starts the VendorTypeImpl handler
                 * with return state 2 and replays the attribute to it, so the base handler reads
                 * the value.
                 */
                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  1 :
                            if ((("" == ___uri)&&("vendorName" == ___local))) {
                                spawnSuperClassFromEnterAttribute((((CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl) VendorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
                                return ;
                            }
                            if ((("" == ___uri)&&("authClassName" == ___local))) {
                                spawnSuperClassFromEnterAttribute((((CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl) VendorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
                                return ;
                            }
                            if ((("" == ___uri)&&("vendorDisplayName" == ___local))) {
                                spawnSuperClassFromEnterAttribute((((CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl) VendorImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
                                return ;
                            }
                            break;
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                /**
                 * Text outside state 3 matches no case and is dropped; in state 3 it is handed to
                 * the parent.
                 */
                public void text(String $value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  3 :
                                revertToParentFromText($value);
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException($value, e);
                    }
                }

                /**
                 * The VendorTypeImpl handler returns with 2. Any other number goes to
                 * ContentHandlerEx.
                 */
                public void leaveChild(int nextState)
                    throws UnreportedException
                {
                    if (nextState == 2) {
                        state = 2;
                        return ;
                    }
                    super.leaveChild(nextState);
                }

                /**
                 * Consumes the first pending attribute in the order authClassName,
                 * vendorDisplayName, vendorName. This matches VendorTypeImpl's goto0 and the order
                 * its serializeAttributes writes them.
                 */
                private void goto1()
                    throws UnreportedException
                {
                    state = 1;
                    int idx = context.getAttribute("", "authClassName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "vendorDisplayName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "vendorName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                }

            }

        }

        /**
         * Content of a Vendor: three string attributes and a single Layout object, with null
         * meaning absent for each.
         */
        public static class VendorTypeImpl
            implements
                VendorType,
                Serializable,
                UnmarshallableObject,
                XMLSerializable,
                ValidatableObject
        {

            private static final long serialVersionUID = 1234357L;
            protected String _AuthClassName;
            /**
             * Holds one layout; reading stores a LayoutTypeImpl here. serializeElements casts the
             * value to XMLSerializable, so any value a caller sets must implement it.
             */
            protected LayoutType _Layout;
            protected String _VendorName;
            protected String _VendorDisplayName;

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return VendorType.class;
            }

            /**
             * Each string getter returns the stored value or null; the matching isSet method is
             * just a null test, so setting null equals unsetting.
             */
            public String getAuthClassName() {
                return _AuthClassName;
            }

            public void setAuthClassName(String value) {
                _AuthClassName = value;
            }

            public boolean isSetAuthClassName() {
                return (_AuthClassName!= null);
            }

            public void unsetAuthClassName() {
                _AuthClassName = null;
            }

            /**
             * Returns the stored object itself, so edits to the returned layout change what is
             * serialized.
             */
            public LayoutType getLayout() {
                return _Layout;
            }

            public void setLayout(LayoutType value) {
                _Layout = value;
            }

            public boolean isSetLayout() {
                return (_Layout!= null);
            }

            public void unsetLayout() {
                _Layout = null;
            }

            public String getVendorName() {
                return _VendorName;
            }

            public void setVendorName(String value) {
                _VendorName = value;
            }

            public boolean isSetVendorName() {
                return (_VendorName!= null);
            }

            public void unsetVendorName() {
                _VendorName = null;
            }

            public String getVendorDisplayName() {
                return _VendorDisplayName;
            }

            public void setVendorDisplayName(String value) {
                _VendorDisplayName = value;
            }

            public boolean isSetVendorDisplayName() {
                return (_VendorDisplayName!= null);
            }

            public void unsetVendorDisplayName() {
                _VendorDisplayName = null;
            }

            /**
             * Each call builds a new handler that fills this object's fields.
             */
            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.Unmarshaller(context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            /**
             * A layout that implements javax.xml.bind.Element writes its own tag, so it is passed
             * straight to childAsElements. Any other layout is wrapped in a Layout tag: attributes
             * first, then endAttributes, then its content. LayoutTypeImpl does not implement
             * Element, so it always takes the wrapping branch.
             */
            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                if ((_Layout) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _Layout));
                } else {
                    context.startElement("", "Layout");
                    context.childAsAttributes(((XMLSerializable) _Layout));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _Layout));
                    context.endElement();
                }
            }

            /**
             * Writes authClassName, vendorDisplayName and vendorName in that order on every call,
             * whether or not they are set. Conversion exceptions from context.text go to
             * Util.handlePrintConversionException.
             */
            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
                context.startAttribute("", "authClassName");
                try {
                    context.text(_AuthClassName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                context.startAttribute("", "vendorDisplayName");
                try {
                    context.text(_VendorDisplayName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
                context.startAttribute("", "vendorName");
                try {
                    context.text(_VendorName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }

            /**
             * A Vendor has no attribute body of its own to write, so this pass emits nothing.
             */
            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return VendorType.class;
            }

            public DocumentDeclaration createRawValidator() {
                return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
            }

            /**
             * Content of a Layout: three ListImpl lists for TextField, PasswordField and
             * DropDownList entries, and an optional hasSSLData boolean.
             */
            public static class LayoutTypeImpl
                implements
                    LayoutType,
                    Serializable,
                    UnmarshallableObject,
                    XMLSerializable,
                    ValidatableObject
            {

                private static final long serialVersionUID = 1234357L;
                /**
                 * Entries are TextFieldTypeImpl objects when read. serializeElements tests each
                 * against Element and casts it to XMLSerializable.
                 */
                protected ListImpl _TextField = new ListImpl(new ArrayList());
                protected ListImpl _DropDownList = new ListImpl(new ArrayList());
                protected ListImpl _PasswordField = new ListImpl(new ArrayList());
                /**
                 * A primitive boolean cannot be null, so presence is tracked here. setHasSSLData
                 * and a successful parse set it, unsetHasSSLData clears it, and
                 * serializeAttributes writes hasSSLData only while it is true.
                 */
                protected boolean has_HasSSLData;
                /**
                 * Keeps its value when unset; it is written out only when has_HasSSLData is true.
                 */
                protected boolean _HasSSLData;

                private final static Class PRIMARY_INTERFACE_CLASS() {
                    return LayoutType.class;
                }

                public List getTextField() {
                    return _TextField;
                }

                public boolean isSetTextField() {
                    return _TextField.isModified();
                }

                public void unsetTextField() {
                    _TextField.clear();
                    _TextField.setModified(false);
                }

                public List getDropDownList() {
                    return _DropDownList;
                }

                public boolean isSetDropDownList() {
                    return _DropDownList.isModified();
                }

                public void unsetDropDownList() {
                    _DropDownList.clear();
                    _DropDownList.setModified(false);
                }

                public List getPasswordField() {
                    return _PasswordField;
                }

                public boolean isSetPasswordField() {
                    return _PasswordField.isModified();
                }

                public void unsetPasswordField() {
                    _PasswordField.clear();
                    _PasswordField.setModified(false);
                }

                /**
                 * Returns the stored value even when unset, so it gives false before any set, or
                 * the last value after unsetHasSSLData.
                 */
                public boolean isHasSSLData() {
                    return _HasSSLData;
                }

                /**
                 * Setting also marks the value present, so setHasSSLData(false) still writes
                 * hasSSLData="false".
                 */
                public void setHasSSLData(boolean value) {
                    _HasSSLData = value;
                    has_HasSSLData = true;
                }

                public boolean isSetHasSSLData() {
                    return has_HasSSLData;
                }

                /**
                 * Only the presence flag is cleared; _HasSSLData keeps its value, so isHasSSLData
                 * keeps returning the last value set.
                 */
                public void unsetHasSSLData() {
                    has_HasSSLData = false;
                }

                /**
                 * A new handler is built on each call and fills this layout's lists and flag.
                 */
                public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                    return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.Unmarshaller(context);
                }

                public Class getPrimaryInterfaceClass() {
                    return PRIMARY_INTERFACE_CLASS();
                }

                /**
                 * Writes every TextField, then every PasswordField, then every DropDownList,
                 * whatever their order in the source document. Example: a layout read from
                 * TextField, DropDownList, TextField is written back as TextField, TextField,
                 * DropDownList. Each entry that is not an Element is wrapped in its own tag.
                 */
                public void serializeElements(XMLSerializer context)
                    throws SAXException
                {
                    {
                        int idx = 0;
                        int len = _TextField.size();
                        int idx2 = 0;
                        int len2 = _DropDownList.size();
                        int idx3 = 0;
                        int len3 = _PasswordField.size();
                        while (idx!= len) {
                            if ((_TextField.get(idx)) instanceof Element) {
                                context.childAsElements(((XMLSerializable) _TextField.get(idx++)));
                            } else {
                                context.startElement("", "TextField");
                                // The attribute pass reads the entry through a copy of the index,
                                // so only the element pass below advances idx. Example: with idx
                                // 0, entry 0 gives its attributes through idx_1 and its content
                                // through idx++, leaving idx at 1 for the next round.
                                int idx_1 = idx;
                                context.childAsAttributes(((XMLSerializable) _TextField.get(idx_1++)));
                                context.endAttributes();
                                context.childAsElements(((XMLSerializable) _TextField.get(idx++)));
                                context.endElement();
                            }
                        }
                        // PasswordField entries come second. They use the same index-copy pattern
                        // through idx_3, so each entry is read once for attributes and once for
                        // content.
                        while (idx3!= len3) {
                            if ((_PasswordField.get(idx3)) instanceof Element) {
                                context.childAsElements(((XMLSerializable) _PasswordField.get(idx3++)));
                            } else {
                                context.startElement("", "PasswordField");
                                int idx_3 = idx3;
                                context.childAsAttributes(((XMLSerializable) _PasswordField.get(idx_3++)));
                                context.endAttributes();
                                context.childAsElements(((XMLSerializable) _PasswordField.get(idx3++)));
                                context.endElement();
                            }
                        }
                        // DropDownList entries come last and follow the same pattern through
                        // idx_2.
                        while (idx2!= len2) {
                            if ((_DropDownList.get(idx2)) instanceof Element) {
                                context.childAsElements(((XMLSerializable) _DropDownList.get(idx2++)));
                            } else {
                                context.startElement("", "DropDownList");
                                int idx_2 = idx2;
                                context.childAsAttributes(((XMLSerializable) _DropDownList.get(idx_2++)));
                                context.endAttributes();
                                context.childAsElements(((XMLSerializable) _DropDownList.get(idx2++)));
                                context.endElement();
                            }
                        }
                    }
                }

                /**
                 * The layout's only own attribute is hasSSLData, written through
                 * DatatypeConverter.printBoolean as the text "true" or "false". Its child entries
                 * write their attributes inside their own tags during serializeElements.
                 */
                public void serializeAttributes(XMLSerializer context)
                    throws SAXException
                {
                    {
                        int idx = 0;
                        int len = _TextField.size();
                        int idx2 = 0;
                        int len2 = _DropDownList.size();
                        int idx3 = 0;
                        int len3 = _PasswordField.size();
                        if (has_HasSSLData) {
                            context.startAttribute("", "hasSSLData");
                            try {
                                context.text(DatatypeConverter.printBoolean(((boolean) _HasSSLData)));
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }
                }

                public void serializeAttributeBodies(XMLSerializer context)
                    throws SAXException
                {
                    {
                        int idx = 0;
                        int len = _TextField.size();
                        int idx2 = 0;
                        int len2 = _DropDownList.size();
                        int idx3 = 0;
                        int len3 = _PasswordField.size();
                    }
                }

                public Class getPrimaryInterface() {
                    return LayoutType.class;
                }

                public DocumentDeclaration createRawValidator() {
                    return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
                }

                /**
                 * One DropDownList entry: property, displayName and an optional ID attribute, plus
                 * a list of ListItemTypeImpl entries read in document order.
                 */
                public static class DropDownListTypeImpl
                    implements
                        DropDownListType,
                        Serializable,
                        UnmarshallableObject,
                        XMLSerializable,
                        ValidatableObject
                {

                    private static final long serialVersionUID = 1234357L;
                    protected String _DisplayName;
                    protected String _Property;
                    /**
                     * Filled by the Unmarshaller as ListItem tags are read. serializeElements
                     * casts each entry to XMLSerializable.
                     */
                    protected ListImpl _ListItem = new ListImpl(new ArrayList());
                    protected String _ID;

                    private final static Class PRIMARY_INTERFACE_CLASS() {
                        return DropDownListType.class;
                    }

                    public String getDisplayName() {
                        return _DisplayName;
                    }

                    public void setDisplayName(String value) {
                        _DisplayName = value;
                    }

                    public boolean isSetDisplayName() {
                        return (_DisplayName!= null);
                    }

                    public void unsetDisplayName() {
                        _DisplayName = null;
                    }

                    public String getProperty() {
                        return _Property;
                    }

                    public void setProperty(String value) {
                        _Property = value;
                    }

                    public boolean isSetProperty() {
                        return (_Property!= null);
                    }

                    public void unsetProperty() {
                        _Property = null;
                    }

                    /**
                     * Returns the live list; changes through it appear in the next serialization.
                     */
                    public List getListItem() {
                        return _ListItem;
                    }

                    public boolean isSetListItem() {
                        return _ListItem.isModified();
                    }

                    public void unsetListItem() {
                        _ListItem.clear();
                        _ListItem.setModified(false);
                    }

                    public String getID() {
                        return _ID;
                    }

                    public void setID(String value) {
                        _ID = value;
                    }

                    public boolean isSetID() {
                        return (_ID!= null);
                    }

                    public void unsetID() {
                        _ID = null;
                    }

                    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                        return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.Unmarshaller(context);
                    }

                    public Class getPrimaryInterfaceClass() {
                        return PRIMARY_INTERFACE_CLASS();
                    }

                    /**
                     * Writes each list item in order, wrapping every entry that is not an Element
                     * in a ListItem tag. The copy idx_5 keeps the attribute read from advancing
                     * the loop index, as in LayoutTypeImpl.
                     */
                    public void serializeElements(XMLSerializer context)
                        throws SAXException
                    {
                        {
                            int idx = 0;
                            int len = _ListItem.size();
                            while (idx!= len) {
                                if ((_ListItem.get(idx)) instanceof Element) {
                                    context.childAsElements(((XMLSerializable) _ListItem.get(idx++)));
                                } else {
                                    context.startElement("", "ListItem");
                                    int idx_5 = idx;
                                    context.childAsAttributes(((XMLSerializable) _ListItem.get(idx_5++)));
                                    context.endAttributes();
                                    context.childAsElements(((XMLSerializable) _ListItem.get(idx++)));
                                    context.endElement();
                                }
                            }
                        }
                    }

                    /**
                     * property and displayName are written on every call. The ID goes out only
                     * when non-null, under the same attribute name that the Unmarshaller matches
                     * before storing into _ID. Conversion exceptions go to
                     * Util.handlePrintConversionException.
                     */
                    public void serializeAttributes(XMLSerializer context)
                        throws SAXException
                    {
                        {
                            int idx = 0;
                            int len = _ListItem.size();
                            context.startAttribute("", "property");
                            try {
                                context.text(_Property);
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                            context.startAttribute("", "displayName");
                            try {
                                context.text(_DisplayName);
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                            if (_ID!= null) {
                                context.startAttribute("", "");
                                try {
                                    context.text(_ID);
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                                context.endAttribute();
                            }
                        }
                    }

                    public void serializeAttributeBodies(XMLSerializer context)
                        throws SAXException
                    {
                        {
                            int idx = 0;
                            int len = _ListItem.size();
                        }
                    }

                    public Class getPrimaryInterface() {
                        return DropDownListType.class;
                    }

                    public DocumentDeclaration createRawValidator() {
                        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
                    }

                    /**
                     * One ListItem entry: a displayName attribute and an optional ID attribute,
                     * with no child elements.
                     */
                    public static class ListItemTypeImpl
                        implements
                            ListItemType,
                            Serializable,
                            UnmarshallableObject,
                            XMLSerializable,
                            ValidatableObject
                    {

                        private static final long serialVersionUID = 1234357L;
                        protected String _DisplayName;
                        protected String _ID;

                        private final static Class PRIMARY_INTERFACE_CLASS() {
                            return ListItemType.class;
                        }

                        public String getDisplayName() {
                            return _DisplayName;
                        }

                        public void setDisplayName(String value) {
                            _DisplayName = value;
                        }

                        public boolean isSetDisplayName() {
                            return (_DisplayName!= null);
                        }

                        public void unsetDisplayName() {
                            _DisplayName = null;
                        }

                        public String getID() {
                            return _ID;
                        }

                        public void setID(String value) {
                            _ID = value;
                        }

                        public boolean isSetID() {
                            return (_ID!= null);
                        }

                        public void unsetID() {
                            _ID = null;
                        }

                        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                            return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.ListItemTypeImpl.Unmarshaller(context);
                        }

                        public Class getPrimaryInterfaceClass() {
                            return PRIMARY_INTERFACE_CLASS();
                        }

                        /**
                         * A ListItem has no element content, so nothing is written inside its tag;
                         * the enclosing DropDownList writes the tag itself.
                         */
                        public void serializeElements(XMLSerializer context)
                            throws SAXException
                        {
                        }

                        /**
                         * displayName is written on every call; the ID only when non-null, under
                         * the same attribute name the Unmarshaller maps to _ID.
                         */
                        public void serializeAttributes(XMLSerializer context)
                            throws SAXException
                        {
                            context.startAttribute("", "displayName");
                            try {
                                context.text(_DisplayName);
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                            if (_ID!= null) {
                                context.startAttribute("", "");
                                try {
                                    context.text(_ID);
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                                context.endAttribute();
                            }
                        }

                        public void serializeAttributeBodies(XMLSerializer context)
                            throws SAXException
                        {
                        }

                        public Class getPrimaryInterface() {
                            return ListItemType.class;
                        }

                        public DocumentDeclaration createRawValidator() {
                            return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
                        }

                        /**
                         * Reads ListItem attributes only. The DropDownList handler consumes the
                         * ListItem tag and pushes its attributes, then spawns this handler from
                         * the first attribute event. State 0 is the hub, states 1 and 2 read
                         * displayName, and states 3 and 4 read the ID.
                         */
                        public class Unmarshaller
                            extends ContentHandlerEx
                        {


                            public Unmarshaller(UnmarshallingContext context) {
                                // Passes the context to ContentHandlerEx; the string argument is
                                // not read in this class.
                                super(context, "-----");
                            }

                            protected UnmarshallableObject owner() {
                                return ListItemTypeImpl.this;
                            }

                            /**
                             * This handler never owns an element, so in state 0 an element event,
                             * such as the end of the list item's start phase, goes straight back
                             * to the DropDownList handler.
                             */
                            public void enterElement(String ___uri, String ___local, Attributes __atts)
                                throws UnreportedException
                            {
                                switch (state) {
                                    case  0 :
                                        revertToParentFromEnterElement(___uri, ___local, __atts);
                                        return ;
                                    default:
                                        super.enterElement(___uri, ___local, __atts);
                                        return ;
                                }
                            }

                            /**
                             * In state 0, the ListItem end tag is handed back to the parent, which
                             * is then in state 6 through leaveChild and pops the attributes.
                             */
                            public void leaveElement(String ___uri, String ___local)
                                throws UnreportedException
                            {
                                switch (state) {
                                    case  0 :
                                        revertToParentFromLeaveElement(___uri, ___local);
                                        return ;
                                    default:
                                        super.leaveElement(___uri, ___local);
                                        return ;
                                }
                            }

                            /**
                             * In state 0 an unknown attribute also goes back to the parent rather
                             * than to ContentHandlerEx. The two known names move to the state
                             * where their text is expected.
                             */
                            public void enterAttribute(String ___uri, String ___local)
                                throws UnreportedException
                            {
                                switch (state) {
                                    case  0 :
                                        if ((("" == ___uri)&&("displayName" == ___local))) {
                                            state = 1;
                                            return ;
                                        }
                                        if ((("" == ___uri)&&("" == ___local))) {
                                            state = 3;
                                            return ;
                                        }
                                        revertToParentFromEnterAttribute(___uri, ___local);
                                        return ;
                                    default:
                                        super.enterAttribute(___uri, ___local);
                                        return ;
                                }
                            }

                            /**
                             * After a value (state 2 or 4), the matching attribute end calls goto0
                             * to take up the next pending attribute. In state 0 the event belongs
                             * to the parent.
                             */
                            public void leaveAttribute(String ___uri, String ___local)
                                throws UnreportedException
                            {
                                switch (state) {
                                    case  0 :
                                        revertToParentFromLeaveAttribute(___uri, ___local);
                                        return ;
                                    case  2 :
                                        if ((("" == ___uri)&&("displayName" == ___local))) {
                                            goto0();
                                            return ;
                                        }
                                        break;
                                    case  4 :
                                        if ((("" == ___uri)&&("" == ___local))) {
                                            goto0();
                                            return ;
                                        }
                                        break;
                                }
                                super.leaveAttribute(___uri, ___local);
                            }

                            /**
                             * Strings are stored as received. Text in states 2 and 4 matches no
                             * case and is dropped. A RuntimeException while handing text to the
                             * parent goes to handleUnexpectedTextException.
                             */
                            public void text(String $value)
                                throws UnreportedException
                            {
                                try {
                                    switch (state) {
                                        case  0 :
                                            revertToParentFromText($value);
                                            return ;
                                        case  3 :
                                            try {
                                                _ID = ((String) $value);
                                            } catch (Exception e) {
                                                handleParseConversionException(e);
                                            }
                                            state = 4;
                                            return ;
                                        case  1 :
                                            try {
                                                _DisplayName = ((String) $value);
                                            } catch (Exception e) {
                                                handleParseConversionException(e);
                                            }
                                            state = 2;
                                            return ;
                                    }
                                } catch (RuntimeException e) {
                                    handleUnexpectedTextException($value, e);
                                }
                            }

                            /**
                             * Consumes one pending attribute, displayName before the ID. This is
                             * the same order the DropDownList handler's goto5 uses, so the
                             * attribute that spawned this handler is the first one it sees.
                             */
                            private void goto0()
                                throws UnreportedException
                            {
                                state = 0;
                                int idx = context.getAttribute("", "displayName");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    return ;
                                }
                                idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                    return ;
                                }
                            }

                        }

                    }

                    /**
                     * Reads DropDownList content. State 0 is the hub for its own attributes: 1 and
                     * 2 for the ID, 3 and 4 for property, 8 and 9 for displayName. State 5 follows
                     * a ListItem start tag, state 6 follows that item's handler, and state 7
                     * follows a closed ListItem, where another ListItem is accepted.
                     */
                    public class Unmarshaller
                        extends ContentHandlerEx
                    {


                        public Unmarshaller(UnmarshallingContext context) {
                            // Passes the context to ContentHandlerEx; the string argument is not
                            // read here.
                            super(context, "----------");
                        }

                        protected UnmarshallableObject owner() {
                            return DropDownListTypeImpl.this;
                        }

                        /**
                         * A ListItem tag in state 0 or 7 pushes its attributes and calls goto5.
                         * goto5 consumes one attribute, and that attribute event spawns the
                         * ListItemTypeImpl child at state 5.
                         */
                        public void enterElement(String ___uri, String ___local, Attributes __atts)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    if ((("" == ___uri)&&("ListItem" == ___local))) {
                                        context.pushAttributes(__atts);
                                        goto5();
                                        return ;
                                    }
                                    break;
                                case  7 :
                                    if ((("" == ___uri)&&("ListItem" == ___local))) {
                                        context.pushAttributes(__atts);
                                        goto5();
                                        return ;
                                    }
                                    // Any other element after at least one ListItem ends this
                                    // entry; the event goes to the Layout handler.
                                    revertToParentFromEnterElement(___uri, ___local, __atts);
                                    return ;
                            }
                            super.enterElement(___uri, ___local, __atts);
                        }

                        /**
                         * In state 6, the ListItem end tag pops the attributes pushed when it
                         * opened and moves to state 7. In state 7, the DropDownList end tag is
                         * handed to the Layout handler, which pops its own attributes.
                         */
                        public void leaveElement(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  7 :
                                    revertToParentFromLeaveElement(___uri, ___local);
                                    return ;
                                case  6 :
                                    if ((("" == ___uri)&&("ListItem" == ___local))) {
                                        context.popAttributes();
                                        state = 7;
                                        return ;
                                    }
                                    break;
                            }
                            super.leaveElement(___uri, ___local);
                        }

                        /**
                         * The hub maps each of its own attribute names to the state where its
                         * value is read. State 7 hands unknown attributes to the parent.
                         */
                        public void enterAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        state = 1;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        state = 3;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        state = 8;
                                        return ;
                                    }
                                    break;
                                case  7 :
                                    revertToParentFromEnterAttribute(___uri, ___local);
                                    return ;
                                // Either ListItem attribute in state 5 spawns a ListItemTypeImpl,
                                // adds it to _ListItem before its values are read, and sets return
                                // state 6.
                                case  5 :
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        _ListItem.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.ListItemTypeImpl.class, 6, ___uri, ___local));
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        _ListItem.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.ListItemTypeImpl.class, 6, ___uri, ___local));
                                        return ;
                                    }
                                    break;
                            }
                            super.enterAttribute(___uri, ___local);
                        }

                        /**
                         * After each of the three values (states 2, 9 and 4), the matching
                         * attribute end calls goto0 to take up the next pending attribute.
                         */
                        public void leaveAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  7 :
                                    revertToParentFromLeaveAttribute(___uri, ___local);
                                    return ;
                                case  2 :
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  9 :
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  4 :
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                            }
                            super.leaveAttribute(___uri, ___local);
                        }

                        /**
                         * Each value state stores its string as received and moves to the
                         * following state: 8 to 9, 1 to 2, 3 to 4. Text in other states is
                         * dropped, except in state 7, where it goes to the parent.
                         */
                        public void text(String $value)
                            throws UnreportedException
                        {
                            try {
                                switch (state) {
                                    case  7 :
                                        revertToParentFromText($value);
                                        return ;
                                    case  8 :
                                        try {
                                            _DisplayName = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 9;
                                        return ;
                                    case  1 :
                                        try {
                                            _ID = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 2;
                                        return ;
                                    case  3 :
                                        try {
                                            _Property = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 4;
                                        return ;
                                }
                            } catch (RuntimeException e) {
                                handleUnexpectedTextException($value, e);
                            }
                        }

                        /**
                         * A finished ListItem child reports 6; other numbers go to
                         * ContentHandlerEx.
                         */
                        public void leaveChild(int nextState)
                            throws UnreportedException
                        {
                            switch (nextState) {
                                case  6 :
                                    state = 6;
                                    return ;
                            }
                            super.leaveChild(nextState);
                        }

                        /**
                         * Enters state 5 and consumes one pending ListItem attribute, displayName
                         * before the ID, matching the ListItem handler's own goto0 order.
                         */
                        private void goto5()
                            throws UnreportedException
                        {
                            state = 5;
                            int idx = context.getAttribute("", "displayName");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                        }

                        /**
                         * Consumes one pending attribute in the order property, displayName, ID.
                         * The Layout handler's goto8 uses the same order, so the attribute that
                         * spawned this handler is the first one replayed to it.
                         */
                        private void goto0()
                            throws UnreportedException
                        {
                            state = 0;
                            int idx = context.getAttribute("", "property");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "displayName");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                        }

                    }

                }

                /**
                 * One PasswordField entry: property, displayName and an optional ID attribute,
                 * with no child elements.
                 */
                public static class PasswordFieldTypeImpl
                    implements
                        PasswordFieldType,
                        Serializable,
                        UnmarshallableObject,
                        XMLSerializable,
                        ValidatableObject
                {

                    private static final long serialVersionUID = 1234357L;
                    protected String _DisplayName;
                    protected String _Property;
                    protected String _ID;

                    private final static Class PRIMARY_INTERFACE_CLASS() {
                        return PasswordFieldType.class;
                    }

                    public String getDisplayName() {
                        return _DisplayName;
                    }

                    public void setDisplayName(String value) {
                        _DisplayName = value;
                    }

                    public boolean isSetDisplayName() {
                        return (_DisplayName!= null);
                    }

                    public void unsetDisplayName() {
                        _DisplayName = null;
                    }

                    public String getProperty() {
                        return _Property;
                    }

                    public void setProperty(String value) {
                        _Property = value;
                    }

                    public boolean isSetProperty() {
                        return (_Property!= null);
                    }

                    public void unsetProperty() {
                        _Property = null;
                    }

                    public String getID() {
                        return _ID;
                    }

                    public void setID(String value) {
                        _ID = value;
                    }

                    public boolean isSetID() {
                        return (_ID!= null);
                    }

                    public void unsetID() {
                        _ID = null;
                    }

                    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                        return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.PasswordFieldTypeImpl.Unmarshaller(context);
                    }

                    public Class getPrimaryInterfaceClass() {
                        return PRIMARY_INTERFACE_CLASS();
                    }

                    /**
                     * A PasswordField has no element content; the Layout writes the tag around its
                     * attributes.
                     */
                    public void serializeElements(XMLSerializer context)
                        throws SAXException
                    {
                    }

                    /**
                     * property and displayName are written on every call; the ID only when
                     * non-null, under the name the Unmarshaller maps to _ID. The order matches
                     * this handler's goto0.
                     */
                    public void serializeAttributes(XMLSerializer context)
                        throws SAXException
                    {
                        context.startAttribute("", "property");
                        try {
                            context.text(_Property);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                        context.endAttribute();
                        context.startAttribute("", "displayName");
                        try {
                            context.text(_DisplayName);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                        context.endAttribute();
                        if (_ID!= null) {
                            context.startAttribute("", "");
                            try {
                                context.text(_ID);
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                    }

                    public void serializeAttributeBodies(XMLSerializer context)
                        throws SAXException
                    {
                    }

                    public Class getPrimaryInterface() {
                        return PasswordFieldType.class;
                    }

                    public DocumentDeclaration createRawValidator() {
                        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
                    }

                    /**
                     * Reads PasswordField attributes after the Layout handler has consumed the
                     * tag. State 0 is the hub, 1 and 2 read displayName, 3 and 4 read the ID, and
                     * 5 and 6 read property.
                     */
                    public class Unmarshaller
                        extends ContentHandlerEx
                    {


                        public Unmarshaller(UnmarshallingContext context) {
                            // Passes the context to ContentHandlerEx; the string argument is not
                            // read here.
                            super(context, "-------");
                        }

                        protected UnmarshallableObject owner() {
                            return PasswordFieldTypeImpl.this;
                        }

                        /**
                         * The element and end-tag events in state 0 belong to the Layout handler,
                         * which tracks the PasswordField tag itself.
                         */
                        public void enterElement(String ___uri, String ___local, Attributes __atts)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromEnterElement(___uri, ___local, __atts);
                                    return ;
                            }
                            super.enterElement(___uri, ___local, __atts);
                        }

                        public void leaveElement(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromLeaveElement(___uri, ___local);
                                    return ;
                            }
                            super.leaveElement(___uri, ___local);
                        }

                        /**
                         * Known attribute names pick their value state; in state 0 an unknown name
                         * goes back to the parent.
                         */
                        public void enterAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        state = 5;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        state = 3;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        state = 1;
                                        return ;
                                    }
                                    revertToParentFromEnterAttribute(___uri, ___local);
                                    return ;
                            }
                            super.enterAttribute(___uri, ___local);
                        }

                        /**
                         * After a value, the matching attribute end calls goto0 to consume the
                         * next pending attribute; in state 0 the end event goes to the parent.
                         */
                        public void leaveAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromLeaveAttribute(___uri, ___local);
                                    return ;
                                case  6 :
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  2 :
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  4 :
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                            }
                            super.leaveAttribute(___uri, ___local);
                        }

                        /**
                         * Strings are stored as received. Text in states 2, 4 and 6 matches no
                         * case and is dropped.
                         */
                        public void text(String $value)
                            throws UnreportedException
                        {
                            try {
                                switch (state) {
                                    case  5 :
                                        try {
                                            _Property = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 6;
                                        return ;
                                    case  0 :
                                        revertToParentFromText($value);
                                        return ;
                                    case  1 :
                                        try {
                                            _DisplayName = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 2;
                                        return ;
                                    case  3 :
                                        try {
                                            _ID = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 4;
                                        return ;
                                }
                            } catch (RuntimeException e) {
                                handleUnexpectedTextException($value, e);
                            }
                        }

                        /**
                         * Consumes one pending attribute in the order property, displayName, ID,
                         * matching the Layout handler's goto6.
                         */
                        private void goto0()
                            throws UnreportedException
                        {
                            state = 0;
                            int idx = context.getAttribute("", "property");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "displayName");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                        }

                    }

                }

                /**
                 * One TextField entry, with the same three attributes as PasswordFieldTypeImpl.
                 * Its attribute order puts the ID first, then property, then displayName, both
                 * when writing and when consuming.
                 */
                public static class TextFieldTypeImpl
                    implements
                        TextFieldType,
                        Serializable,
                        UnmarshallableObject,
                        XMLSerializable,
                        ValidatableObject
                {

                    private static final long serialVersionUID = 1234357L;
                    protected String _DisplayName;
                    protected String _Property;
                    protected String _ID;

                    private final static Class PRIMARY_INTERFACE_CLASS() {
                        return TextFieldType.class;
                    }

                    public String getDisplayName() {
                        return _DisplayName;
                    }

                    public void setDisplayName(String value) {
                        _DisplayName = value;
                    }

                    public boolean isSetDisplayName() {
                        return (_DisplayName!= null);
                    }

                    public void unsetDisplayName() {
                        _DisplayName = null;
                    }

                    public String getProperty() {
                        return _Property;
                    }

                    public void setProperty(String value) {
                        _Property = value;
                    }

                    public boolean isSetProperty() {
                        return (_Property!= null);
                    }

                    public void unsetProperty() {
                        _Property = null;
                    }

                    public String getID() {
                        return _ID;
                    }

                    public void setID(String value) {
                        _ID = value;
                    }

                    public boolean isSetID() {
                        return (_ID!= null);
                    }

                    public void unsetID() {
                        _ID = null;
                    }

                    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                        return new CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.TextFieldTypeImpl.Unmarshaller(context);
                    }

                    public Class getPrimaryInterfaceClass() {
                        return PRIMARY_INTERFACE_CLASS();
                    }

                    /**
                     * A TextField has no element content; the Layout writes the tag around its
                     * attributes.
                     */
                    public void serializeElements(XMLSerializer context)
                        throws SAXException
                    {
                    }

                    /**
                     * The ID is written first and only when non-null; property and displayName
                     * follow on every call. The order matches goto0 below and the Layout handler's
                     * goto3.
                     */
                    public void serializeAttributes(XMLSerializer context)
                        throws SAXException
                    {
                        if (_ID!= null) {
                            context.startAttribute("", "");
                            try {
                                context.text(_ID);
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                            context.endAttribute();
                        }
                        context.startAttribute("", "property");
                        try {
                            context.text(_Property);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                        context.endAttribute();
                        context.startAttribute("", "displayName");
                        try {
                            context.text(_DisplayName);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                        context.endAttribute();
                    }

                    public void serializeAttributeBodies(XMLSerializer context)
                        throws SAXException
                    {
                    }

                    public Class getPrimaryInterface() {
                        return TextFieldType.class;
                    }

                    public DocumentDeclaration createRawValidator() {
                        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(SchemaDeserializer.deserialize(""));
                    }

                    /**
                     * Reads TextField attributes after the Layout handler has consumed the tag.
                     * State 0 is the hub, 1 and 2 read displayName, 3 and 4 read the ID, and 5 and
                     * 6 read property.
                     */
                    public class Unmarshaller
                        extends ContentHandlerEx
                    {


                        public Unmarshaller(UnmarshallingContext context) {
                            // Passes the context to ContentHandlerEx; the string argument is not
                            // read here.
                            super(context, "-------");
                        }

                        protected UnmarshallableObject owner() {
                            return TextFieldTypeImpl.this;
                        }

                        /**
                         * Element events in state 0, including the TextField end tag, belong to
                         * the Layout handler, which moves from state 4 back to 5 on that tag.
                         */
                        public void enterElement(String ___uri, String ___local, Attributes __atts)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromEnterElement(___uri, ___local, __atts);
                                    return ;
                            }
                            super.enterElement(___uri, ___local, __atts);
                        }

                        public void leaveElement(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromLeaveElement(___uri, ___local);
                                    return ;
                            }
                            super.leaveElement(___uri, ___local);
                        }

                        /**
                         * Each known name picks the state where its text is read; in state 0 an
                         * unknown name goes back to the parent.
                         */
                        public void enterAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        state = 1;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        state = 3;
                                        return ;
                                    }
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        state = 5;
                                        return ;
                                    }
                                    revertToParentFromEnterAttribute(___uri, ___local);
                                    return ;
                            }
                            super.enterAttribute(___uri, ___local);
                        }

                        /**
                         * Ending an attribute after its value calls goto0 to take up the next
                         * pending one; in state 0 the end event goes to the parent.
                         */
                        public void leaveAttribute(String ___uri, String ___local)
                            throws UnreportedException
                        {
                            switch (state) {
                                case  0 :
                                    revertToParentFromLeaveAttribute(___uri, ___local);
                                    return ;
                                case  2 :
                                    if ((("" == ___uri)&&("displayName" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  4 :
                                    if ((("" == ___uri)&&("" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                                case  6 :
                                    if ((("" == ___uri)&&("property" == ___local))) {
                                        goto0();
                                        return ;
                                    }
                                    break;
                            }
                            super.leaveAttribute(___uri, ___local);
                        }

                        /**
                         * Values are stored as received and advance 5 to 6, 1 to 2, and 3 to 4.
                         * Text in other states is dropped, except in state 0, where it goes to the
                         * parent.
                         */
                        public void text(String $value)
                            throws UnreportedException
                        {
                            try {
                                switch (state) {
                                    case  5 :
                                        try {
                                            _Property = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 6;
                                        return ;
                                    case  0 :
                                        revertToParentFromText($value);
                                        return ;
                                    case  1 :
                                        try {
                                            _DisplayName = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 2;
                                        return ;
                                    case  3 :
                                        try {
                                            _ID = ((String) $value);
                                        } catch (Exception e) {
                                            handleParseConversionException(e);
                                        }
                                        state = 4;
                                        return ;
                                }
                            } catch (RuntimeException e) {
                                handleUnexpectedTextException($value, e);
                            }
                        }

                        /**
                         * Consumes one pending attribute in the order ID, property, displayName,
                         * matching the Layout handler's goto3.
                         */
                        private void goto0()
                            throws UnreportedException
                        {
                            state = 0;
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "property");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                            idx = context.getAttribute("", "displayName");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                                return ;
                            }
                        }

                    }

                }

                /**
                 * Reads Layout content. State 0 waits for hasSSLData or the first TextField, and
                 * states 1 and 2 read the hasSSLData value. States 3 and 4 cover a TextField tag
                 * and its finished child, 6 and 7 a PasswordField, and 8 and 9 a DropDownList.
                 * State 5 lies between entries.
                 */
                public class Unmarshaller
                    extends ContentHandlerEx
                {


                    public Unmarshaller(UnmarshallingContext context) {
                        // Passes the context to ContentHandlerEx; the string argument is not read
                        // here.
                        super(context, "----------");
                    }

                    protected UnmarshallableObject owner() {
                        return LayoutTypeImpl.this;
                    }

                    /**
                     * A DropDownList with none of its own attributes gets no attribute event in
                     * state 8, so its first ListItem element spawns the DropDownListTypeImpl
                     * instead, with return state 9.
                     */
                    public void enterElement(String ___uri, String ___local, Attributes __atts)
                        throws UnreportedException
                    {
                        switch (state) {
                            case  8 :
                                if ((("" == ___uri)&&("ListItem" == ___local))) {
                                    _DropDownList.add(spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.class, 9, ___uri, ___local, __atts));
                                    return ;
                                }
                                break;
                            // In state 0 only a TextField tag is accepted, so the first entry of a
                            // layout must be a TextField. Its attributes are pushed and goto3
                            // consumes one, which spawns the child.
                            case  0 :
                                if ((("" == ___uri)&&("TextField" == ___local))) {
                                    context.pushAttributes(__atts);
                                    goto3();
                                    return ;
                                }
                                break;
                            // Between entries (state 5), any of the three entry tags is accepted
                            // and goes to its goto method. Any other element ends the layout and
                            // goes back to the Vendor content handler.
                            case  5 :
                                if ((("" == ___uri)&&("PasswordField" == ___local))) {
                                    context.pushAttributes(__atts);
                                    goto6();
                                    return ;
                                }
                                if ((("" == ___uri)&&("DropDownList" == ___local))) {
                                    context.pushAttributes(__atts);
                                    goto8();
                                    return ;
                                }
                                if ((("" == ___uri)&&("TextField" == ___local))) {
                                    context.pushAttributes(__atts);
                                    goto3();
                                    return ;
                                }
                                revertToParentFromEnterElement(___uri, ___local, __atts);
                                return ;
                        }
                        super.enterElement(___uri, ___local, __atts);
                    }

                    /**
                     * Each entry's end tag, once its child has returned (states 9, 4 and 7), pops
                     * the attributes pushed at its start tag and returns to state 5. In state 5,
                     * the Layout end tag goes to the Vendor content handler.
                     */
                    public void leaveElement(String ___uri, String ___local)
                        throws UnreportedException
                    {
                        switch (state) {
                            case  5 :
                                revertToParentFromLeaveElement(___uri, ___local);
                                return ;
                            case  9 :
                                if ((("" == ___uri)&&("DropDownList" == ___local))) {
                                    context.popAttributes();
                                    state = 5;
                                    return ;
                                }
                                break;
                            case  4 :
                                if ((("" == ___uri)&&("TextField" == ___local))) {
                                    context.popAttributes();
                                    state = 5;
                                    return ;
                                }
                                break;
                            case  7 :
                                if ((("" == ___uri)&&("PasswordField" == ___local))) {
                                    context.popAttributes();
                                    state = 5;
                                    return ;
                                }
                                break;
                        }
                        super.leaveElement(___uri, ___local);
                    }

                    /**
                     * In state 0, hasSSLData leads to its value state. In states 3, 6 and 8, the
                     * first attribute of the open entry spawns the matching child type, adds it to
                     * its list, and gives return state 4, 7 or 9.
                     */
                    public void enterAttribute(String ___uri, String ___local)
                        throws UnreportedException
                    {
                        switch (state) {
                            case  0 :
                                if ((("" == ___uri)&&("hasSSLData" == ___local))) {
                                    state = 1;
                                    return ;
                                }
                                break;
                            case  8 :
                                if ((("" == ___uri)&&("property" == ___local))) {
                                    _DropDownList.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.class, 9, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("" == ___local))) {
                                    _DropDownList.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.class, 9, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("displayName" == ___local))) {
                                    _DropDownList.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.class, 9, ___uri, ___local));
                                    return ;
                                }
                                break;
                            case  3 :
                                if ((("" == ___uri)&&("displayName" == ___local))) {
                                    _TextField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.TextFieldTypeImpl.class, 4, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("" == ___local))) {
                                    _TextField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.TextFieldTypeImpl.class, 4, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("property" == ___local))) {
                                    _TextField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.TextFieldTypeImpl.class, 4, ___uri, ___local));
                                    return ;
                                }
                                break;
                            case  5 :
                                revertToParentFromEnterAttribute(___uri, ___local);
                                return ;
                            case  6 :
                                if ((("" == ___uri)&&("displayName" == ___local))) {
                                    _PasswordField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.PasswordFieldTypeImpl.class, 7, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("" == ___local))) {
                                    _PasswordField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.PasswordFieldTypeImpl.class, 7, ___uri, ___local));
                                    return ;
                                }
                                if ((("" == ___uri)&&("property" == ___local))) {
                                    _PasswordField.add(spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.PasswordFieldTypeImpl.class, 7, ___uri, ___local));
                                    return ;
                                }
                                break;
                        }
                        super.enterAttribute(___uri, ___local);
                    }

                    /**
                     * After the hasSSLData value, its end returns to state 0 through goto0; in
                     * state 5 attribute ends go to the parent.
                     */
                    public void leaveAttribute(String ___uri, String ___local)
                        throws UnreportedException
                    {
                        switch (state) {
                            case  5 :
                                revertToParentFromLeaveAttribute(___uri, ___local);
                                return ;
                            case  2 :
                                if ((("" == ___uri)&&("hasSSLData" == ___local))) {
                                    goto0();
                                    return ;
                                }
                                break;
                        }
                        super.leaveAttribute(___uri, ___local);
                    }

                    /**
                     * For hasSSLData, the text is whitespace-collapsed and then parsed, so " true
                     * " becomes "true" and then true. The presence flag is set only if parsing
                     * succeeds. If parseBoolean throws, handleParseConversionException runs and
                     * the state still advances to 2.
                     */
                    public void text(String $value)
                        throws UnreportedException
                    {
                        try {
                            switch (state) {
                                case  5 :
                                    revertToParentFromText($value);
                                    return ;
                                case  1 :
                                    try {
                                        _HasSSLData = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(((String) $value)));
                                        has_HasSSLData = true;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                    state = 2;
                                    return ;
                            }
                        } catch (RuntimeException e) {
                            handleUnexpectedTextException($value, e);
                        }
                    }

                    /**
                     * The number a finished child reports is the return state given at spawn: 9
                     * for DropDownList, 7 for PasswordField, 4 for TextField. Others go to
                     * ContentHandlerEx.
                     */
                    public void leaveChild(int nextState)
                        throws UnreportedException
                    {
                        switch (nextState) {
                            case  9 :
                                state = 9;
                                return ;
                            case  7 :
                                state = 7;
                                return ;
                            case  4 :
                                state = 4;
                                return ;
                        }
                        super.leaveChild(nextState);
                    }

                    /**
                     * Returns to state 0 and consumes hasSSLData if it is still pending; this is
                     * the only attribute the layout reads itself.
                     */
                    private void goto0()
                        throws UnreportedException
                    {
                        state = 0;
                        int idx = context.getAttribute("", "hasSSLData");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                    }

                    /**
                     * Enters the PasswordField tag state and consumes one pending attribute in the
                     * same property, displayName, ID order the PasswordField handler expects.
                     */
                    private void goto6()
                        throws UnreportedException
                    {
                        state = 6;
                        int idx = context.getAttribute("", "property");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "displayName");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                    }

                    /**
                     * Enters the DropDownList tag state and consumes one pending attribute in the
                     * order the DropDownList handler's goto0 uses.
                     */
                    private void goto8()
                        throws UnreportedException
                    {
                        state = 8;
                        int idx = context.getAttribute("", "property");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "displayName");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                    }

                    /**
                     * Enters the TextField tag state and consumes one pending attribute, ID first,
                     * matching the TextField handler's goto0.
                     */
                    private void goto3()
                        throws UnreportedException
                    {
                        state = 3;
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "property");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                        idx = context.getAttribute("", "displayName");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        }
                    }

                }

            }

            /**
             * Reads Vendor content. State 0 is the hub for the three attributes: 4 and 5 for
             * vendorDisplayName, 6 and 7 for vendorName, 8 and 9 for authClassName. State 1
             * follows the Layout start tag, state 2 follows the layout handler's return, and state
             * 3 follows the Layout end tag.
             */
            public class Unmarshaller
                extends ContentHandlerEx
            {


                public Unmarshaller(UnmarshallingContext context) {
                    // Passes the context to ContentHandlerEx; the string argument is not read
                    // here.
                    super(context, "----------");
                }

                protected UnmarshallableObject owner() {
                    return VendorTypeImpl.this;
                }

                /**
                 * Without a hasSSLData attribute nothing spawns the layout from an attribute, so
                 * the first TextField element spawns LayoutTypeImpl with return state 2. Only
                 * TextField is checked here, matching the Layout handler's rule that a layout
                 * starts with a TextField.
                 */
                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  1 :
                            if ((("" == ___uri)&&("TextField" == ___local))) {
                                _Layout = ((LayoutType) spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.class, 2, ___uri, ___local, __atts));
                                return ;
                            }
                            break;
                        case  0 :
                            if ((("" == ___uri)&&("Layout" == ___local))) {
                                // The Layout tag's attributes are pushed so that goto1 can find
                                // hasSSLData. They are popped when the Layout tag closes in state
                                // 2.
                                context.pushAttributes(__atts);
                                goto1();
                                return ;
                            }
                            break;
                        case  3 :
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                /**
                 * The Layout end tag counts only after the layout handler returned (state 2).
                 * After state 3, the Vendor end tag goes to the VendorImpl handler.
                 */
                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                        case  2 :
                            if ((("" == ___uri)&&("Layout" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local);
                }

                /**
                 * In state 0 each Vendor attribute picks its value state. In state 1 a hasSSLData
                 * attribute, replayed by goto1, spawns the LayoutTypeImpl and stores it in _Layout
                 * before its content is read.
                 */
                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                        case  0 :
                            if ((("" == ___uri)&&("vendorName" == ___local))) {
                                state = 6;
                                return ;
                            }
                            if ((("" == ___uri)&&("authClassName" == ___local))) {
                                state = 8;
                                return ;
                            }
                            if ((("" == ___uri)&&("vendorDisplayName" == ___local))) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  1 :
                            if ((("" == ___uri)&&("hasSSLData" == ___local))) {
                                _Layout = ((LayoutType) spawnChildFromEnterAttribute(CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.class, 2, ___uri, ___local));
                                return ;
                            }
                            break;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                /**
                 * After each value (states 9, 7 and 5), the matching attribute end calls goto0 for
                 * the next pending attribute. In state 3 attribute ends go to the parent.
                 */
                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                        case  9 :
                            if ((("" == ___uri)&&("authClassName" == ___local))) {
                                goto0();
                                return ;
                            }
                            break;
                        case  7 :
                            if ((("" == ___uri)&&("vendorName" == ___local))) {
                                goto0();
                                return ;
                            }
                            break;
                        case  5 :
                            if ((("" == ___uri)&&("vendorDisplayName" == ___local))) {
                                goto0();
                                return ;
                            }
                            break;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                /**
                 * Values are stored as received and advance 6 to 7, 8 to 9, and 4 to 5. Text in
                 * states 0, 1 and 2 matches no case and is dropped.
                 */
                public void text(String $value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  6 :
                                try {
                                    _VendorName = ((String) $value);
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 7;
                                return ;
                            case  8 :
                                try {
                                    _AuthClassName = ((String) $value);
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 9;
                                return ;
                            case  4 :
                                try {
                                    _VendorDisplayName = ((String) $value);
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                state = 5;
                                return ;
                            case  3 :
                                revertToParentFromText($value);
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException($value, e);
                    }
                }

                /**
                 * LayoutTypeImpl returns with 2; other numbers go to ContentHandlerEx.
                 */
                public void leaveChild(int nextState)
                    throws UnreportedException
                {
                    if (nextState == 2) {
                        state = 2;
                        return ;
                    }
                    super.leaveChild(nextState);
                }

                /**
                 * Consumes one pending attribute in the order authClassName, vendorDisplayName,
                 * vendorName, matching VendorImpl's goto1 and the order of serializeAttributes.
                 */
                private void goto0()
                    throws UnreportedException
                {
                    state = 0;
                    int idx = context.getAttribute("", "authClassName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "vendorDisplayName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                    idx = context.getAttribute("", "vendorName");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                }

                /**
                 * Enters state 1 and consumes hasSSLData if present, so the layout is spawned from
                 * that attribute; without it the TextField element does the spawning.
                 */
                private void goto1()
                    throws UnreportedException
                {
                    state = 1;
                    int idx = context.getAttribute("", "hasSSLData");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                        return ;
                    }
                }

            }

        }

    }

    /**
     * Reads the folder's content; the folder's own tag is handled outside this handler. State 0
     * requires a first Category. State 1 follows at least one Category, where more Category
     * elements are added and any other event goes back to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context to ContentHandlerEx; the string argument is not read here.
            super(context, "--");
        }

        protected UnmarshallableObject owner() {
            return CategoryFolderTypeImpl.this;
        }

        /**
         * Each Category start tag spawns a CategoryImpl, adds it to _Category at once, so list
         * order follows document order, and gives return state 1. An element other than Category
         * in state 0 falls through to ContentHandlerEx.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    if ((("" == ___uri)&&("Category" == ___local))) {
                        _Category.add(spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryImpl.class, 1, ___uri, ___local, __atts));
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  0 :
                    if ((("" == ___uri)&&("Category" == ___local))) {
                        _Category.add(spawnChildFromEnterElement(CategoryFolderTypeImpl.CategoryImpl.class, 1, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Once at least one Category has been read, the end tag that closes the folder goes to the
         * parent handler.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text in state 0 matches no case and is dropped; in state 1 it is handed to the parent.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        revertToParentFromText($value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * A finished Category child reports 1, which is also the state that accepts further
         * Category elements. Other numbers go to ContentHandlerEx.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            if (nextState == 1) {
                state = 1;
                return ;
            }
            super.leaveChild(nextState);
        }

    }

}
