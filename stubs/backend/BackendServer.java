// Stands in for the app's backend server (app.scanner.AppConfig.BASE_URL, the paths of
// app.route.ApiEndpoints and the literal paths the presenters send), which can't be had here.
// A small working server on the JDK's com.sun.net.httpserver: it answers in the envelope that
// app.http.EnvelopeParser reads ({"code":200,"msg":..,"data":..}), computing each answer from the
// request, from what earlier requests stored (Store) and from its data files (stubs/backend/data).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The local backend. {@link #start()} starts it once per JVM on 127.0.0.1 and a free port, points
 * the app's HTTP client at it (system property scanner.baseUrl) and returns its base URL, which
 * ends in "/index.php" like AppConfig.BASE_URL, so the client's "/index/..." paths follow it.
 */
public final class BackendServer {

    /** The system property app.http.HttpClient reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "scanner.baseUrl";
    /** Where the data files are, when not found under stubs/backend/data from the working dir. */
    public static final String DATA_DIR_PROPERTY = "scanner.backendData";
    /** JVM-wide handle (a java.util.function.Function, shared across class loaders). */
    private static final String SHARED_KEY = "backend.BackendServer.shared";

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static Function<String, String> shared;

    private final HttpServer server;
    private final String origin;
    final Data data;
    final Store store;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    /** One answer: the envelope's data, or an {@link ApiError}. */
    interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    /** A failed answer: the envelope's code and msg, with data null. */
    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
        data = new Data(findDataDir(), origin);
        store = new Store(new File(System.getProperty("java.io.tmpdir"), "scanner-backend-" + server.getAddress().getPort()));
        Accounts.register(this);
        Content.register(this);
        Orders.register(this);
        Goods.register(this);
        Features.register(this);
        Counting.register(this);
        FaceTasks.register(this);
        Scenes.register(this);
        Links.register(this);
        Conversions.register(this);
        Recognition.register(this);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts the server if this JVM has none yet; returns its base URL either way. */
    @SuppressWarnings("unchecked")
    public static synchronized String start() {
        if (shared == null) {
            Object existing = System.getProperties().get(SHARED_KEY);
            if (existing instanceof Function) {
                shared = (Function<String, String>) existing;
            } else {
                try {
                    BackendServer backend = new BackendServer(0);
                    shared = backend::query;
                    System.getProperties().put(SHARED_KEY, shared);
                } catch (IOException e) {
                    throw new IllegalStateException("backend could not start", e);
                }
            }
        }
        String url = shared.apply("url");
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    /** The base URL of the running server (starting it when needed). */
    public static String url() {
        return start();
    }

    /**
     * The last verification code the server sent by SMS to [mobile] ("+86..." or the bare number),
     * as the phone would receive it; null when none was sent.
     */
    public static String sentCode(String mobile) {
        start();
        return shared.apply("sms:" + mobile);
    }

    /**
     * A test's own calls: the user of [mobile] is a member, or has bought the face video [videoId],
     * as a completed payment would record it (no order made through the endpoints here is ever paid).
     */
    public static void memberByTest(String mobile) {
        start();
        shared.apply("member:" + mobile);
    }

    public static void boughtByTest(String mobile, String videoId) {
        start();
        shared.apply("bought:" + mobile + ":" + videoId);
    }

    /** The identify records the server keeps (update_identify), as text. */
    public static String identifyRecords() {
        start();
        return shared.apply("identify");
    }

    /** The orders the server keeps, as text. */
    public static String orders() {
        start();
        return shared.apply("orders");
    }

    private String query(String what) {
        if (what.equals("url")) return origin + "/index.php";
        if (what.startsWith("member:")) {
            store.memberByTest(Accounts.normalizeMobile(what.substring(7)));
            return "";
        }
        if (what.startsWith("bought:")) {
            String[] args = what.split(":");
            store.boughtByTest(Accounts.normalizeMobile(args[1]), args[2]);
            return args[2];
        }
        if (what.equals("identify")) synchronized (store) {
            return store.identifyRecords.toString();
        }
        if (what.equals("orders")) synchronized (store) {
            return store.orders.values().toString();
        }
        if (what.startsWith("sms:")) return store.lastSmsCode(Accounts.normalizeMobile(what.substring(4)));
        return null;
    }

    /** Runs the server standalone: port from the first argument (0 or none for a free one). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer backend = new BackendServer(port);
        shared = backend::query;
        System.getProperties().put(SHARED_KEY, shared);
        System.out.println("backend: " + backend.query("url") + " (data " + backend.data.dir + ")");
        Thread.currentThread().join();
    }

    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Answers [path] (under /index.php) itself, outside the JSON envelope (a stream, say). */
    void raw(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext("/index.php" + path, handler);
    }

    /** The answer registered for [path], or null. */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    String origin() {
        return origin;
    }

    private static File findDataDir() {
        String property = System.getProperty(DATA_DIR_PROPERTY);
        if (property != null && !property.isEmpty()) return new File(property);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File candidate = new File(dir, "stubs/backend/data");
            if (candidate.isDirectory()) return candidate;
            dir = dir.getParentFile();
        }
        return new File("stubs/backend/data");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/index.php")) path = path.substring("/index.php".length());
            if (path.startsWith("/files/")) {
                sendFile(exchange, data.file(path.substring("/files/".length())));
                return;
            }
            if (path.startsWith("/uploads/")) {
                sendFile(exchange, store.upload(path.substring("/uploads/".length())));
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            File page = data.page(path.substring(1));
            if (endpoint == null && page != null && page.isFile()) {
                // Web pages the app opens under the base URL (e.g. /subscribeagreement).
                sendFile(exchange, page);
                return;
            }
            if (endpoint == null) {
                sendBytes(exchange, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Call call = Call.read(exchange, path, this);
            JsonObject envelope = new JsonObject();
            try {
                Object answer = endpoint.answer(call);
                envelope.addProperty("code", 200);
                envelope.addProperty("msg", "success");
                envelope.add("data", GSON.toJsonTree(answer == null ? "" : answer));
            } catch (ApiError error) {
                envelope.addProperty("code", error.code);
                envelope.addProperty("msg", error.getMessage());
                envelope.add("data", null);
            }
            sendBytes(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            sendBytes(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file == null || !file.isFile()) {
            sendBytes(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file.toPath());
        sendBytes(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void sendBytes(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
