package com.ibm.cdb.discover.plugin;

/**
 * A discovery sensor, as a template refers to it.
 */
public interface Sensor {
}
