package com.seldelor.platform;

/**
 * A utility class for encapsulating the copyright information of this program
 */
public class Copyright
{
	/**
	 * Compile-time constant; the blank lines before and after set the notice apart when printed.
	 */
	public static final String COPYRIGHT =
"\n\nLicensed Materials - Property of Acme\n" +
"5724-N55\n" +
"(C)Copyright Acme Corporation 2006, 2007.\n" +
"All Rights Reserved.\n" + 
"US Government Users Restricted Rights - Use, duplication \n"+
"or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

	/**
	 * Holds only the constant, so no instances are allowed.
	 */
	private Copyright() {}
}
