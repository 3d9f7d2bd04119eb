package com.ibm.cdb.topomgr.meta.jaxb;

public interface Jdo {

    /**
     * Obtains the value of the dontDelete property.
     * 
     */
    boolean isDontDelete();

    /**
     * Sets the value of the dontDelete property.
     * 
     */
    void setDontDelete(boolean value);

    /**
     * Obtains the value of the table property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTable();

    /**
     * Sets the value of the table property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTable(String value);

    /**
     * Obtains the value of the dontVersion property.
     * 
     */
    boolean isDontVersion();

    /**
     * Sets the value of the dontVersion property.
     * 
     */
    void setDontVersion(boolean value);

}
