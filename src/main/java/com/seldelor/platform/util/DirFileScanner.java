package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

/**
 * DirFileScanner collects the files with a given suffix
 * from a specified directory and its subdirectories.
 */
public class DirFileScanner
{
	
	private static Logger log_ = LogFactory.getLogger(DirFileScanner.class);
	
	/**
	 * Given a directory and a file suffix
	 * @return List of matching files, or null if none were found
	 */
	public static List load(String dirPath, String suffix)
	{
		// Matches from subdirectories come first, then those directly in dirPath. Returns null,
		// never an empty list, when nothing matches, the directory is missing, or it cannot be
		// listed.
		File topDir = new File(dirPath);
		
		if (!topDir.exists())
		{
			log_.error("Directory does not exist " + dirPath);
			return null;
		}
		
		List targetList = new LinkedList();
		
		 
		
		String [] files = topDir.list();  
		if(files == null)
			return null; // no list (access denied)	
		// look for subdirectories
		for (int i = 0; i < files.length; ++i)
		{
		String file = files[i];
		File subDir = new File(dirPath + File.separator + file);	
			if (subDir.isDirectory())
			{
				
				// Recurses into every subdirectory. A null result from it adds nothing.
				List subList = load(subDir.getPath(), suffix);
				if (subList != null)
					targetList.addAll(subList);
			}
		}
		
		// look for files with the suffix
		File [] targetFiles = topDir.listFiles(new ExtFilter(suffix));
		// The suffix test is a plain name ending, so "" also accepts directories.
		if(targetFiles != null)
		{
			for(int i=0; i<targetFiles.length; i++)
			{
				targetList.add(targetFiles[i]);
			}
		}
		
		if(targetList.isEmpty())
			return null;
		else
			return targetList;
	}

}
