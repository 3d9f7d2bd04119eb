package com.ibm.cdb.topomgr.meta.jaxb;

import java.util.List;

public interface SimilarKey {

    /**
     * Obtains the value of the keyattributes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyattributes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getKeyattributes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameAttributeType }
     * 
     * 
     */
    List getKeyattributes();

}
