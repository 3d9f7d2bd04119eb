package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

/**
 * An extension class: a model class added by name, with its base class, table, attributes and
 * naming and display-name rules.
 */
public interface ExtClass {

    String getDisplayString();

    void setDisplayString(String value);

    String getTable();

    void setTable(String value);

    String getBaseClass();

    void setBaseClass(String value);

    boolean isTopLevel();

    void setTopLevel(boolean value);

    /**
     * The live list of display-name rules, each a {@link DisplayNameRule}.
     */
    List getDisplayNameRules();

    /**
     * The live list of attributes, each an {@link Attribute}.
     */
    List getAttributes();

    /**
     * The live list of naming rules, each a {@link NamingRule}.
     */
    List getNamingRules();

    String getName();

    void setName(String value);

}
