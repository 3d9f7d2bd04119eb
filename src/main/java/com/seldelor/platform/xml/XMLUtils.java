package com.seldelor.platform.xml;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads model objects from an XML document. Each element under the root element is one model
 * object: its name is the model interface's full name as ModelMetaInfo lists it, and each of its
 * XML attributes sets the model attribute of that name, given in ModelMetaInfo's list for the
 * class, through the interface's setter. For example:
 * 
 * <pre>
 * &lt;models&gt;
 *   &lt;com.seldelor.platform.model.discovery.agent.AgentConfiguration name="MySensor"
 *       agentClassName="com.x.discover.sensor.MySensor" enabled="true"/&gt;
 * &lt;/models&gt;
 * </pre>
 * 
 * Values are converted to the setter's parameter type: String, the primitive types and their
 * wrappers, and Guid (32 hexadecimal digits).
 */
public class XMLUtils {

    private final String xml_;

    public XMLUtils(String xml) {
        xml_ = xml;
    }

    /**
     * @return the model objects in document order
     * @throws SAXException
     *             if the document does not parse, names a class or attribute ModelMetaInfo does not
     *             list, or holds a value its setter cannot take
     */
    public ModelObject[] toModel() throws SAXException, IOException {
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            root = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml_)))
                    .getDocumentElement();
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
        List objects = new ArrayList();
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                objects.add(toModelObject((Element) children.item(i)));
            }
        }
        return (ModelObject[]) objects.toArray(new ModelObject[objects.size()]);
    }

    private static ModelObject toModelObject(Element element) throws SAXException {
        String className = element.getTagName();
        String[] names = (String[]) ModelMetaInfo.MetaInfo.get(className);
        if (names == null) {
            throw new SAXException("Unknown model class " + className);
        }
        try {
            Class cls = Class.forName(className);
            ModelObject object = (ModelObject) ModelFactory.newInstance(cls);
            NamedNodeMap attributes = element.getAttributes();
            for (int i = 0; i < attributes.getLength(); i++) {
                Attr attribute = (Attr) attributes.item(i);
                String name = attribute.getName();
                if (!Arrays.asList(names).contains(name)) {
                    throw new SAXException(className + " has no attribute " + name);
                }
                Method setter = findSetter(cls, name);
                setter.invoke(object, new Object[] { convert(attribute.getValue(),
                        setter.getParameterTypes()[0], name) });
            }
            return object;
        } catch (SAXException e) {
            throw e;
        } catch (Exception e) {
            throw new SAXException(className + ": " + e, e);
        }
    }

    private static Method findSetter(Class cls, String name) throws SAXException {
        String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        Method[] methods = cls.getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(setterName) && methods[i].getParameterTypes().length == 1) {
                return methods[i];
            }
        }
        throw new SAXException(cls.getName() + " has no setter for " + name);
    }

    private static Object convert(String value, Class type, String name) throws Exception {
        if (type == String.class) {
            return value;
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value.trim());
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value.trim());
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value.trim());
        } else if (type == short.class || type == Short.class) {
            return Short.valueOf(value.trim());
        } else if (type == byte.class || type == Byte.class) {
            return Byte.valueOf(value.trim());
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(value.trim());
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(value.trim());
        } else if (type == Guid.class) {
            return new Guid(value.trim());
        }
        throw new SAXException("The attribute " + name + " of type " + type.getName()
                + " cannot be read from XML");
    }
}
