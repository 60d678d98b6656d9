/*
 * Publishes a local video or JPEG file to the shared media collection: each add method fills a row
 * of metadata, inserts it through the ContentResolver, then copies the file's bytes into the new
 * entry with writeFiles. Entries land in the public Movies or Pictures folder, set by relative
 * path on Android 10 and later and by absolute DATA path before that. getLocalVideoDuration reads
 * a video's length, giving 0 on any failure.
 */
package com.aliyun.iot.demo.ipcview.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaStoreUtil {


    public static void addVideoFileToMediaStore(Context context, File file, long taken, int duration) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        ContentValues videoContentValues = new ContentValues();
        videoContentValues.put(MediaStore.Video.Media.TITLE, file.getName());
        videoContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // RELATIVE_PATH exists only from Android 10 (Q); older versions need the full path in DATA
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            videoContentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        } else {
            videoContentValues.put(MediaStore.Video.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + File.separator + file.getName());
        }
        videoContentValues.put(MediaStore.Video.Media.DATE_TAKEN, taken);
        // taken is in milliseconds, as DATE_TAKEN expects, while DATE_ADDED and DATE_MODIFIED hold
        // seconds, so 5000 ms becomes 5.
        videoContentValues.put(MediaStore.Video.Media.DATE_ADDED, taken / 1000);
        videoContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, taken / 1000);
        videoContentValues.put(MediaStore.Video.Media.SIZE, file.length());
        videoContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        videoContentValues.put(MediaStore.Video.Media.DURATION, duration);

        // insert returns null when the row cannot be created, and writeFiles then copies nothing.
        final Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues);
        writeFiles(uri, resolver, file);

    }

    public static void addPictureFileToMediaStore(Context context, File file, long taken) throws IOException {
        ContentResolver resolver = context.getContentResolver();

        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.TITLE, file.getName());
        cv.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cv.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        } else {
            cv.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + file.getName());
        }
        cv.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        cv.put(MediaStore.Images.Media.DATE_ADDED, taken / 1000);
        cv.put(MediaStore.Images.Media.DATE_MODIFIED, taken / 1000);
        cv.put(MediaStore.Images.Media.SIZE, file.length());
        cv.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        writeFiles(uri, resolver, file);
    }

    /**
     * Copies the whole file into the content entry at uri in 1024-byte chunks; the source file is
     * opened first, so a missing file throws FileNotFoundException even when uri is null.
     */
    private static void writeFiles(Uri uri, ContentResolver resolver, File file) throws IOException {
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        try {
            if (uri == null) {
                return;
            }
            OutputStream outputStream = resolver.openOutputStream(uri);
            if (outputStream != null) {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
                try {
                    byte[] buffer = new byte[1024];
                    int len = inputStream.read(buffer);
                    // read returns -1 at end of file, which ends the loop; the last chunk may be
                    // shorter than the buffer, hence the len argument to write.
                    while (len >= 0) {
                        bufferedOutputStream.write(buffer, 0, len);
                        bufferedOutputStream.flush();
                        len = inputStream.read(buffer);
                    }
                } finally {
                    bufferedOutputStream.close();
                }
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Returns the video's duration in milliseconds as reported by the retriever, or 0 if the path
     * cannot be read, the key is absent or the value is not an integer.
     */
    public static int getLocalVideoDuration(String filePath) {
        int duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String time = retriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Integer.parseInt(time);

        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                // The retriever is released whether or not extraction succeeded; a failure while
                // releasing is printed and ignored.
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return duration;
    }

}
