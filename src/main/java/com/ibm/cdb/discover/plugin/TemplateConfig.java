/*
 * Pairs a discovery Template with the SensorPlugin it came from and a flag saying whether it is a
 * plugin template. The name and type accessors turn any exception, including one from a null
 * template, into a null result.
 */
package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.model.discovery.template.Template;

public class TemplateConfig
{
    private Template template;
    private boolean plugin;
    /**
     * Stored as a SensorPlugin but handed out by getSensor only as a Sensor.
     */
    private SensorPlugin sensor;

    public TemplateConfig(Template template, boolean plugin, SensorPlugin sensor)
    {
        this.template = template;
        this.plugin = plugin;
        this.sensor = sensor;
    }

    public boolean isPlugin()
    {
        return plugin;
    }

    public void setPlugin(boolean plugin)
    {
        this.plugin = plugin;
    }

    public Template getTemplate()
    {
        return template;
    }

    public void setTemplate(Template template)
    {
        this.template = template;
    }

    public Sensor getSensor()
    {
        return sensor;
    }

    public void setSensor(SensorPlugin sensor)
    {
        this.sensor = sensor;
    }

    public String getTemplateName()
    {
        try
        {
            // Any exception here, including NullPointerException when template is null, gives
            // null; getTemplateType works the same way.
            return template.getName();
        }
        catch (Exception e)
        {
            return null;
        }
    }

    public String getTemplateType()
    {
        try
        {
            return template.getType();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
