/*
 * Writes JDO metadata as one .jdo file per ObjClass, each under a directory derived from the
 * package of the class's JDO name, instead of one combined document. main chooses the output form
 * and the optional base metadata from the argument count, and init loads the metadata. generate
 * passes every class to generateJdoXml, which first writes PersistentObjectJdo.jdo unless partial
 * generation was requested. Each per-class file gets its own JdoSystemXml2 instance, which writes
 * the header, the class mapping and the closing tags in that order. All index and length markup
 * goes through the static printers of JdoSystemXml, so the shared JdoSystemXml.KODO flag sets the
 * form for every file.
 */
package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JdoSystemXml2 extends JdoGenerator
{
	/**
	 * Filled by init; jdoDir_ places every output file and xml_ names the metadata passed on to
	 * the inherited init.
	 */
	static String xml_, rootDir_, jdoDir_, modelDir_;
	/**
	 * When true, PersistentObjectJdo.jdo is not written; set from the fifth argument.
	 */
	static boolean partial_;
	
	/**
	 * Bound to one per-class file by generateSystemXmlForClass.
	 */
	PrintStream out_;

	public static void main(String[] args)
	{
		if (args.length < 5)
		{
			System.out.println("Usage:  JdoSystemXml2 root-dir jdo-dir model-dir xml partial [base-meta]");
			return;
		}
		
		// With six arguments, a sixth of exactly JDO2 selects standard JDO with no base metadata,
		// and any other value is used as base metadata in kodo mode. With seven or more, the sixth
		// is base metadata in standard mode; with five, kodo mode applies and there is no base
		// metadata.
		if (6 == args.length)
		{
			// The comparison is case-sensitive, so "jdo2" selects kodo mode and is passed on as
			// base metadata.
			JdoSystemXml.KODO = !"JDO2".equals(args[5]);
			
			if (JdoSystemXml.KODO)
			{
				init(args[0], args[1], args[2], args[3], args[4], args[5]);
			}
			else
			{
				init(args[0], args[1], args[2], args[3], args[4], null);
			}
		}
		else if (6 < args.length)
		{
			init(args[0], args[1], args[2], args[3], args[4], args[5]);
			JdoSystemXml.KODO = false;
		}
		else
		{
			init(args[0], args[1], args[2], args[3], args[4], null);
			JdoSystemXml.KODO = true;
		}
		
		generate();
	}
	
	public static void init(String rootDir, String jdoDir, String modelDir, String xml, String partial,
		String baseMeta)
	{
		rootDir_ = normalizePath(rootDir);
		jdoDir_ = normalizePath(jdoDir);
		modelDir_ = normalizePath(modelDir);
		xml_ = xml;
		// parseBoolean gives true only for "true" in any letter case; "yes" or "1" mean a full
		// run.
		partial_ = Boolean.parseBoolean(partial);
		
		// The base metadata, which may be null, is handed to the inherited init together with the
		// metadata file.
		init(xml_, baseMeta);
	}
	
	public static void generate()
	{
		// Copies the reader's classes into a list in the same order, so files are written in that
		// order.
		List clsList = new ArrayList();
		
		for (ObjClass cls : metaReader_.getObjClasses())
		{
			clsList.add(cls);
		}
		
		generateJdoXml(clsList);
	}
	
	static void generateJdoXml(List clsList)
	{
		if (! partial_)
		{
			// A partial generation doesn't assume the presence
			// of PersistentObjectJdo
			
			generatePersObj();
		}
		
		Iterator iter = clsList.iterator();
		
		while (iter.hasNext())
		{
			ObjClass cls = (ObjClass) iter.next();
			
			// A failure for one class is printed inside generateSystemXmlForClass and does not
			// stop the remaining classes.
			generateSystemXmlForClass(cls);
		}
	}
	
	protected static void generatePersObj()
	{
		// Fixed path for the shared root class; mkdirs runs first because createNewFile throws
		// when the parent directory is missing.
		String fileName = jdoDir_ + "/com/seldelor/topomgr/jdo/PersistentObjectJdo" + ".jdo";
		String dirName = jdoDir_ + "/com/seldelor/topomgr/jdo";
		PrintStream out = null;
		fileName = normalizePath(fileName);
		dirName = normalizePath(dirName);
		
		try
		{
			File dir = new File(dirName);
			dir.mkdirs();
			File xml = new File(fileName);
			xml.createNewFile();
			
			// The stream truncates an existing file, so each run replaces it; the content matches
			// JdoSystemXml.prolog followed by the closing root tag.
			out = new PrintStream(new FileOutputStream(xml));
			
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.println("<jdo>");
			out.println("");
			
			out.println("<package name=\"com.seldelor.topomgr.jdo\">");
			out.println("<class name=\"PersistentObjectJdo\" identity-type=\"application\"");
			out.println("  table=\"PERSOBJ\"");
			out.println("  objectid-class=\"com.seldelor.topomgr.jdo.JdoPrimaryKey\">");
			out.println("  <field name=\"guid_\" primary-key=\"true\" />");
			
			JdoSystemXml.indexNoVersion(out);
			
			out.println("</class>");
			out.println("</package>");
			out.println("");
			out.println("</jdo>");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			// out stays null when the failure happened before the stream was opened.
			if (out != null)
			{
				out.close();
			}
		}
	}
	
	protected static void generateSystemXmlForClass(ObjClass cls)
	{
		String jdoName = getJdoClass(cls);
		String pkgName = getPackageFromName(jdoName);
		// The file name comes from the full JDO class name and the directory from its package;
		// mkdirs must create the directory before createNewFile can make the file.
		String fileName = jdoDir_ + "/" + packageToDir(jdoName)  + ".jdo";
		
		String dirName = jdoDir_ + "/" + packageToDir(pkgName);
		
		fileName = normalizePath(fileName);
		dirName = normalizePath(dirName);
		
		try
		{
			File dir = new File(dirName);
			dir.mkdirs();
			File xml = new File(fileName);
			xml.createNewFile();
			
			PrintStream out = new PrintStream(new FileOutputStream(xml));
			try
			{
				// A new instance per class binds the printers to this file's stream; the finally
				// closes it even when generation throws, and the outer catch only prints the
				// error.
				new JdoSystemXml2(out).generate(cls);
			}
			finally
			{
				out.close();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	protected JdoSystemXml2(PrintStream out)
	{
		out_ = out;
	}
	
	/**
	 * prolog opens the root and package elements that epilog closes, so the order is fixed.
	 */
	protected void generate(ObjClass cls)
	{
		prolog(cls);
		
		generateClass(cls);
		
		epilog();
	}
	
	protected void prolog(ObjClass cls)
	{
		String jdoName = getJdoClass(cls);
		// The package element uses the same package name that chose this file's directory.
		String pkgName = getPackageFromName(jdoName);
		
		out_.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out_.println("<jdo>");
		out_.println("");
		out_.println("<package name=\"" + pkgName + "\">");
		out_.println("");
	}
	
	protected void epilog()
	{
		out_.println("</package>");
		out_.println("");
		out_.println("</jdo>");
	}
	
	/**
	 * These wrappers forward to the static JdoSystemXml printers, so the output form follows
	 * JdoSystemXml.KODO.
	 */
	void indexNoVersion()
	{
		JdoSystemXml.indexNoVersion(out_);
	}
	
	void index()
	{
		JdoSystemXml.index(out_);
	}

	void indexElement()
	{
		JdoSystemXml.indexElement(out_);
	}
	
	void setFieldLength(int length)
	{
		JdoSystemXml.setFieldLength(out_, length);
	}
	
	/**
	 * The mapping rules are the same as in JdoSystemXml.classes, including the branch order. A
	 * class whose model fails to load or introspect is written without fields.
	 */
	protected void generateClass(ObjClass objCls)
	{
		String objClsName = objCls.getName();
		String clsName = getClassFromName(objClsName);
		// Non-null gives a subclass mapping under that superclass; null gives a root mapping with
		// its own Key class, pk_ and an indexed guid_.
		String jdoName = getJdoSuperClassNonRecursive(objCls);
		getJdoSuperClass(objCls);
		
		if (jdoName != null)
		{
			out_.println("<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
			out_.println("  table=\"" + getTable(objCls) + "\"");
			out_.println("  persistence-capable-superclass=\"" + jdoName + "\" requires-extent=\"true\"");
			out_.println('>');
			indexNoVersion();
		}
		else
		{
			out_.println("<class name=\"" + clsName + "Jdo\" identity-type=\"application\"");
			out_.println("  table=\"" + getTable(objCls) + "\"");
			out_.println("  objectid-class=\"" + getJdoClass(objClsName) + "Key\">");
			indexNoVersion();
			out_.println("  <field name=\"pk_\" primary-key=\"true\"/>");
			out_.println("  <field name=\"guid_\">");
			index();
			out_.println("  </field>");
		}
		
		Class modelCls;
		
		try
		{
			// On a load failure this returns after closing the class element, and generate still
			// calls epilog, so the file ends with its package and root closed.
			modelCls = Class.forName(objClsName);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			out_.println("</class>");
			return;
		}
		
		PropertyDescriptor[] propDescs;
		
		try
		{
			// A class with a base also needs the model class of its direct JDO superclass to load;
			// otherwise it is written without property fields.
			if (objCls.getBase() != null)
			{
				propDescs = InterfaceIntrospector.getPropertyDescriptors(
					modelCls, Class.forName(getModelClass(getJdoSuperClassNonRecursive(objCls))));
			}
			else
			{
				propDescs = InterfaceIntrospector.getPropertyDescriptors(modelCls);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			out_.println("</class>");
			return;
		}
		
		// Branch order decides each mapping, e.g. a ModelObject[] property flagged contained
		// becomes a String join-table collection, and a non-array, non-model property with length
		// 64 and the index flag gets a column length followed by an index entry.
		for (int i = 0; i < propDescs.length; i++)
		{
			PropertyDescriptor pDesc = propDescs[i];
			String name = pDesc.getName();
			boolean contained = isContainment(objCls, name);
			boolean blob = isBlob(objCls, name);
			String table = getTable(objCls, name);
			int length = getLength(objCls, name);
			boolean index = isIndex(objCls, name);
			Class type = pDesc.getPropertyType();
			// Only array properties have an element type, so non-arrays skip the four collection
			// branches.
			Class elmtType = type.isArray() ? type.getComponentType() : null;
			
			if (byte.class == elmtType)
			{
				// A byte array gets no field entry and keeps the default mapping.
			}
			else if (Guid.class == elmtType)
			{
				out_.println("  <field name=\"" + name + "_\">");
				out_.println("    <collection element-type=\"String\" />");
				out_.println("    <join table=\"" + getJoinTable(objCls, name, table) + "\"/>");
				
				if (index)
				{
					indexElement();
				}
				
				out_.println("  </field>");
			}
			else if (ModelObject.class == elmtType)
			{
				out_.println("  <field name=\"" + name + "_\">");
				out_.println("    <collection element-type=\"String\" />");
				out_.println("    <join table=\"" + getJoinTable(objCls, name, table) + "\"/>");
				
				if (index)
				{
					indexElement();
				}
				
				out_.println("  </field>");
			}
			else if (null != elmtType)
			{
				// Other arrays name the element type's JDO class and always get an element-index
				// entry, true or false.
				String jdoFullName = getJdoClass(elmtType.getName());
				
				out_.println("  <field name=\"" + name + "_\">");
				out_.println("    <collection element-type=\"" + jdoFullName + "\" />");
				out_.println("    <join table=\"" + getJoinTable(objCls, name, table) + "\"/>");
				
				if (index)
				{
					indexElement();
				}
				else
				{
					JdoSystemXml.indexNoElement(out_);
				}
				
				out_.println("  </field>");
			}
			else if (contained || blob)
			{
				out_.println("  <field name=\"" + name + "_\">");
				
				if (blob)
				{
					// Blob fields are always written with length -1, whatever length the metadata
					// gives.
					setFieldLength(-1);
				}
				
				if (contained)
				{
					// Printed as a kodo extension even in standard mode.
					out_.println("    <extension vendor-name=\"kodo\" key=\"inverse-owner\" value=\""
						+ mangleParentAttribute(type) + "_\" />");
				}
				
				if (index)
				{
					index();
				}
				
				out_.println("  </field>");
			}
			else if (ModelObject.class.isAssignableFrom(type) && ModelObject.class != type)
			{
				// Model references are always indexed; parent takes the mangled name of the owning
				// class.
				if ("parent".equals(name))
				{
					name = mangleParentAttribute(objClsName);
				}
				
				out_.print("  <field name=\"");
				out_.print(name);
				out_.println("_\" persistence-modifier=\"persistent\">");
				
				index();
				
				out_.println("  </field>");
			}
			else if (length != 0)
			{
				// Define index but accommodate a measurable column length
				
				out_.println("  <field name=\"" + name + "_\">");
				setFieldLength(length);
				
				if (index)
				{
					index();
				}
				
				out_.println("  </field>");
			}
			else if (index)
			{
				out_.println("  <field name=\"" + name + "_\">");
				index();
				
				out_.println("  </field>");
			}
		}
		
		List keys = objCls.getKeys();
		Iterator kIter = keys.iterator();
		// Each key attribute is matched to a property only once, even if several keys name it.
		Map attrDone = new HashMap(13);
		
		while (kIter.hasNext())
		{
			Key key = (Key) kIter.next();
			List attrs = key.getKeyattributes();
			
			if (attrs != null && 0 != attrs.size())
			{
				Iterator aIter = attrs.iterator();
				
				while (aIter.hasNext())
				{
					NameAttributeType attr = (NameAttributeType) aIter.next();
					String keyAttr = attr.getAttribute();
					
					if (attrDone.get(keyAttr) != null)
					{
						continue;
					}
					
					PropertyDescriptor pd = metaReader_.findPropertyDescriptor(propDescs, keyAttr);
					
					if (pd == null)
					{
						continue;
					}
					
					attrDone.put(keyAttr, pd);
					
					if (keyAttr.equals("parent"))
					{
						keyAttr = mangleParentAttribute(objClsName);
					}
				}
			}
		}
		
		out_.println("</class>");
	}

	/**
	 * Scans every field with this name and stops at the first one flagged contained.
	 */
	private boolean isContainment(ObjClass objCls, String name)
	{
		boolean contained = false;
		Iterator iter = objCls.getFields().iterator();
		
		while (iter.hasNext())
		{
			Field field = (Field) iter.next();
			
			if (field.getName().equals(name))
			{
				if (field.isContained())
				{
					contained = true;
					break;
				}
			}
		}
		return contained;
	}
	
	private boolean isBlob(ObjClass objCls, String name)
	{
		boolean blob = false;
		Iterator iter = objCls.getFields().iterator();
		
		while (iter.hasNext())
		{
			Field field = (Field) iter.next();
			
			if (field.getName().equals(name))
			{
				if (field.isBlob())
				{
					blob = true;
					break;
				}
			}
		}
		
		return blob;
	}
	
	private boolean isIndex(ObjClass objCls, String name)
	{
		boolean index = false;
		Iterator iter = objCls.getFields().iterator();
		
		while (iter.hasNext())
		{
			Field field = (Field) iter.next();
			
			if (field.getName().equals(name))
			{
				if (field.isIndex())
				{
					index = true;
					break;
				}
			}
		}
		
		return index;
	}
	
	/**
	 * Returns the first same-named field's length; 0 when none is set, which generateClass reads
	 * as no column length.
	 */
	private int getLength(ObjClass objCls, String name)
	{
		Iterator iter = objCls.getFields().iterator();
		
		while (iter.hasNext())
		{
			Field field = (Field) iter.next();
			
			if (field.getName().equals(name))
			{
				if (field.getLength() != null)
				{
					return field.getLength().intValue();
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * Returns the table of the first same-named field, or null when the name is absent.
	 */
	private String getTable(ObjClass objCls, String name)
	{
		String table = null;
		Iterator iter = objCls.getFields().iterator();
		
		while (iter.hasNext())
		{
			Field field = (Field) iter.next();
			
			if (field.getName().equals(name))
			{
				table = field.getTable();
				break;
			}
		}
		
		return table;
	}
}
