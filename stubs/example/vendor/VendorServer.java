/*
 * Stand-in for the vendor's REST server behind ipcview.retrofit.ApiService, which can't be had
 * here. It runs on this machine, at the address of the app's setting vendor_api_url, and answers
 * GET iot-cloud-api/getSwitchAndPk from its own state: whether the cloud-storage mall is open
 * (attribute1 "Y" or "N") and the product keys it sells cloud storage for (attribute2).
 */
package example.vendor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class VendorServer {
    private static HttpServer server;
    private static boolean mallOpen;
    private static String productKeys = "";

    /** Starts answering at baseUrl (http://host:port/path/), with the mall closed and no products. */
    public static synchronized void start(String baseUrl) throws IOException {
        stop();
        URI base = URI.create(baseUrl);
        setMall(false, "");
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.getPath() + "iot-cloud-api/getSwitchAndPk", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                send(exchange, "application/json", switchAndPk().getBytes(StandardCharsets.UTF_8));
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

    /** Answers 200 with this body; the stand-in servers of this package share it. */
    static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Opens or closes the mall, selling for these product keys (comma-separated). */
    public static synchronized void setMall(boolean open, String keys) {
        mallOpen = open;
        productKeys = keys;
    }

    private static synchronized String switchAndPk() {
        try {
            return new JSONObject().put("code", 200).put("data", new JSONObject()
                    .put("attribute1", mallOpen ? "Y" : "N").put("attribute2", productKeys)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
