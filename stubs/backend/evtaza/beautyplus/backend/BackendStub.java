/*
 * Stand-in for the app's backend at http://backend.example/service1/, which can't be reached
 * here. The tests start it on this machine, where src/test/hosts points backend.example. It
 * answers the five calls that the app makes, from the data files in stubs/backend/data and from
 * what each request sends.
 */
package evtaza.beautyplus.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {
    private static final String ROOT = "/service1/";

    private final Path dataDir;
    private final JsonObject apps;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    public BackendStub(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.apps = JsonParser.parseString(read("apps.json")).getAsJsonObject();
    }

    public void start(InetSocketAddress address) throws IOException {
        HttpServer server = HttpServer.create(address, 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** The token last sent for this app, or null. */
    public String tokenOf(int appId) {
        return tokens.get(String.valueOf(appId));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring(ROOT.length());
        String body = null;
        if ("GET".equals(exchange.getRequestMethod())
                && (call.equals("contentsLive.json") || call.equals("category.json"))) {
            body = read(call);
        } else if ("POST".equals(exchange.getRequestMethod())) {
            JsonObject answer = answer(call, form(exchange.getRequestBody()));
            body = answer == null ? null : answer.toString();
        }
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String call, Map<String, String> form) {
        String appId = form.getOrDefault("app_id", "");
        JsonObject app = apps.getAsJsonObject(appId);
        JsonObject answer = new JsonObject();
        boolean status = app != null;
        switch (call) {
            case "app_version":
                if (status) {
                    answer.add("version", app.get("version"));
                    answer.add("force_update", app.get("force_update"));
                }
                break;
            case "exit_screen":
                JsonObject screen = status
                        ? app.getAsJsonObject("screens").getAsJsonObject(form.getOrDefault("screen_id", ""))
                        : null;
                status = screen != null;
                if (status) {
                    answer = screen.deepCopy();
                }
                break;
            case "token":
                String token = form.getOrDefault("token", "");
                status = status && !token.isEmpty();
                if (status) {
                    tokens.put(appId, token);
                }
                break;
            default:
                return null;
        }
        answer.addProperty("status", status);
        return answer;
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private String read(String file) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(file)), StandardCharsets.UTF_8);
    }
}
