/*
 * Describes a named relationship type with a directional flag. Its finders and attributes share
 * one mixed List.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import java.util.List;

public interface RelationshipType {


    public List getFinderOrAttribute();


    public boolean isDirectional();


    public void setDirectional(boolean value);


    public String getName();


    public void setName(String value);

    public interface Attribute
        extends RelAttribute
    {


    }

    /**
     * Uses the fully qualified name, because a plain Finder here would resolve to this nested
     * interface itself.
     */
    public interface Finder
        extends com.seldelor.proxy.viewmgr.meta.relationships.Finder
    {


    }

}
