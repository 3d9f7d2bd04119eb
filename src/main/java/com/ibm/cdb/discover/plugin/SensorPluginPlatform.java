package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.util.Props;

import java.io.File;

/**
 * Where the sensor plug-ins are: the folder named by the setting com.seldelor.discover.pluginHome
 * (a system property, or a line in the home's etc/platform.properties), or else the plugins folder
 * of the platform home.
 */
public class SensorPluginPlatform {

    public static final String PLUGIN_HOME = "com.seldelor.discover.pluginHome";

    private SensorPluginPlatform() {
    }

    public static String getPluginHome() {
        String home = Props.getProperty(PLUGIN_HOME);
        return home != null ? home : new File(Props.getHome(), "plugins").getPath();
    }
}
