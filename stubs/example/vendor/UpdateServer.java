/*
 * Stand-in for the app's update server, which can't be had here. It runs on this machine, at the
 * address of the app's setting update_info_url, and answers it from its own state with the newest
 * version (versionCode) and the address of its package (url), which it serves beside it as app.apk.
 */
package example.vendor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    private static HttpServer server;
    private static int versionCode;
    private static byte[] apk = new byte[0];

    /** Starts answering at infoUrl (http://host:port/path), offering version 0 with an empty package. */
    public static synchronized void start(String infoUrl) throws IOException {
        stop();
        release(0, new byte[0]);
        URI info = URI.create(infoUrl);
        final URI apkUrl = info.resolve("app.apk");
        server = HttpServer.create(new InetSocketAddress(info.getHost(), info.getPort()), 0);
        server.createContext(info.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                VendorServer.send(exchange, "application/json", latest(apkUrl).getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext(apkUrl.getPath(), new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                VendorServer.send(exchange, "application/vnd.android.package-archive", apk());
            }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Makes this the newest version: its version code and its package. */
    public static synchronized void release(int code, byte[] packageBytes) {
        versionCode = code;
        apk = packageBytes;
    }

    private static synchronized byte[] apk() {
        return apk;
    }

    private static synchronized String latest(URI apkUrl) {
        try {
            return new JSONObject().put("versionCode", versionCode).put("url", apkUrl.toString()).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
