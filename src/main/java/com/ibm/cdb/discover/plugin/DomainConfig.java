package com.ibm.cdb.discover.plugin;

/**
 * The domain configuration of a sensor plug-in; its class is named in the plug-in's
 * gui/domain.xml.
 */
public interface DomainConfig {
}
