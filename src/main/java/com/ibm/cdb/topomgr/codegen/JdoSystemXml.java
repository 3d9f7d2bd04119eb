/*
 * Writes one JDO metadata document, system.jdo under the JDO directory, that maps every ObjClass
 * supplied by the inherited meta reader. main sets the static KODO flag and the paths, and init
 * loads the metadata through the inherited init. generate then groups the classes by the package
 * of their JDO class name, and a JdoSystemXml instance writes the prolog, one package element per
 * group and the epilog to a single PrintStream. Each class element combines the model class's bean
 * properties, found by reflection, with the per-field flags of the ObjClass. The static printers
 * choose between kodo vendor extensions and standard JDO elements by reading KODO when they print,
 * and JdoSystemXml2 uses them too, so KODO must be set before any output.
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class JdoSystemXml extends JdoGenerator
{
	/**
	 * Written by main here or in JdoSystemXml2 and read by every index and length printer when it
	 * prints, so it governs all output written after it is set.
	 */
	static boolean KODO; // whether we are generating with Kodo mapping extensions
	/**
	 * Filled by init; this class reads jdoDir_ to place the output file and xml_ to pass the
	 * metadata file on.
	 */
	static String xml_, rootDir_, jdoDir_, modelDir_;
	
	/**
	 * Receives every instance-method write; one instance writes one whole document.
	 */
	PrintStream out_;

	public static void main(String[] args)
	{
		if (args.length < 4)
		{
			System.out.println("Usage:  JdoSystemXml root-dir jdo-dir model-dir xml");
			return;
		}
		
		// Exactly four arguments select the kodo extension form; five or more select standard JDO
		// elements, e.g. 4 args give true and 5 give false.
		KODO = 4 == args.length;
		
		init(args[0], args[1], args[2], args[3]);
		generate();
	}
	
	public static void init(String rootDir, String jdoDir, String modelDir, String xml)
	{
		rootDir_ = normalizePath(rootDir);
		jdoDir_ = normalizePath(jdoDir);
		modelDir_ = normalizePath(modelDir);
		xml_ = xml;
		
		// Passes no base metadata; this must run before generate reads metaReader_.
		init(xml_, null);
	}
	
	public static void generate()
	{
		// Maps a package name to the ObjClass entries whose JDO class is in it. Because it is a
		// HashMap, packages come out in no defined order, while classes within one package keep
		// the reader's order.
		Map jdoPkgMap = new HashMap(13);
		
		for (ObjClass cls : metaReader_.getObjClasses())
		{
			String jdoName = getJdoClass(cls);
			String pkgName = getPackageFromName(jdoName);
			
			List pkgClasses = (List) jdoPkgMap.get(pkgName);
			
			if (pkgClasses == null)
			{
				pkgClasses = new Vector();
				jdoPkgMap.put(pkgName, pkgClasses);
			}
			
			pkgClasses.add(cls);
		}
		
		generateJdoXml(jdoPkgMap);
	}
	
	static void generateJdoXml(Map pkgMap)
	{
		String fileName = jdoDir_ + "/system" + ".jdo";
		fileName = normalizePath(fileName);
		
		try
		{
			File xml = new File(fileName);
			// createNewFile does nothing when the file exists, and the FileOutputStream then
			// truncates it, so each run replaces system.jdo.
			xml.createNewFile();
			
			PrintStream out = new PrintStream(new FileOutputStream(xml));
			// The finally closes the stream even if writing throws; the exception then reaches the
			// outer catch, which only prints it, so a partly written file can remain.
			try
			{
				new JdoSystemXml(out).generate(pkgMap);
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
	
	protected JdoSystemXml(PrintStream out)
	{
		out_ = out;
	}
	
	protected void generate(Map pkgMap)
	{
		// prolog opens the jdo root element and only epilog closes it, so the three calls must
		// stay in this order.
		prolog();
		
		packages(pkgMap);
		
		epilog();
	}
	
	/**
	 * Emits the kodo extension that turns off indexing of the version indicator; in standard mode
	 * it prints nothing.
	 */
	static void indexNoVersion(PrintStream out_)
	{
		if (KODO)
		{
			out_.println("  <extension vendor-name=\"kodo\" key=\"jdbc-version-ind-indexed\" value=\"false\" />");
		}
	}
	
	void indexNoVersion()
	{
		indexNoVersion(out_);
	}
	
	protected void prolog()
	{
		// Along with the header and root element, this writes the fixed PersistentObjectJdo class,
		// keyed on guid_, in its own package ahead of the generated packages.
		out_.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		out_.println("<jdo>");
		out_.println("");
		
		out_.println("<package name=\"com.seldelor.topomgr.jdo\">");
		out_.println("<class name=\"PersistentObjectJdo\" identity-type=\"application\"");
		out_.println("  table=\"PERSOBJ\"");
		out_.println("  objectid-class=\"com.seldelor.topomgr.jdo.JdoPrimaryKey\">");
		out_.println("  <field name=\"guid_\" primary-key=\"true\" />");
		
		indexNoVersion();
		
		out_.println("</class>");
		out_.println("</package>");
		out_.println("");
	}
	
	protected void epilog()
	{
		out_.println("</jdo>");
	}
	
	protected void packages(Map pkgMap)
	{
		Iterator iter = pkgMap.keySet().iterator();
		
		while (iter.hasNext())
		{
			String pkg = (String) iter.next();
			
			out_.println("<package name=\"" + pkg + "\">");
			out_.println("");
			
			// Each list holds at least one class, because generate creates a list only when it
			// adds a class to it.
			classes((List) pkgMap.get(pkg));
			
			out_.println("");
			out_.println("</package>");
			out_.println("");
		}
	}
	
	/**
	 * Marks the enclosing field as indexed, either as a kodo extension or as a non-unique index
	 * element; callers print it between a field's opening and closing tags.
	 */
	static void index(PrintStream out_)
	{
		out_.println(KODO
			? "    <extension vendor-name=\"kodo\" key=\"jdbc-indexed\" value=\"true\" />"
			: "<index unique=\"false\"/>");
	}
	
	void index()
	{
		index(out_);
	}
	
	/**
	 * Indexes the elements of a collection field; value is written literally as the flag, here
	 * "true" or "false".
	 */
	private static void indexElement(PrintStream out_, String value)
	{
		out_.print(KODO
			? "    <extension vendor-name=\"kodo\" key=\"jdbc-element-indexed\" value=\""
			: "<element indexed=\"");
		out_.print(value);
		out_.println("\"/>");
	}
	
	static void indexElement(PrintStream out_)
	{
		indexElement(out_, "true");
	}
	
	void indexElement()
	{
		indexElement(out_);
	}
	
	static void indexNoElement(PrintStream out_)
	{
		indexElement(out_, "false");
	}
	
	/**
	 * Opens a field element named field plus a trailing underscore and, in kodo mode, turns its
	 * index off; the element is left open for the caller to close.
	 */
	static void unindex(PrintStream out_, String field)
	{
		out_.print("<field name=\"");
		out_.print(field);
		
		if (KODO)
		{
			out_.println("_\">");
			out_.println("    <extension vendor-name=\"kodo\" key=\"jdbc-indexed\" value=\"false\" />");
		}
		else
		{
			out_.println("_\" persistence-modifier=\"persistent\" indexed=\"false\">");
		}
	}
	
	/**
	 * Prints length as given: classes passes -1 for blob fields and otherwise the nonzero length
	 * from the metadata.
	 */
	static void setFieldLength(PrintStream out_, int length)
	{
		out_.print(KODO
			? "    <extension vendor-name=\"kodo\" key=\"jdbc-size\" value=\""
			: "<column length=\"");
		out_.print(length);
		out_.println("\"/>");
	}
	
	void setFieldLength(int length)
	{
		setFieldLength(out_, length);
	}
	
	/**
	 * Writes one class element per ObjClass, and closes it on every path, including the early
	 * continue taken when the model class cannot be loaded or introspected.
	 */
	protected void classes(List clsSet)
	{
		Iterator iter = clsSet.iterator();
		
		while (iter.hasNext())
		{
			ObjClass objCls = (ObjClass) iter.next();
			String objClsName = objCls.getName();
			String clsName = getClassFromName(objClsName);
			// A non-null JDO superclass makes this a subclass mapping that inherits identity; null
			// gives a root mapping with its own key class, a pk_ primary key and an indexed guid_
			// field.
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
				// The key class name is the class's JDO name with Key appended.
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
				// The ObjClass name must be a loadable model class; if loading fails, the class is
				// closed with only its identity entries and the loop moves on.
				modelCls = Class.forName(objClsName);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				out_.println("</class>");
				continue;
			}
			
			PropertyDescriptor[] propDescs;
			
			try
			{
				// For a class with a base, the model class behind its direct JDO superclass must
				// also load, or the class is written without property fields.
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
				continue;
			}
			
			// Each property takes only the first branch that matches, and arrays are tested before
			// the containment and blob flags; e.g. a Guid[] property flagged blob still maps as a
			// String collection. A property that matches no branch gets no field element.
			for (int i = 0; i < propDescs.length; i++)
			{
				PropertyDescriptor pDesc = propDescs[i];
				String name = pDesc.getName();
				// These lookups scan the ObjClass fields by property name; a property with no
				// matching field gives false flags, a null table and length 0.
				boolean contained = isContainment(objCls, name);
				boolean blob = isBlob(objCls, name);
				String table = getTable(objCls, name);
				int length = getLength(objCls, name);
				boolean index = isIndex(objCls, name);
				Class type = pDesc.getPropertyType();
				// elmtType is null for non-array properties, which keeps them out of the four
				// array branches.
				Class elmtType = type.isArray() ? type.getComponentType() : null;
				
				if (byte.class == elmtType)
				{
					// A byte array gets no field entry and keeps the default mapping.
				}
				else if (Guid.class == elmtType)
				{
					// Guid elements are stored as strings in a join table named by getJoinTable
					// from the field's table attribute, which may be null.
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
					// Other arrays map to a collection of the element type's JDO class; unlike the
					// Guid and ModelObject cases, an unindexed one gets an explicit
					// element-index-false entry.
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
						indexNoElement(out_);
					}
					
					out_.println("  </field>");
				}
				else if (contained || blob)
				{
					out_.println("  <field name=\"" + name + "_\">");
					
					if (blob)
					{
						// -1 is written for every blob field, whatever length the metadata gives.
						setFieldLength(-1);
					}
					
					if (contained)
					{
						// This inverse-owner entry is always printed as a kodo extension, even
						// when KODO is false; its value is mangleParentAttribute of the property
						// type plus an underscore.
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
					// A reference to a ModelObject subtype is always indexed, whatever its index
					// flag; a property named parent is renamed through mangleParentAttribute of
					// the owning class name.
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
			// attrDone records each key attribute already matched to a property, so an attribute
			// named by several keys is looked up only once; attributes with no matching property
			// are skipped.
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
	}

	/**
	 * Scans every field with this name and stops at the first one flagged contained, so among
	 * duplicate entries, any one flagged is enough.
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
	
	/**
	 * Same scan as isContainment, for the blob flag.
	 */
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
	
	/**
	 * Same scan as isContainment, for the index flag.
	 */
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
	 * Returns the length of the first same-named field that has one; 0, also the result for an
	 * unknown name, tells classes to write no column length.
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
	 * Unlike the flag lookups, this stops at the first field with the same name even if its table
	 * is null.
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
