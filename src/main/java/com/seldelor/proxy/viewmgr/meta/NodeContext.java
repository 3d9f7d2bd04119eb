package com.seldelor.proxy.viewmgr.meta;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.EnumValue;

/** Java class for node-context.
 *  <p>Only its default, "default", is known; any other value is kept as read.
 */
public class NodeContext extends EnumValue
{


    public final static String _DEFAULT = "default";
    public final static NodeContext DEFAULT = new NodeContext( _DEFAULT );

    protected NodeContext( String v ) {
        super( v );
    }

    public static NodeContext fromValue( String v ) {
        if( _DEFAULT.equals( v )) {
            return DEFAULT;
        }
        return new NodeContext( v );
    }

    public static NodeContext fromString( String v ) {
        return fromValue( v );
    }

}
