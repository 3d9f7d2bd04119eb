/*
 * Holds a table of properties for one type and runs the JAXB 1.0 runtime's reading and writing
 * from it. Each impl class builds its table once, in a static CONTENT field, through attribute,
 * texts, children and child, which add to two ordered lists. serializeAttributes and
 * serializeElements walk those lists to write an object. The nested Unmarshaller walks the same
 * lists to route incoming SAX events into the object's setters and lists. The order of declaration
 * is the order of output, and the first property that matches a name wins on input.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl.runtime;

import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The content of one JAXB 1.0 type whose class was written by hand in the shape of the generated
 * ones: attributes, elements holding text and elements holding an object of another type, in any
 * order. The generated classes spell the same state machine out once per type; a written class
 * describes its content here and hands its unmarshalling and serializing to it.
 */
public class Content<T> {

    /**
     * The kinds tell whether a property is written as an attribute, as an element of text, or as
     * an element holding an object.
     */
    private static final int ATTRIBUTE = 0;
    private static final int TEXT = 1;
    private static final int CHILD = 2;

    /**
     * Attribute properties, in the order they are written; a lookup by name takes the first match.
     */
    private final List<Property<T>> attributes = new ArrayList<Property<T>>();
    /**
     * Element properties. A property with put null holds a list that is appended to; one with put
     * set holds a single value.
     */
    private final List<Property<T>> elements = new ArrayList<Property<T>>();

    /**
     * For an attribute, get prints and put parses. For a list it is get alone, which returns the
     * list. impl and implAttributes are set only for CHILD elements.
     */
    private static class Property<T> {
        int kind;
        String name;
        Class impl;
        String[] implAttributes;
        Function<T, Object> get;
        BiConsumer<T, Object> put;
    }

    /** An attribute, printed and parsed as text; print returns null while it is not set. */
    public Content<T> attribute(String name, Function<T, String> print, BiConsumer<T, String> parse) {
        Property<T> p = add(attributes, ATTRIBUTE, name, null, null);
        p.get = (Function) print;
        // The raw casts let String functions sit in the Object-typed slots; only String values
        // reach them, since attributes are serialized and parsed as text.
        p.put = (BiConsumer) parse;
        return this;
    }

    /** Repeated elements holding text, kept as strings in the list. */
    public Content<T> texts(String name, Function<T, List> list) {
        // put stays null, which makes put() append each text to the list rather than set it.
        add(elements, TEXT, name, null, null).get = (Function) list;
        return this;
    }

    /** Repeated elements holding an object of impl, whose attributes are implAttributes. */
    public Content<T> children(String name, Class impl, String[] implAttributes, Function<T, List> list) {
        add(elements, CHILD, name, impl, implAttributes).get = (Function) list;
        return this;
    }

    /** One element holding an object of impl. */
    public Content<T> child(String name, Class impl, String[] implAttributes, Function<T, Object> get, BiConsumer<T, Object> set) {
        Property<T> p = add(elements, CHILD, name, impl, implAttributes);
        p.get = get;
        p.put = set;
        return this;
    }

    /**
     * add returns the new property so the caller can fill in get and put.
     */
    private Property<T> add(List<Property<T>> to, int kind, String name, Class impl, String[] implAttributes) {
        Property<T> p = new Property<T>();
        p.kind = kind;
        p.name = name;
        p.impl = impl;
        p.implAttributes = implAttributes;
        to.add(p);
        return p;
    }

    /** The attribute names, for a parent element that spawns an object of this type. */
    public String[] attributeNames() {
        // Names come in declaration order, such as {"attribute", "enabled"} for
        // NameAttributeTypeImpl.
        String[] names = new String[attributes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = attributes.get(i).name;
        }
        return names;
    }

    /**
     * Setter-backed properties get the value directly. List-backed ones fetch the owner's live
     * list and append, so repeated elements pile up in document order.
     */
    private void put(Property<T> p, T owner, Object value) {
        if (p.put != null) {
            p.put.accept(owner, value);
        } else {
            ((List) p.get.apply(owner)).add(value);
        }
    }

    /**
     * Only names without a namespace can match, because a non-empty uri returns null at once and
     * the event falls to the parent.
     */
    private static Property find(List<? extends Property> in, String uri, String local) {
        if (uri.length() == 0) {
            for (Property p : in) {
                if (p.name.equals(local)) {
                    return p;
                }
            }
        }
        return null;
    }

    public static String printBoolean(boolean has, boolean value) {
        // Returns null when has is false, which tells serializeAttributes to omit the attribute.
        // printBoolean(true, false) gives "false".
        return has ? DatatypeConverter.printBoolean(value) : null;
    }

    public static boolean parseBoolean(String value) {
        // Whitespace is collapsed before parsing, so a value padded with spaces or newlines still
        // reads.
        return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
    }

    public void serializeAttributes(T owner, XMLSerializer context)
        throws SAXException
    {
        for (Property<T> p : attributes) {
            String value = (String) p.get.apply(owner);
            if (value != null) {
                context.startAttribute("", p.name);
                try {
                    context.text(value);
                } catch (Exception e) {
                    // A failed conversion goes to the runtime's handler rather than stopping the
                    // whole write.
                    Util.handlePrintConversionException(owner, e, context);
                }
                context.endAttribute();
            }
        }
    }

    public void serializeElements(T owner, XMLSerializer context)
        throws SAXException
    {
        // Identity, not equals, decides whether a value was seen, so one list shared by several
        // properties is written only once. Two separate lists with equal contents are still both
        // written.
        IdentityHashMap done = new IdentityHashMap();
        for (Property<T> p : elements) {
            Object value = p.get.apply(owner);
            // A null value writes nothing. A value already in done was written under an earlier
            // property of the same list.
            if (value == null || done.put(value, p) != null) {
                continue;
            }
            // A single child is wrapped in a one-item list so both shapes go through the same
            // loop.
            List items = (p.put == null) ? (List) value : java.util.Collections.singletonList(value);
            for (Object item : items) {
                Property<T> q = p;
                // one list may hold the objects of several elements (a choice): the impl tells which
                for (Property<T> r : elements) {
                    // A matching property must be a CHILD, accept the item's class, and return
                    // this same list. For example, if two element names share one list and an
                    // item's class is the second one's impl, the item is written under the second
                    // name.
                    if (r.kind == CHILD && r.impl.isInstance(item) && r.get.apply(owner) == value) {
                        q = r;
                        break;
                    }
                }
                // An Element writes its own start and end tag, as ModelObjectMetaElementImpl does,
                // so no tag is opened for it here.
                if (item instanceof Element) {
                    context.childAsElements((XMLSerializable) item);
                    continue;
                }
                context.startElement("", q.name);
                // A text element has no attributes, so endAttributes comes right after the tag.
                if (q.kind == TEXT) {
                    context.endAttributes();
                    try {
                        context.text((String) item);
                    } catch (Exception e) {
                        Util.handlePrintConversionException(owner, e, context);
                    }
                } else {
                    // The child's attributes must come before endAttributes and its elements after
                    // it, to stay inside this element's tag.
                    context.childAsAttributes((XMLSerializable) item);
                    context.endAttributes();
                    context.childAsElements((XMLSerializable) item);
                }
                context.endElement();
            }
        }
    }

    /**
     * States: 0 in the content, 1/2 in an own attribute before/after its text, 3/4 in a text
     * element before/after its text, 5 in a child element before the child object is spawned,
     * 6 in a child element after the child object is done.
     */
    public static class Unmarshaller<T> extends ContentHandlerEx {

        /**
         * The owner is the object being filled. current is the property whose attribute or element
         * is open, and it is valid only outside state 0.
         */
        private final Content<T> content;
        private final T owner;
        private Property<T> current;

        public Unmarshaller(Content<T> content, UnmarshallingContext context, T owner) {
            super(context, "-------");
            this.content = content;
            this.owner = owner;
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) owner);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            Property<T> p = current;
            switch (state) {
                case  0 :
                    // An element this type knows pushes its attributes so the child can read them.
                    // Anything else ends this object's content and is handed back to the parent
                    // handler.
                    p = find(content.elements, ___uri, ___local);
                    if (p != null) {
                        context.pushAttributes(__atts);
                        current = p;
                        if (p.kind == TEXT) {
                            state = 3;
                        } else {
                            // goto5 sets state 5 and may start the child at once from one of its
                            // attributes.
                            goto5();
                        }
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  5 :
                    // The first event inside a child element spawns the child object, which reads
                    // that event and everything up to its end. The object is stored at once, and
                    // leaveChild(6) brings control back here.
                    content.put(p, owner, spawnChildFromEnterElement(p.impl, 6, ___uri, ___local, __atts));
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            Property<T> p = current;
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4 :
                case  6 :
                    // The closing tag of the open element pops the attributes pushed on entry and
                    // returns to state 0, which picks up the next unread own attribute.
                    if (("" == ___uri)&&(p.name.equals(___local))) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&(p.name.equals(___local))) {
                        // A child element that closes with nothing inside still spawns its object,
                        // so an empty child still becomes an entry.
                        content.put(p, owner, spawnChildFromLeaveElement(p.impl, 6, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            Property<T> p = current;
            switch (state) {
                case  0 :
                    // In state 0, an attribute not in this type's table is handed to the parent
                    // handler.
                    p = find(content.attributes, ___uri, ___local);
                    if (p != null) {
                        current = p;
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  5 :
                    // In state 5 the attribute belongs to the child element, so it spawns the
                    // child object, which then reads it.
                    content.put(p, owner, spawnChildFromEnterAttribute(p.impl, 6, ___uri, ___local));
                    return ;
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
                case  2 :
                    // After an own attribute's text, its end returns to state 0. goto0 there
                    // consumes the next own attribute still pending, so the attributes are read
                    // one after another.
                    if (("" == ___uri)&&(current.name.equals(___local))) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            Property<T> p = current;
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                    case  3 :
                        try {
                            // A value that fails to parse, such as a bad boolean, is reported
                            // through the runtime, and the state still moves on.
                            content.put(p, owner, value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state moves from 1 to 2 or from 3 to 4, which marks the text as read
                        // so the matching leave event is accepted.
                        state = state + 1;
                        return ;
                    case  5 :
                        content.put(p, owner, spawnChildFromText(p.impl, 6, value));
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime errors from the setters or from spawning are reported as unexpected
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // 6 is the only state this handler asks a spawned child to return to; any other value
            // goes to the base class.
            if (nextState == 6) {
                state = 6;
                return ;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            // Only one attribute is consumed per call: its events come back through this handler,
            // and leaveAttribute calls goto0 again for the next. When none is left, the handler
            // waits in state 0 for elements.
            state = 0;
            for (Property<T> p : content.attributes) {
                int idx = context.getAttribute("", p.name);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }
        }

        private void goto5()
            throws UnreportedException
        {
            state = 5;
            // It looks for the first attribute the child type reads that is present on the pushed
            // element. Consuming it replays that attribute into state 5, and the child object is
            // spawned from it.
            for (String name : current.implAttributes) {
                int idx = context.getAttribute("", name);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }
        }

    }

}
