/*
 * Stand-in for the ad SDK downloader's DownloadGlobals, which no registry serves. It keeps the
 * downloader's function flags, which FlagChecker reads.
 */
package com.ss.android.socialbase.downloader.downloader;

public class DownloadGlobals {
    private static int functionFlags;

    public static int getFunctionFlags() {
        return functionFlags;
    }

    public static void setFunctionFlags(int flags) {
        functionFlags = flags;
    }
}
