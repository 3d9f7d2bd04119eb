package com.seldelor.proxy.viewmgr.meta;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.EnumValue;

/** Java class for link-type.
 *  <p>Only its default, "logical", is known; any other value is kept as read.
 */
public class LinkType extends EnumValue
{


    public final static String _LOGICAL = "logical";
    public final static LinkType LOGICAL = new LinkType( _LOGICAL );

    protected LinkType( String v ) {
        super( v );
    }

    public static LinkType fromValue( String v ) {
        if( _LOGICAL.equals( v )) {
            return LOGICAL;
        }
        return new LinkType( v );
    }

    public static LinkType fromString( String v ) {
        return fromValue( v );
    }

}
