// Stand-in for the app's back end, which cannot be had here: a small server for tests and manual runs
// on this machine, answering the paths of CWApi, SurveyApi and WorkApi from an in-memory record store.
package backend;

import backend.Engine.Fail;
import backend.Engine.Req;
import backend.Engine.Route;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers with the app's envelope {code, msg, data}: success code SYS000000 (HTTP 200); business
 * errors as HTTP 400 {code, msg, data:null}; a missing or expired token on a non-public path as
 * HTTP 401 GAT000004, which sends the app back to login; an unknown path as HTTP 404.
 */
public final class BackendServer {
    static final String OK = "SYS000000";

    /** A signed-in user behind a token; order is the last orderGuid the session sent. */
    static final class Session {
        final int uid;
        final long expires;
        volatile String order;

        Session(int uid, long expires) {
            this.uid = uid;
            this.expires = expires;
        }
    }

    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private final Engine engine = new Engine(store);
    private final Calls calls = new Calls(this, store, engine);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer() {
        engine.calls = calls;
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newFixedThreadPool(4);
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to that phone (also printed to the log), or null. */
    public String lastSmsCode(String phone) {
        return calls.lastCode.get(phone);
    }

    /** Admin hook: replaces a seeded document (e.g. "version") as the back office would; links may use @BASE@. */
    public void putDoc(String name, JsonElement doc) {
        synchronized (store) {
            store.docs.add(name, doc);
        }
    }

    /** Admin hook: changes a setting (e.g. "certStatus", the status given to a submitted certification). */
    public void putSetting(String name, JsonElement value) {
        synchronized (store) {
            store.settings.add(name, value);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] stand-in back end running; set the app's rooturl to http://127.0.0.1:" + s.port() + "/");
    }

    Session session(String token) {
        Session s = token == null || token.isEmpty() ? null : sessions.get(token);
        if (s != null && s.expires < System.currentTimeMillis()) {
            sessions.remove(token);
            s = null;
        }
        return s;
    }

    static boolean isPublic(String path) {
        return path.equals("/login") || path.startsWith("/public/") || path.startsWith("/files/") || path.startsWith("/static/");
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        try {
            if (method.equals("GET") && (path.startsWith("/files/") || path.startsWith("/static/"))) {
                serveFile(ex, path.substring(1));
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, String> vars = new HashMap<>();
            Route route = engine.find(method, path, vars);
            if (route == null || route.method.equals("INT")) {
                System.out.println("[backend] !!! NO ROUTE for " + method + " " + path);
                send(ex, 404, envelope("SYS000004", "no route: " + method + " " + path, JsonNull.INSTANCE), base);
                return;
            }
            Req q = new Req();
            q.base = base;
            q.raw = raw;
            q.ctype = ex.getRequestHeaders().getFirst("Content-Type");
            q.token = ex.getRequestHeaders().getFirst("accessToken");
            if (q.ctype == null || !q.ctype.startsWith("multipart/")) {
                String body = new String(raw, StandardCharsets.UTF_8).trim();
                JsonElement b = body.isEmpty() ? new JsonObject() : new JsonParser().parse(body);
                if (b.isJsonObject()) q.p = b.getAsJsonObject();
                else q.p.add("_body", b);
            }
            vars.forEach(q.p::addProperty);
            q.session = session(q.token);
            if (!isPublic(path) && q.session == null) {
                send(ex, 401, envelope("GAT000004", "登录已失效，请重新登录", JsonNull.INSTANCE), base);
                return;
            }
            JsonElement data;
            synchronized (store) {
                if (q.session != null) {
                    q.user = store.first("user", "id", q.session.uid);
                    if (q.user == null && !isPublic(path)) throw new Fail(401, "AUT000002", "账号已注销，请重新登录");
                    if (q.user != null) q.p.addProperty("_uid", q.session.uid);
                    if (!Store.s(q.p, "orderGuid").isEmpty()) q.session.order = Store.s(q.p, "orderGuid");
                }
                data = engine.run(route, q);
            }
            send(ex, 200, envelope(OK, q.msg == null ? "操作成功" : q.msg, data == null ? JsonNull.INSTANCE : data), base);
        } catch (Fail f) {
            send(ex, f.http, envelope(f.code, f.getMessage(), JsonNull.INSTANCE), base);
        } catch (Exception e) {
            System.out.println("[backend] error on " + method + " " + path + ": " + e);
            e.printStackTrace(System.out);
            send(ex, 500, envelope("SYS000001", "系统繁忙，请稍后再试", JsonNull.INSTANCE), base);
        }
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    /** Writes the JSON answer; seeded links written as @BASE@ become this server's address as the client sees it. */
    private void send(HttpExchange ex, int status, JsonObject body, String base) throws IOException {
        byte[] out = gson.toJson(body).replace("@BASE@", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(ex, status, out);
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] f = store.files.get(java.net.URLDecoder.decode(name, StandardCharsets.UTF_8));
        if (f == null) {
            ex.getResponseHeaders().set("Content-Type", "text/plain");
            write(ex, 404, "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg", "png", "image/png", "mp4", "video/mp4",
                "pdf", "application/pdf", "html", "text/html; charset=utf-8").getOrDefault(ext, "application/octet-stream");
        ex.getResponseHeaders().set("Content-Type", type);
        write(ex, 200, f);
    }

    private static void write(HttpExchange ex, int status, byte[] out) throws IOException {
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
