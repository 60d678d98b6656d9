/*
 * Fetches the APK from url into update.apk in the app's external downloads folder on a background
 * thread, and passes the percent done to the dialog on the UI thread. When the download succeeds,
 * the package installer opens on the file through a FileProvider uri. The cancelled flag is the
 * only state the UI thread and the download thread share. The dialog's dismiss listener sets it,
 * and the download loop checks it once per chunk. showDownloadDialog builds and shows a dialog, so
 * it has to be called on the UI thread.
 */
package com.aliyun.iot.ilop.demo.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.aliyun.iot.demo.ipcview.dialog.UpgradeDialog2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a new version of the app under a progress dialog, then hands it to the installer.
 * Closing the dialog stops the download.
 */
public class UpdateApp {
    private final Activity activity;
    private final String url;
    /**
     * Written on the UI thread and read on the download thread; volatile makes the write visible
     * to the reader.
     */
    private volatile boolean cancelled;

    public UpdateApp(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void showDownloadDialog() {
        final UpgradeDialog2 dialog = new UpgradeDialog2(activity);
        // Reset here, so the same instance can start a new download after a cancelled one.
        cancelled = false;
        dialog.setOnViewClick(new UpgradeDialog2.OnViewClick() {
            @Override
            public void onDismiss() {
                cancelled = true;
            }
        });
        dialog.show();
        // The name is the same every time, and FileOutputStream truncates the file, so each
        // download replaces the last one.
        final File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        new Thread() {
            @Override
            public void run() {
                final boolean done = download(apk, dialog);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            // The listener is cleared first, so that closing the dialog here
                            // cannot mark the finished download as cancelled.
                            dialog.setOnViewClick(null);
                            dialog.dismiss();
                            install(apk);
                        } else if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }.start();
    }

    private boolean download(File apk, final UpgradeDialog2 dialog) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // The value is -1 when the server sends no length; progress then stays at 0.
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long read = 0;
                for (int n; (n = in.read(buffer)) >= 0; ) {
                    // The flag is checked before each chunk is written. Returning here still
                    // closes both streams and disconnects, but leaves a partial file on disk.
                    if (cancelled) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    read += n;
                    // The product is a long, so read*100 does not overflow for large files. For
                    // example, 1,500,000 bytes read of 3,000,000 gives 150,000,000/3,000,000 = 50.
                    final int progress = total > 0 ? (int) (read * 100 / total) : 0;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.setProgress(progress);
                        }
                    });
                }
            } finally {
                connection.disconnect();
            }
            // A dismiss that arrives while the last chunk is being written still counts as
            // cancelled.
            return !cancelled;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void install(File apk) {
        // The authority has to match a FileProvider declared in the manifest whose paths cover the
        // external files folder, or this call throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content uri. NEW_TASK allows the intent to
        // start outside this activity's task.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
