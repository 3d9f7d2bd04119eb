/*
 * Exposes the node types of a relationships document as one List.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface Relationships {


    public List getNodeType();

}
