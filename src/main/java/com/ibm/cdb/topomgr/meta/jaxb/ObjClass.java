package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface ObjClass {

    /**
     * Obtains the value of the keys property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keys property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getKeys().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Key }
     * 
     * 
     */
    List getKeys();

    /**
     * Obtains the value of the group property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getGroup();

    /**
     * Sets the value of the group property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setGroup(String value);

    /**
     * Obtains the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayName }
     *     
     */
    DisplayName getDisplayName();

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayName }
     *     
     */
    void setDisplayName(DisplayName value);

    /**
     * Obtains the value of the gcEnabled property.
     * 
     */
    boolean isGcEnabled();

    /**
     * Sets the value of the gcEnabled property.
     * 
     */
    void setGcEnabled(boolean value);

    /**
     * Obtains the value of the similarKeys property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the similarKeys property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSimilarKeys().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SimilarKey }
     * 
     * 
     */
    List getSimilarKeys();

    /**
     * Obtains the value of the jdo property.
     * 
     * @return
     *     possible object is
     *     {@link Jdo }
     *     
     */
    Jdo getJdo();

    /**
     * Sets the value of the jdo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Jdo }
     *     
     */
    void setJdo(Jdo value);

    /**
     * Obtains the value of the topLevel property.
     * 
     */
    boolean isTopLevel();

    /**
     * Sets the value of the topLevel property.
     * 
     */
    void setTopLevel(boolean value);

    /**
     * Obtains the value of the fields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fields property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Field }
     * 
     * 
     */
    List getFields();

    /**
     * Obtains the value of the base property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getBase();

    /**
     * Sets the value of the base property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setBase(String value);

    /**
     * Obtains the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getName();

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setName(String value);

}
