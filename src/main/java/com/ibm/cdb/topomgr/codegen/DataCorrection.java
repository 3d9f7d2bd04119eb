package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.util.Locale;

/**
 * The names of the join tables that hold array properties whose field names no table:
 * the class's table, an underscore and the property in upper case (COMPSYS_IPINTERFACES).
 */
public class DataCorrection
{
	public static String prefixJoinTable(ObjClass cls)
	{
		return JdoGenerator.getTable(cls);
	}
	
	public static String join(String prefix, CharSequence property)
	{
		return prefix + '_' + property.toString().toUpperCase(Locale.ENGLISH);
	}
}
