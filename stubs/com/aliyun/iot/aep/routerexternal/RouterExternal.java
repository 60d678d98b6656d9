/*
 * Stand-in for the IoT app framework's native-page registry, which no registry serves. It keeps
 * the code-to-URL table and the handler of each registered URL.
 */
package com.aliyun.iot.aep.routerexternal;

import com.aliyun.iot.aep.component.router.IUrlHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RouterExternal {
    private static final RouterExternal INSTANCE = new RouterExternal();

    private final Map<String, String> codeToUrl = new HashMap<>();
    private final Map<String, IUrlHandler> urlToHandler = new HashMap<>();

    public static RouterExternal getInstance() {
        return INSTANCE;
    }

    public void registerNativeCodeUrl(String code, String url) {
        codeToUrl.put(code, url);
    }

    public void registerNativePages(List<String> urls, IUrlHandler handler) {
        for (String url : urls) {
            urlToHandler.put(url, handler);
        }
    }

    /** The URL registered under this code, or the argument itself when it is no code. */
    public String urlOf(String codeOrUrl) {
        String url = codeToUrl.get(codeOrUrl);
        return url != null ? url : codeOrUrl;
    }

    public IUrlHandler handlerOf(String url) {
        return urlToHandler.get(url);
    }
}
