/*
 * Part of the stand-in for the app's own backend, which can't be had: one request as the server
 * sees it (query, form or multipart fields, headers and the logged-in user).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields of one request: query parameters, then url-encoded form fields or multipart text
 * parts (a file part is kept as its file name). Missing fields read as "" or the given default.
 */
public final class Req {

    final Map<String, String> fields = new HashMap<>();
    final Map<String, String> headers = new HashMap<>();
    /** The user of the request's token, set for paths that need one. */
    Store.User user;

    static Req parse(HttpExchange ex) {
        Req req = new Req();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) {
                req.headers.put(k.toLowerCase(), v.get(0));
            }
        });
        req.parseQuery(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = req.header("content-type");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            req.parseQuery(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/form-data")) {
            int at = type.indexOf("boundary=");
            if (at >= 0) {
                req.parseMultipart(body, type.substring(at + 9).replace("\"", "").trim());
            }
        }
        return req;
    }

    private static byte[] readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void parseQuery(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a file part gives its file name. */
    private void parseMultipart(byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String disposition = part.substring(0, head);
            String name = attribute(disposition, "name");
            if (name == null) {
                continue;
            }
            String file = attribute(disposition, "filename");
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            fields.put(name, file != null ? file
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String disposition, String key) {
        int at = disposition.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = disposition.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        int to = disposition.indexOf('"', from);
        return to < 0 ? null : disposition.substring(from, to);
    }

    public String header(String name) {
        String v = headers.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    public boolean has(String name) {
        String v = fields.get(name);
        return v != null && !v.isEmpty();
    }

    /** The field's text, "" when missing. */
    public String str(String name) {
        String v = fields.get(name);
        return v == null ? "" : v.trim();
    }

    public int num(String name, int def) {
        try {
            return has(name) ? (int) Double.parseDouble(str(name)) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page asked for, 1 when missing (the app sends page or p). */
    public int page() {
        return Math.max(1, num("page", num("p", 1)));
    }

    /** The logged-in user. */
    public Store.User me() {
        return user;
    }
}
