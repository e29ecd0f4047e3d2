package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app's backend, on the JDK's HTTP server and on loopback only. Run from the
 * project's root as {@code java stubs/server/BackendServer.java [port]} (default 8080); the tests
 * start it in-process. Every answer is {"code": ..., "msg": ...}, code "500" meaning success.
 * <ul>
 * <li>api/app_config and api/home answer with the data files beside this one.</li>
 * <li>api/share?category=&itemid= records the share. The first share of an item in a category
 * earns points and experience, a repeat earns nothing, and a missing itemid is refused.</li>
 * </ul>
 */
public class BackendServer {
    static final int SHARE_POINTS = 5;
    static final int SHARE_EXPERIENCE = 2;
    private final HttpServer server;
    private final Set<String> shares = Collections.synchronizedSet(new HashSet<String>());

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/app_config", exchange -> answer(exchange, "500", dataFile("app_config.json")));
        server.createContext("/api/home", exchange -> answer(exchange, "500", dataFile("home.json")));
        server.createContext("/api/share", this::share);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void share(HttpExchange exchange) throws IOException {
        String category = "";
        String itemid = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
            if (keyValue[0].equals("category")) {
                category = value;
            } else if (keyValue[0].equals("itemid")) {
                itemid = value;
            }
        }
        if (itemid.isEmpty()) {
            answer(exchange, "400", "\"分享失败，缺少分享内容\"");
            return;
        }
        boolean first = shares.add(category + "\n" + itemid);
        String reward = "{\"add_jifen\":" + (first ? SHARE_POINTS : 0) + ",\"add_empiric\":" + (first ? SHARE_EXPERIENCE : 0) + "}";
        answer(exchange, "500", "\"" + reward.replace("\"", "\\\"") + "\"");
    }

    private static String dataFile(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs", "server", name)), StandardCharsets.UTF_8);
    }

    /**
     * Sends {"code": code, "msg": msg}, msg being JSON already.
     */
    private static void answer(HttpExchange exchange, String code, String msg) throws IOException {
        byte[] body = ("{\"code\":\"" + code + "\",\"msg\":" + msg + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackendServer(port);
        System.out.println("backend stand-in on http://localhost:" + port + "/");
    }
}
