/*
 * Stand-in for the app's API server (BuildConfig.SERVICE_HOST), which cannot be had: a small HTTP
 * server on 127.0.0.1 keeping real state in memory, seeded from seed.json beside this file.
 * Requests are form posts to paths like "user/login.htm"; every answer is the JSON result
 * {"code":200,"msg":"成功","data":...}, a refused request another code with its message.
 * Each part of the app registers its paths from its own class (AccountApi, ...).
 * Run alone: java -cp <classes and gson> apiserver.ApiServer [port]  (default 8090).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    static final String SEED = "stubs/apiserver/seed.json";
    static final Gson GSON = new Gson();

    /** One path of the API: answers the data of a successful result, or throws Refused. */
    public interface Api {
        Object handle(Map<String, String> params) throws Refused;
    }

    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final HttpServer server;
    private final Map<String, Api> routes = new HashMap<>();
    JsonObject state;

    private ApiServer(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        AccountApi.register(this);
        OssApi.register(this);
        AdvisoryApi.register(this);
        CaseApi.register(this);
        OrderApi.register(this);
        WelfareApi.register(this);
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Back to the seeded data. */
    public synchronized void reset() throws IOException {
        load(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
    }

    /** The whole state, to keep between runs. */
    public synchronized String dump() {
        return state.toString();
    }

    public synchronized void load(String json) {
        state = JsonParser.parseString(json).getAsJsonObject();
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Api api) {
        routes.put(path, api);
    }

    JsonArray table(String name) {
        return state.getAsJsonArray(name);
    }

    JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A map kept in the state (tokens, check codes), so that reset() clears it too. */
    JsonObject memo(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonObject());
        }
        return state.getAsJsonObject(name);
    }

    /** The user the request's token belongs to. */
    JsonObject user(Map<String, String> params) throws Refused {
        JsonElement id = memo("tokens").get(String.valueOf(params.get("token")));
        if (id == null) {
            throw new Refused(401, "请先登录");
        }
        return find("users", "id", id.getAsString());
    }

    /** What the SMS gateway last delivered to the mobile (the check code), for tests. */
    public synchronized String lastCode(String mobile) {
        JsonElement code = memo("codes").get(mobile);
        return code == null ? null : code.getAsString();
    }

    int nextId(String table) {
        int max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    static String required(Map<String, String> params, String name, String msg) throws Refused {
        String value = params.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(400, msg);
        }
        return value.trim();
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        if (OssApi.serve(this, exchange)) return; // the OSS bucket's own domain shares this root
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = read(exchange.getRequestBody());
        parse(new String(body, StandardCharsets.UTF_8), params);
        JsonObject result = new JsonObject();
        Api api = routes.get(path);
        try {
            if (api == null) {
                throw new Refused(404, "没有这个接口: " + path);
            }
            result.add("data", GSON.toJsonTree(api.handle(params)));
            result.addProperty("code", 200);
            result.addProperty("msg", "成功");
        } catch (Refused refused) {
            result.addProperty("code", refused.code);
            result.addProperty("msg", refused.getMessage());
        }
        answer(exchange, "application/json;charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void answer(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty() || !form.contains("=")) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("API server stand-in at " + server.url());
    }
}
