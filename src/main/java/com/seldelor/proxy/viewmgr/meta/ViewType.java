package com.seldelor.proxy.viewmgr.meta;

/** Java class for view-type.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:simpleType name="view-type">
 * <xsd:restriction base="xsd:string">
 * <xsd:enumeration value="tree"/>
 * <xsd:enumeration value="graph"/>
 * </xsd:restriction>
 * </xsd:simpleType></pre> 
 */
public class ViewType
{


    public final static String _TREE = "tree";
    public final static ViewType TREE = new ViewType( _TREE );
    public final static String _GRAPH = "graph";
    public final static ViewType GRAPH = new ViewType( _GRAPH );

    /**
     * Value and lexical form are the same string, so toString yields the schema token.
     */
    protected ViewType( String v ) {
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
     * Equality is by identity and final, so == and equals agree for the TREE and GRAPH constants.
     */
    public final boolean equals( Object o ){
        return super.equals( o );
    }


    /**
     * The match is exact and case-sensitive. Null or "Tree" throws IllegalArgumentException.
     */
    public static ViewType fromValue( String v ) {
        if( _TREE.equals( v )) {
            return TREE;
        }
        if( _GRAPH.equals( v )) {
            return GRAPH;
        }
        throw new IllegalArgumentException();
    }

    /** Has a pattern value with the following enumeration values: ["tree", "graph"] */
    public static ViewType fromString( String v ) {
        return fromValue( v );
    }

    private final String value;
    private final String lexicalValue;
}
