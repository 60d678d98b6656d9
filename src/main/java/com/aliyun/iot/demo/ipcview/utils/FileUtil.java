/*
 * Writes crash logs and deletes files with java.io.File. saveCrashInfo2File makes one new log per
 * call under the given folder, and it reports a failure as null rather than throwing.
 */
package com.aliyun.iot.demo.ipcview.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * Writes the throwable's stack trace to a new crash-&lt;time&gt;.log file in the folder dir, making
     * the folder when needed. Returns the file, or null when it could not be written.
     */
    public static File saveCrashInfo2File(Throwable ex, String dir) {
        File folder = new File(dir);
        // A plain file already at dir makes both checks fail, so that case also returns null.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return null;
        }
        // Locale.US keeps the digits ASCII on any device. The milliseconds keep two crashes in the
        // same second apart.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
        File file = new File(folder, "crash-" + time + ".log");
        // Only opening the file can throw here: PrintWriter keeps write errors to itself, so a
        // failed printStackTrace still returns the file.
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            ex.printStackTrace(out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Deletes the file at path; true when it was there and is gone.
     */
    public static boolean delete(String path) {
        // File.delete also gives false for a directory that is not empty.
        return new File(path).delete();
    }
}
