package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

/**
 * A display-name rule of an extension class: its display-name-attribute elements.
 */
public interface DisplayNameRule {

    /**
     * The live list of the display-name-attribute elements' text, each a {@link String}.
     */
    List getDisplayNameAttributes();

}
