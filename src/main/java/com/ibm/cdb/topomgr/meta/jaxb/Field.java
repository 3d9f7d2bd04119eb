package com.ibm.cdb.topomgr.meta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface Field {

    /**
     * Obtains the value of the reverseRelationship property.
     * 
     */
    boolean isReverseRelationship();

    /**
     * Sets the value of the reverseRelationship property.
     * 
     */
    void setReverseRelationship(boolean value);

    /**
     * Obtains the value of the relationshipType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getRelationshipType();

    /**
     * Sets the value of the relationshipType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setRelationshipType(String value);

    /**
     * Obtains the value of the deepCompare property.
     * 
     */
    boolean isDeepCompare();

    /**
     * Sets the value of the deepCompare property.
     * 
     */
    void setDeepCompare(boolean value);

    /**
     * Obtains the value of the dynamic property.
     * 
     */
    boolean isDynamic();

    /**
     * Sets the value of the dynamic property.
     * 
     */
    void setDynamic(boolean value);

    /**
     * Obtains the value of the length property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    BigInteger getLength();

    /**
     * Sets the value of the length property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    void setLength(BigInteger value);

    /**
     * Obtains the value of the enums property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the enums property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getEnums().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Enum }
     * 
     * 
     */
    List getEnums();

    /**
     * Obtains the value of the index property.
     * 
     */
    boolean isIndex();

    /**
     * Sets the value of the index property.
     * 
     */
    void setIndex(boolean value);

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

    /**
     * Obtains the value of the contained property.
     * 
     */
    boolean isContained();

    /**
     * Sets the value of the contained property.
     * 
     */
    void setContained(boolean value);

    /**
     * Obtains the value of the column property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getColumn();

    /**
     * Sets the value of the column property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setColumn(String value);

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
     * Obtains the value of the strictEnum property.
     * 
     */
    boolean isStrictEnum();

    /**
     * Sets the value of the strictEnum property.
     * 
     */
    void setStrictEnum(boolean value);

    /**
     * Obtains the value of the blob property.
     * 
     */
    boolean isBlob();

    /**
     * Sets the value of the blob property.
     * 
     */
    void setBlob(boolean value);

    /**
     * Obtains the value of the noCompare property.
     * 
     */
    boolean isNoCompare();

    /**
     * Sets the value of the noCompare property.
     * 
     */
    void setNoCompare(boolean value);

}
