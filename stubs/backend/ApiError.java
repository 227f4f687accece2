/*
 * Part of the stand-in for the app's own backend, which can't be had: a refused request, answered
 * with an error code and a message the app's observers show.
 */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** Thrown by a route to refuse a request. */
public final class ApiError extends RuntimeException {

    final String code;

    ApiError(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /** A refusal the observers show as a toast. */
    static ApiError fail(String msg) {
        return new ApiError(LiveServer.ERROR, msg);
    }

    /** The error body of a third-party (WeChat style) path. */
    Object raw() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code.matches("\\d+") ? (Object) Integer.valueOf(code) : code);
        m.put("errmsg", getMessage());
        return m;
    }
}
