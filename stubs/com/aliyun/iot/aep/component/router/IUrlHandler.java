/*
 * Stand-in for the IoT app framework's router handler type, which no registry serves.
 */
package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.os.Bundle;

public interface IUrlHandler {
    void onUrlHandle(Context context, String url, Bundle bundle, boolean startActForResult, int reqCode);
}
