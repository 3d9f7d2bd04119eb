/*
 * Builds the JAXB context for the CategoryFolder layout tree and creates its content objects. Each
 * create method passes an interface class to the inherited newInstance, and the nested
 * GrammarInfoImpl given to the superclass answers implementation lookups from the static
 * defaultImplementations map. GrammarInfoImpl also names CategoryFolder as the one root element,
 * backed by CategoryFolderImpl. The map is filled once by the static initializer and is only read
 * after that.
 */
package com.ibm.cdb.gui.client.layout;

import com.sun.xml.bind.GrammarInfo;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;

public class ObjectFactory
    extends com.sun.xml.bind.DefaultJAXBContextImpl
{

    /**
     * Raw HashMap from content interface class to implementation class. It holds eleven entries,
     * one for each create method below, and is shared by all ObjectFactory instances.
     */
    private final static java.util.HashMap defaultImplementations;

    public ObjectFactory() {
        // A new GrammarInfoImpl for each context; it keeps no state of its own and reads the
        // shared static map.
        super(new GrammarInfoImpl());
    }

    /**
     * Only delegates to DefaultJAXBContextImpl; the create methods below all go through this call.
     */
    public java.lang.Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Property reads and writes pass straight through, so any PropertyException comes from the
     * superclass.
     */
    public java.lang.Object getProperty(java.lang.String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(java.lang.String name, java.lang.Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType
     * 
     */
    public CategoryFolderType.CategoryType createCategoryFolderTypeCategoryType()
        throws JAXBException
    {
        // The implementation class chosen for this interface is the CategoryTypeImpl entry
        // registered in the static block.
        return ((CategoryFolderType.CategoryType)(this.newInstance(CategoryFolderType.CategoryType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolder
     * 
     */
    public CategoryFolder createCategoryFolder()
        throws JAXBException
    {
        // Uses CategoryFolderImpl, the same class that getRootElement returns for the root
        // element.
        return ((CategoryFolder)(this.newInstance(CategoryFolder.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType
     * 
     */

    public CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType createCategoryFolderTypeCategoryTypeVendorTypeLayoutTypeDropDownListTypeListItemType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType
     * 
     */

    public CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType createCategoryFolderTypeCategoryTypeVendorTypeLayoutTypePasswordFieldType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType
     * 
     */

    public CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType createCategoryFolderTypeCategoryTypeVendorTypeLayoutTypeTextFieldType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType
     * 
     */
    public CategoryFolderType.CategoryType.VendorType createCategoryFolderTypeCategoryTypeVendorType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.Vendor
     * 
     */
    public CategoryFolderType.CategoryType.Vendor createCategoryFolderTypeCategoryTypeVendor()
        throws JAXBException
    {
        // Vendor and VendorType are separate keys with separate implementation classes, VendorImpl
        // and VendorTypeImpl, so use the method that matches the interface required.
        return ((CategoryFolderType.CategoryType.Vendor)(this.newInstance(CategoryFolderType.CategoryType.Vendor.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.Category
     * 
     */
    public CategoryFolderType.Category createCategoryFolderTypeCategory()
        throws JAXBException
    {
        // Category maps to CategoryImpl, not to the CategoryTypeImpl used for CategoryType.
        return ((CategoryFolderType.Category)(this.newInstance(CategoryFolderType.Category.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType
     * 
     */
    public CategoryFolderType createCategoryFolderType()
        throws JAXBException
    {
        return ((CategoryFolderType)(this.newInstance(CategoryFolderType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType
     * 
     */

    public CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType createCategoryFolderTypeCategoryTypeVendorTypeLayoutTypeDropDownListType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.class)));
    }

    /**
     * Create an instance of com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType
     * 
     */
    public CategoryFolderType.CategoryType.VendorType.LayoutType createCategoryFolderTypeCategoryTypeVendorTypeLayoutType()
        throws JAXBException
    {
        return ((CategoryFolderType.CategoryType.VendorType.LayoutType)(this.newInstance(CategoryFolderType.CategoryType.VendorType.LayoutType.class)));
    }

    static {
        // Runs once when the class is initialized, so the map is filled before any lookup through
        // GrammarInfoImpl. An interface left out here gets no implementation class.
        defaultImplementations = new java.util.HashMap();
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolder.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.ListItemTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.PasswordFieldTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.TextFieldTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.Vendor.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.Category.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.DropDownListTypeImpl.class));
        defaultImplementations.put((com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.class), (com.ibm.cdb.gui.client.layout.impl.CategoryFolderTypeImpl.CategoryTypeImpl.VendorTypeImpl.LayoutTypeImpl.class));
    }

    /**
     * Static nested class, so it holds no reference to an ObjectFactory and reads only the static
     * map.
     */
    private static class GrammarInfoImpl
        extends GrammarInfo
    {


        public GrammarInfoImpl() {
        }

        public Class getDefaultImplementation(Class javaContentInterface) {
            // HashMap.get gives null for an interface that is not registered; keys match only the
            // same Class object.
            return ((Class) defaultImplementations.get(javaContentInterface));
        }

        public Class getRootElement(String namespaceUri, String localName) {
            // Both arguments are compared with == against the literals, so a match needs those
            // same String instances, such as interned ones; any other pair returns null.
            if (("" == namespaceUri)&&("CategoryFolder" == localName)) {
                return com.ibm.cdb.gui.client.layout.impl.CategoryFolderImpl.class;
            }
            return null;
        }

        public String[] getProbePoints() {
            // The same namespace and local name pair that getRootElement accepts, with the
            // namespace listed first.
            return new String[] {
                "",
                "CategoryFolder"
            }
            ;
        }

    }

}
