package com.seldelor.platform.util;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimerTask;

/**
 * monitors a folder for file modifications. it will call onChange(File file, String type)
 * function in the case of a
 * file modification in this Package the type String can be "add","delete" or "modify"
 * 
 */
public abstract class DirWatcher extends TimerTask {
    private String path_;
    private File[] filesArray_;
    /**
     * Maps each tracked File to the last-modified time seen at the previous scan. It is filled at
     * construction, so files already present are never reported as "add".
     */
    private HashMap dir_ = new HashMap();
    private DirFilterWatcher dfw_;

    /**
     * @param path
     */
    public DirWatcher(String path) {
        this(path, "");
    }

    /**
     * @param path
     *            root folder to monitor.
     * @param filter
     *            only files ending in the filter will be monitered.
     */
    public DirWatcher(String path, String filter) {
        super();
        this.path_ = path;
        dfw_ = new DirFilterWatcher(filter);
        // Only the top folder is listed, not its subdirectories. Directories whose names pass the
        // filter are tracked too.
        filesArray_ = new File(path).listFiles(dfw_);
        if (filesArray_ == null) {
            filesArray_ = new File[0];
        }

        for (int i = 0; i < filesArray_.length; i++) {
            dir_.put(filesArray_[i], new Long(filesArray_[i].lastModified()));
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // Each run reports additions and modifications first, then deletions.
        HashSet checkedFiles = new HashSet();

        filesArray_ = new File(path_).listFiles(dfw_);
        if (filesArray_ == null) {
            filesArray_ = new File[0];
        }

        for (int i = 0; i < filesArray_.length; i++) {
            // Any timestamp difference counts as "modify", including a time that moved backwards.
            Long current = (Long) dir_.get(filesArray_[i]);
            checkedFiles.add(filesArray_[i]);

            // it's new
            if (current == null) {
                // new file
                dir_.put(filesArray_[i], new Long(filesArray_[i].lastModified()));
                onChange(filesArray_[i], "add");
            }

            // it's been modified
            else if (current.longValue() != filesArray_[i].lastModified()) {
                // modified file
                dir_.put(filesArray_[i], new Long(filesArray_[i].lastModified()));
                onChange(filesArray_[i], "modify");
            }
        }

        // now the deleted files
        // clone the list
        Set ref = ((HashMap) dir_.clone()).keySet();
        // The clone keeps removals off dir_. The keys left are files that vanished since the
        // previous scan.
        ref.removeAll(checkedFiles);

        Iterator it = ref.iterator();
        while (it.hasNext()) {
            File deletedFile = (File) it.next();

            // remove from list
            dir_.remove(deletedFile);

            // notify
            onChange(deletedFile, "delete");
        }
    }

    /**
     * Called on the timer thread from run, with change set to "add", "modify" or "delete".
     */
    protected abstract void onChange(File file, String change);

    /**
     * inner class to act as a FileFilter for the DirWatcher
     */
    public class DirFilterWatcher implements FileFilter {
        private String filter_;

        public DirFilterWatcher() {
            super();
            filter_ = "";
        }

        public DirFilterWatcher(String filter) {
            super();
            filter_ = filter;
        }

        public boolean accept(File file) {
            // An empty filter accepts every entry, directories included.
            if ("".equals(filter_)) {
                return true;
            }

            return file.getName().endsWith(filter_);
        }
    }

}
