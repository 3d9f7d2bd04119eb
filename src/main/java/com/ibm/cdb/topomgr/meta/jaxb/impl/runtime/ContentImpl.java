/*
 * Connects the runtime's unmarshal and serialize callbacks to the Content table of each impl
 * class. A subclass supplies content() and getPrimaryInterface(), and every other callback here
 * forwards to that table with this object as the owner. Validation throws instead of being
 * offered.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.SAXException;

/**
 * Base of the impl classes written by hand: the runtime's callbacks, served by the Content that
 * each class describes. These types have no schema fragment, so they offer no validation.
 */
public abstract class ContentImpl
    implements UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected abstract Content content();

    public abstract Class getPrimaryInterface();

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // A new handler is built on each call, so each unmarshalling gets its own state.
        return new Content.Unmarshaller(content(), context, this);
    }

    public Class getPrimaryInterfaceClass() {
        return getPrimaryInterface();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // A subclass that writes its own tag, such as an *ElementImpl, overrides this and calls
        // super inside the tag.
        content().serializeElements(this, context);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        content().serializeAttributes(this, context);
    }

    /**
     * Empty because Content.serializeAttributes writes each attribute whole, with its text.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Callers that ask for a validator get UnsupportedOperationException rather than an empty
     * check.
     */
    public DocumentDeclaration createRawValidator() {
        throw new UnsupportedOperationException("validation is not offered: the type has no schema fragment");
    }

}
