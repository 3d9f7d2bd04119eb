package com.seldelor.proxy.viewmgr.meta;

/** Java class for view-context-type.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:simpleType name="view-context-type">
 * <xsd:restriction base="xsd:string">
 * <xsd:enumeration value="single-referrer"/>
 * <xsd:enumeration value="multi-referrer"/>
 * <xsd:enumeration value="global"/>
 * </xsd:restriction>
 * </xsd:simpleType></pre> 
 */
public class ViewContextType
{


    public final static String _GLOBAL = "global";
    public final static ViewContextType GLOBAL = new ViewContextType( _GLOBAL );
    public final static String _SINGLE_REFERRER = "single-referrer";
    public final static ViewContextType SINGLE_REFERRER = new ViewContextType( _SINGLE_REFERRER );
    public final static String _MULTI_REFERRER = "multi-referrer";
    public final static ViewContextType MULTI_REFERRER = new ViewContextType( _MULTI_REFERRER );

    /**
     * Both fields receive the same string, so toString and getValue always return the same text.
     */
    protected ViewContextType( String v ) {
        this.value = v;
        this.lexicalValue = v;
    }

    public String toString() {
        return lexicalValue;
    }

    public String getValue() {
        return value;
    }

    public final int hashCode(){
        return super.hashCode();
    }

    /**
     * Equality is by identity and final so subclasses cannot change it. An instance made through
     * the protected constructor never equals the matching constant, so compare against the
     * constants that fromValue returns.
     */
    public final boolean equals( Object o ){
        return super.equals( o );
    }


    /**
     * Only an exact, case-sensitive match succeeds. Null or any other spelling, such as "Global",
     * throws IllegalArgumentException instead of returning null.
     */
    public static ViewContextType fromValue( String v ) {
        if( _GLOBAL.equals( v )) {
            return GLOBAL;
        }
        if( _SINGLE_REFERRER.equals( v )) {
            return SINGLE_REFERRER;
        }
        if( _MULTI_REFERRER.equals( v )) {
            return MULTI_REFERRER;
        }
        throw new IllegalArgumentException();
    }

    /** Has a pattern value with the following enumeration values: ["single-referrer", "multi-referrer", "global"] */
    public static ViewContextType fromString( String v ) {
        return fromValue( v );
    }

    private final String value;
    private final String lexicalValue;
}
