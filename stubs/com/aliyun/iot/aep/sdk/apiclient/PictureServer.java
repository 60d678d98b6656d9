/*
 * Part of the cloud stand-in (CloudStore): the host of the snapshots cameras take on request. It
 * runs on this machine, on a free port, from the first address it hands out, and answers each
 * picture address with a blank PNG.
 */
package com.aliyun.iot.aep.sdk.apiclient;

import android.util.Base64;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

class PictureServer {
    private static HttpServer server;

    /** The address of the snapshot with this id. */
    static synchronized String urlOf(String pictureId) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            final byte[] png = Base64.decode(CloudStore.BLANK_PICTURE.substring(CloudStore.BLANK_PICTURE.indexOf(',') + 1), Base64.DEFAULT);
            server.createContext("/picture/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, png.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(png);
                    }
                }
            });
            server.start();
        }
        return "http://localhost:" + server.getAddress().getPort() + "/picture/" + pictureId + ".png";
    }
}
