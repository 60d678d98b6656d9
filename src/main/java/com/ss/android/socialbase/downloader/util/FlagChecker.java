/*
 * Tests whether every bit of the given mask is set in the global function flags.
 */
package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.downloader.DownloadGlobals;

@Deprecated
public class FlagChecker {
    public static boolean hasFlag(int funcFlag) {
        return (DownloadGlobals.getFunctionFlags() & funcFlag) == funcFlag;
    }
}
