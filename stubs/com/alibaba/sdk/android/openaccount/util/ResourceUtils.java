/*
 * Stand-in for the account SDK's resource lookup, which no registry serves.
 */
package com.alibaba.sdk.android.openaccount.util;

import android.content.Context;

public class ResourceUtils {
    /** The id resource of this name in the app, or 0. */
    public static int getRId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
