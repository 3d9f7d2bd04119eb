package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.seldelor.platform.model.ModelMetaInfo;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * The base of the code generators: the model-object meta they read (metaReader_) and the naming
 * that ties a model class com.seldelor.platform.model.A.B to its persistent class
 * com.seldelor.topomgr.jdo.A.BJdo and to its table.
 */
public class JdoGenerator
{
	/**
	 * The classes of the meta file, read by init.
	 */
	protected static MetaReader metaReader_;
	
	/**
	 * Reads the model-object meta file xml and, when given, the meta file baseMeta, whose classes
	 * only serve to resolve the bases of the first file's classes.
	 */
	public static void init(String xml, String baseMeta)
	{
		try
		{
			metaReader_ = new MetaReader(xml, baseMeta);
		}
		catch (JAXBException ex)
		{
			throw new IllegalArgumentException(xml, ex);
		}
	}
	
	public static class MetaReader
	{
		private final List<ObjClass> classes_ = new ArrayList<ObjClass>();
		private final Map<String, ObjClass> all_ = new HashMap<String, ObjClass>();
		
		MetaReader(String xml, String baseMeta) throws JAXBException
		{
			if (baseMeta != null)
			{
				read(baseMeta);
			}
			
			classes_.addAll(read(xml));
		}
		
		private List<ObjClass> read(String xml) throws JAXBException
		{
			List<ObjClass> classes = ((ModelObjectMeta) JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb")
				.createUnmarshaller().unmarshal(new File(xml))).getClasses();
			
			for (ObjClass cls : classes)
			{
				all_.put(cls.getName(), cls);
			}
			
			return classes;
		}
		
		/**
		 * The classes of the meta file, in their order there.
		 */
		public Iterable<ObjClass> getObjClasses()
		{
			return classes_;
		}
		
		ObjClass getObjClass(String name)
		{
			return all_.get(name);
		}
		
		public PropertyDescriptor findPropertyDescriptor(PropertyDescriptor[] propDescs, String name)
		{
			for (PropertyDescriptor pd : propDescs)
			{
				if (pd.getName().equals(name))
				{
					return pd;
				}
			}
			
			return null;
		}
	}
	
	/**
	 * The path with the platform's separators and no doubled or trailing ones.
	 */
	public static String normalizePath(String path)
	{
		return new File(path.replace('\\', '/')).getPath();
	}
	
	public static String getJdoClass(ObjClass cls)
	{
		return getJdoClass(cls.getName());
	}
	
	/**
	 * "com.seldelor.platform.model.topology.sys.ComputerSystem" gives
	 * "com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo".
	 */
	public static String getJdoClass(String modelClass)
	{
		return JdoMap.getJdoClassName(modelClass);
	}
	
	/**
	 * The model class of a persistent class name; the reverse of getJdoClass.
	 */
	public static String getModelClass(String jdoClass)
	{
		return JdoMap.MODEL_PACKAGE + jdoClass.substring(JdoMap.JDO_PACKAGE.length(), jdoClass.length() - "Jdo".length());
	}
	
	public static String getPackageFromName(String className)
	{
		return className.substring(0, className.lastIndexOf('.'));
	}
	
	public static String getClassFromName(String className)
	{
		return JdoObject.getClassFromName(className);
	}
	
	public static String packageToDir(String name)
	{
		return name.replace('.', '/');
	}
	
	/**
	 * The persistent class of the class's base, or null for a class without a base.
	 */
	public static String getJdoSuperClassNonRecursive(ObjClass cls)
	{
		return cls.getBase() == null ? null : getJdoClass(cls.getBase());
	}
	
	/**
	 * The persistent class at the root of the class's bases, as far as the meta files describe
	 * them, or null for a class without a base.
	 */
	public static String getJdoSuperClass(ObjClass cls)
	{
		String jdo = getJdoSuperClassNonRecursive(cls);
		ObjClass base = jdo == null ? null : metaReader_.getObjClass(cls.getBase());
		String root = base == null ? null : getJdoSuperClass(base);
		
		return root == null ? jdo : root;
	}
	
	/**
	 * The table of a class: its key in ModelMetaInfo.TableInfo or else its short name, in upper
	 * case ("compsys" gives COMPSYS).
	 */
	public static String getTable(ObjClass cls)
	{
		for (Object entry : ModelMetaInfo.TableInfo.entrySet())
		{
			if (cls.getName().equals(((Map.Entry) entry).getValue()))
			{
				return ((String) ((Map.Entry) entry).getKey()).toUpperCase(Locale.ENGLISH);
			}
		}
		
		return getClassFromName(cls.getName()).toUpperCase(Locale.ENGLISH);
	}
	
	/**
	 * The join table of an array property: the table its field names in the meta file or else
	 * DataCorrection's name for it.
	 */
	public static String getJoinTable(ObjClass cls, String property, String table)
	{
		return table != null ? table : DataCorrection.join(DataCorrection.prefixJoinTable(cls), property);
	}
	
	/**
	 * The field holding a contained object's parent: "parent" and the short name of the model
	 * class declaring getParent, as the topology manager names it.
	 */
	public static String mangleParentAttribute(Class cls)
	{
		try
		{
			return "parent" + getClassFromName(cls.getMethod("getParent").getDeclaringClass().getName());
		}
		catch (NoSuchMethodException ex)
		{
			return "parent";
		}
	}
	
	public static String mangleParentAttribute(String cls)
	{
		try
		{
			return mangleParentAttribute(Class.forName(cls));
		}
		catch (ClassNotFoundException ex)
		{
			return "parent";
		}
	}
}
