/*
 * Writes the bitmap as a JPEG at quality 90 into the per-user photo folder, then registers that
 * file with the media store. If the folder cannot be created, the method returns with no message.
 * An IOException is printed, and the image is then not registered.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.aliyun.iot.demo.ipcview.utils.MediaStoreUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps a snapshot: in the user's local album (photo/&lt;ms&gt;.jpg, as the album reads it) and in
 * the phone's gallery.
 */
public class SnapshotPreviewDialog {

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Utils.getAppFileDir(context) + "/" + context.getPackageName() + "/" + Utils.getUserPhone() + "/photo/");
        // One time value both names the file and goes to the media store, so the two always agree.
        long time = System.currentTimeMillis();
        File file = new File(dir, time + ".jpg");
        try {
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            MediaStoreUtil.addPictureFileToMediaStore(context, file, time);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
