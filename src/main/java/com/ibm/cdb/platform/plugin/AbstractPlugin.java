package com.ibm.cdb.platform.plugin;

/**
 * A plug-in kept in its own folder under a plug-in home.
 */
public abstract class AbstractPlugin {

    private final String dirName_;

    protected AbstractPlugin(String dirName) {
        dirName_ = dirName;
    }

    /** The plug-in's folder, relative to the plug-in home. */
    public String getDirName() {
        return dirName_;
    }
}
