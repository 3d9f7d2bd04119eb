package com.ibm.cdb.gui.client.layout;

/**
 * Content of the CategoryFolder root: one repeating list of Category entries.
 */
public interface CategoryFolderType {


    /**
     * Gets the value of the category property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the category property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCategory().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.Category}
     * 
     */
    java.util.List getCategory();

    /**
     * Unsets the category property
     * 
     * @see #isSetCategory()
     * @see #getCategory()
     */
    void unsetCategory();

    /**
     * Checks if category property is set.
     * 
     * @return true if {@link #getCategory} has been called on this oject and it is now in use.
     * @see #getCategory()
     * @see #unsetCategory()
     */
    boolean isSetCategory();




    /**
     * Content of one category: its Vendor list plus categoryName and categoryDisplayName.
     */
    public interface CategoryType {


        /**
         * Gets the value of the vendor property.
         * 
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the vendor property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getVendor().add(newItem);
         * </pre>
         * 
         * 
         * Objects of the following type(s) are allowed in the list
         * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.Vendor}
         * 
         */
        java.util.List getVendor();

        /**
         * Unsets the vendor property
         * 
         * @see #isSetVendor()
         * @see #getVendor()
         */
        void unsetVendor();

        /**
         * Checks if vendor property is set.
         * 
         * @return true if {@link #getVendor} has been called on this oject and it is now in use.
         * @see #getVendor()
         * @see #unsetVendor()
         */
        boolean isSetVendor();

        /**
         * Gets the value of the categoryName property.
         * 
         * @return
         *     possible object is
         *     {@link java.lang.String}
         */
        java.lang.String getCategoryName();

        /**
         * Sets the value of the categoryName property.
         * 
         * @param value
         *     allowed object is
         *     {@link java.lang.String}
         */
        void setCategoryName(java.lang.String value);

        /**
         * Unsets the categoryName property
         * 
         * @see #isSetCategoryName()
         */
        void unsetCategoryName();

        /**
         * Checks if categoryName property is set.
         * 
         * @return true if {@link #unsetCategoryName} has not been called on this object and then the getter or setter has been called.
         * @see #unsetCategoryName()
         */
        boolean isSetCategoryName();

        /**
         * Gets the value of the categoryDisplayName property.
         * 
         * @return
         *     possible object is
         *     {@link java.lang.String}
         */
        java.lang.String getCategoryDisplayName();

        /**
         * Sets the value of the categoryDisplayName property.
         * 
         * @param value
         *     allowed object is
         *     {@link java.lang.String}
         */
        void setCategoryDisplayName(java.lang.String value);

        /**
         * Unsets the categoryDisplayName property
         * 
         * @see #isSetCategoryDisplayName()
         */
        void unsetCategoryDisplayName();

        /**
         * Checks if categoryDisplayName property is set.
         * 
         * @return true if {@link #unsetCategoryDisplayName} has not been called on this object and then the getter or setter has been called.
         * @see #unsetCategoryDisplayName()
         */
        boolean isSetCategoryDisplayName();




        /**
         * Content of one vendor: authClassName, a single layout, vendorName and vendorDisplayName.
         */
        public interface VendorType {


            /**
             * Gets the value of the authClassName property.
             * 
             * @return
             *     possible object is
             *     {@link java.lang.String}
             */
            java.lang.String getAuthClassName();

            /**
             * Sets the value of the authClassName property.
             * 
             * @param value
             *     allowed object is
             *     {@link java.lang.String}
             */
            void setAuthClassName(java.lang.String value);

            /**
             * Unsets the authClassName property
             * 
             * @see #isSetAuthClassName()
             */
            void unsetAuthClassName();

            /**
             * Checks if authClassName property is set.
             * 
             * @return true if {@link #unsetAuthClassName} has not been called on this object and then the getter or setter has been called.
             * @see #unsetAuthClassName()
             */
            boolean isSetAuthClassName();

            /**
             * Gets the value of the layout property.
             * 
             * @return
             *     possible object is
             *     {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType}
             */
            LayoutType getLayout();

            /**
             * Sets the value of the layout property.
             * 
             * @param value
             *     allowed object is
             *     {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType}
             */
            void setLayout(LayoutType value);

            /**
             * Unsets the layout property
             * 
             * @see #isSetLayout()
             */
            void unsetLayout();

            /**
             * Checks if layout property is set.
             * 
             * @return true if {@link #unsetLayout} has not been called on this object and then the getter or setter has been called.
             * @see #unsetLayout()
             */
            boolean isSetLayout();

            /**
             * Gets the value of the vendorName property.
             * 
             * @return
             *     possible object is
             *     {@link java.lang.String}
             */
            java.lang.String getVendorName();

            /**
             * Sets the value of the vendorName property.
             * 
             * @param value
             *     allowed object is
             *     {@link java.lang.String}
             */
            void setVendorName(java.lang.String value);

            /**
             * Unsets the vendorName property
             * 
             * @see #isSetVendorName()
             */
            void unsetVendorName();

            /**
             * Checks if vendorName property is set.
             * 
             * @return true if {@link #unsetVendorName} has not been called on this object and then the getter or setter has been called.
             * @see #unsetVendorName()
             */
            boolean isSetVendorName();

            /**
             * Gets the value of the vendorDisplayName property.
             * 
             * @return
             *     possible object is
             *     {@link java.lang.String}
             */
            java.lang.String getVendorDisplayName();

            /**
             * Sets the value of the vendorDisplayName property.
             * 
             * @param value
             *     allowed object is
             *     {@link java.lang.String}
             */
            void setVendorDisplayName(java.lang.String value);

            /**
             * Unsets the vendorDisplayName property
             * 
             * @see #isSetVendorDisplayName()
             */
            void unsetVendorDisplayName();

            /**
             * Checks if vendorDisplayName property is set.
             * 
             * @return true if {@link #unsetVendorDisplayName} has not been called on this object and then the getter or setter has been called.
             * @see #unsetVendorDisplayName()
             */
            boolean isSetVendorDisplayName();




            /**
             * A vendor layout holds three separate lists for text fields, drop-down lists and
             * password fields, plus the hasSSLData flag. Order within each list is kept, but there
             * is no order across the three lists.
             */
            public interface LayoutType {


                /**
                 * Gets the value of the textField property.
                 * 
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the textField property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getTextField().add(newItem);
                 * </pre>
                 * 
                 * 
                 * Objects of the following type(s) are allowed in the list
                 * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.TextFieldType}
                 * 
                 */
                java.util.List getTextField();

                /**
                 * Unsets the textField property
                 * 
                 * @see #isSetTextField()
                 * @see #getTextField()
                 */
                void unsetTextField();

                /**
                 * Checks if textField property is set.
                 * 
                 * @return true if {@link #getTextField} has been called on this oject and it is now in use.
                 * @see #getTextField()
                 * @see #unsetTextField()
                 */
                boolean isSetTextField();

                /**
                 * Gets the value of the dropDownList property.
                 * 
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the dropDownList property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getDropDownList().add(newItem);
                 * </pre>
                 * 
                 * 
                 * Objects of the following type(s) are allowed in the list
                 * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType}
                 * 
                 */
                java.util.List getDropDownList();

                /**
                 * Unsets the dropDownList property
                 * 
                 * @see #isSetDropDownList()
                 * @see #getDropDownList()
                 */
                void unsetDropDownList();

                /**
                 * Checks if dropDownList property is set.
                 * 
                 * @return true if {@link #getDropDownList} has been called on this oject and it is now in use.
                 * @see #getDropDownList()
                 * @see #unsetDropDownList()
                 */
                boolean isSetDropDownList();

                /**
                 * Gets the value of the passwordField property.
                 * 
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the passwordField property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getPasswordField().add(newItem);
                 * </pre>
                 * 
                 * 
                 * Objects of the following type(s) are allowed in the list
                 * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.PasswordFieldType}
                 * 
                 */
                java.util.List getPasswordField();

                /**
                 * Unsets the passwordField property
                 * 
                 * @see #isSetPasswordField()
                 * @see #getPasswordField()
                 */
                void unsetPasswordField();

                /**
                 * Checks if passwordField property is set.
                 * 
                 * @return true if {@link #getPasswordField} has been called on this oject and it is now in use.
                 * @see #getPasswordField()
                 * @see #unsetPasswordField()
                 */
                boolean isSetPasswordField();

                /**
                 * Gets the value of the hasSSLData property.
                 * 
                 */
                boolean isHasSSLData();

                /**
                 * Sets the value of the hasSSLData property.
                 * 
                 */
                void setHasSSLData(boolean value);

                /**
                 * Unsets the hasSSLData property
                 * 
                 * @see #isSetHasSSLData()
                 */
                void unsetHasSSLData();

                /**
                 * Checks if the hasSSLData property is set. isHasSSLData returns a primitive
                 * boolean and cannot show absence, so check this first to tell an unset flag from
                 * false.
                 */
                boolean isSetHasSSLData();




                /**
                 * A password field entry with displayName, property and ID. Like the text field
                 * and drop-down types, it has no element subinterface, so the passwordField list
                 * holds these objects directly.
                 */
                public interface PasswordFieldType {


                    /**
                     * Gets the value of the displayName property. Use isSetDisplayName to tell
                     * whether it was ever set.
                     */
                    java.lang.String getDisplayName();

                    /**
                     * Sets the value of the displayName property. After this, isSetDisplayName
                     * returns true until unsetDisplayName is called.
                     */
                    void setDisplayName(java.lang.String value);

                    /**
                     * Unsets the displayName property
                     * 
                     * @see #isSetDisplayName()
                     */
                    void unsetDisplayName();

                    /**
                     * Checks if displayName property is set.
                     * 
                     * @return true if {@link #unsetDisplayName} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetDisplayName()
                     */
                    boolean isSetDisplayName();

                    /**
                     * Gets the value of the property property. Use isSetProperty to tell whether
                     * it was ever set.
                     */
                    java.lang.String getProperty();

                    /**
                     * Sets the value of the property property. After this, isSetProperty returns
                     * true until unsetProperty is called.
                     */
                    void setProperty(java.lang.String value);

                    /**
                     * Unsets the property property
                     * 
                     * @see #isSetProperty()
                     */
                    void unsetProperty();

                    /**
                     * Checks if property property is set.
                     * 
                     * @return true if {@link #unsetProperty} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetProperty()
                     */
                    boolean isSetProperty();

                    /**
                     * Gets the value of the iD property. Use isSetID to tell whether it was ever
                     * set.
                     */
                    java.lang.String getID();

                    /**
                     * Sets the value of the iD property. After this, isSetID returns true until
                     * unsetID is called.
                     */
                    void setID(java.lang.String value);

                    /**
                     * Unsets the iD property
                     * 
                     * @see #isSetID()
                     */
                    void unsetID();

                    /**
                     * Checks if iD property is set.
                     * 
                     * @return true if {@link #unsetID} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetID()
                     */
                    boolean isSetID();

                }




                /**
                 * A text field entry with the same three properties as PasswordFieldType:
                 * displayName, property and ID.
                 */
                public interface TextFieldType {


                    /**
                     * Gets the value of the displayName property. Use isSetDisplayName to tell
                     * whether it was ever set.
                     */
                    java.lang.String getDisplayName();

                    /**
                     * Sets the value of the displayName property. After this, isSetDisplayName
                     * returns true until unsetDisplayName is called.
                     */
                    void setDisplayName(java.lang.String value);

                    /**
                     * Unsets the displayName property
                     * 
                     * @see #isSetDisplayName()
                     */
                    void unsetDisplayName();

                    /**
                     * Checks if displayName property is set.
                     * 
                     * @return true if {@link #unsetDisplayName} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetDisplayName()
                     */
                    boolean isSetDisplayName();

                    /**
                     * Gets the value of the property property. Use isSetProperty to tell whether
                     * it was ever set.
                     */
                    java.lang.String getProperty();

                    /**
                     * Sets the value of the property property. After this, isSetProperty returns
                     * true until unsetProperty is called.
                     */
                    void setProperty(java.lang.String value);

                    /**
                     * Unsets the property property
                     * 
                     * @see #isSetProperty()
                     */
                    void unsetProperty();

                    /**
                     * Checks if property property is set.
                     * 
                     * @return true if {@link #unsetProperty} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetProperty()
                     */
                    boolean isSetProperty();

                    /**
                     * Gets the value of the iD property. Use isSetID to tell whether it was ever
                     * set.
                     */
                    java.lang.String getID();

                    /**
                     * Sets the value of the iD property. After this, isSetID returns true until
                     * unsetID is called.
                     */
                    void setID(java.lang.String value);

                    /**
                     * Unsets the iD property
                     * 
                     * @see #isSetID()
                     */
                    void unsetID();

                    /**
                     * Checks if iD property is set.
                     * 
                     * @return true if {@link #unsetID} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetID()
                     */
                    boolean isSetID();

                }




                /**
                 * A drop-down list entry with displayName, property and ID, plus a live list of
                 * its ListItemType choices.
                 */
                public interface DropDownListType {


                    /**
                     * Gets the value of the displayName property. Use isSetDisplayName to tell
                     * whether it was ever set.
                     */
                    java.lang.String getDisplayName();

                    /**
                     * Sets the value of the displayName property. After this, isSetDisplayName
                     * returns true until unsetDisplayName is called.
                     */
                    void setDisplayName(java.lang.String value);

                    /**
                     * Unsets the displayName property
                     * 
                     * @see #isSetDisplayName()
                     */
                    void unsetDisplayName();

                    /**
                     * Checks if displayName property is set.
                     * 
                     * @return true if {@link #unsetDisplayName} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetDisplayName()
                     */
                    boolean isSetDisplayName();

                    /**
                     * Gets the value of the property property. Use isSetProperty to tell whether
                     * it was ever set.
                     */
                    java.lang.String getProperty();

                    /**
                     * Sets the value of the property property. After this, isSetProperty returns
                     * true until unsetProperty is called.
                     */
                    void setProperty(java.lang.String value);

                    /**
                     * Unsets the property property
                     * 
                     * @see #isSetProperty()
                     */
                    void unsetProperty();

                    /**
                     * Checks if property property is set.
                     * 
                     * @return true if {@link #unsetProperty} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetProperty()
                     */
                    boolean isSetProperty();

                    /**
                     * Gets the value of the listItem property.
                     * 
                     * This accessor method returns a reference to the live list,
                     * not a snapshot. Therefore any modification you make to the
                     * returned list will be present inside the JAXB object.
                     * This is why there is not a <CODE>set</CODE> method for the listItem property.
                     * 
                     * <p>
                     * For example, to add a new item, do as follows:
                     * <pre>
                     *    getListItem().add(newItem);
                     * </pre>
                     * 
                     * 
                     * Objects of the following type(s) are allowed in the list
                     * {@link com.ibm.cdb.gui.client.layout.CategoryFolderType.CategoryType.VendorType.LayoutType.DropDownListType.ListItemType}
                     * 
                     */
                    java.util.List getListItem();

                    /**
                     * Checks if listItem property is set. It is true once getListItem has been
                     * called on this object and the list is now in use.
                     */
                    boolean isSetListItem();

                    /**
                     * Unsets the listItem property. See isSetListItem and getListItem.
                     */
                    void unsetListItem();

                    /**
                     * Gets the value of the iD property. Use isSetID to tell whether it was ever
                     * set.
                     */
                    java.lang.String getID();

                    /**
                     * Sets the value of the iD property. After this, isSetID returns true until
                     * unsetID is called.
                     */
                    void setID(java.lang.String value);

                    /**
                     * Unsets the iD property. See isSetID.
                     */
                    void unsetID();

                    /**
                     * Checks if iD property is set.
                     * 
                     * @return true if {@link #unsetID} has not been called on this object and then the getter or setter has been called.
                     * @see #unsetID()
                     */
                    boolean isSetID();




                    /**
                     * One choice in a drop-down list. It has only displayName and ID, with no
                     * property value of its own.
                     */
                    public interface ListItemType {


                        /**
                         * Gets the value of the displayName property. Use isSetDisplayName to tell
                         * whether it was ever set.
                         */
                        java.lang.String getDisplayName();

                        /**
                         * Sets the value of the displayName property. After this, isSetDisplayName
                         * returns true until unsetDisplayName is called.
                         */
                        void setDisplayName(java.lang.String value);

                        /**
                         * Unsets the displayName property
                         * 
                         * @see #isSetDisplayName()
                         */
                        void unsetDisplayName();

                        /**
                         * Checks if displayName property is set.
                         * 
                         * @return true if {@link #unsetDisplayName} has not been called on this object and then the getter or setter has been called.
                         * @see #unsetDisplayName()
                         */
                        boolean isSetDisplayName();

                        /**
                         * Gets the value of the iD property. Use isSetID to tell whether it was
                         * ever set.
                         */
                        java.lang.String getID();

                        /**
                         * Sets the value of the iD property. After this, isSetID returns true
                         * until unsetID is called.
                         */
                        void setID(java.lang.String value);

                        /**
                         * Unsets the iD property
                         * 
                         * @see #isSetID()
                         */
                        void unsetID();

                        /**
                         * Checks if iD property is set.
                         * 
                         * @return true if {@link #unsetID} has not been called on this object and then the getter or setter has been called.
                         * @see #unsetID()
                         */
                        boolean isSetID();

                    }

                }

            }

        }

        /**
         * Element form of VendorType. The vendor list of CategoryType holds objects of this type,
         * not bare VendorType.
         */
        public interface Vendor
            extends VendorType {


        }

    }

    /**
     * Element form of CategoryType. The category list of CategoryFolderType holds objects of this
     * type.
     */
    public interface Category
        extends CategoryType {


    }

}
