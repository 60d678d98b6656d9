/*
 * Stand-in for the IoT app framework's page configuration, which no registry serves: the native
 * pages that the app's bundle declares.
 */
package com.aliyun.iot.aep.sdk.framework.bundle;

import java.util.List;

public class PageConfigure {
    public List<NavigationConfigure> navigationConfigures;

    public static class NavigationConfigure {
        public String navigationCode;
        public String navigationIntentUrl;
        public String navigationIntentAction;
        public String navigationIntentCategory;
    }
}
