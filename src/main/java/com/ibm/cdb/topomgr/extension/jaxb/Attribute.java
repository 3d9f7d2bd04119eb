/*
 * Read and write access to one attribute of an extension class: its name, type, display string,
 * table and column, relationship type, direction and qualifier, and the contained and blob flags,
 * each getter paired with a setter.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

/**
 * An attribute of an extension class.
 */
public interface Attribute {

    boolean isContained();

    void setContained(boolean value);

    String getColumn();

    void setColumn(String value);

    String getDisplayString();

    void setDisplayString(String value);

    String getTable();

    void setTable(String value);

    String getRelationshipType();

    void setRelationshipType(String value);

    String getQualifier();

    void setQualifier(String value);

    String getType();

    void setType(String value);

    boolean isBlob();

    void setBlob(boolean value);

    String getRelationshipDirection();

    void setRelationshipDirection(String value);

    String getName();

    void setName(String value);

}
