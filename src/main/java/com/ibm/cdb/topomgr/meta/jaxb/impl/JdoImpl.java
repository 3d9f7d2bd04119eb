/*
 * Holds the table name and the dont-delete and dont-version flags as attributes. Unmarshalling and
 * serializing are driven by the CONTENT table through ContentImpl. Each boolean is paired with a
 * has_ flag, so that a flag never set is told apart from one set to false.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Jdo;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;

/**
 * The content of the class's jdo element. The element's name is blank in ObjClassImpl, so no
 * document reaches this type; it holds what is set on it.
 */
public class JdoImpl extends ContentImpl implements Jdo {

    protected String _Table;
    /**
     * Set only by setDontDelete, including when unmarshalling, so it is true once any value, even
     * false, has been given.
     */
    protected boolean has_DontDelete;
    protected boolean _DontDelete;
    protected boolean has_DontVersion;
    protected boolean _DontVersion;
    /**
     * Content.printBoolean returns null while the has_ flag is false, so the attribute is left
     * out. A new JdoImpl writes no dont-delete, while one after setDontDelete(false) writes
     * dont-delete="false".
     */
    public final static Content<JdoImpl> CONTENT = new Content<JdoImpl>()
        .attribute("table", JdoImpl::getTable, JdoImpl::setTable)
        .attribute("dont-delete", o -> Content.printBoolean(o.has_DontDelete, o._DontDelete), (o, v) -> o.setDontDelete(Content.parseBoolean(v)))
        .attribute("dont-version", o -> Content.printBoolean(o.has_DontVersion, o._DontVersion), (o, v) -> o.setDontVersion(Content.parseBoolean(v)));

    public boolean isDontDelete() {
        return _DontDelete;
    }

    public void setDontDelete(boolean value) {
        _DontDelete = value;
        has_DontDelete = true;
    }

    public String getTable() {
        return _Table;
    }

    public void setTable(String value) {
        _Table = value;
    }

    public boolean isDontVersion() {
        return _DontVersion;
    }

    /**
     * Like setDontDelete, this marks the value as given so that it is serialized.
     */
    public void setDontVersion(boolean value) {
        _DontVersion = value;
        has_DontVersion = true;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return Jdo.class;
    }

}
