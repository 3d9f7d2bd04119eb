package com.ibm.cdb.topomgr.meta.jaxb.impl.runtime;

/**
 * Base of the written enumeration classes whose literal set is not known (only the default of
 * each is): like the generated ViewType, value and lexical form are one string, but any value
 * read is kept, and two instances are equal when their values are.
 */
public abstract class EnumValue {

    private final String value;

    /**
     * Null throws IllegalArgumentException, as ViewType.fromValue does.
     */
    protected EnumValue( String v ) {
        if( v == null ) {
            throw new IllegalArgumentException();
        }
        this.value = v;
    }

    public String toString() {
        return value;
    }

    public String getValue() {
        return value;
    }

    public final int hashCode(){
        return value.hashCode();
    }

    public final boolean equals( Object o ){
        return o != null && o.getClass() == getClass() && value.equals( ((EnumValue) o).value );
    }

}
