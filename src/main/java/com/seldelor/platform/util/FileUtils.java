/*
 * Static file helpers that delete directories recursively, compute a relative path between two
 * files, read text files or classpath resources into strings, and store or load objects through
 * Java serialization or raw byte arrays. The class keeps no shared state, and each method opens
 * and closes its own streams. Failures surface as IOException; deletion errors use localized
 * messages.
 */
package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class FileUtils {
    private final static Logger LOG = LogFactory.getLogger(FileUtils.class);

    /**
     * delete the contents and any sub-directories of the supplied directory
     * 
     * @param dir
     *            to recurse
     * @param contentsOnly
     *            only delete the contents, keeping the directory itself
     * @throws IOException
     */
    public static void deleteRecursive(final File dir, final boolean contentsOnly) throws IOException {

        // A missing path counts as already deleted, so the method returns quietly.
        if (!dir.exists())
            return;
        // A path that exists but is not a directory is rejected rather than deleted.
        if (!dir.isDirectory())
            throw new IOException(PlatformUtilLocalizedMessages.getString("PLATFORM.UTIL.E.31"));

        final File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            // Subdirectories are always removed entirely, themselves included, because the
            // one-argument overload passes contentsOnly as false. Only the top directory honours
            // contentsOnly.
            if (files[i].isDirectory())
                FileUtils.deleteRecursive(files[i]);
            else if (!files[i].delete()) {
                Object params[] = { files[i] };
                throw new IOException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.32", params));
            }

        }

        if (!contentsOnly) {
            if (!dir.delete()) {
                Object params[] = { dir.getAbsolutePath() };
                throw new IOException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.33", params));
            }
            // Checked again after delete returned true, so a directory that still exists gets its
            // own error message.
            if (dir.exists()) {
                Object params[] = { dir.getAbsolutePath() };
                throw new IOException(PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.34", params));
            }
        }
    }

    /**
     * delete the contents and any sub-directories of the supplied directory and the directory
     * 
     * @param dir
     * @throws IOException
     */
    public static void deleteRecursive(final File dir) throws IOException {
        deleteRecursive(dir, false);
    }

    /**
     * Find a path from one file that's relative to another
     * 
     * @param file
     *            file that we want a relative path to
     * @param relativeTo
     *            file that the path is relative to
     * @return the relative path
     */
    public static String findRelativePath(final File file, final File relativeTo) {
        // Splits both absolute paths on the platform separator, quoted so that a backslash is not
        // read as a regex escape.
        final String[] dirPath = relativeTo.getAbsolutePath().split(Pattern.quote(File.separator));
        final String[] filePath = file.getAbsolutePath().split(Pattern.quote(File.separator));

        int i;

        // When the loop ends, i is the number of shared leading path components.
        for (i = 0; i < dirPath.length && i < filePath.length && dirPath[i].equals(filePath[i]); i++) {
            ;
        }

        String dots = "";
        // Adds one ".." for each component of relativeTo past the shared prefix, then the rest of
        // file. With "/" as separator, relativeTo /a/b and file /a/c/d split into [,a,b] and
        // [,a,c,d]. The shared count i is 2, which gives "../c/d/" and then "../c/d" once the
        // trailing separator is cut.
        for (int d = i; d < dirPath.length; d++) {
            dots = dots + ".." + File.separator;
        }

        String tail = "";
        for (int f = i; f < filePath.length; f++) {
            tail = tail + filePath[f] + File.separator;
        }

        final String relative = dots + tail;
        // Drops the trailing separator added after the last element; equal paths give "".
        return relative.length() == 0 ? relative : relative.substring(0, relative.length() - 1);
    }

    public static String readTextFile(final File file) throws IOException {
        return FileUtils.readTextFile(file, null);
    }

    public static String readTextFile(final File file, final String encoding) throws IOException {
        BufferedReader in;
        // A null or empty encoding falls back to FileReader, which uses the platform default
        // charset.
        if (encoding == null || encoding.length() == 0)
            in = new BufferedReader(new FileReader(file));
        else {
            final FileInputStream input = new FileInputStream(file);
            try {
                in = new BufferedReader(new InputStreamReader(input, encoding));
            } catch (final UnsupportedEncodingException ex) {
                // The stream is closed here because the reader that would have owned it was never
                // created.
                input.close();
                throw ex;
            }
        }
        final StringBuffer buf = new StringBuffer();
        String line;
        try {
            while ((line = in.readLine()) != null) {
                buf.append(line);
                // Every line, the last one included, is followed by '\n', so line endings become
                // '\n' and non-empty content always ends with one.
                buf.append('\n');
            }
        } finally {
            in.close();
        }

        return buf.toString();
    }

    public static String readResource(final Class relativeClass, final String name) throws IOException {
        // The name is resolved relative to the class's package unless it starts with "/".
        final InputStream input = relativeClass.getResourceAsStream(name);
        // Decodes with the platform default charset.
        final InputStreamReader in = new InputStreamReader(input);
        final StringBuffer buf = new StringBuffer();
        final char line[] = new char[255];
        int count;
        // Reads in blocks of up to 255 chars and appends only the count actually read.
        while ((count = in.read(line)) != -1) {
            buf.append(line, 0, count);
        }

        in.close();

        return buf.toString();
    }

    public static Object[] readObjectFile(final File file) throws IOException, ClassNotFoundException {
        final ArrayList list = new ArrayList();
        final ObjectInputStream ois = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
        try {
            while (true) {
                try {
                    while (true) {
                        // Objects are read until the end of the stream, and the returned array
                        // keeps their file order.
                        final Object o = ois.readObject();
                        list.add(o);
                    }
                } catch (final OptionalDataException ex) {
                    // primitive data instead of an object: skip it and keep reading
                    if (!ex.eof) {
                        // Primitive bytes sit at the head of the stream; skipping ex.length of
                        // them lets the inner loop go back to reading objects.
                        ois.skipBytes(ex.length);
                        continue;
                    }
                } catch (final EOFException ex) {
                }

                // Reached on EOFException, or on an OptionalDataException at end of data; both
                // mark the normal end of the file.
                return list.toArray();
            }
        } finally {
            ois.close();
        }
    }

    public static void writeObjectFile(final File file, final Object objects[]) throws IOException {
        // Writes each object in array order into one stream, which readObjectFile reads back as an
        // array.
        final ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file));
        try {
            for (int i = 0; i < objects.length; i++) {
                oos.writeObject(objects[i]);
            }
        } finally {
            oos.close();
        }
    }

    public static void writeSerializedObjectToFile(final File file, final byte[] object) throws IOException {
        final FileOutputStream fos = new FileOutputStream(file);
        // Writes the bytes as they are, with no framing; readSerializedObjectFromFile reads them
        // back.
        fos.write(object);
        fos.close();
    }

    public static byte[] readSerializedObjectFromFile(final File file) throws IOException {
        // The buffer is sized from the file length at call time, and the cast to int limits it to
        // Integer.MAX_VALUE bytes.
        final byte[] bytes = new byte[(int) file.length()];
        final FileInputStream fis = new FileInputStream(file);
        try {
            fis.read(bytes);
        } finally {
            fis.close();
        }
        return bytes;
    }

}
