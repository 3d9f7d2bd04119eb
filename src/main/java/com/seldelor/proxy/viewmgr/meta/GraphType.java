package com.seldelor.proxy.viewmgr.meta;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.EnumValue;

/** Java class for graph-type.
 *  <p>Only its default, "regular", is known; any other value is kept as read.
 */
public class GraphType extends EnumValue
{


    public final static String _REGULAR = "regular";
    public final static GraphType REGULAR = new GraphType( _REGULAR );

    protected GraphType( String v ) {
        super( v );
    }

    public static GraphType fromValue( String v ) {
        if( _REGULAR.equals( v )) {
            return REGULAR;
        }
        return new GraphType( v );
    }

    public static GraphType fromString( String v ) {
        return fromValue( v );
    }

}
