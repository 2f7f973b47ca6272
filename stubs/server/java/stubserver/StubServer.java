// Stand-in server (tests and local runs): answers the app's GraphQL and REST calls on 127.0.0.1 from the small data in stubs/server/data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * The stand-in for every server the app talks to. REST paths sit at {@link #baseUrl()}, GraphQL at
 * {@code baseUrl() + "graphql"}, the app configuration file at {@code baseUrl() + "AppConfiguration.json"}, the remote
 * configuration values at {@code baseUrl() + "remote-config"}.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    /** The port the app is given (see {@link #forward}). */
    private final ServerSocket front;
    private final ExecutorService connections = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-front"); t.setDaemon(true); return t; });
    final Store store;
    private final Rest rest;
    private final Ops ops;

    private StubServer(HttpServer http, ServerSocket front) {
        this.http = http;
        this.front = front;
        this.store = new Store(this);
        this.rest = new Rest(store);
        this.ops = new Ops(store);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; }));
        http.start();
        connections.execute(() -> {
            while (true) try { Socket c = front.accept(); connections.execute(() -> forward(c)); } catch (IOException e) { return; }
        });
    }

    /**
     * One connection, on to the JDK server with its request line's path made to start with one slash, as a web server
     * does with "//travel-alerts" (a page's name joined to a base address ending in "/"): the JDK server reads "//x" as
     * a host and finds no context for it. Each answer closes its connection, so each connection holds one request.
     */
    private void forward(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            OutputStream up = server.getOutputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) line.write(b);
            up.write((line.toString(StandardCharsets.ISO_8859_1).replaceFirst(" //+", " /") + "\n").getBytes(StandardCharsets.ISO_8859_1));
            connections.execute(() -> { try { in.transferTo(up); server.shutdownOutput(); } catch (IOException e) { /* the answer closed the connection */ } });
            server.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() { return front.getLocalPort(); }

    /** http://127.0.0.1:PORT/ : the REST base URL (restAPIURL), with a trailing slash. */
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The GraphQL endpoint (graphQL setting). */
    public String graphqlUrl() { return baseUrl() + "graphql"; }

    /** The risk SDK base (transmit_security_base_url). */
    public String riskBaseUrl() { return baseUrl() + "risk-collect/device/"; }

    /** The offers SDK base. */
    public String offersBaseUrl() { return baseUrl() + "offers/"; }

    /** The app configuration file (what R.raw.appconfiguration / Firebase Storage gives), pointed here. */
    public String appConfigurationJson() { return GSON.toJson(store.appConfiguration()); }

    public void stop() {
        try { front.close(); } catch (IOException e) { /* already closed */ }
        http.stop(0);
        connections.shutdownNow();
    }

    /** A test's own call: the order (or a trip by its confirmation code) counts as paid from now on. */
    public void markPaid(String orderNumber) { store.paid.add(orderNumber); }

    /** The number of the order being built (the one the last flight search started), for markPaid. */
    public String orderNumber() { return store.cart.orderNumber; }

    /** What the SDK endpoints and fire-and-forget REST calls were sent, by channel: risk, device-security, offers, notifications, crash-logs, graphql. */
    public List<JsonElement> received(String channel) {
        synchronized (store.received) { return new ArrayList<>(store.received.getOrDefault(channel, Collections.emptyList())); }
    }

    /** A test's own call: the remote configuration serves [value] under [key] from now on (a flag off, say). */
    public void setRemoteConfig(String key, Object value) { synchronized (store.remoteOverrides) { store.remoteOverrides.add(key, GSON.toJsonTree(value)); } }

    /** Adds a profile a test can sign in with. */
    public void addProfile(String email, String password, String firstName, String lastName) {
        store.addProfile(email, password, firstName, lastName, "1980-01-01");
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp r;
        try (InputStream in = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding")) ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replace("%20", " ").trim();
            Matcher cookie = Pattern.compile("authToken=([^;]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            String auth = ex.getRequestHeaders().getFirst("auth-token") != null ? ex.getRequestHeaders().getFirst("auth-token") : cookie.find() ? cookie.group(1) : null;
            Req q = new Req(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()), body, auth, ex.getRequestHeaders().getFirst("transaction-id"));
            if (path.equals("graphql")) r = ops.handle(q);
            else if (path.equals("AppConfiguration.json")) r = Resp.ok(store.appConfiguration());
            else if (path.equals("remote-config")) r = Resp.ok(store.remoteConfig());
            else r = rest.handle(q);
        } catch (RuntimeException e) {
            r = new Resp(500, Rest.error("SERVER_ERROR", String.valueOf(e)));
        }
        byte[] out = r.bytes != null ? r.bytes : r.body == null ? new byte[0] : r.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(r.status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        ex.close();
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    /** One request. */
    record Req(String method, String path, Map<String, List<String>> query, String body, String authToken, String transactionId) {
        String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? null : l.get(0); }
        JsonElement json() { return body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body); }
    }

    /** One answer. */
    static final class Resp {
        final int status; final String body; final String type; byte[] bytes;
        Resp(int status, String body) { this(status, body, "application/json; charset=utf-8"); }
        Resp(int status, String body, String type) { this.status = status; this.body = body; this.type = type; }
        static Resp ok(JsonElement e) { return new Resp(200, GSON.toJson(e)); }
        static Resp empty() { return new Resp(200, null); }
        /** A data file as it is (a placeholder picture). */
        static Resp file(String name, String type) { Resp r = new Resp(200, null, type); r.bytes = read(name); return r; }
    }

    /** A JSON data file. */
    static JsonElement load(String name) { return JsonParser.parseString(new String(read(name), StandardCharsets.UTF_8)); }

    /** Reads a data file: from the class path (test resources) or, when run from the project root, stubs/server/data. */
    static byte[] read(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name)) {
            return in != null ? in.readAllBytes() : Files.readAllBytes(Path.of("stubs/server/data/stubserver", name));
        } catch (IOException e) {
            throw new IllegalStateException("stub data " + name + " missing", e);
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static final Pattern NUM = Pattern.compile("-?\\d+(\\.\\d+)?");
    static boolean isNum(String s) { Matcher m = NUM.matcher(s == null ? "" : s); return m.matches(); }

    /** Starts a server for local runs: port from -Dstub.port or the first argument (default 8089). */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        StubServer s = start(port);
        System.out.println("Stand-in server on " + s.baseUrl() + " (GraphQL " + s.graphqlUrl() + ", configuration " + s.baseUrl() + "AppConfiguration.json); Ctrl-C stops it");
        Thread.currentThread().join();
    }
}
