package com.seldelor.proxy.viewmgr.meta;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.EnumValue;

/** Java class for node-type.
 *  <p>Its values are not known; any value is kept as read.
 */
public class NodeType extends EnumValue
{


    protected NodeType( String v ) {
        super( v );
    }

    public static NodeType fromValue( String v ) {
        return new NodeType( v );
    }

    public static NodeType fromString( String v ) {
        return fromValue( v );
    }

}
