/*
 * Command-line tool that turns --name=value arguments into license text. Each option adds one
 * "key:value" line in argument order. The text is passed through FileEncryption.encryptString and
 * written to the file named by --filename. main fills two static fields, and an unknown argument
 * prints a message and exits with status 1 before anything is written.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.GregorianCalendar;

/**
 * Tool to generate license files.
 * 
 */
public class GenerateLicense {
	
	/**
	 * Built up line by line in main; each line ends in '\n'.
	 */
	static StringBuffer licenseFile_;
	static String licenseFileName_;
	
	/**
	 * Constructor for GenerateLicense.
	 */
	GenerateLicense() {
		
		
	}

	/**
	 * Main Method.
	 * 
	 * Create a license with this command
	 * 
	 * java -cp ./classes com.seldelor.platform.util.GenerateLicense --filename=test.license --company="testCompany" --contactname="testContact" --days=1800 --module="Core:*" --hostid=001122334455 --email=contact@example.com  --build=45637
	 */
	public static void main(String[] args) {
		
		// With two or fewer arguments the usage text is printed, but processing still continues.
		if( args.length <=2)
			System.out.println(PlatformUtilLocalizedMessages.getUIString("sysout_usage_license"));
		
		licenseFile_ = new StringBuffer();

		for (int i=0; i<args.length; ++i) {
			
			if (args[i].startsWith("--days")) {
				// Each offset skips the option name and its "=": 7 for "--days=", and 9, 9, 10, 8,
				// 14, 8 and 11 in the branches below.
				String days =  args[i].substring(7).trim();
				
				Object[] params = {days};
				System.out.println(PlatformUtilLocalizedMessages.getFormattedUIString("sysout_days_colon",params));
				// Any value starting with "unlimited" writes a no-expiry line. Any other value
				// must parse as an int, or main ends with NumberFormatException before a file is
				// written.
				if (days.startsWith("unlimited")) {
					String expiryString = "expiry:unlimited";
					licenseFile_.append(expiryString);
					licenseFile_.append('\n');
				}
				else {
					GregorianCalendar cal = new GregorianCalendar();
					// Expiry is today plus the given days, written month-day-year (January is 1).
					cal.add(GregorianCalendar.DATE, Integer.parseInt(days));
					// Calendar months count from 0, hence the +1.
					String expiryString = "expiry:" + (cal.get(GregorianCalendar.MONTH) + 1)
							+ "-" + cal.get(GregorianCalendar.DATE) + "-"
							+ cal.get(GregorianCalendar.YEAR);
					licenseFile_.append(expiryString);
					licenseFile_.append('\n');
				}
			}
			else if (args[i].startsWith("--module")) {
				String moduleraw = args[i].substring(9).trim();
				
				// The text before the first colon becomes the module name and the rest is kept as
				// given, so "--module=Core:*" yields "module:Core=*". Without a colon, indexOf
				// returns -1 and substring throws.
				int colonIndex = moduleraw.indexOf(":");
				String moduleName = moduleraw.substring(0,colonIndex);
				String commadelimitedblades = moduleraw.substring(colonIndex+1,moduleraw.length());
				
				String moduleString = "module:" + moduleName + "=" + commadelimitedblades;
				licenseFile_.append(moduleString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--hostid")) {
				String hostid =  args[i].substring(9).trim();
				String hostidString = "hostid:" + hostid;
				licenseFile_.append(hostidString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--company")) {
				String company =  args[i].substring(10).trim();
				String companyString = "company:" + company;
				licenseFile_.append(companyString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--email")) {
				String email =  args[i].substring(8).trim();
				String emailString = "email:" + email;
				licenseFile_.append(emailString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--contactname")) {
				String contactname =  args[i].substring(14).trim();
				String contactString = "contactname:" + contactname;
				licenseFile_.append(contactString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--build")) {
				String build =  args[i].substring(8).trim();
				String buildString = "build:" + build;
				licenseFile_.append(buildString);
				licenseFile_.append('\n');
			}
			else if (args[i].startsWith("--filename")) {
				// Only the last --filename counts. If none is given, the output stream cannot be
				// opened and the exception is printed below.
				licenseFileName_ =  args[i].substring(11).trim();
			}
			else {
				Object[] params = {args[i]};
				System.out.println(PlatformUtilLocalizedMessages.getFormattedUIString("sysout_invalid_arg",params));
				System.exit(1);
			}

		}
		
		try {
			// The plain license text is echoed before it is encrypted.
			System.out.println(licenseFile_.toString());
			String fileContents = FileEncryption.encryptString(licenseFile_.toString());
			PrintStream wr = new PrintStream(new FileOutputStream(licenseFileName_));
			wr.println(fileContents);
			wr.flush();
			wr.close();
		}
		catch (Exception e) {
			// Errors from encryption or writing are printed, and main then returns normally.
			e.printStackTrace();
		}
	}

}
