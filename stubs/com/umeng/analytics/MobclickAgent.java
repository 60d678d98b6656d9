/*
 * Stand-in for the analytics SDK's page tracking (see UMConfigure): it keeps the collection mode
 * and reports nothing.
 */
package com.umeng.analytics;

public class MobclickAgent {
    private static PageMode pageMode;

    public enum PageMode {
        AUTO,
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
