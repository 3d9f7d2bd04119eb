/*
 * Loads one agent configuration from an XML file and exposes its fields with null or false
 * defaults. setup reads the file as UTF-8 text, turns it into model objects with XMLUtils, and
 * keeps the result only when it is exactly one AgentConfiguration. The getters read config
 * directly, so they throw NullPointerException until a setup call has succeeded.
 */
package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.xml.XMLUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class SensorConfig
{
    private static final Logger LOG = LogFactory.getLogger(SensorConfig.class);

    /**
     * Assigned only by a successful setup; a failed setup leaves the previous value, initially
     * null.
     */
    private AgentConfiguration config;

    public String getName()
    {
        String name = null;
        try
        {
            // An unset name attribute is reported as null instead of an exception; the other
            // string getters follow the same pattern.
            name = config.getName();
        }
        catch (AttributeNotSetException e)
        {
        }
        return name;
    }

    public String getAgentClassName()
    {
        String agentClassName = null;
        try
        {
            agentClassName = config.getAgentClassName();
        }
        catch (AttributeNotSetException e)
        {
        }
        return agentClassName;
    }

    public String getSeedClassName()
    {
        String seedClassName = null;
        try
        {
            seedClassName = config.getSeedClassName();
        }
        catch (AttributeNotSetException e)
        {
        }
        return seedClassName;
    }

    public String getTemplateClassName()
    {
        String templateClassName = null;
        try
        {
            templateClassName = config.getTemplateClassName();
        }
        catch (AttributeNotSetException e)
        {
        }
        return templateClassName;
    }

    public boolean isEnabled()
    {
        boolean enabled = false;
        try
        {
            // An unset enabled attribute counts as disabled.
            enabled = config.getEnabled();
        }
        catch (AttributeNotSetException e)
        {
        }
        return enabled;
    }

    public boolean setup(String fullXmlName)
    {
        try
        {
            File file = new File(fullXmlName);
            // Decodes as UTF-8 explicitly so the result does not depend on the platform's default
            // charset.
            BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            StringBuffer xml = new StringBuffer();
            try
            {
                // Reads in chunks of up to 255 chars for as long as the reader reports ready.
                while (in.ready())
                {
                    char[] buf = new char[255];
                    int count = in.read(buf);
                    // Appends only the chars actually read, so a short final chunk is not padded.
                    xml.append(buf, 0 , count);
                }
            }
            finally
            {
                // Closing in finally releases the file handle even when a read throws.
                in.close();
            }
            XMLUtils util = new XMLUtils(xml.toString());
            ModelObject[] objects = util.toModel();
            // Zero objects, several objects or a different type all fail, and config keeps its
            // prior value.
            if (objects.length != 1 || !(objects[0] instanceof AgentConfiguration))
            {
                return false;
            }

            config = (AgentConfiguration)objects[0];
            return true;
        }
        catch (Exception e)
        {
            // A missing file or a parse error is logged at debug level only, and the method
            // returns false.
            LOG.debug("Error parsing xml file", e);
        }
        return false;
    }

    public AgentConfiguration getAgentConfiguration()
    {
        return config;
    }
}
