/*
 * Holds a display-name rule's list of display-name-attribute texts, and describes it to the shared
 * runtime through a static Content that binds each such element's text to that list.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.DisplayNameRule;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

public class DisplayNameRuleImpl extends ContentImpl implements DisplayNameRule {

    /**
     * Each instance gets its own Vector-backed list, and getDisplayNameAttributes returns that
     * list itself, so callers edit the rule in place.
     */
    protected ListImpl _DisplayNameAttributes = new ListImpl(new Vector());
    public final static Content<DisplayNameRuleImpl> CONTENT = new Content<DisplayNameRuleImpl>()
        .texts("display-name-attribute", DisplayNameRuleImpl::getDisplayNameAttributes);

    public List getDisplayNameAttributes() {
        return _DisplayNameAttributes;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return DisplayNameRule.class;
    }

}
