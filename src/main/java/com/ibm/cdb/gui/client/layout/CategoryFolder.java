/*
 * Combines the CategoryFolderType content with the JAXB Element marker interface.
 */
package com.ibm.cdb.gui.client.layout;

public interface CategoryFolder extends javax.xml.bind.Element, com.ibm.cdb.gui.client.layout.CategoryFolderType {


}
