package com.ibm.cdb.topomgr.meta.jaxb;

public interface Enum {

    /**
     * Obtains the value of the displayString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDisplayString();

    /**
     * Sets the value of the displayString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDisplayString(String value);

    /**
     * Obtains the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getValue();

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setValue(String value);

}
