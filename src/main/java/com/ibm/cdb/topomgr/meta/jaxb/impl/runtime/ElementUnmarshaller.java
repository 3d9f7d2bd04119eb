/*
 * Reads one root element for an *ElementImpl and lets the type's own unmarshaller, working on the
 * same object, read everything inside the tag. The states run in order: state 0 waits for the
 * element's start tag, state 1 passes the first inner event to the type handler by spawning it as
 * a superclass handler, state 2 waits for the matching end tag once that handler returns through
 * leaveChild(2), and state 3 hands every later event back to the parent. The attributes pushed on
 * entry are popped at the end tag, so they stay visible to the type handler for the whole element.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl.runtime;

import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;

import org.xml.sax.Attributes;

/**
 * Unmarshaller of a root element class (an *ElementImpl that extends the impl of its type): it
 * reads the element's own tag and hands everything inside it to the unmarshaller of the type, as
 * the generated element classes do. States: 0 before the tag, 1 inside it before the content,
 * 2 after the content, 3 after the tag.
 */
public class ElementUnmarshaller extends ContentHandlerEx {

    /**
     * The owner is the element object, which is returned to the runtime as the result.
     */
    private final UnmarshallableObject owner;
    private final String name;
    private final ContentHandlerEx type;
    private final String[] typeAttributes;

    /**
     * @param type the unmarshaller of the element's type, working on the same object
     * @param typeAttributes the attribute names of the type
     */
    public ElementUnmarshaller(UnmarshallingContext context, UnmarshallableObject owner, String name, ContentHandlerEx type, String[] typeAttributes) {
        // The base class takes the context and this four-state description.
        super(context, "----");
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.typeAttributes = typeAttributes;
    }

    protected UnmarshallableObject owner() {
        return owner;
    }

    public void enterElement(String ___uri, String ___local, Attributes __atts)
        throws UnreportedException
    {
        switch (state) {
            case  0 :
                // Only the bound name without a namespace starts the element; any other tag falls
                // to the base class.
                if (("" == ___uri)&&(name.equals(___local))) {
                    context.pushAttributes(__atts);
                    goto1();
                    return ;
                }
                break;
            case  1 :
                // The type handler is spawned on the first event inside the tag and reads it.
                // Whatever that event is, the type handler then owns the content until it returns
                // with state 2.
                spawnSuperClassFromEnterElement(type, 2, ___uri, ___local, __atts);
                return ;
            case  3 :
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
        }
        super.enterElement(___uri, ___local, __atts);
    }

    public void leaveElement(String ___uri, String ___local)
        throws UnreportedException
    {
        switch (state) {
            case  1 :
                // An element with no content still runs the type handler, so the type's defaults
                // and pending attributes are applied.
                spawnSuperClassFromLeaveElement(type, 2, ___uri, ___local);
                return ;
            case  2 :
                // Popping here balances the push made at the start tag. State 3 then sends later
                // siblings to the parent.
                if (("" == ___uri)&&(name.equals(___local))) {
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

    public void enterAttribute(String ___uri, String ___local)
        throws UnreportedException
    {
        switch (state) {
            case  1 :
                spawnSuperClassFromEnterAttribute(type, 2, ___uri, ___local);
                return ;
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

    public void text(String value)
        throws UnreportedException
    {
        try {
            switch (state) {
                case  1 :
                    spawnSuperClassFromText(type, 2, value);
                    return ;
                case  3 :
                    revertToParentFromText(value);
                    return ;
            }
        } catch (RuntimeException e) {
            handleUnexpectedTextException(value, e);
        }
    }

    public void leaveChild(int nextState)
        throws UnreportedException
    {
        // 2 is the only state handed to the type handler on spawn; other values go to the base
        // class.
        if (nextState == 2) {
            state = 2;
            return ;
        }
        super.leaveChild(nextState);
    }

    private void goto1()
        throws UnreportedException
    {
        state = 1;
        // Consuming the first type attribute present replays it into state 1, which spawns the
        // type handler. That handler's own goto0 then consumes the rest. With no attributes, as
        // for model-object-meta, nothing is consumed, and the type handler starts on the first
        // element or on the end tag.
        for (String attribute : typeAttributes) {
            int idx = context.getAttribute("", attribute);
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }
    }

}
