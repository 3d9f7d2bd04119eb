package com.ibm.cdb.topomgr.meta.jaxb;

public interface NameAttributeType {

    /**
     * Obtains the value of the attribute property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getAttribute();

    /**
     * Sets the value of the attribute property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setAttribute(String value);

    /**
     * Obtains the value of the enabled property.
     * 
     */
    boolean isEnabled();

    /**
     * Sets the value of the enabled property.
     * 
     */
    void setEnabled(boolean value);

}
