/*
 * Stand-in for the 4G card vendor's REST server behind ilop web.ApiService, which can't be had
 * here. It runs on this machine, at the address of the app's setting traffic_api_url, and answers
 * GET traffic/get4gInfo?userName=&iccid= from its own cards: code 1 with the card's traffic left
 * (bytes) and last day (yyyy-MM-dd), or code 0 for a card it does not know.
 */
package example.vendor;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class TrafficServer {
    private static HttpServer server;
    private static final Map<String, JSONObject> CARDS = new HashMap<>();

    /** Starts answering at baseUrl (http://host:port/path/), with no cards. */
    public static synchronized void start(String baseUrl) throws IOException {
        stop();
        CARDS.clear();
        URI base = URI.create(baseUrl);
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.getPath() + "traffic/get4gInfo", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                VendorServer.send(exchange, "application/json", answer(exchange.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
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

    /** A SIM card, by its ICCID without the check digit. */
    public static synchronized void addCard(String iccid, long leftFlowBytes, String endDate) {
        try {
            CARDS.put(iccid, new JSONObject().put("leftFlow", leftFlowBytes).put("endDate", endDate));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static synchronized String answer(String query) throws IOException {
        String iccid = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("iccid")) {
                iccid = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        JSONObject card = CARDS.get(iccid);
        try {
            return card == null ? new JSONObject().put("code", 0).toString()
                    : new JSONObject().put("code", 1).put("data", new JSONArray().put(card)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
