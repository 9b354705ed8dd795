/*
 * Stand-in for the wallet's REST backend (and the call module's API), which can't be had here.
 * A small HTTP server on loopback (plain JDK com.sun.net.httpserver, Gson for JSON) with real
 * in-memory state. Each area registers its endpoints from its own *Routes class (see registerAll).
 * Run alone: the README's start command; in the tests: Backend.start(Backend.PORT).
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {
    /** The port that the BASE_URL_* strings of src/main/res name (on localhost). */
    public static final int PORT = 8089;
    public static final Gson GSON = new Gson();

    public interface Handler {
        /** Returns the JSON body (any object Gson can write); throw {@link Failure} for an error status. */
        Object handle(Request request) throws Exception;
    }

    public static final class Failure extends RuntimeException {
        public final int status;
        public Failure(int status, String message) { super(message); this.status = status; }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathParams;
        public final String body;
        /** The body's bytes as sent (an uploaded file's content). */
        public final byte[] raw;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, Map<String, String> pathParams, byte[] raw) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.pathParams = pathParams;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
        }

        public String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The request body as a JSON object (empty when there is none). */
        public JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** A string field of the JSON body, or null. */
        public String field(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        /** The bearer token of the Authorization header, or null. */
        public String token() {
            String auth = header("Authorization");
            return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        }
    }

    /** A route's answer that is a web page (served as HTML, not JSON). */
    public record Page(String html) { }

    private record Route(String method, String[] parts, Handler handler) { }

    private static Backend running;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        registerAll();
        server.start();
    }

    /**
     * Starts the server once per process and returns it. While another test process on this machine
     * holds the port, it waits for it (up to ten minutes).
     */
    public static synchronized Backend start(int port) throws IOException {
        for (int tries = 0; running == null; tries++) {
            try {
                running = new Backend(port);
            } catch (java.net.BindException e) {
                if (tries >= 600) throw e;
                try { Thread.sleep(1000); } catch (InterruptedException i) { throw new IOException(i); }
            }
        }
        return running;
    }

    /** Each area's endpoints. */
    private void registerAll() {
        AuthRoutes.register(this);
        WalletRoutes.register(this);
        TransferRoutes.register(this);
        ProfileRoutes.register(this);
        NotificationRoutes.register(this);
        PaymentRoutes.register(this);
        QrPayRoutes.register(this);
        WebStoreRoutes.register(this);
        InsuranceCarRoutes.register(this);
        CallModuleRoutes.register(this);
        SocialRoutes.register(this);
        VoucherRoutes.register(this);
        MenuRoutes.register(this);
        HomeRoutes.register(this);
        ContentRoutes.register(this);
        VpbRoutes.register(this);
        BankRoutes.register(this);
        LuckyMoneyRoutes.register(this);
    }

    /** Adds an endpoint; a path part written {name} matches any one segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, trim(path).split("/"), handler));
    }

    /** A moment as the app's rows show a date and time (dd/MM/yyyy HH:mm). */
    static String dateTime(long millis) {
        return new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date(millis));
    }

    /** The wallet's usual envelope around a result. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "success");
        m.put("status", 200);
        m.put("message", "OK");
        m.put("data", data);
        return m;
    }

    private static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath());
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        Object out;
        try {
            out = dispatch(ex, path, body);
        } catch (Failure f) {
            status = f.status;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "error");
            m.put("status", f.status);
            m.put("message", f.getMessage());
            if (f.status == 200) m.put("error", f.getMessage());
            out = m;
        } catch (Exception e) {
            status = 500;
            out = Map.of("code", "error", "message", String.valueOf(e));
        }
        // A byte[] answer is a stored file, served as it is.
        byte[] bytes = out instanceof byte[] file ? file : (out instanceof Page page ? page.html() : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "application/octet-stream" : out instanceof Page ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
        System.out.println("[backend] " + ex.getRequestMethod() + " /" + path + " -> " + status);
    }

    private Object dispatch(HttpExchange ex, String path, byte[] body) throws Exception {
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(ex.getRequestMethod()) || r.parts.length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (r.parts[i].startsWith("{")) params.put(r.parts[i].substring(1, r.parts[i].length() - 1), parts[i]);
                else match = r.parts[i].equals(parts[i]);
            }
            if (match) return r.handler.handle(new Request(ex, path, params, body));
        }
        throw new Failure(404, "no endpoint " + ex.getRequestMethod() + " /" + path);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("backend stand-in listening on localhost:" + port);
    }
}
