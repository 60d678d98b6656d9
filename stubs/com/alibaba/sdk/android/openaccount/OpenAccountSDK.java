/*
 * Stand-in for the account SDK's service lookup, which no registry serves. Only the account pages
 * (OpenAccountUIService) are registered.
 */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;

public class OpenAccountSDK {
    private static final OpenAccountUIService UI_SERVICE = new OpenAccountUIServiceImpl();

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> type) {
        return type == OpenAccountUIService.class ? (T) UI_SERVICE : null;
    }
}
