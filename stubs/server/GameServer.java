// Stand-in for the game server: answers POSTed JSON by its action, on this machine only.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameServer {
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status = 400;
            JSONObject reply = new JSONObject();
            try {
                String action = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                        .optString("action");
                if (action.equals("time")) {
                    status = 200;
                    reply.put("now", System.currentTimeMillis());
                } else if (action.equals("verify")) {
                    status = 402;
                    reply.put("reason", "not_purchased");
                }
            } catch (JSONException ignored) {
            }
            byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
