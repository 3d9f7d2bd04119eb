/*
 * Holds a dynamic-node's node-finder children in one list. CONTENT describes those children to the
 * runtime as IncludeTypeImpl elements reached through getNodeFinder, so the runtime and callers
 * share the same list.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.DynamicNode;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

/**
 * The node-finder elements of a dynamic-node, each an IncludeType.
 */
public class DynamicNodeImpl extends ContentImpl implements DynamicNode {

    /**
     * Assigned only here, so getNodeFinder returns the same live list for the object's whole life,
     * and callers add finders to it directly.
     */
    protected ListImpl _NodeFinder = new ListImpl(new Vector());
    /**
     * The seven names are IncludeType's attributes; the same array is repeated in the other
     * classes that read node-finder elements.
     */
    public final static Content<DynamicNodeImpl> CONTENT = new Content<DynamicNodeImpl>()
        .children("node-finder", IncludeTypeImpl.class, new String[] {"target-class-subtype", "query-string", "include-modules", "target-class-name", "finder-method-name", "exclude-subtypes", "var-decl"}, DynamicNodeImpl::getNodeFinder);

    public List getNodeFinder() {
        return _NodeFinder;
    }

    /**
     * Every instance returns the one static descriptor.
     */
    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return DynamicNode.class;
    }

}
