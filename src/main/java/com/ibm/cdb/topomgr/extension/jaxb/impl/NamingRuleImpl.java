/*
 * Holds a naming rule's list of name-attribute texts, and describes it to the shared runtime
 * through a static Content that binds each name-attribute element's text to that list.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.NamingRule;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

public class NamingRuleImpl extends ContentImpl implements NamingRule {

    /**
     * Each instance gets its own Vector-backed list, and getNameAttributes returns it as is, so
     * edits to it change the rule.
     */
    protected ListImpl _NameAttributes = new ListImpl(new Vector());
    public final static Content<NamingRuleImpl> CONTENT = new Content<NamingRuleImpl>()
        .texts("name-attribute", NamingRuleImpl::getNameAttributes);

    public List getNameAttributes() {
        return _NameAttributes;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return NamingRule.class;
    }

}
