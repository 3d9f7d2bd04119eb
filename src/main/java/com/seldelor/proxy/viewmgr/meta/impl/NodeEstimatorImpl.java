/*
 * Holds a node-estimator's hide-if-not-linked flag and its single node-finder. CONTENT reads and
 * writes the flag through Content.parseBoolean and printBoolean, passing both the value and
 * whether it was ever set, and treats node-finder as one IncludeTypeImpl child.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.IncludeType;
import com.seldelor.proxy.viewmgr.meta.NodeEstimator;

public class NodeEstimatorImpl extends ContentImpl implements NodeEstimator {

    /**
     * A boolean cannot be null, so this companion flag tells a never-set field (false, has false)
     * apart from an explicit false.
     */
    protected boolean has_HideIfNotLinked;
    protected boolean _HideIfNotLinked;
    /**
     * A single finder, unlike the list kept by NodeGroupImpl and DynamicNodeImpl.
     */
    protected IncludeType _NodeFinder;
    public final static Content<NodeEstimatorImpl> CONTENT = new Content<NodeEstimatorImpl>()
        .attribute("hide-if-not-linked", o -> Content.printBoolean(o.has_HideIfNotLinked, o._HideIfNotLinked), (o, v) -> o.setHideIfNotLinked(Content.parseBoolean(v)))
        .child("node-finder", IncludeTypeImpl.class, new String[] {"target-class-subtype", "query-string", "include-modules", "target-class-name", "finder-method-name", "exclude-subtypes", "var-decl"}, NodeEstimatorImpl::getNodeFinder, (o, v) -> o.setNodeFinder((IncludeType) v));

    public boolean isHideIfNotLinked() {
        return _HideIfNotLinked;
    }

    /**
     * Sets both fields. For example, setHideIfNotLinked(false) leaves the value false but makes
     * has_HideIfNotLinked true, and there is no way to unset it again.
     */
    public void setHideIfNotLinked(boolean value) {
        _HideIfNotLinked = value;
        has_HideIfNotLinked = true;
    }

    public IncludeType getNodeFinder() {
        return _NodeFinder;
    }

    public void setNodeFinder(IncludeType value) {
        _NodeFinder = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return NodeEstimator.class;
    }

}
