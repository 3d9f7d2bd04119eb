/*
 * Describes one sensor plugin stored in a directory under the plugin home. setupFromXml records
 * the config file name, reads the optional gui/domain.xml for a domain config class name, then
 * loads the sensor's AgentConfiguration through a new SensorConfig. Most name and class accessors
 * delegate to that SensorConfig, so they throw NullPointerException if called before setupFromXml.
 * File paths are built by joining SensorPluginPlatform.getPluginHome(), the directory name from
 * AbstractPlugin and a file name. The active and included flags are plain state set by callers,
 * and included starts as true.
 */
package com.ibm.cdb.discover.plugin;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.ibm.cdb.platform.plugin.AbstractPlugin;

import java.io.File;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SensorPlugin extends AbstractPlugin implements Sensor
{
    private static final Logger LOG = LogFactory.getLogger(SensorPlugin.class);

  /**
   * Element and attribute names that setupDomainConfig looks for in domain.xml.
   */
  public final static String TAG_DOMAIN_CLASS = "domainClass";
  public final static String TAG_DOMAIN_CONFIG_CLASS_NAME =
      "domainConfigClassName";
  private String xmlName;
  private boolean active;
    private boolean included = true;
    private SensorConfig sensorConfig;
    private String domainConfigClassName;
    /**
     * Filled only through setDomainConfig; setupDomainConfig sets just the class name.
     */
    private DomainConfig domainConfig;

    public SensorPlugin(String dirName)
    {
        super(dirName);
    }

    public String getDomainConfigClassName()
    {
        return domainConfigClassName;
    }


    public DomainConfig getDomainConfig()
    {
        return domainConfig;
    }

    public void setDomainConfig(DomainConfig domainConfig)
    {
        this.domainConfig = domainConfig;
    }

    public void setXmlName(String xmlName)
    {
        this.xmlName = xmlName;
    }


    public String getXmlName()
    {
        return xmlName;
    }

    public String getFullXmlName()
    {
        // Joins with "/" on every OS, e.g. home "/opt/p", dir "x", xml "s.xml" gives
        // "/opt/p/x/s.xml".
        return SensorPluginPlatform.getPluginHome() + "/" + getDirName() + "/" + xmlName;
    }

    public File getConfigFile()
    {
        return new File(getFullXmlName());
    }

    public String getName()
    {
        return sensorConfig.getName();
    }

    public String getShortName()
    {
        // Lowercases first, then removes every "sensor", e.g. "WebSensor" becomes "websensor" and
        // then "web".
        String name = sensorConfig.getName().toLowerCase();
        name = replace(name,"sensor","");
        return name;

    }

    public String getReportXml()
    {
        String className = sensorConfig.getAgentClassName();
        // A match at index 0, or no match, leaves the class name whole.
        int position = className.indexOf(".discover.sensor");
        if (position > 0)
        {
            className = className.substring(0,position);
        }
        // Example: agent class "com.a.discover.sensor.WebSensor" with config name "WebSensor"
        // gives "com.a.reports.meta.web", then "com/a/reports/meta/web/report.xml".
        className = className + ".reports.meta." + getShortName();
        className = replace(className, ".", "/");

        className = className + "/" + "report.xml";
        return className;
    }


    public String getDomainXml()
    {
        return SensorPluginPlatform.getPluginHome() + "/" + getDirName() + "/" + "gui/domain.xml";
    }

  public String getAgentClassName()
  {
    return sensorConfig.getAgentClassName();
  }

  public String getSeedClassName()
  {
    return sensorConfig.getSeedClassName();
  }

    public String getTemplateClassName()
    {
        return sensorConfig.getTemplateClassName();
    }

    public boolean isEnabled()
    {
        return sensorConfig.isEnabled();
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean isIncluded()
    {
        return included;
    }

    public void setIncluded(boolean included)
    {
        this.included = included;
    }

    public boolean setupFromXml(String xmlName)
    {
        // Must be set before getFullXmlName is called below, because that method builds the path
        // from it.
        this.xmlName = xmlName;
        sensorConfig = new SensorConfig();
        // Runs before the sensor XML is loaded; its failures are logged but do not affect the
        // returned result.
        setupDomainConfig();
        return sensorConfig.setup(getFullXmlName());
    }

    public void setupDomainConfig()
   {
      try
      {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // do not resolve external entities from the domain xml
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder db = dbf.newDocumentBuilder();
            String xml = getDomainXml();

         File file = new File(xml);
         // A missing domain.xml is not an error, and domainConfigClassName keeps its current
         // value.
         if (!file.exists())
         {
             return;
         }
         Document doc = db.parse(file);
          if (doc == null)
          {
              LOG.error("failed to parse : " + xml);
              return;
          }

          NodeList domainClasses = doc.getElementsByTagName(TAG_DOMAIN_CLASS);
          // With several domainClass elements the last one wins; an element without the attribute
          // resets the name to null.
          for (int i = 0; i < domainClasses.getLength(); i ++)
          {
              Element elem = (Element) domainClasses.item(i);
              NamedNodeMap attributes = elem.getAttributes();

              domainConfigClassName =
                  getStringValue(attributes, TAG_DOMAIN_CONFIG_CLASS_NAME);
          }
          LOG.debug("domainConfigClassName = " + domainConfigClassName);
      }
      catch (Exception e)
      {
          // Any failure is logged and swallowed, so plugin setup still continues.
          LOG.error("Failed to setup plugin domain config", e);
      }
   }

   private String getStringValue(NamedNodeMap attributes, String name)
            throws
        Exception
   {
      Node node = attributes.getNamedItem(name);
      if (node != null)
      {
         // Returns the trimmed attribute value, or null when the attribute is absent.
         return node.getNodeValue().trim();
      }
      return null;
   }



  /**
   * Replaces each occurrence of the literal pattern from left to right without overlaps; a null
   * source gives "". Example: "a.b.c" with "." and "/" gives "a/b/c".
   */
  private static String replace(String source, 
                                String pattern,
                                String replace)
  {
    if (source != null)
    {
      final int len = pattern.length();
      StringBuffer sb = new StringBuffer();
      int found = -1;
      int start = 0;
  
      while ( (found = source.indexOf(pattern, start)) != -1)
      {
        sb.append(source.substring(start, found));
        sb.append(replace);
        // Moves past the whole match so replaced text is never scanned again.
        start = found + len;
      }
  
      sb.append(source.substring(start));
  
      return sb.toString();
    }
    else
    {
      return "";
    }
  }

    public String getProfiles()
    {
        // Uses File.separator, unlike the "/" joins used for the XML paths.
        return SensorPluginPlatform.getPluginHome() + File.separator + getDirName() + File.separator + "profiles";
    }

    public AgentConfiguration getAgentConfiguration()
    {
        return sensorConfig.getAgentConfiguration();
    }

}
