/*
 * Stands in for the app's own backend (ApiService at ApiFactory.BASE_URL, and the WeChat and Weibo
 * calls of WxApiService and WeiboApiService, and the QQ stand-in's user info), which can't be had: a small HTTP server on 127.0.0.1
 * that answers the paths the app calls, computing each reply from state kept in memory.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The in-process server. start() binds a free port on 127.0.0.1 once, points the app at it through
 * the system properties ApiFactory and the QQ stand-in read (jk.api.url, jk.wx.url, jk.weibo.url,
 * jk.qq.url) and returns the base
 * URL. Every reply of the app's own paths is the envelope the observers read: code, msg and data.
 * A refused request gets code ERROR and a message the observers show; a request without a known
 * token gets HTTP 401, which the observers treat as logged out.
 */
public final class LiveServer {

    /** Envelope code of a request that succeeded. */
    public static final String SUCCESS = "200";
    /** Envelope code of a refused request (wrong code, too few coins...): the observers show msg. */
    public static final String ERROR = "40006";
    /** Envelope code of a request the user has no right to (the observers call noPermission). */
    public static final String NO_PERMISSION = "40000";
    /** Envelope code of a locked room entered without the right password. */
    public static final String ROOM_LOCKED = "40001";
    /** HTTP status of a request with a missing or unknown token; the observers then log out. */
    public static final int LOGGED_OUT = 401;

    /** The header HeadInterceptor carries the token in. */
    public static final String TOKEN_HEADER = "my-token";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String baseUrl;
    private static volatile Store store;
    private static final Map<String, Entry> routes = new HashMap<>();

    private LiveServer() {
    }

    /** A handler of one path: returns the reply's data, or throws ApiError to refuse. */
    public interface Route {
        Object handle(Req req);
    }

    private static final class Entry {
        final Route route;
        final boolean open;
        final boolean raw;

        Entry(Route route, boolean open, boolean raw) {
            this.route = route;
            this.open = open;
            this.raw = raw;
        }
    }

    /** A path that needs a logged-in user. */
    static void on(String path, Route route) {
        routes.put(path, new Entry(route, false, false));
    }

    /** A path anyone may call, such as sending a code or logging in. */
    static void open(String path, Route route) {
        routes.put(path, new Entry(route, true, false));
    }

    /** A third-party path (WeChat, Weibo, QQ): no token, and the reply is the data itself. */
    static void raw(String path, Route route) {
        routes.put(path, new Entry(route, true, true));
    }

    /**
     * Starts the server once and returns its base URL (ending in "/"); later calls return the same
     * URL. Also sets jk.api.url, jk.wx.url, jk.weibo.url and jk.qq.url (the QQ stand-in's API) to it.
     */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            store = Store.load();
            AccountApi.register();
            RoomApi.register();
            MessageApi.register();
            MiscApi.register();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LiveServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "live-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("jk.api.url", baseUrl + "api/");
        System.setProperty("jk.wx.url", baseUrl + "sns/");
        System.setProperty("jk.weibo.url", baseUrl + "weibo/");
        System.setProperty("jk.qq.url", baseUrl + "qq/");
        return baseUrl;
    }

    /** The state the server keeps; tests may read it to see what requests changed. */
    public static synchronized Store store() {
        start();
        return store;
    }

    /** Drops all state the requests made and starts again from the seed (tokens too). */
    public static synchronized void reset() {
        start();
        store = Store.load();
    }

    /**
     * The last verification code sent to this phone and not yet used, or null. There is no SMS, so
     * a test reads the code here.
     */
    public static String lastCode(String phone) {
        Store s = store();
        synchronized (s) {
            return s.codes.get(phone);
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Entry entry = routes.get(ex.getRequestURI().getPath());
            if (entry == null) {
                status = 404;
                body = envelope("404", "没有这个接口", null);
            } else {
                Req req = Req.parse(ex);
                Store store = store();
                synchronized (store) {
                    if (!entry.open) {
                        req.user = store.userByToken(req.header(TOKEN_HEADER));
                    }
                    if (!entry.open && req.user == null) {
                        status = LOGGED_OUT;
                        body = envelope(String.valueOf(LOGGED_OUT), "请重新登录", null);
                    } else {
                        try {
                            Object data = entry.route.handle(req);
                            body = entry.raw ? data : envelope(SUCCESS, "success", data);
                        } catch (ApiError e) {
                            body = entry.raw ? e.raw() : envelope(e.code, e.getMessage(), null);
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            body = envelope("500", String.valueOf(e), null);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }
}
